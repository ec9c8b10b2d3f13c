/*
 * Binds AssnSearchActivity's search box, cancel text and results list by id, and clears them
 * again. bind finds and casts each required view from source, failing with the named field if an
 * id is absent. unbind nulls the same three fields.
 */
package com.fenreren.dstore.ui.assn;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class AssnSearchActivity$$ViewBinder<T extends AssnSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assn_search_txt, "field 'assnSearchTxt'");
    target.assnSearchTxt = finder.castView(view, R.id.assn_search_txt, "field 'assnSearchTxt'");
    view = finder.findRequiredView(source, R.id.assn_cancel_txt, "field 'assnCancelTxt'");
    target.assnCancelTxt = finder.castView(view, R.id.assn_cancel_txt, "field 'assnCancelTxt'");
    view = finder.findRequiredView(source, R.id.assn_search_LV, "field 'assnSearchLV'");
    target.assnSearchLV = finder.castView(view, R.id.assn_search_LV, "field 'assnSearchLV'");
  }

  /**
   * Mirrors bind, field for field.
   */
  @Override public void unbind(T target) {
    target.assnSearchTxt = null;
    target.assnCancelTxt = null;
    target.assnSearchLV = null;
  }
}
