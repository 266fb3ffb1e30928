/*
 * Describes one target in the share pop-up: a type code, an icon, a label, a jump target and a
 * visibility flag. These are kept as plain fields with direct accessors.
 */
package com.jalvirix.shoppingguide.model;

/**
 * listView Item 分享页面 弹窗 Bean
 */
public class PopShareBean {
    /**
     * The codes start at 1, so the default 0 matches no share target.
     */
    private int itemType;//分享页面条目Type 1朋友圈/2微信/3QQ/4QQ空间
    /**
     * An int icon reference, not a link; it reads 0 when unset.
     */
    private int itemIcon;//分享页面条目icon
    private String itemName;//文字
    private String clickUrl;//跳转地址 网页地址/微信公众号小程序Id/自定义跳转的id 配合 itemType
    /**
     * An int flag rather than a boolean, and 0 until set.
     */
    private int isVisible;//是否默认隐藏

    public String getClickUrl() {
        return clickUrl;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
