package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

/**
 * Loads card types and selects the one matching the template.
 */
class AddEntityCardCallback implements SoapClient.RequestCallback {
    final VIPAddEntityCardActivity activity;

    AddEntityCardCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String method, String result) {
        e.h.b.p gson = new e.h.b.p();
        ResultObject<RealCardTypeJson> resultObject =
                gson.a(result, new CardTypeCallback(this).b());
        // Nothing changes unless the reply succeeds and a template is present. The type list is
        // replaced, not appended to.
        if (resultObject.isFlagSuccess() && activity.templateJson != null) {
            activity.cardTypeList.clear();
            activity.cardTypeList.addAll(resultObject.getObject().getDefault());
            // If several types match, the last one wins. If none match, cardTypetv and cardTypeId
            // keep their previous values.
            for (RealCardTypeJson.DefaultBean defaultBean : resultObject.getObject().getDefault()) {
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
