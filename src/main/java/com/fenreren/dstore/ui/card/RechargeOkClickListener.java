/*
 * Click handler that closes the recharge activity's pay dialog.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

class RechargeOkClickListener
  implements View.OnClickListener
{
  final VIPRechargeActivity activity;

  RechargeOkClickListener(VIPRechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view)
  {
    activity.payDialog.dismissDialog();
  }

}
