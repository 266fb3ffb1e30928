/*
 * Accessor contract for a grid list page filtered by a category id and a radio group, with
 * float-button views, state layouts and a retry button. Every method is a getter with no
 * parameters.
 */
package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Like the radio swipe views, plus a sort bar and a divider view.
 */
public interface RadioGridViews {
    Activity getAttachedActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * Returns the category as a string id, whereas RadioSwipeViews exposes it through getCategory.
     */
    String getCategoryId();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    RadioGroup getRadioGroup();

    LinearLayout getOrderLayout();

    LinearLayout getNetErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    View getDivider();
}
