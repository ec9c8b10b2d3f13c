/*
 * Opens BillDetailActivity for a tapped record row in VIPMyOrderFrg, passing the row's exchange
 * info as an extra.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final VIPMyOrderFrg fragment;

    OrderItemClickListener(VIPMyOrderFrg fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The list position indexes billItems directly, so header rows and record rows share one
        // index space.
        PayBillSwipeListViewItem item = this.fragment.billItems.get(position);
        // Month header rows carry no exchange info, so tapping them does nothing.
        if (item.getUserAmountExchangeInfo() == null) {
            return;
        }
        Intent intent = new Intent(fragment.context, BillDetailActivity.class);
        intent.putExtra("UserAmountExchangeInfo",
                item.getUserAmountExchangeInfo());
        fragment.startActivity(intent);
    }
}
