/*
 * Helpers for sharing to WeChat and for starting a WeChat app payment. Image and video sharing
 * build a WXMediaMessage with a PNG thumbnail from bmpToByteArray and a transaction id from
 * buildTransaction. They then hand a SendMessageToWX.Req to an IWXAPI, either the one passed in or
 * MyApp.api. wxPay signs a key-sorted parameter map and posts it as XML to the unified order
 * endpoint, then parses the XML reply. When both return_code and return_msg match, it signs a
 * second sorted map and sends a PayReq through MyApp.apiBuy; the network I/O blocks the calling
 * thread, and failure toasts are posted through runOnUiThread.
 */
package com.example.zqyears_java.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

public class WeixinUtils {

    /**
     * Edge length in pixels of the square share thumbnail; sharePicture scales the source to
     * 150x150 whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private static final String TAG = "Cannot invoke method length() on null object";


    //判断是否安装微信
    public static boolean isInstallWeChart(Context context) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is not installed; the catch turns that, or
            // any other exception, into a false result.
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    /**
     * 微信分享的实现方法
     * @param api
     * @param bitmap
     * @param position   0 分享好友 1朋友圈
     */
    public static void sharePicture(IWXAPI api, Bitmap bitmap, int position) {
        //初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled right after the thumbnail is made, so the caller must
        // not draw or reuse it after this call.
        bitmap.recycle();
        // The thumbnail goes out as PNG bytes from bmpToByteArray.
        msg.thumbData = bmpToByteArray(thumbBmp);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        // position is copied into scene without any check; per the Javadoc, 0 targets a friend
        // chat and 1 targets Moments.
        req.scene = position;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }


    /**
     * Unlike sharePicture, this always posts to Moments, sends through the shared MyApp.api rather
     * than a passed-in api, and uses a bundled icon as the thumbnail; videofilepath is placed in
     * videoUrl unchanged.
     */
    public static void ShareVideoFriend(Context context, String videofilepath, String openID){

        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videofilepath;    //设置视频路径
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = "我的照片特效点击查看";
        msg.description = "哇！快来围观我在照片修复大全的特效照片";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.weixin_share_friend_icon);
        msg.thumbData = WeixinUtils.bmpToByteArray(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeixinUtils.buildTransaction("video");      //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;   //发送到朋友圈
        req.userOpenId = openID;        //用户的openid
        MyApp.api.sendReq(req);         //向微信发出请求
    }

