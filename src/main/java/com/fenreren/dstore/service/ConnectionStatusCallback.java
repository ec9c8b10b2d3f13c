package com.fenreren.dstore.service;

/**
 * 聊天连接状态回调，由 XXService.setConnectionStatusCallback 注册。
 * 状态：-1 已断开（STATUS_DISCONNECTED），0 已连接（STATUS_CONNECTED），1 连接中（STATUS_CONNECTING）；
 * message 为断开的原因。
 * <p>
 * 各界面用不同的名字实现同一个回调（onConnectionStatusChanged、connectionStatusChanged、
 * onServiceStateChanged），XXService 调用的 onConnectionStatusChanged 依次转给它们。
 */
public interface ConnectionStatusCallback {

    /**
     * 连接状态改变时由 XXService 调用。
     */
    default void onConnectionStatusChanged(int code, String message) {
        connectionStatusChanged(code, message);
    }

    /**
     * 同 onConnectionStatusChanged（登录界面用的名字）。
     */
    default void connectionStatusChanged(int connectedState, String reason) {
        onServiceStateChanged(connectedState, reason);
    }

    /**
     * 同 onConnectionStatusChanged（主界面用的名字）。
     */
    default void onServiceStateChanged(int state, String msg) {
    }
}
