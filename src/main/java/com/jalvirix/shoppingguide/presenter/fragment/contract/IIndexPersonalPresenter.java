/*
 * Personal-center actions the page triggers: refresh info, clear cache, share, check for updates
 * and open pages by code.
 */
package com.jalvirix.shoppingguide.presenter.fragment.contract;

/**
 * 个人中心 Presenter
 */
public interface IIndexPersonalPresenter {
    void refreshInfo();

    void clearCache();

    void share();

    void checkUpdate();

    void openTradePage(int code);

    void openPersonalPage(int code);
}
