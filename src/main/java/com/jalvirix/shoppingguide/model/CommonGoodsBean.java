/*
 * Describes one goods item in the list feeds: ids, title, coupon, image, flags, price, sales count
 * and a start time. It has the same fields as GoodsNormalBean except is_video, but it is not
 * related to it by inheritance, so changes to one are not seen by the other. Every accessor stores
 * or returns its value with no check or conversion.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 9.9包邮,全天猫商品 Bean
 */
public class CommonGoodsBean {
    /**
     * Two ids are kept, id and goods_id, each set on its own; neither is derived from the other.
     */
    private String id;
    private String goods_id;
    private String title;
    /**
     * Money values are Strings, so any arithmetic, such as price minus coupon, needs parsing
     * first; each reads null when unset.
     */
    private String coupon_value;
    private String image;
    /**
     * Both flags are ints and read 0 when never set.
     */
    private int is_new;
    private int is_tmall;
    private String price;
    private String sell_num;
    /**
     * A long that reads 0 when absent; this class does no time conversion.
     */
    private long start_time;
    private String coupon_id;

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
