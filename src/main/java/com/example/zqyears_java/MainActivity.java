/*
 * Hosts the main screen: a four-tab bottom bar (home, scan, history, mine) that swaps fragments,
 * plus a burst of start-up network calls. onCreate binds the views and stores a device id once. It
 * then gets a device identifier, synchronously on API 21 to 28 and through an asynchronous helper
 * otherwise, before a one-time activation request, and goes on to build the fragments, fire the
 * initData requests and open the home tab. Most requests sign their fields through a TreeMap copy,
 * post them as JSON, and write chosen response fields into preferences through RXSPTool, so those
 * key names are state shared with the tabs and with later requests. Pending purchase records in
 * the local database are retried on every launch and deleted once the server answers with a code
 * this class treats as final.
 */
package com.example.zqyears_java;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.greendao.bean.BuyRequest;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.db.BuyRequestDao;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;
import com.example.zqyears_java.model.api.HomeApi;
import com.example.zqyears_java.model.bean.CurrencyBean;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.model.bean.SubscriptionStyleBean;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.OaidHelper;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.RxUtils;
import com.example.zqyears_java.utils.SignUtils;
import com.example.zqyears_java.utils.StatusBarUtil;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.WeiXinBuyYesRequest;
import com.example.zqyears_java.view.history.HistoryFragment;
import com.example.zqyears_java.view.home.HomeFragment;
import com.example.zqyears_java.view.mine.ZQMineFragment;
import com.example.zqyears_java.view.scan.fragment.ScanImageGridFragment;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    /**
     * The four tab fragments are created together in initFragment and kept for the activity's
     * lifetime; homefragment is also called directly from several response handlers to refresh the
     * VIP display.
     */
    private HomeFragment homefragment;
    private ZQMineFragment mineFragment;
    private ScanImageGridFragment scanImageGridFragment;
    private HistoryFragment historyFragment;
    private Activity mActivity;

    /**
     * currentFragment is the fragment now shown in fragment_container, or null before the first
     * changeFragmentContainer call.
     */
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private Context mContext;
    @BindView(R.id.container)
    FrameLayout maxLayout;
    @BindView(R.id.navHome)
    LinearLayout navHome;
    @BindView(R.id.navScan)
    RelativeLayout navScan;
    @BindView(R.id.navHistory)
    LinearLayout navHistory;
    @BindView(R.id.navMe)
    LinearLayout navMe;
    @BindView(R.id.navHomeIcon)
    ImageView navHomeIcon;
    @BindView(R.id.navScanIcon)
    ImageView navScanIcon;
    @BindView(R.id.navHistoryIcon)
    ImageView navHistoryIcon;
    @BindView(R.id.navMeIcon)
    ImageView navMeIcon;
    /**
     * Red dot on the scan tab, shown until the user first opens that tab; the
     * "isShowedScanRedPoint" preference records that it was seen.
     */
    @BindView(R.id.navScanRed)
    View navScanRed;

    /**
     * Kept so the next tab switch can stop the previous icon's animation before starting a new
     * one.
     */
    ValueAnimator shakeAnimator;

    /**
     * fragments, bottomNav and bottomNavIcon are parallel arrays indexed 0 to 3 (home, scan,
     * history, mine); OnClick and changePageTo rely on the three sharing that order.
     */
    private Fragment[] fragments;
    private ViewGroup[] bottomNav;
    private ImageView[] bottomNavIcon;

    /**
     * -1 means no tab is selected yet, so the first changePageTo has nothing to deselect.
     */
    private int currentPageIndex = -1;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always fall outside the two-second window.
     */
    private long exitTime = 0;

    /**
     * Starts this activity with no extras, so "isHistory" reads as false and the home tab opens.
     */
    public static void getClassIntent(Context mContext) {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    /**
     * Setup order matters: views must be bound before the nav arrays are built, initView must
     * create the fragments before initData, because several response handlers call homefragment,
     * and changePageTo(0) needs both the arrays and the fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        mActivity = this;
        // Fills the @BindView fields and wires the @OnClick handler; every view field is null
        // before this call.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTransparent(this);
        // Index order here must match fragments[] and the indices used in OnClick.
        bottomNav = new ViewGroup[]{navHome, navScan, navHistory, navMe};
        bottomNavIcon = new ImageView[]{navHomeIcon, navScanIcon, navHistoryIcon, navMeIcon};
        // Stores a device id under "UserOnly" only when none is saved yet, so later launches keep
        // the first value; getLoginActive sends it as stId.
        String userOnly = RXSPTool.getString(this, "UserOnly");
        if (userOnly == null || userOnly.length() <= 0) {
            RXSPTool.putString(this, "UserOnly", DeviceIdUtil.getDeviceId(MainActivity.this));
        }
        // On API 21 to 28 the Android ID is read directly and activation is requested at once; on
        // other versions the OAID helper reports asynchronously, so activation may run after
        // initData has already started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            MyApp.oaid = DeviceIdentifier.getAndroidID(this);
            callGetLoginActive();
        } else {
            new OaidHelper(oaid -> {
                MyApp.oaid = oaid;
                callGetLoginActive();
            }).getDeviceIds(mContext);
        }
        // Called after the identifier branch, not inside its callback, so the rest of setup never
        // waits for the OAID.
        initView();
        initData();
        changePageTo(0);
        // A caller can pass "isHistory"=true to open the history tab; performClick runs the bound
        // OnClick handler, which moves from the home tab selected just above to index 2.
        Intent intent = getIntent();
        Boolean isHistory = intent.getBooleanExtra("isHistory", false);
        if (isHistory) {
            navHistory.performClick();
        }
        // A null IP address is treated as no network and only produces a toast; the requests above
        // are still sent.
        String ipAddress = DeviceIdUtil.getIPAddress();
        if (ipAddress == null) {
            UIUtils.showToast(getString(R.string.Network_connection_failed));
        }
    }

    /**
     * The "isLoginActive" flag is written before the request is made, so activation is attempted
     * once per install: a failed request is not retried on a later launch.
     */
    private void callGetLoginActive() {
        boolean loginActive = RXSPTool.getBoolean(MainActivity.this, "isLoginActive");
        if (!loginActive) {
            RXSPTool.putBoolean(MainActivity.this, "isLoginActive", true);
            getLoginActive();
        }
    }

    /**
     * The CursorWindow step sets, through reflection, the platform's static per-window cursor size
     * to 100 * 1024 * 1024 = 104857600 bytes; if the field is absent or access is refused, the
     * exception is swallowed and the default size stays.
     */
    public void initView() {
        RXSPTool.putBoolean(MainActivity.this, "isGuideAd", true);
        try {
            Field sCursorWindowSize = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sCursorWindowSize.setAccessible(true);    //设置mAccessible为true
            sCursorWindowSize.set(null, 100 * 1024 * 1024);  //之后设置为100M
        } catch (Exception ignored) {
        }

        // Must come before initData and changePageTo, which use the fragment instances and the
        // fragments array.
        initFragment();
        boolean isShowedScanRedPoint = RXSPTool.getBoolean(mContext, "isShowedScanRedPoint");
        navScanRed.setVisibility(!isShowedScanRedPoint ? View.VISIBLE : View.GONE);
    }

    /**
     * All calls start asynchronous requests and return at once. Each method reads "token" from
     * preferences when it runs, so a token rewritten by one response (getUserInfo, setIsLogin)
     * does not reach requests already built in this same pass.
     */
    public void initData() {
        getUserLog();
        getUserUpdate();
        getUserInfo();
        getBlackWhiteData();
        setIsLogin();
        getSubscriptionContentData();
        setIsVipRequestFail();
    }

    /**
     * Only delegates to the superclass; tab fragments get their onPause and onResume calls from
     * changeFragmentContainer.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Retries each stored purchase record via replaceToken. Code 200 stores token, vip, endTime
     * (only when vip is "1") and purchaseTime, and may mark the purchase on a User row; it then
     * refreshes the home VIP state and deletes the record. Codes -2008, -2009 and -2004 delete the
     * record without storing anything. A null bean or any other code keeps the record for the next
     * launch.
     */
    private void setIsVipRequestFail() {
        BuyRequestDao buyRequestDao1 = DaoManager.getInstance().getDaoSession().getBuyRequestDao();
        List<BuyRequest> buyRequest = buyRequestDao1.queryBuilder().list();
        for (BuyRequest request : buyRequest) {
            WeiXinBuyYesRequest.replaceToken(this, request.getOpenId(), request.getProductId(), "", request.getToken(), request.getOutTradeNo(), bean -> {
                if (bean != null && bean.code == 200) {
                    LoginBean.ResultBean resultBean = bean.result;
                    RXSPTool.putString(MainActivity.this, "token", resultBean.token);
                    RXSPTool.putString(MainActivity.this, "vip", resultBean.vip);
                    if (resultBean.vip.equals("1")) {
                        RXSPTool.putString(MainActivity.this, "endTime", resultBean.deadTime);
                    }
                    RXSPTool.putString(MainActivity.this, "purchaseTime", resultBean.purchaseTime);
                    // A userId of -1 means no User row is tied to the purchase, so only the
                    // one-time product with a real id marks a row.
                    if (request.getUserId() != -1 && request.getProductId().equals("com.android.ZQYearsCN.Disposable")) {
                        setGreenDaoId(request.getUserId());
                    }
                    homefragment.setVipState();
                    buyRequestDao1.delete(request);
                } else if (bean != null && bean.code == -2008) {
                    buyRequestDao1.delete(request);
                } else if (bean != null && bean.code == -2009) {
                    buyRequestDao1.delete(request);
                } else if (bean != null && bean.code == -2004) {
                    buyRequestDao1.delete(request);
                }
            });
        }
    }

    /**
     * Looks up User rows whose _id equals id and writes the fixed purchase marker string into
     * resultPathTwo, saving each row; with no match the loop does nothing.
     */
    public void setGreenDaoId(long id) {
        List<User> lists = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User photo : lists) {
            photo.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(photo);
        }
    }

    /**
     * Sends the device activation request. The TreeMap keeps keys in ascending String order (for
     * example "androidId" < "appChannel" < "appKey"), and SignUtils computes the sign from that
     * sorted copy. The body map is built from the same values plus "sign" itself, so the signed
     * fields and the posted fields match. The response is ignored and only errors are logged.
     */
    private void getLoginActive() {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String stId = RXSPTool.getString(this, "UserOnly");
        // 加密算法
        SortedMap<String, String> map = new TreeMap<String, String>();
        map.put("androidId", deviceInfo.get("androidId"));
        map.put("appChannel", deviceInfo.get("appChannel"));
        map.put("appKey", "picPlatform");
        map.put("appVersion", deviceInfo.get("appVersion"));
        map.put("bundleId", deviceInfo.get("bundleId"));
        map.put("deviceBrand", deviceInfo.get("deviceBrand"));
        // imei1 and imei2 both take the single "imei" value, and mac1 and mac2 both take "MAC";
        // the same pairing is repeated in the body map.
        map.put("imei1", deviceInfo.get("imei"));
        map.put("imei2", deviceInfo.get("imei"));
        map.put("mac1", deviceInfo.get("MAC"));
        map.put("mac2", deviceInfo.get("MAC"));
        map.put("modle", deviceInfo.get("modle"));
        map.put("oaid", deviceInfo.get("OAID"));
        // Concatenating with "" turns oaidCode into its string form so it fits the String-valued
        // sorted map.
        map.put("oaidCode", MyApp.oaidCode + "");
        map.put("oaidMessage", MyApp.oaidMessage);
        map.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
        map.put("phoneSystem", deviceInfo.get("phoneSystem"));
        map.put("pushId", "");
        map.put("stId", stId);
        map.put("timestamp", deviceInfo.get("timestamp"));
        // The literal "login" fills the token field because this request runs without a user
        // token.
        map.put("token", "login");
        String sign = SignUtils.getRequestSign(map);

        HashMap<String, Object> loginActive = new HashMap<>();
        loginActive.put("androidId", deviceInfo.get("androidId"));
        loginActive.put("appChannel", deviceInfo.get("appChannel"));
        loginActive.put("appKey", "picPlatform");
        loginActive.put("appVersion", deviceInfo.get("appVersion"));
        loginActive.put("bundleId", deviceInfo.get("bundleId"));
        loginActive.put("deviceBrand", deviceInfo.get("deviceBrand"));
        loginActive.put("imei1", deviceInfo.get("imei"));
        loginActive.put("imei2", deviceInfo.get("imei"));
        loginActive.put("mac1", deviceInfo.get("MAC"));
        loginActive.put("mac2", deviceInfo.get("MAC"));
        loginActive.put("modle", deviceInfo.get("modle"));
        loginActive.put("oaid", deviceInfo.get("OAID"));
        loginActive.put("oaidCode", MyApp.oaidCode + "");
        loginActive.put("oaidMessage", MyApp.oaidMessage);
        loginActive.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
        loginActive.put("phoneSystem", deviceInfo.get("phoneSystem"));
        loginActive.put("pushId", "");
        loginActive.put("sign", sign);
        loginActive.put("stId", stId);
        loginActive.put("timestamp", deviceInfo.get("timestamp"));
        loginActive.put("token", "login");
        //  转换为Json类型
        String json = GsonUtils.toJson(loginActive);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        NetUtil.getHomeApi()
                .getLoginActiveData(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // Only errors are logged.
                }, e -> Loger.e(TAG, e.getMessage()));
    }

    /**
     * Refreshes a saved login once per app version: it runs only when "openid" is non-empty and
     * the stored "VersionNumber" differs from the current appVersion. The new version is saved
     * before the request, so a failure is not retried until the next version change.
     */
    public void setIsLogin() {
        String openid = RXSPTool.getString(this, "openid");
        String userInfo = RXSPTool.getString(this, "userInfo");
        String WeXinOpenid = RXSPTool.getString(this, "WeXinOpenid");
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        if (openid != null && openid.length() > 0 && !RXSPTool.getString(this, "VersionNumber").equals(deviceInfo.get("appVersion"))) {
            String version = deviceInfo.get("appVersion");
            RXSPTool.putString(MainActivity.this, "VersionNumber", version);
            // 加密算法
            SortedMap<String, String> map = new TreeMap<String, String>();
            map.put("androidId", deviceInfo.get("androidId"));
            map.put("appChannel", deviceInfo.get("appChannel"));
            map.put("appKey", "picPlatform");
            map.put("appVersion", deviceInfo.get("appVersion"));
            map.put("bundleId", deviceInfo.get("bundleId"));
            map.put("deviceBrand", deviceInfo.get("deviceBrand"));
            map.put("imei1", deviceInfo.get("imei"));
            map.put("imei2", deviceInfo.get("imei"));
            map.put("mac1", deviceInfo.get("MAC"));
            map.put("mac2", deviceInfo.get("MAC"));
            map.put("modle", deviceInfo.get("modle"));
            map.put("oaid", deviceInfo.get("OAID"));
            // The condition checks the "openid" key, but the openId sent is the value under
            // "WeXinOpenid".
            map.put("openId", WeXinOpenid);
            map.put("openType", "1");
            map.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
            map.put("phoneSystem", deviceInfo.get("phoneSystem"));
            map.put("pushId", "");
            map.put("timestamp", deviceInfo.get("timestamp"));
            map.put("token", "login");
            String sign = SignUtils.getRequestSign(map);

            HashMap<String, Object> loginUser = new HashMap<>();
            loginUser.put("androidId", deviceInfo.get("androidId"));
            loginUser.put("appChannel", deviceInfo.get("appChannel"));
            loginUser.put("appKey", "picPlatform");
            loginUser.put("appVersion", deviceInfo.get("appVersion"));
            loginUser.put("bundleId", deviceInfo.get("bundleId"));
            loginUser.put("deviceBrand", deviceInfo.get("deviceBrand"));
            loginUser.put("imei1", deviceInfo.get("imei"));
            loginUser.put("imei2", deviceInfo.get("imei"));
            loginUser.put("mac1", deviceInfo.get("MAC"));
            loginUser.put("mac2", deviceInfo.get("MAC"));
            loginUser.put("modle", deviceInfo.get("modle"));
            loginUser.put("oaid", deviceInfo.get("OAID"));
            loginUser.put("openId", WeXinOpenid);
            // The signed map holds openType as the string "1", while this body puts the number 1,
            // which Gson writes as a JSON number.
            loginUser.put("openType", 1);
            loginUser.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
            loginUser.put("phoneSystem", deviceInfo.get("phoneSystem"));
            loginUser.put("pushId", "");
            loginUser.put("sign", sign);
            loginUser.put("timestamp", deviceInfo.get("timestamp"));
            loginUser.put("token", "login");
            //  转换为Json类型
            String json = GsonUtils.toJson(loginUser);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            NetUtil.getHomeApi()
                    .getMineLoginData(body)
                    .compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                        // Inside these lambdas "this" is still the activity, so RXSPTool calls can
                        // use it directly, unlike the anonymous subscribers further down, which
                        // use mContext.
                        if (bean.code == 200) {
                            LoginBean.ResultBean resultBean = bean.result;
                            RXSPTool.putString(MainActivity.this, "token", resultBean.token);
                            RXSPTool.putString(MainActivity.this, "vip", resultBean.vip);
                            RXSPTool.putString(MainActivity.this, "loginId", resultBean.cuId);
                            if (resultBean.vip.equals("1")) {
                                RXSPTool.putString(MainActivity.this, "endTime", resultBean.deadTime);
                            }
                        } else {
                            Loger.e(TAG, "error" + " code : " + bean.code + ", message : " + bean.code);
                            RXSPTool.putString(this, "userInfo", null);
                            RXSPTool.putString(this, "WeXinOpenid", null);
                            RXSPTool.putString(this, "openid", null);
                            RXSPTool.putString(this, "token", null);
                            RXSPTool.putInt(this, "loginId", 0);
                            RXSPTool.putString(this, "endTime", null);
                            RXSPTool.putString(this, "vip", null);
                        }
                    }, e -> Loger.e(TAG, e.getMessage()));
        }
    }

    /**
     * Makes up to two independent requests. The style request is sent only when a token exists and
     * stores homeStyle under "showCommodity". The currency request with code "s13" is always sent,
     * using the token or "login", and stores str3 under "CommodityInformation".
     */
    private void getSubscriptionContentData() {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(this, "token");
        if (token != null && token.length() > 0) {
            // 加密算法
            SortedMap<String, String> styleMap = new TreeMap<String, String>();
            styleMap.put("appKey", "picPlatform");
            styleMap.put("bundleId", deviceInfo.get("bundleId"));
            styleMap.put("timestamp", deviceInfo.get("timestamp"));
            styleMap.put("token", token);
            String styleSign = SignUtils.getRequestSign(styleMap);

            HashMap<String, Object> styleHashMap = new HashMap<>();
            styleHashMap.put("appKey", "picPlatform");
            styleHashMap.put("bundleId", deviceInfo.get("bundleId"));
            styleHashMap.put("sign", styleSign);
            styleHashMap.put("timestamp", deviceInfo.get("timestamp"));
            styleHashMap.put("token", token);
            //  转换为Json类型
            String json = GsonUtils.toJson(styleHashMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            NetUtil.getHomeApi()
                    .getStyleData(body)
                    .compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                        if (bean.code == 200) {
                            SubscriptionStyleBean.ResultBean resultBean = bean.result;
                            RXSPTool.putString(this, "showCommodity", resultBean.homeStyle);
                        }
                    }, e -> Loger.e("TAG", e.getMessage()));
        }
        // 加密算法
        SortedMap<String, String> map = new TreeMap<String, String>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", deviceInfo.get("bundleId"));
        map.put("code", "s13");
        map.put("timestamp", deviceInfo.get("timestamp"));
        // The same token choice is made for the signed map and the body map so the sign covers the
        // value actually sent; e.g. an empty token gives "login" in both.
        if (token != null && token.length() > 0) {
            map.put("token", token);
        } else {
            map.put("token", "login");
        }
        String sign = SignUtils.getRequestSign(map);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appKey", "picPlatform");
        hashMap.put("bundleId", deviceInfo.get("bundleId"));
        hashMap.put("code", "s13");
        hashMap.put("sign", sign);
        hashMap.put("timestamp", deviceInfo.get("timestamp"));
        if (token != null && token.length() > 0) {
            hashMap.put("token", token);
        } else {
            hashMap.put("token", "login");
        }
        //  转换为Json类型
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        NetUtil.getHomeApi()
                .getCurrencyData(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        CurrencyBean.ResultBean resultBean = bean.result;
                        RXSPTool.putString(this, "CommodityInformation", resultBean.str3);
                    }
                }, e -> Loger.e("TAG", e.getMessage()));
    }

    /**
     * Creates fresh fragment instances and only fills the array; nothing is added to the container
     * until changeFragmentContainer runs.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        homefragment = new HomeFragment();
        scanImageGridFragment = new ScanImageGridFragment();
        historyFragment = new HistoryFragment();
        mineFragment = new ZQMineFragment();
        fragments = new Fragment[]{homefragment, scanImageGridFragment, historyFragment, mineFragment};
    }

    /**
     * Switches tabs by index 0 to 3. Example: from 0 to 2, nav 0 is deselected, nav 2 is selected,
     * its icon animates, fragments[2] is shown and currentPageIndex becomes 2. Selecting the
     * current tab again returns early, so the icon does not replay its animation.
     */
    public void changePageTo(int index) {
        if (currentPageIndex == index) {
            return;
        }
        //取消代表原先的坐标
        if (currentPageIndex != -1) {
            bottomNav[currentPageIndex].setSelected(false);
        }
        //设置现在选择的坐标
        bottomNav[index].setSelected(true);
        startAnimation(bottomNavIcon[index]);
        //替换Fragment
        changeFragmentContainer(fragments[index]);
        currentPageIndex = index;
    }

    /**
     * Shows a tab fragment by hiding rather than replacing, so fragments keep their views and
     * state once added. An already added fragment is shown and the current one hidden. A new one
     * is added to fragment_container, and only a non-null current fragment is hidden. Because
     * fragment hide/show does not drive these lifecycle callbacks, onPause and onResume are called
     * by hand.
     */
    @SuppressWarnings("ConstantConditions")
    private void changeFragmentContainer(Fragment showFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == showFragment) {
            return;
        }
        // If showFragment is already added, an earlier call has run and set currentFragment, so it
        // is not null here.
        if (showFragment.isAdded()) {
            transaction.hide(currentFragment).show(showFragment).commitAllowingStateLoss();
            currentFragment.onPause();
            showFragment.onResume();
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                currentFragment.onPause();
            }
            transaction.add(R.id.fragment_container, showFragment).commitAllowingStateLoss();
        }
        // Recorded after committing, so the next call hides this fragment.
        currentFragment = showFragment;
    }

    /**
     * ButterKnife routes clicks on the four nav views here; each case passes the index matching
     * the bottomNav order.
     */
    @OnClick({R.id.navHome, R.id.navScan, R.id.navHistory, R.id.navMe})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.navHome:
                changePageTo(0);
                break;
            case R.id.navScan:
                // The first scan-tab visit hides the red dot and persists the flag, so initView
                // keeps it hidden on later launches.
                if (navScanRed.getVisibility() == View.VISIBLE) {
                    navScanRed.setVisibility(View.GONE);
                    RXSPTool.putBoolean(mContext, "isShowedScanRedPoint", true);
                }
                changePageTo(1);
                break;
            case R.id.navHistory:
                changePageTo(2);
                break;
            case R.id.navMe:
                changePageTo(3);
                break;
            default:
                break;
        }
    }

    /**
     * Plays a scale bounce on the selected icon. end() first jumps the previous animator to its
     * final value 1.0, so the previous icon is not left shrunk. With four values over 500 ms
     * linear, the keyframes fall at 0, 1/3, 2/3 and 1 of the run: at 250 ms (fraction 0.5) the
     * scale is halfway between 1.0 and 0.9, i.e. 0.95.
     */
    private void startAnimation(final View view) {
        if (null != shakeAnimator) {
            shakeAnimator.end();
            shakeAnimator.cancel();
        }
        shakeAnimator = ValueAnimator.ofFloat(0.6f, 1.0f, 0.9f, 1.0f);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        shakeAnimator.setDuration(500);
        shakeAnimator.addUpdateListener(animation -> {
            view.setScaleX((Float) animation.getAnimatedValue());
            view.setScaleY((Float) animation.getAnimatedValue());
        });
        shakeAnimator.start();
    }

    /**
     * Back needs two presses within 2000 ms to exit. Example: a press at 10000 ms shows the toast
     * and sets exitTime to 10000. A press at 11500 (gap 1500) exits, while one at 12500 (gap 2500)
     * shows the toast again. Returning true consumes every back press, so the default back
     * handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, R.string.Exit_program, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                //退出APP时要杀死进程
                MobclickAgent.onKillProcess(mContext);
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty body: nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Requests the currency config with code "s10", using the saved token or "login", and stores
     * result field str1 under "openAiToken" on code 200; other codes change nothing.
     */
    public void getBlackWhiteData() {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(this, "token");
        SortedMap<String, String> map = new TreeMap<String, String>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", deviceInfo.get("bundleId"));
        map.put("code", "s10");
        map.put("timestamp", deviceInfo.get("timestamp"));
        if (token != null && token.length() > 0) {
            map.put("token", token);
        } else {
            map.put("token", "login");
        }
        String sign = SignUtils.getRequestSign(map);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appKey", "picPlatform");
        hashMap.put("bundleId", deviceInfo.get("bundleId"));
        hashMap.put("code", "s10");
        hashMap.put("sign", sign);
        hashMap.put("timestamp", deviceInfo.get("timestamp"));
        if (token != null && token.length() > 0) {
            hashMap.put("token", token);
        } else {
            hashMap.put("token", "login");
        }
        //  转换为Json类型
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        NetUtil.getHomeApi()
                .getCurrencyData(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        CurrencyBean.ResultBean resultBean = bean.result;
                        RXSPTool.putString(mContext, "openAiToken", resultBean.str1);
                    }
                }, e -> Loger.e("TAG", e.getMessage()));
    }

    /**
     * Uses its own OkHttpClient with retry and 10 s connect / 20 s read and write timeouts, plus a
     * Retrofit instance with Gson and RxJava2 support, instead of NetUtil. The network call runs
     * on the io scheduler and results arrive on the main thread. On code 200 it stores token, vip
     * and, for vip "1", endTime, then refreshes the home fragment's VIP state.
     */
    private void getUserInfo() {
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
            // 加密算法
            SortedMap<String, String> map = new TreeMap<String, String>();
            map.put("appKey", "picPlatform");
            map.put("bundleId", deviceInfo.get("bundleId"));
            map.put("timestamp", deviceInfo.get("timestamp"));
            map.put("token", token);
            String sign = SignUtils.getRequestSign(map);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("appKey", "picPlatform");
            hashMap.put("bundleId", deviceInfo.get("bundleId"));
            hashMap.put("sign", sign);
            hashMap.put("timestamp", deviceInfo.get("timestamp"));
            hashMap.put("token", token);
            //  转换为Json类型
            String json = GsonUtils.toJson(hashMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            // 创建OkHttpClient
            OkHttpClient client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)  //失败重连
                    .connectTimeout(10, TimeUnit.SECONDS)    //设置连接超时时间
                    .readTimeout(20, TimeUnit.SECONDS)    //设置读取超时时间
                    .writeTimeout(20, TimeUnit.SECONDS)    //设置写的超时时间
                    .build();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://api.app-service.example/") //baseUrl
                    .addConverterFactory(GsonConverterFactory.create()) // Gson解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava平台
                    .client(client)
                    .build();
            // 创建Retrofit实例
            retrofit.create(HomeApi.class).getUserInfo(body)
                    .subscribeOn(Schedulers.io()) // 在指定的线程池中运行
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程中调用
                    .subscribeWith(new ResourceSubscriber<LoginBean>() {
                        @Override
                        public void onNext(LoginBean bean) {
                            if (bean.code == 200) {
                                LoginBean.ResultBean resultBean = bean.result;
                                // Inside this anonymous subscriber "this" is the subscriber, hence
                                // mContext for preference writes.
                                RXSPTool.putString(mContext, "token", resultBean.token);
                                RXSPTool.putString(mContext, "vip", resultBean.vip);
                                if (resultBean.vip.equals("1")) {
                                    RXSPTool.putString(mContext, "endTime", resultBean.deadTime);
                                }
                                homefragment.setVipState();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Loger.d(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Posts device details with the current token through the same standalone Retrofit setup as
     * getUserInfo. The response body is ignored and only errors are logged; it runs only when the
     * saved token is non-empty.
     */
    private void getUserUpdate() {
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
            // 加密算法
            SortedMap<String, String> map = new TreeMap<String, String>();
            map.put("androidId", deviceInfo.get("androidId"));
            map.put("appKey", "picPlatform");
            map.put("bundleId", deviceInfo.get("bundleId"));
            map.put("deviceBrand", deviceInfo.get("deviceBrand"));
            map.put("imei1", deviceInfo.get("imei"));
            map.put("imei2", deviceInfo.get("imei"));
            map.put("mac1", deviceInfo.get("MAC"));
            map.put("mac2", deviceInfo.get("MAC"));
            map.put("modle", deviceInfo.get("modle"));
            map.put("oaid", deviceInfo.get("OAID"));
            map.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
            map.put("phoneSystem", deviceInfo.get("phoneSystem"));
            map.put("pushId", "");
            map.put("timestamp", deviceInfo.get("timestamp"));
            map.put("token", token);
            // "ua" sorts after "token", so in the signed TreeMap it comes last even though it is
            // inserted last anyway.
            map.put("ua", deviceInfo.get("UA"));
            String sign = SignUtils.getRequestSign(map);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("androidId", deviceInfo.get("androidId"));
            hashMap.put("appKey", "picPlatform");
            hashMap.put("bundleId", deviceInfo.get("bundleId"));
            hashMap.put("deviceBrand", deviceInfo.get("deviceBrand"));
            hashMap.put("imei1", deviceInfo.get("imei"));
            hashMap.put("imei2", deviceInfo.get("imei"));
            hashMap.put("mac1", deviceInfo.get("MAC"));
            hashMap.put("mac2", deviceInfo.get("MAC"));
            hashMap.put("modle", deviceInfo.get("modle"));
            hashMap.put("oaid", deviceInfo.get("OAID"));
            hashMap.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
            hashMap.put("phoneSystem", deviceInfo.get("phoneSystem"));
            hashMap.put("pushId", "");
            hashMap.put("sign", sign);
            hashMap.put("timestamp", deviceInfo.get("timestamp"));
            hashMap.put("token", token);
            hashMap.put("ua", deviceInfo.get("UA"));
            //  转换为Json类型
            String json = GsonUtils.toJson(hashMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            // 创建OkHttpClient
            OkHttpClient client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)  //失败重连
                    .connectTimeout(10, TimeUnit.SECONDS)    //设置连接超时时间
                    .readTimeout(20, TimeUnit.SECONDS)    //设置读取超时时间
                    .writeTimeout(20, TimeUnit.SECONDS)    //设置写的超时时间
                    .build();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://api.app-service.example/") //baseUrl
                    .addConverterFactory(GsonConverterFactory.create()) // Gson解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava平台
                    .client(client)
                    .build();
            // 创建Retrofit实例
            retrofit.create(HomeApi.class).getUserUpdate(body)
                    .subscribeOn(Schedulers.io()) // 在指定的线程池中运行
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程中调用
                    .subscribeWith(new ResourceSubscriber<LoginBean>() {
                        @Override
                        public void onNext(LoginBean bean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Loger.d(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Posts channel and version with the current token through the standalone Retrofit setup.
     * Nothing from the response is stored, errors are only logged at debug level, and nothing is
     * sent when the saved token is empty.
     */
    private void getUserLog() {
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
            // 加密算法
            SortedMap<String, String> map = new TreeMap<String, String>();
            map.put("appChannel", deviceInfo.get("appChannel"));
            map.put("appKey", "picPlatform");
            map.put("appVersion", deviceInfo.get("appVersion"));
            map.put("bundleId", deviceInfo.get("bundleId"));
            map.put("timestamp", deviceInfo.get("timestamp"));
            map.put("token", token);
            String sign = SignUtils.getRequestSign(map);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("appChannel", deviceInfo.get("appChannel"));
            hashMap.put("appKey", "picPlatform");
            hashMap.put("appVersion", deviceInfo.get("appVersion"));
            hashMap.put("bundleId", deviceInfo.get("bundleId"));
            hashMap.put("sign", sign);
            hashMap.put("timestamp", deviceInfo.get("timestamp"));
            hashMap.put("token", token);
            //  转换为Json类型
            String json = GsonUtils.toJson(hashMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            // 创建OkHttpClient
            OkHttpClient client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)  //失败重连
                    .connectTimeout(10, TimeUnit.SECONDS)    //设置连接超时时间
                    .readTimeout(20, TimeUnit.SECONDS)    //设置读取超时时间
                    .writeTimeout(20, TimeUnit.SECONDS)    //设置写的超时时间
                    .build();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://api.app-service.example/") //baseUrl
                    .addConverterFactory(GsonConverterFactory.create()) // Gson解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava平台
                    .client(client)
                    .build();
            // 创建Retrofit实例
            retrofit.create(HomeApi.class).getUserLogData(body)
                    .subscribeOn(Schedulers.io()) // 在指定的线程池中运行
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程中调用
                    .subscribeWith(new ResourceSubscriber<LoginBean>() {
                        @Override
                        public void onNext(LoginBean bean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Loger.d(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

}
