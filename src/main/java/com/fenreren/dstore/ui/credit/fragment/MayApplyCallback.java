/*
 * Handles replies to MayApplyFragment's list requests by writing straight into that fragment's
 * package-private list, adapter, footer views and page counter. Each instance serves one request
 * and knows whether it was a first-page load. A successful reply rebuilds or extends the rows and
 * redraws. An empty reply, a server failure or onFail restores the footer and undoes a load-more
 * page increment.
 */
package com.fenreren.dstore.ui.credit.fragment;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CreditNumberInfo;
import com.fenreren.dstore.entity.GoodNumbersJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class MayApplyCallback implements SoapClient.ResultCallback {

    final MayApplyFragment fragment;
    /**
     * Fixed per request, so a reply clears the list only when its own request was for page 1.
     */
    final boolean firstPage;

    MayApplyCallback(MayApplyFragment fragment, boolean firstPage) {
        this.fragment = fragment;
        this.firstPage = firstPage;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String url, String result) {
        // An empty body counts as a network failure: the rows are kept and the page increment is
        // undone.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(fragment.context,
                    R.string.network_connection_fail);
            fragment.adapter.notifyDataSetChanged();
            fragment.refreshLayout.finishRefresh();
            fragment.loadMoreText.setVisibility(View.VISIBLE);
            fragment.loadMoreBar.setVisibility(View.GONE);
            if (fragment.pageNum != 1) {
                fragment.pageNum--;
            }
            return;
        }
        if (firstPage) {
            fragment.numbers.clear();
            // 清空号码筛选
            UserStore.putStringRes(fragment.context, R.string.group_numberphone, "");
        }
        GoodNumbersJson json = JsonParser.parseJson(result, GoodNumbersJson.class);
        if (json.isIsSuccess()) {
            for (GoodNumbersJson.GoodNumbersChirdJson child : json.getObject()) {
                // When this returns true for the child's deposit, a type 0 head row with deposit
                // and poundage goes before the number; there is no keyword condition here.
                if (CommonUtils.updateGroupNumberPhone(String.valueOf(child.getDeposit()),
                        fragment.context)) {
                    // 另加一行押金与手续费
                    CreditNumberInfo head = new CreditNumberInfo();
                    head.setUserNumber(child.getGoodNumber());
                    head.setUserState(child.getApproveStatus());
                    head.setUserStateName(child.getApproveStatusName());
                    head.setGoodNumberID(child.getGoodNumberID());
                    head.setDeposit(child.getDeposit());
                    head.setPoundage(child.getPoundage());
                    head.setITEMSHOW_TYPE(0);
                    fragment.numbers.add(head);
                }

                // Type 1 number row, which here also carries deposit and poundage.
                CreditNumberInfo count = new CreditNumberInfo();
                count.setITEMSHOW_TYPE(1);
                count.setUserNumber(child.getGoodNumber());
                count.setUserState(child.getApproveStatus());
                count.setUserStateName(child.getApproveStatusName());
                count.setGoodNumberID(child.getGoodNumberID());
                count.setDeposit(child.getDeposit());
                count.setPoundage(child.getPoundage());
                count.setGoodNumber(child.getGoodNumber());
                fragment.numbers.add(count);
            }
        } else {
            // Server failure shows its description, then falls through to the same UI reset as
            // success.
            ToastUtil.showLongToast(fragment.context, json.getDecription());
            if (fragment.pageNum != 1) {
                fragment.pageNum--;
            }
        }
        // Redraws and restores the footer on both branches; the no-data layout is not touched.
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshLayout.finishRefresh();
        fragment.loadMoreText.setVisibility(View.VISIBLE);
        fragment.loadMoreBar.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String url, String result) {
        // Ends the refresh, restores the footer and undoes the onClick increment; page 1 is never lowered.
        fragment.refreshLayout.finishRefresh();
        fragment.loadMoreText.setVisibility(View.VISIBLE);
        fragment.loadMoreBar.setVisibility(View.GONE);
        if (fragment.pageNum !=1 ) {
            fragment.pageNum--;
        }
    }
}
