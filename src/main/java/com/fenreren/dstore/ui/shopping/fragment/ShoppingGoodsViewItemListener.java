/*
 * Routes item clicks to ShoppingGoodsFragment.GridViewItemClick, passing parent, view, position
 * and id through unchanged; the binder is only stored.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

class ShoppingGoodsViewItemListener implements AdapterView.OnItemClickListener
{
	final ShoppingGoodsFragment$$ViewBinder binder;
	final ShoppingGoodsFragment fragment;
	ShoppingGoodsViewItemListener(ShoppingGoodsFragment$$ViewBinder binder,ShoppingGoodsFragment fragment)
	{
		this.binder =binder;
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		fragment.GridViewItemClick(parent,view,position,id);

	}
}
