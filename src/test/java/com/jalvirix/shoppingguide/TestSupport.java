/*
 * Helpers shared by the Robolectric tests. They hold one static GoodsServer on PORT, which is
 * started on demand and can be stopped by a test. They also run the paused main looper so that
 * results posted by background loads reach the views. startMain is the usual entry point, and the
 * other helpers tap tabs and read pages, visible texts and list contents.
 */
package com.jalvirix.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import goodsserver.GoodsServer;

/**
 * Test helpers: the goods-server stand-in on the port the app's setting names, and waiting for
 * background loads to post their results to the main looper.
 */
public final class TestSupport {
    /**
     * The tests expect the app's server addresses to use localhost on this port; if the server is
     * already bound, creating GoodsServer fails with an IOException.
     */
    public static final int PORT = 18930;
    /**
     * This field is null while no server runs, and the synchronized start and stop methods are the
     * only code that changes it.
     */
    private static GoodsServer server;

    public static synchronized void startServer() throws Exception {
        // A second call does nothing, so every test can call this safely whether or not an earlier
        // test left the server up.
        if (server == null) {
            server = new GoodsServer(PORT, new File(GoodsServer.DEFAULT_DATA));
            server.start();
        }
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            // Clearing the field lets the next startServer build and bind a new server.
            server = null;
        }
    }

    /** Runs the main looper, advancing its clock, until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The timeout counts real time, but each pass advances the looper's own clock by 50 ms so
        // delayed posts come due; the 10 ms sleep gives background threads time to post.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked only after an idle, so a condition that already holds still
            // costs one 50 ms pass.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    /** Lets posted work, delayed messages and animations run. */
    public static void settle() {
        // This advances looper time only, so a background thread that has not posted yet is not
        // waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of the TextViews under a view that are shown on the screen, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or clipped view is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        // Texts are collected depth first, parent before children, and empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Starts the launcher activity as a user does and lets its first loads arrive. */
    public static MainActivity startMain() throws Exception {
        startServer();
        // setup takes the activity through create, start, resume and becoming visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Taps the bottom tab at the index. */
    public static void selectTab(MainActivity activity, int index) {
        ViewGroup tabs = activity.findViewById(R.id.tab_layout_main);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        settle();
    }

    /** The page of the class among the fragments of a manager. */
    public static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        // Only the manager's own fragments are searched, not their child fragments.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static int itemCount(RecyclerView recyclerView) {
        // A list whose adapter is not set yet counts as empty, so waitFor can poll it before the
        // first load arrives.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** The goods titles that a list's adapter holds, in order. */
    public static List<String> titles(RecyclerView recyclerView) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < itemCount(recyclerView); i++) {
            // Each item gets a fresh, unattached holder of view type 0, so this works only for
            // lists whose type-0 item layout holds tv_goods_title.
            RecyclerView.ViewHolder holder = recyclerView.getAdapter().createViewHolder(recyclerView, 0);
            recyclerView.getAdapter().bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tv_goods_title)).getText().toString());
        }
        return titles;
    }

    private TestSupport() {
    }
}
