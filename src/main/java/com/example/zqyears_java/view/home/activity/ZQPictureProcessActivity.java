/*
 * A waiting screen shown while a photo is processed, with two entry modes chosen by the intent.
 * With a path and type, it registers on EventBus, starts a 50-second countdown that steps the
 * progress bar and status text, and starts GetPictureService; a ProcessImageEvent then either
 * opens the payment screen for the stored result or shows a failure and closes. With a
 * freePosition, it shows a bundled sample image and runs a 4-second timer that opens
 * ZQFreeAfterActivity. The backHome flag, set when the user leaves, keeps a late result from
 * opening the payment screen; onDestroy stops both timers and unregisters.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.eventbus.ProcessImageEvent;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.FastBlurUtil;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.NumberUtils;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.ExhibitionPaymentActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;
import com.example.zqyears_java.view.service.GetPictureService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍摄照片处理等待页面
 */
public class ZQPictureProcessActivity extends BaseActivity {

    private static final String TAG = "ZQPictureProcessActivity";

    @BindView(R.id.activity_picture_process_img) RadiusImageView imageView;
    @BindView(R.id.activity_picture_process_reLayout) RelativeLayout relativeLayout;
    @BindView(R.id.picture_process_view) View processView;
    @BindView(R.id.picture_process_text) TextView processText;
    @BindView(R.id.process_image_bg) ImageView processImgBg;
    private Bitmap fastBlur;
    @BindView(R.id.activity_picture_process_btn) Button processBtn;
    @BindView(R.id.picture_process_text_layout) LinearLayout textLayout;
    @BindView(R.id.process_history_layout) RelativeLayout historyLayout;
    @BindView(R.id.picture_process_img_bg_layout) RelativeLayout imgBgLayout;
    @BindView(R.id.process_fail_layout) RelativeLayout failLayout;
    private ProgressBar progressBar;

    /**
     * freePosition stays 0 in photo mode; any nonzero value selects the free sample mode.
     */
    private int type, freePosition;
    private String path, resultPath;

    /**
     * Length of the main countdown in milliseconds, read when the timer is built in initView; with
     * a 1000 ms interval that gives about 50 ticks.
     */
    private int count = 50000;
    private CountDownTimer timer;
    private CountDownTimer freeTimer;

    /**
     * Set once the user leaves by the back key or the history button, so onImageProcessed stops
     * short of the payment screen.
     */
    private boolean backHome;
    @BindView(R.id.picture_process_bg_icon) ImageView pictureProcessImgBg;

