/*
 * Robolectric tests of the personal tab, run against the local GoodsServer: each test starts
 * MainActivity through TestSupport.startMain and takes the root view of the IndexPersonalFragment.
 * The tests click the page's rows and then check its texts, the intents it starts and its toasts.
 * Started intents are read from the shadow activity's queue, where getNextStartedActivity takes
 * one intent per call. One test stops the shared server and runs its own on the same port, so the
 * @After method starts the shared server again.
 */
package com.jalvirix.shoppingguide;

import static com.jalvirix.shoppingguide.TestSupport.page;
import static com.jalvirix.shoppingguide.TestSupport.selectTab;
import static com.jalvirix.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.MainActivity;
import com.jalvirix.shoppingguide.ui.fragment.index.IndexPersonalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import goodsserver.GoodsServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    private MainActivity activity;
    private View page;

    @Before
    public void openPersonalTab() throws Exception {
        activity = TestSupport.startMain();
        // page returns the first fragment of the class that the manager holds and throws
        // AssertionError if there is none; its view already exists here, before any tab is tapped.
        page = page(activity.getSupportFragmentManager(), IndexPersonalFragment.class).getView();
    }

    @After
    public void serverBack() throws Exception {
        // startServer does nothing while the shared server is still running, so this only matters
        // after a test has stopped it; without it, the next test would find nothing on the port.
        TestSupport.startServer();
    }

    /**
     * Throws NullPointerException when the id is not on this page, and ClassCastException when
     * that view is not a TextView.
     */
    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCacheSizeAndVersionAndClearsTheCache() throws Exception {
        // The file is 3 * 1024 * 1024 = 3,145,728 zero bytes under cache/img, enough to push the
        // size label into megabytes; only the unit is checked, because other cache files add to
        // the total.
        File cached = new File(new File(activity.getCacheDir(), "img"), "a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        selectTab(activity, 5);
        // The actual text is passed as the failure message so a wrong unit shows up in the report.
        assertTrue(text(R.id.tv_personal_cache_size), text(R.id.tv_personal_cache_size).endsWith("MB"));
        assertEquals("1.0.0", text(R.id.tv_personal_version_name));

        // Clearing must delete the cached file but keep the cache directory itself, and the label
        // must then read exactly 0B.
        page.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertEquals("0B", text(R.id.tv_personal_cache_size));
        assertTrue(!cached.exists() && activity.getCacheDir().exists());
    }

    @Test
    public void rowsOpenTheirAddresses() {
        int[] rows = {R.id.linear_to_mycar, R.id.linear_to_myorder, R.id.linear_personal_about_us};
        // The about page is served on TestSupport.PORT, so it comes from the local server, while
        // the other two addresses are fixed pages.
        String[] addresses = {"http://h5.m.taobao.com/mlapp/cart.html", "http://h5.m.taobao.com/mlapp/olist.html",
                "http://localhost:18930/page/about.html"};
        // Each click's intent is taken off the queue before the next click, so the intents are
        // matched in row order; a row that starts nothing gives null and fails with
        // NullPointerException.
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[i], intent.getDataString());
        }
    }

    @Test
    public void checkUpdateOpensANewerVersionsDownload() throws Exception {
        page.findViewById(R.id.linear_personal_update).performClick();
        // The version check answers off the main thread, so waitFor idles the looper until an
        // activity start is queued; peek leaves the intent on the queue for the next line to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The 1.1.0 download comes from the default data file's version entry, which is newer than
        // the 1.0.0 the page shows as its own version.
        assertEquals("http://localhost:18930/download/shoppingguide-1.1.0.apk", intent.getDataString());
    }

    @Test
    public void checkUpdateSaysWhenThisIsTheNewestOrWhenNoAnswerCame() throws Exception {
        File data = File.createTempFile("goods", ".json");
        // The data gives a version_name equal to the app's own, with no goods and an empty hot
        // search, so the check finds nothing newer.
        Files.write(data.toPath(), ("{\"hot_search\": \"\", \"goods\": [],"
                + " \"version\": {\"version_name\": \"1.0.0\", \"download_url\": \"http://localhost/x.apk\"}}")
                .getBytes(StandardCharsets.UTF_8));
        // The shared server must release the port before a second server can bind it.
        TestSupport.stopServer();
        GoodsServer same = new GoodsServer(TestSupport.PORT, data);
        same.start();
        try {
            page.findViewById(R.id.linear_personal_update).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.update_newest), ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping this server in finally leaves nothing listening on the port, so the second
            // click's request fails.
            same.stop();
        }
        // Without this reset, the waitFor below would match the first toast at once.
        ShadowToast.reset();
        page.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast());
        // A failed check must not open any download.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheAppsNameAndLine() {
        page.findViewById(R.id.linear_personal_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser wrapping an ACTION_SEND intent, whose text is the app
        // name, one space, then the share line.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.app_name) + " " + activity.getString(R.string.share_text),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
