/*
 * Builds the button strip of one swipe menu. Each SwipeMenuItem becomes a cell that stacks its
 * icon above its title, and the cells sit side by side in this LinearLayout, which is horizontal
 * by default. A click on a cell is reported with the cell's index. The owner must call setLayout
 * before any click, because onClick reads the layout's open state. It must also call setPosition
 * to record which list row the strip serves.
 */
package com.fenreren.dstore.swipemenulistview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuItemsView extends LinearLayout implements View.OnClickListener {
    private SwipeMenuListView listView;
    private SwipeMenu menu;
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private SwipeMenuLayout layout;
    private int position;

    public SwipeMenuItemsView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.listView = listView;
        this.menu = menu;
        // The counter becomes each cell's view id, so the first item gets 0, the second 1, and so
        // on; onClick passes that id on as the menu index.
        int i = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            addItem(item, i);
            i++;
        }
    }

    private void addItem(SwipeMenuItem item, int id) {
        // The cell's width comes from the item, and its height fills the strip.
        LinearLayout.LayoutParams params = new LayoutParams(item.getWidth(),
                LayoutParams.MATCH_PARENT);
        LinearLayout parent = new LinearLayout(getContext());
        parent.setId(id);
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setLayoutParams(params);
        parent.setBackgroundDrawable(item.getBackground());
        parent.setOnClickListener(this);

        addView(parent);

        // An item with no icon and an empty title still yields a cell with its background and
        // click handling.
        if (item.getIcon() != null) {
            parent.addView(createIconView(item));
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            parent.addView(createTitleView(item));
        }

    }

    private ImageView createIconView(SwipeMenuItem item) {
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(item.getIcon());
        return iv;
    }

    private TextView createTitleView(SwipeMenuItem item) {
        TextView tv = new TextView(getContext());
        tv.setText(item.getTitle());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(item.getTitleSize());
        tv.setTextColor(item.getTitleColor());
        return tv;
    }

    @Override
    public void onClick(View v) {
        // The click is dropped when no listener is set or when the layout does not report itself
        // open.
        if (onSwipeItemClickListener != null && layout.isOpen()) {
            onSwipeItemClickListener.onItemClick(this, menu, v.getId());
        }
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return onSwipeItemClickListener;
    }

    public int getPosition() {
        return position;
    }

    public void setLayout(SwipeMenuLayout mLayout) {
        this.layout = mLayout;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuItemsView view, SwipeMenu menu, int index);
    }
}
