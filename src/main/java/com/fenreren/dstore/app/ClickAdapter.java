/*
 * RecyclerView adapter base that makes each bound row clickable, reporting the row position and
 * view to the ItemClickListener given through setListener.
 */
package com.fenreren.dstore.app;

import android.support.v7.widget.RecyclerView;

import com.fenreren.dstore.listener.ItemClickListener;

/**
 * 绑定点击事件
 */
public abstract class ClickAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    protected ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        // A subclass overriding this must call super or bindItemClick itself, or its rows lose
        // their click listener.
        bindItemClick(holder, position);
    }

    protected void bindItemClick(RecyclerView.ViewHolder holder, final int position) {
        // The position is fixed when the row is bound, so a click reports the position from the
        // last bind.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
    }
}
