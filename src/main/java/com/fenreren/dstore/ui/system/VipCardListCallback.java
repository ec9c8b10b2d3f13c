/*
 * Fills the bill filter's VIP card list from the card-list reply. It dismisses the loading dialog,
 * clears the previous cards, and converts each card into a CurrencySpeciesJsonItem: the card id
 * becomes the ID and the card name the memo. One empty item is appended at the end. An empty reply
 * only posts a connection-failure toast and leaves the list as it was.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.VipCardListChirdJson;
import com.fenreren.dstore.entity.VipCardListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 会员卡列表请求的回调
 */
class VipCardListCallback implements SoapClient.ResultCallback {
    final MyBillFilterActivity activity;

    VipCardListCallback(MyBillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
            return;
        }
        // Cleared before refilling, so repeated replies replace the cards instead of adding to
        // them.
        activity.vipCardList.clear();
        VipCardListJson vipCardListJson = 
                JsonParser.parseJson(result, VipCardListJson.class);
        // Unlike the operation-type reply, no flag is checked here; getObject is iterated
        // directly.
        for (VipCardListChirdJson chirdJson : vipCardListJson.getObject()) {
            CurrencySpeciesJsonItem item = new CurrencySpeciesJsonItem();
            item.setCurrencyID(chirdJson.getVipCardID());
            item.setMemo(chirdJson.getVipCardName());
            activity.vipCardList.add(item);
        }
        // This trailing empty item matches the one MyBillFilterDataCallback adds to userTypeList.
        activity.vipCardList.add(new CurrencySpeciesJsonItem());
    }

    @Override
    public void onLoading() {
    }
}
