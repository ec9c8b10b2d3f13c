/*
 * Holds one process-wide application Context, set by init and returned by getContext, which throws
 * until init has run.
 */
package com.fenreren.dstore.util;

import android.content.Context;

public final class AppContext {
    private static Context appContext;

    private AppContext() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化Context, 防止全局内存泄露问题
     * @param context application
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }
        // Reached when getContext is called before init, or after init was given a context whose
        // getApplicationContext returned null.
        throw new NullPointerException("u should init first");
    }

}
