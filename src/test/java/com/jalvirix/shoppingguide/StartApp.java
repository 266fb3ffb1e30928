/*
 * Runs the app's launcher screen once against the local GoodsServer and prints the texts it shows.
 * The server is left running afterwards.
 */
package com.jalvirix.shoppingguide;

import com.jalvirix.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the launcher activity under Robolectric, with the goods-server stand-in
 * running, and prints what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pass advances the looper clock by one second and then gives background loads 50 ms
        // of real time, so the app's first loads can post their results before the texts are read.
        for (int i = 0; i < 20; i++) {
            TestSupport.settle();
            Thread.sleep(50);
        }
        System.out.println("Screen shows: " + TestSupport.shownTexts(activity.getWindow().getDecorView()));
    }
}
