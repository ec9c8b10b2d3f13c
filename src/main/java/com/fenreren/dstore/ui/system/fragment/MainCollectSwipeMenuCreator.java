/*
 * Builds the swipe menu for rows of the collection list: a single 刪除 item, 90 dp wide after dpToPx
 * conversion, with size 18 white text.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenreren.dstore.swipemenulistview.SwipeMenu;
import com.fenreren.dstore.swipemenulistview.SwipeMenuCreator;
import com.fenreren.dstore.swipemenulistview.SwipeMenuItem;

class MainCollectSwipeMenuCreator implements SwipeMenuCreator {

	final MainCollectFragment fragment;

	MainCollectSwipeMenuCreator(MainCollectFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * itemIndex is not read, so every row gets the same menu, whose only item sits at index 0, the
	 * index the menu click listener acts on.
	 */
	@Override
	public void create(SwipeMenu menu, int itemIndex) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.context);
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9, 0xCE)));
		deleteItem.setWidth(fragment.dpToPx(90));
		deleteItem.setTitle("刪除");
		deleteItem.setTitleSize(18);
		deleteItem.setTitleColor(Color.WHITE);
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xf9, 0x3f, 0x25)));
		menu.addMenuItem(deleteItem);
	}
}
