/*
 * Shows the chosen photo, fetches per-app quality thresholds from the server, rates the photo on a
 * background thread, and then either warns the user or forwards straight to
 * ZQPictureProcessActivity. Control runs from getAnalysisNumeric to onSuccess, then
 * checkMachineRepairEnable, then handleResult. Request failures, unusable threshold data, failed
 * ratings and passing ratings all end in gotoProcessImage, which forwards path and type and
 * finishes this screen. The two threshold fields are written in onSuccess before rating starts, so
 * handleResult compares against server values. When a warning is shown, the buttons in the dialog
 * decide the next screen.
 */
package com.example.zqyears_java.view.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.model.bean.AnalysisNumericalBean;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.PhotoRating;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.RxUtils;
import com.example.zqyears_java.utils.SignUtils;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.ZQAiRepairWebActivity;
import com.example.zqyears_java.view.widget.LoadingDialog;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片分析页
 */
public class ZQPhotoAnalysisActivity extends BaseActivity {

    private static final String TAG = "ZQPhotoAnalysisActivity";

    /**
     * Image location and processing type from the starting intent; both are forwarded unchanged to
     * the processing screen.
     */
    private String path;
    private int type;
    private Context mContext;

    @BindView(R.id.rlDialogView) RelativeLayout rlDialogView;
    @BindView(R.id.analysis_close_btn) TextView closeBtn;
    @BindView(R.id.process_img) ImageView processImg;
    @BindView(R.id.manual_repair_btn) TextView manualRepairBtn;
    @BindView(R.id.intelligent_repair_btn) TextView intelligentRepairBtn;

    /**
     * Warning labels are looked up by id in initView rather than bound; handleResult makes each
     * one visible when its score falls short.
     */
    private TextView sharpnessText;
    private TextView recognitionText;

    /**
     * 评分数值：清晰度
     */
    private double sharpnessThreshold;

    /**
     * 评分数值：五官识别
     */
    private double recognitionThreshold;

    @Override
    protected int getLayout() {

        return R.layout.activity_picture_analysis;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        mContext = this;

        Intent intent = getIntent();

        // These keys match the ones getClassIntent writes; a missing type reads as 0.
        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", 0);

        //添加顶部margin
        UIUtils.addTopMargin(mContext, closeBtn);

        sharpnessText = findViewById(R.id.analysis_sharpness_text);
        recognitionText = findViewById(R.id.analysis_recognition_text);

        // setFlags replaces every paint flag, anti-aliasing included, so the next line turns
        // anti-aliasing back on after underlining.
        intelligentRepairBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        intelligentRepairBtn.getPaint().setAntiAlias(true);
        // The preview loads while the threshold request is in flight.
        Glide.with(this).load(path).into(processImg);

        getAnalysisNumeric();
    }

