/*
 * Receives the reply to VipCardFragment.loadCards and updates that fragment's fields directly. It
 * therefore relies on loadMoreRecyclerView, loadingDialog, cardList, cardAdapter and mContext
 * already being set. onLoading shows the fragment's loading dialog, and both onSuccess and onFail
 * dismiss it and stop the pull spinner.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipEntityCardJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

/**
 * 把一页实体卡追加到 VipCardFragment 的 cardList。
 */
class VipEntityCardLoadCallback implements SoapClient.ResultCallback {
    final VipCardFragment fragment;

    VipEntityCardLoadCallback(VipCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String method, String error) {
        fragment.loadMoreRecyclerView.setPullLoadMoreCompleted();
        fragment.loadingDialog.dismiss();
        // A failure only toasts the error; pageIndex and cardList are left unchanged.
        ToastUtil.showLongToast(fragment.mContext, error);
    }

    @Override
    public void onLoading() {
        fragment.loadingDialog.show();
    }

    /**
     * pageIndex 只在成功时加一，失败的页下次重新请求。
     */
    @Override
    public void onSuccess(String method, String result) {
        fragment.loadMoreRecyclerView.setPullLoadMoreCompleted();
        fragment.loadingDialog.dismiss();
        ResultObject<List<VipEntityCardJson>> resultObject = new Gson().fromJson(result, new VipEntityCardTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            List<VipEntityCardJson> page = resultObject.getObject();
            // pageIndex advances even when the page is null or empty. For example, if page 1
            // returns 20 cards, pageIndex becomes 2 and loading more stays on; if page 2 then
            // returns 5, pageIndex becomes 3 and loading more is turned off.
            fragment.pageIndex++;
            if (page != null) {
                fragment.cardList.addAll(page);
            }
            fragment.cardAdapter.notifyDataSetChanged();
            if (page == null || page.size() < VipCardFragment.PAGE_SIZE) {
                fragment.loadMoreRecyclerView.setPushRefreshEnable(false);
            }
        } else {
            // A failed flag leaves the list and pageIndex unchanged and shows the description.
            ToastUtil.showLongToast(fragment.mContext, resultObject.getDecription());
        }
    }
}
