/*
 * Page-to-presenter calls for the ddq list: init, loading by code and position updates.
 */
package com.jalvirix.shoppingguide.presenter.fragment.contract;

/**
 * 咚咚抢商品列表 Presenter
 */
public interface GoodsListPresenterBase {
    void setPosition(int position);

    void init();

    void loadGoods(int code);
}
