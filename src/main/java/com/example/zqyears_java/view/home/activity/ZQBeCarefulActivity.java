/*
 * pathLayout's width follows the centre of the drag handle imgDrag. initView sets it to half the
 * sample, and onTouch moves it with the finger. type comes from the launching intent, and all
 * three action buttons pass it unchanged to ZQPhotoSelectActivity. The activity is its own touch
 * listener for the handle.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;
import com.example.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * Notes before an old-photo repair: a before/after sample with a handle that moves the split, three
 * free samples that open their preview, and buttons that go on to photo selection for the type.
 * Views and clicks are wired by ZQBeCarefulActivity_ViewBinding.
 */
public class ZQBeCarefulActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * These fields are filled by ZQBeCarefulActivity_ViewBinding and stay null until that binding
     * runs.
     */
    @BindView(R.id.title_tv) TextView titleTxt;
    @BindView(R.id.activity_be_careful_big_picture_layout) RelativeLayout bigPictureLayout;
    @BindView(R.id.activity_be_careful_max_layout) LinearLayout maxLayout;
    @BindView(R.id.activity_be_careful_resultPath) RadiusImageView resultPathImg;
    /**
     * Its width is set in pixels to the x of the handle's centre.
     */
    @BindView(R.id.activity_be_careful_pathLayout) ViewGroup pathLayout;
    @BindView(R.id.activity_be_careful_path) RadiusImageView pathImg;
    /**
     * The drag handle. Its leftMargin in the RelativeLayout is its position.
     */
    @BindView(R.id.activity_be_careful_bottomDrag) ImageView imgDrag;
    @BindView(R.id.activity_be_careful_big_picture_img1) RadiusImageView bigPictureImg1;
    @BindView(R.id.activity_be_careful_big_picture_img2) RadiusImageView bigPictureImg2;
    @BindView(R.id.activity_be_careful_big_picture_img3) RadiusImageView bigPictureImg3;
    @BindView(R.id.activity_be_careful_big_picture_layout1) RelativeLayout bigPictureLayout1;
    @BindView(R.id.activity_be_careful_big_picture_layout2) RelativeLayout bigPictureLayout2;
    @BindView(R.id.activity_be_careful_big_picture_layout3) RelativeLayout bigPictureLayout3;
    @BindView(R.id.activity_be_careful_laojiu_text1) TextView oldText1;
    @BindView(R.id.activity_be_careful_laojiu_text2) TextView oldText2;
    @BindView(R.id.activity_be_careful_laojiu_text3) TextView oldText3;
    @BindView(R.id.activity_be_careful_free_btn) Button freeBtn;
    @BindView(R.id.activity_be_careful_btn) Button carefulBtn1;
    @BindView(R.id.activity_be_careful_btn2) Button carefulBtn2;

    /**
     * The processing type from the intent, passed on to photo selection.
     */
    private int type;
    /**
     * The distance from the handle's left edge to the finger at ACTION_DOWN, kept through the drag
     * so the handle does not jump.
     */
    private int xDelta;

    /** Opens the notes for the processing type that the buttons then select photos for. */
    public static void getClassIntent(Context context, int type) {
        Intent intent = new Intent(context, ZQBeCarefulActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqbe_careful;
    }

    @Override
    protected void initView() {
        // Defaults to 13 when the intent has no type extra.
        type = getIntent().getIntExtra("type", 13);
        titleTxt.setText(R.string.home_old_photo_repair);
        // The split starts in the middle of the sample.
        bigPictureLayout.post(() -> {
            // post runs after the first layout, so the width has been measured and is not 0.
            int width = bigPictureLayout.getWidth();
            pathLayout.getLayoutParams().width = width / 2;
            pathLayout.requestLayout();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgDrag.getLayoutParams();
            // Example: a sample 1000 px wide and a handle 60 px wide give pathLayout 500 and
            // leftMargin 470, with the handle centred on the split.
            lp.leftMargin = width / 2 - imgDrag.getWidth() / 2;
            imgDrag.setLayoutParams(lp);
        });
        imgDrag.setOnTouchListener(this);
    }

    /** Dragging the handle sideways moves the split with it, as ZQFreeAfterActivity does. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The raw screen x, so the handle's own movement does not shift the coordinates.
        int x = (int) event.getRawX();
        int edge = Utils.dp2px(this, 20.0F);
        // Events within 20 dp of 0 or of the sample's width are ignored, which keeps the handle
        // inside the sample.
        if (x > edge && x < bigPictureLayout.getWidth() - edge) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // ACTION_MASK strips the pointer index bits.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    xDelta = x - lp.leftMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: DOWN at x 500 with margin 470 makes xDelta 30. MOVE to 700 sets the
                    // margin to 670 and the width to 670 + 30 = 700, which keeps a 60 px handle's
                    // centre under the finger.
                    pathLayout.getLayoutParams().width = x - xDelta + v.getWidth() / 2;
                    pathLayout.requestLayout();
                    lp.leftMargin = x - xDelta;
                    v.setLayoutParams(lp);
                    break;
            }
        }
        // Always consumes the event, so the handle keeps getting MOVE events for the whole drag.
        return true;
    }

    @OnClick({R.id.activity_be_careful_big_picture_img1, R.id.activity_be_careful_big_picture_img2,
            R.id.activity_be_careful_big_picture_img3, R.id.activity_be_careful_free_btn,
            R.id.activity_be_careful_btn, R.id.activity_be_careful_btn2, R.id.return_img})
    public void OnClick(View v) {
        // The three action buttons all lead to the same photo selection for type.
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_be_careful_big_picture_img1:
                // The sample number, 1 to 3, goes to the preview.
                ZQBigPictureImageActivity.getClassIntent(this, 1);
                break;
            case R.id.activity_be_careful_big_picture_img2:
                ZQBigPictureImageActivity.getClassIntent(this, 2);
                break;
            case R.id.activity_be_careful_big_picture_img3:
                ZQBigPictureImageActivity.getClassIntent(this, 3);
                break;
            case R.id.activity_be_careful_free_btn:
            case R.id.activity_be_careful_btn:
            case R.id.activity_be_careful_btn2:
                ZQPhotoSelectActivity.getClassIntent(this, type);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        // This screen has no presenter.
        return null;
    }
}
