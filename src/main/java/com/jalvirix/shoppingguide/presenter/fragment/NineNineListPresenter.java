/*
 * Drives a RadioSwipeViews nine-nine page, loading the list nine: plus the page category as
 * CommonGoodsBean items. This page supports sorting. init attaches the list and hooks the page's
 * radio group, so each sort change reloads with 70002 and shows the loading layout.
 */
package com.jalvirix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.reflect.TypeToken;
import com.jalvirix.shoppingguide.model.CommonGoodsBean;
import com.jalvirix.shoppingguide.presenter.fragment.contract.NineNineListPresenterBase;
import com.jalvirix.shoppingguide.ui.fragment.view.RadioSwipeViews;

import java.util.List;

/**
 * 九块九商品列表 Presenter：按标签加载，可排序
 */
public class NineNineListPresenter extends BaseGoodsListPresenter implements NineNineListPresenterBase {
    private final RadioSwipeViews view;

    public NineNineListPresenter(RadioSwipeViews view) {
        // Parsed items are CommonGoodsBean, one of the two bean families GoodsAdapter can bind.
        super(new TypeToken<List<CommonGoodsBean>>() {
        }.getType());
        this.view = view;
    }

    @Override
    public void setPosition(int position) {
        showPosition(position);
    }

    @Override
    public void init() {
        // Both steps only attach listeners; no request is sent until loadGoods or a sort change.
        setupList();
        setupOrderButtons(view.getRadioGroup());
    }

    @Override
    public void loadGoods(int code) {
        loadList(code);
    }

    @Override
    String listName() {
        // Read on every load, so the request follows the page's current category.
        return "nine:" + view.getCategory();
    }

    @Override
    int firstLoadCode() {
        return 70002;
    }

    @Override
    Activity activity() {
        return view.getHostActivity();
    }

    @Override
    RecyclerView recyclerView() {
        return view.getRecyclerView();
    }

    @Override
    LinearLayoutManager layoutManager() {
        return view.getGridLayoutManager();
    }

    @Override
    SwipeToLoadLayout swipeLayout() {
        return view.getSwipeLayout();
    }

    @Override
    RelativeLayout floatButton() {
        return view.getFloatBtnLayout();
    }

    @Override
    LinearLayout floatNumLayout() {
        return view.getFloatBtnNumLayout();
    }

    @Override
    TextView currentNumText() {
        return view.getFloatBtnNumCurrent();
    }

    @Override
    TextView totalNumText() {
        return view.getFloatBtnNumTotal();
    }

    @Override
    LinearLayout toTopLayout() {
        return view.getFloatBtnToTopLayout();
    }

    @Override
    LinearLayout loadingLayout() {
        // Unlike the new-arrivals page, this page has a loading layout, so first loads with 70002
        // show it.
        return view.getLoadingLayout();
    }

    @Override
    LinearLayout netErrorLayout() {
        return view.getNetErrorLayout();
    }

    @Override
    View retryButton() {
        return view.getRetryButton();
    }
}
