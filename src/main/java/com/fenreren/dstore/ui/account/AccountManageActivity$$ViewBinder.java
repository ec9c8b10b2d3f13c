/*
 * Connects AccountManageActivity's annotated views and click handler to a view hierarchy through
 * ButterKnife's Finder. Five TextViews are looked up and cast into the target's fields. Five
 * layouts each get a listener object built from this binder and the target. findRequiredView fails
 * when an id is absent, and the quoted field or method text only labels that error. unbind clears
 * the five fields but leaves the listeners attached to their views.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class AccountManageActivity$$ViewBinder<T extends AccountManageActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    // castView converts the found View to the field's declared type, with the same id and label
    // used for error reporting.
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.wx_state, "field 'wxState'");
    target.wxState = finder.castView(view, R.id.wx_state, "field 'wxState'");
    view = finder.findRequiredView(source, R.id.qq_state, "field 'qqState'");
    target.qqState = finder.castView(view, R.id.qq_state, "field 'qqState'");
    view = finder.findRequiredView(source, R.id.facebook_state, "field 'facebookState'");
    target.facebookState = finder.castView(view, R.id.facebook_state, "field 'facebookState'");
    // The clickable layouts are only looked up, not stored on the target, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new AccountManageBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.phone_num_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new AccountManagePhoneNumClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wx_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new AccountManageWxClickListener(this, target));
    view = finder.findRequiredView(source, R.id.qq_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new AccountManageQqClickListener(this, target));
    view = finder.findRequiredView(source, R.id.facebook_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new AccountManageFacebookClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.phoneNum = null;
    target.wxState = null;
    target.qqState = null;
    target.facebookState = null;
  }
}
