/*
 * Runnable that shows a toast with a text message through CommonUtils;
 * ToastUtil.postToastOnMainThread posts it to the main thread.
 */
package com.fenreren.dstore.util;

import android.content.Context;

final class ToastTask implements Runnable {

    final Context context;
    final String message;

    ToastTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showToast(context, message);
    }
}
