/*
 * Shows the latest processing result as a looping video when the value contains ".mp4" and as an
 * image otherwise. That value is read from the stored "resultPath" preference rather than from the
 * launch intent. Launch extras decide the layout and the exits: isFrom equal to 1100 shows the
 * next button and routes the back key through a dialog that returns to MainActivity. The 扫描 text
 * hides that button and lets save and share skip every membership and login check. Otherwise
 * saving is allowed for members, or for the User row with the launch id once its getResultPathTwo
 * is non-null; both WeChat shares also need a login. Video saving inserts a MediaStore row and, on
 * Android 10 or later with a matching target, copies the file bytes into it.
 */
package com.example.zqyears_java.view.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.network.alipicture.UploadHelper;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.DownLoadSaveImg;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.utils.WeixinUtils;
import com.example.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ZQSharePictureActivity extends BaseActivity {
    /**
     * Re-read from preferences in initView and again on every click. A value longer than 300
     * characters is handed to BitmapUtils.stringToBitmap, and a shorter one is used as a file
     * path.
     */
    private String resultPath;
    /**
     * Key of the User row checked when the viewer is not a member. It is 0 when the screen was
     * started through the text-only overload.
     */
    private long id;
    /**
     * Passed on unchanged to ZQPhotoSelectActivity by the next button.
     */
    private int type;
    private int isFrom;
    /**
     * Rebuilt at the start of each click from resultPath, so save and picture shares always use
     * the currently stored result.
     */
    private Bitmap bitmap;
    /**
     * Null until a non-member click looks the row up by id. After that the cached row is reused
     * and no further query runs.
     */
    private User user;
    /**
     * A non-zero value makes the return arrow finish the screen directly, without the return-home
     * dialog.
     */
    private int freePosition;
    /**
     * Equal to 扫描 when launched that way. That value hides the next button and lets save and both
     * shares run without any gating.
     */
    private String imageViewText;
    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Remote address from the first Moments video upload. Later Moments shares from this activity
     * instance reuse it, so the upload happens only while it is null or empty.
     */
    private String friendUrl;

    @BindView(R.id.activity_share_picture_img)
    ImageView img;
    @BindView(R.id.activity_share_picture_next_btn)
    Button nextBtn;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.activity_share_picture_video)
    VideoView videoView;
    @BindView(R.id.activity_share_picture_save)
    LinearLayout saveLayout;
    @BindView(R.id.activity_share_picture_wechat)
    LinearLayout wechatLayout;
    @BindView(R.id.activity_share_picture_wechat2)
    LinearLayout wechat2Layout;

    /**
     * Held in a field so that the dialog's own button listeners can dismiss it.
     */
    private Dialog dialog;

    /**
     * isFrom value that shows the next button and sends the back key and the return arrow through
     * the return-home dialog.
     */
    private static final int PICTURE_PROCESS_ISFROM = 1100;

    /**
     * Only this overload sets id, type, isFrom and freePosition. It leaves the ImageView extra
     * unset, so imageViewText is null in the started activity.
     */
    public static void getClassIntent(Context context, long id, int type, int isFrom, int freePosition) {
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("freePosition", freePosition);
        context.startActivity(intent);
    }

    /**
     * Sets only the ImageView extra, so type, id, isFrom and freePosition read back as 0. With
     * isFrom at 0 the next button is hidden whichever text is passed.
     */
    public static void getClassIntent(Context context, String imageViewText) {
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("ImageView", imageViewText);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqshare_picture;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        title.setText(R.string.after_treatment_btn_share_text);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getLongExtra("id", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        // The result comes from shared preferences, so it reflects whatever was stored last, not
        // anything carried by this launch.
        resultPath = RXSPTool.getString(this, "resultPath");
        freePosition = intent.getIntExtra("freePosition", 0);
        imageViewText = intent.getStringExtra("ImageView");

        if (resultPath != null) {
            // A value containing .mp4 plays in the VideoView with the image hidden. The completion
            // listener reloads and restarts the same path, so playback loops without end.
            if (resultPath.contains(".mp4")) {
                img.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(resultPath);
                videoView.start();//开始播放视频
                //视频播放完成的监听
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //设置为播放本地资源
                        videoView.setVideoPath(resultPath);
                        videoView.start();//重新开始播放
                    }
                });
            } else {
                img.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // A long value is decoded to a Bitmap, which is also kept in bitmap, and Glide
                // shows that Bitmap. A short value goes to Glide as a path.
                if (resultPath.length() > 300) {
                    bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(img);
                } else {
                    Glide.with(this).load(resultPath).into(img);
                }
            }
        }
        // The 扫描 check is made before isFrom, so a scan result never shows the next button.
        if ("扫描".equals(imageViewText)) {
            setNextBtnHide();
        } else {
            if (isFrom == PICTURE_PROCESS_ISFROM) {
                setNextBtnShow();
            } else {
                setNextBtnHide();
            }
        }
    }

    /**
     * Hides the next button and spreads the three action layouts across the row: save pinned left
     * with a 40dp margin, the first WeChat layout centred, and the second pinned right with a 40dp
     * margin. Each RIGHT_OF rule is removed so that the layouts no longer chain off their
     * neighbours.
     */
    public void setNextBtnHide(){
        nextBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) saveLayout.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.leftMargin = Utils.dp2px(this,40);
        saveLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) wechatLayout.getLayoutParams();
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params2.removeRule(RelativeLayout.RIGHT_OF);
        wechatLayout.setLayoutParams(params2);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) wechat2Layout.getLayoutParams();
        params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params3.removeRule(RelativeLayout.RIGHT_OF);
        params3.rightMargin = Utils.dp2px(this,40);
        wechat2Layout.setLayoutParams(params3);
    }

    /**
     * Shows the next button and chains the layouts from left to right: save after share_view, the
     * first WeChat layout after save, and the second after the first. initView calls only one of
     * the two layout methods, once.
     */
    public void setNextBtnShow(){
        nextBtn.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) saveLayout.getLayoutParams();
        params.addRule(RelativeLayout.RIGHT_OF, R.id.share_view);
        saveLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) wechatLayout.getLayoutParams();
        params2.addRule(RelativeLayout.RIGHT_OF, R.id.activity_share_picture_save);
        wechatLayout.setLayoutParams(params2);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) wechat2Layout.getLayoutParams();
        params3.addRule(RelativeLayout.RIGHT_OF, R.id.activity_share_picture_wechat);
        wechat2Layout.setLayoutParams(params3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isFrom equal to 1100, back opens the return-home dialog and the super call is
        // skipped, so the screen is left through the dialog's buttons. Every other key, and back
        // from any other entry, gets the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isFrom == PICTURE_PROCESS_ISFROM) {
                showReturnHomeDialog();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @OnClick({R.id.activity_share_picture_next_btn, R.id.return_img, R.id.activity_share_picture_save, R.id.activity_share_picture_wechat, R.id.activity_share_picture_wechat2})
    public void OnClick(View v) {
        // Both flags are read once per click. Login is checked only in the two WeChat branches;
        // save checks membership only.
        boolean members = MyApp.isMembers();
        boolean whetherTheLanding = MyApp.whetherTheLanding();
        // Reloaded on every click, so the bitmap below matches the stored result. Long values are
        // decoded from the string and short ones from the file, as in initView.
        resultPath = RXSPTool.getString(this, "resultPath");
        if (resultPath != null) {
            if (resultPath.length() > 300) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            } else {
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        switch (v.getId()) {
            // Opens photo selection with the same type, then calls MyApp.destoryActivity and
            // finishes this screen.
            case R.id.activity_share_picture_next_btn:
                // A click for which DeviceIdUtil.isFastClick returns true is dropped. Save and
                // both shares use the same guard; the return arrow does not.
                if(DeviceIdUtil.isFastClick()){
                    return;
                }
                ZQPhotoSelectActivity.getClassIntent(this, type);

                MyApp.destoryActivity();
                finish();

                break;
            case R.id.return_img:
                // A non-zero freePosition takes priority over isFrom, so the dialog is shown only
                // for isFrom 1100 with freePosition 0.
                if (freePosition != 0) {
                    finish();
                } else {
                    if (isFrom == PICTURE_PROCESS_ISFROM) {
                        showReturnHomeDialog();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.activity_share_picture_save:
                if(DeviceIdUtil.isFastClick()){
                    return;
                }
                // A scan result saves the bitmap without any membership check.
                if ("扫描".equals(imageViewText)) {
                    DownLoadSaveImg.downBitmapImg(this,bitmap);
                }else {
                    // Videos go through saveVideoToSystemAlbum, and its true or false picks which
                    // of the two Failed_to_save_video strings is shown. Images are handed to
                    // DownLoadSaveImg.
                    if (resultPath.contains(".mp4")) {
                        if (members){
                            if (saveVideoToSystemAlbum(resultPath,this)) {
                                UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
                            } else {
                                UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
                            }
                        }else {
                            // A cached user whose getResultPathTwo is null does nothing and shows
                            // no message.
                            if (user != null) {
                                if (user.getResultPathTwo() != null) {
                                    if (saveVideoToSystemAlbum(resultPath,this)) {
                                        UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
                                    } else {
                                        UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
                                    }
                                }
                            } else {
                                // Rows are matched against the launch id, and each returned row is
                                // stored in user in turn. Each row with getResultPathTwo set
                                // triggers the save, and the last row stays cached for later
                                // clicks. An empty result saves nothing and leaves user null, so
                                // the query runs again on the next click.
                                List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (users != null) {
                                    for (User u : users) {
                                        user = u;
                                        if (user != null) {
                                            if (user.getResultPathTwo() != null) {
                                                if (saveVideoToSystemAlbum(resultPath,this)) {
                                                    UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
                                                } else {
                                                    UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        if (members) {
                            DownLoadSaveImg.downBitmapImg(this, bitmap);
                        } else {
                            if (user != null) {
                                if (user.getResultPathTwo() != null) {
                                    DownLoadSaveImg.downBitmapImg(this, bitmap);
                                }
                            } else {
                                // Same per-row lookup and caching as the video save above, with
                                // the bitmap saved instead.
                                List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (users != null) {
                                    for (User u : users) {
                                        user = u;
                                        if (user != null) {
                                            if (user.getResultPathTwo() != null) {
                                                DownLoadSaveImg.downBitmapImg(this, bitmap);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.activity_share_picture_wechat:
                if(DeviceIdUtil.isFastClick()){
                    return;
                }
                // WXSceneSession sends to a WeChat chat. A scan result shares the bitmap there
                // without any checks.
                if ("扫描".equals(imageViewText)) {
                    WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneSession);
                }else{
                    // Any other result needs a login. Without one, a prompt is shown, the login
                    // screen is opened and nothing is shared.
                    if (whetherTheLanding) {
                        if (members){
                            if (resultPath.contains(".mp4")){
                                // Videos go to a chat through an intent aimed at the named WeChat
                                // UI class. Pictures go through the SDK with the bitmap.
                                WeixinUtils.initShareVideoIntent(this,resultPath,"com.tencent.mm.ui.tools.ShareImgUI");
                            }else{
                                WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneSession);
                            }
                        }else{
                            if (user != null) {
                                if (user.getResultPathTwo() != null) {
                                    if (resultPath.contains(".mp4")){
                                        WeixinUtils.initShareVideoIntent(this,resultPath,"com.tencent.mm.ui.tools.ShareImgUI");
                                    }else{
                                        WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneSession);
                                    }
                                }
                            } else {
                                // Same per-row lookup and caching as in the save branch, with each
                                // matching row triggering the chat share.
                                List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (users != null) {
                                    for (User u : users) {
                                        user = u;
                                        if (user != null) {
                                            if (user.getResultPathTwo() != null) {
                                                if (resultPath.contains(".mp4")){
                                                    WeixinUtils.initShareVideoIntent(this,resultPath,"com.tencent.mm.ui.tools.ShareImgUI");
                                                }else{
                                                    WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneSession);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        UIUtils.showToast(getString(R.string.login_prompt));
                        ZQLoginActivity.getClassIntent(this);
                    }
                }
                break;
            case R.id.activity_share_picture_wechat2:
                if(DeviceIdUtil.isFastClick()){
                    return;
                }
                // WXSceneTimeline targets Moments. This branch follows the chat share above except
                // in how videos are sent.
                if ("扫描".equals(imageViewText)) {
                    WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneTimeline);
                }else{
                    if (whetherTheLanding) {
                        if (members){
                            if (resultPath.contains(".mp4")){
                                // A Moments video needs a remote URL. The first share uploads the
                                // file and caches the address in friendUrl, and the stored
                                // WeXinOpenid preference is passed along with it.
                                if (friendUrl == null || friendUrl.length() == 0){
                                    friendUrl = UploadHelper.uploadVideo(resultPath);
                                }
                                String openId = RXSPTool.getString(this, "WeXinOpenid");
                                WeixinUtils.ShareVideoFriend(this,friendUrl,openId);
                            }else{
                                WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneTimeline);
                            }
                        }else{
                            if (user != null) {
                                if (user.getResultPathTwo() != null) {
                                    if (resultPath.contains(".mp4")){
                                        if (friendUrl == null || friendUrl.length() == 0){
                                            friendUrl = UploadHelper.uploadVideo(resultPath);
                                        }
                                        String openId = RXSPTool.getString(this, "WeXinOpenid");
                                        WeixinUtils.ShareVideoFriend(this,friendUrl,openId);
                                    }else{
                                        WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneTimeline);
                                    }
                                }
                            } else {
                                // Same per-row lookup and caching as above, with each matching row
                                // triggering the Moments share.
                                List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (users != null) {
                                    for (User u : users) {
                                        user = u;
                                        if (user != null) {
                                            if (user.getResultPathTwo() != null) {
                                                if (resultPath.contains(".mp4")){
                                                    if (friendUrl == null || friendUrl.length() == 0){
                                                        friendUrl = UploadHelper.uploadVideo(resultPath);
                                                    }
                                                    String openId = RXSPTool.getString(this, "WeXinOpenid");
                                                    WeixinUtils.ShareVideoFriend(this,friendUrl,openId);
                                                }else{
                                                    WeixinUtils.sharePicture(MyApp.api, bitmap, SendMessageToWX.Req.WXSceneTimeline);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        UIUtils.showToast(getString(R.string.login_prompt));
                        ZQLoginActivity.getClassIntent(this);
                    }
                }
                break;
        }
    }

    /**
     * Builds a non-cancelable dialog from pop_clear with its own texts. Both buttons dismiss it,
     * bring MainActivity forward with CLEAR_TOP and finish this screen; only the confirm button
     * adds isHistory set to true.
     */
    private void showReturnHomeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_clear, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView textView = view.findViewById(R.id.pop_clear_text);
        textView.setText("是否查看已经处理的相片");
        cancel.setText("返回首页");
        confirm.setText("查看相片");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                Intent intent = new Intent(ZQSharePictureActivity.this, MainActivity.class);
                intent.putExtra("isHistory", true);
                // CLEAR_TOP removes activities stacked above an existing MainActivity instead of
                // adding another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ZQSharePictureActivity.this.finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                Intent intent = new Intent(ZQSharePictureActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ZQSharePictureActivity.this.finish();
            }
        });
        dialog = new Dialog(this, R.style.MyDialog);
        // Back and outside taps are both ignored, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the looping video each time the activity resumes, but only when initView chose
        // the video view. An image result leaves the VideoView gone and skips this.
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.setVideoPath(resultPath);
            videoView.start();//开始播放视频
            //视频播放完成的监听
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //设置为播放本地资源
                    videoView.setVideoPath(resultPath);
                    videoView.start();//重新开始播放
                }
            });
        }
    }


    /**
     * 构建写入 MediaStore 的视频信息，保存到 DCIM 目录
     */
    public static ContentValues getVideoContentValues(File file, long timeMillis) {
        // TITLE and DISPLAY_NAME both take the file's name, and the three date columns share the
        // single timeMillis passed in.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeMillis);
        values.put(MediaStore.Video.Media.DATE_ADDED, timeMillis);
        // Below Android 10 (Q) the column does not exist and the insert would fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        }
        // File.length() returns 0 for a missing file, so SIZE becomes 0 rather than an error in
        // that case.
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    /**
     * Inserts a MediaStore row for the file and broadcasts a scan request for the returned Uri. It
     * returns false if anything throws or the file's bytes could not be copied.
     */
    public static boolean saveVideoToSystemAlbum(String path, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            //设置文件参数
            ContentValues values = getVideoContentValues(new File(path), System.currentTimeMillis());
            //插入视频
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // Bytes are written through the resolver only when both the device and the app's
            // target are Android 10 or later. Otherwise only the row is inserted before the
            // broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                    try {
                        OutputStream outputStream =  context.getContentResolver().openOutputStream(uri);
                        // A failed copy returns false at once and skips the scan broadcast.
                        if (!copyFile(path,outputStream)) {
                            return false;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            //通知系统扫描新保存的文件
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(scanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the source file into the given stream in 1444-byte chunks and closes both streams
     * however the copy ends. Returns false if the source does not exist or any read or write throws.
     */
    public static boolean copyFile(String srcFileName, OutputStream outputStream) {
        // Try-with-resources on the passed-in stream closes it even when the source file is
        // missing.
        try (outputStream) {
            File srcFile = new File(srcFileName);
            if (srcFile.exists()) {
                try (InputStream inputStream = new FileInputStream(srcFileName)) {
                    // Example: a 3000-byte file is read as 1444, 1444 and 112 bytes, printing
                    // running totals of 1444, 2888 and 3000. Then read returns -1 and the loop
                    // ends.
                    byte[] bytes = new byte[1444];
                    int c;
                    int total = 0;
                    while ( (c = inputStream.read(bytes)) != -1) {
                        total += c;
                        System.out.println(total);
                        outputStream.write(bytes, 0, c);
                    }
                }
                // Reached only after every chunk has been written without an exception.
                return true;
            } else {
                // A missing source is logged, and the method falls through to return false.
                Loger.d(TAG, String.format("文件(%s)不存在。", srcFileName));
            }
        } catch (Exception e) {
            Loger.d(TAG, "复制单个文件操作出错");
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
