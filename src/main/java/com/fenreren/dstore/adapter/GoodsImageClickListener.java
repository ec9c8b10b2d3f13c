package com.fenreren.dstore.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.util.CommonUtils;

/**
 * Handles a tap on a goods image, but only for a logged-in user; otherwise the tap does nothing.
 * It reads the icon's window position and current drawable, then hands both with the item to
 * GoodsGridAdapter.addToCart, passing 0 as the second argument.
 */
class GoodsImageClickListener implements View.OnClickListener {
    final GoodsChirdItem item;
    final GoodsGridAdapter.GridViewHolder holder;
    final GoodsGridAdapter owner;

    GoodsImageClickListener(GoodsGridAdapter adapter, GoodsGridAdapter.GridViewHolder holder, GoodsChirdItem item) {
        owner = adapter;
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        if (CommonUtils.isLoggedIn(owner.context)) {
            // getLocationInWindow fills this two-element array with the icon's x then y in window
            // coordinates.
            int[] startLocation = new int[2];
            holder.icon.getLocationInWindow(startLocation);
            Drawable drawable = holder.icon.getDrawable();
            owner.addToCart(item, 0, drawable, startLocation);
        }
    }
}
