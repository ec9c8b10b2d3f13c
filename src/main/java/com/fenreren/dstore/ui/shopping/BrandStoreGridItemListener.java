/*
 * Routes item clicks from an adapter view on the brand store screen to the activity's
 * onGridItemClick, handing over the parent, row view, position and id unchanged.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class BrandStoreGridItemListener implements AdapterView.OnItemClickListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity activity;

    BrandStoreGridItemListener(
            ShoppingBrandStoreActivity$$ViewBinder binder,
            ShoppingBrandStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is the adapter position as reported by AdapterView; any mapping to data is left
        // to onGridItemClick.
        activity.onGridItemClick(parent,view,position,id);
    }
}
