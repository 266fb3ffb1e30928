/*
 * Pairs a tag image id with its label text; both accessors store and return values unchanged, and
 * the image id reads 0 until it is set.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 商品标签 Bean
 */
public class GoodsTagNewBean {
    private int goodsTagNewImageId;//商品标签图片id
    private String goodsTagNewTv;//商品标签文字

    public int getGoodsTagNewImageId() {
        return goodsTagNewImageId;
    }

    public String getGoodsTagNewTv() {
        return goodsTagNewTv;
    }

    public void setGoodsTagNewImageId(int goodsTagNewImageId) {
        this.goodsTagNewImageId = goodsTagNewImageId;
    }

    public void setGoodsTagNewTv(String goodsTagNewTv) {
        this.goodsTagNewTv = goodsTagNewTv;
    }
}
