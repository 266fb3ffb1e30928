/*
 * Bundles the values handed to the goods detail page when it is opened: id, source type, coupon,
 * price, names, images, tags and sales count. It implements Serializable, so the whole bean can go
 * through Java serialization as one object. Each field is stored and returned unchanged by a plain
 * accessor.
 */
package com.jalvirix.shoppingguide.model;

import java.io.Serializable;
import java.util.List;

/**
 * 跳转商品详情页 传递的参数Bean
 */
public class IntentGoodsDetailBean implements Serializable {
    /**
     * Named with a capital I, so setId can assign Id directly without this, because the parameter
     * differs in case.
     */
    private String Id;//通用商品id
    /**
     * Starts at 20008 rather than 0, so a bean whose source is never set reports the server-detail
     * case; normal mode needs an explicit setFromType(0).
     */
    private int fromType = 20008;//来源类型 0/正常模式 20006/列表失效 20007/搜索失效 20008/服务器失效详情
    private String coupon_value;//优惠券面额
    private String image;//商品封面图链接
    private String brandImage;//品牌图片
    private String brandName;//品牌名
    private String price;//售卖价
    private String goodsName;//商品名
    private String goodsTagNew;//商品标签名
    private String typeTag;//通用非后台返回标签
    private String goodsEditRecomm;//编辑推荐
    /**
     * Kept by reference; Java serialization of the bean only succeeds if the list instance given
     * here is itself serializable, and null serializes without trouble.
     */
    private List<String> goodsEditTag;//编辑标签
    private String sell_num;//商品销量

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public int getFromType() {
        return fromType;
    }

    public String getGoodsEditRecomm() {
        return goodsEditRecomm;
    }

    public List<String> getGoodsEditTag() {
        return goodsEditTag;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTagNew() {
        return goodsTagNew;
    }

    public String getId() {
        return Id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getTypeTag() {
        return typeTag;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setGoodsEditRecomm(String goodsEditRecomm) {
        this.goodsEditRecomm = goodsEditRecomm;
    }

    public void setGoodsEditTag(List<String> goodsEditTag) {
        this.goodsEditTag = goodsEditTag;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTagNew(String goodsTagNew) {
        this.goodsTagNew = goodsTagNew;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setTypeTag(String typeTag) {
        this.typeTag = typeTag;
    }
}
