/*
 * Shows a processed photo or video beside its source, lets members and single buyers share or save
 * it, and sends everyone else to a subscription popup that starts payment. initView loads the User
 * row named by the "_id" extra or the persisted id, fills the previews, and calls
 * getCommodityIsShow to set up one of three popups chosen by the stored "remainder" value. OnClick
 * routes every button: share and save run only for members or rows with resultPathTwo set, and the
 * buy buttons map the chosen plan to a product id for getWechatBuy. On each resume, setBuyData
 * sends any stored order id to WeiXinBuyYesRequest, whose callback onSuccess stores the new token
 * and membership data, marks single purchases in the database and opens the comparison overlay.
 * State shared between these steps lives in fields such as remainder, resultPathTwo,
 * isContrastLayout and productIdAfter, and in RXSPTool keys.
 */
package com.example.zqyears_java.view.activity;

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
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.constans.CustomEvent;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.network.alipicture.UploadHelper;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DownLoadSaveImg;
import com.example.zqyears_java.utils.FileSizeUtil;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.utils.WeixinUtils;
import com.example.zqyears_java.view.home.view.AnimRelativeLayout;
import com.example.zqyears_java.view.home.view.RadiusImageView;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.widget.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own touch listener for the drag handle and as the callback target that
 * WeiXinBuyYesRequest reports results to.
 */
public class ExhibitionPaymentActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, WeiXinBuyYesRequest.OnSuccessListener {

    /**
     * Log tag passed to Loger.d by copyFile.
     */
    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Container of the comparison overlay; setContrastImageBG and setBottomDrag read its measured
     * size after layout.
     */
    @BindView(R.id.contrast_max_layout)
    RelativeLayout contrastMaxLayout;
    /**
     * Decoded result image, rebuilt on every OnClick call and used by the picture branches of
     * shareWechat1, shareWechat2 and saveMethod.
     */
    private Bitmap bitmap;
    /**
     * Source media path from the User row; it is only decoded for its bounds and loaded through
     * Glide.
     */
    private String path;
    private Intent intent;
    /**
     * Database id of the shown User row; -1 from the intent means no id was passed.
     */
    private long id;
    private User user;
    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;


    @BindView(R.id.exhibition_payment_operation_text)
    TextView operationText;
    @BindView(R.id.exhibition_payment_bottom_content_btn)
    TextView bottomContentBtn;
    @BindView(R.id.exhibition_payment_input_text)
    TextView inputText;
    @BindView(R.id.exhibition_payment_adjust_text)
    TextView adjustText;
    @BindView(R.id.exhibition_payment_output_text)
    TextView outputText;
    @BindView(R.id.exhibition_payment_resolution_text)
    TextView resolutionText;
    @BindView(R.id.exhibition_payment_dehaze_text)
    TextView dehazeText;


    @BindView(R.id.exhibition_payment_type_text)
    TextView typeText;
    @BindView(R.id.exhibition_payment_resultPath)
    RadiusImageView resultPathImg;
    @BindView(R.id.exhibition_payment_path)
    RadiusImageView pathImg;
    @BindView(R.id.exhibition_payment_path_text)
    TextView pathText;
    @BindView(R.id.exhibition_payment_resultPath_text)
    TextView resultPathText;

    //紧凑型
    @BindView(R.id.contrast_bottom_btn)
    Button contrastBottomBtn;
    /**
     * Visible only in video mode; onResume checks it to decide whether to restart both players.
     */
    @BindView(R.id.exhibition_payment_video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.exhibition_payment_video)
    VideoView videoView;
    /**
     * Its visibility marks video mode for the overlay code, which schedules setBottomDrag only
     * while it is hidden.
     */
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;
    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;
    //可视
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    /**
     * Blurred copy of the source used as the overlay background; setContrastImageBG enlarges it
     * after layout.
     */
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;

