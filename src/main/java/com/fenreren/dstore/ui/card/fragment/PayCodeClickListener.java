/*
 * Opens PayCodeActivity for the tapped card in VipCardFragment, passing the card from cardList at
 * that position.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class PayCodeClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VipCardFragment fragment;

    PayCodeClickListener(VipCardFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(this.fragment.mContext, PayCodeActivity.class);
        intent.putExtra("VipEntityCardJson", this.fragment.cardList.get(position));
        // Starting for a result with request code 1000 lets the fragment tell this screen's result
        // apart from others.
        this.fragment.startActivityForResult(intent, 1000);
    }
}
