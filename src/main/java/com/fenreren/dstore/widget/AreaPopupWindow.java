/*
 * Shows a full-screen two-column area picker. The left list holds one row per entry of the given
 * SellerAreaItem list, and the right list shows the children of whichever parent was tapped.
 * ParentAreaClickListener highlights the tapped parent and calls loadChildAreas. That method
 * either fills childAreas, or, for a parent with no children, dismisses the popup and reports the
 * parent as type "Type". ChildAreaClickListener dismisses the popup and reports the child as type
 * "Country". The listeners read the package-private lists and adapters directly, so these fields
 * are state shared between this class and them.
 */
package com.fenreren.dstore.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerAreaItem;
import com.fenreren.dstore.entity.SellerAreaItemChild;

import java.util.ArrayList;
import java.util.List;

public class AreaPopupWindow extends PopupWindow {
    private Button xdsd, btn_confirm;
    private ListView listview1, listview2;
    private LinearLayout linear;
    private Context context;
    private List<SellerAreaItem> areas;
    private boolean autoDismiss = false;

    public AreaPopupWindow(Context context, OnAreaSelectedListener listener, List<SellerAreaItem> areas, boolean autoDismiss) {
        this(context, listener, areas);
        this.autoDismiss = autoDismiss;
    }

    public AreaPopupWindow(Context context, OnAreaSelectedListener listener, List<SellerAreaItem> areas) {

        // The lists are created before the adapters. childAdapter is bound to this very list
        // object, so loadChildAreas must clear and refill it in place rather than replace it, or
        // the right column would stop updating.
        childAreas = new ArrayList<AreaItem>();
        parentAreas = new ArrayList<AreaItem>();
        this.context = context;
        this.areas = areas;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_layout, null);

        listview1 = (ListView) view.findViewById(R.id.listview1);
        listview2 = (ListView) view.findViewById(R.id.listview2);
        linear = (LinearLayout) view.findViewById(R.id.linear);
        // Parents keep the input order, so row i of the left list is areas.get(i); entries that
        // share a parent id each get their own row.
        for (int i = 0; i < areas.size(); i++) {
            AreaItem mAreaItem = new AreaItem();
            mAreaItem.setId(areas.get(i).getSellerParentArea());
            mAreaItem.setName(areas.get(i).getSellerParentAreaName());
            parentAreas.add(mAreaItem);
        }

        // Only the parent adapter highlights its selected row; the child column uses a different
        // row layout and no highlight.
        parentAdapter = new AreaAdapter(context, R.layout.custom_textview, parentAreas, true);
        listview1.setAdapter(parentAdapter);

        childAdapter = new AreaAdapter(context, R.layout.custom_textview2, childAreas, false);
        listview2.setAdapter(childAdapter);

        listview1.setOnItemClickListener(new ParentAreaClickListener(this, listener));
        listview2.setOnItemClickListener(new ChildAreaClickListener(this, listener));

        this.context = context;
        setContentView(view);// 设置View
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);// 设置弹出窗口的宽
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);// 设置弹出窗口的高
        setFocusable(true);// 设置弹出窗口可获取焦点
        setAnimationStyle(R.style.SelectAnimation);

        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Touches that reach the root view, rather than being consumed by a list, close the popup.
        view.setOnTouchListener(new DismissOnTouchListener(this));
    }

    List<AreaItem> childAreas, parentAreas;
    AreaAdapter parentAdapter, childAdapter;

    @SuppressWarnings("unchecked")
    final void loadChildAreas(AreaItem p, OnAreaSelectedListener listener) {
        childAreas.clear();
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getSellerParentArea() == p.getId()) {
                // A matching parent with an empty child list ends the search: the popup closes,
                // the parent's own id and name are reported, and childAreas keeps only what
                // earlier matches added.
                if (areas.get(i).getSellerChild().size() == 0) {
                    dismiss();
                    listener.onAreaSelected("Type", areas.get(i).getSellerParentArea(),areas.get(i).getSellerParentAreaName());
                    return;
                }
                for (int j = 0; j < areas.get(i).getSellerChild().size(); j++) {
                    AreaItem mAreaItem = new AreaItem();
                    mAreaItem.setId(areas.get(i).getSellerChild().get(j).getSellerChildArea());
                    mAreaItem.setName(areas.get(i).getSellerChild().get(j).getSellerChildAreaName());
                    childAreas.add(mAreaItem);
                }
            }
        }
    }

    /**
     * Plain id/name pair behind both columns; id is 0 and name is "" until set.
     */
    class AreaItem {

        private int id = 0;
        private String name = "";


        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * ArrayAdapter items render through toString, and getView puts this text in each row.
         */
        @Override
        public String toString() {
            return name;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    class AreaAdapter extends ArrayAdapter<AreaItem> {

        public AreaAdapter(Context context, int textViewResourceId, List<AreaItem> objects, boolean highlightSelected) {
            super(context, textViewResourceId, objects);
            this.layoutId = textViewResourceId;
            this.context = context;
            this.highlightSelected = highlightSelected;
            inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }


        private LayoutInflater inflater;
        private int layoutId = 0;
        private int spacing = 0;
        /**
         * -1 matches no row, so nothing is highlighted until the first parent tap sets a position.
         */
        private int selectedPosition = -1;
        private Context context = null;
        private boolean highlightSelected = false;

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        /**
         * Reuses convertView when given, otherwise inflates the row without attaching it. Every
         * row gets the gray background; in the highlighting adapter the selected row's text is
         * black and the others use text_black.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            TextView text;

            if (convertView == null) {
                view = inflater.inflate(layoutId, parent, false);
            } else {
                view = convertView;
            }

            text = (TextView) view.findViewById(R.id.text1);
            text.setText(getItem(position).toString());
            if (highlightSelected) {
                if (position == selectedPosition) {
                    text.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
                    text.setTextColor(context.getResources().getColor(android.R.color.black));
                } else {
                    text.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
                    text.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            } else {
                text.setBackgroundColor(context.getResources().getColor(R.color.button_gray));
            }

            return view;
        }
    }
}
