/*
 * Shows a paged grid of the device's images, newest first, and lets the user take a new photo or
 * pick one, which goes to ZQCropImageActivity; when the crop returns, the cropped path goes to
 * ZQPictureProcessActivity with the same type and this screen closes. The type extra picks the
 * title and the tips popup content. On first window focus either the tips popup is shown or
 * storage permission is requested, and loadData runs once the permission is held. loadData queries
 * MediaStore on a worker thread and adds each page to the adapter on the UI thread, with page and
 * pageRows shared between the query and the paging decision. The bottom text opens a popup of
 * image folders, and choosing one replaces the grid's list and stops paging.
 */
package com.example.zqyears_java.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.ImageDirectoryUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.adapter.ZQImageProcessingPopupAdapter;
import com.example.zqyears_java.view.activity.adapter.ZQPhotoSelectAdapter;
import com.example.zqyears_java.view.activity.bean.ImgFolderBean;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ZQPhotoSelectActivity extends BaseActivity {

    /**
     * Starts this screen; type is read back in initView and is passed on unchanged to the crop and
     * process screens.
     */
    public static void getClassIntent(Context context, int type) {
        Intent intent = new Intent(context, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Both storage permissions are requested together, but only WRITE_EXTERNAL_STORAGE is checked
     * beforehand, and only the first grant result is read in onRequestPermissionsResult.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 请求状态码
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String TAG = "ZQPhotoSelectActivity";
    /**
     * Set on the first window focus, so the tips and permission flow runs once per activity
     * instance and not each time focus comes back.
     */
    private boolean isInit;

    private PopupWindow picturePopupWindow;
    /**
     * Null until showTipsPopupWindow first runs; onBackPressed checks for that before asking
     * whether it is showing.
     */
    private PopupWindow tipsPopupWindow;
    /**
     * Filled each time the bottom text is tapped with permission held; showPictureListDialog reads
     * it by the clicked position.
     */
    private List<ImgFolderBean> imageFolders;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.titleGif)
    GifImageView titleGif;
    @BindView(R.id.image_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.activity_image_processing_layout)
    RelativeLayout relativeLayout;
    /**
     * Items are file paths; on the gallery's first page item 0 is null and stands for the camera
     * cell.
     */
    ZQPhotoSelectAdapter mAdapter;
    private int type;
    @BindView(R.id.activity_image_processing_bottom_text)
    TextView bottomText;
    @BindView(R.id.title_tv)
    TextView titleText;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_select;
    }

    @Override
    protected void initView() {
        MyApp.addDestoryActivity(this, "选择图片页面");
        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
        UIUtils.addTopMargin(mContext, titleLayout);
        titleText.setText(Constant.getProcessTypeString(mContext, type));
        // The adapter exists before any data arrives, so loadData and the folder popup only have
        // to fill it.
        initAdapter();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waiting for focus means the window is attached when showTipsPopupWindow shows its popup
        // over relativeLayout.
        if (!isInit && hasFocus) {
            isInit = true;
            // Types 13 and 17 go straight to the permission request. Other types show the tips the
            // first time for that type, and the tips' dismiss listener then requests permission
            // because page is still 0.
            if (type == 13 || type == 17) {
                requestPermission();
            } else {
                if (!RXSPTool.getBoolean(this, "isShowedSelectPhotoTips" + type)) {
                    // The key includes the type, so each type shows its tips once; the flag is
                    // written before showing, so closing the screen with the tips open still
                    // counts as shown.
                    RXSPTool.putBoolean(this, "isShowedSelectPhotoTips" + type, true);
                    showTipsPopupWindow();
                } else {
                    requestPermission();
                }
            }
        }
    }

    /**
     * With write permission already held the first page loads at once; otherwise the system
     * dialog's answer arrives in onRequestPermissionsResult, which calls loadData on a grant.
     */
    private void requestPermission() {
        //给File读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            loadData();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    public synchronized void initAdapter() {
        // Four columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new ZQPhotoSelectAdapter();
        // With auto load more on, the adapter calls loadData as the user nears the end of the
        // list; loadMoreEnd in loadData stops these calls.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Loger.e(TAG, "position : " + position);
            // The null placeholder that loadData inserts on page 0 is the camera cell; a folder's
            // list has none, so its first photo is cropped like the rest.
            if (mAdapter.getData().get(position) == null) {
                // Opens the camera for images only through PictureSelector; a cancel does nothing.
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result.size() > 0) {
                                    // Index 1 puts the new photo first while keeping the null
                                    // camera cell at index 0.
                                    mAdapter.addData(1, result.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return;
            }
            String path = mAdapter.getData().get(position);
            // Gallery rows and folder entries are both plain file paths, so a file URI is built
            // for the crop screen, whose result comes back through onActivityResult.
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            ZQCropImageActivity.startActivity(mActivity, uri, type);
        });
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.return_img, R.id.activity_image_processing_bottom_text, R.id.titleGif})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_image_processing_bottom_text:
                //给File读写权限
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // A grant here reaches onRequestPermissionsResult, which loads the gallery
                    // page; the folder popup opens only on a later tap.
                    ActivityCompat.requestPermissions(
                            this,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE
                    );
                } else {
                    // Folders are read on the UI thread at each tap, so the popup reflects current
                    // storage.
                    imageFolders = ImageDirectoryUtils.getImageDirectory(this);
                    showPictureListDialog();
                }
                break;
            case R.id.titleGif:
                showTipsPopupWindow();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // An empty grantResults array does nothing; a denial shows a toast and leaves the
                // grid without any rows, the camera cell included.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        loadData();
                    } else {
                        Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rows per query, and also the threshold below which a page counts as the last.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Zero-based page index: it sets the query offset, rises by one on the UI thread after each
     * page is added, and showTipsPopupWindow checks it for 0.
     */
    private int page;
    /**
     * Rows the last query returned, counting those whose file no longer exists.
     */
    private int pageRows;

    /**
     * The query runs on a new thread and the adapter is changed only inside runOnUiThread. page
     * advances only after the rows are in the adapter, so the next call asks for the following
     * offset. Example: page 2 queries offset 100, rows 100 to 149.
     */
    private void loadData() {
        Loger.e(TAG, "loadData page : " + page);
        new Thread(() -> {
            List<String> systemPhotoList = getSystemPhotoList();
            runOnUiThread(() -> {
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 0) {
                    // setList replaces whatever the grid showed, such as a folder's list, and the
                    // null placeholder becomes the camera cell.
                    systemPhotoList.add(0, null);
                    mAdapter.setList(systemPhotoList);
                } else {
                    mAdapter.addData(systemPhotoList);
                }
                // A page of fewer than PAGE_SIZE rows ends paging. Rows whose file is gone count,
                // so a page with a deleted photo does not end it early.
                if (pageRows < PAGE_SIZE) {
                    // Example: 50 rows with 3 missing files give 47 paths but pageRows 50, so
                    // loadMoreComplete lets the next page load; 30 rows call loadMoreEnd.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            });
        }).start();
    }

    /**
     * Queries only the DATA column of MediaStore images, newest modified first, one page at offset
     * PAGE_SIZE * page. Below Android R the limit and offset are appended to the sort-order
     * string; from R on they go in the query Bundle as the SQL sort order and SQL limit arguments.
     * Example for page 1: "date_modified desc limit 50 offset 50", or a limit argument of "50
     * offset 50".
     */
    public List<String> getSystemPhotoList() {
        List<String> list = new ArrayList<>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = mContext.getContentResolver();
        Cursor cursor = null;
        String clause = "date_modified desc";
        String[] projection = {MediaStore.Images.Media.DATA};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            clause += " limit " + PAGE_SIZE + " offset " + (PAGE_SIZE * page);
            cursor = cr.query(imageUri, projection, null, null, clause);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, clause);
            bundle.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, PAGE_SIZE + " offset " + (PAGE_SIZE * page));
            cursor = cr.query(imageUri, projection, bundle, null);
        }
        // Reset first, so a null cursor counts as an empty page and ends paging.
        pageRows = 0;
        if (cursor == null) {
            return list;
        }
        pageRows = cursor.getCount();
        // An empty cursor is closed here, because the loop's close below is not reached.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return list;
        }
        while (cursor.moveToNext()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(column_index);
            File file = new File(path);
            // Rows whose file no longer exists are skipped, so a page can hold fewer than
            // PAGE_SIZE paths.
            if (!file.exists()) {
                continue;
            }
            list.add(path);
        }
        cursor.close();
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop's request code with a RESULT_URI extra is handled. The path goes to
        // ZQPictureProcessActivity and this screen closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && data != null) {
                Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
                String path = resultUri.getPath();
                // type goes on unchanged, so the process screen runs the same processing this
                // screen was opened for.
                ZQPictureProcessActivity.getClassIntent(mActivity, path, type);
                finish();
            }
        }
    }

    /**
     * Sets the subtitle for any type, but the description and gif only for the listed cases. Types
     * with an empty case (0, 1, 4, 9, 14 to 16, 18, 19) or no case keep the layout's description
     * and return 0, which showTipsPopupWindow takes as no gif. Example: type 7 sets the
     * image-enhancing text and returns R.mipmap.tips_enhance.
     */
    private int getGifByType(int type, TextView subTitle, TextView description) {
        subTitle.setText(Constant.getProcessTypeString(mContext, type));
        int gifId = 0;
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                description.setText(R.string.消除照片中的噪点提升手机拍摄的人像画质);
                gifId = R.mipmap.tips_skin_beautifying;
                break;
            case 3:
                description.setText(R.string.去除脸上和身上的斑点消除人像面部的瑕疵让人像看起来更加漂亮);
                gifId = R.mipmap.tips_despeckle;
                break;
            case 4:
                break;
            case 5:
                description.setText(R.string.对图像中人眼进行变换即闭眼转换为睁眼效果逼真自然);
                gifId = R.mipmap.tips_open_eyes;
                break;
            case 6:
                description.setText(R.string.突破次元壁多维度保留用户特征配合多种漫画风格图像迁移为用户生成具有艺术美感的高萌可爱漫画脸);
                gifId = R.mipmap.tips_animation;
                break;
            case 7:
                description.setText(R.string.提升图像整体质量让图像更加清晰高质量);
                gifId = R.mipmap.tips_enhance;
                break;
            case 8:
                description.setText(R.string.function_description_portrait_correction);
                gifId = R.mipmap.stretch_repair;
                break;
            case 9:
                break;
            case 10:
                description.setText(R.string.识别图片中人体的完整轮廓进行抠像处理);
                gifId = R.mipmap.tips_bg_remover;
                break;
            case 11:
                description.setText(R.string.运用3D变焦技术以人像为聚焦形成远近景拉伸的效果);
                gifId = R.mipmap.tips_hitchcock;
                break;
            case 12:
                description.setText(R.string.检测出图片中的头发水面天空纹理使其产生流动效果返回流动视频);
                gifId = R.mipmap.tips_photo_flow;
                break;
            case 13:
                description.setText(R.string.智能修复老旧照片还原照片原有效果);
                gifId = R.mipmap.tips_restore;
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                description.setText(R.string.智能为黑白照片上色还原照片原有色彩);
                gifId = R.mipmap.tips_colorizer;
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                description.setText(R.string.智能提升图像分辨率200并且将图像细节自动修复);
                gifId = R.mipmap.tips_super_hd;
                break;
            case 21:
                description.setText(R.string.一键修复夜景拍摄中的噪点过多);
                gifId = R.mipmap.tips_night_scene;
                break;
            case 22:
                description.setText(R.string.消除图像模糊让图像更加清晰);
                gifId = R.mipmap.tips_unblur_lmg;
                break;
            case 23:
                description.setText(R.string.tips_photo_moves);
                gifId = R.mipmap.tips_photo_moves;
                break;
            case 24:
                description.setText(R.string.tips_pixar);
                gifId = R.mipmap.tips_pixar;
                break;
            case 25:
                description.setText(R.string.tips_3d_cartoon);
                gifId = R.mipmap.tips_3d_cartoon;
                break;
            case 26:
                description.setText(R.string.tips_angel);
                gifId = R.mipmap.tips_angel;
                break;
            case 27:
                description.setText(R.string.tips_demon);
                gifId = R.mipmap.tips_demon;
                break;
        }
        return gifId;
    }

    /**
     * 显示选择图片提示弹窗
     */
    private void showTipsPopupWindow() {
        // Each call builds a new popup and replaces tipsPopupWindow, so a reopened tips popup is
        // the one that back and confirm close.
        View inflate = LayoutInflater.from(this).inflate(R.layout.select_photo_tips_popup, null);
        TextView confirmBtn = inflate.findViewById(R.id.confirmBtn);
        GifImageView gifView = inflate.findViewById(R.id.gifView);
        TextView subTitle = inflate.findViewById(R.id.select_tips_title);
        TextView description = inflate.findViewById(R.id.select_tips_subTitle);
        int gifId = getGifByType(type, subTitle, description);
        if (gifId != 0) {
            gifView.setImageResource(gifId);
        }
        confirmBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            tipsPopupWindow.dismiss();
        });
        // Full width and Constant.SCREEN_HEIGHT tall, anchored at the bottom of relativeLayout,
        // with the window dimmed to alpha 0.1 while it shows.
        tipsPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, Constant.SCREEN_HEIGHT);
        // A background drawable together with focusable lets the popup take key events, so back
        // can close it.
        tipsPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipsPopupWindow.setFocusable(true);
        backgroundAlpha(0.1f);
        tipsPopupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        tipsPopupWindow.setOnDismissListener(() -> {
            // Undoes the dimming and sets the title icon, whichever way the tips were closed.
            backgroundAlpha(1f);
            titleGif.setImageResource(R.mipmap.select_photo_title_i);
            // Only tips shown before the first page loads it; reopened ones load nothing.
            if (page == 0) {
                requestPermission();
            }
        });
    }

    /**
     * 显示图片目录列表弹窗
     */
    private void showPictureListDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.image_processing_popup, null);
        // Half the screen height, anchored at the bottom, with the window dimmed to alpha 0.5
        // until it is dismissed.
        picturePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, Constant.SCREEN_HEIGHT / 2);
        picturePopupWindow.setBackgroundDrawable(new ColorDrawable());
        picturePopupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        picturePopupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        picturePopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            picturePopupWindow.dismiss();
        });
        RecyclerView imageProcessingPopupRecycler = inflate.findViewById(R.id.image_processing_popup_recycler);
        imageProcessingPopupRecycler.setLayoutManager(new LinearLayoutManager(ZQPhotoSelectActivity.this));
        ZQImageProcessingPopupAdapter imageProcessingPopupAdapter = new ZQImageProcessingPopupAdapter(this, imageFolders);
        imageProcessingPopupRecycler.setAdapter(imageProcessingPopupAdapter);

        imageProcessingPopupAdapter.setOnItemClickListener((position) -> {
            // Reads every file name in the chosen folder's directory; this list has no null entry,
            // so it has no camera cell.
            List<String> data = ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir());
            mAdapter.setList(data);
            // A folder's photos come whole; the gallery's next pages do not follow them. (setList
            // turns loading more back on.)
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            picturePopupWindow.dismiss();
        });
    }

    /**
     * Dims or restores the whole activity window through its alpha, from 0.0 transparent to 1.0
     * opaque. The popups pass 0.1 or 0.5 when shown and 1 on dismiss; FLAG_BLUR_BEHIND is added on
     * every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        // Back first closes a showing tips popup and leaves the screen open; otherwise back goes
        // to the default handling.
        if (tipsPopupWindow != null) {
            if (tipsPopupWindow.isShowing()) {
                tipsPopupWindow.dismiss();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
