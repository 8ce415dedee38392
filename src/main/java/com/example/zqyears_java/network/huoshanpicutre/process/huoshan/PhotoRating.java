/*
 * Scores one image in a single static call. It resolves the file path, reads and Base64-encodes
 * the image, signs an ImageScore request with HSUtility, then posts it as a URL-encoded form
 * through HuoShanHttpUtil. It does not extend BaseProcess and keeps no state.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import android.util.Base64;

import com.example.zqyears_java.manager.ProcessManager;
import com.example.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.zqyears_java.network.huoshanpicutre.httputils.HSUtility;
import com.example.zqyears_java.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.zqyears_java.utils.FileUtil;
import com.example.zqyears_java.utils.Loger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 照片评分
 */
public class PhotoRating {
    private final static String TAG = "PhotoRating";

    /**
     * Scores the image at oriPath, and returns null if an IOException is thrown on the way.
     */
    public static HuoShanResultBean processPhoto(String oriPath) {
        Loger.e(TAG,"processPhoto");
        try {
            // The file that is read is the path ProcessManager returns for oriPath, not
            // necessarily oriPath itself.
            String path = ProcessManager.getPathToProcess(oriPath);
            String Action = "ImageScore";
            String Version = "2020-08-26";
            Map<String, String> query = new HashMap<>();
            query.put("Action", Action);
            query.put("Version", Version);
            byte[] imageBytes = FileUtil.readFileByBytes(path);
            // NO_WRAP keeps the encoded image free of line breaks inside the form value.
            String image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
            Map<String, String> form = new HashMap<>();
            form.put("image_base64", image);
            // The signer and the posted body both draw on this same form map.
            Map<String, Object> sig = HSUtility.generateHSSig(query, form,
                    "YOUR_ACCESS_KEY_ID",
                    "YOUR_SECRET_ACCESS_KEY",
                    "cv", "visual.volcengineapi.com",
                    "cn-north-1", "https://visual.volcengineapi.com/");
            String requestUrl = (String) sig.get("requestUrl");
            // The signer's result must hold a String under requestUrl and a header map under
            // heads. The cast is unchecked.
            Map<String, String> heads = (Map<String, String>) sig.get("heads");
            String param = HSUtility.urlEncoding(form);
            return HuoShanHttpUtil.post(requestUrl, heads, param, HuoShanHttpUtil.BODY_FORM);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only after an IOException. Other exceptions propagate to the caller.
        return null;
    }
}
