/*
 * Gson TypeToken subclass whose getType() reports the full ResultObject<List<UserInfoJson>> type,
 * which Gson needs to parse the generic list.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.UserInfoJson;

import java.util.List;

class AccountPwdUserInfoListType extends TypeToken<ResultObject<List<UserInfoJson>>> {
    final AccountPwdActivity activity;

    AccountPwdUserInfoListType(AccountPwdActivity activity) {
        this.activity = activity;
    }
}
