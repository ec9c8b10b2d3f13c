/*
 * Binds the list and grid views of ShoppingMainFragment from an inflated layout and attaches an
 * item-click listener to each; unbind clears the same two fields.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingMainFragment$$ViewBinder<T extends ShoppingMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing, so both ids
        // must exist in the layout passed as source.
        view = finder.findRequiredView(source, R.id.shopping_mian_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
        target.shopping_detail_listview = finder.castView(view, R.id.shopping_mian_listview, "field 'shopping_detail_listview'");
        ((AdapterView<?>) view).setOnItemClickListener(new ShoppingMainItemClickListener(this, target));

        view = finder.findRequiredView(source, R.id.shopping_main_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
        target.shopping_detail_species = finder.castView(view, R.id.shopping_main_species, "field 'shopping_detail_species'");
        ((AdapterView<?>) view).setOnItemClickListener(new ShoppingMainGridItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.shopping_detail_listview = null;
        target.shopping_detail_species = null;
    }
}
