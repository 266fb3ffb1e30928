/*
 * Getter-only contract for a grid list page keyed by a category string. The implementing page
 * supplies its host activity, its recycler view with grid layout manager, its swipe container, its
 * radio group, its float-button views, its state layouts and its retry button.
 */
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
 * Grid page views plus a radio group. It also has a loading layout, separate from the retry button.
 */
public interface RadioSwipeViews {
    /**
     * Named getHostActivity, so a Fragment that implements this interface must add the method;
     * Fragment's getActivity does not satisfy it.
     */
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCategory();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getNetErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();
}
