/*
 * Routes item clicks from the AdapterView it is set on to ShoppingGoodsFragment.onGridItemClick,
 * passing parent, view, position and id through unchanged.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

class ShoppingGoodsGridItemListener implements AdapterView.OnItemClickListener
{
	final ShoppingGoodsFragment$$ViewBinder binder;
	final ShoppingGoodsFragment fragment;
	ShoppingGoodsGridItemListener(ShoppingGoodsFragment$$ViewBinder binder,ShoppingGoodsFragment fragment)
	{
		this.binder =binder;
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		fragment.onGridItemClick(parent,view,position,id);

	}
}
