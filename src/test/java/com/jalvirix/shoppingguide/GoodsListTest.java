/*
 * Robolectric tests of the goods lists. Each test starts MainActivity or DdqActivity against the
 * test server from TestSupport and drives tabs, buttons and touches. Because loads run on a
 * background thread and post back, the tests poll with waitFor until the results reach the views.
 * The expected titles, counts and labels are what the test server returns. serverBack restarts the
 * server after every test, so a test that stops it does not affect the tests that follow.
 */
package com.jalvirix.shoppingguide;

import static com.jalvirix.shoppingguide.TestSupport.itemCount;
import static com.jalvirix.shoppingguide.TestSupport.page;
import static com.jalvirix.shoppingguide.TestSupport.selectTab;
import static com.jalvirix.shoppingguide.TestSupport.settle;
import static com.jalvirix.shoppingguide.TestSupport.titles;
import static com.jalvirix.shoppingguide.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.DdqActivity;
import com.jalvirix.shoppingguide.ui.activity.MainActivity;
import com.jalvirix.shoppingguide.ui.fragment.NineNineListFragment;
import com.jalvirix.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.jalvirix.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @After
    public void serverBack() throws Exception {
        // Runs after each test, failed ones included, so a test that stopped the server leaves it
        // running for the next one.
        TestSupport.startServer();
    }

    /**
     * Builds the Ddq list screen with typeTag in its intent and takes it through setup. Tests pass
     * 0 unless they follow a title row, which supplies 1 or 2.
     */
    private static DdqActivity openDdq(int typeTag) {
        Intent intent = new Intent().putExtra("typeTag", typeTag);
        return Robolectric.buildActivity(DdqActivity.class, intent).setup().get();
    }

    /**
     * Assumes the nine-nine page's child fragment manager holds the two list fragments first, in
     * tab order; the casts fail if anything else comes first.
     */
    private static List<NineNineListFragment> nineNineLists(MainActivity activity) {
        Fragment ninePage = page(activity.getSupportFragmentManager(), IndexNineNineFragment.class);
        List<Fragment> children = ninePage.getChildFragmentManager().getFragments();
        return asList((NineNineListFragment) children.get(0), (NineNineListFragment) children.get(1));
    }

    @Test
    public void nineNinePageListsTheGoodsOfEachTab() throws Exception {
        MainActivity activity = TestSupport.startMain();
        selectTab(activity, 1);
        List<NineNineListFragment> lists = nineNineLists(activity);
        // waitFor polls until the condition holds, because the list fills only after the
        // background load posts back to the main thread.
        waitFor(() -> itemCount(lists.get(0).getRecyclerView()) > 0);
        assertEquals(asList("手撕面包早餐整箱", "手机支架桌面懒人", "纯棉洗脸巾一次性", "卡通陶瓷马克杯"),
                titles(lists.get(0).getRecyclerView()));
        // The total label shows the number of loaded goods, which is 4 for the first tab.
        assertEquals("4", lists.get(0).getFloatBtnNumTotal().getText().toString());
        // the second tab loads once it is shown
        assertEquals(0, itemCount(lists.get(1).getRecyclerView()));
        // The tab strip's first child is its row of titles. Clicking the title at index 1 shows
        // the second list, and showing it is what starts that list's load.
        ViewGroup tabs = lists.get(0).getParentFragment().getView().findViewById(R.id.custom_smart_text_tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The server returns 3 goods for the second tab.
        waitFor(() -> itemCount(lists.get(1).getRecyclerView()) == 3);
    }

    @Test
    public void sortButtonsReloadTheListInTheirOrder() throws Exception {
        MainActivity activity = TestSupport.startMain();
        selectTab(activity, 1);
        NineNineListFragment tmall = nineNineLists(activity).get(1);
        // Marking the fragment visible by hand starts its load without switching tabs.
        tmall.setUserVisibleHint(true);
        RecyclerView list = tmall.getRecyclerView();
        waitFor(() -> itemCount(list) == 3);
        assertEquals(asList("高腰阔腿牛仔裤女", "商务男士衬衫长袖", "天猫超市纸巾整箱"), titles(list));
        // Buttons and expected orders are paired by index. The last order equals the initial one,
        // but the list is in price order when that button is clicked, so the step still needs a
        // reload to pass.
        int[] buttons = {R.id.rbt_order_by_latest, R.id.rbt_order_by_sell, R.id.rbt_order_by_price, R.id.rbt_order_by_average};
        List<List<String>> orders = asList(
                asList("商务男士衬衫长袖", "高腰阔腿牛仔裤女", "天猫超市纸巾整箱"),
                asList("高腰阔腿牛仔裤女", "天猫超市纸巾整箱", "商务男士衬衫长袖"),
                asList("天猫超市纸巾整箱", "高腰阔腿牛仔裤女", "商务男士衬衫长袖"),
                asList("高腰阔腿牛仔裤女", "商务男士衬衫长袖", "天猫超市纸巾整箱"));
        for (int i = 0; i < buttons.length; i++) {
            tmall.getView().findViewById(buttons[i]).performClick();
            List<String> expected = orders.get(i);
            // expected is a new local on each pass, so each lambda captures the order for its own
            // step.
            waitFor(() -> titles(list).equals(expected));
        }
    }

    @Test
    public void ddqTitleRowsOpenTheListOfTheirDayWithItsGoodsOrItsEmptyState() throws Exception {
        MainActivity main = TestSupport.startMain();
        selectTab(main, 2);
        View ddqPage = page(main.getSupportFragmentManager(), IndexDdqFragment.class).getView();
        // Under Robolectric, clicking the row only records the intent it started; the test then
        // builds the DdqActivity from that intent itself.
        ddqPage.findViewById(R.id.linear_title_ddq_to_ytd).performClick();
        Intent yesterday = shadowOf(main).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), yesterday.getComponent().getClassName());
        // The default of 0 in getIntExtra makes a missing extra fail this check, not just a wrong
        // value.
        assertEquals(1, yesterday.getIntExtra("typeTag", 0));

        DdqActivity activity = Robolectric.buildActivity(DdqActivity.class, yesterday).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitFor(() -> itemCount(list) == 2);
        assertEquals(asList("无线蓝牙耳机运动", "天猫超市纸巾整箱"), titles(list));
        // the beans are filled from the server's JSON by field name
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("券后价 ¥79.0", ((TextView) holder.itemView.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("券 40 元", ((TextView) holder.itemView.findViewById(R.id.tv_goods_coupon)).getText().toString());
        assertEquals("已售 4300", ((TextView) holder.itemView.findViewById(R.id.tv_goods_sell)).getText().toString());
        // With goods loaded, the empty view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.relative_empty_base).getVisibility());
        // the tab pages still hand out their own activity, not the list's
        assertSame(main, page(main.getSupportFragmentManager(), IndexTodayNewsFragment.class).getHostActivity());

        ddqPage.findViewById(R.id.linear_title_ddq_to_tmr).performClick();
        Intent tomorrow = shadowOf(main).getNextStartedActivity();
        // The tomorrow row passes typeTag 2, for which the server returns no goods, so the empty
        // view should appear.
        assertEquals(2, tomorrow.getIntExtra("typeTag", 0));
        DdqActivity empty = Robolectric.buildActivity(DdqActivity.class, tomorrow).setup().get();
        waitFor(() -> empty.findViewById(R.id.relative_empty_base).getVisibility() == View.VISIBLE);
        // The empty state comes with an empty list, not with goods left over from the earlier
        // screen.
        assertEquals(0, itemCount((RecyclerView) empty.findViewById(R.id.swipe_target)));
    }

    @Test
    public void failedLoadShowsTheErrorAndItsButtonLoadsAgain() throws Exception {
        // With the server stopped, the screen's first load fails.
        TestSupport.stopServer();
        DdqActivity activity = openDdq(0);
        View error = activity.findViewById(R.id.linear_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // The loading view is hidden once the error view shows, so the two never appear together.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_loading).getVisibility());

        TestSupport.startServer();
        activity.findViewById(R.id.btn_error_reload).performClick();
        // The error view hides as soon as the button is clicked, before the new load finishes.
        assertEquals(View.GONE, error.getVisibility());
        // Once the server is back, typeTag 0 gives 3 goods.
        waitFor(() -> itemCount((RecyclerView) activity.findViewById(R.id.swipe_target)) == 3);
    }

    @Test
    public void newArrivalsFailureReloadsThroughTheTodayPage() throws Exception {
        TestSupport.stopServer();
        // The activity is built while the server is stopped, so the new arrivals' first load
        // fails.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexTodayNewsFragment today = page(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class);
        TodayNewsArrivalFragment arrivals = page(today.getChildFragmentManager(), TodayNewsArrivalFragment.class);
        waitFor(() -> arrivals.getNetErrorLayout().getVisibility() == View.VISIBLE);

        TestSupport.startServer();
        arrivals.getNetErrorLayout().findViewById(R.id.btn_error_reload).performClick();
        // The retry brings back the 13 new-arrival goods.
        waitFor(() -> itemCount(arrivals.getRecyclerView()) == 13);
        assertEquals(View.GONE, arrivals.getNetErrorLayout().getVisibility());
        // The same retry also refills the hot search text on the today page, not only the arrivals
        // list.
        waitFor(() -> today.getHotSearchText().getText().toString().equals("纯棉 T恤"));
    }

    @Test
    public void pullToRefreshKeepsTheListAndEndsTheRefresh() throws Exception {
        // Started explicitly, because serverBack restarts the server only after a test has
        // finished.
        TestSupport.startServer();
        DdqActivity activity = openDdq(0);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitFor(() -> itemCount(list) == 3);

        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipeToLoadLayout);
        long now = SystemClock.uptimeMillis();
        // A vertical drag from y 20 to y 400 at a fixed x, sent as down, two moves and up, is
        // enough to start a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 120, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(swipe.isRefreshing());
        // While refreshing, the list keeps its 3 items and the full-screen loading view stays
        // hidden.
        assertEquals(3, itemCount(list));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_loading).getVisibility());
        // The refresh ends once the reload returns, and the list still holds 3 items.
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(3, itemCount(list));
    }

    @Test
    public void todayPageGridsLoadNewArrivalsAndCategoryGoods() throws Exception {
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = page(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class);
        TodayNewsArrivalFragment arrivals = page(today.getChildFragmentManager(), TodayNewsArrivalFragment.class);
        // The first tab of the today page holds the 13 new arrivals.
        waitFor(() -> itemCount(arrivals.getRecyclerView()) == 13);

        // The tab layout's first child is its row of titles; index 1 opens the category page whose
        // id is "1".
        ViewGroup tabs = today.getTabLayout();
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Lets the tab switch take effect before the page is looked up below.
        settle();
        TodayCategoryFragment women = page(today.getChildFragmentManager(), TodayCategoryFragment.class);
        assertEquals("1", women.getCategoryId());
        waitFor(() -> itemCount(women.getRecyclerView()) == 4);
        assertEquals(asList("夏季纯棉短袖T恤女宽松", "高腰阔腿牛仔裤女", "碎花连衣裙夏", "防晒冰袖女"), titles(women.getRecyclerView()));

        // pages that the pager destroyed build their view again when shown, and load once more
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        settle();
        // Index 4 is far enough away that the pager drops the arrivals view, which the null check
        // confirms.
        assertNull(arrivals.getView());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        settle();
        // Back on index 0, the rebuilt view loads the 13 goods again.
        waitFor(() -> itemCount(arrivals.getRecyclerView()) == 13);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        settle();
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        settle();
        // The category page, also dropped while index 4 was shown, loads its 4 goods again.
        waitFor(() -> itemCount(women.getRecyclerView()) == 4);
    }

    @Test
    public void floatButtonFollowsTheListThatIsShown() throws Exception {
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = page(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class);
        TodayNewsArrivalFragment arrivals = page(today.getChildFragmentManager(), TodayNewsArrivalFragment.class);
        RecyclerView list = arrivals.getRecyclerView();
        waitFor(() -> itemCount(list) == 13);
        View floatButton = IndexTodayNewsFragment.getFloatBtnLayout();
        // While the list is at its top, the float button stays hidden.
        assertEquals(View.GONE, floatButton.getVisibility());

        list.scrollBy(0, 600);
        settle();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // After a 600 px scroll the button shows, and its current number is the last visible
        // position plus one, counting from 1.
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        assertEquals(String.valueOf(manager.findLastVisibleItemPosition() + 1),
                IndexTodayNewsFragment.getFloatBtnNumCurrent().getText().toString());

        // a category page loads and takes the button: its list is at its top
        ViewGroup tabs = (ViewGroup) today.getTabLayout().getChildAt(0);
        tabs.getChildAt(1).performClick();
        settle();
        TodayCategoryFragment women = page(today.getChildFragmentManager(), TodayCategoryFragment.class);
        waitFor(() -> itemCount(women.getRecyclerView()) == 4);
        // The total now shows the category's 4 goods, and the button hides because that list is at
        // its top.
        assertEquals("4", IndexTodayNewsFragment.getFloatBtnNumTotal().getText().toString());
        assertEquals(View.GONE, floatButton.getVisibility());

        // back on the new arrivals, the button is theirs again
        tabs.getChildAt(0).performClick();
        settle();
        // The total switches back to 13, and the button reappears because the arrivals list is
        // still scrolled down.
        assertEquals("13", IndexTodayNewsFragment.getFloatBtnNumTotal().getText().toString());
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        IndexTodayNewsFragment.getFloatBtnToTopLayout().performClick();
        settle();
        // The to-top tap scrolls the list back to position 0 and hides the button again.
        assertEquals(0, manager.findFirstVisibleItemPosition());
        assertEquals(View.GONE, floatButton.getVisibility());
    }
}
