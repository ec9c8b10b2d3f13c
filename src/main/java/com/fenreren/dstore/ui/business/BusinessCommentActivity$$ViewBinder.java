/*
 * Binds the comment list screen's tab layout and pager into BusinessCommentActivity fields. It
 * gives the back and add-comment buttons click listeners built with this binder and the target.
 * unbind clears only the two fields, and the listeners stay on their views.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessCommentActivity$$ViewBinder<T extends BusinessCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_act_detail, "field 'mViewPage'");
    target.mViewPage = finder.castView(view, R.id.vp_act_detail, "field 'mViewPage'");
    // These two buttons get no field, only a listener.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view.setOnClickListener(new CommentBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.add_comment_btn, "method 'onViewClicked'");
    view.setOnClickListener(new CommentAddClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPage = null;
  }
}
