/*
 * Shows a drop-down list of a user's recent phone records from the local database, followed by one
 * extra row whose text comes from a string resource. The constructor inflates the layout and loads
 * the rows. The inner adapter draws the rows and deletes a record when its delete icon is tapped,
 * dismissing the popup once only the extra row is left. The popup opens only when at least one
 * record was found.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.entity.CreditHistory;

import java.util.List;

import org.litepal.crud.DataSupport;

public class CreditHistoryPopup extends PopupWindow {

    private View contentView;
    private ListView listView;
    private CreditHistoryAdapter adapter;
    /**
     * The adapter holds this same list, so its removals also change the size that showAsDropDown
     * checks.
     */
    List<CreditHistory> history;

    class CreditHistoryAdapter extends BaseAdapter implements View.OnClickListener {
        private Context context;
        private List<CreditHistory> historyItems;

        public CreditHistoryAdapter(Context context, List<CreditHistory> historyItems) {
            this.context = context;
            this.historyItems = historyItems;
        }

        @Override
        public int getCount() {
            return this.historyItems.size();
        }

        @Override
        public Object getItem(int position) {
            return this.historyItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CreditHistory item = historyItems.get(position);
            // A recycled row may be passed in, so both branches below must set color, gravity and
            // visibility rather than rely on the defaults.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.filter_list_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.credit_add_phone_num);
            textView.setText(item.getPhone());
            ImageView delete = (ImageView) convertView.findViewById(R.id.crdit_delete_data);
            // The tag carries the row position, so the shared click handler knows which record to
            // delete.
            delete.setTag(position);
            delete.setOnClickListener(this);
            // The last row is the appended extra row: its text is centered and blue, the divider
            // is shown, and the delete icon is hidden so that row cannot be deleted.
            if (position == getCount() - 1) {
                textView.setTextColor(context.getResources().getColor(R.color.font_blue));
                textView.setGravity(Gravity.CENTER);
                convertView.findViewById(R.id.item_line).setVisibility(View.VISIBLE);
                delete.setVisibility(View.INVISIBLE);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.font_black));
                textView.setGravity(Gravity.LEFT);
                convertView.findViewById(R.id.item_line).setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.crdit_delete_data) {
                // Deletes the stored record first, then removes it from the list at the same
                // position.
                historyItems.get((int) v.getTag()).delete();
                historyItems.remove((int) v.getTag());
                // Example: two records plus the extra row make three items; one delete leaves two
                // and refreshes the list, and a second leaves one and dismisses the popup.
                if (historyItems.size() <= 1) {
                    CreditHistoryPopup.this.dismiss();
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    public CreditHistoryPopup(Context context, int popWidth, ResultCallback resultCallback, String userName) {

        super(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflate.inflate(R.layout.popcurrencytype, null);
        initListView(context, resultCallback, userName);
        setContentView(contentView);
        setWidth(popWidth);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    private void initListView(Context context, ResultCallback resultCallback, String userName) {
        listView = (ListView) contentView.findViewById(R.id.currency_type_listview);
        listView.setOnItemClickListener(new CreditListItemClickListener(this, resultCallback));
        // Takes at most the three newest rows, by descending id, for this user with paytype "0".
        history = DataSupport.where("userNeima = ? and paytype = ? ", userName, "0").limit(3).order("id DESC").find(CreditHistory.class);
        // The extra row is added only when records exist, so the list holds either zero items or
        // two to four.
        if (history.size()> 0) {
            history.add(new CreditHistory(context.getString(R.string.clear_horisty_phone)));
        }
        adapter = new CreditHistoryAdapter(context, history);
        listView.setAdapter(adapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // More than one item means at least one real record; otherwise the call does nothing.
        if (history.size() > 1) {
            super.showAsDropDown(anchor);
        }
    }
}
