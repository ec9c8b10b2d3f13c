package com.fenreren.dstore.callback;

/**
 * 数据回调
 */
public interface DataCallback {

    void onResult(Object result);
}
