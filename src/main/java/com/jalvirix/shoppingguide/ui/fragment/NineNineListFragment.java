/*
 * Shows goods for one category in a two-column, swipe-refreshable grid, with loading handled by a
 * NineNineListPresenter. The presenter is built in initEvents, views are bound in onCreateView,
 * inflateLayout reads the category from the arguments, and initView sets up the grid and starts
 * the first load through loadData. The presenter reaches this fragment through the RadioSwipeViews
 * getters, which include the sort radio group and float-button views taken from
 * IndexNineNineFragment statics. loadData uses presenter, so initEvents has to run before
 * initView.
 */
package com.jalvirix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.jalvirix.shoppingguide.presenter.fragment.NineNineListPresenter;
import com.jalvirix.shoppingguide.presenter.fragment.contract.NineNineListPresenterBase;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.jalvirix.shoppingguide.ui.fragment.view.RadioSwipeViews;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;
import com.jalvirix.shoppingguide.util.SpaceItemDecoration;

/**
 * @Desc TODO(九块九数据列表Fragment)
 */
public class NineNineListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, RadioSwipeViews {
    //Presenter实例
    private NineNineListPresenterBase presenter;
    //布局管理器
    private GridLayoutManager gridLayoutManager;
    //视图定义
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * 数据的类别
     */
    private String category = "";

    /**
     * 静态方法创建 NineNineListFragment
     *
     * @return NineNineListFragment 实例
     */
    public static NineNineListFragment newInstance(String category) {
        // The key "categoryTag" is the one inflateLayout reads, so the two must match.
        Bundle args = new Bundle();
        args.putString("categoryTag", category);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The visible flag and the ready flag from BaseFragment both have to be true, so calls
        // made before initView or while the fragment is hidden do nothing.
        if (visible && ready) {
            presenter.setPosition(1);
            // With no adapter yet, this is the first load and the presenter is initialised.
            // Otherwise only the last visible position replaces the 1 set above; for example, with
            // the grid scrolled to item 41, the presenter gets 41.
            if (recyclerGoodsList.getAdapter() == null) {
                //Activity 可能为 Null
                if (activity!=null){
                    presenter.init();
                    presenter.loadGoods(70002);
                }
            } else {
                presenter.setPosition(gridLayoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        //布局管理器
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        //RecyclerView Item Decoration
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // ready is set before loadData so its guard lets the first load through. The refresh
        // listener is attached only afterwards.
        ready = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvents() {
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }


    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategory() {
        // Returns "" unless a non-empty category was passed through newInstance.
        return category;
    }


    @Override
    public RadioGroup getRadioGroup() {
        // The presenter gets the radio group only, not the four buttons, to handle the sort
        // choice.
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * The float-button views come from static getters on IndexNineNineFragment and are shared by
     * all instances.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexNineNineFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexNineNineFragment.getFloatNumLayout();
    }


    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexNineNineFragment.getToTopLayout();
    }

    /**
     * The network-error view is linearErrorReload, while getLoadingLayout returns linearLoading.
     */
    @Override
    public LinearLayout getNetErrorLayout() {
        return linearErrorReload;
    }


    @Override//重写父类方法
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are filled only once the base class has created the view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onRefresh() {
        // A refresh passes 70001, while the first load passes 70002.
        presenter.loadGoods(70001);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // getArguments is used without a check, so the fragment must come from newInstance.
        String category = getArguments().getString("categoryTag");
        // TextUtils.isEmpty is true for both null and "", so newInstance(null) leaves category at
        // its default "".
        if (!TextUtils.isEmpty(category)) {
            this.category = category;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields become null after this, and they are filled again only on the next
        // onCreateView.
        ButterKnife.unbind(this);
    }
}
