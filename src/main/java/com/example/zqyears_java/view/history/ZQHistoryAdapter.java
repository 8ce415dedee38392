/*
 * Lists one row per time value, each with a label and a nested grid of that group's images. The
 * fragment supplies the ordered times through setList and the per-time record lists through
 * setUserList. When a row binds, its time key from timeList is looked up in userList. Long presses
 * from any nested grid are passed up to onItemClickListener with the record's id.
 */
package com.example.zqyears_java.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZQHistoryAdapter  extends RecyclerView.Adapter<ZQHistoryAdapter.ViewHolder> {
    private List<String> timeList = new ArrayList<>();
    private HashMap<String,List> userList = new HashMap<>();
    public Activity context ;

    public ZQHistoryAdapter(Activity context){
        this.context = context;
    }


    /**
     * Each setter calls notifyDataSetChanged, so the two calls in getListData refresh the list
     * twice.
     */
    public void setList(List<String> timeList){
        this.timeList = timeList;
        notifyDataSetChanged();
    }
    public void setUserList(HashMap<String,List> userList){
        this.userList = userList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        RecyclerView recyclerView;
        public ViewHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.item_history_recycler);
            time = view.findViewById(R.id.item_history_time);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ZQHistoryAdapter.ViewHolder holder, int position) {
        String time = timeList.get(position);
        List list = userList.get(time);
        // A new image adapter is made on every bind, so a recycled row never keeps the previous
        // group's images or listener.
        HistoryImageAdapter imageAdapter = new HistoryImageAdapter(context, list,time);
        holder.time.setText(time);
        // Uses three columns, so for example 7 images take three lines of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        holder.recyclerView.setAdapter(imageAdapter);
        holder.recyclerView.setLayoutManager(gridLayoutManager);

//        把图片的长按事件转给外部监听
        imageAdapter.setOnLongItemClickList(new HistoryImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(long _id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(_id);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts one row per distinct time, not one per image.
        return timeList.size();
    }

//    长按删除
    public OnItemClickListener onItemClickListener;

    public void setOnLongItemClickList(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(long _id);
    }

}
