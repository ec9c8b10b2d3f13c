/*
 * Applies the server's answer to deleting one bill row in MyBillSystemActivity. An empty reply is
 * reported as a connection failure. Otherwise a flag of 1 removes the row at the stored position
 * and refreshes the adapter, and any other flag shows the server's description.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class BillItemDeleteCallback implements ResultCallback {
  final MyBillSystemActivity activity;
  /**
   * Index into activity.billItems fixed when the request was made; the list must not have shifted
   * before the reply arrives.
   */
  final int position;

  BillItemDeleteCallback(MyBillSystemActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onSuccess(String method, String result) {
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
    } else {
      JSON deleteResult = JsonParser.parseJson(result, JSON.class);
      if (1 == deleteResult.getFlag()) {
        // The row is removed and the adapter notified in the same step, so the list and adapter
        // stay in step.
        activity.billItems.remove(position);
        activity.billAdapter.notifyDataSetChanged();
      } else {
        ToastUtil.showLongToast(activity.context, deleteResult.getDecription());
      }
    }
  }

  @Override
  public void onFail(String method, String message) {
  }
}
