/*
 * Personal-center actions built on the host activity from TitleViews: showing cache size and
 * version, clearing the cache, sharing, checking for updates and opening pages by code. clearCache
 * ends by calling refreshInfo, so the size shown follows what is left on disk. Page codes index
 * resource arrays by their offset from the first code.
 */
package com.jalvirix.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.dataoke.shoppingguide.app12248.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvirix.shoppingguide.presenter.fragment.contract.IIndexPersonalPresenter;
import com.jalvirix.shoppingguide.ui.fragment.view.TitleViews;
import com.jalvirix.shoppingguide.util.HttpUtil;

import java.io.File;
import java.util.Locale;

/**
 * 个人中心 Presenter：缓存大小与版本、清除缓存、分享、检查更新、打开各页面
 */
public class IndexPersonalPresenter implements IIndexPersonalPresenter {
    private final TitleViews view;

    public IndexPersonalPresenter(TitleViews view) {
        this.view = view;
    }

    @Override
    public void refreshInfo() {
        Activity activity = view.getHostActivity();
        // Walks the whole cache directory on the calling thread to sum file sizes.
        view.getCacheSizeText().setText(formatSize(folderSize(activity.getCacheDir())));
        view.getVersionNameText().setText(versionName(activity));
    }

    @Override
    public void clearCache() {
        // Deletes the directory's contents but keeps the cache directory itself. A null listing
        // skips deletion entirely.
        File[] files = view.getHostActivity().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
        refreshInfo();
    }

    @Override
    public void share() {
        Activity activity = view.getHostActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }

    @Override
    public void checkUpdate() {
        final Activity activity = view.getHostActivity();
        HttpUtil.get(activity, "version", new HttpUtil.Callback() {
            @Override
            public void onSuccess(String json) {
                JsonObject version = JsonParser.parseString(json).getAsJsonObject();
                // Compares the server's version_name with the installed one segment by segment.
                // Only a strictly newer version opens download_url; an equal one shows the
                // newest-version toast.
                if (isNewer(version.get("version_name").getAsString(), versionName(activity))) {
                    openUrl(version.get("download_url").getAsString());
                } else {
                    Toast.makeText(activity, R.string.update_newest, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure() {
                Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * @param code 30001 购物车，30002 订单，30003 物流，30004 售后
     */
    @Override
    public void openTradePage(int code) {
        // The offset from 30001 picks the URL, e.g. 30003 reads index 2. A code outside the
        // array's range throws ArrayIndexOutOfBoundsException.
        openUrl(view.getHostActivity().getResources().getStringArray(R.array.trade_page_url)[code - 30001]);
    }

    /**
     * @param code 20005 足迹，20006 意见反馈，20007 客服，20008 关于
     */
    @Override
    public void openPersonalPage(int code) {
        Activity activity = view.getHostActivity();
        String path = activity.getResources().getStringArray(R.array.personal_page_path)[code - 20005];
        // Uses the same offset scheme from 20005, but this array holds paths that are appended to
        // the goods server URL.
        openUrl(activity.getString(R.string.goods_server_url) + path);
    }

    private void openUrl(String url) {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static String versionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 按点分隔的数字逐段比较
     */
    static boolean isNewer(String latest, String current) {
        // split takes a regex, so the dot is escaped. Missing segments count as 0. For example,
        // 1.10 vs 1.9 returns true at the second segment, while 2.0 vs 2 returns false. A
        // non-numeric segment throws NumberFormatException.
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static long folderSize(File file) {
        // A plain file gives its length. A directory sums its children recursively, and a null
        // listing counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += folderSize(child);
            }
        }
        return size;
    }

    static String formatSize(long bytes) {
        // Uses binary units with two decimals in Locale.US, so the separator is a dot: 1023 gives
        // 1023B, 1536 gives 1.50KB and 3145728 gives 3.00MB.
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
    }

    private static void delete(File file) {
        // Children are deleted first, so each directory is already empty when its own delete runs.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
