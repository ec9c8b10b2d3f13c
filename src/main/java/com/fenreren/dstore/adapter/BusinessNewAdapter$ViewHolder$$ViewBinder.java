/*
 * Wires the six views of a business list row into BusinessNewAdapter.ViewHolder fields by resource
 * ID, and clears them again on unbind. ButterKnife.bind in the holder's constructor drives bind.
 * The required lookups throw if an ID is absent from the inflated layout, and the quoted field
 * name appears in that error message.
 */
package com.fenreren.dstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessNewAdapter$ViewHolder$$ViewBinder<T extends BusinessNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the declared field type, so a layout whose view type
    // differs from the field fails here rather than later.
    view = finder.findRequiredView(source, R.id.business_logo, "field 'businessLogo'");
    target.businessLogo = finder.castView(view, R.id.business_logo, "field 'businessLogo'");
    view = finder.findRequiredView(source, R.id.business_name, "field 'businessName'");
    target.businessName = finder.castView(view, R.id.business_name, "field 'businessName'");
    view = finder.findRequiredView(source, R.id.business_description, "field 'businessDescription'");
    target.businessDescription = finder.castView(view, R.id.business_description, "field 'businessDescription'");
    view = finder.findRequiredView(source, R.id.business_location, "field 'businessLocation'");
    target.businessLocation = finder.castView(view, R.id.business_location, "field 'businessLocation'");
    view = finder.findRequiredView(source, R.id.business_propaganda, "field 'businessPropaganda'");
    target.businessPropaganda = finder.castView(view, R.id.business_propaganda, "field 'businessPropaganda'");
    // diviverView is a plain View field, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.divivr_view, "field 'diviverView'");
    target.diviverView = view;
  }

  /**
   * Nulling every field lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.businessLogo = null;
    target.businessName = null;
    target.businessDescription = null;
    target.businessLocation = null;
    target.businessPropaganda = null;
    target.diviverView = null;
  }
}
