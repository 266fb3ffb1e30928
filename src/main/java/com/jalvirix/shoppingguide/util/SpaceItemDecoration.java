/*
 * Sets the spacing around each item from a dp value. Type 10010 stacks items in one column, and
 * any other type is treated as a two-column grid.
 */
package com.jalvirix.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 商品列表间距：10001、10003、10006 为两列网格，10010 为单列列表
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int type;
    private final int space;

    /**
     * @param type  列表类型
     * @param space 间距 dp
     */
    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converted with the screen density on every call; for example, 8 dp at density 2 gives 16
        // px.
        int px = (int) (space * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        if (type == 10010) {
            // Only item 0 gets a top gap, and every item gets px below, so neighbouring items are
            // separated by exactly px.
            outRect.set(0, position == 0 ? px : 0, 0, px);
        } else {
            int column = position % 2;
            // The left column gets a full outer gap and a half inner gap, and the right column the
            // reverse, so the gap between the columns totals px. Only positions 0 and 1, the first
            // row, get a top gap.
            outRect.set(column == 0 ? px : px / 2, position < 2 ? px : 0, column == 0 ? px / 2 : px, px);
        }
    }
}
