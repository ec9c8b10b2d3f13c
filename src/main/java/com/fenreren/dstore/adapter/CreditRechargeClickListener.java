package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.ui.credit.CreditAddActivity;

/**
 * Opens CreditAddActivity for the tapped operator. It passes is_telcom false, isCardCredit true,
 * the seller's id, a title made of the seller name plus "充值", and the discount. The position was
 * captured at bind time and is read against owner.operators when the tap happens.
 */
class CreditRechargeClickListener implements View.OnClickListener {
    final CreditRechargeAdapter owner;
    final int position;

    CreditRechargeClickListener(CreditRechargeAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
    	Intent intent = new Intent(owner.context,
                CreditAddActivity.class);
        intent.putExtra("is_telcom", false);
        intent.putExtra("SellerID", owner.operators.get(position).getSellerID());
        intent.putExtra("isCardCredit", true);
        intent.putExtra("title",
                owner.operators.get(position).getSellerName() + "充值");
        intent.putExtra("Discount", owner.operators.get(position).getDiscount());
        owner.context.startActivity(intent);
    }
}
