/*
 * Carries everything the goods detail page shows for one item: media links, coupon and price,
 * sales count, tag list, expiry code and two timestamps. It does no work of its own: each getter
 * returns the stored field and each setter replaces it. The list passed to setGoods_tag is kept by
 * reference and returned as that same object, so a change made through either side shows in both.
 */
package com.jalvirix.shoppingguide.model;

import java.util.List;

/**
 * 商品详情 Bean
 */
public class GoodsDetailBean {
    private String id;//商品id
    private String title;//商品名
    /**
     * url and image are separate links, each set on its own; neither falls back to the other.
     */
    private String url;//商品头图链接
    private String image;//商品图片链接
    private String video_url;//视频链接
    /**
     * A single String, not a list, even though it names detail images.
     */
    private String details;//图文详情的图片链接
    private String quan_price;//优惠券面额
    private String price;//售卖价
    private String sell_num;//商品销量
    /**
     * start_time and server_time are longs that read 0 when unset; if both use the same unit,
     * start_time below server_time puts the offline moment before the server's current time.
     */
    private long start_time;//商品下线时间戳
    private String goods_id;//淘宝商品id
    /**
     * Reads null when never set, so callers must handle a missing list as well as an empty one.
     */
    private List<String> goods_tag;//商品标签
    private int is_video;//是否带视频图片 1视频 0否

    /**
     * Starts at 0, which is neither of the two codes, until a value is set.
     */
    private int overdue;//券是否过期  20004不过期 20005过期
    private long server_time;//服务器时间戳

    public String getDetails() {
        return details;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<String> getGoods_tag() {
        return goods_tag;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public String getQuan_price() {
        return quan_price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getServer_time() {
        return server_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_tag(List<String> goods_tag) {
        this.goods_tag = goods_tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
