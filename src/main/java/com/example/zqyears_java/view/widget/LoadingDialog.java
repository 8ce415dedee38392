/*
 * A lazily created singleton holding at most one Dialog. show first dismisses any open dialog,
 * then builds a new rounded, translucent panel with a spinner and the optional message, and shows
 * it in a title-less dialog. dismiss closes and forgets it. Only the instance creation is
 * synchronized; show and dismiss touch views and work on the shared dialog field.
 */
package com.example.zqyears_java.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.zqyears_java.utils.Utils;

/**
 * The one waiting dialog of the app: a spinner with an optional message. A new show replaces the
 * dialog still open, and dismiss closes whichever is open.
 */
public class LoadingDialog {

    private static LoadingDialog instance;
    private Dialog dialog;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    public void show(Context context) {
        show(context, null);
    }

    public void show(Context context, String message) {
        // Closing the previous dialog first keeps only one on screen; a second show replaces it
        // instead of stacking.
        dismiss();
        int padding = Utils.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        if (message != null) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(0, padding / 2, 0, 0);
            textView.setText(message);
            layout.addView(textView);
        }
        // Dialog needs a context that can show windows, such as an activity.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Outside touches do not close it, but the back key can still cancel it, which leaves
        // dialog set but not showing.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background makes only the rounded panel visible, not the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, for example after the back key
        // cancelled it.
        dialog = null;
    }
}
