package com.fenreren.dstore.listener;

import android.view.View;

/**
 * 列表项点击监听
 */
public interface ItemClickListener {

    /**
     * @param position 点击的位置
     * @param view     点击的视图
     */
    void onItemClick(int position, View view);
}
