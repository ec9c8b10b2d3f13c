package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first comment listener, bound to another view. The shared handler tells
 * the views apart by the view passed in.
 */
class CommentFragmentClickListener2 extends DebouncingOnClickListener {
  
  final CommentFragment$$ViewBinder binder;
  final CommentFragment fragment;
  
  CommentFragmentClickListener2(CommentFragment$$ViewBinder binder, CommentFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
