/*
 * Checks a password and toasts the reason for the first rule it breaks.
 */
package com.fenreren.dstore.util;

import android.content.Context;

import com.fenreren.dstore.R;

/**
 *  验证用户输入密码
 */
public class PasswordValidator {

    /**
     * Accepts 6 to 20 characters, all ASCII letters or digits; for example, "abc12" fails on
     * length and "abc_123" fails the character check. Returns true only when all three checks
     * pass.
     */
    public static boolean validatePassword(Context context, String password) {
        if (password.length() < 6) {
            ToastUtil.showLongResToast(context, R.string.limit_password_lenght_less);
            return false;
        }
        if (password.length() > 20) {
            ToastUtil.showLongResToast(context, R.string.account_pw_tips2);
            return false;
        }
        if (!password.matches("[0-9a-zA-Z]*")) {
            ToastUtil.showLongResToast(context, R.string.account_reset_pw_tips2);
            return false;
        }
        return true;
    }
}
