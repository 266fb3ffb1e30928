/*
 * Contract through which a grid list page exposes its host activity, its tag, its recycler and
 * grid manager, its swipe container, its top bar, its state layouts and its retry button.
 * getActivity and getTag match Fragment's own methods, so a support Fragment that implements this
 * interface already provides those two.
 */
package com.jalvirix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;

public interface GridPageViews {
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getTopBar();

    LinearLayout getEmptyLayout();

    TextView getTitleText();

    TextView getCountText();

    LinearLayout getLoadingLayout();

    LinearLayout getNetErrorLayout();

    Button getRetryButton();
}
