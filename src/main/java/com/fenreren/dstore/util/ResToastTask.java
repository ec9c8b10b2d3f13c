/*
 * Runnable that shows a toast for a string resource id through CommonUtils; ToastUtil.postResToast
 * posts it to the main thread.
 */
package com.fenreren.dstore.util;

import android.content.Context;

final class ResToastTask implements Runnable {
    final Context context;
    final int resId;

    ResToastTask(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public void run() {
        CommonUtils.showToast(context, resId);
    }
}
