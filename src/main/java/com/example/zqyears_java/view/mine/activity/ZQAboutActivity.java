/*
 * Shows the about screen: a title, the app version, and a long-press on the image that reveals
 * stored identifiers. It also offers account cancellation through a popup at the bottom of the
 * screen. The view fields are assigned by ZQAboutActivity_ViewBinding, which sends taps on the
 * return image and the cancellation text to OnClick. Cancellation only opens when
 * MyApp.whetherTheLanding() returns true. Confirming clears the stored login keys, deletes the
 * user and scan-image records, posts AppEvent 102 and closes the screen. backgroundAlpha dims the
 * window while the popup is open and restores it when the popup is dismissed.
 */
package com.example.zqyears_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.eventbus.AppEvent;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SystemUtils;
import com.example.zqyears_java.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

//关于我们
public class ZQAboutActivity extends BaseActivity {

    /**
     * The long-press target that fills the three identifier texts below.
     */
    @BindView(R.id.about_img)
    ImageView aboutImg;
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.about_version_number)
    TextView versionNumber;// 版本号

    /**
     * Hidden until initView makes it visible; tapping it goes through OnClick to the login check.
     */
    @BindView(R.id.cancellation_text)
    TextView cancellationText;// 注销
    /**
     * Used only as the anchor view for showing the cancellation popup.
     */
    @BindView(R.id.activity_about_max_layout)
    RelativeLayout maxLayout;//最大布局

    /**
     * Receives the stored value under the "WeXinOpenid" key on long press.
     */
    @BindView(R.id.activity_about_token_text)
    TextView aboutText;//内容
    @BindView(R.id.activity_about_stid_text)
    TextView stidText;//stid
    @BindView(R.id.activity_about_oaid_text)
    TextView oaidText;//oaid

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_Aboutus);// 关于我们
        cancellationText.setVisibility(View.VISIBLE);
        String versionName = SystemUtils.getVersionName(this);
        // Because one operand is a String, the char is concatenated rather than added numerically,
        // so version "1.2.0" shows as "v1.2.0".
        versionNumber.setText('v' + versionName);
        aboutImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String openId = RXSPTool.getString(ZQAboutActivity.this, "WeXinOpenid");
                String stId = RXSPTool.getString(ZQAboutActivity.this, "UserOnly");
                // Each text is overwritten only when its value is non-null, so a missing value
                // leaves that view's layout text unchanged.
                if (openId != null) {
                    aboutText.setText(openId);
                }
                if (stId != null) {
                    stidText.setText("stid:" + stId);
                }
                if (MyApp.oaid != null) {
                    oaidText.setText("oaid:"+MyApp.oaid);
                }

                // Returning true marks the long press as consumed.
                return true;
            }
        });
    }

    @Override
    protected IPresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    /**
     * Both ids are routed here by the binding class; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.return_img, R.id.cancellation_text})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.cancellation_text://注销
                // When the check returns false, only the login prompt toast is shown and no popup
                // opens.
                if (MyApp.whetherTheLanding()) {
                    showDialog();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                }
                break;
        }
    }

    //注销框
    private void showDialog() {
        ///填充弹出布局
        View view = LayoutInflater.from(this).inflate(R.layout.cancellation_popup, null);
        //获取弹出窗口，获取指定宽高的窗口
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置空的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 获取焦点
        popupWindow.setFocusable(true);
        //设置透明度
        backgroundAlpha(0.5f);
        //显示窗口
        popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
        //监听退出
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every dismissal, including the button handlers' own dismiss calls, so the
            // window is always returned to full opacity.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // Both buttons are looked up in the inflated popup view, not in the activity layout.
        Button cancellationBtnYes = view.findViewById(R.id.cancellation_btn_yes);
        Button cancellationBtnNo = view.findViewById(R.id.cancellation_btn_no);
        cancellationBtnYes.setOnClickListener(new View.OnClickListener() {// 确定
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                popupWindow.dismiss();
                backgroundAlpha(1f);
                // 清空
                RXSPTool.putString(ZQAboutActivity.this, "userInfo", null);
                // String keys are cleared by storing null; loginId is an int, so it is reset to 0
                // instead.
                RXSPTool.putString(ZQAboutActivity.this, "WeXinOpenid", null);
                RXSPTool.putString(ZQAboutActivity.this, "openid", null);
                RXSPTool.putString(ZQAboutActivity.this, "token", null);
                RXSPTool.putInt(ZQAboutActivity.this, "loginId", 0);
                RXSPTool.putString(ZQAboutActivity.this, "endTime", null);
                RXSPTool.putString(ZQAboutActivity.this, "vip", null);
                // Removes every row from the user table and the scan-image table, not only the
                // current user's rows.
                DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();
                // Posted on the default EventBus so subscribers elsewhere can react to the
                // cancellation.
                AppEvent appEvent = new AppEvent(102);
                EventBus.getDefault().post(appEvent);
                // 清空OneId
                AppLog.setUserUniqueID(null);

                // Closes the about screen after cancellation is done.
                finish();
            }
        });
        cancellationBtnNo.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                popupWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

    }

    //0.0~1.0设置透明度
    public void backgroundAlpha(float f) {

        // The alpha change only takes effect once the modified attributes are passed back through
        // setAttributes. 0.5f dims the screen, 1f restores it, and FLAG_BLUR_BEHIND is added on
        // each call.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        attributes.alpha = f;
        getWindow().setAttributes(attributes);

    }

    //跳转
    public static void getIntent(Context context) {
        // Static entry point that starts this screen from any given Context.
        Intent intent = new Intent(context, ZQAboutActivity.class);
        context.startActivity(intent);
    }
}
