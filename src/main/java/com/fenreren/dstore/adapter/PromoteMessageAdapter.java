/*
 * Binds promotion message items from the ArrayAdapter's list to rows showing the invitation time,
 * the content text and the title. A passed convertView is reused, but its child views are found
 * again on every call. The current item is held in a field only while a row is being bound.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.PromoteMessageListJson;
import com.fenreren.dstore.util.DateFormatUtils;

import java.util.List;

public class PromoteMessageAdapter extends ArrayAdapter<PromoteMessageListJson.PromoteMessageItemJson> {
    private Context context;
    private PromoteMessageListJson.PromoteMessageItemJson currentItem;



    public PromoteMessageAdapter(Context context, int resource,  List<PromoteMessageListJson.PromoteMessageItemJson> items) {
        super(context, resource, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem reads the list passed to the superclass constructor, so changes made through
        // ArrayAdapter methods show up here.
        currentItem = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.promate_mesage_item, null);
        }
        TextView time_text = (TextView) convertView.findViewById(R.id.merchant_time);
        // The time goes through DateFormatUtils.formatDateTime, the same helper
        // MessageStatsAdapter uses before its own second formatting step.
        time_text.setText(DateFormatUtils.formatDateTime(currentItem.getInvitationTime()));
        TextView content_text = (TextView) convertView.findViewById(R.id.content);
        content_text.setText(currentItem.getInvitationInfo());
        TextView title_text = (TextView)convertView.findViewById(R.id.litle_title);
        title_text.setText(currentItem.getTitle());
        return convertView;
    }
}
