/*
 * Drives the new-arrivals page: loads the list named new as GoodsNormalBean through the shared
 * engine. No order buttons are set up, so it always uses the default sort. The page has no loading
 * layout, so this presenter returns null and the base class relies on the swipe spinner and the
 * error layout. Retry is handed back to the page's reload.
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
import com.dataoke.shoppingguide.app12248.R;
import com.google.gson.reflect.TypeToken;
import com.jalvirix.shoppingguide.model.GoodsNormalBean;
import com.jalvirix.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.jalvirix.shoppingguide.ui.fragment.view.RecyclerPageViews;

import java.util.List;

/**
 * 今日必抢新上好货 Presenter：失败后由页面 reload() 重新加载
 */
public class NewsArrivalPresenterImpl extends BaseGoodsListPresenter implements NewsArrivalPresenter {
    private final RecyclerPageViews view;

    public NewsArrivalPresenterImpl(RecyclerPageViews view) {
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
        setupList();
    }

    @Override
    public void loadGoods(int code) {
        loadList(code);
    }

    @Override
    void retry() {
        // Replaces the base retry, so the error layout's reload button calls the page instead of
        // loadList.
        view.reload();
    }

    @Override
    String listName() {
        return "new";
    }

    @Override
    int firstLoadCode() {
        // 60003 is not one of loadList's first-load codes, so even the first load shows no loading
        // layout.
        return 60003;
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
        return null;
    }

    @Override
    LinearLayout netErrorLayout() {
        return view.getNetErrorLayout();
    }

    @Override
    View retryButton() {
        // Looked up inside the error layout on each call; setupList calls it once to attach the
        // retry listener.
        return view.getNetErrorLayout().findViewById(R.id.btn_error_reload);
    }
}
