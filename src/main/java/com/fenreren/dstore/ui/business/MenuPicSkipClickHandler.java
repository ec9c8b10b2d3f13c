/*
 * Routes debounced clicks on the menu picture screen's top-bar skip button to the activity's
 * ontopbar_skip_btn with the view, holding the binder alongside the activity.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuPicSkipClickHandler extends DebouncingOnClickListener {
  MenuPicSkipClickHandler(Business_MenuPicActivity$$ViewBinder binder, Business_MenuPicActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ontopbar_skip_btn(view);
  }

  final Business_MenuPicActivity$$ViewBinder binder;


  final Business_MenuPicActivity activity;
}
