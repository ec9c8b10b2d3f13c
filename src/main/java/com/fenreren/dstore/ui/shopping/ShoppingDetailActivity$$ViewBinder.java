/*
 * Wires the detail screen's five views into the activity's fields with ButterKnife and attaches
 * their listeners. bind looks up each required view in the source and casts it to the field's
 * type. For four of the views it also installs a listener object that holds this binder and the
 * target. unbind later drops the five field references, and bind has to run before the activity
 * reads any of these fields.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingDetailActivity$$ViewBinder<T extends ShoppingDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string is what ButterKnife puts in its error when this id is missing
        // from the layout; the search box gets no listener here.
        view = finder.findRequiredView(source, R.id.shopping_search_edit, "field 'shopping_search_edit'");
        target.shopping_search_edit = finder.castView(view, R.id.shopping_search_edit, "field 'shopping_search_edit'");
        view = finder.findRequiredView(source, R.id.shopping_species_back, "field 'shopping_species_back' and method 'onShopping_species_back'");
        target.shopping_species_back = finder.castView(view, R.id.shopping_species_back, "field 'shopping_species_back'");
        // The listener goes on the view just found, before the local variable is reused for the
        // next id.
        view.setOnClickListener(new ShoppingDetailBackClickListener(this,target));
        view = finder.findRequiredView(source, R.id.shopping_button_order, "field 'shopping_button_order' and method 'OnShopping_button_order'");
        target.shopping_button_order = finder.castView(view, R.id.shopping_button_order, "field 'shopping_button_order'");
        view.setOnClickListener(new ShoppingDetailOrderClickListener(this,target));
        // ListView and GridView both extend AdapterView, which is why the found view is cast to
        // AdapterView before the item-click listener is set.
        view = finder.findRequiredView(source, R.id.shopping_detail_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
        target.shopping_detail_listview = finder.castView(view, R.id.shopping_detail_listview, "field 'shopping_detail_listview'");
        ((AdapterView<?>) view).setOnItemClickListener(new GoodsListItemClickListener(this,target));
        // The grid gets a different item-click listener class from the list, so each view reaches
        // its own handler.
        view = finder.findRequiredView(source, R.id.shopping_detail_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
        target.shopping_detail_species = finder.castView(view, R.id.shopping_detail_species, "field 'shopping_detail_species'");
        ((AdapterView<?>) view).setOnItemClickListener(new GoodsGridItemClickListener(this,target));
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.shopping_search_edit = null;
        target.shopping_species_back = null;
        target.shopping_button_order = null;
        target.shopping_detail_listview = null;
        target.shopping_detail_species = null;

    }
}
