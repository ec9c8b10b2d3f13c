/*
 * Click handler that ends the session and closes the app.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenreren.dstore.engine.MyApplication;

final class LogoutListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    LogoutListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, before the preferences are cleared and exit is requested.
        dialog.dismiss();
        // 清空登录用户信息
        UserStore.clearPreferences(context);
        // 退出程序
        MyApplication.getInstance().exitApp();

    }
}
