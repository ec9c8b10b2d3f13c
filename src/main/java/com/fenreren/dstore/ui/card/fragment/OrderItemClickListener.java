package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;

/**
 * Opens the bill detail screen for the tapped row. The position indexes billItems directly, and
 * that list also holds month header rows, which are added without exchange info.
 */
class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final VIPMyOrderFrg fragment;

    OrderItemClickListener(VIPMyOrderFrg paramVIPMyOrderFrg) {
        fragment = paramVIPMyOrderFrg;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position,
                            long paramLong) {
        PayBillSwipeListViewItem item = this.fragment.billItems.get(position);
        if (item.getUserAmountExchangeInfo() == null) {
            return;
        }
        Intent localIntent = new Intent(fragment.context, BillDetailActivity.class);
        localIntent.putExtra("UserAmountExchangeInfo",
                item.getUserAmountExchangeInfo());
        fragment.startActivity(localIntent);
    }
}
