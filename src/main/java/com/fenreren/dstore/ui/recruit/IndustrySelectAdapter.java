/*
 * Binds each row of the industry selection list: the industry name, a flexbox of tappable chips
 * for its child professions, and a fold arrow. Chips are rebuilt on every bind. The row title
 * toggles the fold flag through IndustryFoldClickListener, which redraws the list and so rebinds
 * here.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.Iterator;
import java.util.List;

class IndustrySelectAdapter extends BaseRecyclerAdapter<Industry_ProfessionJson> {
    final RecruitSelectedIndustryActivity activity;

    IndustrySelectAdapter(RecruitSelectedIndustryActivity activity, Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, Industry_ProfessionJson profession, int position) {
        // When activity.isSingleMode is true, English names are shown for both the industry and
        // its chips; otherwise the default names are shown.
        if (activity.isSingleMode) {
            holder.setText(R.id.recruit_item_name, profession.getEnglishProfessionName());
        } else {
            holder.setText(R.id.recruit_item_name, profession.getProfessionName());
        }
        FlexboxLayout flexboxLayout = (FlexboxLayout) holder.getView(R.id.flexBoxLayout);
        // A recycled holder keeps the chips of the last row it showed, so they are cleared first;
        // without this, chips would pile up on each rebind.
        if (flexboxLayout.getChildCount() > 0) {
            flexboxLayout.removeAllViews();
        }
        List childProfession = profession.getChildProfession();
        // getChildProfession is iterated directly, so it must not be null; an empty list gives an
        // empty flexbox.
        Iterator iterator = childProfession.iterator();
        while (iterator.hasNext()) {
            Industry_ProfessionJson.ChildProfessionBean childBean = (Industry_ProfessionJson.ChildProfessionBean) iterator.next();
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // The margins are 20, 10, 10 and 0 dp for left, top, right and bottom, and the padding
            // is 8 and 2 dp. All of them are converted to pixels for the current screen.
            layoutParams.setMargins(DensityUtil2.dipToPx(activity.context, 20.0f), DensityUtil2.dipToPx(activity.context, 10.0f), DensityUtil2.dipToPx(activity.context, 10.0f), 0);
            TextView textView = new TextView(activity.context);
            textView.setTextSize(14.0f);
            textView.setGravity(19);
            textView.setTextColor(ContextCompat.getColor(activity.context, R.color.font_gray));
            textView.setPadding(DensityUtil2.dipToPx(activity.context, 8.0f), DensityUtil2.dipToPx(activity.context, 2.0f), DensityUtil2.dipToPx(activity.context, 8.0f), DensityUtil2.dipToPx(activity.context, 2.0f));
            textView.setBackgroundResource(R.drawable.shape_gray_com_radius);
            if (activity.isSingleMode) {
                textView.setText(childBean.getEnglishProfessionName());
            } else {
                textView.setText(childBean.getProfessionName());
            }
            textView.setLayoutParams(layoutParams);
            flexboxLayout.addView(textView);
            // Each chip gets its own listener that holds the child entry the chip shows.
            textView.setOnClickListener(new ChildProfessionClickListener(this, childBean));
        }
        holder.setOnClickListener(R.id.recruit_industry_title, new IndustryFoldClickListener(this, position, profession));
        // When isFold() is true the chips are visible with the up arrow; when it is false they are
        // hidden and the down arrow shows.
        holder.setVisible(R.id.flexBoxLayout, profession.isFold());
        if (profession.isFold()) {
            holder.setImageResource(R.id.recruit_item_image, R.drawable.arrow_up_gray_dot);
        } else {
            holder.setImageResource(R.id.recruit_item_image, R.drawable.arrow_down_gray_dot);
        }
    }
}
