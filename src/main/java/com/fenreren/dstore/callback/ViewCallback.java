package com.fenreren.dstore.callback;

/**
 * 视图回调
 */
public interface ViewCallback {

    void onResult(Object v);
}
