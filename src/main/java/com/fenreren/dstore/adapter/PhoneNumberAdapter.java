/*
 * Lists plain strings in the dialog telephone-item layout. A row is inflated only when no recycled
 * view is given, and the text view is looked up on every bind since no holder is cached. The entry
 * matching a fixed label, compared ignoring case, is coloured red, and all others font_blue.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.List;

public class PhoneNumberAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> items;

    public PhoneNumberAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_telphoneitem, null);
        }

        // Looked up on each call because the row keeps no holder.
        TextView textView = (TextView) convertView.findViewById(R.id.telphone_content);

        // the cancel entry is shown in red
        if ("取消".equalsIgnoreCase(item)) {
            textView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            // Both branches set a colour so a recycled row that last showed the red entry turns
            // blue again.
            textView.setTextColor(context.getResources().getColor(R.color.font_blue));
        }

        textView.setText(item);


        return convertView;
    }


}
