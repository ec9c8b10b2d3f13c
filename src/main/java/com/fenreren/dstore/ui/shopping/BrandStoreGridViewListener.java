/*
 * Routes item clicks from an adapter view on the brand store screen to the activity's
 * GridViewItemClick, a separate handler from onGridItemClick, with all four click arguments.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class BrandStoreGridViewListener implements AdapterView.OnItemClickListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity activity;

    BrandStoreGridViewListener(
            ShoppingBrandStoreActivity$$ViewBinder binder,
            ShoppingBrandStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All arguments pass through untouched, so GridViewItemClick sees the same position and id
        // the AdapterView reported.
        activity.GridViewItemClick(parent,view,position,id);
    }
}
