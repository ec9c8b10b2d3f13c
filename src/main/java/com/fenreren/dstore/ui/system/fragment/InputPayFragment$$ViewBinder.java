/*
 * Looks up the store_accout view and assigns it to InputPayFragment's storeAccout field, failing
 * if the id is absent, and nulls the field on unbind.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class InputPayFragment$$ViewBinder<T extends InputPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.store_accout, "field 'storeAccout'");
    target.storeAccout = finder.castView(view, R.id.store_accout, "field 'storeAccout'");
  }

  @Override
  public void unbind(T target) {
    target.storeAccout = null;
  }
}
