/*
 * Restricts RecyclerDivider so the item at the last adapter position gets neither a divider nor
 * the space for one.
 */
package com.fenreren.dstore.widget;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * 同{@link RecyclerDivider}，但最后一条下方不画线。
 */
public class RecyclerDividerSkipLast extends RecyclerDivider {

    public RecyclerDividerSkipLast(int orientation, Drawable divider) {
        super(orientation, divider);
    }

    @Override
    protected boolean drawAfter(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every position still gets a divider.
        return adapter == null || position < adapter.getItemCount() - 1;
    }
}
