/*
 * Handles the replies the WeChat app sends back after a sign-in request. MyApp.api.handleIntent
 * reads the intent and calls onReq or onResp on this activity. Only an accepted SendAuth reply
 * does any work: a background thread makes two HTTP calls through get and writes what they return
 * to RXSPTool preferences. Every path ends in finish, so the screen never stays open. On a
 * network, JSON or errcode failure, the message is logged and nothing is stored.
 */
package com.example.zqyears_java.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's sign-in callback. The code of an accepted SendAuth reply is exchanged at WeChat's API
 * for the openid, then for the user's profile; the profile JSON is stored as "userInfo" and the
 * openid as "WeXinOpenid" and "openid". ZQLoginActivity.onResume then logs in to the app server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Base of both calls. The paths that onResp appends are joined to it with no slash between
     * them, so it must keep its trailing one.
     */
    private static final String API = "https://api.weixin.qq.com/sns/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is no WeChat reply closes the screen at once.
        if (!MyApp.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest reply when a running instance is handed
        // another one.
        setIntent(intent);
        MyApp.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other reply type, and a cancelled or denied sign-in, stores nothing and only closes
        // the screen.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        // The HTTP calls run off the main thread. The activity stays open until this thread posts
        // finish back to the UI thread, which happens both on success and after an error.
        new Thread(() -> {
            try {
                JSONObject token = get(API + "oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                        + "&code=" + code + "&grant_type=authorization_code");
                // The openid from the token answer is used twice: as a query parameter of the
                // profile call and as the value stored under both keys.
                String openid = token.getString("openid");
                JSONObject userInfo = get(API + "userinfo?access_token=" + token.getString("access_token")
                        + "&openid=" + openid);
                // The three keys are written only after both calls have succeeded, so a failure in
                // either call leaves whatever was stored before.
                RXSPTool.putString(this, "userInfo", userInfo.toString());
                RXSPTool.putString(this, "WeXinOpenid", openid);
                RXSPTool.putString(this, "openid", openid);
            } catch (Exception e) {
                Loger.e(TAG, e.getMessage());
            }
            runOnUiThread(this::finish);
        }).start();
    }

    /** Reads a WeChat API answer; one carrying an errcode is an error. */
    private static JSONObject get(String url) throws Exception {
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // The HTTP status is never checked. An answer fails only when its JSON has an errcode
            // field, and the exception carries the whole answer as its message, which onResp then
            // logs.
            if (json.has("errcode")) {
                throw new IllegalStateException(json.toString());
            }
            return json;
        }
    }
}
