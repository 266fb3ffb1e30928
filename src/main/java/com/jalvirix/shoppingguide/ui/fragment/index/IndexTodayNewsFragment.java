/*
 * Shows the home "today" screen: a tab strip and view pager, a drop-down panel for picking a
 * category, a floating button and a network-error layout. Views reached from static code (the
 * panel, the floating button parts, the title bar) are looked up in inflateLayout and kept in
 * static fields, so static methods such as handleBackKey, refreshData and the getters work on the
 * most recently built instance. The presenter is created in initEvents and then drives loading
 * through the PagerViews getters. initView needs both the static views and the presenter to be in
 * place already, and onDestroyView clears the statics and the presenter again.
 */
package com.jalvirix.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.presenter.impl.TodayNewsPresenter;
import com.jalvirix.shoppingguide.ui.activity.GoodsSearchActivity;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.view.PagerViews;
import com.jalvirix.shoppingguide.ui.widget.DragFloatView;
import com.jalvirix.shoppingguide.ui.widget.HackyViewPager;
import com.jalvirix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.jalvirix.shoppingguide.util.LogUtil;

/**
 * 首页 - 今日热推
 */

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, PagerViews {

    // 浮动广告图
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;
    // 可拖动的浮动View
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;

    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;

    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;

    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;

    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;

    @Bind(R.id.linear_tab)
    LinearLayout linearTab;

    @Bind(R.id.tab)
    FrameLayout tab;

    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Found inside the custom tab view that initView inflates, not bound by ButterKnife, so
     * onDestroyView leaves it set.
     */
    private CustomTabLayout tabLayout;

    // 分类列表弹窗
    private static LinearLayout layoutTodayPop;
    /**
     * These are static so that the static toggleDeployPanel and handleBackKey can reach them
     * without an instance; inflateLayout assigns them all.
     */
    private static ImageView imgTodayDeploy;
    private static GridView gridTodayDeployPop;
    private static TextView tvTodayChoseType;
    private static View viewPopClose;
    private static RelativeLayout relativeFloatBtn; // 悬浮按钮
    private static View viewCutLine; // 分割线

    // 悬浮按钮当前页数
    private static TextView tvFloatBtnNumCurrent;

    /**
     * These getters hand the static views to other classes. Each returns null until inflateLayout
     * has run and after onDestroyView.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    public static View getCutLineView() {
        return viewCutLine;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    public static TextView getFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    // 悬浮按钮总页数
    private static TextView tvFloatBtnNumTotal;

    private static LinearLayout linearFloatBtnNum;

    // 悬浮按钮回到顶部
    private static LinearLayout linearFloatBtnToTop;

    //捕获回退键请求监听
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Any key other than back returns true and counts as consumed; for back, the result is
        // true only while the panel is showing, because the press just closes it, and false
        // otherwise so the caller handles it.
        boolean intercept = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutTodayPop.isShown()) {
                toggleDeployPanel(false);
                intercept = true;
            } else {
                intercept = false;
            }
        }
        return intercept;
    }

    // 标题栏
    private static LinearLayout linearTitleTodayNew;

    // 分类列表
    private static int popState; // 弹窗状态：消失-0,展开-1

    /**
     * rotateDeployAnimation must be loaded before toggleDeployPanel(true) runs, because that path
     * calls reset on it first.
     */
    private static Animation rotateDeployAnimation; // 旋转三角图标动画
    private static Animation popDeployAnimation; // 弹窗-grid动画
    private static Animation popLayoutDismissAnimation; // 弹窗-layout消失动画

    /**
     * Static, so refreshData drives the presenter of whichever instance last ran initEvents. It is
     * null before that and after onDestroyView.
     */
    private static TodayNewsPresenter presenter;

    //  公用静态方法刷新标签、标题描述、内容
    public static void refreshData() {
        // Unlike initView, this ends with refreshContent rather than bindTabLayout, so it reloads
        // page content without attaching the tabs again.
        presenter.loadTabs();
        presenter.loadTitleDesc();
        presenter.refreshContent();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {

        // The tab view is inflated with attachToRoot false and then added by hand; tabLayout is
        // searched for inside tab only after it has been added.
        tab.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);

        // presenter is read here, so initEvents must already have run for this instance.
        presenter.loadTabs();
        presenter.loadTitleDesc();
        presenter.bindTabLayout();

        linearTitleTodaySearch.setOnClickListener(this);

        // popState is static and would otherwise keep an earlier instance's value, so each new
        // view starts with the panel closed.
        popState = 0; // 弹窗初始状态-关
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeployPanel(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh 0-to-180 rotation is loaded before the branch, which guarantees
                // rotateDeployAnimation is non-null when toggleDeployPanel(true) resets it.
                rotateDeployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(rotateDeployAnimation);

                // With state 0 the grid items are reloaded before every opening; with state 1 the
                // panel closes.
                if (popState == 0) {
                    initDeployGrid();
                    toggleDeployPanel(true);
                } else if (popState == 1) {
                    toggleDeployPanel(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    // 跳转至分类
    private void selectPage(int position) {
        // The panel is closed first so that it is animating out while the pager scrolls smoothly
        // to the chosen page.
        toggleDeployPanel(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    // 初始化弹窗数据
    private void initDeployGrid() {
        // Items are loaded again on each opening, and the click listener set below replaces the
        // one from the previous opening.
        presenter.loadDeployItems();

        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager index, so the grid items must be
                // in the same order as the pages; for example, item 2 leads to page 2.
                selectPage(position);
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    // 进入商品搜索
    private void openSearch() {
        toggleDeployPanel(false);
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initEvents() {
        // Overwrites the static presenter, so refreshData and later initView calls act on this
        // newest instance.
        presenter = new TodayNewsPresenter(this);
    }

    public static IndexTodayNewsFragment newInstance(String tag) {

        // The tag is stored under the key "tag" in the fragment arguments, which the framework
        // keeps when it re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);

        IndexTodayNewsFragment todayNewsFragment = new IndexTodayNewsFragment();
        todayNewsFragment.setArguments(bundle);
        return todayNewsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so every @Bind id above must exist
        // in that view or bind fails.
        ButterKnife.bind(this, view);
        LogUtil.debug("Frag_status------->", "onCreateView");
        return view;
    }

    // 展开或收起分类列表面板
    private static void toggleDeployPanel(boolean isShow) {
        // The panel is made visible before the grid animation starts so that the animation can be
        // seen; popState becomes 1 at once.
        if (isShow) {
            rotateDeployAnimation.reset();
            rotateDeployAnimation = AnimationUtils.loadAnimation(imgTodayDeploy.getContext(), R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(rotateDeployAnimation);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popDeployAnimation = AnimationUtils.loadAnimation(imgTodayDeploy.getContext(), R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popDeployAnimation);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // Closing when the panel is not shown does nothing, so popState and the animations
            // stay as they were.
            if (layoutTodayPop.isShown()) {

                rotateDeployAnimation.reset();
                rotateDeployAnimation = AnimationUtils.loadAnimation(imgTodayDeploy.getContext(), R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(rotateDeployAnimation);
                popDeployAnimation = AnimationUtils.loadAnimation(imgTodayDeploy.getContext(), R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(popDeployAnimation);
                popLayoutDismissAnimation = AnimationUtils.loadAnimation(imgTodayDeploy.getContext(), R.anim.anim_pop_layout_dismiss);

                // The listener hides the category label when the grid's dismiss animation starts,
                // and hides the whole panel only when it ends, so the panel stays on screen while
                // it animates out.
                Animation.AnimationListener listener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                };
                popDeployAnimation.setAnimationListener(listener);
                // popState returns to 0 before the dismiss animation finishes, so tapping during
                // it starts the opening path again.
                popState = 0;
            }
        }
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        // Each static view comes from this rootView, so static callers always see the views of the
        // latest inflated instance.
        layoutTodayPop = rootView.findViewById(R.id.layout_today_pop);

        imgTodayDeploy = rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the @Bind fields; the static views and presenter are released below, so they
        // keep no closed screen alive.
        ButterKnife.unbind(this);
        layoutTodayPop = null;
        imgTodayDeploy = null;
        gridTodayDeployPop = null;
        tvTodayChoseType = null;
        viewPopClose = null;
        tvFloatBtnNumCurrent = null;
        tvFloatBtnNumTotal = null;
        linearFloatBtnNum = null;
        linearFloatBtnToTop = null;
        relativeFloatBtn = null;
        linearTitleTodayNew = null;
        viewCutLine = null;
        presenter = null;
        LogUtil.debug("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * These PagerViews getters are what the presenter uses to reach the UI; the ButterKnife-bound
     * ones return null once onDestroyView has unbound them.
     */
    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.debug("Frag_status------->", "onResume");
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public LinearLayout getNetErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public TextView getHotSearchText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getImageView() {
        return imageTitleTodayLogo;
    }

    @Override
    public void onClick(View v) {
        // Only the search layout registers this fragment as its click listener; the panel and
        // close views use their own listeners, set in initView.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            default:
                break;
        }
    }
}
