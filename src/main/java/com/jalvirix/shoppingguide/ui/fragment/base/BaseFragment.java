/*
 * Base for pager fragments. onCreateView has the subclass inflate its layout into rootView,
 * records the host activity and binds views with ButterKnife. It then calls initEvents and
 * initView in that order and returns the view. Visibility comes through setUserVisibleHint, which
 * sets visible and calls either lazyLoad (and so loadData) or onInvisible.
 */
package com.jalvirix.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected boolean ready = false;
    /**
     * Fragment当前状态是否可见
     */
    protected boolean visible = false;
    /**
     * 依附的activity
     */
    protected Activity activity;
    /**
     * 代表 Fragment 的实现类即子类。
     */
    public final String className = getClass().getName();
    /**
     * Assigned only by inflateLayout, and it must be assigned before onCreateView binds it and
     * returns it.
     */
    protected View rootView;

    /**
     * 初始化数据
     */
    protected abstract void loadData();

    /**
     * 初始化View与显示
     */
    protected abstract void initView();

    /**
     * 初始化事件监听
     */
    public abstract void initEvents();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Must come first, because ButterKnife.bind and the return value both read rootView, which
        // inflateLayout assigns.
        inflateLayout(inflater, container, savedInstanceState);
        // Each fragment keeps its own host activity.
        activity = getActivity();
        ButterKnife.bind(this, rootView);
        // Both methods run after binding, so the annotated view fields are already filled in them;
        // listeners are set before initView runs.
        initEvents();
        initView();
        return rootView;
    }

    //实现懒加载，重写该方法
    protected void lazyLoad() {
        // Runs every time the fragment turns visible, because nothing records an earlier load. The
        // hint can also arrive before onCreateView, when no views are bound yet.
        loadData();
    }

    //当切换到不可见状态时执行
    protected void onInvisible() {
    }

    /**
     * 填充该 Fragment 的布局文件
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState 保存的样式
     */
    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //Fragment 对用户可见
        if (getUserVisibleHint()) {
            visible = true;
            lazyLoad();
        } else {
            //Fragment 对用户不可见
            visible = false;
            onInvisible();
        }
    }
}
