/*
 * Stand-in for the GridViewPager widget of the gridviewpager_recycleview library
 * (cn.mtjsoft.www), which no package registry serves. Written from its one caller,
 * ZQMineFragment: a grid of icon-and-title cells laid out in pages that swipe sideways, with a dot
 * per page, that reports a tapped cell's position. Only the members the app calls are here.
 */
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridViewPager extends LinearLayout {

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    /**
     * Fixed at two rows of four in this stub, and the attrs given to the constructor only reach
     * LinearLayout; the library lets the row and column counts be set.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 4;

    private final RecyclerView pager;
    private final LinearLayout dots;
    private final float density = getResources().getDisplayMetrics().density;
    private int dataAllCount;
    private ImageTextLoaderInterface loader;
    private GridItemClickListener clickListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    selectDot(page);
                }
            }
        });
    }

    public GridViewPager setDataAllCount(int dataAllCount) {
        this.dataAllCount = dataAllCount;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        this.loader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /** Builds the pages from the settings above. */
    public void show() {
        int perPage = ROWS * COLUMNS;
        int pages = (dataAllCount + perPage - 1) / perPage;
        pager.setAdapter(new PageAdapter(pages));
        dots.removeAllViews();
        for (int i = 0; pages > 1 && i < pages; i++) {
            View dot = new View(getContext());
            int size = (int) (6 * density);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, params);
        }
        selectDot(0);
    }

    private void selectDot(int page) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == page ? Color.DKGRAY : Color.LTGRAY);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    private View cell(int position) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (8 * density);
        cell.setPadding(0, padding, 0, padding);
        if (position >= dataAllCount) {
            return cell;
        }
        ImageView imageView = new ImageView(getContext());
        int size = (int) (40 * density);
        cell.addView(imageView, new LayoutParams(size, size));
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        cell.addView(textView);
        if (loader != null) {
            loader.displayImageText(imageView, textView, position);
        }
        cell.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click(position);
            }
        });
        return cell;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int pages;

        PageAdapter(int pages) {
            this.pages = pages;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            LinearLayout pageView = (LinearLayout) holder.itemView;
            pageView.removeAllViews();
            for (int row = 0; row < ROWS; row++) {
                LinearLayout rowView = new LinearLayout(getContext());
                for (int column = 0; column < COLUMNS; column++) {
                    int position = page * ROWS * COLUMNS + row * COLUMNS + column;
                    rowView.addView(cell(position), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                pageView.addView(rowView);
            }
        }

        @Override
        public int getItemCount() {
            return pages;
        }
    }
}
