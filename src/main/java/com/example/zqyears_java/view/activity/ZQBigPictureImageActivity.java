/*
 * Shows one of nine bundled sample images at full size, and passes the chosen position on to
 * ZQPictureProcessActivity. Callers start this screen through getClassIntent with a position,
 * which initView reads back. Only a nonzero position loads an image, hides the crop icon and sets
 * the repair title. A tap on the layout button opens the processing screen with the same position
 * and closes this one. The return image only closes this screen.
 */
package com.example.zqyears_java.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;

public class ZQBigPictureImageActivity extends BaseActivity {

    private static final String TAG = "BigPictureImageActivity";

    @BindView(R.id.big_picture_img)
    ImageView bigImg;
    @BindView(R.id.big_picture_layoutbtn)
    RelativeLayout bigLayoutBtn;
    @BindView(R.id.activity_big_picture_layout)
    LinearLayout linearLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * 裁剪图片
     */
    @BindView(R.id.image_cutting)
    ImageView cuttingImage;


    /**
     * A 1-based index into IMAGE_IDS; 0 means the starter passed no position.
     */
    private int freePosition;
    public static void getClassIntent(Activity activity, int position) {
        Intent intent = new Intent(activity, ZQBigPictureImageActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_big_picture_image;
    }

    /**
     * Looked up by position minus one, so position 1 shows the first entry and position 9 shows
     * the last.
     */
    private static final int[] IMAGE_IDS = new int[] {
            R.mipmap.free_experience_original1,
            R.mipmap.free_experience_original2,
            R.mipmap.free_experience_original3,
            R.mipmap.free_experience_original4,
            R.mipmap.free_experience_original5,
            R.mipmap.free_experience_original6,
            R.mipmap.free_experience_original7,
            R.mipmap.free_experience_original8,
            R.mipmap.free_experience_original9
    };
    @Override
    protected void initView() {
        MyApp.addDestoryActivity(this,"动画请求页面");
        freePosition = getIntent().getIntExtra("position", 0);
        // With the default 0, the layout's own image, crop icon and title stay as inflated.
        if (freePosition != 0) {
            setBigImage(freePosition);
            cuttingImage.setVisibility(View.GONE);
            titleTv.setText(getString(R.string.home_old_photo_repair));
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.return_img, R.id.big_picture_layoutbtn})
    public void OnClick(View v) {
        switch (v.getId()){
            case R.id.return_img:
                finish();
                break;
            case R.id.big_picture_layoutbtn:
                // A second tap in quick succession is dropped, so the processing screen is not
                // opened twice.
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // The same position goes forward, so the next screen works on the image shown
                // here.
                ZQPictureProcessActivity.getClassIntent(this,freePosition );
                finish();
                break;
            default:
                break;
        }
    }

    public void setBigImage(int position) {
        // Positions outside 1 to 9 load nothing and never index past the array. For example, 3
        // loads IMAGE_IDS[2].
        if (position > 0 && position <10) {
            Glide.with(this).load(IMAGE_IDS[position - 1]).into(bigImg);
        }
    }
}
