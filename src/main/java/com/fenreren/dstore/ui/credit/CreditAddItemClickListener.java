/*
 * Handles taps on the amount list. In card-credit mode the tapped amount becomes the top bar
 * title. Otherwise the tapped row is marked selected and its amount is written into the amount
 * field.
 */
package com.fenreren.dstore.ui.credit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class CreditAddItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final CreditAddActivity activity;

    CreditAddItemClickListener(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // In card-credit mode the selection mark is not moved and the amount field is left
        // untouched.
        if (this.activity.isCardCredit) {
            this.activity.initTopBar(String.valueOf(this.activity.amountAdapter.getAmount(position)));
            return;
        }
        this.activity.amountAdapter.setSelectedPosition(position);
        this.activity.moneyEdit.setText(String.valueOf(this.activity.amountAdapter.getAmount(position)));
    }
}
