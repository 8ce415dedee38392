package com.example.zqyears_java.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.example.zqyears_java.R;

/**
 * Saves a picture to the system album. Callers may be on any thread (the web page's bridge calls
 * in on its own), so the work runs on a worker thread and the toast on the main one.
 */
public class DownLoadSaveImg {

    public static void downBitmapImg(Context context, Bitmap bitmap) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(
                    appContext.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
            int text = uri != null ? R.string.Failed_to_save_video_yes : R.string.Failed_to_save_video_no;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
