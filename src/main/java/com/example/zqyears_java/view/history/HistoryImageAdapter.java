/*
 * Shows the image records of one time group in a grid inside a history row, loading each record's
 * path with Glide. A record whose treatmentCount is 1 shows the processing label and takes no
 * taps. Other records open ExhibitionPaymentActivity with the record's id on tap and report that
 * id to onItemClickListener on a long press. ZQHistoryAdapter creates one instance for each row it
 * binds and sets the listener so the id is forwarded on to the fragment.
 */
package com.example.zqyears_java.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.zqyears_java.R;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.view.activity.ExhibitionPaymentActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;

import java.util.List;

public class HistoryImageAdapter extends RecyclerView.Adapter<HistoryImageAdapter.ViewHolder> {
    /**
     * Records of one time group, in the order getListData built them. The list is kept by
     * reference, not copied.
     */
    private List<User> imageList;
    private Activity context;
    private String time;

    public HistoryImageAdapter(Activity context, List<User> imageList,String time) {
        this.context = context;
        this.imageList = imageList;
        this.time = time;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_image_adapter, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holders are recycled, so both branches set visibility, clickability and long-clickability
     * explicitly. Otherwise a previous row's state would carry over.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User user = imageList.get(position);
        // A treatmentCount of exactly 1 selects the non-interactive branch. Any other value,
        // including 0, gets the tap and long-press handlers.
        if (user.getTreatmentCount() == 1){
            holder.theProcessing.setVisibility(View.VISIBLE);
            Glide.with(context).load(user.getPath()).into(holder.imageView);
            holder.imageView.setClickable(false);
            holder.imageView.setLongClickable(false);
            holder.theProcessing.setClickable(false);
        }else {
            holder.theProcessing.setVisibility(View.GONE);
            holder.imageView.setClickable(true);
            Glide.with(context).load(user.getPath()).into(holder.imageView);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    ExhibitionPaymentActivity.getClassIntent(context,user.get_id());
                }
            });

            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(user.get_id());
                    }
                    // Returning true consumes the long press, so the ordinary click does not also
                    // fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView imageView;
        private TextView theProcessing;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_history_image_img);
            theProcessing = itemView.findViewById(R.id.item_history_the_processing_text);
        }
    }

    /**
     * Stays null until setOnLongItemClickList is called. Until then a long press does nothing, but
     * it is still consumed.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnLongItemClickList(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(long _id);
    }

}
