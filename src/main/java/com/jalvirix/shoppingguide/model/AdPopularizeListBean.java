/*
 * Carries one entry of the promotion pop-up list: what kind of content it points to, how it opens
 * and whether it is on. The fields are read and written through plain accessors with no checks.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 商品推广 弹窗列表
 */
public class AdPopularizeListBean {
    private int content_type;//content_type 1：商品项，2：网页，3：图片
    /**
     * Its meaning depends on content_type, a page link for web content or a goods id for goods
     * items; the bean does not check that the two agree.
     */
    private String content;//跳转网页链接url/goodsId
    private String img_url;//图片地址
    /**
     * open_type and status are Strings holding digit codes, so they must be compared with "0" or
     * "1" as text, not as ints.
     */
    private String open_type;//打开方式 0:webview打开  1: 默认浏览器打开
    private String status;//打开状态：0：关闭，1：打开
    private String title;//标题
    private String win_id;//弹窗ID，与图片ID相同

    public String getContent() {
        return content;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getWin_id() {
        return win_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWin_id(String win_id) {
        this.win_id = win_id;
    }
}
