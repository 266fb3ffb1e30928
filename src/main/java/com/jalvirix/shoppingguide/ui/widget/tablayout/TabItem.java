/*
 * Holds the title text of one tab, which CustomTabLayout reads when it builds its row.
 */
package com.jalvirix.shoppingguide.ui.widget.tablayout;

/**
 * 标签项
 */
public class TabItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
