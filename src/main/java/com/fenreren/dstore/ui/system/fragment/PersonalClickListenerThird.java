/*
 * Hands the clicked view to the personal fragment's onViewClicked through ButterKnife's debouncing
 * base, so a burst of taps within one main thread turn triggers the handler once.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerThird extends DebouncingOnClickListener {
  final MainPersonalFragmemt$$ViewBinder binder;

  final MainPersonalFragmemt fragment;

  PersonalClickListenerThird(MainPersonalFragmemt$$ViewBinder binder,
      MainPersonalFragmemt fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
