package com.fenreren.dstore.widget.recycleview;

/**
 * 多类型列表中一种条目的绑定器：给出布局，判断条目是否归它显示，并把数据绑定到ViewHolder。
 */
public interface ItemViewBinder<T> {

    /** 条目布局 */
    int getLayoutId();

    /** 该位置的数据是否由这个绑定器显示 */
    boolean isForViewType(T item, int position);

    /** 绑定数据 */
    void bindViewHolder(RecyclerViewHolder holder, T item, int position);
}
