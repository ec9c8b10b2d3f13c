/*
 * Callback for counts shown on a host page. Every method has an empty default, so implementers
 * override only what they need. updateCount forwards to onNoticeCountChanged, so overriding that
 * method also handles updateCount.
 */
package com.fenreren.dstore.listener;

/**
 * 宿主页面接收未读数、购物车数量变化的回调。
 * 各宿主只实现自己关心的那几项，其余默认不处理。
 */
public interface CartCountListener {

    /**
     * 购物车数量变化
     */
    default void onCartCountChanged(int cartcount) {
    }

    /**
     * 购物车数量刷新
     */
    default void onCartCountRefresh(int cartcount) {
    }

    /**
     * 聊天未读消息数变化
     */
    default void onMessageCountChanged(int count) {
    }

    /**
     * 推送（通知）未读消息数变化
     */
    default void onNoticeCountChanged(int count) {
    }

    /**
     * 聊天服务已连接
     */
    default void onServiceConnected() {
    }

    /**
     * 推送首页汇总出的未读数，即通知未读数
     */
    default void updateCount(int count) {
        onNoticeCountChanged(count);
    }
}
