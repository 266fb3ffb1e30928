/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and leaves loading and view
 * setup to a CategoryPresenter. The category id travels from newInstance through the arguments
 * under cid to inflateLayout, and the presenter reads it back through getCategoryId. The presenter
 * reaches the page through the RadioGridViews getters: most return fields bound in onCreateView,
 * while the float-button and divider getters return views from IndexTodayNewsFragment's static
 * accessors. loadData gets past its guard only when the inherited visible and ready flags are both
 * true, and it needs initEvents to have created the presenter first.
 */
package com.jalvirix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.presenter.fragment.CategoryPresenterImpl;
import com.jalvirix.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.jalvirix.shoppingguide.ui.fragment.view.RadioGridViews;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;
import com.jalvirix.shoppingguide.util.SpaceItemDecoration;

/**
 * 今日必抢分类类目页，页面
 */
public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener

        , OnItemClickListener, RadioGridViews {

    private GridLayoutManager layoutManager;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Created in initEvents; loadData and onRefresh dereference it, so neither may run before
     * initEvents.
     */
    private CategoryPresenter presenter;
    /**
     * Stays empty unless the cid argument is non-empty; getCategoryId hands it to the presenter.
     */
    private String categoryId = "";

    /**
     * 创建分类页实例
     *
     * @param params     未使用
     * @param categoryId 分类 id，存入参数 cid
     * @return 新实例
     */
    public static TodayCategoryFragment newInstance(String params, String categoryId) {
        // The key cid is the one inflateLayout reads back, so both must change together.
        Bundle args = new Bundle();
        args.putString("cid", categoryId);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Either flag false skips the whole load, so the page stays empty until a later call finds
        // both true.
        if (!visible || !ready) {
            return;
        }
        //加载数据
        presenter.updatePosition(1);
        // An absent adapter is treated as the first load: views, listeners and a fetch with 70002.
        // Otherwise only the position is updated; with items 0 to 7 laid out the presenter gets 1,
        // then 7, and with none laid out it gets 1, then -1 (RecyclerView.NO_POSITION).
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.setupViews();
            presenter.setupListeners();
            presenter.loadGoods(70002);
        } else {
            presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
        }

    }

    /***
     * 初始化View
     */

    @Override
    protected void initView() {
        // 有固定的Item大小提升性能
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns; the presenter gets this same instance through getGridLayoutManager.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));


        //初始化 上下拉刷新组件
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Set only after the layout manager and refresh listener are in place, because loadData
        // may call layoutManager.findLastVisibleItemPosition() right away.
        ready = true;
        loadData();
    }

    @Override
    public void initEvents() {
        // Passes this fragment as the view, so the presenter calls back into the getters below.
        presenter = new CategoryPresenterImpl(this);
    }

    /**
     * 获取参数 Activity
     */
    @Override
    public Activity getAttachedActivity() {
        return activity;
    }

    /**
     * 获取参数 RecyclerView
     */

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    /**
     * 获取参数 分类 id
     */
    @Override
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * 获取参数 SwipeLayout
     */
    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * 获取参数 GridLayoutManager
     */

    @Override
    public GridLayoutManager getGridLayoutManager() {
        // Null until initView first runs; after onDestroyView it still returns the old manager,
        // which the next initView replaces.
        return layoutManager;
    }

    /**
     * 获取参数 FloatBtnLayout
     */


    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Each getter from here on returns a float-button view of IndexTodayNewsFragment.
        return IndexTodayNewsFragment.getFloatBtnLayout();
    }

    /**
     * 获取参数 FloatBtnNumLayout
     */

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexTodayNewsFragment.getFloatBtnNumLayout();
    }

    /**
     * 获取参数 FloatBtnNumCurrent
     */

    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexTodayNewsFragment.getFloatBtnNumCurrent();
    }

    /**
     * 获取参数 FloatBtnNumTotal
     */

    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexTodayNewsFragment.getFloatBtnNumTotal();
    }

    /**
     * 获取参数 FloatBtnToTopLayout
     */

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexTodayNewsFragment.getFloatBtnToTopLayout();
    }


    /**
     * 获取参数 RadioGroup
     */
    @Override
    public RadioGroup getRadioGroup() {
        // Exposes the sort radio group to the presenter; no code in this fragment attaches a
        // listener to the group or its buttons.
        return rgpGoodsListOrderBy;
    }

    /**
     * 获取参数 排序布局
     */

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the superclass returns; initView dereferences the bound list and
        // swipe layout, so initView must not run before this line.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onItemClick(int position) {

    }


    /**
     * 获取参数 NetErrorLayout
     */
    @Override
    public LinearLayout getNetErrorLayout() {
        // The error and loading layouts and the retry button go to the presenter; the error image
        // and text fields are bound, but no getter returns them.
        return linearErrorReload;
    }

    /**
     * 获取参数 LoadingLayout
     */

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    /**
     * 获取参数 RetryButton
     */

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    /**
     * 获取参数 CutLineView
     */
    @Override
    public View getDivider() {
        // The divider also comes from IndexTodayNewsFragment, so this fragment's unbind never
        // clears it.
        return IndexTodayNewsFragment.getCutLineView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * @category 系统内置函数回调
     */

    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads with 70001, a different value from the 70002 of the first load
        // in loadData, and it skips the visible and ready checks.
        presenter.loadGoods(70001);
    }


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the container only supplies layout parameters, and the
        // inflated view goes into the inherited rootView field.
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);

        // Assumes arguments were set as newInstance does; a null or empty cid keeps the default
        // id.
        Bundle bundle = getArguments();
        String catId = bundle.getString("cid");
        if (!TextUtils.isEmpty(catId)) {
            this.categoryId = catId;
        }
        Log.e("tabName------------>>>", "cid" + this.categoryId);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass, and every bound view field is null afterwards. No code may
        // touch the views past this point, so loadData waits until initView sets ready again.
        ButterKnife.unbind(this);
        ready = false;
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
