/*
 * Shared list engine for the goods pages. Subclasses only map the abstract accessors to their
 * page's widgets and supply a list name and a first-load code. setupList attaches the single
 * adapter plus the scroll and retry handling. loadList then requests the list with the current
 * sort, parses it with the subclass's Gson type, and either fills the adapter or shows the error
 * layout.
 */
package com.jalvirix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app12248.R;
import com.google.gson.Gson;
import com.jalvirix.shoppingguide.adapter.GoodsAdapter;
import com.jalvirix.shoppingguide.util.HttpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商品列表 Presenter 的共用部分：加载、排序、加载中/网络错误状态、悬浮按钮。
 * 各子类按自己的视图接口给出这些视图。
 */
abstract class BaseGoodsListPresenter {
    /**
     * Gson target type, e.g. List<GoodsNormalBean>, so parsed items reach GoodsAdapter as the bean
     * types it binds.
     */
    private final Type goodsListType;
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Sort key sent with every request. Only the order buttons change it, so a page that never
     * calls setupOrderButtons always loads with default.
     */
    private String order = "default";
    /**
     * Jumps straight to item 0 and hides the floating button.
     */
    private final View.OnClickListener toTop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recyclerView().scrollToPosition(0);
            floatButton().setVisibility(View.GONE);
        }
    };

    BaseGoodsListPresenter(Type goodsListType) {
        this.goodsListType = goodsListType;
    }

    abstract Activity activity();

    abstract RecyclerView recyclerView();

    abstract LinearLayoutManager layoutManager();

    abstract SwipeToLoadLayout swipeLayout();

    abstract RelativeLayout floatButton();

    abstract LinearLayout floatNumLayout();

    abstract TextView currentNumText();

    abstract TextView totalNumText();

    abstract LinearLayout toTopLayout();

    /**
     * 加载中状态，没有时为 null
     */
    abstract LinearLayout loadingLayout();

    abstract LinearLayout netErrorLayout();

    abstract View retryButton();

    /**
     * 服务器上的商品列表名
     */
    abstract String listName();

    /**
     * 首次加载的加载码
     */
    abstract int firstLoadCode();

    void retry() {
        loadList(firstLoadCode());
    }

    void onGoodsShown(List<?> goods) {
    }

    /**
     * 页面显示或列表滚动时：共用的悬浮按钮交给这个列表
     */
    void showPosition(int position) {
        currentNumText().setText(String.valueOf(position));
        totalNumText().setText(String.valueOf(adapter.getItemCount()));
        // The button shows only once the first visible item is past index 0. The to-top listener
        // is set again on every call, so whichever list called this last owns the shared button.
        boolean awayFromTop = layoutManager().findFirstVisibleItemPosition() > 0;
        floatButton().setVisibility(awayFromTop ? View.VISIBLE : View.GONE);
        toTopLayout().setOnClickListener(toTop);
    }

    void setupList() {
        recyclerView().setAdapter(adapter);
        recyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While a scroll is in progress, the position counter replaces the to-top icon;
                // once scrolling settles to idle, the icon returns.
                boolean scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                floatNumLayout().setVisibility(scrolling ? View.VISIBLE : View.GONE);
                toTopLayout().setVisibility(scrolling ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Passes a one-based count: if index 9 is the last visible item, the counter reads
                // 10.
                showPosition(layoutManager().findLastVisibleItemPosition() + 1);
            }
        });
        retryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    /**
     * 四个排序按钮：综合（默认）、最新、销量、价格
     */
    void setupOrderButtons(RadioGroup group) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbt_order_by_latest) {
                    order = "latest";
                } else if (checkedId == R.id.rbt_order_by_sell) {
                    order = "sell";
                } else if (checkedId == R.id.rbt_order_by_price) {
                    order = "price";
                } else {
                    order = "default";
                }
                loadList(firstLoadCode());
            }
        });
    }

    /**
     * @param code 70002/70004 首次加载（显示加载中），70001 下拉刷新（保留列表），60003 新上好货
     */
    void loadList(int code) {
        // Only the two first-load codes show the loading layout. A pull refresh (70001) keeps the
        // old list visible with just the swipe spinner. Pages without a loading layout return null
        // here and are skipped.
        if ((code == 70002 || code == 70004) && loadingLayout() != null) {
            loadingLayout().setVisibility(View.VISIBLE);
        }
        netErrorLayout().setVisibility(View.GONE);
        // Subclasses build the list name from a prefix, a colon and a page value, and it goes
        // through HttpUtil.encode. The sort key is appended as is, e.g. &sort=sell.
        String path = "goods?list=" + HttpUtil.encode(listName()) + "&sort=" + order;
        HttpUtil.get(activity(), path, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String json) {
                // A null RecyclerView is taken to mean the page's views are gone, so a late
                // response is dropped instead of touching them.
                if (recyclerView() == null) {
                    return; // 视图已销毁
                }
                List<?> goods = new Gson().fromJson(json, goodsListType);
                endLoading();
                adapter.setGoods(goods);
                // The total is set from the new list's size at once; the current position changes
                // only on later scrolls.
                totalNumText().setText(String.valueOf(goods.size()));
                onGoodsShown(goods);
            }

            @Override
            public void onFailure() {
                if (recyclerView() == null) {
                    return;
                }
                endLoading();
                netErrorLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called after both success and failure. It hides the full-page loading layout when the page
     * has one and stops the pull-to-refresh spinner.
     */
    private void endLoading() {
        if (loadingLayout() != null) {
            loadingLayout().setVisibility(View.GONE);
        }
        swipeLayout().setRefreshing(false);
    }
}
