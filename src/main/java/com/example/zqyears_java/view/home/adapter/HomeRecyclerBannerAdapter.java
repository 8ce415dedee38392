/*
 * Builds each banner item in code as a full-size TextView and fills it from the parallel arrays
 * TITLES and COLORS, indexed by adapter position. getItemCount comes from TITLES alone. Taps go to
 * the listener given through setOnItemClickListener, if one is set.
 */
package com.example.zqyears_java.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.R;

/**
 * The home banner: two full-width items, old photo repair and photo scan, each a coloured panel
 * with its title. A tap reports the item's position.
 */
public class HomeRecyclerBannerAdapter extends RecyclerView.Adapter<HomeRecyclerBannerAdapter.ViewHolder> {

    /**
     * Entry i of TITLES and of COLORS together describe item i, so a title added without a colour
     * makes onBindViewHolder throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.home_old_photo_repair, R.string.PhotoScan};
    private static final int[] COLORS = {0xFF8D6E63, 0xFF3F7FBF};

    private final Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HomeRecyclerBannerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // MATCH_PARENT in both directions makes each item fill the RecyclerView, one item per
        // page.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(TITLES[position]);
        textView.setBackgroundColor(COLORS[position]);
        // The listener is read when the tap happens, so one set after binding still receives it;
        // with none set, taps are ignored.
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than captured at bind time, because the
                // holder can be rebound elsewhere; it can be RecyclerView.NO_POSITION (-1) while a
                // layout is pending.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}
