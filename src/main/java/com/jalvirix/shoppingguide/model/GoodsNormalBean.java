/*
 * Models one ordinary goods item, and DdqGoodsBean extends it, so these fields and accessors are
 * also the shared part of that subclass. Every member is a plain stored value with an unchecked
 * getter and setter, so ints read 0 and Strings read null until set.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 正常商品 Bean
 */
public class GoodsNormalBean {
    /**
     * id and goods_id are independent; each setter writes only its own field.
     */
    private String id;
    private String goods_id;
    private String title;
    /**
     * Coupon and price are Strings, so any sum or difference needs parsing by the caller.
     */
    private String coupon_value;
    private String image;
    private int is_new;
    private int is_tmall;
    private String price;
    private String sell_num;
    /**
     * A long that reads 0 when never set; no conversion happens here.
     */
    private long start_time;
    /**
     * Reads null when absent, the same as the other String fields.
     */
    private String coupon_id;
    /**
     * An int flag rather than a boolean, and 0 when unset, which is the same value as "no video".
     */
    private int is_video;//是否带视频图片 1视频 0否

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
