/*
 * Holds one browsing-history goods record as used with the server: the usual listing fields plus
 * an extra coupon-expiry code and coupon time. Every accessor reads or writes one field directly,
 * and isOverdue and getOverdue both return the same overdue int.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 浏览记录Bean,服务器使用
 */
public class FootGoodsServer {
    private String id;//商品id
    private String title;//商品名
    private String coupon_value;//优惠券面额
    private String image;//商品图片链接

    private String price;//售卖价
    private String sell_num;//商品销量
    private int is_new;//是否包邮 1包邮 0否
    private int is_tmall;//是否天猫商品 1天猫 0否
    private int is_video;//是否带视频图片 1视频 0否
    private String goods_id;//淘宝商品id

    //额外添加
    private int overdue = 0;//券是否过期  20004不过期 20005过期
    /**
     * Stored as a String exactly as given; no date format is parsed here.
     */
    private String quan_time;//券时间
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

    public int getIs_video() {
        return is_video;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPrice() {
        return price;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same int code as getOverdue rather than a boolean, so test it against 20004 or
     * 20005; for example, 20005 means the coupon has expired.
     */
    public int isOverdue() {
        return overdue;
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

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
