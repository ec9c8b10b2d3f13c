/*
 * Connects BindPhoneActivity's fields and click handlers to views found in a layout source through
 * ButterKnife's Finder. bind looks up each view by id, casts it into the matching field, and
 * attaches debounced listeners to the confirm, code, area-code and back views. Each listener holds
 * both this binder and the target activity and forwards clicks to it. unbind clears the fields
 * afterward.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.TimeButton;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout that lacks any of these views fails
    // during bind instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.phone_number_editText, "field 'phoneNumberEditText'");
    target.phoneNumberEditText = finder.castView(view, R.id.phone_number_editText, "field 'phoneNumberEditText'");
    view = finder.findRequiredView(source, R.id.verifi_code, "field 'verifiCode'");
    target.verifiCode = finder.castView(view, R.id.verifi_code, "field 'verifiCode'");
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    view.setOnClickListener(new BindPhoneConfirmClickListener(this,target));
    view = finder.findRequiredView(source, R.id.area_code, "field 'areaCode'");
    target.areaCode = finder.castView(view, R.id.area_code, "field 'areaCode'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.code_button, "field 'codeButton' and method 'onViewClicked'");
    target.codeButton = finder.castView(view, R.id.code_button, "field 'codeButton'");
    view.setOnClickListener(new BindPhoneCodeButtonClickListener(this,target));
    // The area-code and back views get only a listener and no field, so unbind has nothing to
    // clear for them. The back listener calls the no-argument onViewClicked, and the other three
    // call the overload that takes a View.
    view = finder.findRequiredView(source, R.id.area_code_layout, "method 'onViewClicked'");
    view.setOnClickListener(new BindPhoneAreaCodeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new BindPhoneBackClickListener(this,target));
  }

  /**
   * Clears the seven view fields so the activity no longer refers to them. The listeners set on
   * the views stay in place.
   */
  @Override public void unbind(T target) {
    target.phoneNumberEditText = null;
    target.verifiCode = null;
    target.confirmBtn = null;
    target.areaCode = null;
    target.topbarTitleTxt = null;
    target.titleText = null;
    target.codeButton = null;
  }
}
