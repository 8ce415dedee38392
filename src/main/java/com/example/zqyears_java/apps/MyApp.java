/*
 * Application subclass that sets up process-wide state at startup and exposes it through static
 * members. onCreate stores the application context and instance, then initialises the SDKs in
 * order. Analytics and event logging start only when a stored "isStart" flag is true, while image
 * loading and the database manager always start. Static helpers read stored login and membership
 * values through that context and keep a name-keyed set of activities that can be finished
 * together. Each static method that uses mContext depends on onCreate having run first, because
 * before then both it and myApp are null.
 */
package com.example.zqyears_java.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.facebook.stetho.Stetho;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyApp extends Application implements LifecycleObserver {

    public static IWXAPI api;
    public static IWXAPI apiBuy;
    public static String token;
    private static Context mContext;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Keyed by activity name, so adding a second activity under the same name replaces the first.
     */
    private static Map<String, Activity> destoryMap = new HashMap<>();

    public static void addDestoryActivity(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * Calls finish on each registered activity; the entries stay in the map afterwards.
     */
    public static void destoryActivity() {
        Set<String> keys = destoryMap.keySet();
        for (String key : keys) {
            destoryMap.get(key).finish();
        }
    }

    public static MyApp getApplication() {
        return myApp;
    }

    /**
     * Also refreshes the static token from stored preferences as a side effect. Returns true only
     * for a non-null, non-empty value.
     */
    public static boolean whetherTheLanding() {
        token = RXSPTool.getString(mContext, "token");
        return token != null && token.length() > 0 ? true : false;
    }

    public static boolean isMembers() {
        // Membership is true only when the stored "vip" value is exactly the string "1".
        return RXSPTool.getString(mContext, "vip").equals("1") ? true : false;
    }

    public static Context getAppContext() {
        return mContext;
    }

    private static MyApp myApp = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        myApp = this;
        // The native library is loaded before any of the SDK setup that follows.
        System.loadLibrary("msaoaidsec");
        Stetho.initializeWithDefaults(this);
        regToWx();
        weixinBuy();
        // Pre-initialisation runs on every start, while the full init and event logging below are
        // gated by the stored flag.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY", "_default_");
        if (RXSPTool.getBoolean(MyApp.this,"isStart")==true){
            UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
                    ,"_default_", UMConfigure.DEVICE_TYPE_PHONE,"");
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
            InitConfig config = new InitConfig(("YOUR_APPLOG_APP_ID"),deviceInfo.get("appChannel"));
            // Ties logged events to the user ID kept in preferences under "UserOnly".
            config.setUserUniqueId(RXSPTool.getString(mContext, "UserOnly"));
            config.setUriConfig(0);
            config.setAutoTrackEnabled(true);
            config.setLogEnable(false);
            // 开启加密传输
            AppLog.setEncryptAndCompress(true);
            AppLog.init(this,config);
        }
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);
        DaoManager.getInstance().init(this);
    }


    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        //将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

    private void weixinBuy() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        apiBuy = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_PAY_APP_ID", false);
        //将应用的appId注册到微信
        apiBuy.registerApp("YOUR_WECHAT_PAY_APP_ID");
    }

    /**
     * Installs a new TLS context, built with default key and trust managers, as the default socket
     * factory for HttpsURLConnection. Any failure is swallowed and the previous default stays in
     * place.
     */
    public static void handleSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    public static int oaidCode;//获取oaid的接口错误码
    public static String oaidMessage;//获取oaid的接口的提示信息
    public static String oaid;//获取到oaid的值
    /**
     * Returns the same context as getAppContext.
     */
    public static Context getContext() {
        return mContext;
    }
}
