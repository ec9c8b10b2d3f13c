/*
 * Forwards item clicks from an AdapterView bound by ShoppingDetailActivity$$ViewBinder to the
 * activity's onGridItemClick, passing the parent, view, position and id through unchanged.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class GoodsListItemClickListener implements AdapterView.OnItemClickListener {
    final ShoppingDetailActivity$$ViewBinder binder;
    final ShoppingDetailActivity activity;

    GoodsListItemClickListener(ShoppingDetailActivity$$ViewBinder binder, ShoppingDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        activity.onGridItemClick(p0, p1, p2, p3);
    }
}
