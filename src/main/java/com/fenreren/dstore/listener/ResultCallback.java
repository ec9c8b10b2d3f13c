package com.fenreren.dstore.listener;

/**
 * 对话框等控件的结果回调
 */
public interface ResultCallback {

    /**
     * @param result 结果对象，由控件约定类型
     */
    void onResult(Object result);
}
