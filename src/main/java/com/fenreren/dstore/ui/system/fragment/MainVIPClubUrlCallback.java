/*
 * Receives the result of the VIP fragment's system URL request for code 101 and stores it, cast to
 * String, as clubWebUrl.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.callback.ResultCallback;

class MainVIPClubUrlCallback implements ResultCallback {
  final MainVIPFragment fragment;

  MainVIPClubUrlCallback(MainVIPFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object result) {
    fragment.clubWebUrl = (String) result;
  }
}
