/*
 * Binds each RefundItem of ShoppingRefundDetailAct into a RecyclerView row, with hasDesc deciding
 * the look. With hasDesc the image and date show and the title is black. Without it the image is
 * hidden but keeps its space, the date is removed from the layout and the title turns gray.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class RefundItemAdapter extends BaseRecyclerAdapter<ShoppingRefundDetailAct.RefundItem> {
    final ShoppingRefundDetailAct activity;

    RefundItemAdapter(ShoppingRefundDetailAct act, Context context, int layoutResId, List<ShoppingRefundDetailAct.RefundItem> list) {
        super(context, layoutResId, list);
        activity = act;
    }

    @Override
    protected void convert(RecyclerViewHolder helper, ShoppingRefundDetailAct.RefundItem item, int position) {
        helper.setVisibility(R.id.item_img, item.hasDesc ? View.VISIBLE : View.INVISIBLE);
        helper.setVisibility(R.id.item_date, item.hasDesc ? View.VISIBLE : View.GONE);
        helper.setTextColorRes(R.id.item_title, item.hasDesc ? R.color.font_black : R.color.font_gray);
        helper.setText(R.id.item_title, item.text);
        // The date is set on every bind, even when hidden, so a recycled row never keeps an older
        // item's time.
        helper.setText(R.id.item_date, item.refundTime);
    }
}
