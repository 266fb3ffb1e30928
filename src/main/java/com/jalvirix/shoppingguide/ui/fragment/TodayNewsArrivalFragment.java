/*
 * Shows newly arrived goods in a two-column pull-to-refresh grid and leaves fetching and view
 * setup to a NewsArrivalPresenter, which reaches the page through the RecyclerPageViews getters.
 * Views are bound in onCreateView, the presenter is created in initEvents, and initView configures
 * the grid, sets ready and triggers the first loadData. Retry and the float-button and divider
 * views come from IndexTodayNewsFragment's static methods rather than from this fragment.
 */
package com.jalvirix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.jalvirix.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.jalvirix.shoppingguide.ui.fragment.view.RecyclerPageViews;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.jalvirix.shoppingguide.util.SpaceItemDecoration;

/**
 * 今日必抢-新上好货，页面
 */
public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener

        , AdapterView.OnItemClickListener, OnRefreshListener, RecyclerPageViews {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created in each initView and not cleared by unbind; getGridLayoutManager returns null until
     * the first initView.
     */
    private GridLayoutManager layoutManager;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Created in initEvents; loadData and onRefresh use it without a null check, so initEvents
     * must run first.
     */
    private NewsArrivalPresenter presenter;


    /**
     * new instance
     *
     * @param params 存入参数 tag
     * @return 新实例
     */
    public static TodayNewsArrivalFragment newInstance(String params) {
        Bundle args = new Bundle();
        args.putString("tag", params);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadData() {
        if (!visible || !ready) {
            return;
        }
        // Position 1 is always reported first. When an adapter already exists, it is replaced by
        // the value from layoutManager.findLastVisibleItemPosition().
        presenter.updatePosition(1);
        // A missing adapter is treated as the first load: views are set up and goods fetched with
        // 60003, with no setupListeners call as on the category page. Otherwise the presenter gets
        // the last visible position, for example 5 when items 0 to 5 are laid out, or -1
        // (RecyclerView.NO_POSITION) when none are.
        if (recyclerNewsArrival.getAdapter() == null) {
            presenter.setupViews();
            presenter.loadGoods(60003);
        } else {
            presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
        }

    }

    @Override
    protected void initView() {
        // 有固定的Item大小提升性能
        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns; the presenter reads this instance back through getGridLayoutManager.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // Set after the layout manager exists, because loadData below may read it; the refresh
        // listener is attached only after that first load call.
        ready = true;

        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvents() {
        // Passes this fragment as the view, so the presenter calls back into its getters.
        presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity getAttachedActivity() {
        return activity;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }


    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexTodayNewsFragment.getFloatBtnLayout();
    }


    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexTodayNewsFragment.getFloatBtnNumLayout();
    }


    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexTodayNewsFragment.getFloatBtnNumCurrent();
    }


    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexTodayNewsFragment.getFloatBtnNumTotal();
    }


    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexTodayNewsFragment.getFloatBtnToTopLayout();
    }


    @Override
    public View getDivider() {
        return IndexTodayNewsFragment.getCutLineView();
    }


    /**
     * The error image and text are bound, but only this error layout is exposed to the presenter.
     */
    @Override
    public LinearLayout getNetErrorLayout() {
        return linearErrorReload;
    }


    @Override
    public void reload() {
        // Retry does not reload this page through its presenter; it calls
        // IndexTodayNewsFragment.refreshData instead.
        IndexTodayNewsFragment.refreshData();
    }


    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass returns its view; initView reads the bound list and swipe
        // layout, so it must not run before this.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh loads with 60003, the same value as the first load, and skips the
        // visible and ready checks.
        presenter.loadGoods(60003);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container and stores the view in the inherited
        // rootView field.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null, so loadData waits until initView sets ready
        // again.
        ButterKnife.unbind(this);
        ready = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
