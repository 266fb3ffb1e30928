/*
 * Page-to-presenter calls for the nine-nine list: init, loading and position updates.
 */
package com.jalvirix.shoppingguide.presenter.fragment.contract;

/**
 * 九块九商品列表 Presenter
 */
public interface NineNineListPresenterBase {
    void setPosition(int position);

    void init();

    void loadGoods(int code);
}
