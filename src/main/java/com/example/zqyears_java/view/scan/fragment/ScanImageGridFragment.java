/*
 * Shows saved scan images in a four-column grid, newest first, and lets the user open, delete or
 * add images. loadData reads every ScanImage row ordered by time descending, builds the
 * RecyclerView on its first call and swaps in the new list on later calls. It runs at start, after
 * a confirmed delete, and when an AppEvent with code 102 or a ScanImageEvent with code 1001
 * arrives. Click handlers index into imageList, which always holds the list most recently given to
 * the adapter. Two shared-preference flags record whether the tips popup and the delete hint have
 * been dealt with.
 */
package com.example.zqyears_java.view.scan.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.eventbus.AppEvent;
import com.example.zqyears_java.eventbus.ScanImageEvent;
import com.example.zqyears_java.greendao.bean.ScanImage;
import com.example.zqyears_java.greendao.db.ScanImageDao;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.EmptyViewUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.ImageViewActivity;
import com.example.zqyears_java.view.scan.activity.ZQScanningActivity;
import com.example.zqyears_java.view.scan.adapter.ScanImageAdapter;
import com.example.zqyears_java.view.widget.DeleteDialogUtil;
import com.example.zqyears_java.view.widget.GridItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanImageGridFragment extends BaseFragment {

    private static final String TAG = "ZQScanImageGridFragment";

    /**
     * Shared by the grid layout manager and the item decoration so both use the same column count.
     */
    private static final int SPAN_COUNT = 4;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.titleGif)
    pl.droidsonroids.gif.GifImageView titleGif;
    @BindView(R.id.tvDeleteHint)
    TextView tvDeleteHint;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ScanImageAdapter mAdapter;
    private List<ScanImage> imageList;
    private PopupWindow tipsPopupWindow;

    @Override
    protected void initView(View rootView) {
        // EventBus throws when an object registers twice, so this check protects against initView
        // running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UIUtils.addTopMargin(mContext, title_layout);
        // Posting waits until the root view is attached, because showAtLocation needs an attached
        // anchor to show the popup.
        mRootView.post(() -> {
            boolean isShowed = RXSPTool.getBoolean(mContext, "isShowedScanTips");
            if (!isShowed) {
                // The flag is stored before the popup shows, so the automatic tips appear only
                // once while the preference lasts.
                RXSPTool.putBoolean(mContext, "isShowedScanTips", true);
                showTipsPopupWindow();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        ScanImageDao scanImageDao = DaoManager.getInstance().getDaoSession().getScanImageDao();
        imageList = scanImageDao.queryBuilder().orderDesc(ScanImageDao.Properties.Time).list();
        boolean isShowed = RXSPTool.getBoolean(mContext, "isShowedScanDeleteHint");
        // The delete hint shows only when there are images and no long press has been recorded
        // yet.
        if (!isShowed && imageList.size() > 0) tvDeleteHint.setVisibility(View.VISIBLE);
        else tvDeleteHint.setVisibility(View.GONE);
        // recyclerView设置数据源
        if (mAdapter == null)  initRecyclerView(imageList);
        else {
            // The adapter now holds the same list object as imageList, so click positions resolve
            // against the data on screen.
            mAdapter.setNewInstance(imageList);
        }
    }

    private void initRecyclerView(List<ScanImage> list) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ScanImageAdapter(list);
        mAdapter.setEmptyView(EmptyViewUtil.getScanImageGridEmptyView(mContext));
        // item click
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes imageList directly, which matches the adapter's data because both
            // are set together in loadData.
            ScanImage scanImage = imageList.get(position);
            ImageViewActivity.getClassIntent(getLifecycleActivity(), scanImage.getOriginalPath());
        });
        // item long click
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The first long press clears the hint for future loads; the hint on screen stays
            // until the next loadData call.
            RXSPTool.putBoolean(mContext, "isShowedScanDeleteHint", true);
            ScanImage scanImage = imageList.get(position);
            // The callback runs only when the delete is confirmed; it removes the row and reloads,
            // which also updates the grid and the hint.
            DeleteDialogUtil.showDeleteDialog(getLifecycleActivity(), mRootView, scanImage.getOriginalPath(), () -> {
                ScanImageDao scanImageDao = DaoManager.getInstance().getDaoSession().getScanImageDao();
                scanImageDao.delete(scanImage);
                // refresh
                loadData();
            });
            // Consumed, so lifting the finger does not also open the image.
            return true;
        });
        // The decoration is added here because this method runs only while mAdapter is null;
        // adding it on each reload would stack the spacing.
        mRecyclerView.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 6, mAdapter.getHeaderLayoutCount()));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Accepts any posted event type and ignores all except the two codes below; it is delivered on
     * the main thread because loadData updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof AppEvent) {
            if (((AppEvent) object).getCode() == 102) loadData();
        } else if (object instanceof ScanImageEvent) {
            if (((ScanImageEvent) object).getCode() == 1001) {
                loadData();
            }
        }
    }

    @OnClick({R.id.llScanBtn, R.id.titleGif})
    public void onClick(View view) {
        // The scan button opens the camera screen, and the title GIF shows the tips popup again on
        // demand.
        switch (view.getId()) {
            case R.id.llScanBtn:
                ZQScanningActivity.getClassIntent(mContext);
                break;
            case R.id.titleGif:
                showTipsPopupWindow();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus drops its reference to this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds a new popup on every call and overwrites tipsPopupWindow, which the confirm button's
     * listener then dismisses.
     */
    private void showTipsPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_photo_tips_popup, null);
        TextView confirmBtn = view.findViewById(R.id.confirmBtn);
        pl.droidsonroids.gif.GifImageView gifImageView = view.findViewById(R.id.gifView);
        TextView selectTipsTitle = view.findViewById(R.id.select_tips_title);
        TextView selectTipsSubTitle = view.findViewById(R.id.select_tips_subTitle);
        selectTipsTitle.setText(R.string.PhotoScan);
        selectTipsSubTitle.setText(R.string.PhotoScanTips);
        gifImageView.setImageResource(R.mipmap.tips_scan);
        confirmBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            tipsPopupWindow.dismiss();
        });
        // Full width and a height of SCREEN_HEIGHT make the popup cover the screen.
        tipsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, Constant.SCREEN_HEIGHT);
        //设置PopupWindow的背景
        tipsPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置PopupWindow是否能响应外部点击事件 --必须添加此代码才可消失
        tipsPopupWindow.setFocusable(true);
        //设置PopupWindow的背景颜色透明度
        backgroundAlpha(0.1f);
        //设置PopupWindow的显示位置
        tipsPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        //设置PopupWindow消失监听事件
        tipsPopupWindow.setOnDismissListener(() -> {
            // Runs on any dismissal, whether from the confirm button or a touch outside, and
            // undoes the 0.1 dimming set before the popup was shown.
            backgroundAlpha(1f);
            titleGif.setImageResource(R.mipmap.select_photo_title_i);
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.1 while the tips are shown and 1 to restore
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scan_image_grid;
    }

    @Override
    public void showErrMsg(String err) {

    }
}
