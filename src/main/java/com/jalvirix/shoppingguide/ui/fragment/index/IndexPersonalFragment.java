/*
 * Shows the personal-center screen, a set of tappable rows plus a logo, cache-size text and
 * version display, and hands each tap to an IIndexPersonalPresenter. initEvents creates that
 * presenter with this fragment as its TitleViews, so the presenter reaches the host activity and
 * the four display views through the getters. inflateLayout stores the inflated layout in the
 * inherited rootView, onCreateView binds the fields from the returned view, and initView wires the
 * rows, sets ready and asks for data. The presenter refreshes only when the inherited visible and
 * ready flags are both true, so the refresh waits for whichever of them is set last.
 */
package com.jalvirix.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.presenter.fragment.IndexPersonalPresenter;
import com.jalvirix.shoppingguide.presenter.fragment.contract.IIndexPersonalPresenter;
import com.jalvirix.shoppingguide.ui.fragment.view.TitleViews;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * @desc : 个人中心Fragment
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, TitleViews {
    //************************************ Views *******************************************
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;                                   //个人中心 - 我的订单
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;                                     //个人中心 - 我的购物车
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;                                 //个人中心 - 物流查询
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;                                 //个人中心 - 售后服务
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;                                //个人中心 - 我的足迹
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;                          //个人中心 - 意见反馈
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;                             //个人中心 - 客服中心
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;                             //个人中心 - 关于
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;                          //个人中心 - 清除缓存
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;                               //个人中心 - 分享
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;                              //个人中心 - 版本更新
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;                                 //个人中心顶部logo
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;                                   //APP 缓存数据
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;                                 //APP 版本名称
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;                                 //APP 版本

    //************************************ Objects *******************************************
    private IIndexPersonalPresenter presenter;                      //presenter

    //************************************ Methods *******************************************
    /***
     * @desc 按键处理
     * @param keyCode 事件码
     * @param event   点击事件
     * @return 按键不是返回键时为 true
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Returns false only for the back key and true for every other key code; the event
        // argument is not read.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /***
     * @desc 创建 IndexPersonalFragment 实例
     * @param tag 传递数据
     */
    public static IndexPersonalFragment newInstance(String tag) {
        // The tag is stored under the key "tag" in the fragment's arguments, and nothing in this
        // class reads it back.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //------------------------------ 父类方法 ------------------------------------------------
    @Override
    protected void loadData() {
        // The presenter must already exist, set by initEvents, whenever both flags are true.
        // Unlike the cart fragment, ready stays true after this call, so every later call with
        // visible true refreshes again.
        if (visible && ready) {
            presenter.refreshInfo();
        }
    }

    @Override
    protected void initView() {
        // Only the eleven tappable rows get this listener. The logo, the two text views and
        // linearVersionName get none, so onClick has no case for them.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // ready is set after the listeners are attached, so a refresh started here finds the rows
        // wired. If visible is still false, loadData does nothing and the refresh waits for a
        // later call.
        ready = true;
        loadData();
    }

    @Override
    public void initEvents() {
        // The presenter receives this fragment as its view. Calling initEvents again replaces the
        // presenter with a new one.
        presenter = new IndexPersonalPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        // Fragment.getActivity returns null while the fragment is not attached, and the presenter
        // gets that null as is.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come after super.onCreateView, because the field lookups search inside the
        // view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework adds the view itself.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, so the four getters below return null until the
        // next onCreateView.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getTopLogo() {
        return imagePersonalTopLogo;
    }

    @Override
    public LinearLayout getVersionNameLayout() {
        return linearVersionName;
    }

    @Override
    public TextView getCacheSizeText() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameText() {
        return tvPersonalVersionName;
    }


    //------------------------------ 基本组件监听方法 ------------------------------------------------
    @Override
    public void onClick(View view) {
        // The order, cart, logistics and after-sale rows go to openTradePage, and the footprint,
        // suggestion, service and about rows go to openPersonalPage, each with its own fixed code.
        // Clear cache, share and update each call their own presenter method, and an id with no
        // case is ignored.
        switch (view.getId()) {
            case R.id.linear_to_myorder:                        //个人中心 - 我的订单
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_mycar:                          //个人中心 - 我的购物车
                presenter.openTradePage(30001);
                break;
            case R.id.linear_to_logistics:                      //个人中心 - 物流查询
                presenter.openTradePage(30003);
                break;
            case R.id.linear_to_after_sale:                     //个人中心 - 售后服务
                presenter.openTradePage(30004);
                break;
            case R.id.linear_personal_foot:                     //个人中心 - 我的足迹
                presenter.openPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:               //个人中心 - 意见反馈
                presenter.openPersonalPage(20006);
                break;
            case R.id.linear_personal_service:                  //个人中心 - 客服中心
                presenter.openPersonalPage(20007);
                break;
            case R.id.linear_personal_clear_cache:              //个人中心 - 清除缓存
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:                    //个人中心 - 分享
                presenter.share();
                break;
            case R.id.linear_personal_update:                   //个人中心 - 版本更新
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:                 //个人中心 - 关于
                presenter.openPersonalPage(20008);
                break;
        }
    }
}
