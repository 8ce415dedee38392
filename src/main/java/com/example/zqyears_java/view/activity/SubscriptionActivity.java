/*
 * Shows the subscription purchase screen: a yearly or monthly plan toggle, an auto-scrolling strip
 * of ten images, a sheen animation over the buy button and a shake that repeats every few seconds.
 * Tapping buy checks for a network address and a login, then starts a WeChat payment on a
 * background thread and saves the chosen price and product id to preferences. On every resume
 * setBuyData looks for a stored orderId and, if one is present, asks WeiXinBuyYesRequest to
 * confirm the purchase, with this activity as the listener. onSuccess does one of three things: it
 * retries through the shared buyRequestCount preference, records a failed purchase after too many
 * tries, or stores the returned token and VIP state and closes the screen.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.CustomEvent;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.WeixinUtils;
import com.example.zqyears_java.view.activity.adapter.SubscriptionRecyclerAdapter;
import com.example.zqyears_java.view.home.view.AutoPollRecyclerView;
import com.example.zqyears_java.view.home.view.RadiusImageView;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅
 */
public class SubscriptionActivity extends BaseActivity implements WeiXinBuyYesRequest.OnSuccessListener  {
    /**
     * Chosen plan: 1 for yearly, 0 for monthly. It starts at 1, so a buy tap without touching the
     * toggle pays for the yearly plan.
     */
    private int selectResult = 1;
    @BindView(R.id.activity_subscription_content_year)
    RelativeLayout yearsLayout;
    @BindView(R.id.activity_subscription_content_month)
    RelativeLayout monthLayout;
    private Button bottomBtn;
    @BindView(R.id.reLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.subscription_top_img)
    RadiusImageView topImg;
    @BindView(R.id.activity_subscription_content_text1_year_top_text)
    TextView yearTopText;
    @BindView(R.id.activity_subscription_recycler)
    AutoPollRecyclerView recyclerView;
    private List<Drawable> imgList;
    private Animation animation;
    private Animation buttonShakeAnimation;
    private static final String TAG = "Cannot invoke method length() on null object";

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initData() {}

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // bottomBtn is not a bound field, so it is looked up here. It must be set before
        // setBuyButtonAnimation runs below, because that method starts its shake.
        bottomBtn = findViewById(R.id.subscription_bottom_btn);

        topImg.setRadiusSize(15);
        topImg.postInvalidate();

        AppLog.onEventV3("homepg_payment", CustomEvent.getShowSubEvent());

