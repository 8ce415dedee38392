/*
 * Runs a camera screen that captures a photo, sends it to the crop screen, and collects each
 * cropped result as an unsaved ScanImage record until the user taps save. A capture starts with
 * takePicture and reaches the CameraListener, which writes a JPEG into the temp scan directory and
 * starts cropping. onActivityResult then adds the cropped path to mImageList and updates the
 * preview and counter. Saving empties the temp directory, inserts the whole list in one
 * transaction, posts a ScanImageEvent with code 1001 and closes the screen; closing without saving
 * writes nothing to the database.
 */
package com.example.zqyears_java.view.scan.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.eventbus.ScanImageEvent;
import com.example.zqyears_java.greendao.bean.ScanImage;
import com.example.zqyears_java.greendao.db.ScanImageDao;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.ZQCropImageActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZQScanningActivity extends BaseActivity {

    private static final String TAG = "ZQScanningActivity";
    @BindView(R.id.scanning_close)
    TextView scanningClose;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.flash_btn)
    RelativeLayout flashBtn;
    @BindView(R.id.flash_btn_img)
    ImageView flashBtnImg;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.take_photo)
    ImageView takePhoto;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    /**
     * Mirrors the flash mode that initView sets to Flash.ON, so it must start true; the flash
     * button flips this flag and the camera setting together.
     */
    private boolean flash = true;

    /**
     * Cropped shots from this session in capture order; none of them reach the database until save
     * is tapped.
     */
    private List<ScanImage> mImageList = new ArrayList<>();

    /**
     * Starts the screen with no extras and no result request, so callers learn of saved images
     * only through the EventBus event posted on save.
     */
    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, ZQScanningActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scanning;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleBar);
        cameraView.setFlash(Flash.ON);
        cameraView.setPlaySounds(false);
        // Binding the camera to the activity lifecycle lets it open and close with the screen
        // without manual start or stop calls.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);
        UIUtils.showToast(getString(R.string.place_photo_in_viewfinder), Toast.LENGTH_LONG);
    }

    @OnClick({R.id.flash_btn, R.id.scanning_close, R.id.take_photo, R.id.save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flash_btn:
                // The flag decides the direction of the toggle, so it and the icon always change
                // in the same branch as the camera's flash mode.
                if (flash) {
                    cameraView.setFlash(Flash.OFF);
                    flash = false;
                    flashBtnImg.setImageResource(R.mipmap.flash_off);
                } else {
                    cameraView.setFlash(Flash.ON);
                    flash = true;
                    flashBtnImg.setImageResource(R.mipmap.flash_on);
                }
                break;
            case R.id.scanning_close:
                finish();
                break;
            case R.id.take_photo:
                cameraView.takePicture();
                break;
            case R.id.save_btn:
                // save
                deleteTempFiles();
                saveToDb();
                EventBus.getDefault().post(new ScanImageEvent(1001));
                finish();
                break;
        }
    }

    /**
     * Removes each entry in the temp scan directory, walking the listing from the end. It does
     * nothing when the path is missing or not a directory, and a null listing from listFiles is
     * treated as empty.
     */
    private void deleteTempFiles() {
        File file = new File(Constant.SCAN_IMAGE_TEMP_PATH);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) return;
            for (int i = files.length - 1; i >= 0; i--) {
                files[i].delete();
            }
        }
    }

    /**
     * insertInTx writes every collected record inside one transaction; an empty list writes
     * nothing.
     */
    private void saveToDb() {
        ScanImageDao scanImageDao = DaoManager.getInstance().getDaoSession().getScanImageDao();
        scanImageDao.insertInTx(mImageList);
    }

    /**
     * Called for each picture that takePicture delivers.
     */
    private CameraListener mCameraListener = new CameraListener() {
        @Override
        public void onPictureTaken(PictureResult result) {
            // The name is built from the current time in milliseconds.
            String filename = System.currentTimeMillis() + ".jpg";
            String directory = Constant.SCAN_IMAGE_TEMP_PATH;
            File dir = new File(directory);
            // Creates the temp directory on the first capture, because deleteTempFiles only
            // empties it and never recreates it.
            if (!dir.exists()) dir.mkdirs();
            // toFile writes in the background, so the crop screen is started from its callback,
            // after the file has been written.
            result.toFile(new File(dir, filename), file -> {
                Uri sourceUri = Uri.fromFile(file);
                ZQCropImageActivity.startActivityForResult(ZQScanningActivity.this, sourceUri);
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop's request code with RESULT_OK and data is handled. A cancelled crop adds
        // nothing.
        if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK && data != null) {
            // The crop screen returns its output location under RESULT_URI.
            final Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            mImageList.add(generateDbBean(resultUri));
            Glide.with(this)
                    .load(resultUri)
                    .into(preview);
            // The button label shows the running count; after three crops, "3" is formatted into
            // save_numbers.
            saveBtn.setText(String.format(getString(R.string.save_numbers), String.valueOf(mImageList.size())));
            preview.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);

            UIUtils.showToast(getString(R.string.ready_to_scan_next));
        }
    }

    /**
     * Builds an unsaved record that holds the current time, which the grid uses for newest-first
     * ordering, and the file path taken from the crop's Uri.
     */
    private ScanImage generateDbBean(Uri resultUri) {
        ScanImage scanImage = new ScanImage();
        scanImage.setTime(System.currentTimeMillis());
        scanImage.setOriginalPath(resultUri.getPath());
        return scanImage;
    }

}
