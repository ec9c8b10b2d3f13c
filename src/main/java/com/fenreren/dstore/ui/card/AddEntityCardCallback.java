/*
 * Handles the reply to a card-type request for the add-entity-card screen. The JSON is parsed into
 * a ResultObject of RealCardTypeJson, the activity's card type list is refilled, and the type
 * matching the activity's template is selected. Loading and failure do nothing.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.google.gson.Gson;

class AddEntityCardCallback implements SoapClient.ResultCallback {
    final VIPAddEntityCardActivity activity;

    AddEntityCardCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String method, String result) {
        Gson gson = new Gson();
        ResultObject<RealCardTypeJson> resultObject =
                gson.fromJson(result, new CardTypeTypeToken(this).getType());
        // Nothing changes unless the reply succeeded and templateJson is set, because the match
        // below reads its default type.
        if (resultObject.isFlagSuccess() && activity.templateJson != null) {
            activity.cardTypeList.clear();
            activity.cardTypeList.addAll(resultObject.getObject().getDefault());
            for (RealCardTypeJson.DefaultBean defaultBean : resultObject.getObject().getDefault()) {
                // If several entries match, the last one sets the label and cardTypeId. If none
                // matches, both keep their earlier values.
                if (defaultBean.getDefaultRealCardType() == activity.templateJson.getDefaultRealCardType()) {
                    activity.cardTypetv.setText(defaultBean.getDefaultRealCardTypeName());
                    activity.cardTypeId = defaultBean.getDefaultRealCardType();
                }
            }
        }
    }

    @Override
    public void onFail(String method, String result) {
    }
}
