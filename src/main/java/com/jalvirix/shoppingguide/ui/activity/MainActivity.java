/*
 * Hosts the six home pages in a HackyViewPager with a CustomTabLayout. onCreate reads the tab
 * titles from a string array and builds one fragment per tab in the same order. It hands both
 * lists to BaseFragmentAdapter, and binds the tab layout last, after the pager has its adapter.
 * onKeyDown sends each key to the static handler of the page now shown. It falls back to the
 * activity's default key handling only when that handler returns false.
 */
package com.jalvirix.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.adapter.BaseFragmentAdapter;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.jalvirix.shoppingguide.ui.widget.HackyViewPager;
import com.jalvirix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.jalvirix.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 启动页：底部标签切换各首页 Fragment
 */
public class MainActivity extends FragmentActivity {
    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager_main);
        CustomTabLayout tabLayout = findViewById(R.id.tab_layout_main);

        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.index_tab_name));
        List<BaseFragment> fragments = new ArrayList<>();
        // Fragment order must match the title array order, because tab i selects page i and
        // onKeyDown's case numbers assume this order. Only pages 0, 1 and 5 receive their title,
        // and reading index 5 requires the array to hold at least six names.
        fragments.add(IndexTodayNewsFragment.newInstance(tabNames.get(0)));
        fragments.add(IndexNineNineFragment.newInstance(tabNames.get(1)));
        fragments.add(new IndexDdqFragment());
        fragments.add(new IndexBroadcastFragment());
        fragments.add(new IndexShopCarFragment());
        fragments.add(IndexPersonalFragment.newInstance(tabNames.get(5)));

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(tabNames, fragments);
        viewPager.setAdapter(adapter);
        // 各页共用静态视图，全部保留
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        List<TabItem> items = new ArrayList<>();
        // One TabItem is made per title, so the tab row has exactly as many titles as the pager
        // has pages.
        for (String name : tabNames) {
            TabItem item = new TabItem();
            item.setTitle(name);
            items.add(item);
        }
        tabLayout.setViewPager(viewPager, items);
    }

    /**
     * 先交给当前页处理，返回 true 表示已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Page 1 has no case and falls to default, so its keys always go straight to the
        // activity's own handling.
        switch (viewPager.getCurrentItem()) {
            case 0:
                handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                handled = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                handled = IndexShopCarFragment.handleBackKey(keyCode, event);
                break;
            case 5:
                handled = IndexPersonalFragment.handleBackKey(keyCode, event);
                break;
            default:
                handled = false;
                break;
        }
        // Short-circuit: the activity's own key handling, such as back leaving the screen, runs
        // only when the page's handler returned false.
        return handled || super.onKeyDown(keyCode, event);
    }
}
