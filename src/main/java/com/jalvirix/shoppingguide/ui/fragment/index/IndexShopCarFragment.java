/*
 * Shows a web shopping cart in an AdvancedWebView with a title bar, a progress bar, a refresh row
 * and a reload row. inflateLayout stores the web and title views in static fields, sets ready and
 * calls loadData, which posts a delayed message that makes the handler load homeUrl. initView
 * installs the clients: page starts show progress, page finishes hide it, clear history on cart
 * addresses and set the title, and followed links are routed by scheme. The static isOnCartPage
 * flag is set from followed links and from the reload row, and the static handleBackKey reads it
 * to decide whether back steps the WebView back.
 */
package com.jalvirix.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.util.AppUtil;
import com.jalvirix.shoppingguide.util.LogUtil;
import com.jalvirix.shoppingguide.util.WebViewUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * @desc : 购物车Fragment
 */
public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {
    //************************************ Views *******************************************
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;                   //顶部 购物车刷新
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;                    //中断加载 重新加载购物车页
    @Bind(R.id.tv_fix)
    TextView tvFix;                                         //中断加载 提示
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;                            //加载进度

    /**
     * These are static so the static handleBackKey can reach them. They point at the views of the
     * most recent inflateLayout call, are replaced each time it runs and are released in
     * onDestroyView.
     */
    private static AdvancedWebView webView;                        //WebView
    private static TextView titleView;
    //************************************ Values *******************************************
    private static String homeUrl = "http://h5.m.taobao.com/mlapp/cart.html";  //WebView默认加载地址
    private static boolean isOnCartPage = false;//是否处于购物车页
    //************************************ Methods *******************************************

    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadHomeUrl();
            } else if (msg.what == 1) {
            }
        }
    };

    /**
     * @desc WebView 可后退时后退一页
     */
    private static void goBackIfPossible() {
        // Steps back only when the WebView has a history entry; the log call does not affect the
        // result.
        LogUtil.log("true---->?", "" + isOnCartPage);
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /***
     * @desc 可在fragment中接收back事件，进行webView后退
     * @param keyCode 事件码
     * @param event   点击事件
     * @return 是否在本Fragment结束该点击事件
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Back is consumed only when all three hold: the key is back, the WebView has history and
        // isOnCartPage is false. Then it steps back and sets the title bar from getTitle right
        // away. Every other case returns false and clears isOnCartPage, including keys other than
        // back. For example, a first back press on the cart page returns false, and a second press
        // is judged on history alone.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !isOnCartPage) {
            goBackIfPossible();
            titleView.setText(webView.getTitle());
            handled = true;
        } else {
            isOnCartPage = false;
        }
        return handled;
    }

    /**
     * @param scheme 与淘宝相关的scheme,
     *               tmall代表天猫,
     *               taobao代表淘宝
     */
    private boolean isSchemeAppInstalled(String scheme) {
        boolean installed;
        // Only the two fixed scheme strings map to package names, and any other scheme gives
        // false.
        if (scheme.equals("tmall")) {           //天猫
            installed = AppUtil.isAppInstalled("com.tmall.wireless");
        } else if (scheme.equals("taobao")) {    //淘宝
            installed = AppUtil.isAppInstalled("com.taobao.taobao");
        } else {
            installed = false;
        }
        return installed;
    }

    /**
     * @desc 加载H5
     */
    private void loadHomeUrl() {
        if (homeUrl == null || "".equals(homeUrl)) return;
        if (!homeUrl.startsWith("http://") && !homeUrl.startsWith("https://")) {
            if (homeUrl.startsWith("www.") || homeUrl.startsWith("m.") || homeUrl.startsWith("h5.")) {
                homeUrl = "http://" + homeUrl;
                webView.loadUrl(homeUrl);
            } else {
                webView.loadUrl(homeUrl);
            }
        } else {
            webView.loadUrl(homeUrl);
        }
    }

    //------------------------------------ 父类方法 ---------------------------------------
    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        titleView = rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = rootView.findViewById(R.id.webview_shop_car);
        // loadData touches only webView, messageHandler and the flags, so it can run here before
        // ButterKnife fills the bound fields.
        ready = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // Clearing ready makes the load happen once per inflation. Later calls do nothing until
        // inflateLayout sets ready again, so showing the fragment again does not reload the cart.
        if (visible && ready) {
            ready = false;
            LogUtil.log("Title","" +webView.getTitle());
            messageHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void initView() {
        // Uses both the bound rows and the static webView, so it needs both ButterKnife.bind and
        // inflateLayout to have run.
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);

        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favico) {
                super.onPageStarted(view, url, favico);
                // Progress is shown at every page start, and checkPageLoad receives the URL
                // together with the reload row and tvFix.
                progressShopCar.setVisibility(View.VISIBLE);               //展示加载进度
                WebViewUtil.checkPageLoad(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String currentUrl = view.getUrl();
                // When any of the three cart addresses is reached, history is cleared. After that,
                // canGoBack is false and handleBackKey leaves back to the caller.
                if(currentUrl.contains("http://h5.m.taobao.com/mlapp/cart.html")
                        || currentUrl.contains("h5.m.taobao.com/awp/base/cart.html")
                        || currentUrl.contains("h5.m.taobao.com/mlapp/cart.html")){
                //回到购物车页时清除历史
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);               //隐藏加载进度
                titleView.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // isOnCartPage follows the most recent followed link: it is true only for the awp
                // cart address. Loads started by loadUrl, such as the home load and the reload
                // row, do not pass through this method.
                if(url.contains("h5.m.taobao.com/awp/base/cart.html")){
                    isOnCartPage = true;
                }else{
                    isOnCartPage = false;
                }
                LogUtil.log("url---->?", "" + url);
                // http and https links are loaded in this WebView by loadUrl, so true keeps it from
                // loading them a second time. Any other scheme returns true so the WebView skips it,
                // and it opens only when the matching app is installed; otherwise it is dropped
                // without notice.
                if(url.startsWith("http:") || url.startsWith("https:") ) {
                    view.loadUrl(url);
                }else {    //非 http 链接交给已安装的淘宝/天猫客户端
                    Intent mIntent = new Intent(
                            "android.intent.action.VIEW", Uri.parse(url));
                    // The scheme is the part of the parsed URI before the first colon.
                    String scheme = mIntent.getScheme();
                    if (isSchemeAppInstalled(scheme)) {
                        startActivity(mIntent);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The WebView reports progress from 0 to 100, and each report is copied straight
                // into the bar.
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows each title the page reports, after the earlier copies made
                // in onPageFinished and handleBackKey.
                titleView.setText(title);
            }
        });
    }

    /**
     * No presenter is created; this screen's behaviour lives in the clients set in initView.
     */
    @Override
    public void initEvents() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because the lookups search inside the view it
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The WebView goes with the view: no page event reaches the unbound views after this, and
        // the static views keep no closed screen alive. The next inflateLayout loads the page again.
        messageHandler.removeMessages(0);
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    public void onClick(View view) {
        // Refresh reloads whatever page is current. Reload sets isOnCartPage first, so the next
        // back press is not consumed by handleBackKey, then loads homeUrl and clears history.
        switch (view.getId()) {
            case R.id.linear_shop_car_top_refresh:      //刷新当前页
                webView.reload();
                break;
            case R.id.linear_shop_car_top_load_base:    //重新加载购物车页
                isOnCartPage = true;
                loadHomeUrl();
                webView.clearHistory();
                break;
        }
    }

    /**
     * These AdvancedWebView.Listener callbacks do nothing; page handling is done in the clients
     * set in initView.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
