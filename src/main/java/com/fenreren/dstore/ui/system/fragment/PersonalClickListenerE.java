/*
 * Delivers clicks to MainPersonalFragmemt.onViewClicked along with the clicked view; the
 * debouncing base class swallows clicks that come before its re-enable task, posted to the view,
 * has run.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerE extends DebouncingOnClickListener {
  final MainPersonalFragmemt$$ViewBinder binder;
  final MainPersonalFragmemt fragment;

  PersonalClickListenerE (MainPersonalFragmemt$$ViewBinder binder, MainPersonalFragmemt fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
