/*
 * Converts spacing from dp to pixels once, with the system density. For each non-header item it
 * shares spacing out so every gap and both outer edges get the same width. Column c gets left =
 * spacing − c·spacing/spanCount and right = (c+1)·spacing/spanCount. With 3 columns and spacing
 * 30, the lefts and rights are 30/10, 20/20 and 10/30, so each inner gap is 10+20 = 20+10 = 30 and
 * each edge is 30.
 */
package com.example.zqyears_java.view.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing dp between the cells of a grid and along its edges; the first headerCount
 * items (headers) get none.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int headerCount;

    public GridItemDecoration(int spanCount, int spacingDp, int headerCount) {
        this.spanCount = spanCount;
        // The +0.5f rounds to the nearest pixel: 3 dp at density 2.75 is 8.25 and becomes 8.
        this.spacing = (int) (spacingDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Positions count from the first non-header, so columns line up for the grid itself;
        // headers, and a view with no adapter position (−1), come out negative and get no offsets.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets a top gap while every row gets a bottom one, so rows end up
        // exactly one spacing apart.
        outRect.top = position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
