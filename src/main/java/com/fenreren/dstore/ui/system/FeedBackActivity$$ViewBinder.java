/*
 * Connects FeedBackActivity's annotated fields to the inflated layout and wires its two buttons to
 * listeners. bind must run before the activity reads any of those fields, and unbind clears the
 * six view fields again.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up in source and cast to the field's type. ButterKnife throws
   * with the quoted description if an id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.suggest_content_tv, "field 'suggestContentTv'");
    target.suggestContentTv = finder.castView(view, R.id.suggest_content_tv, "field 'suggestContentTv'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.contact_phone_et, "field 'contactPhoneEt'");
    target.contactPhoneEt = finder.castView(view, R.id.contact_phone_et, "field 'contactPhoneEt'");
    view = finder.findRequiredView(source, R.id.contact_email_et, "field 'contactEmailEt'");
    target.contactEmailEt = finder.castView(view, R.id.contact_email_et, "field 'contactEmailEt'");
    view = finder.findRequiredView(source, R.id.avatar_img, "field 'avatarImg'");
    target.avatarImg = finder.castView(view, R.id.avatar_img, "field 'avatarImg'");
    view = finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name_txt, "field 'nameTxt'");
    // The commit and back buttons are not stored as fields. Only their listeners are attached, and
    // each listener is given this binder and the target.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'onClick'");
    view.setOnClickListener(new FeedBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new FeedBackViewClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.suggestContentTv = null;
    target.gridview = null;
    target.contactPhoneEt = null;
    target.contactEmailEt = null;
    target.avatarImg = null;
    target.nameTxt = null;
  }
}
