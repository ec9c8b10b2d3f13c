/*
 * Wires the fields of WriteOrderAdapter.ViewHolder to views in a row layout through ButterKnife's
 * Finder. bind looks up each id and casts the result to the field's type. unbind clears the same
 * six fields so the holder no longer points at the views.
 */
package com.fenreren.dstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class WriteOrderAdapter$ViewHolder$$ViewBinder<T extends WriteOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent, so
        // binding needs all six ids in the row layout.
        view = finder.findRequiredView(source, R.id.shopping_item_header, "field 'shoppingItemHeader'");
        target.shoppingItemHeader = finder.castView(view, R.id.shopping_item_header, "field 'shoppingItemHeader'");
        view = finder.findRequiredView(source, R.id.shopping_item_title, "field 'shoppingItemTitle'");
        target.shoppingItemTitle = finder.castView(view, R.id.shopping_item_title, "field 'shoppingItemTitle'");
        view = finder.findRequiredView(source, R.id.shopping_item_price, "field 'shoppingItemPrice'");
        target.shoppingItemPrice = finder.castView(view, R.id.shopping_item_price, "field 'shoppingItemPrice'");
        view = finder.findRequiredView(source, R.id.shopping_item_number, "field 'shoppingItemNumber'");
        target.shoppingItemNumber = finder.castView(view, R.id.shopping_item_number, "field 'shoppingItemNumber'");
        view = finder.findRequiredView(source, R.id.shopping_item_paystate, "field 'shoppingItemPaystate'");
        target.shoppingItemPaystate = finder.castView(view, R.id.shopping_item_paystate, "field 'shoppingItemPaystate'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // The field line is a plain View, so it is assigned without the cast step.
        target.line = view;
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here; the views themselves are left untouched.
        target.shoppingItemHeader = null;
        target.shoppingItemTitle = null;
        target.shoppingItemPrice = null;
        target.shoppingItemNumber = null;
        target.shoppingItemPaystate = null;
        target.line = null;
    }
}
