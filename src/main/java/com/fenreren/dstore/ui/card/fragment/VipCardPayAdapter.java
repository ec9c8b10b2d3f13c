/*
 * Binds one VIP card row in VIPPayFragment: it loads the card picture and sets the name. It shows
 * the remaining amount after a label string, hiding that text for cards of type -1. The label
 * image is hidden on every row.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class VipCardPayAdapter extends BaseRecyclerAdapter<VipCardItem> {
    final VIPPayFragment fragment;

    VipCardPayAdapter(VIPPayFragment fragment, Context context, int layoutId, List<VipCardItem> data) {
        super(context, layoutId, data);
        this.fragment = fragment;
    }

    protected void convert(RecyclerViewHolder holder, VipCardItem item, int position) {

        holder.loadImage(R.id.card_logo, item.getVipCardPicture());

        holder.setText(R.id.card_name, item.getVipCardName());

        // The remaining amount is first formatted by CommonUtils.formatDecimal and then passed
        // through trimTrailingZeros before being appended to the label.
        holder.setText(R.id.card_desc, fragment.getResources().getString(R.string.vip_current_integration) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(item.getRemainAmount().doubleValue())));

        // Visibility is set on every bind, so a recycled row from a type -1 card does not keep its
        // amount hidden.
        holder.setViewVisibility(R.id.card_desc, item.getVipCardType() == -1 ? View.GONE : View.VISIBLE);

        holder.setViewVisibility(R.id.label_iv, View.GONE);

    }
}
