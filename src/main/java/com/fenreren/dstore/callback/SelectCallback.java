/*
 * A single-method callback that passes the chosen item as a plain Object, which the receiver must
 * cast.
 */
package com.fenreren.dstore.callback;

/**
 * 选中回调
 */
public interface SelectCallback {

    void onSelected(Object o);
}
