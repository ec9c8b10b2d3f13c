/*
 * Forwards each index that the message tab's segment control selects straight to the owning
 * fragment's showTab, and keeps no state of its own.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.widget.SegmentControl;

/**
 * 消息标签顶部分段的点击：交给 MainMessageFragment 切换通知 / 聊天
 */
class MainMessageTabListener implements SegmentControl.OnSegmentSelectedListener {

    final MainMessageFragment fragment;

    MainMessageTabListener(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSegmentSelected(int index) {
        fragment.showTab(index);
    }
}
