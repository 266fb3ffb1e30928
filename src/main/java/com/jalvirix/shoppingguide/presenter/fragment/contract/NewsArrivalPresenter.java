/*
 * Page-to-presenter calls for new arrivals: view setup, loading and position updates.
 */
package com.jalvirix.shoppingguide.presenter.fragment.contract;

/**
 * 今日必抢新上好货页 Presenter
 */
public interface NewsArrivalPresenter {
    void updatePosition(int position);

    void setupViews();

    void loadGoods(int code);
}
