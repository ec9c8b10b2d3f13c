/*
 * Connects PersonalInfoActivity's ten view fields to views found by id in the given source. It
 * also attaches click listeners to the birthday, area, profession and next-button views, and
 * unbind sets the same ten fields back to null. findRequiredView fails with the quoted description
 * when an id is absent, and castView fails when the view is not of the field's type, so the layout
 * must contain every id listed here.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class PersonalInfoActivity$$ViewBinder<T extends com.fenreren.dstore.ui.wallet.PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the activity's content view is set, because every lookup goes through source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.loginName = finder.castView((View) finder.findRequiredView(source, R.id.login_name, "field 'loginName'"), R.id.login_name, "field 'loginName'");
    target.registerMaleBox = finder.castView((View) finder.findRequiredView(source, R.id.register_male_box, "field 'registerMaleBox'"), R.id.register_male_box, "field 'registerMaleBox'");
    target.registerFemaleBox = finder.castView((View) finder.findRequiredView(source, R.id.register_female_box, "field 'registerFemaleBox'"), R.id.register_female_box, "field 'registerFemaleBox'");
    target.registerRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.register_RadioGroup, "field 'registerRadioGroup'"), R.id.register_RadioGroup, "field 'registerRadioGroup'");
    // A view that takes both a field and a click handler is looked up once into the shared local,
    // cast into the field, and then given a listener built from this binder and the target.
    view = (View) finder.findRequiredView(source, R.id.input_birthday, "field 'inputBirthday' and method 'OnInput_birthday'");
    target.inputBirthday = finder.castView(view, R.id.input_birthday, "field 'inputBirthday'");
    view.setOnClickListener(new BirthdayClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.input_apartment, "field 'inputApartment' and method 'OnInput_apartment'");
    target.inputApartment = finder.castView(view, R.id.input_apartment, "field 'inputApartment'");
    view.setOnClickListener(new ApartmentClickListener(this, target));
    target.inputAddress = finder.castView((View) finder.findRequiredView(source, R.id.input_address, "field 'inputAddress'"), R.id.input_address, "field 'inputAddress'");
    view = (View) finder.findRequiredView(source, R.id.register_profession, "field 'registerProfession' and method 'OnRegister_profession'");
    target.registerProfession = finder.castView(view, R.id.register_profession, "field 'registerProfession'");
    view.setOnClickListener(new ProfessionClickListener(this, target));
    target.registerProfessionTable = finder.castView((View) finder.findRequiredView(source, R.id.register_profession_table, "field 'registerProfessionTable'"), R.id.register_profession_table, "field 'registerProfessionTable'");
    view = (View) finder.findRequiredView(source, R.id.register_next_btn, "field 'registerNextBtn' and method 'OnRegister_next_btn'");
    target.registerNextBtn = finder.castView(view, R.id.register_next_btn, "field 'registerNextBtn'");
    view.setOnClickListener(new NextButtonClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.loginName = null;
    target.registerMaleBox = null;
    target.registerFemaleBox = null;
    target.registerRadioGroup = null;
    target.inputBirthday = null;
    target.inputApartment = null;
    target.inputAddress = null;
    target.registerProfession = null;
    target.registerProfessionTable = null;
    target.registerNextBtn = null;
  }
}
