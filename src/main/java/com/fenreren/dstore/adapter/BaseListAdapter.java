/*
 * Abstract list adapter that holds the context, a layout inflater and the backing list, and
 * answers count, item lookup and item id straight from that list. Subclasses such as
 * ViewHolderAdapter supply getView.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class BaseListAdapter<T> extends com.fenreren.dstore.app.BaseListAdapter<T> {

    protected Context context;

    protected LayoutInflater inflater;

    protected List<T> items;

    public BaseListAdapter(Context context, List items) {
        super(context,items);
        // The caller's list is held by reference, so changes made to it show up in getCount and
        // getItem.
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

}
