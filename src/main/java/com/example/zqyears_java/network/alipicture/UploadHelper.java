/*
 * Sends a local file to object storage with a single HTTP PUT and returns the URL it can be
 * fetched from. The whole file is read into memory first and sent with a fixed length. Any 2xx
 * status counts as success; any other status or an IOException gives null. The call blocks and
 * does network I/O, so Android's main thread must not run it.
 */
package com.example.zqyears_java.network.alipicture;

import com.example.zqyears_java.utils.FileUtil;
import com.example.zqyears_java.utils.Loger;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上传视频到对象存储 (a PUT of the file to its own key), for the WeChat video share.
 */
public class UploadHelper {
    private static final String TAG = "UploadHelper";
    private static final String BUCKET_URL = "https://oss.app-service.example/video/";

    /** Uploads the file and returns its public URL, or null on failure. Blocks until done. */
    public static String uploadVideo(String localPath) {
        // The key is the current time in milliseconds, an underscore and the file name. For a path
        // ending in clip.mp4, the URL ends with "<ms>_clip.mp4", so uploading the same file twice
        // gives two objects.
        String url = BUCKET_URL + System.currentTimeMillis() + "_" + new File(localPath).getName();
        try {
            byte[] bytes = FileUtil.readFileByBytes(localPath);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("PUT");
            conn.setRequestProperty("Content-Type", "video/mp4");
            // Sets Content-Length to the byte count and streams without buffering the body again.
            // Writing more or fewer bytes than this would fail the request.
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            // Sending finishes here and the call waits for the status.
            int code = conn.getResponseCode();
            conn.disconnect();
            // Integer division keeps the hundreds digit, so 204 passes and 403 or 500 returns
            // null.
            if (code / 100 != 2) {
                Loger.e(TAG, "uploadVideo HTTP " + code);
                return null;
            }
            return url;
        } catch (IOException e) {
            Loger.e(TAG, "uploadVideo: " + e.getMessage());
            return null;
        }
    }
}
