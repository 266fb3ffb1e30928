/*
 * Describes one entry of a list item's "more" pop-up: a type code, a label, a target and a
 * visibility flag, all stored without checks.
 */
package com.jalvirix.shoppingguide.model;

/**
 * listView Item 弹窗 Bean
 */
public class PopMoreBean {
    private int itemType;//1文章页 2首页 3推广页
    private String itemName;//文字
    /**
     * How it is read depends on itemType, so changing one without the other can leave a target of
     * the wrong kind.
     */
    private String clickUrl;//跳转地址 网页地址/微信公众号小程序Id/自定义跳转的id 配合 itemType
    /**
     * An int rather than a boolean, and 0 when unset.
     */
    private int isVisible;//是否默认隐藏

    public String getClickUrl() {
        return clickUrl;
    }

    public int getIsVisible() {
        return isVisible;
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

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
