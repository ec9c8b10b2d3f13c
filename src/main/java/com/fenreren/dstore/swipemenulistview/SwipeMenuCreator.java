package com.fenreren.dstore.swipemenulistview;

/**
 * 为每一行创建侧滑菜单
 */
public interface SwipeMenuCreator {

    /**
     * @param menu     要填充的菜单
     * @param position 行的位置
     */
    void create(SwipeMenu menu, int position);
}
