/*
 * Checks whether a package is installed by asking the app-wide PackageManager for its info. A
 * NameNotFoundException means not installed, and any info returned means installed.
 */
package com.jalvirix.shoppingguide.util;

import android.content.pm.PackageManager;

import com.jalvirix.shoppingguide.ShoppingGuideApp;

/**
 * 应用相关工具
 */
public class AppUtil {

    /**
     * @param packageName 应用包名
     * @return 该应用是否已安装
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            ShoppingGuideApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
