/*
 * Binds the ListView and GridView of ShoppingShopsFragment from the inflated layout, and gives
 * each an item-click listener built from this binder and the fragment; unbind sets both fields
 * back to null.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingShopsFragment$$ViewBinder<T extends ShoppingShopsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is absent, so the layout given
        // as source must contain both ids.
        view = finder.findRequiredView(source, R.id.shopping_shppoing_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
        target.shopping_detail_listview = finder.castView(view, R.id.shopping_shppoing_listview, "field 'shopping_detail_listview'");
        ((AdapterView<?>) view).setOnItemClickListener(new ShoppingShopsItemClickListener(this,target));

        view = finder.findRequiredView(source, R.id.shopping_shppoing_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
        target.shopping_detail_species = finder.castView(view, R.id.shopping_shppoing_species, "field 'shopping_detail_species'");
        ((AdapterView<?>) view).setOnItemClickListener(new ShoppingShopsGridItemClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.shopping_detail_listview = null;
        target.shopping_detail_species = null;
    }
}
