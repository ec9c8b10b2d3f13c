/*
 * Fills three text views from the order item picked as a pay way: its name, its price and its
 * currency name.
 */
package com.fenreren.dstore.util;

import android.widget.TextView;

import com.fenreren.dstore.listener.PayWaySelectListener;
import com.fenreren.dstore.entity.RechargeIntegralOrder;

final class RechargeOrderItemBinder implements PayWaySelectListener {
    final TextView nameView;
    final TextView priceView;
    final TextView currencyView;
    
    RechargeOrderItemBinder(TextView nameView, TextView priceView, TextView currencyView) {
        this.nameView = nameView;
        this.priceView = priceView;
        this.currencyView = currencyView;
    }

    @Override
    public void onSelect(RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        nameView.setText(orderItem.getExchangeObjectName());
        // The price is converted to a string and passed through CommonUtils.trimTrailingZeros
        // before display.
        priceView.setText(CommonUtils.trimTrailingZeros(String.valueOf(orderItem
                .getPrice())));
        currencyView.setText(orderItem.getCurrencyName());
    }
}
