/*
 * Lists image folders in a popup's RecyclerView, each row showing an ImgFolderBean's name, its
 * first image loaded through Glide, and its image count. onCreateViewHolder inflates
 * image_processing_popup_adapter, and the inner ViewHolder finds the four child views once.
 * onBindViewHolder fills them from the folder at that position and sets a click handler on the row
 * layout. A click is first passed to Tracker.onClick and then, if a listener was set through
 * setOnItemClickListener, reported to it with the row position.
 */
package com.example.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.view.activity.bean.ImgFolderBean;

import java.util.List;

public class ZQImageProcessingPopupAdapter extends RecyclerView.Adapter <ZQImageProcessingPopupAdapter.ViewHolder> {

    private Context context;
    private List<ImgFolderBean> imageFolders;

    // 1. 定义点击回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 2. 创建接口的变量
    private OnItemClickListener mItemClickListener;

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter
     * instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView count;
        RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_processing_popup_adapter_img);
            name = itemView.findViewById(R.id.image_processing_popup_adapter_name);
            count = itemView.findViewById(R.id.image_processing_popup_adapter_count);
            layout = itemView.findViewById(R.id.image_processing_popup_adapter_layout);

        }
    }

    /**
     * imageFolders is kept as given and read on each bind, so it must not be null and must match
     * what the adapter has been told about.
     */
    public ZQImageProcessingPopupAdapter(Context context, List<ImgFolderBean> imageFolders) {
        this.context = context;
        this.imageFolders = imageFolders;
    }

    @NonNull
    @Override
    public ZQImageProcessingPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_processing_popup_adapter, parent, false);
        ZQImageProcessingPopupAdapter.ViewHolder holder = new ZQImageProcessingPopupAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZQImageProcessingPopupAdapter.ViewHolder holder, final int position) {
        ImgFolderBean imgFolderBean = imageFolders.get(position);
        holder.name.setText(imgFolderBean.getName());
        Glide.with(context).load(imgFolderBean.getFistImgPath()).into(holder.img);
        // Appending an empty string turns the count into text; passing the int itself to setText
        // would make TextView treat it as a string resource id.
        holder.count.setText(imgFolderBean.getCount() + "");
        // 3. 点击的时候进行回调
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracker call comes before the listener check, so every tap is recorded even
                // when no listener is set.
                Tracker.onClick(v);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    // 4. 公共方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return imageFolders.size();
    }
}
