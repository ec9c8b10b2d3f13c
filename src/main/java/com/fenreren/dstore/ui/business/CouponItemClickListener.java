/*
 * Handles a coupon tap on the ticket selection screen. A coupon whose threshold the entered amount
 * meets goes back to the caller as the activity result under curPerentialWay, and the screen
 * closes. Any other coupon shows a toast saying none qualifies.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class CouponItemClickListener extends MultiTypeAdapter.OnItemClickListener {
  CouponItemClickListener(BusinessSelectTicketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
    CardTicketJson cardTicket = activity.preferentialWay.getUserCoupon().get(position);
    // Equality qualifies: a conditionPrice of 50 with inputMoney 50 returns the coupon, while
    // inputMoney 49.9 shows the toast.
    if (cardTicket.getConditionPrice() <= activity.inputMoney) {
      Intent intent = new Intent();
      intent.putExtra("curPerentialWay", cardTicket);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    } else {
      ToastUtil.showLongResToast(activity.activity, R.string.no_qualified_coupon);
    }
  }

  final BusinessSelectTicketActivity activity;
}
