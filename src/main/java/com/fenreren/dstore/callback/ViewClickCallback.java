/*
 * A single-method callback that passes an Object for a view click; the receiver casts it as
 * needed.
 */
package com.fenreren.dstore.callback;

/**
 * 视图点击回调
 */
public interface ViewClickCallback {

    void onViewClick(Object object);
}