    /**
     *获取图片质量评分标准
     */
    private void getAnalysisNumeric() {

        Loger.e(TAG, "getAnalysisNumeric");

        String token;

        // With no saved token the literal "login" is sent instead, so the request always carries a
        // token field.
        String savedToken = RXSPTool.getString(this, "token");

        if (TextUtils.isEmpty(savedToken)){

            token = "login";
        }else {

            token = savedToken;
        }

        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

        // A TreeMap keeps its keys in alphabetical order, which gives SignUtils a fixed field
        // order to sign; "sign" is added only after signing, so it is not part of its own input.
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("appKey", "picPlatform");
        treeMap.put("bundleId", deviceInfo.get("bundleId"));
        treeMap.put("code", "s9");
        treeMap.put("timestamp", deviceInfo.get("timestamp"));
        treeMap.put("token", token);
        String sign = SignUtils.getRequestSign(treeMap);
        treeMap.put("sign", sign);

        // The signed map, sign included, is sent as the JSON body.
        String json = GsonUtils.toJson(treeMap);

        // A failed request is logged, and processing starts directly, as without thresholds.
        NetUtil.getHomeApi().getAnalysisNumeric(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> onSuccess(bean), throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                    gotoProcessImage();
                });
    }

    /**
     * 设置评分标准
     */
    private void onSuccess(AnalysisNumericalBean bean) throws JSONException {

        Loger.e(TAG, "bean.code : "+bean.code);

        // Any code other than 200 starts processing directly, as without thresholds.
        if (bean.code == 200){

            try{

                // str3 holds a JSON array whose elements are JSON strings, one per app; each
                // element is parsed again as an object.
                JSONArray jsonArray =  new JSONArray(bean.result.str3);

                String str1 = null;
                String str2 = null;

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = new JSONObject(jsonArray.getString(i));

                    String bundleId = jsonObject.getString("bundleId");

                    // Only the first entry whose bundleId equals this app's package name is used;
                    // the loop stops there.
                    if (bundleId.equals(mContext.getPackageName())){

                        str1 = jsonObject.getString("str1");

                        str2 = jsonObject.getString("str2");

                        break;
                    }
                }

                // No matching entry leaves str1 null, and the rating step is skipped entirely.
                if (str1 != null){

                   // Server values are percentages, so "85" becomes 0.85 to match the scale of the
                   // rating scores; a non-numeric value throws and lands in the catch below.
                   sharpnessThreshold = Double.parseDouble(str1) / 100d;
                   recognitionThreshold = Double.parseDouble(str2) / 100d;

                   // The raw percentage strings are placed into the warning texts before the
                   // rating runs.
                   setNumericText(str1, str2);

                   checkMachineRepairEnable();

                }else {

                    gotoProcessImage();
                }

            }catch (Exception e){

                // Malformed JSON, missing keys and bad numbers all end here, and processing
                // continues without the check.
                Loger.e(TAG, e.getMessage());

                e.printStackTrace();

                gotoProcessImage();
            }
        }else {

            gotoProcessImage();
        }
    }

    /**
     * 显示评分标准
     */
    private void setNumericText(String str1, String str2){

        // Each format string receives the threshold text as the server sent it, for example "85".
        sharpnessText.setText(String.format(getString(R.string.photo_sharpness_below), str1));

        recognitionText.setText(String.format(getString(R.string.portrait_recognition_lower_than), str2));
    }

    private void checkMachineRepairEnable() {

        // The dialog is a shared instance; handleResult dismisses it before acting on any outcome.
        LoadingDialog.getInstance().show(this, getString(R.string.photo_analysis_in_progress));

        //请注意这里要用 runOnUIThread();

        new Thread(() -> {

                // processPhoto blocks while it rates the file, so it runs off the main thread; its
                // result is posted back to the main thread because handleResult touches views and
                // the dialog.
                HuoShanResultBean qualityBean = PhotoRating.processPhoto(path);

                runOnUiThread(() -> handleResult(qualityBean));

        }).start();
    }

    private void handleResult(HuoShanResultBean bean) {

        LoadingDialog.getInstance().dismiss();

        // A code of 0 marks a successful rating; any other code is logged and the photo goes on to
        // processing as if it had passed.
        if (bean.getCode() == 0){

            HuoShanResultBean.Data data = bean.getData();

            double sharpness, recognition;//清晰度、五官识别

            Double faceScore = data.getFaceScore();
            Double meaninglessScore = data.getMeaninglessScore();
            Double qualityScore = data.getQualityScore();
            Double sharpnessScore = data.getSharpnessScore();

            Loger.e(TAG, "score : "+data.getScore()+", faceScore : "+faceScore+", meaninglessScore : "+meaninglessScore+", qualityScore : "+qualityScore+", sharpnessScore : "+sharpnessScore);

            // The sharpness score is checked against sharpnessThreshold and the face score against
            // recognitionThreshold; the other scores are only logged.
            sharpness = sharpnessScore;
            recognition = faceScore;

            // Example: sharpnessThreshold 0.85 and sharpness 0.70 shows only the sharpness warning
            // plus the dialog. If both scores reach their thresholds, no dialog is shown.
            if (sharpness < sharpnessThreshold || recognition < recognitionThreshold){

                if (sharpness < sharpnessThreshold){

                    sharpnessText.setVisibility(View.VISIBLE);
                }

                if (recognition < recognitionThreshold){

                    recognitionText.setVisibility(View.VISIBLE);
                }

                // The dialog stays up until the user taps one of its buttons, which OnClick
                // handles.
                showDialogView();

            }else {

                gotoProcessImage();
            }

        }else {

            Loger.e(TAG, "fail message : "+bean.getMessage());

            gotoProcessImage();
        }
    }

    @Override
    protected IPresenter initPresenter() {

        return null;
    }

    private void showDialogView() {

        rlDialogView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.analysis_close_btn, R.id.intelligent_repair_btn, R.id.manual_repair_btn})
    public void OnClick(View v) {

        // Close ends here without processing; intelligent repair goes on to processing; manual
        // repair opens a web repair page under a titled screen, finishes this one and calls
        // MyApp.destoryActivity.
        switch (v.getId()) {

            case R.id.analysis_close_btn: {

                finish();

                break;
            }

            case R.id.intelligent_repair_btn: {

                gotoProcessImage();

                break;
            }

            case R.id.manual_repair_btn: {

                ZQAiRepairWebActivity.getClassIntent(this, "http://repair.example/zqyears/#/dama", getString(R.string.contact_manual_repair_title));

                finish();

                MyApp.destoryActivity();

                break;
            }
        }
    }

    /**
     * All non-warning outcomes and the intelligent repair button end here; finishing keeps this
     * screen out of the back stack.
     */
    private void gotoProcessImage() {

        ZQPictureProcessActivity.getClassIntent(mContext, path, type);

        finish();
    }

    /**
     * Writes the "path" and "type" extras that initView reads back.
     */
    public static void getClassIntent(Activity context, String path, int type){

        Intent intent = new Intent(context, ZQPhotoAnalysisActivity.class);

        intent.putExtra("path", path);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }
}
