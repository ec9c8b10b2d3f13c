package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced binding into CommentFragment.onViewClicked. The handler receives the clicked
 * view and must distinguish it itself.
 */
class CommentFragmentClickListener3 extends DebouncingOnClickListener {
  
  final CommentFragment$$ViewBinder binder;
  final CommentFragment fragment;
  
  CommentFragmentClickListener3(CommentFragment$$ViewBinder binder, CommentFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
