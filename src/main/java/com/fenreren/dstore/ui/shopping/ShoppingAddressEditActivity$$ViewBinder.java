/*
 * Binds the address edit screen's views to ShoppingAddressEditActivity's fields and attaches click
 * listeners for its four click handlers, then clears the fields again on unbind. Each view is
 * looked up in source by id; findRequiredView fails with the given description if the id is
 * missing, and castView converts the view to the field's declared type.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingAddressEditActivity$$ViewBinder<T extends ShoppingAddressEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.address_edittext_mobile, "field 'address_edittext_mobile'");
    target.address_edittext_mobile = finder.castView(view, R.id.address_edittext_mobile, "field 'address_edittext_mobile'");
    view = finder.findRequiredView(source, R.id.address_edittext_detail, "field 'address_edittext_detail'");
    target.address_edittext_detail = finder.castView(view, R.id.address_edittext_detail, "field 'address_edittext_detail'");
    view = finder.findRequiredView(source, R.id.address_edittext_receiver, "field 'address_edittext_receiver'");
    target.address_edittext_receiver = finder.castView(view, R.id.address_edittext_receiver, "field 'address_edittext_receiver'");
    view = finder.findRequiredView(source, R.id.address_edittext_mail_code, "field 'address_edittext_mail_code'");
    target.address_edittext_mail_code = finder.castView(view, R.id.address_edittext_mail_code, "field 'address_edittext_mail_code'");
    // The area view is both a field and a click target, so its description names the field and the
    // selectedDate handler together.
    view = finder.findRequiredView(source, R.id.address_edittext_area, "field 'address_edittext_area' and method 'selectedDate'");
    target.address_edittext_area = finder.castView(view, R.id.address_edittext_area, "field 'address_edittext_area'");
    // The listener receives both this binder and the target activity.
    view.setOnClickListener(new SelectedDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shopping_mobile_area, "field 'shopping_mobile_area'");
    target.shopping_mobile_area = finder.castView(view, R.id.shopping_mobile_area, "field 'shopping_mobile_area'");
    view = finder.findRequiredView(source, R.id.shopping_address_check, "field 'shopping_address_check'");
    target.shopping_address_check = finder.castView(view, R.id.shopping_address_check, "field 'shopping_address_check'");
    // The save, area layout and back views have no fields; they are looked up only to attach
    // listeners, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.shopping_address_save, "method 'saveClick'");
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.area_layout, "method 'selectedArea'");
    view.setOnClickListener(new SelectAreaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  /**
   * Only the eight bound fields are set to null; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.address_edittext_mobile = null;
    target.address_edittext_detail = null;
    target.address_edittext_receiver = null;
    target.address_edittext_mail_code = null;
    target.address_edittext_area = null;
    target.shopping_mobile_area = null;
    target.shopping_address_check = null;
  }
}
