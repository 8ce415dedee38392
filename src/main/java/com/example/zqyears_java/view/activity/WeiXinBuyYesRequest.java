/*
 * Confirms a WeChat purchase with the server and reports the outcome to a listener, or stores an
 * unconfirmed purchase in the local database. replaceToken signs the request parameters and posts
 * them as JSON. On a non-200 reply, a null reply or an error, it bumps the buyRequestCount
 * preference and calls the listener with null, leaving the retry decision to the caller. The
 * counter is shared with the caller through preferences and is reset to 0 on success.
 */
package com.example.zqyears_java.view.activity;

import android.app.Activity;

import com.example.zqyears_java.greendao.bean.BuyRequest;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.RxUtils;
import com.example.zqyears_java.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * describe: 充值成功的请求模块
 */
public class WeiXinBuyYesRequest {
    public static void replaceToken(final Activity context, String weXinOpenid, String productId, String orderId, String token, String outTradeNo, final OnSuccessListener listener) {
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        // A TreeMap keeps the keys in sorted order when they are handed to
        // SignUtils.getRequestSign.
        SortedMap<String, String> paraMap = new TreeMap<>();
        paraMap.put("appKey", "picPlatform");
        paraMap.put("bundleId", map.get("bundleId"));
        paraMap.put("openId", weXinOpenid);
        paraMap.put("outTradeNo", outTradeNo);
        paraMap.put("productId", productId);
        paraMap.put("timestamp", map.get("timestamp"));
        paraMap.put("token", token);
        // The sign is computed over the seven entries above before it is added itself, so it never
        // covers its own value.
        paraMap.put("sign", SignUtils.getRequestSign(paraMap));
        String json = GsonUtils.toJson(paraMap);
        NetUtil.getHomeApi().getBuyCallBack(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(result -> {

                    int buyRequestCount;

                    if (result != null) {
                        // Only code 200 passes the reply through. The counter is reset so that the
                        // next purchase starts fresh.
                        if (result.code == 200) {
                            buyRequestCount = 0;
                            RXSPTool.putInt(context, "buyRequestCount", buyRequestCount);
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        } else { //返回错误也再次请求
                            buyRequestCount = RXSPTool.getInt(context, "buyRequestCount");
                            // The counter tops out at 6: a stored 5 becomes 6 and the listener is
                            // still told. Once the stored value is above 5, nothing is reported.
                            if (buyRequestCount <= 5) {//count +1 5次作停
                                buyRequestCount++;
                                RXSPTool.putInt(context, "buyRequestCount", buyRequestCount);
                                if (listener != null) {
                                    listener.onSuccess(null);
                                }
                            }
                        }
                    } else {
                        buyRequestCount = RXSPTool.getInt(context, "buyRequestCount");
                        if (buyRequestCount <= 5) {//count +1 5次作停
                            buyRequestCount++;
                            RXSPTool.putInt(context, "buyRequestCount", buyRequestCount);
                            if (listener != null) {
                                listener.onSuccess(null);
                            }
                        }
                    }

                }, throwable -> {
                    //再次请求 5次
                    Loger.e("TAG", throwable.getMessage());

                    int buyRequestCount;

                    // Errors from the request count toward the same limit, just like a failed
                    // reply.
                    buyRequestCount = RXSPTool.getInt(context, "buyRequestCount");
                    if (buyRequestCount <= 5) {//count +1 5次作停
                        buyRequestCount++;
                        RXSPTool.putInt(context, "buyRequestCount", buyRequestCount);
                        if (listener != null) {
                            listener.onSuccess(null);
                        }
                    }
                });
    }

    /**
     * Saves the request's fields plus a fresh timestamp and bundleId as a BuyRequest row;
     * inTradeNo is stored as outTradeNo.
     */
    public static void addBuyFail(String token, String productId, String inTradeNo, String openId, Long userId) {
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        //构建实体保存数据库
        BuyRequest buyRequest = new BuyRequest();
        buyRequest.setUserId(userId);
        buyRequest.setToken(token);
        buyRequest.setTimestamp(map.get("timestamp"));
        buyRequest.setProductId(productId);
        buyRequest.setOutTradeNo(inTradeNo);
        buyRequest.setOpenId(openId);
        buyRequest.setBundleId(map.get("bundleId"));
        buyRequest.setAppKey("picPlatform");

        DaoManager.getInstance().getDaoSession().getBuyRequestDao().insert(buyRequest);
    }


    //充值成功的回调
    public interface OnSuccessListener {
        /**
         * Receives the server reply on success, or null after each failed attempt that is still
         * within the retry limit.
         */
        void onSuccess(LoginBean bean);
    }
}
