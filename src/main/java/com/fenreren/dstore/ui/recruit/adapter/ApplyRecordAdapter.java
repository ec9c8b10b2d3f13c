/*
 * Renders a list of application records, one ApplyRecord per row, in the recruit_apply_record_item
 * layout. getView inflates a row only when no recycled view is passed in. On every call it then
 * writes all the texts, the state label and its colour, the urgency badge and the logo, so a
 * reused row never keeps values from the record it showed before. Views are looked up with
 * findViewById on each bind instead of being cached in a holder.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

public class ApplyRecordAdapter extends BaseListAdapter<ApplyRecordAdapter.ApplyRecord> {

    /**
     * Kept so getView can resolve colour resources for the state label.
     */
    private Context context;

    public ApplyRecordAdapter(Context context, List<ApplyRecord> list) {
        super(context, list);
        this.context = context;
    }


    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ApplyRecord item = getItem(position);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.recruit_apply_record_item, null);
        }
        ((TextView) contentView.findViewById(R.id.title_txt)).setText(item.title);
        ((TextView) contentView.findViewById(R.id.office_txt)).setText(item.officeName);
        ((TextView) contentView.findViewById(R.id.desc_txt)).setText(item.description);
        ((TextView) contentView.findViewById(R.id.date_txt)).setText(item.date);

        TextView tvState = (TextView) contentView.findViewById(R.id.apply_state_txt);

        // State picks the label and colour: 0 gives yellow applying text, 1 gives green success,
        // and any other value, such as 2 or -1, falls through to red failure.
        if (item.state == 0) {//申请中
            tvState.setText(R.string.applying);
            tvState.setTextColor(context.getResources().getColor(R.color.font_yellow));
        } else if (item.state == 1) {//申请成功
            tvState.setText(R.string.apply_success);
            tvState.setTextColor(context.getResources().getColor(R.color.font_green));

        } else {//未成功
            tvState.setText(R.string.apply_fail);
            tvState.setTextColor(context.getResources().getColor(R.color.font_red));
        }
        // Urgent records show the badge, and non-urgent ones hide it; GONE, unlike INVISIBLE, also
        // frees the badge's space in the row.
        contentView.findViewById(R.id.is_urgency_txt).setVisibility(item.urgent ? View.VISIBLE : View.GONE);
        UiUtils.loadImage((ImageView) contentView.findViewById(R.id.office_iv), item.logoUrl);
        return contentView;
    }

    /**
     * 申请记录
     */
    public static class ApplyRecord {
        public int recordId;
        public String title;
        public String officeName;
        public String description;
        public String date;
        public boolean urgent;
        public String logoUrl;
        /**
         * Application status read by getView: 0 is pending, 1 is succeeded, and every other value
         * counts as failed.
         */
        public int state;

        public ApplyRecord(int recordId, String title, String officeName, String description, String date, boolean urgent, String logoUrl, int state) {
            this.recordId = recordId;
            this.title = title;
            this.officeName = officeName;
            this.description = description;
            this.date = date;
            this.urgent = urgent;
            this.logoUrl = logoUrl;
            this.state = state;
        }
    }

}
