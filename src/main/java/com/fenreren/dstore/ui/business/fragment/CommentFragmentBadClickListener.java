package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding of the btn_bad filter button into CommentFragment.onViewClicked. The handler
 * receives the clicked view and must distinguish it itself.
 */
class CommentFragmentBadClickListener extends DebouncingOnClickListener {
  
  final CommentFragment$$ViewBinder binder;
  final CommentFragment fragment;
  
  CommentFragmentBadClickListener(CommentFragment$$ViewBinder binder, CommentFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
