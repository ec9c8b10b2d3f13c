package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as CommentFragmentAllClickListener, bound to the btn_good filter button. The shared
 * handler tells the views apart by the view passed in.
 */
class CommentFragmentGoodClickListener extends DebouncingOnClickListener {
  
  final CommentFragment$$ViewBinder binder;
  final CommentFragment fragment;
  
  CommentFragmentGoodClickListener(CommentFragment$$ViewBinder binder, CommentFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
