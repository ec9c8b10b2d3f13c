/*
 * Wires the brand store layout to ShoppingBrandStoreActivity through ButterKnife. For each of
 * eight ids, bind finds the required view once, casts it into the activity field and, for seven of
 * them, attaches a listener object built from this binder and the activity. The checkbox gets a
 * checked-change listener, the list and the grid get item-click listeners, and the four bottom-bar
 * layouts get click listeners. The cart count text is only stored. unbind nulls the same eight
 * fields.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingBrandStoreActivity$$ViewBinder<T extends ShoppingBrandStoreActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T activity, Object object) {
        // Each lookup is kept in a local, so one find both fills the field and receives the
        // listener. The description names the field and the handler method, so an error for a
        // missing id mentions both.
        View view = (View) finder.findRequiredView(object, R.id.shopping_checkbox_display, "field 'shopping_checkbox_display' and method 'checkChanged'");
        activity.shopping_checkbox_display = (CheckBox) finder.castView(view, R.id.shopping_checkbox_display, "field 'shopping_checkbox_display'");
        ((CompoundButton) view).setOnCheckedChangeListener(new BrandStoreCheckedListener(this, activity));
        // The list view's listener is the one whose description names onGridItemClick, and the
        // grid below gets the GridViewItemClick one. Keep this pairing when editing, since each
        // activity handler indexes a different data list: listGoods for the list, gridGoods for
        // the grid.
        View view1 = (View) finder.findRequiredView(object, R.id.shopping_detail_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
        activity.shopping_detail_listview = (ListView) finder.castView(view1, R.id.shopping_detail_listview, "field 'shopping_detail_listview'");
        ((AdapterView) view1).setOnItemClickListener(new BrandStoreGridItemListener(this, activity));
        View view2 = (View) finder.findRequiredView(object, R.id.shopping_detail_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
        activity.shopping_detail_species = (GridView) finder.castView(view2, R.id.shopping_detail_species, "field 'shopping_detail_species'");
        ((AdapterView) view2).setOnItemClickListener(new BrandStoreGridViewListener(this, activity));
        View view3 = (View) finder.findRequiredView(object, R.id.shopping_main_collection, "field 'shopping_main_collection' and method 'shopping_main_collection'");
        activity.shopping_main_collection = (LinearLayout) finder.castView(view3, R.id.shopping_main_collection, "field 'shopping_main_collection'");
        view3.setOnClickListener(new BrandStoreCollectionClickListener(this, activity));
        View view4 = (View) finder.findRequiredView(object, R.id.shopping_main_am, "field 'shopping_main_am' and method 'onShopping_main_am'");
        activity.shopping_main_am = (LinearLayout) finder.castView(view4, R.id.shopping_main_am, "field 'shopping_main_am'");
        view4.setOnClickListener(new BrandStoreAmClickListener(this, activity));
        View view5 = (View) finder.findRequiredView(object, R.id.shopping_main_buy, "field 'shopping_main_buy' and method 'start2Cart'");
        activity.shopping_main_buy = (LinearLayout) finder.castView(view5, R.id.shopping_main_buy, "field 'shopping_main_buy'");
        view5.setOnClickListener(new BrandStoreCartClick(this, activity));
        View view6 = (View) finder.findRequiredView(object, R.id.shopping_main_personal, "field 'shopping_main_personal' and method 'start2UserCenter'");
        activity.shopping_main_personal = (LinearLayout) finder.castView(view6, R.id.shopping_main_personal, "field 'shopping_main_personal'");
        view6.setOnClickListener(new BrandStoreUserCenterClick(this, activity));
        // No listener is attached to the cart count view; it is looked up only to fill the field.
        activity.shopping_cart_count = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.shopping_cart_count, "field 'shopping_cart_count'"), R.id.shopping_cart_count, "field 'shopping_cart_count'");
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T activity) {
        activity.shopping_checkbox_display = null;
        activity.shopping_detail_listview = null;
        activity.shopping_detail_species = null;
        activity.shopping_main_collection = null;
        activity.shopping_main_am = null;
        activity.shopping_main_buy = null;
        activity.shopping_main_personal = null;
        activity.shopping_cart_count = null;
    }
}
