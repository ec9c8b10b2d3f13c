package com.fenreren.dstore.widget.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 网格列表的间距：列与列、行与行之间留出相同的空白（单位dp）。
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private int spacePx;

    public GridSpaceDecoration(Context context) {
        this.context = context;
    }

    /** 间距，单位dp */
    public void setSpace(int spaceDp) {
        spacePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * spacePx / spanCount;
        outRect.right = spacePx - (column + 1) * spacePx / spanCount;
        if (position >= spanCount) {
            outRect.top = spacePx;
        }
    }
}
