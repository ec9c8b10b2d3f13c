/*
 * Loads the lottery page address. While the request runs, the loading dialog is shown and cannot
 * be cancelled. A non-empty reply is decoded into a ResultObject of LotteryInfoJson. If the
 * result's flag reports success, the returned URL is handed to initTopBar with the user's
 * UserNeiMa and the returned key attached.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.LotteryInfoJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.TextHelper;
import com.google.gson.Gson;

class LotteryDrawCallback implements SoapClient.ResultCallback {
    final LotteryDrawWebActivity activity;

    LotteryDrawCallback(LotteryDrawWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.dismissLoading();
        // The dialog is already dismissed, so an empty reply simply leaves the page unchanged.
        if ("".equals(result))
            return;
        Gson gson = new Gson();
        ResultObject<LotteryInfoJson> resultObject = (ResultObject<LotteryInfoJson>) gson.fromJson(result, new LotteryInfoTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            LotteryInfoJson object = resultObject.getObject();
            // The URL is trimmed, and UserNeiMa is added through TextHelper.appendQuery. UUID is
            // then concatenated with a literal '&' instead of going through appendQuery.
            activity.initTopBar(TextHelper.appendQuery(object.getURL().trim(), "UserNeiMa=" + activity.user.getUserNeiMa()) + "&UUID=" + object.getKey());
        }
    }

    @Override
    public void onLoading() {
        activity.showLoadingDialog();
        activity.loadingDialog.setCancelable(false);
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        activity.dismissLoading();
    }
}
