/*
 * Drives a LinearListViews page, loading the list ddq: plus the page type as DdqGoodsBean items.
 * init attaches the adapter and listeners. No sort buttons are set up here, so requests always use
 * the default sort. After each successful load it also toggles the page's empty layout, the one
 * step the base class leaves to subclasses.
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
import com.jalvirix.shoppingguide.model.DdqGoodsBean;
import com.jalvirix.shoppingguide.presenter.fragment.contract.GoodsListPresenterBase;
import com.jalvirix.shoppingguide.ui.fragment.view.LinearListViews;

import java.util.List;

/**
 * 咚咚抢商品列表 Presenter：按页面类型加载，列表为空时显示空状态
 */
public class GoodsListPresenter extends BaseGoodsListPresenter implements GoodsListPresenterBase {
    private final LinearListViews view;

    public GoodsListPresenter(LinearListViews view) {
        super(new TypeToken<List<DdqGoodsBean>>() {
        }.getType());
        this.view = view;
    }

    @Override
    public void setPosition(int position) {
        showPosition(position);
    }

    @Override
    public void init() {
        setupList();
    }

    @Override
    public void loadGoods(int code) {
        loadList(code);
    }

    @Override
    void onGoodsShown(List<?> goods) {
        // Runs after the adapter already holds the new list. An empty result shows the empty
        // layout, and a later non-empty load hides it again.
        view.getEmptyLayout().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    String listName() {
        return "ddq:" + view.getPageType();
    }

    @Override
    int firstLoadCode() {
        // 70004 is one of the two codes for which loadList shows the loading layout; retry also
        // reloads with it.
        return 70004;
    }

    @Override
    Activity activity() {
        // The base class passes this activity to HttpUtil.get for each request.
        return view.getHostActivity();
    }

    @Override
    RecyclerView recyclerView() {
        return view.getRecyclerView();
    }

    @Override
    LinearLayoutManager layoutManager() {
        return view.getLinearLayoutManager();
    }

    @Override
    SwipeToLoadLayout swipeLayout() {
        return view.getSwipeToLoadLayout();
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
