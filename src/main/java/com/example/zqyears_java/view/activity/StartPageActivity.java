/*
 * The delayed open runs on a main-thread Handler. onDestroy drops it, so no screen opens after the
 * start page is gone. QMUIResHelper is a nested helper that reads colours from theme attributes
 * and does not depend on the activity.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SystemUtils;

/**
 * The launcher. It marks the app as started ("isStart", which MyApp reads on the next start), shows
 * the start page for a moment, then opens the guide on the first run ("isGuide" is set by
 * GuideActivity) or the main screen, and closes.
 */
public class StartPageActivity extends BaseActivity {

    /** How long the start page stays, in milliseconds. */
    private static final long SHOW_TIME = 2000;

    /**
     * Bound to the main looper, so openNext runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initView() {
        // Written before the delay, so it is set even if the user leaves during the start page.
        RXSPTool.putBoolean(this, "isStart", true);
        TextView editionText = findViewById(R.id.start_page_edition_text);
        // A char plus a String concatenates into a String rather than adding numbers.
        editionText.setText('v' + SystemUtils.getVersionName(this));
        handler.postDelayed(this::openNext, SHOW_TIME);
    }

    private void openNext() {
        // A missing isGuide reads as false, so a first run gets the guide.
        Class<?> next = RXSPTool.getBoolean(this, "isGuide") ? MainActivity.class : GuideActivity.class;
        startActivity(new Intent(this, next));
        // Finishing keeps Back from returning to the start page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending openNext, so leaving early does not open the next screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Reads theme attributes.
     */
    public static class QMUIResHelper {
        /**
         * The colour the context's theme gives attrRes, following an attribute that points to
         * another attribute. An attribute that holds a resource reference gives that resource's
         * colour; one the theme lacks gives 0.
         */
        public static int getAttrColor(Context context, int attrRes) {
            TypedValue value = new TypedValue();
            // resolveRefs set to true follows attribute-to-attribute and resource references to
            // the final value.
            if (!context.getTheme().resolveAttribute(attrRes, value, true)) {
                return 0;
            }
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // For a colour value, data holds the ARGB int.
                return value.data;
            }
            try {
                return context.getColor(value.resourceId);
            } catch (Resources.NotFoundException e) {
                // Thrown when resourceId does not name a colour, including 0 for a value that is
                // not a reference.
                return 0;
            }
        }
    }
}
