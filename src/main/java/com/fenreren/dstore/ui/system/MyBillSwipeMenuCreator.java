/*
 * Builds the swipe menu for each bill row. Rows whose adapter view type is 1 get a single delete
 * item, 90 dp wide, with a white title at size 18. Rows of other view types get no items.
 */
package com.fenreren.dstore.ui.system;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenreren.dstore.swipemenulistview.SwipeMenu;
import com.fenreren.dstore.swipemenulistview.SwipeMenuCreator;
import com.fenreren.dstore.swipemenulistview.SwipeMenuItem;

class MyBillSwipeMenuCreator implements SwipeMenuCreator {
    final MyBillSystemActivity activity;

    MyBillSwipeMenuCreator(MyBillSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu, int position) {
        int viewType = activity.billAdapter.getItemViewType(position);

        if (viewType == 1) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity.context);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9, 0xCE)));
            // dpToPx converts the 90 dp width into pixels for the current screen density.
            deleteItem.setWidth(activity.dpToPx(90));
            deleteItem.setTitle("\u522a\u9664");
            deleteItem.setTitleSize(18);
            deleteItem.setTitleColor(Color.WHITE);
            // This second setBackground replaces the grey drawable set above, so the item is shown
            // red.
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
            menu.addMenuItem(deleteItem);
        }
    }
}
