/*
 * Routes a debounced click on its bound view to SignListActivity.onViewClicked. No view is passed,
 * so that handler takes no argument.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignListClickListener extends DebouncingOnClickListener {
      final SignListActivity$$ViewBinder binder;

      final SignListActivity activity;

      SignListClickListener(SignListActivity$$ViewBinder binder, SignListActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.onViewClicked();
      }
    }
