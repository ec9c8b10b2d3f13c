/*
 * Click handler that opens the account password screen, starting it through the activity held by
 * the write-order callback and using that activity's context.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;

class AccountPwdClickListener implements View.OnClickListener {
  final WriteOrderCallback activity;

  AccountPwdClickListener(WriteOrderCallback writeOrderCallback) {
    this.activity = writeOrderCallback;
  }

  @Override public void onClick(View v) {
    activity.activity.startActivity(new Intent(activity.activity.context,AccountPwdActivity.class));
  }
}
