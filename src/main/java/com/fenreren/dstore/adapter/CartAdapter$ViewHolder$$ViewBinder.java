/*
 * Binds and releases the ten view fields of the cart's goods-row holder. bind finds each view by
 * resource ID in the inflated row and casts it into the matching holder field. unbind sets the
 * same fields back to null. bind has to run before CartAdapter reads the holder's fields, and
 * after unbind every one of them reads as null.
 */
package com.fenreren.dstore.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * The type bound limits this binder to CartAdapter.ViewHolder, whose package-private fields it
 * assigns directly, so the field names and types there must match the assignments below.
 */
public class CartAdapter$ViewHolder$$ViewBinder<T extends CartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls works the same way: findRequiredView throws when the ID is not in source,
   * naming the quoted field in the message, and castView then converts the view to the field's
   * declared type, for example EditText for the quantity field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_image_cart, "field 'shopping_image_cart'");
    target.shopping_image_cart = finder.castView(view, R.id.shopping_image_cart, "field 'shopping_image_cart'");
    view = finder.findRequiredView(source, R.id.shopping_checkbox, "field 'shopping_checkbox'");
    target.shopping_checkbox = finder.castView(view, R.id.shopping_checkbox, "field 'shopping_checkbox'");
    view = finder.findRequiredView(source, R.id.shopping_button_subtract, "field 'shopping_button_subtract'");
    target.shopping_button_subtract = finder.castView(view, R.id.shopping_button_subtract, "field 'shopping_button_subtract'");
    view = finder.findRequiredView(source, R.id.shopping_text_yuanjia, "field 'shopping_text_yuanjia'");
    target.shopping_text_yuanjia = finder.castView(view, R.id.shopping_text_yuanjia, "field 'shopping_text_yuanjia'");
    view = finder.findRequiredView(source, R.id.shopping_textview_description, "field 'shopping_textview_description'");
    target.shopping_textview_description = finder.castView(view, R.id.shopping_textview_description, "field 'shopping_textview_description'");
    view = finder.findRequiredView(source, R.id.shopping_textview_goods, "field 'shopping_textview_goods'");
    target.shopping_textview_goods = finder.castView(view, R.id.shopping_textview_goods, "field 'shopping_textview_goods'");
    view = finder.findRequiredView(source, R.id.shopping_text_xianjia, "field 'shopping_text_xianjia'");
    target.shopping_text_xianjia = finder.castView(view, R.id.shopping_text_xianjia, "field 'shopping_text_xianjia'");
    view = finder.findRequiredView(source, R.id.shopping_textview_num, "field 'shopping_textview_num'");
    target.shopping_textview_num = finder.castView(view, R.id.shopping_textview_num, "field 'shopping_textview_num'");
    view = finder.findRequiredView(source, R.id.shopping_button_add, "field 'shopping_button_add'");
    target.shopping_button_add = finder.castView(view, R.id.shopping_button_add, "field 'shopping_button_add'");
    // The relay view is the RelativeLayout that CartAdapter gives a CartItemClickListener for the
    // whole goods row.
    view = finder.findRequiredView(source, R.id.shopping_textView_relay, "field 'shopping_textView_relay'");
    target.shopping_textView_relay = finder.castView(view, R.id.shopping_textView_relay, "field 'shopping_textView_relay'");
  }

  /**
   * Clears every field that bind set, so a holder that outlives its row no longer points at that
   * row's views.
   */
  @Override public void unbind(T target) {
    target.shopping_image_cart = null;
    target.shopping_checkbox = null;
    target.shopping_button_subtract = null;
    target.shopping_text_yuanjia = null;
    target.shopping_textview_description = null;
    target.shopping_textview_goods = null;
    target.shopping_text_xianjia = null;
    target.shopping_textview_num = null;
    target.shopping_button_add = null;
    target.shopping_textView_relay = null;
  }
}
