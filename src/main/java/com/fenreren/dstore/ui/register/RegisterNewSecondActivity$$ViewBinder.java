/*
 * Wires the second registration screen's views into RegisterNewSecondActivity for ButterKnife.
 * bind looks up each required view in the source by id and casts it into the matching target
 * field. For the five clickable views it also installs a debouncing listener that calls the
 * activity's handler. unbind later nulls the same eleven fields, but the click listeners stay on
 * the views.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class RegisterNewSecondActivity$$ViewBinder<T extends RegisterNewSecondActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners below capture them, so every click
   * calls back into the same target instance that was bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the layout. A
    // layout missing any of these views therefore fails during ButterKnife.bind in onCreate, not
    // on first use.
    view = finder.findRequiredView(source, R.id.register_next_btn, "field 'register_next_btn' and method 'OnRegister_next_btn'");
    target.register_next_btn = finder.castView(view, R.id.register_next_btn, "field 'register_next_btn'");
    // The view object that castView stored in the field is the one given the listener.
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnRegister_next_btn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.input_birthday, "field 'input_birthday' and method 'OnInput_birthday'");
    target.input_birthday = finder.castView(view, R.id.input_birthday, "field 'input_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnInput_birthday(v);
      }
    });
    view = finder.findRequiredView(source, R.id.input_apartment, "field 'input_apartment' and method 'OnInput_apartment'");
    target.input_apartment = finder.castView(view, R.id.input_apartment, "field 'input_apartment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnInput_apartment(v);
      }
    });
    // Views with no click handler are found and cast in one expression, and the description names
    // only the field.
    target.login_name = finder.castView(finder.findRequiredView(source, R.id.login_name, "field 'login_name'"), R.id.login_name, "field 'login_name'");
    target.register_RadioGroup = finder.castView(finder.findRequiredView(source, R.id.register_RadioGroup, "field 'register_RadioGroup'"), R.id.register_RadioGroup, "field 'register_RadioGroup'");
    target.register_male_box = finder.castView(finder.findRequiredView(source, R.id.register_male_box, "field 'register_male_box'"), R.id.register_male_box, "field 'register_male_box'");
    target.register_female_box = finder.castView(finder.findRequiredView(source, R.id.register_female_box, "field 'register_female_box'"), R.id.register_female_box, "field 'register_female_box'");
    view = finder.findRequiredView(source, R.id.register_profession, "field 'register_profession' and method 'OnRegister_profession'");
    target.register_profession = finder.castView(view, R.id.register_profession, "field 'register_profession'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnRegister_profession(v);
      }
    });
    target.input_address = finder.castView(finder.findRequiredView(source, R.id.input_address, "field 'input_address'"), R.id.input_address, "field 'input_address'");
    target.register_profession_table = finder.castView(finder.findRequiredView(source, R.id.register_profession_table, "field 'register_profession_table'"), R.id.register_profession_table, "field 'register_profession_table'");
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbar_skip_btn' and method 'onTopbar_skip_btn'");
    target.topbar_skip_btn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTopbar_skip_btn(v);
      }
    });
  }

  /**
   * Clears only the fields bind set. The listeners attached in bind stay on the views and still
   * hold a reference to target.
   */
  @Override public void unbind(T target) {
    target.register_next_btn = null;
    target.input_birthday = null;
    target.input_apartment = null;
    target.login_name = null;
    target.register_RadioGroup = null;
    target.register_male_box = null;
    target.register_female_box = null;
    target.register_profession = null;
    target.input_address = null;
    target.register_profession_table = null;
    target.topbar_skip_btn = null;
  }
}
