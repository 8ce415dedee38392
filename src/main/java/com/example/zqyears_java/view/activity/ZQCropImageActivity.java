/*
 * Lets the user crop an image given by a Uri and saves the crop as a JPEG. The saved file is then
 * returned to the caller or passed to the next screen. startActivityForResult sends no type, so
 * type 0 returns the file's Uri under RESULT_URI. startActivity with a nonzero type instead
 * fetches the remaining daily uses from the server and, after cropping, opens
 * ZQPhotoAnalysisActivity for type 13 or ZQPictureProcessActivity for other types. The image loads
 * only once read-storage permission is held, either at once or from the permission callback.
 */
package com.example.zqyears_java.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.constans.CustomEvent;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.RxUtils;
import com.example.zqyears_java.utils.SignUtils;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.home.activity.ZQPhotoAnalysisActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.example.zqyears_java.view.widget.crop.CropBitmapUtils;
import com.example.zqyears_java.view.widget.crop.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class ZQCropImageActivity extends BaseActivity {

    private static final String TAG = "ZQCropImageActivity";

    /**
     * The request code passed to startActivityForResult, so a caller can match the crop result to
     * this screen.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 100;

    public static final int RESULT_CODE_CROP_SUCCESS = 200;

    public static final String RESULT_URI = "RESULT_URI";

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvConfirm)
    TextView rightText;
    @BindView(R.id.mCropImageView)
    CropImageView mCropImageView;
    @BindView(R.id.llRectCustom)
    LinearLayout llRectCustom;
    @BindView(R.id.llRect1_2)
    LinearLayout llRect1_2;
    @BindView(R.id.llRect3_2)
    LinearLayout llRect3_2;
    @BindView(R.id.llRect4_3)
    LinearLayout llRect4_3;
    @BindView(R.id.llRect16_9)
    LinearLayout llRect16_9;

    private Uri uri;

    private int type;
    private boolean needResult;
    /**
     * The number of crops still allowed. It starts at 1, so confirm works when no token is stored
     * or no server reply has come. getRiskManager overwrites it on a 200 reply.
     */
    private int residueNum = 1;

    /**
     * Matched in onRequestPermissionsResult to recognise this screen's own storage request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static void startActivity(Activity activity, Uri uri, int type) {
        Intent intent = new Intent(activity, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    @Override
    protected void initView() {

        UIUtils.addTopMargin(mContext, titleLayout);

        Intent intent = getIntent();
        // A missing type defaults to 0, which selects result mode below.
        type = intent.getIntExtra("type", 0);
        uri = intent.getParcelableExtra("uri");
        // The caller must supply the uri extra; without it, this line throws a
        // NullPointerException.
        Loger.e(TAG, "uri : " + uri.toString());

        CustomEvent.sendEvent(type, CustomEvent.EventType.CUTTING_SHOW);

        llRectCustom.setSelected(true);
        UIUtils.showToast(getString(R.string.drag_corner_to_adjust));

        // Type 0 returns the crop to the caller and skips the quota check. Any other type asks the
        // server for the quota first.
        if (type == 0) {
            needResult = true;
        } else {
            needResult = false;
            getRiskManager();
        }

        // The image is loaded here or, after a prompt, in onRequestPermissionsResult.
        requestPermission();
    }

    /**
     * Only read permission is checked, though both read and write are requested. Holding read
     * alone is enough to skip the prompt and load at once.
     */
    private void requestPermission() {
        //先判断有没有权限 ，没有就在这里进行权限的申请
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限，则申请权限
            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

        } else {
            //说明已经获取到读写权限了
            setBitmap(uri);
        }
    }

    private void setBitmap(Uri sourceUri) {
        // Decodes a downsampled bitmap sized against the screen dimensions, reads the image's EXIF
        // rotation, then turns the bitmap by that many degrees. A photo stored sideways therefore
        // appears upright in the crop view.
        CropBitmapUtils.RotateBitmapResult rotateResult = CropBitmapUtils.rotateBitmapByExif(CropBitmapUtils.decodeSampledBitmap(this, sourceUri, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT).bitmap, this, sourceUri);
        Bitmap cropBitmap = CropBitmapUtils.rotateBitmap(rotateResult.bitmap, rotateResult.degrees);

        // A null bitmap means the image could not be decoded. The user is asked to pick again and
        // the screen closes.
        if (cropBitmap == null) {
            UIUtils.showToast(getString(R.string.请重新选择图片));
            finish();
            return;
        }

        mCropImageView.setImageBitmap(cropBitmap);
        // Starts in the same free-form mode as the custom option preselected in initView.
        mCropImageView.setRatio(0, false);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults is ignored. Only the first entry, read permission, decides whether
        // the image loads.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow
                setBitmap(uri);
            }else {
                //权限被用户拒绝了
                Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected void initData() {

    }

    /**
     * Clears every ratio option so that, after each tap handler selects its own, exactly one is
     * highlighted.
     */
    private void resetRect() {
        llRectCustom.setSelected(false);
        llRect1_2.setSelected(false);
        llRect3_2.setSelected(false);
        llRect4_3.setSelected(false);
        llRect16_9.setSelected(false);
    }

    @OnClick({R.id.return_img, R.id.llRectCustom, R.id.llRect1_2, R.id.llRect3_2, R.id.llRect4_3, R.id.llRect16_9, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                setResultCancel();
                break;
            case R.id.tvConfirm:
                CustomEvent.sendEvent(type, CustomEvent.EventType.CUTTING_CONFIRM);
                // residueNum is still 1 until the quota reply arrives, so cropping is allowed
                // before then.
                if (residueNum > 0) {
                    // The crop result arrives in setResultBitmap, which writes the file and moves
                    // on.
                    mCropImageView.crop(this::setResultBitmap, true);
                } else {
                    UIUtils.showToast(getString(R.string.upper_limit_today_continue_tomorrow));
                }
                break;
            case R.id.llRectCustom:
                resetRect();
                llRectCustom.setSelected(true);
                // Free-form again, the same call setBitmap makes.
                mCropImageView.setRatio(0, false);
                break;
            case R.id.llRect1_2:
                resetRect();
                llRect1_2.setSelected(true);
                // Ratios are width over height: 0.5 is 1:2, 1.5 is 3:2, 1.3333334 is 4:3 and
                // 1.77777778 is 16:9.
                mCropImageView.setRatio(0.5f);
                break;
            case R.id.llRect3_2:
                resetRect();
                llRect3_2.setSelected(true);
                mCropImageView.setRatio(1.5f);
                break;
            case R.id.llRect4_3:
                resetRect();
                llRect4_3.setSelected(true);
                mCropImageView.setRatio(1.3333334f);
                break;
            case R.id.llRect16_9:
                resetRect();
                llRect16_9.setSelected(true);
                mCropImageView.setRatio(1.77777778f);
                break;
            default:
                break;
        }
    }

    private void setResultBitmap(Bitmap croppedBitmap) {
        try {
            File directoryFile = new File(Constant.SCAN_IMAGE_FINAL_PATH);
            if (!directoryFile.exists() ) {
                directoryFile.mkdirs();
            }
            // Named by the current time in milliseconds, so crops saved in different milliseconds
            // get distinct files.
            String outputName = System.currentTimeMillis() + ".jpg";
            File outputFile = new File(directoryFile, outputName);

            Uri outputUri = Uri.fromFile(outputFile);
            writeBitmapToUri(croppedBitmap, outputUri);

            // Result mode hands back a file Uri. Otherwise, only the path string goes to the next
            // screen.
            if (needResult) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_URI, outputUri);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Type 13 goes to photo analysis; every other nonzero type goes to picture
                // processing.
                if (type == 13) {
                    ZQPhotoAnalysisActivity.getClassIntent(mActivity, outputUri.getPath(),type);
                } else {
                    ZQPictureProcessActivity.getClassIntent(mActivity, outputUri.getPath(),type);
                }
                finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * compress the bitmap as JPEG and write it to the given uri
     */
    private void writeBitmapToUri(Bitmap bitmap, Uri uri) throws FileNotFoundException {
        OutputStream outputStream = null;
        try {
            // openOutputStream can throw FileNotFoundException, which propagates to the catch in
            // setResultBitmap.
            outputStream = getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG quality, so the crop is saved with the least
            // compression loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } finally {
            // The stream is closed even if compress fails, and an error on close is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException exc) {
                }
            }
        }
    }

    /**
     * 用户按返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResultCancel();
    }

    /**
     * Used by both the back arrow and the back key, so a result-mode caller receives
     * RESULT_CANCELED and no Uri.
     */
    private void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Asks the server how many crops remain for this type. The fields go into a TreeMap so
     * SignUtils sees them in key order, and the sign is added only afterwards, so it is not part
     * of its own input. Without a stored token the method returns early and residueNum stays 1.
     */
    private void getRiskManager() {
        Loger.e(TAG, "getRiskManager");
        String token = RXSPTool.getString(this, "token");
        if (TextUtils.isEmpty(token)) {
            Loger.e(TAG, "token is null");
            return;
        }

        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("appKey", "YOUR_APP_KEY");
        sortedMap.put("bundleId", deviceInfo.get("bundleId"));
        // The server code comes from the screen type through Constant.getCodeByType.
        sortedMap.put("code", String.valueOf(Constant.getCodeByType(type)));
        sortedMap.put("timestamp", deviceInfo.get("timestamp"));
        sortedMap.put("token", token);
        String requestSign = SignUtils.getRequestSign(sortedMap);
        sortedMap.put("sign", requestSign);

        String signString = GsonUtils.toJson(sortedMap);
        NetUtil.getHomeApi().getRiskManage(NetUtil.getJsonRequestBody(signString))
                .compose(RxUtils.rxScheduler())
                .subscribe(
                        bean -> {
                            // Only code 200 updates residueNum. Other codes and thrown errors are
                            // logged and leave it unchanged.
                            if (bean.getCode() == 200) {
                                residueNum = bean.getResult().getResidueNum();
                                Loger.e(TAG, "residueNum : " + residueNum);
                                // At zero or below, the confirm text turns grey and a confirm tap
                                // only shows the limit toast.
                                if (residueNum <= 0) {
                                    Toast.makeText(mContext, R.string.upper_limit_today_continue_tomorrow,
                                            Toast.LENGTH_SHORT).show();
                                    rightText.setTextColor(getResources().getColor(R.color.gray));
                                }
                            } else {
                                Loger.e(TAG, "error code : " + bean.getCode()+ ", message : " + bean.getMessage());
                            }
                        }, throwable -> {
                            Loger.e(TAG, throwable.getMessage());
                        });
    }
}
