/*
 * Feeds a RecyclerView from two parallel lists, rows inflated from item_subscription_after. Each
 * row shows the text from textList and the drawable from imgList at the same position, the
 * drawable loaded through Glide. The row count comes from imgList alone, so textList must hold at
 * least as many entries or onBindViewHolder throws IndexOutOfBoundsException. Row taps go to the
 * OnItemClickListener set through setOnItemClickListener, or do nothing when none is set.
 */
package com.example.zqyears_java.view.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;

import java.util.List;

public class ZQSubscriptionAfterAdapter extends RecyclerView.Adapter {


    List<String> textList;
    List<Drawable> imgList;
    Context context;
    /**
     * Both lists are kept as given; entries at the same index form one row.
     */
    public ZQSubscriptionAfterAdapter(List<String> textList,List<Drawable> imgList,Context context){
        this.textList = textList;
        this.imgList = imgList;
        this.context = context;
    }

    //自定义的监听接口调用
    public OnItemClickListener onItemClickListener;
    //将自定义接口暴露出去
    interface OnItemClickListener{
        //创建抽象方法，传递参数position，这个参数可以根据实际需求更改
        void onClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Finds the row's image and text views once, when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_subscription_after_img);
            text = itemView.findViewById(R.id.item_subscription_after_text);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscription_after,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only returns this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Drawable drawable = imgList.get(position);
        String text = textList.get(position);
        viewHolder.text.setText(text);
        Glide.with(context).load(drawable).into(viewHolder.img);
        // A tap on the row reaches the registered listener, if any.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, three drawables with three texts give three rows, but three drawables with
        // two texts fail when position 2 is bound.
        return imgList.size();
    }
}
