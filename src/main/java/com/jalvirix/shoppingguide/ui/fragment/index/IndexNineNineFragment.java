/*
 * Tabbed page that hosts two list fragments in a ViewPager. initView inflates a custom tab strip
 * into the tab container, reads the tab names from a string array, creates list fragments from the
 * first two names and connects the pager, adapter and tab strip. inflateLayout also publishes five
 * float-button views through static fields and getters, which onDestroyView clears. loadData,
 * initEvents and onClick do nothing.
 */
package com.jalvirix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.adapter.BaseFragmentAdapter;
import com.jalvirix.shoppingguide.ui.fragment.NineNineListFragment;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.jalvirix.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    //TabLayout
    private CustomTabLayout tabLayout;
    /**
     * Read from the nine_nine_tab_name array in initView, and each entry becomes one tab title.
     */
    private String[] tabNames;
    /**
     * Created with the instance rather than with the view, so it outlives a view that is destroyed
     * and rebuilt.
     */
    private List<TabItem> tabItems = new ArrayList<>();

    //ViewPager
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Built on the child fragment manager, so the page fragments are children of this fragment and
     * follow its lifecycle.
     */
    private BaseFragmentAdapter pagerAdapter;

    //跳转按钮
    private static RelativeLayout floatBtn;
    /**
     * These static views are shared by all instances. Each inflateLayout overwrites them with the
     * newest layout's views, and they are null before the first inflation and after any instance's
     * onDestroyView.
     */
    private static TextView currentNumText, totalNumText;
    private static LinearLayout floatNumLayout, toTopLayout;

    /**
     * Callers must allow for null, because the field is cleared along with the view.
     */
    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    /**
     * 实例化方法
     *
     * @param tag tag
     * @return fragment实体
     */
    public static IndexNineNineFragment newInstance(String tag) {
        // The tag string is stored in the arguments bundle under the key tag, and the arguments
        // survive when the system re-creates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        //Tab
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine, tab, false));
        // Searched inside tab, so the id only has to be found within the inflated strip.
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);

        //Fragment
        for (int i = 0; i < 2; i++) {
            fragments.add(NineNineListFragment.newInstance(tabNames[i]));
        }
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        List<String> top = Arrays.asList(tabNames);
        // Titles and fragments are passed as parallel lists. In the two-name example, title A
        // pairs with the fragment at index 0 and B with index 1.
        pagerAdapter.setFragments(top, fragments);
        viewpager.setAdapter(pagerAdapter);

        for (String tabName : top) {
            TabItem bottomTab = new TabItem();
            bottomTab.setTitle(tabName);
            tabItems.add(bottomTab);
        }
        // One TabItem per name is handed to the tab layout together with the pager, after the
        // adapter is set.
        tabLayout.setViewPager(viewpager, tabItems);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // pages neither is destroyed when swiped away.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // These lookups run on the new rootView before binding, and the five results go to the
        // static fields that the getters above return.
        currentNumText = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = rootView.findViewById(R.id.relative_float_btn);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The static float-button views go with the view, so they keep no closed screen alive.
        floatBtn = null;
        currentNumText = null;
        totalNumText = null;
        floatNumLayout = null;
        toTopLayout = null;
    }

    @Override
    public void onClick(View v) {
    }


}
