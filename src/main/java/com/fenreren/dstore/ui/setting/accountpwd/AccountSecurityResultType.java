package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Records the raw ResultObject type as this subclass's generic superclass.
 */
class AccountSecurityResultType extends e.h.b.c.a_2<ResultObject> {
    final AccountSecurityResultCallback callback;

    AccountSecurityResultType(AccountSecurityResultCallback callback) {
        this.callback = callback;
    }
}
