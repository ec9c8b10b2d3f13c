/*
 * Does the same binding work for the cart's store-header holder. bind finds the checkbox, the logo
 * image and the name text in the header row and casts each into its field. unbind nulls all three
 * fields.
 */
package com.fenreren.dstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CartAdapter$ViewHolderStore$$ViewBinder<T extends CartAdapter.ViewHolderStore> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing ID or a view of the wrong type makes the lookup or the cast throw, with the quoted
   * field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shoppingstore_checkbox, "field 'shoppingstore_checkbox'");
    target.shoppingstore_checkbox = finder.castView(view, R.id.shoppingstore_checkbox, "field 'shoppingstore_checkbox'");
    view = finder.findRequiredView(source, R.id.shoppingstore_image_cart, "field 'shoppingstore_image_cart'");
    target.shoppingstore_image_cart = finder.castView(view, R.id.shoppingstore_image_cart, "field 'shoppingstore_image_cart'");
    view = finder.findRequiredView(source, R.id.shoppingstore_text_cart, "field 'shoppingstore_text_cart'");
    target.shoppingstore_text_cart = finder.castView(view, R.id.shoppingstore_text_cart, "field 'shoppingstore_text_cart'");
  }

  @Override public void unbind(T target) {
    target.shoppingstore_checkbox = null;
    target.shoppingstore_image_cart = null;
    target.shoppingstore_text_cart = null;
  }
}
