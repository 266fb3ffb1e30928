/*
 * Builds the today page. loadTabs fills the tab names and category ids from resources and must run
 * before bindTabLayout and loadDeployItems, which read them. bindTabLayout creates one fragment
 * per tab, puts them in a pager adapter and links the tab strip; refreshContent later reloads
 * those same fragments. loadTitleDesc fetches the hot-search text on its own.
 */
package com.jalvirix.shoppingguide.presenter.impl;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.dataoke.shoppingguide.app12248.R;
import com.google.gson.JsonParser;
import com.jalvirix.shoppingguide.adapter.BaseFragmentAdapter;
import com.jalvirix.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.jalvirix.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.jalvirix.shoppingguide.ui.fragment.view.PagerViews;
import com.jalvirix.shoppingguide.ui.widget.tablayout.TabItem;
import com.jalvirix.shoppingguide.util.HttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 今日热推 Presenter：标签（新上好货 + 分类）、热搜文字、分页与分类面板
 */
public class TodayNewsPresenter {
    private final PagerViews view;
    private final List<String> tabNames = new ArrayList<>();
    /**
     * Aligned with tabNames shifted by one: tab i (for i ≥ 1) uses categoryIds[i - 1], because tab
     * 0 is the new-arrivals page.
     */
    private String[] categoryIds;
    private final List<BaseFragment> fragments = new ArrayList<>();

    public TodayNewsPresenter(PagerViews view) {
        this.view = view;
    }

    public void loadTabs() {
        Activity activity = view.getHostActivity();
        // Cleared first so that calling loadTabs again rebuilds the list instead of appending to
        // it.
        tabNames.clear();
        tabNames.add(activity.getString(R.string.today_new_arrival));
        tabNames.addAll(Arrays.asList(activity.getResources().getStringArray(R.array.today_category_name)));
        categoryIds = activity.getResources().getStringArray(R.array.today_category_cid);
    }

    public void loadTitleDesc() {
        HttpUtil.get(view.getHostActivity(), "hot", new HttpUtil.Callback() {
            @Override
            public void onSuccess(String json) {
                if (view.getHotSearchText() == null) {
                    return; // 视图已销毁
                }
                view.getNetErrorLayout().setVisibility(View.GONE);
                view.getHotSearchText().setText(JsonParser.parseString(json).getAsJsonObject().get("hot_search").getAsString());
            }

            @Override
            public void onFailure() {
                // Checks the error layout, the view this branch touches, so responses that arrive
                // after the views are gone are dropped.
                if (view.getNetErrorLayout() == null) {
                    return;
                }
                view.getNetErrorLayout().setVisibility(View.VISIBLE);
                view.getNetErrorLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry goes through the static IndexTodayNewsFragment.refreshData rather
                        // than calling loadTitleDesc directly.
                        IndexTodayNewsFragment.refreshData();
                    }
                });
            }
        });
    }

    public void bindTabLayout() {
        // Rebuilt from tabNames on each call. The id array needs at least one id per category
        // name, or categoryIds[i - 1] throws.
        fragments.clear();
        fragments.add(TodayNewsArrivalFragment.newInstance(tabNames.get(0)));
        for (int i = 1; i < tabNames.size(); i++) {
            fragments.add(TodayCategoryFragment.newInstance(tabNames.get(i), categoryIds[i - 1]));
        }
        // Uses the child fragment manager because the pages live inside the host fragment.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), view.getHostActivity());
        // The titles are passed as a new list, while fragments is the same list that
        // refreshContent walks.
        adapter.setFragments(new ArrayList<>(tabNames), fragments);
        view.getViewPager().setAdapter(adapter);
        List<TabItem> items = new ArrayList<>();
        for (String name : tabNames) {
            TabItem item = new TabItem();
            item.setTitle(name);
            items.add(item);
        }
        // One TabItem per name, in the same order, so tab i matches page i.
        view.getTabLayout().setViewPager(view.getViewPager(), items);
    }

    /**
     * 分类面板与分页同序，点击某项即打开该页
     */
    public void loadDeployItems() {
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_today_deploy, tabNames));
    }

    /**
     * 已创建视图的分页重新加载商品
     */
    public void refreshContent() {
        for (BaseFragment fragment : fragments) {
            // Pages whose view has not been created yet are skipped. Every page must implement
            // OnRefreshListener, or the cast throws.
            if (fragment.getView() != null) {
                ((OnRefreshListener) fragment).onRefresh();
            }
        }
    }
}