    @BindView(R.id.video_type_text)
    LinearLayout typeLayout;
    @BindView(R.id.exhibition_payment_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.exhibition_payment_top_picture_layout)
    LinearLayout pictureLayout;
    @BindView(R.id.picture_layout_show)
    LinearLayout pictureContentLayout;
    @BindView(R.id.contrast_improved_text)
    TextView contrastImprovedText;
    @BindView(R.id.contrast_improved_layout)
    LinearLayout contrastImprovedLayout;
    @BindView(R.id.quality_improved_text)
    TextView qualityImprovedText;
    @BindView(R.id.quality_improved_layout)
    LinearLayout qualityImprovedLayout;
    @BindView(R.id.color_recovered_text)
    TextView colorRecoveredText;
    @BindView(R.id.color_recovered_layout)
    LinearLayout colorRecoveredLayout;

    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    /**
     * onTouch resizes this layout's width to follow the drag handle.
     */
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_bottomDrag)
    ImageView contrastDrag;
    /**
     * The comparison overlay; while it is visible, the bottom bar, share and save buttons do
     * nothing.
     */
    @BindView(R.id.contrast_layout)
    View contrastLayout;
    /**
     * Screen width in pixels, set only in the picture branch of initView; onTouch bounds the drag
     * with it and setBottomDrag centres the handle with it.
     */
    private int width;
    /**
     * Set once setBottomDrag has been scheduled, so the handle is placed only on the first opening
     * of the overlay and a dragged position survives closing and reopening.
     */
    private boolean isDrag;

    /**
     * Required by OnGlobalLayoutListener and left empty; setBottomDrag detaches the activity from
     * the handle's tree observer.
     */
    @Override
    public void onGlobalLayout() {

    }


    /**
     * Processed output: a path containing ".mp4" for video, a file path for a picture, or, when
     * longer than 300 characters, an encoded image string that BitmapUtils.stringToBitmap decodes.
     */
    private String resultPath;
    //是否已单次购买
    private String resultPathTwo;
    /**
     * Upload URL cached by shareWechat2, so a video is uploaded at most once per activity
     * instance.
     */
    private String friendUrl;
    /**
     * Processing type from the User row, used for the title text and passed to every CustomEvent
     * call.
     */
    private int type;


    /**
     * Starts the screen for the given User row id, which initView then persists under "_id".
     */
    public static void getClassIntent(Context context, long id) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("_id", id);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with no id, so initView falls back to the id last persisted under "_id".
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        intent = getIntent();
        id = intent.getLongExtra("_id", -1);
        MyApp.addDestoryActivity(this, "展示页面");
        UIUtils.addTopMargin(mContext, titleLayout);


        // -1 is the default when no "_id" extra was passed, so the persisted id is reused; a
        // passed id is saved, so a later launch without one reopens the same row.
        if (id == -1) {
            id = RXSPTool.getLong(this, "_id");
        } else {
            RXSPTool.putLong(this, "_id", id);

        }
        // Queries by primary key, so at most one row is expected; the loop leaves the fields set
        // from the last row it sees. Later code dereferences resultPath, so a matching row must
        // exist.
        List<User> queryAll = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : queryAll) {
            this.user = user;
            path = user.getPath();
            resultPath = user.getResultPath();
            id = user.get_id();
            // The paths also go into RXSPTool because OnClick reads resultPath back from there on
            // every click.
            RXSPTool.putString(this, "resultPath", resultPath);
            RXSPTool.putString(this, "path", path);
            type = user.getType();
            resultPathTwo = user.getResultPathTwo();
            // A non-empty resultPathTwo marks the row as bought once, which hides both upgrade
            // buttons just as membership does.
            if (resultPathTwo != null && resultPathTwo.length() > 0) {
                contrastBottomBtn.setVisibility(View.GONE);
                bottomContentBtn.setVisibility(View.GONE);
            } else {
                boolean members = MyApp.isMembers();
                if (members) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                } else {
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        // These calls must follow the loop: type is only known once the row is read, and
        // getCommodityIsShow reads resultPath and resultPathTwo.
        setAfterTitle(type);
        //获取商品信息
        getCommodityIsShow();

        // ".mp4" anywhere in resultPath selects the video layout; every other value is shown as a
        // picture.
        boolean sureVideo = resultPath.contains(".mp4");
        if (sureVideo) {
            pictureLayout.setVisibility(View.GONE);
            //展示的是处理后的视频
            videoLayout.setVisibility(View.VISIBLE);
            typeLayout.setVisibility(View.VISIBLE);
            pictureContentLayout.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) typeText.getLayoutParams()).bottomMargin = 20;
            // The type label is "mp4, " followed by FileSizeUtil's size string for the result
            // file.
            String autoFileOrFilesSize = FileSizeUtil.getAutoFileOrFilesSize(resultPath);
            String videoTitle = "mp4, " + autoFileOrFilesSize;
            typeText.setText(videoTitle);

            // Both players start on the same result file: videoView in the page and contrastVideo
            // in the comparison overlay.
            videoView.setVideoPath(resultPath);
            videoView.start();
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();

            // Error listeners are installed right after playback starts; see setVideoViewError.
            setVideoViewError();
            // The page player replays by setting the path again on completion, while contrastVideo
            // loops through setLooping in its prepared listener.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
            contrastVideoLayout.setVisibility(View.VISIBLE);
            contrastVisibilityLayout.setVisibility(View.GONE);
            contrastVideo.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.start();
            });
            // Blur radius 25 with sampling 3; this background is built in both branches so the
            // overlay always has one.
            Glide.with(this)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(gaussianBlurImg);

            // inJustDecodeBounds reads only the image header, so no pixels are allocated. In video
            // mode the size read from path is shown as both input and output, height first, e.g.
            // "1920x1080px" for a 1080-wide portrait image.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            inputText.setText(options.outHeight + "x" + options.outWidth + "px");
            outputText.setText(options.outHeight + "x" + options.outWidth + "px");
        } else {
            pictureLayout.setVisibility(View.VISIBLE);
            //展示的是处理后的图片
            videoLayout.setVisibility(View.INVISIBLE);
            typeLayout.setVisibility(View.GONE);
            pictureContentLayout.setVisibility(View.VISIBLE);
            //多种效果随机
            adjustText.setText(150 + new Random().nextInt(51) + "%");
            resolutionText.setText(150 + new Random().nextInt(51) + "%");
            dehazeText.setText(150 + new Random().nextInt(51) + "%");

            // Strings over 300 characters are treated as encoded image data rather than a path;
            // both result previews get the same decoded bitmap.
            boolean overLength = (resultPath.length() > 300);
            if (overLength) {
                Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                Glide.with(this)
                        .load(bitmap)
                        .into(resultPathImg);
                Glide.with(this)
                        .load(bitmap)
                        .into(contrastResultPathImg);
            } else {
                Glide.with(this)
                        .load(resultPath)
                        .into(resultPathImg);
                Glide.with(this)
                        .load(resultPath)
                        .into(contrastResultPathImg);
            }


            // Picture mode shows the still-image comparison and hides the overlay video.
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(path)
                    .into(pathImg);

            Glide.with(this)
                    .load(path)
                    .into(contrastPathImg);

            Glide.with(this)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(gaussianBlurImg);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            inputText.setText(options.outHeight + "x" + options.outWidth + "px");

            // A second Options object keeps the result's bounds separate from the source's.
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(resultPath, options2);
            outputText.setText(options2.outHeight + "x" + options2.outWidth + "px");

            // Screen width from the display metrics; e.g. 1080 px gives a starting pathLayout
            // width of 1080 / 2 - 50 = 490, putting the split just left of the middle.
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            width = outMetrics.widthPixels;
            pathLayout.getLayoutParams().width = width / 2 - 50;
            // Watermark labels are placed in posted runnables because they depend on the images'
            // left offsets after layout.
            setBeforeWatermark();
            setAfterWatermark();
        }
        // The handle gets the listener in both modes; in video mode width stays 0, so onTouch's
        // bounds check rejects every event.
        contrastDrag.setOnTouchListener(this);
    }

    /**
     * Installs error handlers for both players. Each one stops playback and sets a prepared
     * listener that, on the next prepare, shrinks the view to fit the video at its aspect ratio.
     * Returning true marks the error as handled, so VideoView shows no error dialog and does not
     * call its completion listener.
     */
    private void setVideoViewError() {
        //如果视频播放失败，则调整VideoView的大小
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // 调整VideoView的大小
                videoView.stopPlayback(); // 停止播放视频
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        int displayWidth = videoView.getWidth();
                        int displayHeight = videoView.getHeight();
                        // Only scales down when a side exceeds the view. E.g. a 1920x1080 video in
                        // a 960x720 view gives ratios 2.0 and 1.5; the larger, 2.0, is used and
                        // the view becomes 960x540, centred in its parent.
                        if (videoWidth > displayWidth || videoHeight > displayHeight) {
                            float widthRatio = (float) videoWidth / (float) videoView.getWidth();
                            float heightRatio = (float) videoHeight / (float) videoView.getHeight();
                            float ratio = Math.max(widthRatio, heightRatio);
                            int width = (int) Math.ceil((float) videoWidth / ratio);
                            int height = (int) Math.ceil((float) videoHeight / ratio);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            videoView.setLayoutParams(params);
                            mp.start();
                        }
                    }
                });
                return true;
            }
        });

        //紧凑型的视频
        contrastVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // 调整VideoView的大小
                contrastVideo.stopPlayback(); // 停止播放视频
                contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        int displayWidth = contrastVideo.getWidth();
                        int displayHeight = contrastVideo.getHeight();
                        // Same fit as for videoView, but these params carry no CENTER_IN_PARENT
                        // rule.
                        if (videoWidth > displayWidth || videoHeight > displayHeight) {
                            float widthRatio = (float) videoWidth / (float) contrastVideo.getWidth();
                            float heightRatio = (float) videoHeight / (float) contrastVideo.getHeight();
                            float ratio = Math.max(widthRatio, heightRatio);
                            int width = (int) Math.ceil((float) videoWidth / ratio);
                            int height = (int) Math.ceil((float) videoHeight / ratio);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                            contrastVideo.setLayoutParams(params);
                            mp.start();
                        }
                    }
                });
                return true;
            }
        });
    }

    /**
     * Three popup variants; remainder decides which one the click handlers show or hide.
     */
    @BindView(R.id.exhibition_subscription_layout0)
    View subscriptionLayout0;
    @BindView(R.id.exhibition_subscription_layout1)
    View subscriptionLayout1;
    @BindView(R.id.exhibition_subscription_layout2)
    View subscriptionLayout2;
    /**
     * Flags from the stored "CommodityInformation" JSON; only the exact strings "true" and "false"
     * change anything.
     */
    private String showWeek;
    private String showTime;
    /**
     * Selects the popup: 0, 1 or 2. OnClick and setLogin treat every value other than 0 and 1 as
     * 2, while onSuccess treats every value other than 1 and 2 as 0.
     */
    private int remainder;
    @BindView(R.id.subscription2_top_layout)
    RelativeLayout subscription2ContentLayout;
    @BindView(R.id.subscription2_content_title)
    TextView subscription2TitleText;
    @BindView(R.id.exhibition_subscription_top_img)
    ImageView subscription2Image;
    @BindView(R.id.exhibition_subscription2_video)
    VideoView subscription2Video;

    /**
     * Reads the popup choice and the offer flags from RXSPTool and prepares the three popups
     * before any click can show them; popup 1 or 2 may be opened right away.
     */
    private void getCommodityIsShow() {
        String showCommodity = RXSPTool.getString(this, "showCommodity");

        // A missing or empty "showCommodity" falls back to popup 1; the chosen value is written
        // back under "remainder".
        if (showCommodity != null && showCommodity.length() > 0) {
            remainder = Integer.parseInt(showCommodity);
        } else {
            remainder = 1;
        }
        RXSPTool.putInt(this, "remainder", remainder);
        //包周和单次
        String information = RXSPTool.getString(this, "CommodityInformation");
        // If parsing throws a JSONException, showWeek and showTime stay null, which lands in the
        // branch below that hides the week buttons and keeps the single-purchase buttons.
        try {
            JSONObject jsonObject = new JSONObject(information);
            showWeek = jsonObject.getString("week");
            showTime = jsonObject.getString("time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Week "true" with time "false" hides only the single buttons. Week other than "true"
        // always hides the week buttons, and also hides the single buttons when time is "false".
        // The matching button in all three popups changes together.
        if ("true".equals(showWeek)) {
            if ("false".equals(showTime)) {
                dialogDisposableBtn0.setVisibility(View.GONE);
                dialogDisposableBtn1.setVisibility(View.GONE);
                dialogDisposableBtn2.setVisibility(View.GONE);
            }
        } else {
            if ("false".equals(showTime)) {
                dialogDisposableBtn0.setVisibility(View.GONE);
                dialogDisposableBtn1.setVisibility(View.GONE);
                dialogDisposableBtn2.setVisibility(View.GONE);
            }
            dialogWeekBtn0.setVisibility(View.GONE);
            dialogWeekBtn1.setVisibility(View.GONE);
            dialogWeekBtn2.setVisibility(View.GONE);
        }

        // Popup 1 opens at once for users who are neither members nor single buyers, and
        // isContrastLayout is set so a preview tap does not also open the overlay.
        if (remainder == 1) {
            if (MyApp.isMembers()) {
                subscriptionLayout1.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    subscriptionLayout1.setVisibility(View.GONE);
                } else {
                    isContrastLayout = true;
                    subscriptionLayout1.setVisibility(View.VISIBLE);
                }
            }
        } else if (remainder == 2) {
            // Popup 2 previews the result itself: a looping video with the figure rows hidden, or
            // a blurred image with three random figures from 150 to 200.
            if (resultPath.contains(".mp4")) {
                subscription2Image.setVisibility(View.GONE);
                subscription2Video.setVisibility(View.VISIBLE);
                subscription2Video.setVideoPath(resultPath);
                subscription2Video.start();
                subscription2Video.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    mp.start();
                });
                contrastImprovedLayout.setVisibility(View.GONE);
                qualityImprovedLayout.setVisibility(View.GONE);
                colorRecoveredLayout.setVisibility(View.GONE);
                subscription2TitleText.setVisibility(View.GONE);
            } else {
                subscription2Image.setVisibility(View.VISIBLE);
                subscription2Video.setVisibility(View.GONE);
                Glide.with(this)
                        .load(resultPath)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                        .into(subscription2Image);
                contrastImprovedLayout.setVisibility(View.VISIBLE);
                qualityImprovedLayout.setVisibility(View.VISIBLE);
                colorRecoveredLayout.setVisibility(View.VISIBLE);
                subscription2TitleText.setVisibility(View.VISIBLE);
                // Each string resource is a format with one placeholder, filled with its own
                // random figure.
                contrastImprovedText.setText(String.format(getString(R.string.对比度提高), "" + (150 + new Random().nextInt(51))));
                qualityImprovedText.setText(String.format(getString(R.string.质量提高), "" + (150 + new Random().nextInt(51))));
                colorRecoveredText.setText(String.format(getString(R.string.颜色恢复), "" + (150 + new Random().nextInt(51))));
            }
            // Popup 2 is made visible only for non-members without a single purchase.
            boolean members = MyApp.isMembers();
            if (members) {
                subscriptionLayout2.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout2.setVisibility(View.VISIBLE);
                }
            }
            // Posted so the sizes are read after layout; the image is made 100 px larger than its
            // container in each dimension, e.g. 900x600 becomes 1000x700.
            subscription2ContentLayout.post(new Runnable() {
                @Override
                public void run() {
                    int height = subscription2ContentLayout.getHeight();
                    int width = subscription2ContentLayout.getWidth();

                    FrameLayout.LayoutParams contrastImageLayoutParams = (FrameLayout.LayoutParams) subscription2Image.getLayoutParams();
                    contrastImageLayoutParams.width = width + 100;
                    contrastImageLayoutParams.height = (height + 100);
                    subscription2Image.setLayoutParams(contrastImageLayoutParams);
                }
            });
        }

    }


    /**
     * The title bar and the operation label show the same text from Constant.getProcessTypeString.
     */
    private void setAfterTitle(int type) {
        operationText.setText(Constant.getProcessTypeString(mContext, type));
        titleText.setText(Constant.getProcessTypeString(mContext, type));
    }


    /**
     * Posts to run after pathImg is laid out, then puts pathText a third of the image's left
     * offset in and 15 dp down; e.g. a left of 90 px gives a 30 px margin.
     */
    private void setBeforeWatermark() {
        pathImg.post(new Runnable() {
            @Override
            public void run() {
                int left = pathImg.getLeft();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pathText.getLayoutParams();
                int top = UIUtils.dip2Px(15);
                layoutParams.leftMargin = left / 3;
                layoutParams.topMargin = top;
                pathText.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Same placement for resultPathText relative to resultPathImg.
     */
    private void setAfterWatermark() {
        resultPathImg.post(new Runnable() {
            @Override
            public void run() {
                int left = resultPathImg.getLeft();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resultPathText.getLayoutParams();
                int top = UIUtils.dip2Px(15);
                layoutParams.leftMargin = left / 3;
                layoutParams.topMargin = top;
                resultPathText.setLayoutParams(layoutParams);
            }
        });
    }


    //是否已登录
    private boolean isLogin;
    /**
     * Selected plan per popup: 0 year, 1 month, 2 week, 3 single. Popup 1 starts on week, the
     * other two on year, and that default is bought if the user taps buy without choosing.
     */
    private int setMeal0;
    private int setMeal1 = 2;
    private int setMeal2;
    //对比层或订阅弹窗是否已显示
    private boolean isContrastLayout;
    /**
     * Product id from the last buy tap; getWechatBuy prices by it and onSuccess checks it for a
     * single purchase.
     */
    private String productIdAfter;
    @BindView(R.id.subscription0_popup_year_btn)
    AnimRelativeLayout dialogYearBtn0;
    @BindView(R.id.subscription0_popup_month_btn)
    AnimRelativeLayout dialogMonthBtn0;
    @BindView(R.id.subscription0_popup_week_btn)
    AnimRelativeLayout dialogWeekBtn0;
    @BindView(R.id.subscription0_popup_disposable_btn)
    AnimRelativeLayout dialogDisposableBtn0;
    @BindView(R.id.subscription0_popup_year_top_text)
    TextView yearTopText0;
    @BindView(R.id.subscription1_popup_year_btn)
    AnimRelativeLayout dialogYearBtn1;
    @BindView(R.id.subscription1_popup_month_btn)
    AnimRelativeLayout dialogMonthBtn1;
    @BindView(R.id.subscription1_popup_week_btn)
    AnimRelativeLayout dialogWeekBtn1;
    @BindView(R.id.subscription1_popup_disposable_btn)
    AnimRelativeLayout dialogDisposableBtn1;
    @BindView(R.id.subscription1_popup_year_top_text)
    TextView yearTopText1;
    @BindView(R.id.subscription2_popup_year_btn)
    AnimRelativeLayout dialogYearBtn2;
    @BindView(R.id.subscription2_popup_month_btn)
    AnimRelativeLayout dialogMonthBtn2;
    @BindView(R.id.subscription2_popup_week_btn)
    AnimRelativeLayout dialogWeekBtn2;
    @BindView(R.id.subscription2_popup_disposable_btn)
    AnimRelativeLayout dialogDisposableBtn2;
    @BindView(R.id.subscription2_popup_year_top_text)
    TextView yearTopText2;
    @BindView(R.id.subscription2_month_price_text)
    TextView monthPriceText2;
    @BindView(R.id.subscription0_popup_buy_btn)
    TextView buySubscription0Btn;
    @BindView(R.id.subscription1_popup_buy_btn)
    TextView buySubscription1Btn;
    @BindView(R.id.subscription2_popup_buy_btn)
    TextView buySubscription2Btn;

    /**
     * One handler for every bound view; the switch dispatches on the view id.
     */
    @OnClick({R.id.return_img, R.id.exhibition_payment_bottom_layout, R.id.exhibition_payment_resultPath,
            R.id.exhibition_payment_path, R.id.exhibition_payment_share_wechat2, R.id.exhibition_payment_share_wechat1, R.id.exhibition_payment_share_save,
            R.id.exhibition_payment_enlarge_video_img, R.id.subscription0_popup_year_btn, R.id.subscription0_popup_month_btn, R.id.subscription0_popup_week_btn,
            R.id.subscription0_popup_disposable_btn, R.id.subscription0_popup_buy_btn, R.id.subscription0_popup_close,
            R.id.subscription1_popup_year_btn, R.id.subscription1_popup_month_btn, R.id.subscription1_popup_week_btn,
            R.id.subscription1_popup_disposable_btn, R.id.subscription1_popup_buy_btn, R.id.subscription1_popup_close,
            R.id.subscription2_popup_year_btn, R.id.subscription2_popup_month_btn, R.id.subscription2_popup_week_btn,
            R.id.subscription2_popup_disposable_btn, R.id.subscription2_popup_buy_btn, R.id.subscription2_popup_close,
            R.id.contrast_close, R.id.contrast_bottom_btn,
            R.id.exhibition_subscription_layout0, R.id.exhibition_subscription_layout1, R.id.exhibition_subscription_layout2
    })
    public void OnClick(View view) {
        //处理后的图片再次取出
        resultPath = RXSPTool.getString(this, "resultPath");
        // resultPath is read again and decoded on every click so bitmap is ready for the share and
        // save cases. A string over 300 characters goes through BitmapUtils; anything else is
        // decoded as a file, which gives null for a video.
        if (resultPath != null) {
            boolean overLength = (resultPath.length() > 300);
            if (overLength) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            } else {
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        boolean members = MyApp.isMembers();
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            // The bottom bar opens the popup chosen by remainder, only for non-members and only
            // while the overlay is closed.
            case R.id.exhibition_payment_bottom_layout:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (!members) {
                        if (remainder == 0) {
                            subscriptionLayout0.setVisibility(View.VISIBLE);
                        } else if (remainder == 1) {
                            subscriptionLayout1.setVisibility(View.VISIBLE);
                        } else {
                            subscriptionLayout2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Either preview or the enlarge icon opens the overlay; isContrastLayout blocks this
            // while the overlay or a popup is up.
            case R.id.exhibition_payment_resultPath:
            case R.id.exhibition_payment_path:
            case R.id.exhibition_payment_enlarge_video_img:
                if (!isContrastLayout) {
                    isContrastLayout = true;
                    contrastLayout.setVisibility(View.VISIBLE);
                    //只有不是video的时候才会去计算Image的大小
                    if (contrastVideoLayout.getVisibility() != View.VISIBLE) {
                        // The handle is placed on the first opening only.
                        if (!isDrag) {
                            isDrag = true;
                            setBottomDrag();
                        }
                    }
                    setContrastImageBG();


                }
                break;
            // Clearing the flag lets a preview tap open the overlay again.
            case R.id.contrast_close:
                isContrastLayout = false;
                contrastLayout.setVisibility(View.GONE);
                break;
            // The overlay's upgrade button swaps the overlay for the popup; the flag stays set so
            // previews stay inert while the popup is shown.
            case R.id.contrast_bottom_btn:
                contrastLayout.setVisibility(View.GONE);
                isContrastLayout = true;
                if (remainder == 0) {
                    subscriptionLayout0.setVisibility(View.VISIBLE);
                } else if (remainder == 1) {
                    subscriptionLayout1.setVisibility(View.VISIBLE);

                } else {
                    subscriptionLayout2.setVisibility(View.VISIBLE);
                }
                break;
            // shareWechat2 runs for members or single buyers; anyone else gets the popup chosen by
            // remainder.
            case R.id.exhibition_payment_share_wechat2:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (members) {
                        shareWechat2();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareWechat2();
                        } else {
                            contrastLayout.setVisibility(View.GONE);
                            isContrastLayout = true;
                            if (remainder == 0) {
                                subscriptionLayout0.setVisibility(View.VISIBLE);
                            } else if (remainder == 1) {
                                subscriptionLayout1.setVisibility(View.VISIBLE);
                            } else {
                                subscriptionLayout2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            // Same gate in front of shareWechat1.
            case R.id.exhibition_payment_share_wechat1:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (members) {
                        shareWechat1();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareWechat1();
                        } else {
                            contrastLayout.setVisibility(View.GONE);
                            isContrastLayout = true;
                            if (remainder == 0) {
                                subscriptionLayout0.setVisibility(View.VISIBLE);
                            } else if (remainder == 1) {
                                subscriptionLayout1.setVisibility(View.VISIBLE);
                            } else {
                                subscriptionLayout2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            // Same gate in front of saveMethod.
            case R.id.exhibition_payment_share_save:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (members) {
                        saveMethod();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            saveMethod();
                        } else {
                            contrastLayout.setVisibility(View.GONE);
                            isContrastLayout = true;
                            if (remainder == 0) {
                                subscriptionLayout0.setVisibility(View.VISIBLE);
                            } else if (remainder == 1) {
                                subscriptionLayout1.setVisibility(View.VISIBLE);
                            } else {
                                subscriptionLayout2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;

            // Popup 0 can be dismissed back to the page; popups 1 and 2 close the whole activity
            // instead.
            case R.id.subscription0_popup_close:
                subscriptionLayout0.setVisibility(View.GONE);
                isContrastLayout = false;
                break;
            // Plan buttons only move the highlight and set setMeal0; nothing is bought until the
            // buy button is tapped.
            case R.id.subscription0_popup_year_btn:
                yearTopText0.setVisibility(View.VISIBLE);
                dialogYearBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogMonthBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal0 = 0;
                break;
            case R.id.subscription0_popup_month_btn:
                yearTopText0.setVisibility(View.GONE);
                dialogYearBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogWeekBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal0 = 1;
                break;
            case R.id.subscription0_popup_week_btn:
                yearTopText0.setVisibility(View.GONE);
                dialogYearBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogDisposableBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal0 = 2;
                break;
            case R.id.subscription0_popup_disposable_btn:
                yearTopText0.setVisibility(View.GONE);
                dialogYearBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn0.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                setMeal0 = 3;
                break;
            // The "buyIsFrom" marker is written before the login check, so it is also set when the
            // user is sent to log in. Any setMeal0 outside 0 to 2 maps to the single product.
            case R.id.subscription0_popup_buy_btn:
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                if (isLogin) {
                    if (setMeal0 == 0) {
                        productIdAfter = "com.android.ZQYearsCN.12Month";
                    } else if (setMeal0 == 1) {
                        productIdAfter = "com.android.ZQYearsCN.1Month";
                    } else if (setMeal0 == 2) {
                        productIdAfter = "com.android.ZQYearsCN.Week";
                    } else {
                        productIdAfter = "com.android.ZQYearsCN.Disposable";
                    }
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;

            // Closing this popup finishes the activity.
            case R.id.subscription1_popup_close:
                finish();
                break;
            // In popup 1 the year top text is shown only while week is selected.
            case R.id.subscription1_popup_year_btn:
                yearTopText1.setVisibility(View.GONE);
                dialogYearBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogMonthBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal1 = 0;
                break;
            case R.id.subscription1_popup_month_btn:
                yearTopText1.setVisibility(View.GONE);
                dialogYearBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogWeekBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal1 = 1;
                break;
            case R.id.subscription1_popup_week_btn:
                yearTopText1.setVisibility(View.VISIBLE);
                dialogYearBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogDisposableBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal1 = 2;
                break;
            case R.id.subscription1_popup_disposable_btn:
                yearTopText1.setVisibility(View.GONE);
                dialogYearBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn1.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                setMeal1 = 3;
                break;
            // Same mapping as popup 0 but using setMeal1, whose default 2 buys the week product.
            case R.id.subscription1_popup_buy_btn:
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                if (isLogin) {
                    if (setMeal1 == 0) {
                        productIdAfter = "com.android.ZQYearsCN.12Month";
                    } else if (setMeal1 == 1) {
                        productIdAfter = "com.android.ZQYearsCN.1Month";
                    } else if (setMeal1 == 2) {
                        productIdAfter = "com.android.ZQYearsCN.Week";
                    } else {
                        productIdAfter = "com.android.ZQYearsCN.Disposable";
                    }
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;


            case R.id.subscription2_popup_close:
                finish();
                break;
            case R.id.subscription2_popup_year_btn:
                yearTopText2.setVisibility(View.VISIBLE);
                dialogYearBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogMonthBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal2 = 0;
                break;
            case R.id.subscription2_popup_month_btn:
                yearTopText2.setVisibility(View.GONE);
                dialogYearBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogWeekBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal2 = 1;
                break;
            case R.id.subscription2_popup_week_btn:
                yearTopText2.setVisibility(View.GONE);
                dialogYearBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                dialogDisposableBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                setMeal2 = 2;
                break;
            case R.id.subscription2_popup_disposable_btn:
                yearTopText2.setVisibility(View.GONE);
                dialogYearBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogMonthBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogWeekBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_no);
                dialogDisposableBtn2.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
                setMeal2 = 3;
                break;
            // Same mapping using setMeal2, whose default 0 buys the year product.
            case R.id.subscription2_popup_buy_btn:
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                if (isLogin) {
                    if (setMeal2 == 0) {
                        productIdAfter = "com.android.ZQYearsCN.12Month";
                    } else if (setMeal2 == 1) {
                        productIdAfter = "com.android.ZQYearsCN.1Month";
                    } else if (setMeal2 == 2) {
                        productIdAfter = "com.android.ZQYearsCN.Week";
                    } else {
                        productIdAfter = "com.android.ZQYearsCN.Disposable";
                    }
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;


            default:
                break;
        }
    }


    /**
     * Videos go through WeixinUtils.initShareVideoIntent with the activity class name shown;
     * pictures go through MyApp.api with scene value 0. bitmap is filled by OnClick, so this
     * expects to be called from there.
     */
    public void shareWechat1() {
        boolean sureVideo = resultPath.contains(".mp4");
        if (sureVideo) {
            WeixinUtils.initShareVideoIntent(this, resultPath, "com.tencent.mm.ui.tools.ShareImgUI");
        } else {
            WeixinUtils.sharePicture(MyApp.api, bitmap, 0);
        }
    }

    /**
     * For a video, uploads the file through UploadHelper on first use and reuses friendUrl after
     * that, then shares the URL with the stored "WeXinOpenid". Pictures go out with scene value 1
     * and the bitmap decoded in OnClick.
     */
    public void shareWechat2() {
        boolean sureVideo = resultPath.contains(".mp4");
        if (sureVideo) {
            if (friendUrl == null || friendUrl.length() == 0) {
                friendUrl = UploadHelper.uploadVideo(resultPath);
            }
            String openid = RXSPTool.getString(this, "WeXinOpenid");
            WeixinUtils.ShareVideoFriend(this, friendUrl, openid);
        } else {
            WeixinUtils.sharePicture(MyApp.api, bitmap, 1);
        }
    }


    /**
     * Videos are inserted into the media store by saveVideoToSystemAlbum and the outcome is shown
     * as a toast; pictures go to DownLoadSaveImg.downBitmapImg with the bitmap from OnClick.
     */
    public void saveMethod() {
        //下载到系统相册

        boolean sureVideo = resultPath.contains(".mp4");
        if (sureVideo) {

            boolean isSaveVideo = saveVideoToSystemAlbum(resultPath, ExhibitionPaymentActivity.this);
            if (isSaveVideo) {
                UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
            } else {
                UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
            }
        } else {
            DownLoadSaveImg.downBitmapImg(this, bitmap);
        }

    }


    /**
     * Prices the plan and starts payment off the UI thread. It branches on productIdAfter, which
     * every caller here sets to the same value as productId just before calling. Prices are whole
     * units stored times 100: year 148 gives 14800, month 24 gives 2400, week 12 gives 1200,
     * single 6 gives 600, and that same value goes to WeixinUtils.wxPay. A finished payment is
     * picked up later by setBuyData on resume.
     */
    public void getWechatBuy(String productId) {
        // Stored so setBuyData and onSuccess can send it to WeiXinBuyYesRequest.
        RXSPTool.putString(ExhibitionPaymentActivity.this, "productId", productId);
        int priceValue1 = 0;
        String productDescription = "";
        if ("com.android.ZQYearsCN.12Month".equals(productIdAfter)) {
            priceValue1 = 148;
            productDescription = "包年会员充值";
            // Each branch reports a start event for its plan before payment begins.
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_YEAR_START);
        } else if ("com.android.ZQYearsCN.1Month".equals(productIdAfter)) {
            priceValue1 = 24;
            productDescription = "包月会员充值";
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_MONTH_START);
        } else if ("com.android.ZQYearsCN.Week".equals(productIdAfter)) {
            priceValue1 = 12;
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_WEEK_START);
            productDescription = "包周会员充值";
        } else {
            priceValue1 = 6;
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_ONE_TIME_START);
            productDescription = "单次处理照片充值";
        }

        RXSPTool.putInt(ExhibitionPaymentActivity.this, "price", priceValue1 * 100);
        // Copied into effectively final locals so the anonymous Runnable can capture them.
        int priceValue = priceValue1;
        String finalproductDescription = productDescription;
        new Thread(new Runnable() {
            @Override
            public void run() {
                //这里执行点击按钮后需要执行的代码
                int totalFee = priceValue * 100;
                String productDescription = finalproductDescription;
                WeixinUtils.wxPay(ExhibitionPaymentActivity.this, totalFee, productDescription);
            }
        }).start();
    }

    /**
     * Marks the row as bought once by writing a non-empty resultPathTwo and saving it. The field
     * is updated as well, so the visibility checks that follow in onSuccess already see the
     * purchase.
     */
    public void setGreenDaoId(long Id) {
        List<User> queryAll = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(Id)});
        for (User user : queryAll) {
            user.setResultPathTwo("已购买单次");
            resultPathTwo = user.getResultPathTwo();
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }


    /**
     * Inserts a media store row for the file, then, on Android 10 or later when the app also
     * targets 10 or later, copies the bytes into that row through copyFile. Below that, only the
     * row built by getVideoContentValues is inserted. The scanner broadcast follows either way.
     * Returns false when copyFile fails or when anything outside the inner IOException catch
     * throws.
     */
    public static boolean saveVideoToSystemAlbum(String videoPath, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues values = getVideoContentValues(new File(videoPath), System.currentTimeMillis());
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                //大于等于Android 10（Q）并且目标版本大于等于29的时候，需要将文件复制到公共目录
                try {
                    ContentResolver resolver = context.getContentResolver();
                    OutputStream uos = resolver.openOutputStream(uri);
                    //复制文件
                    if (!copyFile(videoPath, uos)) {
                        return false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Streams the file at oldPath into fos through a 1444-byte buffer. Returns false without
     * copying when the source does not exist, and false when a read or write throws; fos is closed
     * on the early return too.
     */
    public static boolean copyFile(String oldPath, OutputStream fos) {
        int byteSum = 0;
        // Both streams are closed however the copy ends.
        try (fos) {
            File oldfile = new File(oldPath);
            if (!oldfile.exists()) { //文件不存在时
                Loger.d(TAG, String.format("文件(%s)不存在。", oldPath));
                return false;
            }
            try (InputStream inStream = new FileInputStream(oldPath)) { //读入原文件
                byte[] buffer = new byte[1444];
                int byteRead = 0;
                while ((byteRead = inStream.read(buffer)) != -1) {
                    // The running total only feeds the printout and does not affect the copy.
                    byteSum += byteRead; //字节数 文件大小
                    System.out.println(byteSum);
                    fos.write(buffer, 0, byteRead);
                }
            }
            return true;
        } catch (Exception e) {
            Loger.d(TAG, "复制单个文件操作出错");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Distance between the touch x and the handle's left margin at ACTION_DOWN, kept so the handle
     * does not jump under the finger when moved.
     */
    private int xDelta;

    /**
     * Drags the handle horizontally and resizes pathLayout to match, which moves the split between
     * source and result. Events whose raw x lies within 40 dp of either screen edge are ignored;
     * e.g. on a 1080 px screen at 3x density only x from 121 to 959 counts. Always returns true so
     * the handle receives the rest of the gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int x = (int) motionEvent.getRawX();
        int paddingWidth = Utils.dp2px(ExhibitionPaymentActivity.this, 40);
        if (x > paddingWidth && x < width - paddingWidth) {
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    //x方向按下的值
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    xDelta = x - layoutParams.leftMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                // E.g. down at x 500 with leftMargin 470 gives xDelta 30; moving to 600 sets
                // leftMargin 570 and pathLayout width 570 plus half the handle width, so the split
                // follows the handle's centre.
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    pathLayout.getLayoutParams().width = x - xDelta + contrastDrag.getWidth() / 2;
                    layoutParams1.leftMargin = x - xDelta;
                    layoutParams1.rightMargin =  -50;
                    view.setLayoutParams(layoutParams1);
                    break;
            }
        }
        return true;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition_payment;
    }

    @Override
    protected void initData() {

    }

    /**
     * No presenter; this screen calls its helpers directly.
     */
    @Override
    protected IPresenter initPresenter() {
        return null;
    }


    /**
     * Restarts both players in video mode each time the screen comes back. setBuyData then runs
     * before setLogin, so a pending order is sent off before the buttons and popups are refreshed
     * from the stored token and membership.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoLayout.getVisibility() == View.VISIBLE) {
            videoView.setVideoPath(resultPath);
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
        }
        setBuyData();
        setLogin();
    }

    /**
     * Refreshes isLogin. When a token is stored, members and single buyers lose the popup and both
     * upgrade buttons, and everyone else gets the buttons back; with no token nothing else
     * changes.
     */
    private void setLogin() {
        isLogin = MyApp.whetherTheLanding();
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            boolean members = MyApp.isMembers();
            if (members) {
                //如果是会员，则框框取消
                if (remainder == 0) {
                    subscriptionLayout0.setVisibility(View.GONE);
                } else if (remainder == 1) {
                    subscriptionLayout1.setVisibility(View.GONE);
                } else {
                    subscriptionLayout2.setVisibility(View.GONE);
                }
                contrastBottomBtn.setVisibility(View.GONE);
                bottomContentBtn.setVisibility(View.GONE);
            } else {
                //单次购买
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 0) {
                        subscriptionLayout0.setVisibility(View.GONE);
                    } else if (remainder == 1) {
                        subscriptionLayout1.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout2.setVisibility(View.GONE);
                    }
                } else {
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A non-empty stored "orderId" is taken as a finished payment. It is cleared so a later resume
     * does not send it again, a loading dialog is shown, the attempt counter is set to 1, and
     * WeiXinBuyYesRequest is asked to confirm the order, reporting back to onSuccess.
     */
    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        String openid = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = RXSPTool.getString(this, "token");
        if (orderId != null && orderId.length() > 0) {
            //表示支付成功
            RXSPTool.putString(this, "orderId", null);
            LoadingDialog.getInstance().show(this);
            long firstDayTime = RXSPTool.getLong(this, "FirstDayTime");
            long currentTime = System.currentTimeMillis();

            RXSPTool.putInt(this, "buyRequestCount", 1);
            WeiXinBuyYesRequest.replaceToken(this, openid, productId, orderId, token, outTradeNo, this);
        }
    }

    /**
     * A null bean counts as failure and is retried through replaceToken while the stored
     * "buyRequestCount" is at most 5; past that the user is told, the counter is reset, addBuyFail
     * records the order with this row's id, and the screen finishes. A non-null bean dismisses the
     * dialog, stores token, vip, loginId and, for vip "1", the end time when code is 200, then
     * refreshes visibility and opens the overlay.
     */
    @Override
    public void onSuccess(LoginBean loginBean) {
        // Read from RXSPTool for a possible retry below.
        String orderId = RXSPTool.getString(this, "orderId");
        String openid = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = RXSPTool.getString(this, "token");
        if (loginBean != null) {
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_SUCCESS);
            LoadingDialog.getInstance().dismiss();
            LoginBean.ResultBean LoginBeanResult = loginBean.result;
            if (loginBean.code == 200) {
                String token1 = LoginBeanResult.token;
                RXSPTool.putString(this, "token", token1);
                String vip = LoginBeanResult.vip;
                RXSPTool.putString(this, "vip", vip);
                String cuId = LoginBeanResult.cuId;
                RXSPTool.putString(this, "loginId", cuId);
                if (LoginBeanResult.vip.equals("1")) {
                    String endTime = LoginBeanResult.deadTime;
                    RXSPTool.putString(this, "endTime", endTime);
                }
            } else {
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
                Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
            }
            // Runs for any non-null response, whatever its code, so a single purchase marks this
            // row as soon as a response arrives.
            if ("com.android.ZQYearsCN.Disposable".equals(productIdAfter)) {
                setGreenDaoId(id);
            }
            //更新页面信息
            boolean members = MyApp.isMembers();
            if (members) {
                bottomContentBtn.setVisibility(View.GONE);
                contrastBottomBtn.setVisibility(View.GONE);
                // Here remainder 1 and 2 hide their own popups and any other value hides popup 0.
                if (remainder == 1) {
                    subscriptionLayout1.setVisibility(View.GONE);
                } else if (remainder == 2) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout0.setVisibility(View.GONE);
                }
            } else {
                if (resultPathTwo != null && resultPathTwo.length()>0){
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 1) {
                        subscriptionLayout1.setVisibility(View.GONE);
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout0.setVisibility(View.GONE);
                    }
                }else{
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }
            // Any non-null result opens the overlay just as a preview tap would, placing the
            // handle only if it was never placed before.
            isContrastLayout = true;
            contrastLayout.setVisibility(View.VISIBLE);
            //只有不是video的时候才会去计算Image的大小
            if (contrastVideoLayout.getVisibility() != View.VISIBLE) {
                if (!isDrag) {
                    isDrag = true;
                    setBottomDrag();
                }
            }
            setContrastImageBG();


        } else {
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_FAIL);
            int i = RXSPTool.getInt(this, "buyRequestCount");
            if (i <= 5) {
                WeiXinBuyYesRequest.replaceToken(this, openid, productId, orderId, token, outTradeNo, this);
            } else {
                Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                WeiXinBuyYesRequest.addBuyFail(token, productId, outTradeNo, openid, id);
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }
    }

    /**
     * Posted so the container has its measured size; the blurred background is made 100 px wider
     * and taller than the container, e.g. 1080x1800 becomes 1180x1900.
     */
    public void setContrastImageBG() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();

                FrameLayout.LayoutParams contrastImageLayoutParams = (FrameLayout.LayoutParams) gaussianBlurImg.getLayoutParams();
                contrastImageLayoutParams.width = width + 100;
                contrastImageLayoutParams.height = (height + 100);
                gaussianBlurImg.setLayoutParams(contrastImageLayoutParams);
            }
        });
    }

    /**
     * Posted to run after layout. Sizes both comparison images to the container width so they
     * overlap exactly, then sizes and places the handle near the bottom.
     */
    public void setBottomDrag() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();

                ViewGroup.LayoutParams contrastResultImageLayoutParams = contrastResultPathImg.getLayoutParams();
                contrastResultImageLayoutParams.width = width;
                contrastResultPathImg.setLayoutParams(contrastResultImageLayoutParams);

                ViewGroup.LayoutParams contrastImageLayoutParams = contrastPathImg.getLayoutParams();
                contrastImageLayoutParams.width = width;
                contrastPathImg.setLayoutParams(contrastImageLayoutParams);
                Loger.d("TAG", "onGlobalLayout: " + width);

                int contrastBottomBtnViewHeight = UIUtils.dip2Px(50);
                // The handle's top sits above a 50 dp band for the bottom button, measured with
                // the handle's current height.
                int top = height - contrastDrag.getHeight() - contrastBottomBtnViewHeight;
                int size = 0;
                // Handle size is a quarter of the container width up to 750 px and a third above
                // that, converted with px2dp and used as the params size; e.g. 720 px gives
                // px2dp(180).
                if (width <= 750) {
                    size = Utils.px2dp(ExhibitionPaymentActivity.this, width / 4);
                } else {
                    size = Utils.px2dp(ExhibitionPaymentActivity.this, width / 3);
                }
                RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(size, size);
                // The horizontal position uses the screen width field, not the local container
                // width: half the screen minus half the handle's current width minus 60 px, e.g.
                // 1080 with a 200 px handle gives 540 - 100 - 60 = 380.
                mParams.setMargins(ExhibitionPaymentActivity.this.width / 2 - contrastDrag.getWidth() / 2 - 60, top, 0, 0);
                contrastDrag.setLayoutParams(mParams);
                contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ExhibitionPaymentActivity.this);
            }
        });
    }

    //插入视频到系统相册（DCIM）所需的字段
    public static ContentValues getVideoContentValues(File file, long timeMillis) {
        // One timeMillis fills the taken, modified and added columns; the MIME type is always
        // video/mp4, and SIZE is file.length(), which is 0 for a missing file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeMillis);
        values.put(MediaStore.Video.Media.DATE_ADDED, timeMillis);
        // DCIM is the target folder on Android 10 or later.
        String relativePath = Environment.DIRECTORY_DCIM;
        // Below Android 10 (Q) the column does not exist and the insert would fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
        }
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

}
