/*
 * Handles the paged exchange-record request for VIPMyOrderFrg and updates the footer: the loading
 * footer while the request runs, footer text on failure and on success. On a flag of 1 with
 * records, it advances pageIndex and stores the returned AmountExchangeID. It then turns each
 * record into a list row in the fragment's billItems and refreshes the adapter. A month header row
 * goes before a record when CommonUtils.updateMonthlyBlii says a new month starts. An empty page
 * shows a no-more-data toast after the first page, or the empty state on page 1.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.entity.UserAmountExchangeJson;
import com.fenreren.dstore.entity.UserAmountExchangeObject;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;

import java.util.Iterator;

class ExchangeRecordCallback implements ResultCallback {
    final VIPMyOrderFrg fragment;

    ExchangeRecordCallback(VIPMyOrderFrg vipMyOrderFrg) {
        fragment = vipMyOrderFrg;
    }

    public void onFail(String tag, String response) {
        UiUtils.showFooterText(this.fragment.footerView);
    }

    public void onLoading() {
        UiUtils.showLoadingFooter(this.fragment.footerView);
    }

    public void onSuccess(String tag, String response) {
        UiUtils.showFooterText(this.fragment.footerView);
        UserAmountExchangeJson exchangeJson = JsonParser.parseJson(response,
                UserAmountExchangeJson.class);
        if (exchangeJson.getFlag() == 1) {
            if ((exchangeJson.getObject().getMyWalletInfo() != null) && (exchangeJson.getObject().getMyWalletInfo().size() > 0)) {
                // The page index only advances when records arrive, so an empty or failed response
                // makes the next request ask for the same page again.
                fragment.pageIndex += 1;
                UserAmountExchangeObject exchangeObject = exchangeJson.getObject();

                UserStore.putIntRes(fragment.context, R.string.AmountExchangeID, Integer
                        .valueOf(exchangeObject.getAmountExchangeID()).intValue());
                Iterator iterator = exchangeJson.getObject().getMyWalletInfo()
                        .iterator();
                while (iterator.hasNext()) {
                    UserAmountExchangeInfo info = (UserAmountExchangeInfo) iterator.next();
                    // The text before the first "T" is used as the date. The length check below
                    // matters because a time of exactly "T" splits into an empty array.
                    String[] timeParts = info.getExchangeTime().split("T");
                    // a month header row is inserted when a new month starts
                    if ((timeParts.length > 0) && (CommonUtils.updateMonthlyBlii(timeParts[0], this.fragment.context))) {
                        PayBillSwipeListViewItem monthHeader = new PayBillSwipeListViewItem();
                        // Layout type 0 marks a month header and type 1 a record row; headers
                        // carry no exchange info.
                        monthHeader.setLoadlayout_type(0);
                        monthHeader.setPayMonth(timeParts[0]);
                        fragment.billItems.add(monthHeader);
                    }
                    PayBillSwipeListViewItem row = new PayBillSwipeListViewItem();
                    row.setTitle(info.getExchangeObjectName());
                    row.setPayAmount(info.getExchangeInfo());
                    row.setHeadimages(info.getExchangePicture());
                    if (timeParts.length > 0) {
                        row.setPayData(timeParts[0]);
                    }
                    row.setLoadlayout_type(1);
                    row.setPayStatement(info.getExchangeStatusDesc());
                    // The attached record is what OrderItemClickListener passes on to the detail
                    // screen.
                    row.setUserAmountExchangeInfo(info);
                    this.fragment.billItems.add(row);
                }
                this.fragment.adapter.notifyDataSetChanged();

            } else if (fragment.pageIndex != 1) {
                ToastUtil.showLongResToast(fragment.context, R.string.no_more_data);
            } else {
                this.fragment.multiplestatusview.showEmpty();
            }

        } else {
            ToastUtil.showLongToast(fragment.context, exchangeJson.getDecription());
        }
    }
}
