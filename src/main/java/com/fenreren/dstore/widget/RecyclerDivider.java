/*
 * An ItemDecoration that draws a divider drawable after each child of a RecyclerView, either below
 * it or to its right. getItemOffsets reserves the divider's intrinsic height or width after each
 * item, and onDraw paints the drawable into that gap, following margins and translation.
 * Subclasses choose which positions get a divider by overriding drawAfter, which both methods
 * consult.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView条目分割线：orientation为VERTICAL(1)时在每条下方画线，HORIZONTAL(0)时在右侧画线。
 */
public class RecyclerDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    protected final int orientation;
    /**
     * A null drawable turns off both drawing and offsets.
     */
    protected final Drawable divider;

    public RecyclerDivider(int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
    }

    public RecyclerDivider(int orientation, Context context, int drawableRes) {
        this(orientation, ContextCompat.getDrawable(context, drawableRes));
    }

    /** 是否给该位置的条目画线 */
    protected boolean drawAfter(RecyclerView parent, int position) {
        // Hook for subclasses; the base class draws after every position.
        return true;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Views with no adapter position report a negative value and are skipped.
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || !drawAfter(parent, position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // Adding the bottom margin and the current translationY keeps the line attached to
                // the item while it animates. Example: bottom 200, margin 8, translation 0 and a
                // 2px-high drawable give bounds from 208 to 210.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, top, left + divider.getIntrinsicWidth(), bottom);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (negative) falls through and still gets the normal
        // offset; only a known position that drawAfter rejects gets zero.
        if (position >= 0 && !drawAfter(parent, position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
