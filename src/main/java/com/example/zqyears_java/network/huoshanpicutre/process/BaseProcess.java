package com.example.zqyears_java.network.huoshanpicutre.process;

import android.net.Uri;
import android.util.Base64;

import com.example.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.zqyears_java.network.huoshanpicutre.httputils.HSUtility;
import com.example.zqyears_java.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.zqyears_java.network.huoshanpicutre.process.ai.Despeckle;
import com.example.zqyears_java.network.huoshanpicutre.process.ai.SkinBeautifying;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.Animation;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.BackgroundDecolor;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.Colorization;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.Expression;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.Hitchcock;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.NightScene;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.OldPhotoRepair;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.OpenEyes;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.PhotoEnhancement;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.PhotoFlow;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.PhotoMoves;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.PortraitCorrection;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.PortraitEffect;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.StretchRepair;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.SuperHD;
import com.example.zqyears_java.network.huoshanpicutre.process.huoshan.Unblur;
import com.example.zqyears_java.utils.FileUtil;
import com.example.zqyears_java.utils.Loger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 图像处理基类: a process names its own endpoint (url()) or, with a null url(), a Volcengine
 * Action (the "Action" entry of params()); processPhoto sends the image there.
 */
public abstract class BaseProcess {
    private static final String TAG = "BaseProcess";
    private static final String ACTION_URL = "https://visual.volcengineapi.com/";
    private static final String VERSION = "2020-08-26";

    protected int type;
    protected int subType;

    protected abstract String url();

    protected abstract Map<String, String> params(int serviceChoice);

    /**
     * The process for a type, with subType as its service choice; null for a type no process
     * handles.
     */
    public static BaseProcess getProcess(int type, int subType) {
        BaseProcess process;
        switch (type) {
            case 2:
                process = new SkinBeautifying();
                break;
            case 3:
                process = new Despeckle();
                break;
            case 4:
                process = new Expression();
                break;
            case 5:
                process = new OpenEyes();
                break;
            case 6:
                process = new Animation();
                break;
            case 7:
                process = new PhotoEnhancement();
                break;
            case 8:
                process = new StretchRepair();
                break;
            case 9:
                process = new PortraitCorrection();
                break;
            case 10:
                process = new BackgroundDecolor();
                break;
            case 11:
                process = new Hitchcock();
                break;
            case 12:
                process = new PhotoFlow();
                break;
            case 13:
                process = new OldPhotoRepair();
                break;
            case 17:
                process = new Colorization();
                break;
            case 20:
                process = new SuperHD();
                break;
            case 21:
                process = new NightScene();
                break;
            case 22:
                process = new Unblur();
                break;
            case 23:
                process = new PhotoMoves();
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                process = new PortraitEffect();
                break;
            default:
                return null;
        }
        process.type = type;
        process.subType = subType;
        return process;
    }

    /**
     * Sends the image at path (Base64 in the form's image_base64) and returns the service's
     * reply, or null when the file cannot be read or the request fails.
     */
    public HuoShanResultBean processPhoto(String path) {
        try {
            Map<String, String> form = new HashMap<>();
            Map<String, String> params = params(subType);
            if (params != null) {
                form.putAll(params);
            }
            Map<String, String> query = new HashMap<>();
            String url = url();
            if (url == null) {
                url = ACTION_URL;
                query.put("Action", form.remove("Action"));
                query.put("Version", VERSION);
            }
            form.put("image_base64", Base64.encodeToString(FileUtil.readFileByBytes(path), Base64.NO_WRAP));
            Map<String, Object> sig = HSUtility.generateHSSig(query, form, "YOUR_ACCESS_KEY_ID",
                    "YOUR_SECRET_ACCESS_KEY", "cv", Uri.parse(url).getHost(), "cn-north-1", url);
            @SuppressWarnings("unchecked")
            Map<String, String> heads = (Map<String, String>) sig.get("heads");
            return HuoShanHttpUtil.post((String) sig.get("requestUrl"), heads, HSUtility.urlEncoding(form),
                    HuoShanHttpUtil.BODY_FORM);
        } catch (IOException e) {
            Loger.e(TAG, "processPhoto type = " + type + ": " + e);
            return null;
        }
    }
}
