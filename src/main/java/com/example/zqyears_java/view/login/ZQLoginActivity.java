/*
 * Login screen that authorizes through the WeChat SDK and then completes login against the backend
 * through LoginPersenter. Tapping the login button checks for a network address and the ticked
 * consent box before sending an authorization request. On each resume with stored userInfo JSON,
 * it shows a loading dialog, builds a signed device-info map and passes the same values to the
 * presenter. LoginDataReturn then saves the token, vip and id values to preferences and closes the
 * screen when the code is 200. The agreement text gets clickable spans that open the user
 * agreement and privacy policy pages.
 */
package com.example.zqyears_java.view.login;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.AppLog;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.CustomEvent;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.interfaces.me.LoginConstract;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.persenter.me.LoginPersenter;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SignUtils;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.StartPageActivity;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.example.zqyears_java.view.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ZQLoginActivity extends BaseActivity implements LoginConstract.MineView {

    private static final String TAG = "Cannot invoke method length() on null object";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.activity_login_bottom_select_img)
    ImageView selectImg;
    //是否选中
    private boolean isSelectBottomImg;
    /**
     * Span colors are filled in initView before generateSp runs, and generateSp reads them, so
     * building the spans any earlier would use zeros.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;
    @BindView(R.id.activity_login_bottom_text)
    TextView bottomText;

    /**
     * Starts this screen from the given context with an explicit intent that carries no extras.
     */
    public static void getClassIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ZQLoginActivity.class);
        packageContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both values come from preferences, and login is only attempted when userInfo is
        // non-empty, so a resume without stored user info does nothing beyond the super call.
        String userInfo = RXSPTool.getString(this, "userInfo");
        String wxOpenId = RXSPTool.getString(this, "WeXinOpenid");
        if (!userInfo.isEmpty()) {
            LoadingDialog.getInstance().show(this, "登陆中，请稍后");
            String nickName = null;
            String headImgurl = null;
            // If userInfo is not valid JSON or lacks a key, the exception is printed, and any
            // value not yet read stays null and is still written to preferences below.
            try {
                JSONObject jsonObject = new JSONObject(userInfo);
                nickName = jsonObject.getString("nickname");
                headImgurl = jsonObject.getString("headimgurl");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RXSPTool.putString(this, "nickname", nickName);
            RXSPTool.putString(this, "headimgurl", headImgurl);

            String stId = RXSPTool.getString(this, "UserOnly");

            String token = "login";

            // The signed map carries openType as the string "1" while the presenter receives this
            // int, so the two must change together or the signature stops matching.
            int openType = 1;
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
            // A TreeMap keeps keys in natural string order, so SignUtils.getRequestSign sees the
            // entries sorted by key (androidId, appChannel, appKey, … token) whatever order they
            // are put in.
            SortedMap<String, String> map = new TreeMap<>();
            map.put("androidId", deviceInfo.get("androidId"));
            map.put("appChannel", deviceInfo.get("appChannel"));
            map.put("appKey", "picPlatform");
            map.put("appVersion", deviceInfo.get("appVersion"));
            map.put("bundleId", deviceInfo.get("bundleId"));
            map.put("deviceBrand", deviceInfo.get("deviceBrand"));
            // The same IMEI value fills imei1 and imei2, and the same MAC fills mac1 and mac2,
            // both here and in the presenter call.
            map.put("imei1", deviceInfo.get("imei"));
            map.put("imei2", deviceInfo.get("imei"));
            map.put("mac1", deviceInfo.get("MAC"));
            map.put("mac2", deviceInfo.get("MAC"));
            map.put("modle", deviceInfo.get("modle"));
            map.put("oaid", deviceInfo.get("OAID"));
            map.put("openId", wxOpenId);
            map.put("openType", "1");
            map.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
            map.put("phoneSystem", deviceInfo.get("phoneSystem"));
            map.put("pushId", "");
            map.put("stId", stId);
            map.put("timestamp", deviceInfo.get("timestamp"));
            map.put("token", token);
            //请求签名
            String sign = SignUtils.getRequestSign(map);

            // The cast holds because initPresenter returns a LoginPersenter.
            LoginPersenter persenter = (LoginPersenter) presenter;

            // The arguments are positional, in the same key order as the signed map.
            persenter.getLoginData(deviceInfo.get("androidId"),
                    deviceInfo.get("appChannel"),
                    "picPlatform",
                    deviceInfo.get("appVersion"),
                    deviceInfo.get("bundleId"),
                    deviceInfo.get("deviceBrand"),
                    deviceInfo.get("imei"),
                    deviceInfo.get("imei"),
                    deviceInfo.get("MAC"),
                    deviceInfo.get("MAC"),
                    deviceInfo.get("modle"),
                    deviceInfo.get("OAID"),
                    wxOpenId,
                    openType,
                    deviceInfo.get("phoneLanguage"),
                    deviceInfo.get("phoneSystem"),
                    "",
                    sign,
                    deviceInfo.get("timestamp"),
                    token,
                    stId);
        }

    }

    @Override
    protected void initView() {
        titleTv.setVisibility(View.GONE);

        highlightTextNormalColor = ContextCompat.getColor(this, R.color.login_bottom_text);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.login_btn2);
        // Both background colors come from the same theme attribute, so a span's background looks
        // the same pressed or not.
        highlightBgNormalColor = StartPageActivity.QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        highlightBgPressedColor = StartPageActivity.QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);

        //协议文字可点击
        String text = bottomText.getText().toString();

        // LinkMovementMethod routes touches on the TextView to its ClickableSpans, so without it
        // the agreement links would not respond.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString sp = generateSp(text);
        bottomText.setText(sp);

    }

    /**
     * Wraps every occurrence of each bracketed title in its own clickable span. For example, in
     * "同意《用户协议》", the match is found at 2, the title is 6 characters long, and the span covers [2,
     * 8).
     */
    private SpannableString generateSp(String text) {
        SpannableString sp = new SpannableString(text);
        int index = 0;
        int tempIndex = 0;
        int privacyIndex = 0;
        // index moves past each match, so repeated titles each get a span, and the loop ends once
        // indexOf returns -1.
        while ((tempIndex = text.indexOf("《用户协议》", index)) > -1) {
            index = tempIndex + "《用户协议》".length();
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    //用户协议
                    ZQWebViewActivity.getClassIntent(ZQLoginActivity.this, "http://policy.example/policy/userPolicy.html", "用户协议");
                }
            };
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, while
            // text inserted at its end does not.
            sp.setSpan(span, tempIndex, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The privacy search keeps its own start offset, privacyIndex, so it scans the whole text
        // independently of the first loop.
        while ((tempIndex = text.indexOf("《隐私政策》", privacyIndex)) > -1) {
            privacyIndex = tempIndex + "《隐私政策》".length();
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    //隐私政策
                    ZQWebViewActivity.getClassIntent(ZQLoginActivity.this, "http://policy.example/polity_v/privacyPolicy.html", "隐私政策");
                }
            };
            sp.setSpan(span, tempIndex, privacyIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;

    }


    /**
     * One handler serves the login button, the back image and the consent checkbox, and it
     * branches on the view id.
     */
    @OnClick({R.id.activity_wechat_login, R.id.return_img,R.id.activity_login_bottom_select_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_wechat_login:
                //登陆
                String ipAddress = DeviceIdUtil.getIPAddress();
                if(ipAddress==null){
                    UIUtils.showToast("当前无网络");
                    return;
                }
                // Login proceeds only after the consent box has been ticked. The flag starts
                // false, so the box must be tapped first.
                if(isSelectBottomImg){
                    if (!MyApp.api.isWXAppInstalled()) {
                        Toast.makeText(this, R.string.login_wechat_no_text, Toast.LENGTH_SHORT).show();
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        // The snsapi_userinfo scope requests access to the user's profile, and
                        // state is sent with the request as given.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        MyApp.api.sendReq(req);
                    }
                }else {
                    UIUtils.showToast("请勾选已阅读用户协议和隐私政策");
                }
                break;
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_login_bottom_select_img:
                // Each tap flips the consent flag and swaps the icon to match.
                if(isSelectBottomImg){
                    //反选中
                    selectImg.setImageResource(R.mipmap.video_select);
                    isSelectBottomImg=false;
                }else{
                    selectImg.setImageResource(R.mipmap.yes_select_icon);
                    isSelectBottomImg=true;
                }
                break;
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return new LoginPersenter();
    }

    @Override
    public void LoginDataReturn(LoginBean loginBean) {
        // Only code 200 counts as success, and any other code is shown as a failure toast and
        // logged.
        if(loginBean.code==200){

            // The analytics user id is the same UserOnly value sent as stId in the login request.
            AppLog.setUserUniqueID(RXSPTool.getString(mContext,"UserOnly"));

            LoginBean.ResultBean result = loginBean.result;
            String token = result.token;
            String vip = result.vip;
            String cuId = result.cuId;
            // This closes the loading dialog shown in onResume, and the failure branch closes it
            // too.
            LoadingDialog.getInstance().dismiss();
            UIUtils.showToast(getString(R.string.login_yes));
            RXSPTool.putString(this,"token",token);
            RXSPTool.putString(this,"vip",vip);
            RXSPTool.putString(this,"loginId",cuId);
            // endTime is written only for vip "1". Otherwise an endTime saved by an earlier login
            // stays in preferences.
            if(result.vip.equals("1")){
                //vip
                String deadTime = result.deadTime;
                RXSPTool.putString(this,"endTime",deadTime);
            }

            //注册事件
            if(result.isUser.equals("0")){

                // A register_user event is sent only when the server reports isUser as "0".
                AppLog.onEventV3("register_user", CustomEvent.getShowSubEvent());
            }

            finish();
        }else {
            LoadingDialog.getInstance().dismiss();
            UIUtils.showToast(getString(R.string.login_no));
            Loger.d(TAG, "LoginDataReturn: " + loginBean.toString());
        }
    }

    /**
     * ClickableSpan that draws its text and background from normal or pressed colors, chosen by
     * mIsPressed. Subclasses supply the click action through onSpanClick.
     */
    public abstract class QMUITouchableSpan extends ClickableSpan {
        /**
         * 用于表示点击时的样式的切换
         */
        private boolean mIsPressed;
        // 普通状态下文字的颜色
        private int mNormalTextColor;
        // 按下状态下文字的颜色
        private int mPressedTextColor;
        // 普通状态下背景的颜色
        private int mNormalBackgroundColor;
        // 按下状态下背景的颜色
        private int mPressedBackgroundColor;
        /**
         * Underline is off by default, which replaces ClickableSpan's usual underlined link look.
         */
        private boolean mIsNeedUnderline = false;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBackgroundColor = normalBackgroundColor;
            mPressedBackgroundColor = pressedBackgroundColor;
        }

        public int getNormalBackgroundColor() {
            return mNormalBackgroundColor;
        }

        public void setNormalTextColor(int normalTextColor) {
            mNormalTextColor = normalTextColor;
        }

        public void setPressedTextColor(int pressedTextColor) {
            mPressedTextColor = pressedTextColor;
        }

        public int getNormalTextColor() {
            return mNormalTextColor;
        }

        public int getPressedBackgroundColor() {
            return mPressedBackgroundColor;
        }

        public int getPressedTextColor() {
            return mPressedTextColor;
        }

        /**
         * Only changes the flag, and the new colors appear the next time the text is drawn through
         * updateDrawState.
         */
        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        public boolean isPressed() {
            return mIsPressed;
        }

        public void setIsNeedUnderline(boolean isNeedUnderline) {
            mIsNeedUnderline = isNeedUnderline;
        }

        public abstract void onSpanClick(View widget);

        /**
         * The method is final so subclasses cannot bypass the attached-window check and must
         * handle clicks in onSpanClick.
         */
        @Override
        public final void onClick(View widget) {
            // widget 是 TextView，如果 TextView 已经被移除了或者其他导致 span 被 dettach 的情况，也会传递过来，此时不回调 span 的监听
            if (ViewCompat.isAttachedToWindow(widget)) {
                onSpanClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Text and background colors come from the same pressed flag, so they always switch
            // together.
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            ds.setUnderlineText(mIsNeedUnderline);
        }
    }


}
