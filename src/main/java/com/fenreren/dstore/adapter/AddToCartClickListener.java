/*
 * Handles a click on an add-to-cart button. If no user is logged in, the click does nothing.
 * Otherwise it takes the product image's drawable and window position from the view holder and
 * asks the adapter to add the item.
 */
package com.fenreren.dstore.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.util.CommonUtils;

class AddToCartClickListener implements View.OnClickListener {
	BrandStoreGoodsAdapter adapter;
	BrandStoreGoodsAdapter.BrandStoreViewHolder holder;
	GoodsChirdItem item;

	public AddToCartClickListener(BrandStoreGoodsAdapter adapter, BrandStoreGoodsAdapter.BrandStoreViewHolder holder,
			GoodsChirdItem item) {
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (CommonUtils.isLoggedIn(adapter.context)) {
			// getLocationInWindow fills index 0 with x and index 1 with y, so the array must have
			// two slots.
			int[] location = new int[2];
			holder.icon.getLocationInWindow(location);
			Drawable drawable = holder.icon.getDrawable();
			adapter.addToCart(item, 0, drawable, location);
		}
	}
}
