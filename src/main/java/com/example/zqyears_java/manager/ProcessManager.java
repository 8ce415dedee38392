/*
 * Runs one image-processing job from start to finish and reports how it ended. processImage makes
 * a downscaled, upright temporary copy of the source image, creates a history record when id is
 * -1, and passes the copy to the BaseProcess chosen by type and subType. When the result has data,
 * its Base64 payload is written to app storage, the record gets that path and a treatment count of
 * 2, and an EventBus event with status 2001 is posted. Otherwise, the temporary copy is deleted,
 * any record this call created is removed, and a failure event is posted. Both outcomes are also
 * logged remotely.
 */
package com.example.zqyears_java.manager;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.constans.CustomEvent;
import com.example.zqyears_java.eventbus.ProcessImageEvent;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.db.UserDao;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.RxUtils;
import com.example.zqyears_java.utils.SignUtils;
import com.example.zqyears_java.view.activity.HandleLogRequest;
import com.example.zqyears_java.view.widget.crop.CropBitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 图像处理管理类
 */
public class ProcessManager {
    private static final String TAG = "ProcessManager";

    /**
     * Blocks until processPhoto returns, then returns the result data on success or null on
     * failure; an id of -1 means no history record exists yet.
     */
    public static HuoShanResultBean.Data processImage(String processId, int type, int subType, String oriPath, long id) {
        Loger.e(TAG, "processImageByType processId = " + processId + ", type = " + type
                + ", subType = " + subType + ", oriPath = " + oriPath + ", id = " + id);
        // Preprocessing runs first because both onSuccess and onFail delete this temporary copy,
        // whatever the outcome.
        String path = getPathToProcess(oriPath);
        boolean isNewRecord = false;
        // isNewRecord lets onFail delete only a record created here, so a failed retry on an
        // existing record keeps that record.
        if (id == -1) {
            id = saveToDb(type, oriPath);
            isNewRecord = true;
        }
        BaseProcess process = BaseProcess.getProcess(type, subType);
        HuoShanResultBean resultBean;
        // An unknown type and subType pair gets a bean with code 1 and no data, so it goes to
        // onFail and is reported with status 2002.
        if (process == null) {
            resultBean = new HuoShanResultBean();
            resultBean.setCode(1);
        } else {
            resultBean = process.processPhoto(path);
        }

        // Success depends only on the data being present; the result code is not checked on this
        // path.
        if (resultBean != null && resultBean.getData() != null) {
            return onSuccess(processId, type, subType, resultBean, id, path, isNewRecord);
        } else {
            return onFail(processId, resultBean, id, type, subType, path, isNewRecord);
        }
    }