    //分享视频
    public static void initShareVideoIntent(Context context, String mediaPath, String shareApp) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        PackageManager packageManager = context.getPackageManager();
        // Lists every activity that accepts a video ACTION_SEND; if the list is empty, the method
        // returns without launching anything.
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_ALL);
        if (!resInfo.isEmpty()) {
            boolean isShowAlertDialog = true;
            // The first character of mediaPath is removed before it becomes a File, so an empty
            // mediaPath throws StringIndexOutOfBoundsException.
            String path = mediaPath.substring(1);

            for (ResolveInfo info : resInfo) {
                // The first activity whose class name contains shareApp as a substring wins; the
                // package name is not compared.
                if (info.activityInfo.name.contains(shareApp)) {
                    Uri uri;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, "com.example.zqyears_java.provider", new File(path));
                    } else {
                        uri = Uri.fromFile(new File(path));
                    }

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setPackage(info.activityInfo.packageName);
                    // Pinning the exact package and class means no chooser is shown.
                    shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    isShowAlertDialog = false;
                    break;
                }
            }
            // When no activity matched, nothing is started and the user gets no message.
            if (isShowAlertDialog) return;

            context.startActivity(shareIntent);
        }
    }


    /**
     * Unified order endpoint that receives the signed XML built in wxPay.
     */
    private static final String UFDODER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * 微信支付
     */
    public static void wxPay(final Activity context, int price, String msg) {

        // A 13-character alphanumeric nonce that is sent and signed as nonce_str.
        String nonceStr = getRandomString(13);  //随机数

        String tradeNo = getOutTradeNo();       //本地订单号

        // The order number is saved before the request is sent, so it stays stored even if the
        // order call fails.
        RXSPTool.putString(context, "outTradeNo", tradeNo);//保存本地订单号

        String ip = WeChatField.getIPAddress(context); //获取IP地址，微信需要

        //排序参数
        SortedMap<String, String> signParams = new TreeMap<>();
        // TreeMap keeps the keys in ascending order, so getSign and parseString2Xml receive them
        // sorted.
        signParams.put("appid", "YOUR_WECHAT_APP_ID");
        signParams.put("body", "照片修复大全-" + msg);
        signParams.put("mch_id", "YOUR_MCH_ID");
        signParams.put("nonce_str", nonceStr);
        signParams.put("notify_url", "https://pay.example/v1/user/premier/wechat/pay/callback");
        signParams.put("out_trade_no", tradeNo);
        signParams.put("spbill_create_ip", ip);
        // The integer price is sent as a decimal string, with no conversion here.
        signParams.put("total_fee", price + "");
        signParams.put("trade_type", "APP"); //APP or NATIVE

        //生成签名
        String sign = WeChatField.getSign(signParams);

        //字符串XML化
        String XMLparams = WeChatField.parseString2Xml(signParams, sign);

        Loger.e("Cannot invoke method length() on null object", "wxPay: ------下单xml化---->\n" + XMLparams);

        byte[] buf = null;
        try {
            // Content-Length uses the UTF-8 byte count rather than the string length; the two
            // differ because the body text contains Chinese characters.
            buf = XMLparams.getBytes("UTF-8");//转化为字节数据
            URL url = new URL(UFDODER_URL);//统一下单接口
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);//连接超时
            conn.setDoOutput(true);//允许输出
            conn.setDoInput(true);
            conn.setUseCaches(false);//不使用Cache
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(buf.length));
            conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            conn.setRequestProperty("X-ClientType", "2");

            //3.发送POST请求
            conn.getOutputStream().write(buf);
            // getOutputStream returns the same stream on repeated calls, so flush and close act on
            // the bytes just written.
            conn.getOutputStream().flush();
            conn.getOutputStream().close();

            //4.获取服务器返回数据流，转化字符串
            if (conn.getResponseCode() != 200) {
                // A non-200 status only logs and returns; the user sees no toast.
                Loger.e("Cannot invoke method length() on null object", "wxPay:----------请求url失败-");
                return;
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // Reads the whole reply in 1 KB chunks into memory before decoding it as UTF-8.
            while ((n = is.read(b)) != -1) {
                bos.write(b, 0, n);
            }

            String responseString = bos.toString("UTF-8");
            System.out.println(responseString);

            Loger.e("Cannot invoke method length() on null object", "wxPay: 微信返回数据  ---   " + responseString);
            bos.close();
            is.close();

            Loger.e("Cannot invoke method length() on null object", "wxPay: ----result--->" + responseString);
            Loger.e("Cannot invoke method length() on null object", "wxPay: ----下单返回--->\n" + responseString);

            //统一下单接口的返回值
            Map<String, String> map = WeChatField.decodeXml(responseString);

            //打印返回数据：预支付交易会话ID，交易标识，随机字符串
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Loger.e("Cannot invoke method length() on null object", "-----entry.getKey()/entry.getValue()---->" + entry.getKey() + "/" + entry.getValue());
            }

            //判断是否下单成功
            if (map.get("return_code").equalsIgnoreCase("SUCCESS")) {
                //判断签名
                if (map.get("return_msg").equalsIgnoreCase("OK")) {
                    // Second stage: the PayReq takes prepay_id and nonce_str from the server
                    // reply, not the nonce generated above.
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = "YOUR_MCH_ID";
                    request.prepayId = map.get("prepay_id");//微信返回的支付交易会话ID
                    request.nonceStr = map.get("nonce_str");//随机字符串
                    // Whole seconds as a string; for example, 1700000000123 ms becomes
                    // "1700000000". The same string is put in the signed map, so both must stay
                    // identical.
                    request.timeStamp = System.currentTimeMillis() / 1000 + "";//时间戳
                    request.packageValue = "Sign=WXPay";//扩展字段,暂填写固定值Sign=WXPay

                    //将请求签名参数排序
                    SortedMap<String, String> packageParams = new TreeMap<>();
                    // The client-side signature uses keys without underscores (partnerid,
                    // prepayid, noncestr, package), and each value must equal the matching PayReq
                    // field.
                    packageParams.put("appid", "YOUR_WECHAT_APP_ID");
                    packageParams.put("partnerid", "YOUR_MCH_ID");
                    packageParams.put("prepayid", map.get("prepay_id"));
                    packageParams.put("noncestr", map.get("nonce_str"));
                    packageParams.put("timestamp", request.timeStamp);
                    packageParams.put("package", "Sign=WXPay");

                    //签名
                    request.sign = WeChatField.getSign(packageParams);

                    //向微信app发送请求
                    MyApp.apiBuy.sendReq(request);

                } else {

                    // The toast is posted to the UI thread because this method runs on whatever
                    // thread called it.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "签名失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            } else {

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "交易失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }


        } catch (MalformedURLException e) {
            // URL and I/O failures are only printed; the caller gets no result or toast.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a 10-digit MMddHHmmss stamp, appends a random int's decimal text and keeps 15
     * characters, so only the first 5 characters of that text remain. For example, with 123456789
     * the tail is "12345"; a negative int contributes its leading '-'.
     */
    public static String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        int serverViceNonce = new Random().nextInt();
        return (format.format(new Date()) + serverViceNonce).substring(0, 15);
    }

    /**
     * 生成一个交易号，唯一标志
     */
    public static String buildTransaction(final String type) {
        // The type is prefixed to the current milliseconds, and a null type gives just the
        // milliseconds; two calls in the same millisecond with the same type return equal ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将bitmap转字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the bitmap is not recycled
        // here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * Each of the length characters is drawn uniformly from 62 letters and digits using
     * java.util.Random; a length of 0 or less returns "".
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


}
