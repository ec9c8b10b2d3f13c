/*
 * Binds each type label in the coupon type list and marks the row at the activity's currentIndex
 * as selected. That row gets blue text and a visible selection image, and every other row gets
 * gray text with the image hidden.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class CouponTypeAdapter extends BaseRecyclerAdapter<String> {
    final VIPCouponActivity activity;

    CouponTypeAdapter(VIPCouponActivity activity, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_type, item);
        // Both branches set color and visibility because recycled rows keep their last state. For
        // example, with currentIndex 1, a reused row 0 turns gray and hides its image. A new
        // currentIndex shows only after the rows are bound again.
        if (position == activity.currentIndex) {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(activity.context, R.color.text_blue));
            holder.setVisible(R.id.iv_selected, true);
        } else {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(activity.context, R.color.text_gray));
            holder.setVisible(R.id.iv_selected, false);
        }
    }
}
