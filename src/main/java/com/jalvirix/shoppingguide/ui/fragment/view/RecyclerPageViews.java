/*
 * Contract for a recycler page with a grid layout manager, a swipe container, float-button views,
 * a divider and a network-error layout. Besides its getters it requires reload, the only method
 * here with no return value.
 */
package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerPageViews {
    Activity getAttachedActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    View getDivider();

    LinearLayout getNetErrorLayout();

    void reload();

    GridLayoutManager getGridLayoutManager();
}