    /**
     * Records the original path, not the preprocessed copy, because that copy is deleted after
     * processing; the date has day precision and the row id returned by insert becomes the record
     * id.
     */
    private static long saveToDb(int type, String oriPath) {
        Loger.e(TAG, "saveToDb type = " + type + ", path = " + oriPath);
        Date date = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
        User user = new User();
        user.setPath(oriPath);
        user.setTime(time);
        user.setTreatmentCount(1);
        user.setType(type);
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    /**
     * Deletes the preprocessed copy first, then saves the decoded result and records it before
     * notifying listeners. A result that cannot be saved goes down the failure path.
     */
    private static HuoShanResultBean.Data onSuccess(String processId, Integer type, int subType, HuoShanResultBean resultBean, Long id, String path, boolean isNewRecord) {
        Loger.e(TAG, "onSuccess type = " + type + ", subType = " + subType + ", id = " + id + ", path = " + path);
        BitmapUtils.deleteImage(MyApp.getContext(), path);
        HuoShanResultBean.Data data = resultBean.getData();
        String pathImg;
        // Picks which Base64 field holds the output: type 10 reads the foreground image, type 20
        // reads imgData, and any other image type reads returnImg.
        if (type != 23 && type != 11 && type != 12) {
            if (type == 10) {
                pathImg = saveImageBytesToFile(Base64.decode(data.getForegroundImage(), Base64.DEFAULT));
            } else if (type == 20) {
                pathImg = saveImageBytesToFile(Base64.decode(data.getImgData(), Base64.DEFAULT));
            } else {
                pathImg = saveImageBytesToFile(Base64.decode(resultBean.getData().getReturnImg(), Base64.DEFAULT));
            }
        } else {
            // 这些类型的结果是视频
            pathImg = saveVideoBytesToFile(Base64.decode(data.getVideo(), Base64.DEFAULT));
        }
        // A result that could not be saved is a failure, so no record points to a missing file.
        if (pathImg == null) {
            return onFail(processId, resultBean, id, type, subType, path, isNewRecord);
        }
        // The record is updated before the event is posted, so a listener that loads the record by
        // id already sees the result path.
        updateDb(type, subType, id, pathImg);
        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setProcessId(processId);
        event.setId(id);
        event.setType(type);
        event.setSubType(subType);
        event.setStatus(2001);
        EventBus.getDefault().post(event);
        Loger.e(TAG, "send event : " + event);
        CustomEvent.sendEvent(type, CustomEvent.EventType.PROCESS_SUCCESS);
        // Only the success path sends the risk report; onFail skips it.
        riskManagerReport(type);
        HandleLogRequest.requestHandlerLog(MyApp.getContext(), 1, "0", "成功", type, processId);
        return resultBean.getData();
    }

    /**
     * Type 4 keeps up to four results on one record: subType 0, 1 and 2 fill resultPath,
     * resultPath1 and resultPath2, and any other subType fills resultPath3. For example, type 4
     * with subType 2 writes resultPath2, while type 7 with subType 2 writes resultPath.
     */
    private static void updateDb(int type, int subType, long id, String pathImg) {
        Loger.e(TAG, "updateDb type = " + type + ", subType = " + subType + ", id = " + id);
        UserDao dao = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = dao.load(id);
        if (type == 4) {
            if (subType == 0) {
                user.setResultPath(pathImg);
            } else if (subType == 1) {
                user.setResultPath1(pathImg);
            } else if (subType == 2) {
                user.setResultPath2(pathImg);
            } else {
                user.setResultPath3(pathImg);
            }
        } else {
            user.setResultPath(pathImg);
        }
        // A count of 2 moves the record past the value 1 set by saveToDb.
        user.setTreatmentCount(2);
        dao.update(user);
    }

    /**
     * Always returns null, so processImage's caller sees null for every failure, including a
     * result that could not be saved.
     */
    private static HuoShanResultBean.Data onFail(String processId, HuoShanResultBean resultBean, long id, int type,
                                                 int subType, String path, boolean isNewRecord) {
        Loger.e(TAG, "onFail id = " + id + ", path = " + path);
        BitmapUtils.deleteImage(MyApp.getContext(), path);
        // A record that already existed before this call is never deleted here.
        if (id != -1 && isNewRecord) {
            DaoManager.getInstance().getDaoSession().getUserDao().deleteByKey(id);
        }

        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setProcessId(processId);
        event.setId(id);
        event.setType(type);
        event.setSubType(subType);
        // A bean with code 4 maps to status 2003; a null bean or any other code maps to 2002.
        if (resultBean != null && resultBean.getCode() == 4) {
            event.setStatus(2003);
        } else {
            event.setStatus(2002);
        }
        EventBus.getDefault().post(event);
        Loger.e(TAG, "send event : " + event);
        CustomEvent.sendEvent(type, CustomEvent.EventType.PROCESS_FAIL);
        HandleLogRequest.requestHandlerLog(MyApp.getContext(), 1, "1", "失败", type, processId);
        return null;
    }

    /**
     * Does nothing without a stored token; otherwise it sends a signed report in the background,
     * ignores the response and only logs errors.
     */
    public static void riskManagerReport(int type) {
        Loger.e(TAG, "riskManagerReport type = " + type);
        String token = RXSPTool.getString(MyApp.getContext(), "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

        // The TreeMap keeps the keys in alphabetical order, so the signature is computed over a
        // fixed key order.
        SortedMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("appKey", "picPlatform");
        paramMap.put("bundleId", deviceInfo.get("bundleId"));
        paramMap.put("code", String.valueOf(Constant.getCodeByType(type)));
        paramMap.put("timestamp", deviceInfo.get("timestamp"));
        paramMap.put("token", token);
        String sign = SignUtils.getRequestSign(paramMap);
        // sign is added after it is computed, so it is not part of its own input.
        paramMap.put("sign", sign);

        String request = GsonUtils.toJson(paramMap);
        NetUtil.getHomeApi().riskManageReport(NetUtil.getJsonRequestBody(request))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {

                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Returns the path of a new temporary copy that the caller must delete, as onSuccess and
     * onFail do.
     */
    public static String getPathToProcess(String oriPath) {
        Uri uri = Uri.fromFile(new File(oriPath));
        int maxSize = 2000;

        // Decoding is bounded by 2000 in both dimensions, to limit the memory used for a large
        // source.
        CropBitmapUtils.BitmapSampled bitmapSampled = CropBitmapUtils.decodeSampledBitmap(MyApp.getContext(), uri, maxSize, maxSize);
        String path;
        // 旋转
        CropBitmapUtils.RotateBitmapResult rotateResult = CropBitmapUtils.rotateBitmapByExif(bitmapSampled.bitmap, MyApp.getContext(), uri);
        Bitmap bitmap = CropBitmapUtils.rotateBitmap(rotateResult.bitmap, rotateResult.degrees);
        Loger.e(TAG, "decode bitmap width : " + bitmap.getWidth() + ", height : " + bitmap.getHeight());
        // Catches a bitmap that decoding or rotation left above 2000 on either side. For example,
        // 2400x1800 fails the check and goes to resizeBitmap with 2000x2000 bounds, while
        // 1800x1200 is saved unchanged.
        if (bitmap.getWidth() > maxSize || bitmap.getHeight() > maxSize) {
            Bitmap resizedBitmap = CropBitmapUtils.resizeBitmap(bitmap, maxSize, maxSize);
            Loger.e(TAG, "resize bitmap width : " + resizedBitmap.getWidth() + ", height : " + resizedBitmap.getHeight());
            path = CropBitmapUtils.saveBitmapToProcess(MyApp.getContext(), resizedBitmap);
        } else {
            path = CropBitmapUtils.saveBitmapToProcess(MyApp.getContext(), bitmap);
        }
        Loger.e(TAG, "preprocess path : " + path);
        return path;
    }

    /**
     * 格式化视频字节数组为视频文件，并保存在本地
     */
    public static String saveVideoBytesToFile(byte[] bytesArray) {
        // Videos go to process_video under the app's private files directory, which is created on
        // first use.
        File folder = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/process_video");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The file name is the current time in milliseconds, so each call writes a new file and
        // does not overwrite an earlier result.
        String fileName = System.currentTimeMillis() + ".mp4";
        File result = new File(folder, fileName);
        try (InputStream inputStream = new ByteArrayInputStream(bytesArray);
             OutputStream outputStream = new FileOutputStream(result)) {
            byte[] buffer = new byte[1024];
            int length;
            // Copies the bytes in 1024-byte chunks; try-with-resources closes both streams even
            // when a write fails.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            return result.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null on an I/O error makes onSuccess treat the result as a failure.
            return null;
        }
    }

    /**
     * 格式化图片字节数组为图片文件，并保存在本地
     */
    public static String saveImageBytesToFile(byte[] bytesArray) {
        // Images go to processed_image under the app's private files directory, which is created
        // on first use.
        File folder = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/processed_image");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The .jpg extension is fixed and does not depend on the decoded bytes.
        String fileName = System.currentTimeMillis() + ".jpg";
        File result = new File(folder, fileName);
        try (OutputStream outputStream = new FileOutputStream(result);
             InputStream inputStream = new ByteArrayInputStream(bytesArray)) {
            byte[] buffer = new byte[1024];
            int length;
            // Same chunked copy as the video path; the output stream is declared first here, so it
            // closes after the input stream.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            return result.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // A null return sends onSuccess down the failure path, so no history record ends up
            // pointing to a missing file.
            return null;
        }
    }
}
