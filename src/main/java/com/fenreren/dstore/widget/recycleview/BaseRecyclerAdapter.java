package com.fenreren.dstore.widget.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * 单一布局的RecyclerView适配器：子类只需实现{@link #convert(RecyclerViewHolder, Object, int)}。
 */
public abstract class BaseRecyclerAdapter<T> extends MultiTypeAdapter<T> {
    protected int layoutId;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        super(context, data);
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(context, parent, layoutId);
        bindListeners(holder, holder.getConvertView());
        return holder;
    }

    @Override
    protected abstract void convert(RecyclerViewHolder holder, T item, int position);
}
