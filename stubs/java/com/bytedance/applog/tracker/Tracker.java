/*
 * Stand-in for ByteDance AppLog's auto-track hooks (see com.bytedance.applog.AppLog). A click is
 * not recorded; loadUrl loads the page into the WebView as the real hook does.
 */
package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebView;

public class Tracker {
    public static void onClick(View view) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
