/*
 * Handles taps on bill swipe-menu items. Index 0, the only item MyBillSwipeMenuCreator adds,
 * passes that row's exchange info and position to deleteBill.
 */
package com.fenreren.dstore.ui.system;

import android.util.Log;

import com.fenreren.dstore.swipemenulistview.SwipeMenu;
import com.fenreren.dstore.swipemenulistview.SwipeMenuListView;

class MyBillSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MyBillSystemActivity activity;

    MyBillSwipeMenuItemListener(MyBillSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        Log.d("MyBillItem", "onMenuItemClick");
        Log.d("MyBillItem", "index--->" + index);
        if (index == 0) {
            Log.d("MyBillItem", "delete-positon--->:" + position);
            // position indexes billItems directly. The same index goes to deleteBill alongside the
            // info.
            activity.deleteBill(activity.billItems.get(position).getUserAmountExchangeInfo(), position);
        }
        return false;
    }
}
