package com.fenreren.dstore.callback;

/**
 * 通用结果回调
 */
public interface ResultCallback {

    /**
     * @param result 结果对象，由调用方约定类型
     */
    void onResult(Object result);
}
