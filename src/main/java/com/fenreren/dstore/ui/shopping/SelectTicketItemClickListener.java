/*
 * Handles a tap on a coupon row on the ticket selection screen. A coupon whose condition price is
 * within the amount entered is returned to the calling screen under the extra curPerentialWay with
 * result code 200 and the screen closes; otherwise a toast says no coupon qualifies and the screen
 * stays open.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

import java.io.Serializable;

class SelectTicketItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final ShoppingSelectTicketActivity activity;

    SelectTicketItemClickListener(ShoppingSelectTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // A condition price of 100 with 80 entered shows the toast; with 100 entered the coupon is
        // accepted, since equal counts.
        if (activity.ticketItems.get(position).getConditionPrice() <= activity.curInputMoney) {
            Intent intent = new Intent();
            // The condition is read from ticketItems, but the returned object comes from
            // cardTickets when type is 1 and from shopTickets otherwise, so the chosen list must
            // share positions with ticketItems.
            if(activity.type  == 1) {
                // The element is cast to Serializable so it can travel as an Intent extra.
                intent.putExtra("curPerentialWay", (Serializable) activity.cardTickets.get(position));
            }else {
                intent.putExtra("curPerentialWay", (Serializable) activity.shopTickets.get(position));
            }
            // setResult must come before finish so the caller receives code 200 and the coupon.
            activity.setResult(200, intent);
            activity.finish();
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.no_qualified_coupon);
        }
    }
}
