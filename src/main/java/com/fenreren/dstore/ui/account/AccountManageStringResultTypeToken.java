/*
 * Gson type token for ResultObject<String>, letting Gson keep the String type argument when
 * parsing a reply.
 */
package com.fenreren.dstore.ui.account;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class AccountManageStringResultTypeToken extends TypeToken<ResultObject<String>>{
  final AccountManageActivity activity;
  AccountManageStringResultTypeToken(AccountManageActivity activity){
    this.activity = activity;
  }
}
