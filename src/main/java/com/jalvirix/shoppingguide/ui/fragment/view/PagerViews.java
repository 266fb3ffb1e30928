package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.widget.HackyViewPager;
import com.jalvirix.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Views for a tabbed pager page: a header and a network-error layout, the tab layout and pager, a
 * grid view, and the fragment that owns them.
 */
public interface PagerViews {
    LinearLayout getHeaderLayout();

    TextView getHotSearchText();

    ImageView getImageView();

    Activity getHostActivity();

    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getNetErrorLayout();
}
