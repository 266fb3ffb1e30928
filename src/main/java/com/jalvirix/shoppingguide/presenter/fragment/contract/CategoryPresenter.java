/*
 * Page-to-presenter calls for the category list: view setup, listener setup, loading and position
 * updates.
 */
package com.jalvirix.shoppingguide.presenter.fragment.contract;

/**
 * 今日必抢分类页 Presenter
 */
public interface CategoryPresenter {
    void updatePosition(int position);

    void setupViews();

    void setupListeners();

    void loadGoods(int code);
}