    /**
     * Photo mode entry; freePosition is left out, so it reads back as 0.
     */
    public static void getClassIntent(Context context, String path, int type){

        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Free mode entry; no path or type is sent.
     */
    public static void getClassIntent(Context context, int freePosition){

        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("freePosition", freePosition);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {

        return R.layout.activity_picture_process ;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        timer = new CountDownTimer(count, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division floors the remaining time, so 40,700 ms gives 40, which selects
                // the second status text.
                long secondsLeft = millisUntilFinished / 1000;

                if (secondsLeft < 0)
                   onCancel();

                Loger.d(TAG, "onTick: 倒计时："+secondsLeft);

                // Each tick adds 1 to the bar; onImageProcessed adds the remaining 50.
                progressBar.incrementProgressBy(1);

                if (secondsLeft == 49){

                    processText.setText(R.string.process_step1);
                }

                if (secondsLeft == 40) {

                    // Types 13 and 17 use one set of step texts and every other type uses the
                    // second set; the same split recurs at each step and in the free timer.
                    if (type == 13 || type == 17){

                        processText.setText(R.string.process_type0_step2);

                    }else {

                        processText.setText(R.string.process_type1_step2);
                    }

                }else if (secondsLeft == 30) {

                    if (type == 13 || type == 17){

                        processText.setText(R.string.process_type0_step3);

                    }else {

                        processText.setText(R.string.process_type1_step3);
                    }

                }else if (secondsLeft == 15){

                    if (type == 13 || type == 17){

                        processText.setText(R.string.process_step4);

                    }else {

                        processText.setText(R.string.process_type1_step4);
                    }
                }
            }

            @Override
            public void onFinish() {

                // When the countdown runs out with no result yet, the status text is swapped for
                // the history prompt unless the failure layout is already showing;
                // picture_process_continue_text swaps it back.
                if (failLayout.getVisibility() != View.VISIBLE){

                    historyLayout.setVisibility(View.VISIBLE);

                    textLayout.setVisibility(View.GONE);
                }
            }
        };

        // Free mode timer: four seconds in one-second ticks, mapped to fixed progress values.
        freeTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                if (millisUntilFinished < 1000)
                    onCancel();

                Loger.d(TAG, "onTick 免费体验 : "+millisUntilFinished);

                // Bands of remaining time pick the step; 2,600 ms falls below 3000, which sets the
                // bar to 25 and shows the second step text. Below 1000 the bar reaches 50 and the
                // last step shows.
                if (millisUntilFinished < 1000) {

                    progressBar.setProgress(50);

                    if (type == 13 || type == 17){

                        processText.setText(R.string.process_step4);

                    }else {

                        processText.setText(R.string.process_type1_step4);
                    }

                }else if (millisUntilFinished < 2000) {

                    progressBar.setProgress(38);

                    if (type == 13 || type == 17){

                        processText.setText(R.string.process_type0_step3);

                    }else {

                        processText.setText(R.string.process_type1_step3);
                    }

                }else if (millisUntilFinished < 3000) {

                    progressBar.setProgress(25);

                    if (type == 13 || type == 17){

                        processText.setText(R.string.process_type0_step2);

                    }else {

                        processText.setText(R.string.process_type1_step2);
                    }

                }else if (millisUntilFinished < 4000){

                    processText.setText(R.string.process_step1);

                    progressBar.setProgress(13);
                }
            }

            @Override
            public void onFinish() {

                Loger.d(TAG, "onFinish");

                // Opens the follow-up screen for the same sample and closes this one.
                if (freePosition != 0){

                    ZQFreeAfterActivity.getFreeIntent(ZQPictureProcessActivity.this, freePosition);

                    finish();
                }
            }
        };

        backHome = false;

        // The bar must be found before either timer starts, because both tick on it.
        progressBar = findViewById(R.id.process_progressBar);

        Intent intent = getIntent();

        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", 0);

        /**
         * 免费体验
         */
        freePosition = intent.getIntExtra("freePosition", 0);

        // Free mode returns early, so it performs no EventBus registration, countdown or service
        // start.
        if (freePosition != 0){

            freeTimer.start();

            setBigImage(freePosition);

            return;
        }

        // Registration comes before the service starts, so the service's result event has a
        // subscriber.
        EventBus.getDefault().register(this);

        //Assign path and show the image.
        if (path != null && path.length() > 0) {

            Glide.with(this).load(path).into(imageView);

            // The path is kept in WeakDataHolder and saved in preferences under "path" so other
            // screens can read it back.
            WeakDataHolder.setPath(path);
            RXSPTool.putString(this, "path", path);

            // The photo is decoded at screen size and blurred with radius 35 to serve as the
            // background.
            Bitmap bitmap = FastBlurUtil.doBlur(BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT), 35, false);

