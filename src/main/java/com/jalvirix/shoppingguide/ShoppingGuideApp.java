/*
 * Stores the application Context in a static field during onCreate, so getContext returns null
 * until the Application has been created.
 */
package com.jalvirix.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，保存全局 Context
 */
public class ShoppingGuideApp extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
