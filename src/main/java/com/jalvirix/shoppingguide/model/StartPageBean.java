/*
 * Holds one start-page advertisement entry: an image, a page id, a load priority, a
 * click-behaviour type and a target url, stored as plain fields.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 广告JSON Bean
 */
public class StartPageBean {
    private String image;//图片链接
    /**
     * Optional, so any entry without it reads 0, the same value for every such entry.
     */
    private int page_id;//单页配置ID,选填，页面标识，用于确定广告页面是否保存，相同id只保存一次图片地址
    private int priority;//优先级, 数字高为后加载
    /**
     * 0 is also the int default, so an entry whose type was never set falls into the no-jump case.
     */
    private int type;//0：不跳转；1：点击后跳转至window.open(location.href)；2：webview跳转
    private String url;//点击图片或按钮后跳转的页面

    public String getImage() {
        return image;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