            Glide.with(this).load(bitmap).into(processImgBg);
        }

        //开始倒计时
        timer.start();

        startService();
    }

    /**
     * 免费体验点击图片之后显示大图
     */
    public void setBigImage(int position) {

        // Positions 1 to 9 map to IMAGE_IDS index position − 1, so 3 shows the third original;
        // other values leave both views empty.
        if (position > 0 && position < 10) {

            Glide.with(this).load(IMAGE_IDS[position - 1]).into(imageView);

            Glide.with(this).load(IMAGE_IDS[position - 1]).into(processImgBg);
        }
    }

    /**
     * Order matters: entry n − 1 belongs to sample position n.
     */
    private static final int[] IMAGE_IDS = {
            R.mipmap.free_experience_original1,
            R.mipmap.free_experience_original2,
            R.mipmap.free_experience_original3,
            R.mipmap.free_experience_original4,
            R.mipmap.free_experience_original5,
            R.mipmap.free_experience_original6,
            R.mipmap.free_experience_original7,
            R.mipmap.free_experience_original8,
            R.mipmap.free_experience_original9};

    @Override
    protected IPresenter initPresenter() {

        return null;
    }

    private static final int PICTURE_PROCESS_ISFROM = 1100;

    //开启服务
    private void startService() {

        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);

        // A fresh random id is generated each time the service is started and is passed along with
        // path and type.
        String processId = NumberUtils.getUUIDRandom();

        intent.putExtra("processId", processId);

        startService(intent);
    }

    //获取返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed, and backHome is set before finishing so that no payment screen
        // follows.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            backHome = true;

            finish();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.activity_picture_process_btn, R.id.picture_process_continue_text})
    public void OnClick(View v){

        switch (v.getId()) {

            case R.id.activity_picture_process_btn : {

                // Leaves for the history list in MainActivity; CLEAR_TOP returns to an existing
                // MainActivity instead of stacking a new one, and MyApp.destoryActivity is called
                // before this screen finishes.
                backHome = true;

                Intent intent = new Intent(ZQPictureProcessActivity.this,MainActivity.class);
                intent.putExtra("isHistory", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApp.destoryActivity();

                finish();

                break;
            }

            case R.id.picture_process_continue_text : {

                historyLayout.setVisibility(View.GONE);

                textLayout.setVisibility(View.VISIBLE);

                break;
            }
        }
    }

    /**
     * 图片处理成功
     */
    private void onImageProcessed(long id) {

        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(id);

        // A missing record, an empty result path or a non-positive id counts as failure: a toast
        // is shown and the screen closes.
        if (user == null || user.getResultPath() == null || user.getResultPath().length() <= 0 || id <= 0){

            runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));

            finish();

           return;
        }

        resultPath = user.getResultPath();

        // If the user has already left, nothing further is done with the result.
        if (backHome == false) {

            // Adds the 50 that the countdown does not supply, then hands over to the payment
            // screen with the record id.
            progressBar.incrementProgressBy(50);

            // The result path is kept in WeakDataHolder and saved in preferences under
            // "resultPath".
            WeakDataHolder.setResultPath(resultPath);
            RXSPTool.putString(this, "resultPath", resultPath);

            ExhibitionPaymentActivity.getClassIntent(ZQPictureProcessActivity.this, id);
            finish();
        }
    }

    /**
     * Status values carried by ProcessImageEvent; any other status counts as a general failure.
     */
    private final static int
            /**
             * 照片处理成功
             */
            PROCESS_SUCCESS = 2001,
            /**
             * 没人脸
             */
            FACE_NOT_DETECTED = 2003;

    /**
     * Subscribing to Object delivers every posted event on the main thread; only a
     * ProcessImageEvent with code 1002 is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {

        if (o instanceof ProcessImageEvent){

            ProcessImageEvent event = (ProcessImageEvent)o;

            int code = event.getCode();

            int status = event.getStatus();

            if (code == 1002) {

                if (status == PROCESS_SUCCESS) {

                    onImageProcessed(event.getId());

                }else if (status == FACE_NOT_DETECTED){

                    // The no-face toast stays for 3000 ms, and the screen closes as it does for
                    // other failures.
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));

                    finish();

                }else {

                    runOnUiThread(() -> Toast.makeText(ZQPictureProcessActivity.this, getString(R.string.picture_process_failed), Toast.LENGTH_SHORT).show());

                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the main countdown so its ticks do not keep updating a destroyed screen.
        onCancel();
        // A free sample left before its end opens nothing.
        freeTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancels the main countdown; the free timer's last tick also calls this, and in free mode the
     * main countdown was never started.
     */
    public void onCancel() {

        count = 30000;
        timer.cancel();
    }
}
