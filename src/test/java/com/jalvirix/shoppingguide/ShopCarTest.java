/*
 * Tests of the shop car tab, a WebView page checked through Robolectric's ShadowWebView, which
 * records loads, reloads, back steps and history instead of rendering. The tests call the page's
 * WebViewClient and WebChromeClient callbacks by hand to drive the title, the progress bar, the
 * refresh and reload rows, and the choice of which addresses open another app. The back key is
 * sent to the activity, which passes it to the page.
 */
package com.jalvirix.shoppingguide;

import static com.jalvirix.shoppingguide.TestSupport.page;
import static com.jalvirix.shoppingguide.TestSupport.selectTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.MainActivity;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexShopCarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {
    /**
     * The cart page is the tab's base address; the personal page's cart row opens the same
     * address.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";
    private MainActivity activity;
    private View page;
    private WebView webView;

    @Before
    public void openShopCarTab() throws Exception {
        activity = TestSupport.startMain();
        page = page(activity.getSupportFragmentManager(), IndexShopCarFragment.class).getView();
        webView = page.findViewById(R.id.webview_shop_car);
        // Before tab 4 is tapped nothing has been loaded, so the cart is loaded only once the tab
        // is shown.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        selectTab(activity, 4);
    }

    @Test
    public void cartLoadsOnceShownAndFollowsThePage() throws Exception {
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(CART, shadow.getLastLoadedUrl());

        // Delivered as the chrome client would deliver it; the top title must show the page's own
        // title.
        shadow.getWebChromeClient().onReceivedTitle(webView, "购物车");
        assertEquals("购物车", ((TextView) page.findViewById(R.id.tv_shop_car_top_title)).getText().toString());
        View progress = page.findViewById(R.id.progress_shop_car);
        shadow.getWebViewClient().onPageStarted(webView, CART, null);
        // The progress bar is shown between a page's start and its finish.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebViewClient().onPageFinished(webView, CART);
        assertEquals(View.GONE, progress.getVisibility());

        page.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        // The refresh row reloads the current page rather than loading the base address again.
        assertEquals(1, shadow.getReloadInvocations());

        // back steps through the page history; the reload row loads the cart again and clears it
        shadow.pushEntryToHistory(CART);
        shadow.pushEntryToHistory("http://h5.m.taobao.com/item.html");
        // With two history entries the page can go back, so the activity consumes the key and the
        // WebView steps back once.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        page.findViewById(R.id.linear_shop_car_top_load_base).performClick();
        assertTrue(shadow.wasClearHistoryCalled());
        // After clearHistory, one pushed entry leaves nothing to go back to, so the back count
        // must stay at 1.
        shadow.pushEntryToHistory("http://h5.m.taobao.com/item.html");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void otherSchemesOpenTheAppOnlyWhenInstalled() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // loaded once, by the page's own loadUrl
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/item.html"));
        assertEquals("https://h5.m.taobao.com/item.html", shadowOf(webView).getLastLoadedUrl());

        // An app scheme is consumed even when no app handles it, and nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Adding the package to the shadow package manager makes the same address start an
        // ACTION_VIEW with that scheme.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("taobao", started.getScheme());
        // tmall is a different app, still not installed
        assertTrue(client.shouldOverrideUrlLoading(webView, "tmall://page.tm/item?id=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheReloadRowWithAHint() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        View reloadRow = page.findViewById(R.id.linear_shop_car_top_load_base);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The row stays hidden while the default shadow network is active.
        client.onPageStarted(webView, CART, null);
        assertEquals(View.GONE, reloadRow.getVisibility());

        // With no active network, each page start shows the reload row with the offline hint, so
        // connectivity is checked on every start.
        shadowOf(manager).setActiveNetworkInfo(null);
        client.onPageStarted(webView, CART, null);
        assertEquals(View.VISIBLE, reloadRow.getVisibility());
        assertEquals(activity.getString(R.string.web_offline_hint),
                ((TextView) page.findViewById(R.id.tv_fix)).getText().toString());
    }
}
