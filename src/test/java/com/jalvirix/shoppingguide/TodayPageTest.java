/*
 * Tests of the today tab, IndexTodayNewsFragment, and of the goods search screen, run against the
 * local GoodsServer's default data. They check the hot search text and category tabs, the category
 * panel, and the search results for one word, two words, no match and blank input. Each test
 * starts its own MainActivity, and waitFor is used wherever a result comes from the server.
 */
package com.jalvirix.shoppingguide;

import static com.jalvirix.shoppingguide.TestSupport.itemCount;
import static com.jalvirix.shoppingguide.TestSupport.page;
import static com.jalvirix.shoppingguide.TestSupport.settle;
import static com.jalvirix.shoppingguide.TestSupport.shownTexts;
import static com.jalvirix.shoppingguide.TestSupport.titles;
import static com.jalvirix.shoppingguide.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.GoodsSearchActivity;
import com.jalvirix.shoppingguide.ui.activity.MainActivity;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {

    @Test
    public void showsHotSearchTextAndTabs() throws Exception {
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = page(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class);
        // The hot search text arrives from the server after start, so the test waits for it
        // instead of asserting at once.
        waitFor(() -> today.getHotSearchText().getText().toString().equals("纯棉 T恤"));
        // Only the tab labels shown on screen count, and other labels may also be present.
        assertTrue(shownTexts(today.getTabLayout()).containsAll(asList("新上好货", "女装", "男装", "美食", "数码")));
        // The pager has one page for each of the five labels.
        assertEquals(5, today.getViewPager().getAdapter().getCount());
    }

    @Test
    public void categoryPanelOpensJumpsAndCloses() throws Exception {
        MainActivity activity = TestSupport.startMain();
        IndexTodayNewsFragment today = page(activity.getSupportFragmentManager(), IndexTodayNewsFragment.class);
        View root = today.getView();
        View panel = root.findViewById(R.id.layout_today_pop);
        View deploy = root.findViewById(R.id.linear_today_deploy);

        deploy.performClick();
        // The panel shows at once, but it is checked as hidden only after settle, which lets
        // posted work and animations finish.
        assertTrue(panel.isShown());
        GridView grid = today.getGridView();
        assertEquals("男装", grid.getAdapter().getItem(2));
        // The view argument is null and the position and id are both 2, so the third category is
        // picked; the pager must move to page 2 and the panel must close.
        grid.performItemClick(null, 2, 2);
        settle();
        assertEquals(2, today.getViewPager().getCurrentItem());
        assertFalse(panel.isShown());

        deploy.performClick();
        root.findViewById(R.id.view_pop_close).performClick();
        settle();
        assertFalse(panel.isShown());

        deploy.performClick();
        // A second tap on the deploy row closes the panel again.
        deploy.performClick();
        settle();
        assertFalse(panel.isShown());

        deploy.performClick();
        // The activity consumes back while the panel is open, and uses it to close the panel.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle();
        assertFalse(panel.isShown());
    }

    @Test
    public void searchRowOpensTheSearchWhichListsMatchingGoods() throws Exception {
        MainActivity main = TestSupport.startMain();
        page(main.getSupportFragmentManager(), IndexTodayNewsFragment.class).getView()
                .findViewById(R.id.linear_title_today_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());

        // The search row's own intent is passed in, so the screen starts with whatever that intent
        // carries.
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_search_result);
        View hint = search.findViewById(R.id.tv_search_hint);
        ((EditText) search.findViewById(R.id.edit_search)).setText("纯棉");
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> itemCount(results) == 2);
        // Both matching titles come back in data-file order, because no sort is given.
        assertEquals(asList("夏季纯棉短袖T恤女宽松", "纯棉洗脸巾一次性"), titles(results));
        assertEquals(View.GONE, hint.getVisibility());

        ((EditText) search.findViewById(R.id.edit_search)).setText("纯棉 女");
        search.findViewById(R.id.btn_search).performClick();
        // Adding a second word narrows the two results to one, so every word must match.
        waitFor(() -> itemCount(results) == 1);

        ((EditText) search.findViewById(R.id.edit_search)).setText("沙发");
        search.findViewById(R.id.btn_search).performClick();
        // With no match the hint shows and the list is empty; the test waits on the hint, because
        // the count is already non-zero before the answer.
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(0, itemCount(results));
    }

    @Test
    public void emptySearchAsksForWordsAndSendsNothing() throws Exception {
        // With no server, any request that was sent would fail and show the hint.
        TestSupport.stopServer();
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("  ");
        search.findViewById(R.id.btn_search).performClick();
        // The sleep gives a request time to fail, and settle delivers its result, before the hint
        // is checked.
        Thread.sleep(300);
        settle();
        assertEquals(search.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        // with the server down a sent request would show the error hint
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_hint).getVisibility());
        TestSupport.startServer();
    }
}
