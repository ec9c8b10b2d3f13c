/*
 * Wires ResetPasswordActivity to its layout through ButterKnife's Finder. bind finds the two
 * password fields and two title views and casts them into their fields. It then gives the back and
 * reset views debounced listeners that both call onViewClicked(view). unbind clears the four
 * fields.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_pw, "field 'firstPw'");
    target.firstPw = finder.castView(view, R.id.first_pw, "field 'firstPw'");
    view = finder.findRequiredView(source, R.id.second_pw, "field 'secondPw'");
    target.secondPw = finder.castView(view, R.id.second_pw, "field 'secondPw'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.subTitle, "field 'subTitle'");
    target.subTitle = finder.castView(view, R.id.subTitle, "field 'subTitle'");
    // The back and reset views get only listeners and no fields; onViewClicked tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new ResetPasswordBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    view.setOnClickListener(new ResetPasswordResetClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.firstPw = null;
    target.secondPw = null;
    target.topbarTitleTxt = null;
    target.subTitle = null;
  }
}
