/*
 * Connects PersonalPromoteActivity's title and content text views and its button to views found by
 * id. It gives the button a PromoteButtonClickListener built from this binder and the target, and
 * unbind sets the three fields back to null. A missing id or a wrong view type makes the lookup or
 * the cast fail with the quoted field description.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class PersonalPromoteActivity$$ViewBinder<T extends com.fenreren.dstore.ui.wallet.PersonalPromoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.personal_text_title = finder.castView((View) finder.findRequiredView(source, R.id.personal_text_title, "field 'personal_text_title'"), R.id.personal_text_title, "field 'personal_text_title'");
    target.personal_text_content = finder.castView((View) finder.findRequiredView(source, R.id.personal_text_content, "field 'personal_text_content'"), R.id.personal_text_content, "field 'personal_text_content'");
    view = (View) finder.findRequiredView(source, R.id.personal_text_button, "field 'btn' and method 'OnPersonal_text_button'");
    target.btn = finder.castView(view, R.id.personal_text_button, "field 'btn'");
    view.setOnClickListener(new PromoteButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.personal_text_title = null;
    target.personal_text_content = null;
    target.btn = null;
  }
}
