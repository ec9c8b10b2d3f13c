/*
 * Looks up each of ForgetPWNewActivity's bound views, stores it in the matching field and attaches
 * its listener. The country, countdown, next and agreement views get click listeners, and the
 * phone, code, password and confirm fields each get their own text watcher. The forgot-password
 * button is optional, so its listener is attached only when the layout contains it.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ForgetPWNewActivity$$ViewBinder<T extends ForgetPWNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup except the last uses findRequiredView, which fails with the quoted description
   * when the id is absent. The descriptions name the handler method each view is tied to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_first_country, "field 'register_first_country' and method 'OnRegister_first_country'");
    target.register_first_country = finder.castView(view, R.id.register_first_country, "field 'register_first_country'");
    view.setOnClickListener(new ForgetPwFirstCountryClickListener(this, target));
    // The description ties this watcher to textChange, a handler shared by the phone, code and
    // both password fields.
    view = finder.findRequiredView(source, R.id.register_phone_number, "field 'register_phone_number' and method 'textChange'");
    target.register_phone_number = finder.castView(view, R.id.register_phone_number, "field 'register_phone_number'");
    ((TextView) view).addTextChangedListener(new ForgetPwEditWatcher(this, target));
    view = finder.findRequiredView(source, R.id.register_time_button, "field 'register_time_button' and method 'OnRegister_time_button'");
    target.register_time_button = finder.castView(view, R.id.register_time_button, "field 'register_time_button'");
    view.setOnClickListener(new ForgetPwTimeButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register_phone_code, "field 'register_phone_code' and method 'textChange'");
    target.register_phone_code = finder.castView(view, R.id.register_phone_code, "field 'register_phone_code'");
    ((TextView) view).addTextChangedListener(new ForgetPwFieldWatcher(this, target));
    view = finder.findRequiredView(source, R.id.register_next_button, "field 'register_next_button' and method 'OnRegister_next_button'");
    target.register_next_button = finder.castView(view, R.id.register_next_button, "field 'register_next_button'");
    view.setOnClickListener(new ForgetPwNextButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register_agress_on, "field 'register_agress_on' and method 'OnRegister_agress_on'");
    target.register_agress_on = finder.castView(view, R.id.register_agress_on, "field 'register_agress_on'");
    view.setOnClickListener(new ForgetPwAgreeClickListener(this, target));
    // The two title views and the agreement layout get fields only, with no listener.
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topBarTitleTxt'");
    target.topBarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topBarTitleTxt'");
    view = finder.findRequiredView(source, R.id.register_passwprd, "field 'editPassword' and method 'textChange'");
    target.editPassword = finder.castView(view, R.id.register_passwprd, "field 'editPassword'");
    ((TextView) view).addTextChangedListener(new ForgetPwInputWatcher(this, target));
    view = finder.findRequiredView(source, R.id.register_confirm_password, "field 'editPasswordConfirm' and method 'textChange'");
    target.editPasswordConfirm = finder.castView(view, R.id.register_confirm_password, "field 'editPasswordConfirm'");
    ((TextView) view).addTextChangedListener(new ForgetPwTextChangeWatcher(this, target));
    view = finder.findRequiredView(source, R.id.text_main_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_main_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.register_agreement_layout, "field 'linearAgreet'");
    target.linearAgreet = finder.castView(view, R.id.register_agreement_layout, "field 'linearAgreet'");
    // findOptionalView returns null when the layout has no such view, and the null check then
    // skips the listener.
    view = finder.findOptionalView(source, R.id.btn_login_forgot_password, null);
    if (view != null) {
      view.setOnClickListener(new ForgetPwForgotPasswordClickListener(this, target));
    }
  }

  /**
   * Clears the eleven view fields set in bind. The optional forgot-password view had no field to
   * clear.
   */
  @Override public void unbind(T target) {
    target.register_first_country = null;
    target.register_phone_number = null;
    target.register_time_button = null;
    target.register_phone_code = null;
    target.register_next_button = null;
    target.register_agress_on = null;
    target.topBarTitleTxt = null;
    target.editPassword = null;
    target.editPasswordConfirm = null;
    target.textTitle = null;
    target.linearAgreet = null;
  }
}
