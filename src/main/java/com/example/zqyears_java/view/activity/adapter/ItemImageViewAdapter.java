/*
 * Shows a list of ScanNavigationBean.Result items, one row per item from item_image_view_adapter,
 * with the item's name as text and its picUrl loaded into an image through Glide.
 */
package com.example.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zqyears_java.R;
import com.example.zqyears_java.model.bean.ScanNavigationBean;

import java.util.List;

public class ItemImageViewAdapter extends BaseQuickAdapter<ScanNavigationBean.Result, BaseViewHolder> {

    private Context context;
    private List<ScanNavigationBean.Result> list;

    /**
     * The list goes to BaseQuickAdapter as its data, and context is kept because convert hands it
     * to Glide.with.
     */
    public ItemImageViewAdapter(Context context,List<ScanNavigationBean.Result> list){
        super(R.layout.item_image_view_adapter,list);
        this.context = context;
        this.list = list;
    }
    @Override
    protected void convert(BaseViewHolder helper, ScanNavigationBean.Result item) {
        helper.setText(R.id.item_image_view_name,item.name);
        ImageView img = helper.getView(R.id.item_image_view_img);
        // The placeholder icon stays visible until the picUrl image has loaded.
        Glide.with(context).load(item.picUrl).placeholder(R.mipmap.home_load_icon).into(img);
    }
}
