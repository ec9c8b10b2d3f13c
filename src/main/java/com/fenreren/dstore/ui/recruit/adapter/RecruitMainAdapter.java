/*
 * Renders recruit overview rows with a title, an optional company name, a wrapping set of tag
 * chips and a salary. The tag chips are built in code on every bind, after the FlexboxLayout is
 * cleared, because a recycled row still holds the chips of the item it showed before.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.util.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class RecruitMainAdapter extends BaseListAdapter<RecruitMainAdapter.RecruitMainItem> {

    public RecruitMainAdapter(Context context, List<RecruitMainItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        RecruitMainItem item = getItem(position);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.recruit_main_item, null);
        }
        ((TextView) contentView.findViewById(R.id.title_txt)).setText(item.title);
        // An empty or null company name hides the line; otherwise the line is filled and made
        // visible again, since the recycled row may have been hidden.
        if (TextUtils.isEmpty(item.officeName)) {
            contentView.findViewById(R.id.office_txt).setVisibility(View.GONE);
        } else {
            ((TextView) contentView.findViewById(R.id.office_txt)).setText(item.officeName);
            contentView.findViewById(R.id.office_txt).setVisibility(View.VISIBLE);
        }

        FlexboxLayout layout = (FlexboxLayout) contentView.findViewById(R.id.tags_fbl);
        layout.removeAllViews();
        TextView tvTags;
        FlexboxLayout.LayoutParams lp;
        for (String tag : item.tags) {
            lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each chip gets 10, passed through dpToPx, as its top and right margin, which spaces
            // it from the row above and from the next chip.
            lp.setMargins(0, DensityUtil2.dpToPx(context, 10), DensityUtil2.dpToPx(context, 10), 0);
            tvTags = new TextView(context);
            // Text size 12 is in sp, the default unit of setTextSize, and the values 5 and 2 are
            // converted for the horizontal and vertical padding.
            tvTags.setTextSize(12);
            tvTags.setPadding(DensityUtil2.dpToPx(context, 5), DensityUtil2.dpToPx(context, 2), DensityUtil2.dpToPx(context, 5), DensityUtil2.dpToPx(context, 2));
            tvTags.setBackgroundResource(R.drawable.shape_gray_com_radius);
            tvTags.setText(tag);
            tvTags.setLayoutParams(lp);
            layout.addView(tvTags);
        }
        ((TextView) contentView.findViewById(R.id.salary_txt)).setText(item.salary);
        contentView.setTag(item);
        return contentView;
    }

    /**
     * 主体
     */
    public static class RecruitMainItem {


        public int code;
        public String title;
        public String officeName;
        /**
         * Starts empty, so an item with no tags added renders no chips instead of failing in the
         * loop.
         */
        public List<String> tags = new ArrayList<>();
        public String salary;

        public RecruitMainItem(int code, String title, String officeName, String salary) {
            this.code = code;
            this.title = title;
            this.officeName = officeName;
            this.salary = salary;
        }
    }

}