        // imgList must be filled before the adapter is built from it on the following lines.
        getAdapterData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        SubscriptionRecyclerAdapter adapter = new SubscriptionRecyclerAdapter(imgList,getApplicationContext());
        recyclerView.setAdapter(adapter);
        // Auto-scroll only runs with at least four items; getAdapterData always adds ten, so the
        // strip always scrolls.
        if(imgList.size()>=4){
            recyclerView.start();//滚动
        }
        Glide.with(this).load(R.mipmap.subscription_top_img).into(topImg);
        setBuyButtonAnimation();
    }


    public void setBuyButtonAnimation(){
        ImageView iv = findViewById(R.id.iv_matrix);
        //通过matrix 矩阵的方式进行倾斜
        Matrix matrix = new Matrix();
        // A skew of -1 on x maps each point (x, y) to (x - y, y), slanting the highlight image.
        matrix.setSkew(-1,0);
        iv.setImageMatrix(matrix);

        //开始动画
        animation = AnimationUtils.loadAnimation(this, R.anim.subscription_bt_light_slide);
        iv.startAnimation(animation);

        //抖动动画
        buttonShakeAnimation = shakeAnimation(5);
        bottomBtn.startAnimation(buttonShakeAnimation);
        buttonShakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the same shake 3000 ms after each run ends, so the shake keeps looping
                // while the activity is alive.
                if (bottomBtn != null && buttonShakeAnimation != null) {
                    bottomBtn.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  bottomBtn.startAnimation(buttonShakeAnimation);
                                              }
                                          }
                            , 3000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Builds the ten drawables for the scrolling strip and replaces imgList each time, so it must
     * run before the adapter is created.
     */
    public void getAdapterData(){
        imgList = new ArrayList<>();
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon1));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon2));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon3));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon4));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon5));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon6));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon7));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon8));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon9));
        imgList.add(getDrawable(R.mipmap.subscription_recycler_icon10));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the resultPath preference when the screen is destroyed.
        RXSPTool.putString(this,"resultPath",null);
        // Cancels both animations started in setBuyButtonAnimation.
        if(animation!=null)animation.cancel();
        if(buttonShakeAnimation!=null)buttonShakeAnimation.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a purchase whose orderId is waiting in
        // preferences is confirmed as soon as the screen is visible again.
        setBuyData();
    }

    public void setBuyData(){
        String orderId = RXSPTool.getString(this, "orderId");
        String WeXinOpenid = RXSPTool.getString(this, "WeXinOpenid");
        String openid = RXSPTool.getString(this, "openid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = RXSPTool.getString(this, "token");
        // Only acts on a non-empty orderId. The key is cleared first so that a later resume does
        // not send the same confirmation again.
        if (orderId != null && orderId.length() > 0) {
            RXSPTool.putString(this, "orderId", null);
            LoadingDialog.getInstance().show(this);

            long FirstDayTime = RXSPTool.getLong(this, "FirstDayTime");
            long currentTimeMillis = System.currentTimeMillis();

            // Starts the shared retry counter at 1. WeiXinBuyYesRequest increments it on each
            // failed reply and onSuccess gives up once it passes 5. Counts 1 to 5 fail and become
            // 2 to 6, and 6 stops the loop, so at most five requests go out.
            RXSPTool.putInt(this, "buyRequestCount", 1);
            WeiXinBuyYesRequest.replaceToken(this, WeXinOpenid, productId, orderId, token, outTradeNo, this);
        }
    }

    /**
     * Handles the four clicks wired by the binding class. The plan cards swap backgrounds, show or
     * hide the yearly badge and set selectResult; the return image closes the screen; the buy
     * button starts payment.
     */
    @OnClick({R.id.activity_subscription_content_year,R.id.activity_subscription_content_month
            ,R.id.return_subscription_img,R.id.subscription_bottom_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            //年费
            case R.id.activity_subscription_content_year:
                monthLayout.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                yearsLayout.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                yearTopText.setVisibility(View.VISIBLE);
                selectResult = 1;
                break;
            //月费
            case R.id.activity_subscription_content_month:
                monthLayout.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                yearsLayout.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                yearTopText.setVisibility(View.GONE);
                selectResult = 0;
                break;
            case R.id.return_subscription_img:
                finish();
                break;
            case R.id.subscription_bottom_btn:
                // Records that this purchase began on the subscription screen, before any check
                // can return early.
                RXSPTool.putString(this,"buyIsFrom","subscription");
                String ipAddress = DeviceIdUtil.getIPAddress();
                // A null IP address is taken as no network, and the tap then only shows a toast.
                if(ipAddress==null){
                    UIUtils.showToast("当前无网络");
                    return;
                }
                // Logged-out users are sent to the login screen instead of paying.
                if(MyApp.whetherTheLanding()){
                    if (selectResult == 0) {
                        // Payment runs off the main thread. Price and productId are saved after
                        // wxPay returns, and productId is what setBuyData and onSuccess later read
                        // back.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AppLog.onEventV3("homepg_m_payment_connecttn", CustomEvent.getClickSubEvent());
                                WeixinUtils.wxPay(SubscriptionActivity.this, 2400, "包月会员充值");
                                RXSPTool.putInt(SubscriptionActivity.this, "price", 2400);
                                RXSPTool.putString(SubscriptionActivity.this, "productId", "com.android.ZQYearsCN.1Month");
                            }
                        }).start();
                    } else if(selectResult==1){
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AppLog.onEventV3("homepg_y_payment_connecttn", CustomEvent.getClickSubEvent());
                                WeixinUtils.wxPay(SubscriptionActivity.this, 14800, "包年会员充值");
                                RXSPTool.putInt(SubscriptionActivity.this, "price", 14800);
                                RXSPTool.putString(SubscriptionActivity.this, "productId", "com.android.ZQYearsCN.12Month");
                            }
                        }).start();
                    }
                }else{
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(SubscriptionActivity.this);
                }
                break;
        }
    }

    /**
     * The offset is 20 - 20·sin(2π·counts·t), so it swings between 0 and 40 pixels. With counts 5
     * and 1500 ms, each swing takes 300 ms, and the motion starts and ends at 20.
     */
    public Animation shakeAnimation(int counts){
        Animation translateAnimation = new TranslateAnimation(20, 0,0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1500);
        return  translateAnimation;
    }
    // 展示框
    private void showDialog() {
        // Shows a bottom popup over relativeLayout with the window dimmed to half opacity. Closing
        // it restores full opacity, whether by the close image or by a touch outside.
        View view = LayoutInflater.from(this).inflate(R.layout.subscription_pupupwindow, null);
        final PopupWindow popupWindow = new PopupWindow(view, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable lets touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //popupWindow点击外面其它地方消失
        popupWindow.setFocusable(true);
        // The dimming is undone in the dismiss listener below, so every path that closes the popup
        // goes through backgroundAlpha(1f).
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变透明度
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        ImageView img_close = view.findViewById(R.id.dialog_img);
        TextView p_title = view.findViewById(R.id.dialog_title);
        p_title.setText(R.string.subscription_buttom_title2);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                popupWindow.dismiss();
            }
        });

    }

    //bgAlpha从0.0-1.0
    public void backgroundAlpha(float bgAlpha) {
        //Window是窗口的含义，这里就是获得当前窗口的属性。
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Changes the alpha of the whole activity window: 0.5 while the popup is up and 1 after.
        // It also adds the blur-behind flag on every call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        //0.0-1.0
        params.alpha = bgAlpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void onSuccess(LoginBean bean) {
        // Reads the purchase values back from preferences, because the callback carries only the
        // reply. openid comes from the WeXinOpenid key, matching what setBuyData sent.
        String orderId = RXSPTool.getString(this, "orderId");
        String openid = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = RXSPTool.getString(this, "token");
        // A null bean means the confirmation failed: retry while buyRequestCount is 5 or less,
        // otherwise give up.
        if (bean == null) {
            AppLog.onEventV3("homepg_payment_fail", CustomEvent.getShowSubEvent());

            int buyRequestCount = RXSPTool.getInt(this, "buyRequestCount");
            if (buyRequestCount <= 5) {
                WeiXinBuyYesRequest.replaceToken(this, openid, productId, orderId, token, outTradeNo, this);
            } else {
                // After the final failure the counter is reset, the purchase is saved locally
                // through addBuyFail with user id -1, and the screen closes.
                Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext,"buyRequestCount",0);
                WeiXinBuyYesRequest.addBuyFail(token,productId,outTradeNo,openid,-1L);
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        } else {
            // A 200 reply carries the refreshed login. Its token, vip flag and cuId overwrite the
            // stored values, and deadTime is saved as endTime only when vip is 1.
            if (bean.code == 200) {
                AppLog.onEventV3("homepg_payment_succeeded", CustomEvent.getShowSubEvent());

                LoginBean.ResultBean result = bean.result;
                RXSPTool.putString(this, "token", result.token);
                RXSPTool.putString(this, "vip", result.vip);
                RXSPTool.putString(this, "loginId", result.cuId);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(this, "endTime", result.deadTime);
                }
            } else {
                AppLog.onEventV3("homepg_payment_fail", CustomEvent.getShowSubEvent());

                Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
            }
            // Any non-null reply ends the flow, success or not: the loading dialog shown by
            // setBuyData is dismissed and the screen closes.
            LoadingDialog.getInstance().dismiss();
            finish();
        }

    }

}
