package com.fenreren.dstore.ui.chat;

/**
 * 结果回调
 */
public interface ResultCallback<T> {
    /**
     * 开始
     */
    void onStart();

    /**
     * 成功
     */
    void onSuccess(T result);

    /**
     * 失败
     */
    void onFailure();
}
