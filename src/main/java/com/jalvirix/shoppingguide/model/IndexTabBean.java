/*
 * Holds the look of one home navigation tab in its two states, checked and normal, along with icon
 * size, caption text and a new-badge flag. Each state has its own icon and text colour fields, so
 * a view that switches state picks the matching pair. The class itself only stores these values.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 首页 导航 Bean
 */
public class IndexTabBean {
    /**
     * Icon and colour values are kept as Strings and are never parsed here, so any invalid value
     * only shows up where it is used.
     */
    private String tab_icon_checked; // 选中时 底部选项 icon 颜色
    private String tab_icon_normal;// 未选中时 底部选项 icon 颜色
    private String text_color_checked;// 选中时 底部选项文字颜色
    private String text_color_normal;// 未选中时 底部选项文字颜色
    /**
     * Both sizes are ints and read 0 when unset; this class does not state their unit.
     */
    private int icon_width;// 图标宽度
    private int icon_height;// 图标高度
    private String tab_text;// 图标配文
    /**
     * Reads false when unset, and its getter uses the is- prefix that the JavaBeans rule gives
     * booleans.
     */
    private boolean show_new;// 是否显示 new 标签

    public int getIcon_height() {
        return icon_height;
    }

    public int getIcon_width() {
        return icon_width;
    }

    public String getTab_icon_checked() {
        return tab_icon_checked;
    }

    public String getTab_icon_normal() {
        return tab_icon_normal;
    }

    public String getTab_text() {
        return tab_text;
    }

    public String getText_color_checked() {
        return text_color_checked;
    }

    public String getText_color_normal() {
        return text_color_normal;
    }

    public boolean isShow_new() {
        return show_new;
    }

    public void setIcon_height(int icon_height) {
        this.icon_height = icon_height;
    }

    public void setIcon_width(int icon_width) {
        this.icon_width = icon_width;
    }

    public void setShow_new(boolean show_new) {
        this.show_new = show_new;
    }

    public void setTab_icon_checked(String tab_icon_checked) {
        this.tab_icon_checked = tab_icon_checked;
    }

    public void setTab_icon_normal(String tab_icon_normal) {
        this.tab_icon_normal = tab_icon_normal;
    }

    public void setTab_text(String tab_text) {
        this.tab_text = tab_text;
    }

    public void setText_color_checked(String text_color_checked) {
        this.text_color_checked = text_color_checked;
    }

    public void setText_color_normal(String text_color_normal) {
        this.text_color_normal = text_color_normal;
    }
}
