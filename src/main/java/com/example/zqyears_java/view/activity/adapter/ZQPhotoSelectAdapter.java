/*
 * Shows photo paths in item_image_processing cells, where a null entry stands for a camera cell. A
 * null entry shows the camera image and hides the photo view. Any other path hides the camera
 * image and loads the path into the photo view through Glide.
 */
package com.example.zqyears_java.view.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zqyears_java.R;

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support to this list.
 */
public class ZQPhotoSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private static final String TAG = "ZQPhotoSelectAdapter";

    public ZQPhotoSelectAdapter() {
        super(R.layout.item_image_processing);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches set both views' visibility because recycled cells keep whatever state
        // their previous item left behind.
        if (item == null) {
            helper.setVisible(R.id.item_processing_camera_img, true);
            helper.setVisible(R.id.img, false);
        } else {
            helper.setVisible(R.id.item_processing_camera_img, false);
            helper.setVisible(R.id.img, true);
            ImageView imageView = helper.getView(R.id.img);
            // Center-crop fills the cell, the color placeholder covers loading time, and
            // DiskCacheStrategy.ALL keeps both source and resized images in the disk cache.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(getContext()).load(item).apply(requestOptions).into(imageView);
        }
    }
}
