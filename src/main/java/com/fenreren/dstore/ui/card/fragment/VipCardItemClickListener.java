/*
 * Opens VIPCardDetailActivity for the tapped card, looked up by position in VIPFragment.cardList.
 * A card under review is identified by its card type ID, with APPLY_STATE set to -1. Any other
 * card is identified by its card ID. The card name is passed in both cases.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.ui.card.VIPCardDetailActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class VipCardItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPFragment fragment;

    VipCardItemClickListener(VIPFragment vipFragment) {
        this.fragment = vipFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        Intent intent = new Intent(this.fragment.context, VIPCardDetailActivity.class);
        VIPCardBean vIPCardBean = this.fragment.cardList.get(i);
        // The detail screen receives either VipCardTypeID or VipCardID, never both, so it has to
        // handle whichever one is present.
        if (vIPCardBean.isReviewing()) {
            intent.putExtra("VipCardTypeID", vIPCardBean.getVipCardTypeID());
            intent.putExtra("APPLY_STATE", -1);
        } else {
            intent.putExtra("VipCardID", vIPCardBean.getVipCardID());
        }
        intent.putExtra("cardName", vIPCardBean.getVipCardName());
        this.fragment.startActivity(intent);
    }

}
