/*
 * Butter Knife view binder for RegisterNewFirstActivity. bind finds each view of the registration
 * form in the inflated layout and casts it into the matching activity field. It then attaches
 * listener objects that route clicks, text changes and the checkbox to the activity's annotated
 * handlers. unbind clears the same fields. Every lookup is required, so bind must run after the
 * layout is set; the activity calls ButterKnife.bind right after setContentView.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.TimeButton;

public class RegisterNewFirstActivity$$ViewBinder<T extends RegisterNewFirstActivity> implements ButterKnife.ViewBinder<T> {
  public RegisterNewFirstActivity$$ViewBinder() {
  }

  /**
   * findRequiredView throws IllegalStateException, naming the description string, when an id is
   * missing from the layout. castView throws when the view is not of the field's type. Any layout
   * change must therefore keep these ids and widget classes.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every id. Each listener is attached right after its field is
    // set, before the next lookup overwrites the variable.
    View view = (View)finder.findRequiredView(source, R.id.topbar_back_img, "field \'topbarBackImg\'");
    target.topbarBackImg = (ImageView)finder.castView(view, R.id.topbar_back_img, "field \'topbarBackImg\'");
    view = (View)finder.findRequiredView(source, R.id.topbar_back_txt, "field \'topbarBackTxt\'");
    target.topbarBackTxt = (TextView)finder.castView(view, R.id.topbar_back_txt, "field \'topbarBackTxt\'");
    // The description names onBack, the activity's @OnClick handler for back_layout. The listener
    // is built with this binder and the target activity.
    view = (View)finder.findRequiredView(source, R.id.back_layout, "field \'backLayout\' and method \'onBack\'");
    target.backLayout = (LinearLayout)finder.castView(view, R.id.back_layout, "field \'backLayout\'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.topbar_title_img, "field \'topbarTitleImg\'");
    target.topbarTitleImg = (ImageView)finder.castView(view, R.id.topbar_title_img, "field \'topbarTitleImg\'");
    view = (View)finder.findRequiredView(source, R.id.topbar_title_txt, "field \'topbarTitleTxt\'");
    target.topbarTitleTxt = (TextView)finder.castView(view, R.id.topbar_title_txt, "field \'topbarTitleTxt\'");
    view = (View)finder.findRequiredView(source, R.id.topbar_right_img, "field \'topbarRightImg\'");
    target.topbarRightImg = (ImageView)finder.castView(view, R.id.topbar_right_img, "field \'topbarRightImg\'");
    view = (View)finder.findRequiredView(source, R.id.topbar_right_txt, "field \'topbarRightTxt\'");
    target.topbarRightTxt = (TextView)finder.castView(view, R.id.topbar_right_txt, "field \'topbarRightTxt\'");
    view = (View)finder.findRequiredView(source, R.id.right_btn_layout, "field \'rightBtnLayout\'");
    target.rightBtnLayout = (LinearLayout)finder.castView(view, R.id.right_btn_layout, "field \'rightBtnLayout\'");
    view = (View)finder.findRequiredView(source, R.id.topbar_layout, "field \'topbarLayout\'");
    target.topbarLayout = (LinearLayout)finder.castView(view, R.id.topbar_layout, "field \'topbarLayout\'");
    // Tapping the country text leads to OnRegister_first_country, which starts the country picker
    // for a result.
    view = (View)finder.findRequiredView(source, R.id.register_first_country, "field \'registerFirstCountry\' and method \'OnRegister_first_country\'");
    target.registerFirstCountry = (TextView)finder.castView(view, R.id.register_first_country, "field \'registerFirstCountry\'");
    view.setOnClickListener(new CountryClickListener(this, target));
    // Each of the four form fields gets its own text watcher. The activity's single TextChanged
    // handler is annotated for all four ids and recomputes the Next button's enabled state from
    // all of them.
    view = (View)finder.findRequiredView(source, R.id.register_phone_number, "field \'registerPhoneNumber\' and method \'TextChanged\'");
    target.registerPhoneNumber = (EditText)finder.castView(view, R.id.register_phone_number, "field \'registerPhoneNumber\'");
    ((TextView)view).addTextChangedListener(new RegisterFirstPhoneNumberTextWatcher(this, target));
    view = (View)finder.findRequiredView(source, R.id.register_phone_code, "field \'registerPhoneCode\' and method \'TextChanged\'");
    target.registerPhoneCode = (EditText)finder.castView(view, R.id.register_phone_code, "field \'registerPhoneCode\'");
    ((TextView)view).addTextChangedListener(new RegisterFirstPhoneCodeTextWatcher(this, target));
    // Cast to the app's TimeButton widget. Its click handler, OnRegister_time_button, validates
    // the number before asking the server.
    view = (View)finder.findRequiredView(source, R.id.register_time_button, "field \'registerTimeButton\' and method \'OnRegister_time_button\'");
    target.registerTimeButton = (TimeButton)finder.castView(view, R.id.register_time_button, "field \'registerTimeButton\'");
    view.setOnClickListener(new RegisterFirstTimeButtonClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.register_passwprd, "field \'registerPasswprd\' and method \'TextChanged\'");
    target.registerPasswprd = (EditText)finder.castView(view, R.id.register_passwprd, "field \'registerPasswprd\'");
    ((TextView)view).addTextChangedListener(new RegisterFirstPasswordTextWatcher(this, target));
    view = (View)finder.findRequiredView(source, R.id.register_confirm_password, "field \'registerConfirmPassword\' and method \'TextChanged\'");
    target.registerConfirmPassword = (EditText)finder.castView(view, R.id.register_confirm_password, "field \'registerConfirmPassword\'");
    ((TextView)view).addTextChangedListener(new RegisterFirstConfirmPasswordTextWatcher(this, target));
    // This checkbox feeds checkedProtocol, which copies its checked state into protocolAgreed for
    // validateRegisterForm. setOnCheckedChangeListener lives on CompoundButton, hence the cast.
    view = (View)finder.findRequiredView(source, R.id.register_male_box, "field \'registerMaleBox\' and method \'checkedProtocol\'");
    target.registerMaleBox = (CheckBox)finder.castView(view, R.id.register_male_box, "field \'registerMaleBox\'");
    ((CompoundButton)view).setOnCheckedChangeListener(new RegisterProtocolCheckListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.register_agress_on, "field \'registerAgressOn\' and method \'onAgreeProtocal\'");
    target.registerAgressOn = (TextView)finder.castView(view, R.id.register_agress_on, "field \'registerAgressOn\'");
    // Tapping the agreement text opens the terms screen through onAgreeProtocal. The handler does
    // not touch the checkbox.
    view.setOnClickListener(new RegisterAgreeProtocolClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.register_agreement_layout, "field \'registerAgreementLayout\'");
    target.registerAgreementLayout = (LinearLayout)finder.castView(view, R.id.register_agreement_layout, "field \'registerAgreementLayout\'");
    view = (View)finder.findRequiredView(source, R.id.register_next_button, "field \'registerNextButton\' and method \'OnRegister_next_button\'");
    target.registerNextButton = (Button)finder.castView(view, R.id.register_next_button, "field \'registerNextButton\'");
    // The Next button's handler validates the whole form before sending the check code for
    // confirmation.
    view.setOnClickListener(new FirstNextClickListener(this, target));
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target stops referring to the
   * views. Any field added to bind must be cleared here too.
   */
  @Override
  public void unbind(T target) {
    target.topbarBackImg = null;
    target.topbarBackTxt = null;
    target.backLayout = null;
    target.topbarTitleImg = null;
    target.topbarTitleTxt = null;
    target.topbarRightImg = null;
    target.topbarRightTxt = null;
    target.rightBtnLayout = null;
    target.topbarLayout = null;
    target.registerFirstCountry = null;
    target.registerPhoneNumber = null;
    target.registerPhoneCode = null;
    target.registerTimeButton = null;
    target.registerPasswprd = null;
    target.registerConfirmPassword = null;
    target.registerMaleBox = null;
    target.registerAgressOn = null;
    target.registerAgreementLayout = null;
    target.registerNextButton = null;
  }
}
