/*
 * Base for vlayout DelegateAdapter sections that show items with one layout resource. The
 * LayoutHelper passed in decides how the section is arranged, each holder is a BaseViewHolder
 * inflated from layoutId, and subclasses fill each row in convert.
 */
package com.fenreren.dstore.ui.news.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNewsAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private int layoutId;
    protected List<T> items;

    public BaseNewsAdapter(Context context, LayoutHelper layoutHelper,
                           int layoutId, @Nullable List<T> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // A null list becomes an empty ArrayList, so items is never null. A non-null list is kept
        // by reference, so changes made by its owner appear after a notify.
        this.items = list == null ? new ArrayList<>() : list;
        if (layoutId != 0) {
            this.layoutId = layoutId;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // An out-of-range position yields null rather than throwing, so convert may receive a null
        // item.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        convert(baseViewHolder, getItem(i));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        return new BaseViewHolder(view);
    }

    protected abstract void convert(BaseViewHolder helper, T item);
}
