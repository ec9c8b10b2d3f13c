/*
 * Base RecyclerView adapter that holds a list of items and a LayoutInflater; subclasses create the
 * view holders, and the item count follows the list, giving zero when the list is null.
 */
package com.fenreren.dstore.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseDataRecyclerAdapter<T, V extends RecyclerView.ViewHolder>
        extends ClickAdapter<V> {

    protected List<T> data;
    protected LayoutInflater inflater;

    public Context context;

    public BaseDataRecyclerAdapter(Context context, List<? extends T> data) {
        this.context = context;
        // Unchecked cast. The caller's list is kept, not copied, so addData appends to that same
        // list.
        this.data = (List<T>)data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public abstract V onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Does nothing when the held list is null. No notify call is made here after appending.
     */
    public void addData(List<? extends T> data) {
        if (this.data != null) {
            this.data.addAll(data);
        }
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public List<? extends T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
