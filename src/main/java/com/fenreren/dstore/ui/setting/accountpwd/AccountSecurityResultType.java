/*
 * Gson TypeToken whose getType() gives the ResultObject type that AccountSecurityResultCallback
 * parses replies into.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class AccountSecurityResultType extends TypeToken<ResultObject> {
    final AccountSecurityResultCallback callback;

    AccountSecurityResultType(AccountSecurityResultCallback callback) {
        this.callback = callback;
    }
}
