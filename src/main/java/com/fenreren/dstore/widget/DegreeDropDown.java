/*
 * Builds a popup list of name and id options: the constructor wraps a ListView in a vertical
 * LinearLayout, fills it through ItemAdapter, and passes row clicks straight to the caller's
 * listener. Each row is a TextView tagged with its DegreeItem and reporting that item's id, so the
 * listener can read the choice from the view or from the id argument. The window is focusable and
 * closes on outside touches; showing it is left to the caller.
 */
package com.fenreren.dstore.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

/**
 * 下拉选择框（学历、门店等）：在锚点下方弹出一列选项，每行的tag是它的{@link DegreeItem}，
 * 点击交给调用方的OnItemClickListener。
 */
public class DegreeDropDown extends PopupWindow {
    /** 选项列表 */
    View popupView;

    public DegreeDropDown(Activity activity, int width, AdapterView.OnItemClickListener listener,
                          List<DegreeItem> items, int backgroundColorRes) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(activity);
        // backgroundColorRes must be a color resource id; it colors only the list, not the window.
        listView.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        listView.setAdapter(new ItemAdapter(activity, items));
        listView.setOnItemClickListener(listener);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        popupView = listView;
        root.setOnTouchListener(new OutsideTouchListener(this));
        setContentView(root);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a non-null background lets a touch outside dismiss
        // the window; ColorDrawable(0) keeps that background fully transparent.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** 一个选项：显示名和编号 */
    public static class DegreeItem implements Serializable {
        public String name;
        public int id;

        public DegreeItem(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }

    static class ItemAdapter extends BaseAdapter {
        private final Activity activity;
        private final List<DegreeItem> items;

        ItemAdapter(Activity activity, List<DegreeItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the popup shows no rows instead of failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The listener's id argument is the option's own id, not its row position.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are always TextViews made below, so a recycled convertView can be cast
            // directly; styling is set once, and only text and tag change on reuse.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(activity);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        activity.getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            DegreeItem item = items.get(position);
            textView.setText(item.name);
            textView.setTag(item);
            return textView;
        }
    }
}
