/*
 * Generic list adapter that takes a layout id and leaves row binding to the subclass. For each
 * row, getView gets a RecyclerViewHolder from RecyclerViewHolder.get for the given convertView,
 * parent and layout, then passes it with the item to convert. It returns the holder's convert
 * view.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

/**
 * 通用ViewHolder
 */
public abstract class ViewHolderAdapter<T> extends BaseListAdapter<T> {

    protected int layoutId;

    public ViewHolderAdapter(Context context, List<T> items, int layoutId) {
        super(context, items);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecyclerViewHolder recyclerViewHolder = RecyclerViewHolder.get(this.context, parent, layoutId,
                convertView);
        convert(recyclerViewHolder, getItem(position));
        return recyclerViewHolder.getConvertView();
    }

    /**
     * Called on every row bind, with the holder for the row view and the item at that position.
     */
    public abstract void convert(RecyclerViewHolder helper, T entity);
}
