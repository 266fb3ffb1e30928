/*
 * Shows a vertical, swipe-refreshable list of goods whose loading is handled by a
 * GoodsListPresenter. The presenter is built in initEvents, views are bound in onCreateView,
 * inflateLayout reads typeTag from the arguments, and initView sets up the list and triggers the
 * first load. The presenter reads the fragment back through the LinearListViews getters, which
 * expose this fragment's own list, loading, error and empty views plus float-button views taken
 * from DdqActivity statics. loadData dereferences presenter, so initEvents must have run before
 * initView or any later loadData call.
 */
package com.jalvirix.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.presenter.fragment.GoodsListPresenter;
import com.jalvirix.shoppingguide.presenter.fragment.contract.GoodsListPresenterBase;
import com.jalvirix.shoppingguide.ui.activity.DdqActivity;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.view.LinearListViews;
import com.jalvirix.shoppingguide.ui.widget.BetterRecyclerView;
import com.jalvirix.shoppingguide.util.LogUtil;
import com.jalvirix.shoppingguide.util.SpaceItemDecoration;

/**
 * Description:DdqGoodsListFragment
 */
public class DdqGoodsListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, LinearListViews {
    //0：onResume 状态，1：onPause 状态
    public static int fragmentState = 0;
    //Presenter实例
    private GoodsListPresenterBase presenter;
    //布局管理器
    private LinearLayoutManager layoutManager;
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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * DdqGoodsListFragment 的 Typetag
     */
    private int typeTag = 0;
    /**
     * pendingIndex is set here to 0 and nothing in this class reads or changes it.
     */
    private int pendingIndex = 0;

    /**
     * 静态方法创建 DdqGoodsListFragment
     *
     * @param typeTag 页面类型Tag
     * @return DdqGoodsListFragment 实例
     */
    public static DdqGoodsListFragment newInstance(int typeTag) {
        // The tag goes into the arguments bundle under the key "typeTag", which inflateLayout
        // reads back, so the two keys must stay equal.
        Bundle args = new Bundle();
        args.putInt("typeTag", typeTag);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        LogUtil.log("isVisible-->" + visible);
        // visible and ready come from BaseFragment, and this fragment sets ready in initView. A
        // call before the view is set up, or while the fragment is hidden, does nothing.
        if (visible && ready) {
            // The position starts at 1 and is replaced below only when a list already exists. For
            // example, if the last visible row is 23, the presenter ends up with 23.
            presenter.setPosition(1);

            // A missing adapter means no goods have been shown yet, so this is the first load.
            // Once an adapter exists, a repeat call only reports the scroll position and does not
            // reload.
            if (recyclerGoodsList.getAdapter() == null) {
                //Activity 可能为 Null
                if (activity!=null){
                    presenter.init();
                    presenter.loadGoods(70004);
                }
            } else {
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
                // laid out.
                presenter.setPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        //布局管理器
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // This manager is kept in a field so that loadData and getLinearLayoutManager can read the
        // scroll position later.
        recyclerGoodsList.setLayoutManager(layoutManager);
        //RecyclerView Item Decoration
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));
        // ready must be true before the call below, or the guard in loadData would skip the first
        // load. The refresh listener is attached only after that load has started.
        ready = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvents() {
        // The presenter is given this fragment as its LinearListViews and reaches every view
        // through the getters below.
        presenter = new GoodsListPresenter(this);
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
    public int getPageType() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }

    /**
     * The empty layout is this fragment's own. The float-button views below come from static
     * getters on DdqActivity, so every instance shares them.
     */
    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return DdqActivity.getFloatBtnLayout();
    }


    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return DdqActivity.getFloatBtnNumLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return DdqActivity.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return DdqActivity.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return DdqActivity.getFloatBtnToTopLayout();
    }

    /**
     * The network-error view is linearErrorReload, while getLoadingLayout returns linearLoading.
     */
    @Override
    public LinearLayout getNetErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has built the view. Before this point every @Bind
        // field is null.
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
        // A pull-to-refresh passes 70001, while the first load in loadData passes 70004. The
        // presenter receives only the number.
        presenter.loadGoods(70001);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance. If the key is absent, typeTag falls back to 0.
        typeTag = getArguments().getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields after the base teardown, so the view getters return null
        // until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // fragmentState is static, so this and onPause() overwrite one value shared by all
        // instances. It reflects whichever instance changed it last.
        fragmentState = 0;
        LogUtil.log("onFragment--->onResume" + fragmentState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The paused value 1 replaces whatever any instance last wrote.
        fragmentState = 1;
        LogUtil.log("onFragment--->onPause" + fragmentState);
    }
}
