package com.example.zqyears_java.persenter.me;

import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.interfaces.me.LoginConstract;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RxUtils;

import java.util.HashMap;

/**
 * Logs the WeChat user in to the app server and hands the reply to the login screen.
 */
public class LoginPersenter implements IPresenter<LoginConstract.MineView> {

    private static final String TAG = "LoginPersenter";

    private LoginConstract.MineView view;

    @Override
    public void attachView(LoginConstract.MineView view) {
        this.view = view;
    }

    /**
     * Posts the login with the caller's sign, which covers every field here but itself; useronly
     * goes out as stId. openType is a number in the body, as MainActivity.setIsLogin sends it.
     */
    public void getLoginData(String androidId, String appChannel, String appKey, String appVersion,
                             String bundleId, String deviceBrand, String imei1, String imei2,
                             String mac1, String mac2, String modle, String oaid, String openId,
                             int openType, String phoneLanguage, String phoneSystem, String pushId,
                             String sign, String timestamp, String token, String useronly) {
        HashMap<String, Object> loginUser = new HashMap<>();
        loginUser.put("androidId", androidId);
        loginUser.put("appChannel", appChannel);
        loginUser.put("appKey", appKey);
        loginUser.put("appVersion", appVersion);
        loginUser.put("bundleId", bundleId);
        loginUser.put("deviceBrand", deviceBrand);
        loginUser.put("imei1", imei1);
        loginUser.put("imei2", imei2);
        loginUser.put("mac1", mac1);
        loginUser.put("mac2", mac2);
        loginUser.put("modle", modle);
        loginUser.put("oaid", oaid);
        loginUser.put("openId", openId);
        loginUser.put("openType", openType);
        loginUser.put("phoneLanguage", phoneLanguage);
        loginUser.put("phoneSystem", phoneSystem);
        loginUser.put("pushId", pushId);
        loginUser.put("sign", sign);
        loginUser.put("stId", useronly);
        loginUser.put("timestamp", timestamp);
        loginUser.put("token", token);
        NetUtil.getHomeApi()
                .getMineLoginData(NetUtil.getJsonRequestBody(GsonUtils.toJson(loginUser)))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> view.LoginDataReturn(bean), e -> {
                    Loger.e(TAG, e.getMessage());
                    view.showErrMsg(e.getMessage());
                });
    }
}
