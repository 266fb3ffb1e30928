/*
 * Fetches text from the goods server. get appends a path to the server address resource, downloads
 * on a new thread and posts the outcome to the main looper, so Callback methods always run on the
 * main thread and may touch views. Any status other than 200, and any exception, leaves the body
 * null and ends in onFailure. encode prepares query values for that path.
 */
package com.jalvirix.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app12248.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 请求商品服务器：子线程加载，主线程回调
 */
public class HttpUtil {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(String json);

        void onFailure();
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param path 服务器地址之后的路径与参数
     */
    public static void get(Context context, String path, final Callback callback) {
        // path is appended as is, with no separator added between it and the server address.
        final String url = context.getString(R.string.goods_server_url) + path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and reading each wait at most 5 seconds; a timeout throws, which
                    // ends in onFailure.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // Reads in 4096-byte chunks until read stops returning a positive count,
                        // which happens at end of stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                        // The body is decoded as UTF-8 only after all bytes have arrived, so
                        // multi-byte characters split across chunks still decode correctly.
                        body = out.toString("UTF-8");
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    LogUtil.log("HttpUtil", url + " " + e);
                }
                // Copied into a final local so that the posted runnable can read it.
                final String result = body;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result covers both a non-200 status and an exception; an empty
                        // body with status 200 still counts as success.
                        if (result == null) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        }).start();
    }
}
