/*
 * Binds the four views of ShoppingStoreDetailActivity's layout into its fields and wires the skip
 * button to onTopbar_skip_btn; unbind clears those fields again. Each view is looked up with
 * findRequiredView, which fails with the given description if the id is missing from the source.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.SlideShowView;

public class ShoppingStoreDetailActivity$$ViewBinder<T extends ShoppingStoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_store_adress, "field 'shopping_store_adress'");
    target.shopping_store_adress = finder.castView(view, R.id.shopping_store_adress, "field 'shopping_store_adress'");
    view = finder.findRequiredView(source, R.id.shopping_store_content, "field 'shopping_store_content'");
    target.shopping_store_content = finder.castView(view, R.id.shopping_store_content, "field 'shopping_store_content'");
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbar_skip_btn' and method 'onTopbar_skip_btn'");
    target.topbar_skip_btn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    // The listener goes on the found view, so clicks reach the target through ButterKnife's
    // debounced doClick, with the clicked view passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTopbar_skip_btn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.slideshowView, "field 'slideshowView'");
    target.slideshowView = finder.castView(view, R.id.slideshowView, "field 'slideshowView'");
  }

  /**
   * Only the fields are nulled; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.shopping_store_adress = null;
    target.shopping_store_content = null;
    target.topbar_skip_btn = null;
    target.slideshowView = null;
  }
}
