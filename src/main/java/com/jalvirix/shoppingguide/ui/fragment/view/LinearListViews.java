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
 * The same set of views laid out with a linear manager instead of a grid. It adds a bottom bar and
 * a retry layout, and it gives an int page type instead of a string tag.
 */
public interface LinearListViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageType();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLinearLayoutManager();

    RelativeLayout getTopBar();

    RelativeLayout getBottomBar();

    LinearLayout getEmptyLayout();

    TextView getTitleText();

    TextView getCountText();

    LinearLayout getLoadingLayout();

    LinearLayout getNetErrorLayout();

    LinearLayout getRetryLayout();

    Button getRetryButton();
}
