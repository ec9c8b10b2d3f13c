/*
 * Builds the single swipe-to-delete action shown for each session row: a 90dp-wide item with a
 * white title of size 18, added to the menu that the swipe list asks for at each position.
 */
package com.fenreren.dstore.ui.message;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenreren.dstore.swipemenulistview.SwipeMenu;
import com.fenreren.dstore.swipemenulistview.SwipeMenuCreator;
import com.fenreren.dstore.swipemenulistview.SwipeMenuItem;
import com.fenreren.dstore.util.DensityUtil2;

/** 定义左滑个性化操作的规则 */
class DeleteMenuCreator implements SwipeMenuCreator {

    DeleteMenuCreator(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu, int position) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                fragment.context);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                0xCE)));

        // The width is given in dp and converted with the fragment's context, so the button keeps
        // the same physical size on screens of any density.
        deleteItem.setWidth(DensityUtil2.dp2px(fragment.context, 90F));
        deleteItem.setTitle("\u522a\u9664");
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        menu.addMenuItem(deleteItem);
    }

    final ChatFragment fragment;
}
