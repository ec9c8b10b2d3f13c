/*
 * Debounced back click handler on the shop search screen that calls the activity's
 * onShopping_species_back with no arguments. Neither the clicked view nor the binder is passed on.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeciesBackClickListener extends DebouncingOnClickListener {
  final ShoppingSearchShopsActivity$$ViewBinder binder;
  final ShoppingSearchShopsActivity activity;

  SpeciesBackClickListener(ShoppingSearchShopsActivity$$ViewBinder binder,
      ShoppingSearchShopsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onShopping_species_back();
  }
}
