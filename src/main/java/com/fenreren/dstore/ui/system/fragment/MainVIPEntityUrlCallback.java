/*
 * Receives the result of the VIP fragment's system URL request for code 103 and stores it, cast to
 * String, as entityWebUrl.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.callback.ResultCallback;

class MainVIPEntityUrlCallback implements ResultCallback {
  final MainVIPFragment fragment;

  MainVIPEntityUrlCallback(MainVIPFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object result) {
    fragment.entityWebUrl = (String) result;
  }
}
