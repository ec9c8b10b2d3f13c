/*
 * Reserves a gap after each RecyclerView item and fills it with a solid line: getItemOffsets makes
 * the gap, and onDraw paints into it before the items are drawn. lineType 0 adds lineSize px below
 * each item across the list's padded width. Any other value adds the gap on the right across the
 * padded height.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 纯色分割线：lineType为0时是横线（画在每条下方），为1时是竖线（画在每条右侧）。
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private final int lineType;
    private final int lineSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineItemDecoration(Context context, int lineType, int lineSize, int lineColor) {
        this.lineType = lineType;
        this.lineSize = lineSize;
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom or right inset is set, so every item, the last included, gets a line
        // after it and none before it.
        if (lineType == 0) {
            outRect.set(0, 0, 0, lineSize);
        } else {
            outRect.set(0, 0, lineSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (lineType == 0) {
                // Starts right after the child's bottom margin, where the gap begins; it uses
                // layout bounds, so a translated child does not move its line.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + lineSize, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + lineSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
