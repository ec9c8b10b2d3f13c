package com.fenreren.dstore.ui.account;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Keeps the bind-phone screen so the result callback can reach its views.
 */
class BindPhoneResultTypeToken extends TypeToken<ResultObject<String>> {

  final BindPhoneActivity activity;

  /**
   * Instantiates a new Bind phone result callback.
   *
   * @param activity the activity
   */
  BindPhoneResultTypeToken(final BindPhoneActivity activity) {
    this.activity = activity;
  }
}
