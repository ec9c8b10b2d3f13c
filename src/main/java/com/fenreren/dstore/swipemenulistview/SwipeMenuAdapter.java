/*
 * Passes the swipe adapter's callbacks on to hooks held by the owning SwipeMenuListView. Menu
 * building goes to its menuCreator, and item clicks go to its click listener. Either hook may be
 * null: a missing creator leaves the menu untouched.
 */
package com.fenreren.dstore.swipemenulistview;

import android.content.Context;
import android.widget.ListAdapter;

class SwipeMenuAdapter extends BaseSwipeAdapter {
    final SwipeMenuListView listView;

    SwipeMenuAdapter(SwipeMenuListView listView, Context context, ListAdapter adapter) {
        super(context, adapter);
        this.listView = listView;
    }

    @Override
    public void onMenuCreated(SwipeMenu menu, int position) {
        if (listView.menuCreator != null) {
            listView.menuCreator.create(menu, position);
        }
    }

    @Override
    public void onMenuItemClick(SwipeMenuItemsView view, SwipeMenu menu, int index) {
        boolean flag = false;
        if (listView.onMenuItemClickListener != null) {
            // The row index comes from the items view, so its owner must have set it with
            // setPosition before clicks arrive.
            flag = listView.onMenuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
        }
        // close the menu unless the click was consumed by the listener
        if (listView.swipeLayout != null && !flag) {
            listView.swipeLayout.closeMenu();
        }
    }
}
