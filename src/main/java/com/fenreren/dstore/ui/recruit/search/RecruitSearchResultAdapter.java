/*
 * Renders each order-type string as a row. The row whose position equals the activity's orderIndex
 * gets blue text and a visible check icon; every other row gets gray text and a hidden icon.
 * orderIndex and the context for colour lookup are read from the activity on each bind, so the
 * adapter keeps no selection of its own.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class RecruitSearchResultAdapter extends BaseRecyclerAdapter<String> {
    final RecruitSearchResultActivity activity;

    RecruitSearchResultAdapter(RecruitSearchResultActivity activity, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, String orderType, int position) {
        holder.setText(R.id.tv_type, orderType);
        if (position == activity.orderIndex) {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(activity.context, R.color.text_blue));
            holder.setVisible(R.id.iv_selected, true);
        } else {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(activity.context, R.color.text_gray));
            holder.setVisible(R.id.iv_selected, false);
        }
    }
}
