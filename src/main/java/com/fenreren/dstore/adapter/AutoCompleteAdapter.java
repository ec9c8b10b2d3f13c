/*
 * Drives the suggestion dropdown of an AutoCompleteTextView from a master list of strings
 * (originals) and a separate shown list (filtered). AutoCompleteFilter builds the shown list from
 * case-insensitive prefix matches, capped by threshold, and publishResults swaps it in and
 * notifies the view. Each bound row gets two listeners in this package that read the
 * package-private fields: tapping the text opens a search for that suggestion, and tapping the
 * icon deletes it from both lists. filtered stays null until the first filtering pass publishes,
 * and getCount reports 0 until then.
 */
package com.fenreren.dstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * This monitor is held while the empty-prefix branch copies originals.
     */
    private final Object             lock = new Object();
    Activity activity;
    /**
     * The caller's list is kept by reference, not copied, so HistoryDeleteClickListener's removals
     * change the caller's list too.
     */
    ArrayList<String> originals;
    /**
     * This field is replaced wholesale by publishResults and shrunk in place by
     * HistoryDeleteClickListener.
     */
    List<String>      filtered;
    /**
     * This is the most suggestions a non-empty prefix can produce; zero or a negative value
     * disables the cap, and the constructor overwrites the default of 10.
     */
    private int                 threshold  = 10;
    AutoCompleteTextView textView;
    private AutoCompleteFilter filter;

    public AutoCompleteAdapter(Activity activity, ArrayList<String> original,
            int threshold, AutoCompleteTextView view) {
        super();
        this.activity = activity;
        this.originals = original;
        this.threshold = threshold;
        textView = view;
    }

    @Override
    public int getCount() {
        return filtered == null ? 0 : filtered.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created lazily and reused, so every filtering request goes through the
        // same instance.
        if (filter == null) {
            filter = new AutoCompleteFilter();
        }
        return filter;
    }

    @Override
    public Object getItem(int pos) {
        return filtered.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
    	AutoCompleteViewHolder holder;
        if (convertView == null) {
        	holder=new AutoCompleteViewHolder();
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.simple_list_item_for_autocomplete, null);
            holder.textView=(TextView) convertView.findViewById(R.id.simple_item_0);
            holder.deleteView=(ImageView) convertView.findViewById(R.id.simple_item_1);
            convertView.setTag(holder);
        }else {
			holder=(AutoCompleteViewHolder)convertView.getTag();
		}
        holder.textView.setText(filtered.get(pos));

        // New listeners are attached on every bind because a recycled row can show a different
        // position than when it was created; reusing old ones would act on the wrong item.
        holder.deleteView.setOnClickListener(new HistoryDeleteClickListener(
                this, pos));
        holder.textView.setOnClickListener(new AutoCompleteItemClickListener(
                this, pos));
        return convertView;
    }
    class AutoCompleteViewHolder {
    	TextView textView;
    	ImageView deleteView;
    }

    public ArrayList<String> getOriginals() {
        return originals;
    }

    private class AutoCompleteFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // A null or empty prefix returns a full copy of originals with no threshold cap.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    Log.i("tag", "mOriginalValues.size="+originals.size());
                    // The copy means filtered never aliases originals, so removing from one list
                    // does not silently remove from the other.
                    ArrayList<String> list = new ArrayList<String>(originals);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Both the prefix and each value are lowercased, so "Ab" matches "abc" and "ABD".
                String prefixString = prefix.toString().toLowerCase();
                int count = originals.size();
                ArrayList<String> newValues = new ArrayList<String>(count);
                for (int i = 0; i < count; i++) {
                    String value = originals.get(i);
                    String valueText = value.toLowerCase();
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);
                    }
                    // stop once the maximum number of suggestions is reached
                    if (threshold > 0 && newValues.size() > threshold - 1) {
                        // With threshold 10, the loop stops right after the tenth match is added,
                        // because size 10 is greater than 9.
                        break;
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                FilterResults results) {
            // The unchecked cast holds because both branches above store an ArrayList<String> in
            // results.values.
            filtered = (List<String>) results.values;
            // Zero results invalidate the data set rather than report a change, so the view treats
            // the adapter as having no data.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
