/*
 * Holds one promotion pop-up record as plain fields, each with a getter and setter and no other
 * logic, so every value read back is exactly the one last set. Unset int fields read as 0 and
 * unset String fields as null, so callers must tell a missing value from a real zero themselves.
 */
package com.jalvirix.shoppingguide.model;

/**
 * 商品推广 弹窗JSON
 */
public class AdPopularizeInfoBean {
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a real id inside this bean.
     */
    private int id;//广告id，用于与商品表建立关系
    private String name;//窗口名称
    /**
     * The three codes are not enforced: the setter stores any int, and a bean whose type was never
     * set reports 0, which matches none of them.
     */
    private int window_type;//窗口类型    1：商品项，2：网页，3：图片
    private String desc;//描述
    private String content_source;//内容地址或图片地址
    private int assign_id;//商品id
    private String create_time;
    /**
     * Kept as a String even though it holds a number of seconds, so any parsing into a number is
     * left to the caller; null means it was never set.
     */
    private String close_after;//多久后可以关闭弹窗 单位s
    /**
     * A String flag rather than a boolean, so it must be compared as text.
     */
    private String close_btn;//是否显示关闭按钮
    private String window_size;//窗口尺寸
    private int emptyList;//是否第二天仍不弹appMode = 2 静默化，emptyList = 1 空白列表
    /**
     * Only 0 and 1 are described, but the setter stores any int without checking.
     */
    private int switch_type;//switch_type 使用分期开关： 0不使用，1使用

    public int getAssign_id() {
        return assign_id;
    }

    public String getClose_after() {
        return close_after;
    }

    public String getClose_btn() {
        return close_btn;
    }

    public String getContent_source() {
        return content_source;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public int getEmptyList() {
        return emptyList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSwitch_type() {
        return switch_type;
    }

    public String getWindow_size() {
        return window_size;
    }

    public int getWindow_type() {
        return window_type;
    }

    public void setAssign_id(int assign_id) {
        this.assign_id = assign_id;
    }

    public void setClose_after(String close_after) {
        this.close_after = close_after;
    }

    public void setClose_btn(String close_btn) {
        this.close_btn = close_btn;
    }

    public void setContent_source(String content_source) {
        this.content_source = content_source;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEmptyList(int emptyList) {
        this.emptyList = emptyList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwitch_type(int switch_type) {
        this.switch_type = switch_type;
    }

    public void setWindow_size(String window_size) {
        this.window_size = window_size;
    }

    public void setWindow_type(int window_type) {
        this.window_type = window_type;
    }
}
