/*
 * Drives the home screen: it sets up a horizontally paging banner, sizes the AI-repair tile and
 * its four sub-tiles from the screen width, shows either the membership end date or a VIP icon,
 * and routes taps on the feature tiles. The view fields are assigned by HomeFragment_ViewBinding
 * and set back to null by its unbind, so they can only be used while the view exists. All taps go
 * through OnClick. Most feature tiles call gotoSelectPhoto with a numeric code that is both logged
 * as an analytics event and passed to the photo-selection screen. The VIP and manual-repair tiles
 * open their own screens instead.
 */
package com.example.zqyears_java.view.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.AppLog;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.constans.CustomEvent;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.persenter.home.HomePresenter;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.StatusBarUtil;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.ZQAiRepairWebActivity;
import com.example.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.example.zqyears_java.view.home.activity.ZQBeCarefulActivity;
import com.example.zqyears_java.view.home.adapter.HomeRecyclerBannerAdapter;

import pl.droidsonroids.gif.GifImageView;

/**
 * mActivity and mContext, used throughout, come from BaseFragment.
 */
public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.homeDate)
    TextView homeDate;
    @BindView(R.id.home_vip_icon)
    ImageView vipIcon;


    @BindView(R.id.mBannerRecyclerView)
    RecyclerView mBannerRecyclerView;
    /**
     * Created in initBanner; its item-click listener decides where each banner position navigates.
     */
    private HomeRecyclerBannerAdapter homeRecyclerBannerAdapter;

    @BindView(R.id.homeUnblur)
    RelativeLayout homeUnblur;
    @BindView(R.id.homeEnhance)
    RelativeLayout homeEnhance;
    @BindView(R.id.homeNightScene)
    RelativeLayout homeNightScene;
    @BindView(R.id.homeSuperHd)
    RelativeLayout homeSuperHd;
    /**
     * Square tile sized by calculateWh; it is also the view whose post() defers that sizing.
     */
    @BindView(R.id.homeAIRepair)
    FrameLayout homeAIRepair;
    @BindView(R.id.fragment_home_animation_img)
    GifImageView animationImg;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Makes the status bar transparent; calculateWh later adds a top margin to titleBar
        // through UIUtils.addTopMargin.
        StatusBarUtil.setStatusBarTransparentWhite(mActivity);
        initBanner();
        calculateWh();
        // Logs the home-page show event once per view creation, not on every resume.
        AppLog.onEventV3("homepg_show", CustomEvent.getShowSubEvent());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the membership UI on every resume, so a change made elsewhere, such as on the
        // subscription screen opened from homeVip, appears when the user returns.
        setVipState();
    }

    public void setVipState(){
        // The date is shown only when both checks are true; any other combination hides homeDate
        // and shows vipIcon.
        if (MyApp.whetherTheLanding() && MyApp.isMembers()){

            // A null or empty stored value skips setText, so homeDate keeps its previous text but
            // is still made visible.
            String endTime = RXSPTool.getString(mContext, "endTime");
            if (endTime != null && endTime.length() > 0){
                endTime = endTime.substring(0, 10);
                homeDate.setText(endTime);
            }
            homeDate.setVisibility(View.VISIBLE);
            vipIcon.setVisibility(View.GONE);
        }else {
            homeDate.setVisibility(View.GONE);
            vipIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrMsg(String msg) {


    }


    private void initBanner() {
        // Horizontal, non-reversed list; with the PagerSnapHelper below, each fling settles on
        // exactly one banner item, which gives pager-like paging.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        mBannerRecyclerView.setLayoutManager(manager);
        homeRecyclerBannerAdapter = new HomeRecyclerBannerAdapter(mActivity);
        mBannerRecyclerView.setAdapter(homeRecyclerBannerAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBannerRecyclerView);
        // Position 0 opens ZQBeCarefulActivity; every other position, however many items the
        // adapter holds, switches MainActivity to page index 1.
        homeRecyclerBannerAdapter.setOnItemClickListener((position -> {
            if (position == 0) {
                AppLog.onEventV3("homepg_banner_one", CustomEvent.getClickSubEvent());
                ZQBeCarefulActivity.getClassIntent(mContext, 13);
            }else {
                AppLog.onEventV3("homepg_banner_two", CustomEvent.getClickSubEvent());
                // Assumes the host activity is MainActivity; any other host would make this cast
                // throw ClassCastException.
                MainActivity mainActivity = (MainActivity) mActivity;
                mainActivity.changePageTo(1);
            }
        }));

    }

    private void calculateWh() {

        // Deferred with post so it runs on the UI thread after the current pass, when titleBar and
        // the tiles have layout params to edit. Worked example with SCREEN_WIDTH 1080 and DP1 3:
        // ai_wh = (1080 - 150) / 2 = 465, and m_sub_item = (465 - 30) / 2 = 217 after integer
        // division. The AI tile is then 465 px square and each of the four sub-tiles is 217 px
        // square.
        homeAIRepair.post(() -> {
            UIUtils.addTopMargin(mContext, titleBar);
            int ai_wh = (Constant.SCREEN_WIDTH - (50 * Constant.DP1)) / 2;
            int m_sub_item = (ai_wh - (10 * Constant.DP1)) / 2;

            // 调整AI修复高度.
            setWH(homeAIRepair, ai_wh);
            setWH(homeUnblur, m_sub_item);
            setWH(homeEnhance, m_sub_item);
            setWH(homeNightScene, m_sub_item);
            setWH(homeSuperHd, m_sub_item);

        });

    }

    /*
     * 设置View的宽高
     * */
    private void setWH(View view, int width) {
        // Edits the existing params in place, so the view must already have them, as it does
        // inside an inflated layout; calling setLayoutParams is what triggers a new layout pass
        // with the new size.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }

    @OnClick({R.id.homeOldRepair, R.id.home3dCartoon, R.id.homeSkinBeauty, R.id.homePhotoFlow, R.id.homeVip,
            R.id.homeAIRepair, R.id.homePixar, R.id.homeAnimation, R.id.homeStretch, R.id.homeUnblur,
            R.id.homePhotoMove, R.id.homeNightScene, R.id.homeHitchcock, R.id.homeSuperHd,
            R.id.homeDemon, R.id.homeAngel, R.id.homeEnhance, R.id.homeBlackWhite,
            R.id.homeOpenEyes, R.id.homeBgRemover, R.id.homeDespeckle})
    public void OnClick(View view) {
        // Early return drops rapid repeat taps, on top of the debouncing listener installed by the
        // binding class.
        if (DeviceIdUtil.isFastClick()) return;
        // Every id in the annotation has its own case, so default is never reached from these
        // bindings. The numeric code given to gotoSelectPhoto is passed unchanged to both the
        // analytics helper and the photo-selection screen, so the two must agree on its meaning.
        switch (view.getId()) {
            case R.id.homeNightScene://夜景修复
                gotoSelectPhoto(21);
                break;
            case R.id.homeSuperHd://超高清
                gotoSelectPhoto(20);
                break;
            case R.id.homeStretch://图片拉伸
                gotoSelectPhoto(8);
                break;
            case R.id.homeEnhance:// 图像增强
                gotoSelectPhoto(7);
                break;
            case R.id.homeOpenEyes://一键睁眼
                gotoSelectPhoto(5);
                break;
            case R.id.homeUnblur://动态修复
                gotoSelectPhoto(22);
                break;
            case R.id.homeBgRemover:// 智能背景移除
                gotoSelectPhoto(10);
                break;
            case R.id.homeVip://我的会员
                // Logs the member-logo click before opening the subscription screen; onResume
                // refreshes the VIP state on return.
                AppLog.onEventV3("member_logo", CustomEvent.getClickSubEvent());
                SubscriptionActivity.getClassIntent(mContext);
                break;
            case R.id.homePhotoMove:// 照片ROM
                gotoSelectPhoto(23);
                break;
            case R.id.homeHitchcock://希区柯克之眼
                gotoSelectPhoto(11);
                break;
            case R.id.homeDemon://妖王附体
                gotoSelectPhoto(27);
                break;
            case R.id.homeAngel:// 天使光环
                gotoSelectPhoto(26);
                break;
            case R.id.homePixar://皮克斯动画
                gotoSelectPhoto(24);
                break;
            case R.id.home3dCartoon://3D卡通
                gotoSelectPhoto(25);
                break;
            case R.id.homeBlackWhite://黑白照上色
                gotoSelectPhoto(17);
                break;
            case R.id.homeDespeckle://去脏去杂
                gotoSelectPhoto(3);
                break;
            case R.id.homePhotoFlow://照片流动
                gotoSelectPhoto(12);
                break;
            case R.id.homeAnimation://动画转换
                gotoSelectPhoto(6);
                break;
            case R.id.homeSkinBeauty://智能美肤
                gotoSelectPhoto(2);
                break;
            case R.id.homeOldRepair://老照片修复
                gotoSelectPhoto(13);
                break;
            case R.id.homeAIRepair://人工精修
                // Manual repair skips photo selection and opens a web page in
                // ZQAiRepairWebActivity with a fixed URL and title.
                AppLog.onEventV3("homepg_Manual_finishing_Activites", CustomEvent.getClickSubEvent());
                ZQAiRepairWebActivity.getClassIntent(mContext, "http://repair.example/app/#/dama", "人工精修");
                break;
            default:
                break;
        }
    }

    // 跳转选择照片页面
    private void gotoSelectPhoto(int id) {
        // Sends the event first and then starts the selection screen; the same id feeds both
        // calls.
        CustomEvent.sendEvent(id, CustomEvent.EventType.HOME_PROCESS_CLICK);
        ZQPhotoSelectActivity.getClassIntent(mActivity, id);

    }

}
