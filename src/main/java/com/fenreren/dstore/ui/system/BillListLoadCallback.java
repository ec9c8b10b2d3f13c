/*
 * Fills MyBillSystemActivity's bill list from a wallet-exchange reply and resets its loading UI.
 * Each exchange record becomes a bill row, preceded by a month header row whenever
 * CommonUtils.updateMonthlyBlii accepts the record's date. When refresh is false, the list is
 * cleared first and, after rebuilding, the LitePal table is replaced with the new rows. When
 * refresh is true, rows are appended and nothing is saved. An empty reply shows a network error
 * and lowers pageNum by one.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.entity.UserAmountExchangeJson;
import com.fenreren.dstore.entity.UserAmountExchangeObject;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import org.litepal.crud.DataSupport;

import java.util.List;

class BillListLoadCallback implements ResultCallback {
  final MyBillSystemActivity activity;
  /**
   * False means a fresh load that replaces both the list and the stored copy; true means new rows
   * go after the existing ones.
   */
  final boolean refresh;

  BillListLoadCallback(MyBillSystemActivity activity, boolean refresh) {
    this.activity = activity;
    this.refresh = refresh;
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onSuccess(String method, String result) {
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
      activity.addMoreText.setVisibility(View.VISIBLE);
      activity.addMoreBar.setVisibility(View.GONE);
      activity.refreshLayout.finishRefresh();
      // Lowers pageNum by one after the empty reply, never below 1; for example 3 becomes 2, while
      // 1 stays 1.
      if (1 != activity.pageNum) {
        --activity.pageNum;
      }
    } else {
      // The parsed reply is kept on the activity, not only in this method.
      activity.exchangeJson = JsonParser.parseJson(result, UserAmountExchangeJson.class);
      if (1 == activity.exchangeJson.getFlag()) {
        if (false == refresh) {
          activity.billItems.clear();
        }
        UserAmountExchangeObject exchangeObject = activity.exchangeJson.getObject();
        // The server's AmountExchangeID string is parsed to an int before storing; a non-numeric
        // value throws NumberFormatException here.
        UserStore.putIntRes(activity.context, R.string.AmountExchangeID,
            Integer.valueOf(exchangeObject.getAmountExchangeID()));
        List<UserAmountExchangeInfo> exchangeInfos = activity.exchangeJson.getObject()
            .getMyWalletInfo();
        PayBillSwipeListViewItem billItemData = null;
        String[] temp;
        for (UserAmountExchangeInfo l : exchangeInfos) {
          // ExchangeTime is split at "T", so temp[0] holds the part before the first "T", the date
          // used for the header and the row. String.split returns at least one element, so the
          // length checks below pass for any non-null time.
          temp = l.getExchangeTime().split("T");
          //支付年月控件必需的data
          if (0 < temp.length) {
            // A header row of type 0 is inserted before this record only when updateMonthlyBlii
            // returns true for its date.
            if (CommonUtils.updateMonthlyBlii(temp[0], activity.context)) {
              //支付年月控件必需的data
              billItemData = new PayBillSwipeListViewItem();
              billItemData.setLoadlayout_type(0);
              billItemData.setPayMonth(temp[0]);
              activity.billItems.add(billItemData);
            }
          }

          // Type 1 marks an ordinary bill row, as against the type 0 month header.
          billItemData = new PayBillSwipeListViewItem();

          billItemData.setTitle(l.getExchangeObjectName());
          billItemData.setPayAmount(l.getExchangeInfo());
          billItemData.setHeadimages(l.getExchangePicture());
          if (0 < temp.length) {
            billItemData.setPayData(temp[0]);
          }
          billItemData.setLoadlayout_type(1);
          billItemData.setPayStatement(
              l.getExchangeStatusDesc());//订单状态
          billItemData.setUserAmountExchangeInfo(l);
          activity.billItems.add(billItemData);
        }
        if (false == refresh) {
          // On a full load the table is emptied and refilled with exactly this reply's rows. Each
          // row's UserAmountExchangeInfo is saved before the row that holds it.
          DataSupport.deleteAll(PayBillSwipeListViewItem.class);
          for (PayBillSwipeListViewItem l : activity.billItems) {
            l.getUserAmountExchangeInfo().save();
            l.save();
          }
        }
      } else {
        ToastUtil.showLongToast(activity.context, activity.exchangeJson.getDecription());
      }
      // These UI resets run whatever the flag, so the refresh stops and the load-more text returns
      // even when the server reports an error.
      activity.refreshLayout.finishRefresh();
      activity.addMoreText.setVisibility(View.VISIBLE);
      activity.addMoreBar.setVisibility(View.GONE);
      if (null != activity.billAdapter) {
        activity.billAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onFail(String method, String message) {
    // A failed call gets the same UI reset as a completed one, but pageNum is left unchanged and
    // no error is shown.
    activity.refreshLayout.finishRefresh();
    activity.addMoreText.setVisibility(View.VISIBLE);
    activity.addMoreBar.setVisibility(View.GONE);
    if (null != activity.billAdapter) {
      activity.billAdapter.notifyDataSetChanged();
    }
  }
}
