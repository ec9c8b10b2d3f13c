/*
 * Hands a ready drawable and its screen location to the buy animation of the hosting
 * ShoppingMainActivity.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.callback.ImageLoadCallback;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;

class ShoppingGoodsDrawableCallback implements ImageLoadCallback
{

	final ShoppingGoodsFragment fragment;
	ShoppingGoodsDrawableCallback(ShoppingGoodsFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void onDrawableReady(Drawable drawable, int[] location)
	{
		// The cast requires the fragment to be attached to a ShoppingMainActivity; any other host
		// throws ClassCastException here.
		ShoppingMainActivity main = (ShoppingMainActivity) fragment.getActivity();
		main.animateBuy(drawable, location);
	}
}
