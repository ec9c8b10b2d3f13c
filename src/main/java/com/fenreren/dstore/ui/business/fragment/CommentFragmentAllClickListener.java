/*
 * Forwards debounced clicks to CommentFragment.onViewClicked and passes the clicked view, so the
 * single handler shared with the Bad and Good listeners can tell the buttons apart.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentFragmentAllClickListener extends DebouncingOnClickListener {
  
  final CommentFragment$$ViewBinder binder;
  final CommentFragment fragment;
  
  CommentFragmentAllClickListener(CommentFragment$$ViewBinder binder, CommentFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
