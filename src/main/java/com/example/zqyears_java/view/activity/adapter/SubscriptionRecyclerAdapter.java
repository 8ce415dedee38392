/*
 * Feeds a RecyclerView from a list of drawables, with one item_home_adapter row per drawable.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its child views once.
 * onBindViewHolder then loads the drawable at that position into the row's main image through
 * Glide and wires a tap on the row to the optional OnItemClickListener. The size of the drawable
 * list is the row count.
 */
package com.example.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;

import java.util.List;

public class SubscriptionRecyclerAdapter extends RecyclerView.Adapter {

    List<Drawable> imgList;
    Context context;
    //自定义的监听接口调用
    public OnItemClickListener onItemClickListener;
    //将自定义接口暴露出去
    public interface OnItemClickListener{
        //创建抽象方法，传递参数position，这个参数可以根据实际需求更改
        void setOnCLick(int position);
    }
    /**
     * Caches the row's child views, found once when the row is created, so each bind reaches them
     * without searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView newImg;
        ImageView vipImg;
        TextView bottomText;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.home_item_adapter_img);
            newImg = itemView.findViewById(R.id.home_item_adapter_new);
            vipImg = itemView.findViewById(R.id.home_item_adapter_vip);
            bottomText = itemView.findViewById(R.id.home_item_adapter_text);
            relativeLayout = itemView.findViewById(R.id.home_item_adapter_layout);
        }
    }
    /**
     * imgList is stored as given, so the list must not be null and must stay in step with change
     * notifications sent to the adapter.
     */
    public SubscriptionRecyclerAdapter(List<Drawable> imgList,Context context){
        this.imgList = imgList;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its RecyclerView layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Drawable drawable = imgList.get(position);
        Glide.with(context).load(drawable).into(viewHolder.img);
        // A tap on the row reaches the registered listener, if any.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.setOnCLick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }
    /**
     * Either this setter or the public field can install the listener; null turns row taps into
     * no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }
}
