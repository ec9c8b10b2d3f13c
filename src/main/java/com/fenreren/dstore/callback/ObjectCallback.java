/*
 * A single-method callback that delivers one untyped result, which the receiver must cast.
 */
package com.fenreren.dstore.callback;

/**
 * 对象回调
 */
public interface ObjectCallback {

    void onResult(Object result);
}
