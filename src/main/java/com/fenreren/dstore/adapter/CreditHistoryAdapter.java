/*
 * Backs a phone-number suggestion dropdown built from saved CreditHistory records. allHistory is
 * the full list. shownHistory starts empty and is filled only when HistoryFilter publishes, so
 * nothing shows until a filter runs. Filtering keeps at most three entries, either prefix matches
 * or the first three when no text is typed, and appends a sentinel row with a fixed label. The
 * last row is styled differently and the sentinel hides its delete icon. A delete icon removes its
 * record from the LitePal database, then from allHistory, then from shownHistory, and refreshes
 * the list.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CreditHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CreditHistoryAdapter extends BaseAdapter implements Filterable {


    private List<CreditHistory> allHistory;
    private List<CreditHistory> shownHistory;
    private HistoryFilter filter;
    private Context context;

    /**
     * The caller's list is kept by reference, so deletions made here also change it.
     */
    public CreditHistoryAdapter(List<CreditHistory> users, Context context) {
        allHistory = users;
        this.context = context;
        shownHistory = new ArrayList<CreditHistory>();
    }

    @Override
    public int getCount() {
        if (shownHistory == null)
            return 0;
        return shownHistory.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every filter call goes through one HistoryFilter
        // instance.
        if (filter == null) {
            filter = new HistoryFilter();
        }
        return filter;
    }

    @Override
    public Object getItem(int id) {
        return shownHistory.get(id);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        CreditViewHolder creditViewHolder = null;
        if(convertView==null){
            convertView = View.inflate(context, R.layout.filter_list_item, null);
            creditViewHolder=new CreditViewHolder();
            creditViewHolder.phoneText=(TextView)convertView.findViewById(R.id.credit_add_phone_num);
            creditViewHolder.deleteIcon= (ImageView)convertView.findViewById(R.id.crdit_delete_data);
            convertView.setTag(creditViewHolder);
        }else{
            creditViewHolder=(CreditViewHolder)convertView.getTag();
        }
        // Colour and gravity are set in both branches because a recycled row keeps whatever
        // styling it had before. The last row is the sentinel the filter appends.
        if(position==getCount()-1){
            creditViewHolder.phoneText.setTextColor(context.getResources().getColor(R.color.font_blue));
            creditViewHolder.phoneText.setGravity( Gravity.CENTER);
        }else {
            creditViewHolder.phoneText.setTextColor(context.getResources().getColor(R.color.font_black));
            creditViewHolder.phoneText.setGravity( Gravity.LEFT);
        }
        CreditHistory creditHistory = shownHistory.get(position);
        creditViewHolder.phoneText.setText(creditHistory.getPhone());
        // A new listener is made on each bind, so a recycled view always deletes the position it
        // is showing now.
        creditViewHolder.deleteIcon.setOnClickListener(new DeleteClickListener(position));

        // The sentinel is recognised by its label text, and its delete icon is hidden so it can't
        // be removed like a real record.
        if ("清除歷史記錄".equalsIgnoreCase(creditHistory.getPhone())) {
            creditViewHolder.deleteIcon.setVisibility(View.GONE);
        } else {
            creditViewHolder.deleteIcon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class HistoryFilter extends Filter {

        /** This method is called when text is being input */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Is there a constraint?  If yes filter the results
            if (prefix != null && prefix.length() != 0) {
                // Lower-casing both the prefix and each phone makes the match case-insensitive.
                prefix = prefix.toString().toLowerCase();

                int count = allHistory.size();
                final ArrayList<CreditHistory> newValues = new ArrayList<CreditHistory>(count);

                int i = 0;
                CreditHistory creditHistory;
                // The scan stops after the third match. Example: history 123, 124, 125, 126 with
                // prefix "12" keeps 123, 124 and 125, then the sentinel, so the count is 4.
                while (i < count) {
                    creditHistory = allHistory.get(i);
                    // Check if the current name begins with the typed phone number    
                    if (creditHistory.getPhone().toLowerCase().startsWith(prefix.toString())) {
                        newValues.add(creditHistory);
                        //只显示三个手机号码
                        if (newValues.size() >= 3)
                            break;
                    } 

                    i++;
                }
                // The sentinel is added only when something matched. With no match the count is 0,
                // and publishResults invalidates the list.
                if (newValues.size() > 0) {
                    newValues.add(new CreditHistory("清除歷史記錄"));
                }
                results.values = newValues;
                results.count = newValues.size();
            } else {
                synchronized (this) {
                    final ArrayList<CreditHistory> newValues = new ArrayList<CreditHistory>();
                    // With no prefix, the first three entries in list order are kept, then the
                    // sentinel is always added. Example: five records give four rows, and an empty
                    // history gives just the sentinel.
                    if (allHistory.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            newValues.add(allHistory.get(i));
                        }
                    } else {
                        newValues.addAll(allHistory);
                    }
                    newValues.add(new CreditHistory("清除歷史記錄"));
                    results.values = newValues;
                    results.count = newValues.size();
                }
            }
            return results;
        }

        /** This method is called to publish the filtered results onto the list view */
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Cleared first so rows from the previous filter disappear even when the new result is
            // empty.
            shownHistory.clear();
            if (results != null && results.count > 0) {
                shownHistory.addAll((Collection<CreditHistory>) results.values);
            }

            // A non-empty result asks for a redraw. An empty one marks the data invalid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    private class DeleteClickListener implements View.OnClickListener {

        /**
         * Holds the position captured when the row was bound.
         */
        private int position = 0;
        
        /** Class constructor with index of clicked delete button */   
        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View arg0) {
            // The record is read from shownHistory before it is removed at the end. That is why
            // the database delete and the allHistory search come first.
            DataSupport.delete(CreditHistory.class, shownHistory.get(position).getId());
            for (CreditHistory history : allHistory) {
                if (history.getId() == shownHistory.get(position).getId()) {
                    allHistory.remove(history);
                    // Breaking right after the removal stops the for-each loop from going on over
                    // a list that has just changed, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
            shownHistory.remove(position); 
            // Rows after the deleted one move up a position, and their listeners are rebuilt with
            // the new positions on the next getView.
            notifyDataSetChanged();
        }

    }

    static class CreditViewHolder {
        public TextView phoneText;
        public ImageView deleteIcon;
    }

}
