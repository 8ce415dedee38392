/*
 * Shows a titled web page and exchanges data with it through JavaScript. initView reads the url
 * and title extras, enables scripting, DOM storage and file access, and loads the page. A second
 * later it calls the page's setAppFn with the bundleId and the stored UserOnly id as a JSON
 * object. The page can send back a base64 image through the save object; that image is decoded and
 * handed to DownLoadSaveImg.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.DownLoadSaveImg;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.RXSPTool;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Ai修复web界面
 */
public class ZQAiRepairWebActivity extends BaseActivity {
    @BindView(R.id.aiWebView)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView textView;

    /**
     * Both extras are read back in initView under these same keys.
     */
    public static void getClassIntent(Context context, String webUrl, String title){
        Intent intent = new Intent(context,ZQAiRepairWebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("webUrl",webUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqai_repair_web;
    }

    @OnClick(R.id.return_img)
    public void OnClick(View view){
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
    protected void initView() {
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");
        textView.setText(title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses cached resources whenever they exist, even if expired, and only goes to the network
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, lets a secure page load insecure subresources under the
            // WebView's compatibility rules.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Posted before loadUrl below but runs 1000 ms later, after the page load has been
        // started. The call only reaches setAppFn if the page has defined it by then.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {

                HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
                String loginId = RXSPTool.getString(mContext, "UserOnly");
                SortedMap<String, String> paraMap = new TreeMap<>();
                paraMap.put("bundleId", map.get("bundleId"));
                paraMap.put("userId", loginId);
                String jsUrl = "javascript:setAppFn(" + GsonUtils.toJson(paraMap) + ")";
                // evaluateJavascript exists from API 19; older devices run the same script as a
                // javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(jsUrl, null);
                } else {
                    Tracker.loadUrl(webView, jsUrl);
                }

            }
        }, 1000);
        Tracker.loadUrl(webView,webUrl);
        // Exposes InJavaScript to page script under the name save, so the page calls
        // save.save(base64).
        webView.addJavascriptInterface(new InJavaScript(), "save");
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * The page calls save on a WebView background thread, not the UI thread. The bitmap is decoded
     * from the base64 text and passed on with this activity.
     */
    final class InJavaScript {
        @JavascriptInterface
        public void save(String base64) {
            //接受图片
            Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            DownLoadSaveImg.downBitmapImg(ZQAiRepairWebActivity.this,bitmap);
        }
    }

}
