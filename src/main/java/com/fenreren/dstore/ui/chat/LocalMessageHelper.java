/*
 * Keeps one helper per logged-in user ID, holding the application context, and rebuilds it when
 * the ID changes.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;

/**
 * 当前登录用户的本地消息库入口：记住登录的用户 ID，换用户时换一个实例。
 */
public class LocalMessageHelper {

    private static LocalMessageHelper instance;

    private final Context context;
    private final int loginId;

    private LocalMessageHelper(Context context, int loginId) {
        this.context = context;
        this.loginId = loginId;
    }

    public static synchronized LocalMessageHelper getInstance(Context context, int loginId) {
        // A call with the same loginId returns the existing instance and ignores the new context;
        // the application context is stored so no Activity is held.
        if (instance == null || instance.loginId != loginId) {
            instance = new LocalMessageHelper(context.getApplicationContext(), loginId);
        }
        return instance;
    }

    public int getLoginId() {
        return loginId;
    }

    public Context getContext() {
        return context;
    }
}
