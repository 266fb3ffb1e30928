/*
 * Extends GoodsNormalBean with brand and coupon-stock fields, so one object carries every base
 * goods field plus these five. The added accessors, like the inherited ones, only store and return
 * values.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 9.9天猫频道 商品Bean
 */
public class DdqGoodsBean extends GoodsNormalBean {
    private String pinpai_name;//品牌名
    /**
     * The two counts are independent longs that read 0 when unset; nothing here keeps quan_over at
     * or below quan_num.
     */
    private long quan_num;//优惠券总张数
    private long quan_over;//剩余张数
    /**
     * A String flag, so it must be compared with "1" or "0" as text.
     */
    private String sf_wenan;//是否开启文案(1是0否,默认0)
    private String pinpai_image;//品牌图片

    public String getPinpai_image() {
        return pinpai_image;
    }

    public String getPinpai_name() {
        return pinpai_name;
    }

    public long getQuan_num() {
        return quan_num;
    }

    public long getQuan_over() {
        return quan_over;
    }

    public String getSf_wenan() {
        return sf_wenan;
    }

    public void setPinpai_image(String pinpai_image) {
        this.pinpai_image = pinpai_image;
    }

    public void setPinpai_name(String pinpai_name) {
        this.pinpai_name = pinpai_name;
    }

    public void setQuan_num(long quan_num) {
        this.quan_num = quan_num;
    }

    public void setQuan_over(long quan_over) {
        this.quan_over = quan_over;
    }

    public void setSf_wenan(String sf_wenan) {
        this.sf_wenan = sf_wenan;
    }
}
