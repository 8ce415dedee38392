/*
 * Shows a web page given by the "webUrl" extra under a header set from the "title" extra, with
 * pinch zoom and no on-screen zoom buttons. The first load and each link followed inside the
 * WebView go through Tracker.loadUrl. The return image finishes the screen.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;

public class ZQWebViewActivity extends BaseActivity {

    /**
     * Both extras are read back in initView.
     */
    public static void getClassIntent(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, ZQWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView textView;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");
        textView.setText(title);
        final WebSettings setting = webView.getSettings();
        // Built-in zoom turns on pinch zoom, and the next line hides the zoom buttons it would
        // show.
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        Tracker.loadUrl(webView, webUrl);
        webView.setWebViewClient(new WebViewClient() {
            // Links stay in this WebView and pass through Tracker.loadUrl; returning false leaves
            // the load to the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tracker.loadUrl(view, url);
                return false;
            }
        });
    }

    /**
     * Only the return image is bound, so only that case exists.
     */
    @OnClick({R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.return_img:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
