/*
 * Binds the login screen's views and click handlers for GestureLoginAcitivity. bind looks up each
 * id in source, casts the view into the matching field on target, and attaches a listener object
 * built from this binder and the target. unbind clears those same fields. Most lookups are
 * optional, so a layout without a view leaves its field null and attaches no listener, which lets
 * the one activity use several layouts. Only topbar_right_txt and topbar_title_txt are required,
 * and binding throws if either is missing. Four ids get a listener but no field.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.widget.TimeButton;

/**
 * Generic over T, so a subclass of GestureLoginAcitivity can reuse these bindings.
 */
public class GestureLoginAcitivity$$ViewBinder<T extends GestureLoginAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookup: returns null rather than failing when the current layout lacks this id, and
    // castView then stores null in the field.
    view = finder.findOptionalView(source, R.id.btn_password_login, null);
    target.btnPassword = finder.castView(view, R.id.btn_password_login, "field 'btnPassword'");
    // The listener is attached only when the view exists, because calling setOnClickListener on a
    // missing optional view would throw.
    if (view != null) {
      view.setOnClickListener(new OpenPasswordLoginClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.area_code, null);
    target.register_first_country = finder.castView(view, R.id.area_code, "field 'register_first_country'");
    view = finder.findOptionalView(source, R.id.phone_number_editText, null);
    target.register_phone_number = finder.castView(view, R.id.phone_number_editText, "field 'register_phone_number'");
    view = finder.findOptionalView(source, R.id.topbar_right_tv, null);
    target.topbarRightTv = finder.castView(view, R.id.topbar_right_tv, "field 'topbarRightTv'");
    if (view != null) {
      view.setOnClickListener(new OpenPasswordLoginViewClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.gesturepwd_unlock_lockview, null);
    target.mLockPatternView = finder.castView(view, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
    view = finder.findOptionalView(source, R.id.gesturepwd_unlock_failtip, null);
    target.gesturepwd_unlock_failtip = finder.castView(view, R.id.gesturepwd_unlock_failtip, "field 'gesturepwd_unlock_failtip'");
    view = finder.findOptionalView(source, R.id.forget_password, null);
    target.forget_password = finder.castView(view, R.id.forget_password, "field 'forget_password'");
    if (view != null) {
      view.setOnClickListener(new ForgetPasswordClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.btn_wechat_login, null);
    target.btnWeChatLogin = finder.castView(view, R.id.btn_wechat_login, "field 'btnWeChatLogin'");
    if (view != null) {
      view.setOnClickListener(new WechatLoginClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.btn_qq_login, null);
    target.btnQQLogin = finder.castView(view, R.id.btn_qq_login, "field 'btnQQLogin'");
    if (view != null) {
      view.setOnClickListener(new QqLoginClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.btn_facebook_login, null);
    target.btnFaceBookLogin = finder.castView(view, R.id.btn_facebook_login, "field 'btnFaceBookLogin'");
    if (view != null) {
      view.setOnClickListener(new FacebookLoginClickListener(this,target));
    }
    // A layout without the code entry or countdown button leaves both fields null; loginOverHttp
    // checks loginEditCode for null before reading it.
    view = finder.findOptionalView(source, R.id.verifi_code, null);
    target.loginEditCode = finder.castView(view, R.id.verifi_code, "field 'loginEditCode'");
    view = finder.findOptionalView(source, R.id.code_button, null);
    target.timeButton = finder.castView(view, R.id.code_button, "field 'timeButton'");
    if (view != null) {
      view.setOnClickListener(new TimeButtonClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.login, null);
    target.btnLogin = finder.castView(view, R.id.login, "field 'btnLogin'");
    if (view != null) {
      view.setOnClickListener(new LoginClickListener(this,target));
    }
    // Required lookup: this id must exist in every layout the activity inflates, because a missing
    // view makes binding throw, so no null check is needed before attaching the listener.
    view = finder.findRequiredView(source, R.id.topbar_right_txt, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.topbar_right_txt, "field 'textRegister'");
    view.setOnClickListener(new SkipClickListener(this,target));
    // Also required; onCreate hides this title without checking for null.
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'TextTtitle'");
    target.TextTtitle = finder.castView(view, R.id.topbar_title_txt, "field 'TextTtitle'");
    view = finder.findOptionalView(source, R.id.login_edit_password, null);
    target.loginEditPassword = finder.castView(view, R.id.login_edit_password, "field 'loginEditPassword'");
    view = finder.findOptionalView(source, R.id.text_protocal, null);
    target.textProtocal = finder.castView(view, R.id.text_protocal, "field 'textProtocal'");
    if (view != null) {
      view.setOnClickListener(new GestureAgreeClickListener(this,target));
    }
    // From here on, views get only a listener and no field, so the activity reacts to their clicks
    // but keeps no reference to them.
    view = finder.findOptionalView(source, R.id.area_code_layout, null);
    if (view != null) {
      view.setOnClickListener(new GestureAreaCodeClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.btn_login_forgot_password, null);
    if (view != null) {
      view.setOnClickListener(new ForgotPasswordClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.btn_login_message, null);
    if (view != null) {
      view.setOnClickListener(new PasswordLoginClickListener(this,target));
    }
    view = finder.findOptionalView(source, R.id.btn_gusture_login, null);
    if (view != null) {
      view.setOnClickListener(new GestureLoginClickListener(this,target));
    }
  }

  /**
   * Nulls every field that bind set so the target no longer holds its views; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnPassword = null;
    target.register_first_country = null;
    target.register_phone_number = null;
    target.topbarRightTv = null;
    target.mLockPatternView = null;
    target.gesturepwd_unlock_failtip = null;
    target.forget_password = null;
    target.btnWeChatLogin = null;
    target.btnQQLogin = null;
    target.btnFaceBookLogin = null;
    target.loginEditCode = null;
    target.timeButton = null;
    target.btnLogin = null;
    target.textRegister = null;
    target.TextTtitle = null;
    target.loginEditPassword = null;
    target.textProtocal = null;
  }
}
