/*
 * Shows one row per message statistics item: the group logo cropped to a circle, the group name, a
 * title, a formatted last-update time, a count badge and a background chosen by rank. Views are
 * cached in a holder stored in the view tag. The item being bound is kept in a field while getView
 * runs.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MessageStatsItem;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.TimeFormatUtil;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class MessageStatsAdapter extends ArrayAdapter<MessageStatsItem> {
    private List<MessageStatsItem> items;
    private Context context;
    /**
     * Overwritten on each getView call and only meaningful while a row is being bound.
     */
    private MessageStatsItem currentItem;

    class ViewHolder{
        ImageView icon;
        TextView titleView;
        TextView payDataView;
        TextView messageCountView;
        TextView timeView;
    }

    public MessageStatsAdapter(Context context, int resource, List<MessageStatsItem> items) {
        super(context, resource, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem reads the list given to the ArrayAdapter superclass.
        currentItem = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.preferential_item, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.swipe_headpicture);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.swipe_title);
            viewHolder.payDataView = (TextView) convertView.findViewById(R.id.swipe_paydata);
            viewHolder.messageCountView = (TextView) convertView.findViewById(R.id.message_number_red);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.swipe_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Uses getContext(), the context held by ArrayAdapter, while inflation uses the stored
        // context field; both come from the constructor argument.
        ImageLoaderHelper.loadUrlCircle(getContext(), currentItem.getGroupLogo(), R.drawable.default_round, viewHolder.icon);
        viewHolder.titleView.setText(currentItem.getGroupName());
        viewHolder.payDataView.setText(currentItem.getTitle());
        // The last-update time is formatted in two steps: first to a date-time string, then that
        // string is passed to TimeFormatUtil for display.
        viewHolder.timeView.setText(TimeFormatUtil.formatTimestamp(DateFormatUtils.formatDateTime(currentItem.getLastUpdateTime())));

        // A count of zero hides the badge; any other value, negatives included, shows it as plain
        // digits.
        if(currentItem.getCount()==0){
            viewHolder.messageCountView.setVisibility(View.GONE);
        }else {
            viewHolder.messageCountView.setVisibility(View.VISIBLE);
            viewHolder.messageCountView.setText(String.valueOf(currentItem.getCount()));
        }
        // A non-zero rank gives a light grey background, rgb(243, 243, 247), and zero gives white.
        // Both branches set a colour, so a reused row never keeps the previous item's background.
        if(currentItem.getRankNo() !=0){
            convertView.setBackgroundColor(Color.rgb(243, 243, 247));
        }else {
            convertView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        return convertView;
    }
}
