/*
 * Wires the shared list engine to a RadioGridViews category page. Every accessor reads straight
 * from the view, so the base class always works on the page's current widgets. The list is named
 * category: plus the page's category id and is parsed as GoodsNormalBean. The page calls
 * setupViews and setupListeners to attach the adapter and sort buttons; loadGoods sends the
 * request.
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
import com.jalvirix.shoppingguide.model.GoodsNormalBean;
import com.jalvirix.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.jalvirix.shoppingguide.ui.fragment.view.RadioGridViews;

import java.util.List;

/**
 * 今日必抢分类页 Presenter：按分类 cid 加载，可排序
 */
public class CategoryPresenterImpl extends BaseGoodsListPresenter implements CategoryPresenter {
    private final RadioGridViews view;

    public CategoryPresenterImpl(RadioGridViews view) {
        // The anonymous TypeToken subclass keeps the generic List<GoodsNormalBean> type at runtime
        // for Gson.
        super(new TypeToken<List<GoodsNormalBean>>() {
        }.getType());
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
        showPosition(position);
    }

    @Override
    public void setupViews() {
        // Of these pages, only this one calls for the sort bar to be shown; setupList then
        // attaches the adapter and listeners.
        view.getOrderLayout().setVisibility(View.VISIBLE);
        setupList();
    }

    @Override
    public void setupListeners() {
        setupOrderButtons(view.getRadioGroup());
    }

    @Override
    public void loadGoods(int code) {
        loadList(code);
    }

    @Override
    String listName() {
        // Read on each load, so a changed category id takes effect on the next request.
        return "category:" + view.getCategoryId();
    }

    @Override
    int firstLoadCode() {
        // A code that shows the loading layout. Retry and sort changes reload with it too.
        return 70002;
    }

    @Override
    Activity activity() {
        return view.getAttachedActivity();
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
