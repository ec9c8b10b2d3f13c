/*
 * Gson TypeToken subclass that captures ResultObject<List<UserInfoJson>> for UserInfoCallback's
 * parsing, so the generic type survives erasure; owner holds the callback that created it.
 */
package com.fenreren.dstore.ui.wallet;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.UserInfoJson;

import java.util.List;

class UserInfoListTypeToken
    extends TypeToken<ResultObject<List<UserInfoJson>>> {
  final UserInfoCallback owner;

  UserInfoListTypeToken(UserInfoCallback owner) {
    this.owner = owner;
  }
}
