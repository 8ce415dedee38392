/*
 * Retrofit declares each method as a POST of its RequestBody to a path relative to the base URL
 * set in NetUtil. Each method returns a Flowable that emits the reply after Gson parses it into
 * the given bean. A request is sent only when the Flowable is subscribed to. Several endpoints
 * share a reply type, such as LoginBean for login, user info, update, log and purchase
 * confirmation.
 */
package com.example.zqyears_java.model.api;

import com.example.zqyears_java.model.bean.AnalysisNumericalBean;
import com.example.zqyears_java.model.bean.BaseBean;
import com.example.zqyears_java.model.bean.CurrencyBean;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.model.bean.RiskManageBean;
import com.example.zqyears_java.model.bean.ScanNavigationBean;
import com.example.zqyears_java.model.bean.SubscriptionStyleBean;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's server. Every call posts a signed JSON body (appKey, bundleId, timestamp, token, sign).
 */
public interface HomeApi {

    /** 设备激活 */
    @POST("api/device/active")
    Flowable<BaseBean> getLoginActiveData(@Body RequestBody body);

    /** 登录 */
    @POST("api/user/login")
    Flowable<LoginBean> getMineLoginData(@Body RequestBody body);

    /**
     * Gives the same LoginBean shape as login, so token, vip and times can be refreshed from this
     * reply.
     */
    @POST("api/user/info")
    Flowable<LoginBean> getUserInfo(@Body RequestBody body);

    /**
     * The reply is parsed as LoginBean.
     */
    @POST("api/user/update")
    Flowable<LoginBean> getUserUpdate(@Body RequestBody body);

    /**
     * The reply is parsed as LoginBean.
     */
    @POST("api/user/log")
    Flowable<LoginBean> getUserLogData(@Body RequestBody body);

    /** 商品弹窗样式 */
    @POST("api/config/style")
    Flowable<SubscriptionStyleBean> getStyleData(@Body RequestBody body);

    /** 配置项，按 code 取 */
    @POST("api/config/value")
    Flowable<CurrencyBean> getCurrencyData(@Body RequestBody body);

    /**
     * Uses the same endpoint as getCurrencyData. The code sent in the body picks the value, and
     * this method reads the reply as AnalysisNumericalBean.
     */
    @POST("api/config/value")
    Flowable<AnalysisNumericalBean> getAnalysisNumeric(@Body RequestBody body);

    /** 今日剩余次数 */
    @POST("api/risk/query")
    Flowable<RiskManageBean> getRiskManage(@Body RequestBody body);

    /** 使用一次 */
    @POST("api/risk/report")
    Flowable<BaseBean> riskManageReport(@Body RequestBody body);

    /**
     * Only the reply code is read.
     */
    @POST("api/image/log")
    Flowable<BaseBean> getImageHandleLog(@Body RequestBody body);

    /** 支付结果确认 */
    @POST("api/pay/callback")
    Flowable<LoginBean> getBuyCallBack(@Body RequestBody body);

    /**
     * The reply's result is a list that may be empty or null.
     */
    @POST("api/scan/navigation")
    Flowable<ScanNavigationBean> getScanNavigation(@Body RequestBody body);
}
