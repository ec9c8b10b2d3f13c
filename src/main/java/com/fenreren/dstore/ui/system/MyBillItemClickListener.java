/*
 * Opens the bill detail screen for a tapped row. It passes the row's UserAmountExchangeInfo as an
 * extra and also stores it on the activity. Rows without that info ignore the tap.
 */
package com.fenreren.dstore.ui.system;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;

class MyBillItemClickListener implements AdapterView.OnItemClickListener {
    final MyBillSystemActivity activity;

    MyBillItemClickListener(MyBillSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.billItems.get(position).getUserAmountExchangeInfo() == null) {
            return;
        }
        Intent intent = new Intent(activity.context, BillDetailActivity.class);
        activity.exchangeInfo = (activity.billItems.get
                (position)).getUserAmountExchangeInfo();
        // The extra key must match the name the detail screen reads it by.
        intent.putExtra("UserAmountExchangeInfo", activity.exchangeInfo);
        activity.startActivity(intent);
    }
}
