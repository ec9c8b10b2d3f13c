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

    VipCardAdapter(VIPFragment vipFragment, Context context, int i, List list) {
        super(context, i, list);
        this.fragment = vipFragment;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, VIPCardBean vIPCardBean, int i) {
        holder.setImageUrl(R.id.card_logo, vIPCardBean.getVipCardPicture(), R.drawable.gray_long);
        holder.setText(R.id.card_name, vIPCardBean.getVipCardName());
        // Cards under review, or with type -1, hide the description line.
        if (vIPCardBean.isReviewing() || vIPCardBean.getVipCardType() == -1) {
            holder.setVisibility(R.id.card_desc, View.GONE);
        } else {
            holder.setVisibility(R.id.card_desc, View.VISIBLE);
            // System cards (isSystem 1) show only the remaining amount after the Vipcard_interager
            // label. Other cards show points after that label, then a newline, the balance_colon
            // label and the amount.
            if (vIPCardBean.getIsSystem() == 1) {
                holder.setText(R.id.card_desc, this.fragment.getResources().getString(R.string.Vipcard_interager) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal((double) vIPCardBean.getRemainAmount())));
            } else {
                holder.setText(R.id.card_desc, this.fragment.getResources().getString(R.string.Vipcard_interager) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal((double) vIPCardBean.getRemainPoints())) + "\n" + this.fragment.getResources().getString(R.string.balance_colon) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal((double) vIPCardBean.getRemainAmount())));
            }
        }
        // The review label shows only for cards under review.
        holder.setVisibility(R.id.label_iv, vIPCardBean.isReviewing() ? View.VISIBLE : View.GONE);
    }

}
