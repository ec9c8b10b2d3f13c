package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

import java.io.Serializable;

class PayCodeClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VipCardFragment fragment;

    PayCodeClickListener(VipCardFragment paramVipCardFragment) {
        fragment = paramVipCardFragment;
    }

    /**
     * Opens the pay code screen for the tapped card. The fragment's result handling must use the
     * same request code, 1000.
     */
    public void onItemClick(View paramView, RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        Intent localIntent = new Intent(this.fragment.mContext, PayCodeActivity.class);
        localIntent.putExtra("VipEntityCardJson", (Serializable) this.fragment.cardList.get(paramInt));
        this.fragment.startActivityForResult(localIntent, 1000);
    }
}
