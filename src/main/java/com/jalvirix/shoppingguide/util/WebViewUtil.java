/*
 * Checks connectivity for a web page load. When no active network is connected, it stops the
 * WebView, sets the offline hint and shows the reload row; otherwise it hides that row. It never
 * starts a load itself.
 */
package com.jalvirix.shoppingguide.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * WebView 加载工具
 */
public class WebViewUtil {

    /**
     * 无网络时中断加载并显示重新加载行，有网络时隐藏该行
     */
    public static void checkPageLoad(Activity activity, String url, AdvancedWebView webView, LinearLayout reloadRow, TextView hint) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both null and a network
        // that is not connected count as offline.
        if (info == null || !info.isConnected()) {
            LogUtil.log("checkPageLoad", "offline: " + url);
            webView.stopLoading();
            hint.setText(R.string.web_offline_hint);
            reloadRow.setVisibility(View.VISIBLE);
        } else {
            reloadRow.setVisibility(View.GONE);
        }
    }
}
