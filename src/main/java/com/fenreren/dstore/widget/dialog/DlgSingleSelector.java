/*
 * Centered dialog that lets the user pick exactly one item from a list and reports it on confirm.
 * initView inflates the layout, wires the confirm button to this dialog and fills a ListView
 * through SingleSelectorAdapter. The adapter tracks the current choice and redraws the check marks
 * when a row is tapped. On confirm the dialog closes and passes the selected item to the listener
 * set through setListener.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.listener.ResultCallback;

import java.util.List;

public class DlgSingleSelector extends Dialog implements View.OnClickListener {

    private ResultCallback listener;
    private Activity activity;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    private SingleSelectorAdapter adapter;

    public DlgSingleSelector(Activity activity, List<SingleSelectorItem> data) {

        super(activity, R.style.dialog);
        this.activity = activity;
        initView(data);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Closes the dialog on every click it receives, then delivers the selection only for the
     * confirm button. If no listener is set, the choice is dropped.
     */
    @Override
    public void onClick(View v) {
        dismiss();

        if (v.getId() == R.id.confirm_btn) {
            if (listener != null) {
                listener.onResult(adapter.getSelected());
            }
        }
    }

    private void initView(List<SingleSelectorItem> data) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dlg_single_select, null);
        addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);

        // Only the confirm button is registered with this dialog as its listener; row clicks go to
        // the adapter instead.
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(this);

        adapter = new SingleSelectorAdapter(activity, data);
        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        listView.setAdapter(adapter);

        // show at most five rows, the rest scrolls
        if (data.size() > 5) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();

            View item1 = adapter.getView(0, null, listView);
            item1.measure(0, 0);
            // Caps the list at five rows by measuring the first row unconstrained and adding four
            // divider gaps. For example, 48px rows and 1px dividers give 5*48 + 4*1 = 244px.
            params.height = item1.getMeasuredHeight() * 5 + listView.getDividerHeight() * 4;
            listView.setLayoutParams(params);
        }

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog width is 80% of the screen, for example 1080 * 8 / 10 = 864px, with integer
        // division rounding down.
        lp.width = width * 8 / 10;
        lp.dimAmount = 0.5f;
        this.getWindow().setAttributes(lp);
    }

    private class SingleSelectorAdapter extends BaseListAdapter<SingleSelectorItem> implements View.OnClickListener {

        private SingleSelectorItem selected;

        public SingleSelectorAdapter(Context context, List<SingleSelectorItem> data) {
            super(context, data);

            // The first item starts selected, so data must hold at least one element.
            this.selected = data.get(0);
        }

        public SingleSelectorItem getSelected() {
            return selected;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            SingleSelectorItem item = getItem(position);

            if (view == null) {
                view = inflater.inflate(R.layout.dlg_single_select_item, null);
            }

            TextView tv = (TextView) view.findViewById(R.id.item_txt);
            tv.setText(item.title);

            // SingleSelectorItem does not override equals, so this compares references. Only the
            // exact instance stored in selected gets the check mark.
            if (item.equals(selected)) {
                view.findViewById(R.id.item_check_iv).setSelected(true);
            } else {
                view.findViewById(R.id.item_check_iv).setSelected(false);
            }

            // Row views are recycled across positions, so the tag tells onClick which item the row
            // currently shows.
            view.setTag(item);
            view.setOnClickListener(this);

            return view;
        }

        @Override
        public void onClick(View v) {
            this.selected = (SingleSelectorItem) v.getTag();
            // Redrawing all rows moves the check mark from the old choice to the new one.
            notifyDataSetChanged();
        }
    }

    public static class SingleSelectorItem {

        public String title;
        /**
         * Caller-supplied id carried with the title; in this file only toString reads it.
         */
        public int itemId;

        public SingleSelectorItem(String title, int id) {
            this.title = title;
            this.itemId = id;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "title='" + title + '\'' +
                    ", id=" + itemId +
                    '}';
        }
    }
}
