/*
 * Callback with no arguments, run once a countdown reaches its end.
 */
package com.fenreren.dstore.ui.shopping;

/**
 * 倒计时结束的回调
 */
interface TimeListener {
    void onTimeComplete();
}
