package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * The same set of views laid out with a linear manager instead of a grid. It adds an empty layout
 * and a loading layout, and it gives an int page type instead of a string tag.
 */
public interface LinearListViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageType();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLinearLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getNetErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();
}
