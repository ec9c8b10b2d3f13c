/*
 * Drives a RecyclerView whose rows can use different layouts, with one ItemViewBinder per kind of
 * row. getItemViewType asks the binders in the order they were added and returns the key of the
 * first one that accepts the item. onCreateViewHolder inflates that binder's layout and attaches
 * click handlers once per holder. onBindViewHolder runs the same first-match search in convert to
 * choose the binder that fills the holder. Click positions are shifted by positionOffset so that
 * listeners receive indexes into mData rather than adapter positions.
 */
package com.fenreren.dstore.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 多类型RecyclerView适配器：每种条目由一个{@link ItemViewBinder}负责，
 * 按添加顺序找到第一个认领该位置数据的绑定器。
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * context and mContext both hold the constructor argument; context is the one used to inflate
     * rows.
     */
    protected Context context;
    protected Context mContext;
    protected List<T> mData;
    /**
     * Keys are 0, 1, 2… in the order binders were added, so keyAt(i) equals i and walking by index
     * follows registration order.
     */
    private final SparseArray<ItemViewBinder<T>> binders = new SparseArray<>();
    /**
     * While this is null, taps and long presses on rows are ignored.
     */
    protected OnItemClickListener onItemClickListener;
    /** 外层包了头部的适配器（HeaderRecyclerAdapter）时的头部数量，点击位置要减去它 */
    int positionOffset;

    public MultiTypeAdapter(Context context, List<T> data) {
        this.context = context;
        this.mContext = context;
        this.mData = data;
    }

    /** 添加一种条目的绑定器，viewType即添加的序号 */
    public MultiTypeAdapter<T> addItemViewBinder(ItemViewBinder<T> binder) {
        // The key is the count before insertion, so the first binder gets view type 0 and the
        // second gets 1; adding the same binder twice registers it under two types.
        binders.put(binders.size(), binder);
        return this;
    }

    protected boolean useItemViewBinders() {
        return binders.size() > 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (!useItemViewBinders()) {
            return super.getItemViewType(position);
        }
        T item = mData.get(position);
        // First match wins: if binders A and then B both accept an item, the item gets type 0 and
        // is drawn by A.
        for (int i = 0; i < binders.size(); i++) {
            if (binders.valueAt(i).isForViewType(item, position)) {
                return binders.keyAt(i);
            }
        }
        // An item that no binder accepts fails here, before any holder is created for it.
        throw new IllegalArgumentException("No ItemViewBinder matches the item at position " + position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a key returned by getItemViewType, so this lookup yields the binder that
        // accepted the item.
        ItemViewBinder<T> binder = binders.get(viewType);
        RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(context, parent, binder.getLayoutId());
        // Listeners are attached when the holder is created, not on each bind, so the position is
        // read when the click happens.
        bindListeners(holder, holder.getConvertView());
        return holder;
    }

    /** 创建ViewHolder后绑定条目点击事件，子类可再加自己的监听 */
    public void bindListeners(final RecyclerViewHolder holder, View convertView) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Adapter positions include the header rows of an outer wrapper; with 2
                    // headers, adapter position 5 becomes data index 3.
                    int position = holder.getAdapterPosition() - positionOffset;
                    // Drops clicks on header rows, on holders whose getAdapterPosition is
                    // NO_POSITION (-1), and on positions past the end of the data.
                    if (position >= 0 && position < getItemCount()) {
                        onItemClickListener.onItemClick(v, holder, position);
                    }
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    int position = holder.getAdapterPosition() - positionOffset;
                    if (position >= 0 && position < getItemCount()) {
                        // The listener's result decides whether the long press is consumed; false
                        // lets the view continue handling the event.
                        return onItemClickListener.onItemLongClick(v, holder, position);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    /** 交给认领该数据的绑定器 */
    protected void convert(RecyclerViewHolder holder, T item, int position) {
        // Repeats the search from getItemViewType, so the same binder that chose the layout also
        // fills it.
        for (int i = 0; i < binders.size(); i++) {
            ItemViewBinder<T> binder = binders.valueAt(i);
            if (binder.isForViewType(item, position)) {
                binder.bindViewHolder(holder, item, position);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** 条目点击回调 */
    public static abstract class OnItemClickListener {
        public abstract void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * Not consumed by default; override to handle long presses.
         */
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    }
}
