/*
 * Builds the account page: a fixed grid of fourteen feature tiles, a header that shows login and
 * membership state read from stored preferences, and a set of clickable rows that all go through
 * one click handler. initView fills the grid and the header once, and onResume refreshes the
 * header so changes made in other screens show when the user returns. The sign-out,
 * customer-service and cache-clearing actions each open an overlay. The two popups dim the host
 * activity window through backgroundAlpha and restore it when dismissed. The cache dialog is kept
 * in a field so its button handlers can close it.
 */
package com.example.zqyears_java.view.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.eventbus.AppEvent;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.persenter.me.MinePersenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.CacheDataManager;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.example.zqyears_java.view.mine.activity.ZQOpinionActivity;
import com.github.siyamed.shapeimageview.CircularImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ZQMineFragment extends BaseFragment {

    private static final String TAG = "ZQMineFragment";
    /**
     * Requested together, with request code 1, when saving the QR image finds that write access
     * has not been granted.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Read together with TITLES by grid position, so both arrays must keep the same length and
     * order, and each must hold at least as many entries as the count passed to the grid.
     */
    private static final int[] ICONS={R.mipmap.my_repair,R.mipmap.my_black_white,R.mipmap.my_unblur,R.mipmap.my_enhance,R.mipmap.my_scene,R.mipmap.my_bg_remove,R.mipmap.my_super_hd,R.mipmap.my_stretch,R.mipmap.my_skin,R.mipmap.my_despeckle,R.mipmap.my_open_eyes,R.mipmap.my_animation,R.mipmap.my_hitchcock,R.mipmap.my_photo_flow};
    private static final int[] TITLES={R.string.photo_repair,R.string.home_black_white_coloring,R.string.home_picture_Defogging,R.string.home_contrastratio_enhance,R.string.Night_Scene,R.string.background_decolor_text,R.string.Super_HD,R.string.home_stretching_repair,R.string.home_skin_beautifying_text,R.string.home_despeckle_text,R.string.home_open_eyes_text,R.string.人像漫画,R.string.hitchcock_text,R.string.photo_flow_text};


    @BindView(R.id.fragment_home_mine_title)
    TextView title;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.ivAvatar)
    CircularImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvVipTime)
    TextView tvVipTime;
    @BindView(R.id.mine_sign_out_layout)
    CardView signOutLayout;
    @BindView(R.id.gridPager)
    GridViewPager gridPager;
    @BindView(R.id.openMember)
    TextView openMember;
    /**
     * Filled from the stored user JSON in logInToDealWith and read only there; if a later parse
     * fails, they keep the values from the previous successful parse.
     */
    private String nickname;
    private String headimgurl;
    /**
     * Holds the cache dialog created in initCache, so the confirm and cancel handlers can dismiss
     * it when they run after it is shown.
     */
    private Dialog dialog;
    @Override
    protected IPresenter createPresenter() {
        return new MinePersenter();
    }

    @Override
    protected void initView(View view) {
        UIUtils.addTopMargin(mContext, title);
        initGridPager();
        logInToDealWith();
    }

    private void initGridPager(){

        // The count 14 matches the length of ICONS and TITLES; the loader indexes both arrays at
        // the position it is given, so a larger count would read past their ends.
        gridPager.setDataAllCount(14)//设置总共多少个数据
                .setImageTextLoaderInterface((view, textView, position) -> {//ImageView为图标,TextView为标题,position为当前下标
                    view.setImageResource(ICONS[position]);//设置图标
                    textView.setText(TITLES[position]);//设置标题
                })
                .setGridItemClickListener(position -> {
                    Loger.e(TAG, "position : " + position);
                }).show();//必须调用此方法才会生效
    }

    /**
     * Chooses the logged-in or logged-out header from MyApp.whetherTheLanding. In the logged-in
     * branch the views change only when a non-empty userInfo string is stored, so a login flag
     * with no stored info leaves the header as it was.
     */
    public void logInToDealWith(){
        if (MyApp.whetherTheLanding()){
            String userInfo = RXSPTool.getString(mContext, "userInfo");
            if (userInfo!=null && userInfo.length()>0){
                try {
                    // Both keys are read with getString, which throws JSONException if either is
                    // missing; the exception is caught and printed, and the fields keep their
                    // earlier values.
                    JSONObject jsonObject=new JSONObject(userInfo);
                    nickname = jsonObject.getString("nickname");
                    headimgurl = jsonObject.getString("headimgurl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tvDesc.setVisibility(View.GONE);
                tvNickname.setText(nickname);
                ivAvatar.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(headimgurl).into(ivAvatar);
                if (MyApp.isMembers()) {
                    // Keeps only the first ten characters of the stored end time, so anything
                    // after them is dropped from the validity label.
                    String endTime = RXSPTool.getString(mContext, "endTime").substring(0, 10);
                    openMember.setText(R.string.mine_vip_layout_btn_text);
                    tvVipTime.setText(getString(R.string.mine_vip_the_period_of_validity) + endTime);
                }else {
                    tvVipTime.setText(R.string.my_title_desc);
                    openMember.setText(R.string.mine_vip_layout_btn_text2);
                }
                signOutLayout.setVisibility(View.VISIBLE);
            }
        }else{
            // The logged-out state sets the placeholder avatar, the prompt texts and the
            // non-member button text, and hides sign-out; sign-out also returns the header to this
            // state by calling this method.
            tvNickname.setText(R.string.mine_head_login);
            tvDesc.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.my_login).into(ivAvatar);
            tvDesc.setText(R.string.mine_head_id);
            tvVipTime.setText(R.string.my_title_desc);
            openMember.setText(R.string.mine_vip_layout_btn_text2);
            signOutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login and membership state each time the fragment resumes, so a login or
        // membership change made in another activity shows on return.
        logInToDealWith();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showErrMsg(String error) {

    }

    /**
     * The generated binding routes every listed id to this single handler, so a new id listed here
     * also needs a matching case below.
     */
    @OnClick({R.id.openMember, R.id.mine_opinion_layout, R.id.mine_sign_out_layout, R.id.mine_clear_layout, R.id.mine_aboutus_layout, R.id.mine_praise_layout, R.id.mine_customer_service_layout, R.id.mine_serviceAgreement_layout, R.id.llLogin, R.id.mine_PrivacyPolicy_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.openMember:
                SubscriptionActivity.getClassIntent(mActivity);
                break;
            case R.id.mine_opinion_layout:
                ZQOpinionActivity.getIntent(mActivity);
                break;
            case R.id.mine_sign_out_layout:
                showSignOutDialog();
                break;
            case R.id.mine_clear_layout:
                initCache();
                break;
            case R.id.mine_praise_layout:
                goRate();
                break;
            case R.id.mine_customer_service_layout:
                showPopup();
                break;
            case R.id.mine_aboutus_layout:
                ZQAboutActivity.getIntent(mActivity);
                break;
            case R.id.mine_serviceAgreement_layout:
                // The agreement and privacy pages open in the in-app web view, which is given a
                // page address and a title.
                ZQWebViewActivity.getClassIntent(getContext(),"http://h5.example/policy/userPolicy.html","用户协议");
                break;
            case R.id.mine_PrivacyPolicy_layout:
                ZQWebViewActivity.getClassIntent(getLifecycleActivity(),"http://h5.example/policy/privacyPolicy.html","隐私政策");
                break;
            case R.id.llLogin:
                // This tap is decided by the stored token, not by the MyApp flag that
                // logInToDealWith uses; when a token is present the tap is ignored.
                String token = RXSPTool.getString(mContext, "token");
                // 未登录时跳转登录页
                if (token == null || token.length() <= 0){
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
        }
    }

    /**
     * Asks the system to open this app's store listing through a market-scheme URI; if no
     * installed app handles it, startActivity throws ActivityNotFoundException and a toast is
     * shown instead.
     */
    private void goRate() {
        Uri uri = Uri.parse("market://details?id=com.example.zqyears_java");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Opens the store in a task of its own and keeps it out of the history stack, so going
        // back does not land on the store page.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            UIUtils.showToast(getString(R.string.no_app_market));
        }
    }

    /**
     * Shows a centred, focusable confirmation popup one fifth of the screen height tall, with the
     * host window dimmed to half opacity while it is open.
     */
    private void showSignOutDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.mine_sign_out_popup, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, Constant.SCREEN_HEIGHT/5);
        // Gives the focusable popup a background so that touching outside it or pressing back can
        // dismiss it, which fires the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // Every way of dismissing the popup, including touches outside it, passes through here and
        // restores full window opacity.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        Button cancel = view.findViewById(R.id.mine_sign_out_popup_cancel);
        Button confirm = view.findViewById(R.id.mine_sign_out_popup_confirm);
        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            // 退出登录
            RXSPTool.putString(getContext(),"userInfo", null);
            RXSPTool.putString(getContext(),"WeXinOpenid", null);
            RXSPTool.putString(getContext(),"openid", null);
            RXSPTool.putString(getContext(),"token", null);
            RXSPTool.putInt(getContext(),"loginId",0);
            RXSPTool.putString(getContext(),"endTime", null);
            RXSPTool.putString(getContext(),"vip", null);
            AppLog.setUserUniqueID(null);
            // Redraws the header right away, because onResume does not run while the fragment
            // stays visible.
            logInToDealWith();
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
    }

    /**
     * Opens a customer-service popup sized to its content; its bottom button saves a bundled QR
     * image to the gallery once storage write permission is granted.
     */
    private void showPopup() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mActivity).inflate(R.layout.customer_service_popup, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        //设置半透明
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        //窗口关闭时恢复背景
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        TextView bottomBtn=view.findViewById(R.id.popup_bottom_btn);
        bottomBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Without write permission, the tap only requests it and leaves the popup open, so the
            // user can tap again after granting it.
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, 1);
            } else {
                Bitmap saveImage = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                BitmapUtils.saveImageToGallery(saveImage,mActivity);
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Changes the host activity window rather than the popup, so each call with a value below 1
     * must be followed later by a call with 1f; each popup's cancel, confirm and dismiss paths
     * make that call.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        //模糊背景
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // 参数取值范围[0.0f-1.0f] 0.0f为完全透明，1.0f为完全不透明
        // 设置不透明度
        lp.alpha = f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 清理缓存
     */
    private void initCache() {
        // Builds a new dialog each time it is opened and replaces the dialog field, so the
        // handlers below close whichever dialog was shown last.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_clear,null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView popClearTextView = view.findViewById(R.id.pop_clear_text);
        // If the cache size cannot be computed, the exception is printed, the text keeps its
        // layout default, and the dialog still opens.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity);
            popClearTextView.setText(String.format(getString(R.string.remove_rubbish),totalCacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Confirm clears the file caches, deletes every row in the user and scanned-image tables,
        // then posts an AppEvent on the default EventBus so that subscribers elsewhere can react.
        confirm.setOnClickListener((v) -> {
            Tracker.onClick(v);
            CacheDataManager.clearAllCache(mActivity);
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();
            AppEvent appEvent = new AppEvent(102);
            EventBus.getDefault().post(appEvent);
            dialog.dismiss();
        });
        cancel.setOnClickListener((v) -> {
            Tracker.onClick(v);
            dialog.dismiss();
        });
        // The field is set here, before show, which the handlers rely on because they read it only
        // when a button is clicked.
        dialog = new Dialog(mActivity, R.style.MyDialog);
        //点空白处是否消失
        dialog.setCancelable(false);
        // With both cancel options off, back presses and outside taps do nothing, so the two
        // buttons are the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(layoutParams);
        //显示对话框
        dialog.show();
    }


}
