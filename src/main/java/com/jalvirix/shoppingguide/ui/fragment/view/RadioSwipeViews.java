package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Grid page views plus a radio group. It also has a retry layout, separate from the retry button.
 */
public interface RadioSwipeViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCategory();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getTopBar();

    LinearLayout getEmptyLayout();

    TextView getTitleText();

    TextView getCountText();

    LinearLayout getLoadingLayout();

    LinearLayout getNetErrorLayout();

    LinearLayout getRetryLayout();

    Button getRetryButton();
}
