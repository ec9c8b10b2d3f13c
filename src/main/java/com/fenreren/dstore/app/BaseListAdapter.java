/*
 * Base ListView adapter over a list of items. The count is zero for a null list, each item's id is
 * its position, and subclasses build every row in getView.
 */
package com.fenreren.dstore.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListAdapter Base.
 *
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected LayoutInflater inflater;
    protected Context context;

    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;

        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount, this assumes a non-null list and a position from 0 to size minus 1.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }
}
