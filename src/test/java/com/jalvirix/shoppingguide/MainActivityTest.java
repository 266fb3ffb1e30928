/*
 * Robolectric tests of MainActivity's tab switching, back-key routing, lazy page loading and
 * teardown. Most tests start the activity through TestSupport, switch pages with selectTab, and
 * inspect the shown texts, the pages, and the static view fields that the fragments and
 * DdqActivity expose.
 */
package com.jalvirix.shoppingguide;

import static com.jalvirix.shoppingguide.TestSupport.page;
import static com.jalvirix.shoppingguide.TestSupport.selectTab;
import static com.jalvirix.shoppingguide.TestSupport.settle;
import static com.jalvirix.shoppingguide.TestSupport.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.DdqActivity;
import com.jalvirix.shoppingguide.ui.activity.MainActivity;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.jalvirix.shoppingguide.ui.widget.HackyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTodayPageAndEachTabShowsItsPage() throws Exception {
        MainActivity activity = TestSupport.startMain();
        HackyViewPager pager = activity.findViewById(R.id.viewpager_main);
        assertEquals(0, pager.getCurrentItem());
        View screen = activity.getWindow().getDecorView();
        // shownTexts collects the texts currently visible on screen; the today page's marker is
        // visible from the start.
        assertTrue(shownTexts(screen).contains("新上好货"));

        // One marker text per tab, indexed like the pager pages.
        String[] shownOnPage = {"新上好货", "全天猫", "明日", "好货直播", "刷新", "我的订单"};
        for (int tab = shownOnPage.length - 1; tab >= 0; tab--) {
            selectTab(activity, tab);
            assertEquals(tab, pager.getCurrentItem());
            List<String> texts = shownTexts(screen);
            assertTrue(shownOnPage[tab] + " in " + texts, texts.contains(shownOnPage[tab]));
            if (tab == 3) {
                // On tab 3 the progress bar must read exactly 48.
                assertEquals(48, ((ProgressBar) activity.findViewById(R.id.bar_ProgressBar)).getProgress());
            }
            for (int other = 0; other < shownOnPage.length; other++) {
                // The tab 1 marker is exempt from the cross-check; every other page's marker must
                // be hidden when its tab is not selected.
                if (other != tab && !shownOnPage[other].equals("全天猫")) {
                    assertFalse(shownOnPage[other], texts.contains(shownOnPage[other]));
                }
            }
        }
    }

    @Test
    public void closedScreensLeaveNoViewsInTheSharedFields() throws Exception {
        TestSupport.startServer();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WebView webView = main.get().findViewById(R.id.webview_shop_car);
        // A DdqActivity is opened alongside MainActivity, so its static float-button field is also
        // checked after teardown.
        ActivityController<DdqActivity> ddq = Robolectric.buildActivity(DdqActivity.class).setup();
        settle();
        // closed while the cart's first load still waits
        ViewGroup tabs = main.get().findViewById(R.id.tab_layout_main);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        // Both activities go through pause, stop and destroy; afterwards the static view getters
        // must all return null.
        main.pause().stop().destroy();
        ddq.pause().stop().destroy();
        settle();
        // the cart WebView is destroyed, so no page event reaches the unbound views
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(IndexTodayNewsFragment.getFloatBtnLayout());
        assertNull(IndexNineNineFragment.getFloatBtn());
        assertNull(DdqActivity.getFloatBtnLayout());
    }

    @Test
    public void backKeyGoesToTheCurrentPageFirst() throws Exception {
        MainActivity activity = TestSupport.startMain();
        // This single down event is reused for each direct call to onKeyDown.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // today page, category panel open: back closes the panel and is consumed
        IndexTodayNewsFragment today = page(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class);
        View panel = today.getView().findViewById(R.id.layout_today_pop);
        // Clicking the deploy row opens the category panel on the today page.
        today.getView().findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(panel.isShown());
        // true means the today page consumed back by closing the panel, so the activity does not
        // finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        settle();
        assertFalse(panel.isShown());
        assertFalse(activity.isFinishing());

        // shop car with history: back steps back in the page
        selectTab(activity, 4);
        IndexShopCarFragment shopCar = page(activity.getSupportFragmentManager(), IndexShopCarFragment.class);
        WebView webView = shopCar.getView().findViewById(R.id.webview_shop_car);
        // Two history entries give the cart WebView a page to go back to, so back calls goBack
        // once and is consumed.
        shadowOf(webView).pushEntryToHistory("http://h5.m.taobao.com/mlapp/cart.html");
        shadowOf(webView).pushEntryToHistory("http://h5.m.taobao.com/item.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // personal center: other keys are consumed, back leaves
        selectTab(activity, 5);
        // On the personal page another key, here menu, is consumed, and the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyOnTodayPageWithPanelClosedLeaves() throws Exception {
        MainActivity activity = TestSupport.startMain();
        // With the panel closed the today page does not consume back, so the activity's default
        // handling runs and finishes it.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends down then up through dispatchKeyEvent rather than calling onKeyDown, so the activity's
     * full key handling runs, including the default back action.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aPageLoadsOnlyOnceItIsShownAndReady() throws Exception {
        MainActivity activity = TestSupport.startMain();
        IndexPersonalFragment personal = page(activity.getSupportFragmentManager(), IndexPersonalFragment.class);
        TextView cacheSize = personal.getView().findViewById(R.id.tv_personal_cache_size);
        // The cache size stays empty until the personal page is shown, even though the pager has
        // already built its view.
        assertEquals("", cacheSize.getText().toString());
        selectTab(activity, 5);
        // After tab 5 is selected, the size is filled in and ends with B.
        assertTrue(cacheSize.getText().toString().endsWith("B"));
    }
}
