package com.fenreren.dstore.service;

/**
 * 聊天登录回调，由 XXService.setLoginCallback 注册。登录无法开始（没有网络，或已有一次登录正在进行）
 * 时调用 onLoginFailed，界面据此关掉等待框、断开连接。
 * <p>
 * 各界面用不同的名字实现同一个回调（onLoginFailed、cancelLogin、onConnectionClosed），
 * XXService 调用的 onLoginFailed 依次转给它们。
 */
public interface ServiceStateListener {

    /**
     * 登录失败时由 XXService 调用。
     */
    default void onLoginFailed() {
        cancelLogin();
    }

    /**
     * 同 onLoginFailed（登录界面用的名字）。
     */
    default void cancelLogin() {
        onConnectionClosed();
    }

    /**
     * 同 onLoginFailed（注册界面用的名字）。
     */
    default void onConnectionClosed() {
    }

    /**
     * 界面已绑定到 XXService。
     */
    default void onServiceConnected() {
    }
}
