/*
 * Adapter wrapper that adds a swipe menu to each row of a SwipeMenuListView. Every call except
 * getView goes straight to the wrapped adapter, while getView wraps the row's content in a
 * SwipeMenuLayout next to a SwipeMenuItemsView. Subclasses fill menus in onMenuCreated and handle
 * taps in onMenuItemClick; menu clicks come back through onItemClick, which forwards to that hook.
 */
package com.fenreren.dstore.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * 包装列表原有的适配器：每一行外面套一层SwipeMenuLayout，右侧放该行的侧滑菜单
 */
public class BaseSwipeAdapter implements WrapperListAdapter, SwipeMenuItemsView.OnSwipeItemClickListener {

    private final ListAdapter adapter;
    private final Context context;

    public BaseSwipeAdapter(Context context, ListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        // Only a new row builds its content, a SwipeMenu tagged with the row's view type, and the
        // menu view. onMenuCreated runs only here, so a row first built for position 0 and
        // recycled for position 12 keeps the menu made for position 0.
        if (convertView == null) {
            View contentView = adapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(context);
            menu.setViewType(getItemViewType(position));
            onMenuCreated(menu, position);
            // The parent is cast to SwipeMenuListView, so any other parent throws
            // ClassCastException.
            SwipeMenuItemsView menuView = new SwipeMenuItemsView(menu, (SwipeMenuListView) parent);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(contentView, menuView);
        } else {
            // A recycled row is closed first so a menu left open on the old item does not show on
            // the new one. The wrapped adapter then rebinds the existing content view in place and
            // its return value is ignored, so that adapter must reuse the view it is given.
            layout = (SwipeMenuLayout) convertView;
            layout.closeMenu();
            adapter.getView(position, layout.getContentView(), parent);
        }
        // Set on both paths, so a recycled layout always carries its current row position.
        layout.setPosition(position);
        return layout;
    }

    /**
     * 菜单创建时调用，由子类填充菜单项
     */
    public void onMenuCreated(SwipeMenu menu, int position) {
    }

    /**
     * 菜单项被点击时调用
     */
    public void onMenuItemClick(SwipeMenuItemsView view, SwipeMenu menu, int index) {
    }

    @Override
    public void onItemClick(SwipeMenuItemsView view, SwipeMenu menu, int index) {
        // Bridges the menu view's click callback to the overridable hook.
        onMenuItemClick(view, menu, index);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are registered on the wrapped adapter, so its notifyDataSetChanged refreshes
        // the list directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        // View types come from the wrapped adapter. The list then recycles SwipeMenuLayouts only
        // between rows of the same type, matching the type stored in each SwipeMenu.
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }
}
