/*
 * Debounced click handler that passes the clicked view to
 * ForgetPWNewActivity.OnRegister_first_country. Its binder reference is stored but doClick uses
 * only the activity.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwFirstCountryClickListener extends DebouncingOnClickListener {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwFirstCountryClickListener(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Debouncing in the base class drops repeat taps that follow the first one too quickly.
    activity.OnRegister_first_country(view);
  }
}
