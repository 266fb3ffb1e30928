package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title and count text, a container and an image for a header.
 */
public interface TitleViews {
    Activity getHostActivity();

    TextView getTitleText();

    TextView getCountText();

    LinearLayout getContainer();

    ImageView getImageView();

}
