/*
 * Receives the lucky draw list response for MessageLuckyDrawActivity. Both outcomes end the
 * pull-to-load state and dismiss the loading dialog. A successful parse appends the page to the
 * activity's luckyDraws, advances pageNum and refreshes the recycler adapter.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.entity.LuckyDrawBean;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

import java.util.List;

class MessageLuckyDrawCallback implements SoapClient.ResultCallback {
    final MessageLuckyDrawActivity activity;

    MessageLuckyDrawCallback(MessageLuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onFail(String retType, String strMessage) {
        // A failed request shows the error state and leaves pageNum and the list unchanged.
        activity.multiplestatusview.showError();
        activity.loadMoreRecyclerView.setPullLoadMoreCompleted();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String retType, String strMessage) {
        activity.loadMoreRecyclerView.setPullLoadMoreCompleted();
        activity.loadingDialog.dismiss();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // LuckyDrawListToken supplies the full generic type, so Gson builds LuckyDrawBean objects
        // inside the list.
        ResultObject<List<LuckyDrawBean>> resultObject = (ResultObject<List<LuckyDrawBean>>) gson.fromJson(strMessage, new LuckyDrawListToken(this).getType());
        // When the flag is false, the list, the state view and the page number all stay as they
        // were.
        if (resultObject.isFlagSuccess()) {
            activity.luckyDraws.addAll(resultObject.getObject());
            // The check runs on the whole accumulated list, so an empty later page still shows the
            // earlier content.
            if (activity.luckyDraws.size() == 0) {
                activity.multiplestatusview.showEmpty();
            } else {
                activity.multiplestatusview.showContent();
            }
            activity.pageNum++;
            // A short page means there is nothing more to load
            if (resultObject.getObject().size() < 20) {
                // With pages of 20, a page of 13 items turns push loading off, while a full page
                // of 20 keeps it on.
                activity.loadMoreRecyclerView.setPushRefreshEnable(false);
            }
            activity.loadMoreRecyclerView.getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }
}
