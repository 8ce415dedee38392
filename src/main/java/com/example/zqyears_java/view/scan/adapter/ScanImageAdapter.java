/*
 * Shows each ScanImage as a grid cell with a fixed image height derived from the screen width, and
 * loads the picture from its stored path with Glide. The height is computed once in the
 * constructor and applied in convert to every cell that is bound.
 */
package com.example.zqyears_java.view.scan.adapter;

import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zqyears_java.R;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.greendao.bean.ScanImage;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.List;

public class ScanImageAdapter extends BaseQuickAdapter<ScanImage, BaseViewHolder>{

    private List<ScanImage> data;
    private int imageHeight;

    public ScanImageAdapter(List<ScanImage> data) {
        super(R.layout.item_scan_image_grid, data);
        this.data = data;
        // Integer math; for example, with SCREEN_WIDTH 1080 and DP1 3 the result is (1080 - 114) /
        // 4 = 241 px. The divisor 4 matches the fragment's column count.
        imageHeight = (Constant.SCREEN_WIDTH - Constant.DP1 * 38) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanImage scanImage) {
        RoundedImageView ivAlbum = helper.getView(R.id.ivImage);
        // The cast requires the image's parent in item_scan_image_grid to be a RelativeLayout; any
        // other parent type makes it throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAlbum.getLayoutParams();
        params.height = imageHeight;
        ivAlbum.setLayoutParams(params);

        Glide.with(ivAlbum)
                .load(scanImage.getOriginalPath())
                .into(ivAlbum);
    }
}
