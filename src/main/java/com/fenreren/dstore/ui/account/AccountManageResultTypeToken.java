/*
 * Gson type token capturing ResultObject<String>, so a JSON reply can be parsed into that generic
 * type.
 */
package com.fenreren.dstore.ui.account;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class AccountManageResultTypeToken extends TypeToken<ResultObject<String>>{
  final AccountManageActivity activity;
  AccountManageResultTypeToken(AccountManageActivity activity){
    this.activity = activity;
  }
}
