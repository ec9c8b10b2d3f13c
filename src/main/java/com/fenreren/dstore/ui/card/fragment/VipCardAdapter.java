/*
 * Binds each VIPCardBean to a card row: a logo loaded by URL with a gray placeholder, the name, a
 * description of what remains on the card, and a label shown only while the card is under review.
 * A system card (isSystem 1) gets one line with its amount. Any other card gets points followed by
 * a balance line.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class VipCardAdapter extends BaseRecyclerAdapter<VIPCardBean> {
    final VIPFragment fragment;

    VipCardAdapter(VIPFragment vipFragment, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.fragment = vipFragment;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, VIPCardBean card, int position) {
        holder.setImageUrl(R.id.card_logo, card.getVipCardPicture(), R.drawable.gray_long);
        holder.setText(R.id.card_name, card.getVipCardName());
        // Cards under review, or with card type -1, show no description at all.
        if (card.isReviewing() || card.getVipCardType() == -1) {
            holder.setVisibility(R.id.card_desc, View.GONE);
        } else {
            holder.setVisibility(R.id.card_desc, View.VISIBLE);
            if (card.getIsSystem() == 1) {
                // Each number passes through formatDecimal and then trimTrailingZeros before it is
                // appended to the localized prefix.
                holder.setText(R.id.card_desc, this.fragment.getResources().getString(R.string.Vipcard_interager) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal((double) card.getRemainAmount())));
            } else {
                // The points and the balance are joined by a newline, so the description view must
                // be able to show two lines.
                holder.setText(R.id.card_desc, this.fragment.getResources().getString(R.string.Vipcard_interager) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal((double) card.getRemainPoints())) + "\n" + this.fragment.getResources().getString(R.string.balance_colon) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal((double) card.getRemainAmount())));
            }
        }
        holder.setVisibility(R.id.label_iv, card.isReviewing() ? View.VISIBLE : View.GONE);
    }

}
