/*
 * Builds a horizontally scrollable row of title TextViews bound to a ViewPager. setViewPager
 * creates one equal-weight title per TabItem, and clicking a title jumps to its page without
 * animation. It also registers a page listener, so page changes made by swiping or clicking both
 * go through select. select marks only the current title as selected, which the tab_text colour
 * state list shows as the highlight, and scrolls to centre that title. The row is created once in
 * the constructor and emptied on each setViewPager call.
 */
package com.jalvirix.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;

import java.util.List;

/**
 * 标签栏：一行标题，点击切换页面，当前页标题高亮并随 ViewPager 变化
 */
public class CustomTabLayout extends HorizontalScrollView {
    private final LinearLayout row;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport makes the row at least as wide as the scroll view, so the weight-1 titles
        // share the full width when they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> items) {
        row.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(items.get(i).getTitle());
            title.setGravity(Gravity.CENTER);
            title.setPadding(24, 0, 24, 0);
            title.setTextColor(getResources().getColorStateList(R.color.tab_text));
            // Copied into a final local so that each click listener keeps its own page index.
            final int page = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page, false);
                }
            });
            row.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page at once, because the listener fires only on later page
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(i == position);
        }
        View current = row.getChildAt(position);
        // getChildAt returns null for a position outside the row, for example when the pager has
        // more pages than titles, and then no scroll happens.
        if (current != null) {
            // Centres the tab. For a 400 px bar and a 100 px tab whose left edge is at 500, the
            // target is 500 - (400 - 100) / 2 = 350.
            smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        }
    }
}
