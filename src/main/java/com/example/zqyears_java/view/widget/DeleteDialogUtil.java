/*
 * Builds the popup in code on every call. It is a white rounded vertical panel with a 120 dp
 * thumbnail loaded by Glide, the message, and a row of two text buttons, shown as a focusable
 * popup centred in parent's window. No state is kept between calls; the listener lives only in the
 * confirm button's click handler.
 */
package com.example.zqyears_java.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.interfaces.common.OnConfirmListener;
import com.example.zqyears_java.utils.Utils;

/**
 * Asks before a picture is deleted: a popup over the list showing the picture, with cancel and
 * delete. Only delete calls the listener; either button closes the popup.
 */
public class DeleteDialogUtil {

    public static void showDeleteDialog(Context context, View parent, String path, OnConfirmListener listener) {
        // This 16 dp value also gives the 8 dp corner radius and, through button, the buttons' 32
        // dp side and 8 dp top and bottom padding.
        int padding = Utils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);

        ImageView imageView = new ImageView(context);
        int size = Utils.dp2px(context, 120);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the picture asynchronously, so the popup can appear before the thumbnail
        // does.
        Glide.with(context).load(path).into(imageView);
        layout.addView(imageView);

        TextView message = new TextView(context);
        message.setPadding(0, padding, 0, padding);
        message.setTextColor(Color.BLACK);
        message.setText("确定删除这张照片吗？");
        // Each row as wide as its own content: the popup grows to the widest, not to the picture.
        layout.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消", Color.GRAY, padding);
        TextView confirm = button(context, "删除", Color.RED, padding);
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The final true makes the popup focusable, so it takes input focus away from the window
        // below while shown.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        confirm.setOnClickListener(v -> {
            // Dismissing before calling the listener means the listener can change the list or
            // open another dialog without this popup still on top.
            popupWindow.dismiss();
            listener.onConfirm();
        });
        // parent supplies only the window; Gravity.CENTER with zero offsets centres the popup in
        // that window.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Makes a plain text button with the padding doubled at the sides and halved at top and
     * bottom.
     */
    private static TextView button(Context context, String text, int color, int padding) {
        TextView button = new TextView(context);
        button.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        button.setTextColor(color);
        button.setText(text);
        return button;
    }
}
