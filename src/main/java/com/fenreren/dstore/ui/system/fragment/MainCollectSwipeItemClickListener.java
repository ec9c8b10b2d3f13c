/*
 * Handles taps on a collection row's swipe menu. Only button index 0 acts: on the goods tab
 * (tabIndex 0) it deletes that row's goods collection, and on any other tab it cancels the store
 * collection.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.swipemenulistview.SwipeMenu;
import com.fenreren.dstore.swipemenulistview.SwipeMenuListView;

class MainCollectSwipeItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {

	final MainCollectFragment fragment;

	MainCollectSwipeItemClickListener(MainCollectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

		switch (index) {

			case 0:
				if (fragment.tabIndex == 0) {
					fragment.deleteGoodsCollect(position);
				} else {
					fragment.cancelStoreCollect(position);
				}

				break;
		}
		return false;
	}
}
