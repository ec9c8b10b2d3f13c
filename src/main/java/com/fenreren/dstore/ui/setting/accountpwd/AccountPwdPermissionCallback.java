package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

/**
 * A null result would throw on unboxing; false only shows the permission-failure toast and opens
 * nothing.
 */
class AccountPwdPermissionCallback implements m.d.b_2<Boolean> {
    final AccountPwdActivity activity;

    AccountPwdPermissionCallback(AccountPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Boolean result) {
        if (result.booleanValue()) {
            me.iwf.photopicker.f_2.a().b(1).b(true).a(true).a(this.activity);
        } else {
            ToastUtil.showLongResToast(this.activity.context, R.string.get_permission_fail);
        }
    }
}
