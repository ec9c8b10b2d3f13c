package com.fenreren.dstore.listener;

/**
 * 新闻宫格选中监听
 */
public interface NewsGridSelectionListener {

    /**
     * @param o 选中的宫格项
     */
    void onItemSelected(Object o);
}
