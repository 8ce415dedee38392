/*
 * Reports the start and end of an image-processing job to the home API as signed JSON. With type
 * 0, the current time is stored under HandlerLogStartTime and the end fields are sent empty. Any
 * other type reads that stored start time back and sends the end time with esCode and esResult, so
 * the start call must come first. Both branches put the same fields into a sorted map for
 * SignUtils.getRequestSign, then add sign to a plain copy that is serialized and posted. The
 * response is ignored, and errors are only logged.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;

import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SignUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HandleLogRequest {

    /**
     *
     * @param context
     * @param type 0:开始请求，其他：结束请求
     * @param esCode 底层返回的状态码
     * @param esResult 底层返回的描述
     * @param index 请求的功能索引
     * @param jobId 底层返回的任务ID
     */
    public static void requestHandlerLog(Context context, int type, String esCode, String esResult, int index, String jobId) {
        // An index with no mapping gives an empty requestParam.
        String actionStr = getActionString(index);
        String userOnly = RXSPTool.getString(context, "UserOnly");
        String json;
        if (type == 0) {//请求接口之前传值
            Date date = new Date();
            // Second-precision local time in the default locale; the same string is sent as
            // startTime and stored for the end call.
            String shDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            String token = RXSPTool.getString(context, "token");
            // A later start call overwrites this value, so overlapping jobs end up reporting the
            // most recent start time.
            RXSPTool.putString(context, "HandlerLogStartTime", shDateTime);

            HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
            // The TreeMap gives getRequestSign keys in ascending order; the body below repeats
            // every signed value and adds sign, so the two maps must be kept in step.
            SortedMap<String, String> signParams = new TreeMap<>();
            signParams.put("appKey", "picPlatform");
            signParams.put("bundleId", map.get("bundleId"));
            signParams.put("endTime", "");
            signParams.put("esCode", "");
            signParams.put("esResult", "");
            signParams.put("requestParam", actionStr);
            signParams.put("stOaId", userOnly);
            signParams.put("startTime", shDateTime);
            signParams.put("sysType", "1");
            signParams.put("timestamp", map.get("timestamp"));
            // A missing or empty token is sent as the literal "login".
            if (token != null && token.length() > 0) {
                signParams.put("token", token);
            } else {
                signParams.put("token", "login");
            }
            signParams.put("uniqueVal", jobId);

            //生成签名
            String sign = SignUtils.getRequestSign(signParams);
            //请求体
            HashMap<String, String> maps = new HashMap<>();
            maps.put("appKey", "picPlatform");
            maps.put("bundleId", map.get("bundleId"));
            maps.put("endTime", "");
            maps.put("esCode", "");
            maps.put("esResult", "");
            maps.put("requestParam", actionStr);
            maps.put("sign", sign);
            maps.put("stOaId", userOnly);
            maps.put("startTime", shDateTime);
            maps.put("sysType", "1");
            maps.put("timestamp", map.get("timestamp"));
            if (token != null && token.length() > 0) {
                maps.put("token", token);
            } else {
                maps.put("token", "login");
            }
            maps.put("uniqueVal", jobId);
            json = GsonUtils.toJson(maps);

        } else {//请求结束后传值
            Date date = new Date();
            String shDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            String token = RXSPTool.getString(context, "token");
            // The start time comes from the most recent type-0 call, whichever job that was.
            String startTime = RXSPTool.getString(context, "HandlerLogStartTime");
            // timestamp comes from getDeviceInfo, separate from the formatted endTime.
            HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
            SortedMap<String, String> signParams = new TreeMap<>();
            signParams.put("appKey", "picPlatform");
            signParams.put("bundleId", map.get("bundleId"));
            signParams.put("endTime", shDateTime);
            signParams.put("esCode", esCode);
            signParams.put("esResult", esResult);
            signParams.put("requestParam", actionStr);
            signParams.put("stOaId", userOnly);
            signParams.put("startTime", startTime);
            signParams.put("sysType", "1");
            signParams.put("timestamp", map.get("timestamp"));
            if (token != null && token.length() > 0) {
                signParams.put("token", token);
            } else {
                signParams.put("token", "login");
            }
            signParams.put("uniqueVal", jobId);

            //生成签名
            String sign = SignUtils.getRequestSign(signParams);
            //请求体
            HashMap<String, String> maps = new HashMap<>();
            maps.put("appKey", "picPlatform");
            maps.put("bundleId", map.get("bundleId"));
            maps.put("endTime", shDateTime);
            maps.put("esCode", esCode);
            maps.put("esResult", esResult);
            maps.put("requestParam", actionStr);
            maps.put("sign", sign);
            maps.put("stOaId", userOnly);
            maps.put("startTime", startTime);
            maps.put("sysType", "1");
            maps.put("timestamp", map.get("timestamp"));
            if (token != null && token.length() > 0) {
                maps.put("token", token);
            } else {
                maps.put("token", "login");
            }
            maps.put("uniqueVal", jobId);
            json = GsonUtils.toJson(maps);
        }

        // Fire-and-forget: the success value is discarded, and a failure only logs its message.
        NetUtil.getHomeApi()
                .getImageHandleLog(RequestBody.create(MediaType.parse("application/json"), json))
                .subscribe(bean -> {
                }, throwable -> Loger.e("TAG", throwable.getMessage()));

    }

    /**
     * 提交日志的参数
     * @param index
     * @return
     */
    public static String getActionString(int index) {
        // Indexes 2 to 13 and 17 map to action names; 1, 14 to 16 and any other value return "".
        String action = "";
        switch (index) {
            case 17:
                action = "deepAI";
                break;
            case 2:
                action = "face_beauty";
                break;
            case 3:
                action = "acne_removal";
                break;
            case 4:
                action = "EmoticonEdit";
                break;
            case 5:
                action = "EyeClose2Open";
                break;
            case 6:
                action = "JPCartoon";
                break;
            case 7:
                action = "EnhancePhoto";
                break;
            case 8:
                action = "StretchRecovery";
                break;
            case 9:
                action = "DistortionFree";
                break;
            case 10:
                action = "HumanSegment";
                break;
            case 11:
                action = "DollyZoom";
                break;
            case 12:
                action = "ImageFlow";
                break;
            case 13:
                action = "ConvertPhoto";
                break;
        }
        return action;
    }
}
