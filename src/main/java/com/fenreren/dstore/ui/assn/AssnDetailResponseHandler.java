/*
 * Drives the detail activity through the detail request's lifecycle. The loading dialog is shown
 * on loading and dismissed on failure or success. A non-empty reply is parsed with a generic type
 * token. On a success flag, the first corporation record sets the collected state, selectedId and
 * top bar icon. Its fields and every big picture URL are then passed to showDetail. On a failure
 * flag, the server's description is shown as a long toast.
 */
package com.fenreren.dstore.ui.assn;

import com.google.gson.Gson;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.AssnDetailJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class AssnDetailResponseHandler implements SoapClient.ResultCallback {

    final AssnDetailActivity detailActivity;

    AssnDetailResponseHandler(AssnDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onLoading() {
        detailActivity.loadingDialog.show();
    }

    @Override
    public void onFail(String method, String result) {
        detailActivity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String method, String result) {
        // Dismissing before the empty check keeps the dialog from staying open when the reply is
        // empty.
        detailActivity.loadingDialog.dismiss();

        if (TextUtils.isEmpty(result)) return;

        Gson parser = new Gson();
        ResultObject<AssnDetailJson> resultObject = parser.fromJson(result, new DetailTypeToken(this).getType());

        if (resultObject.isFlagSuccess()) {
            // state 1 marks the association as collected by the user
            if (resultObject.getObject().getCorporationInfo().get(0).getIsCollect() == 1) {
                detailActivity.state = 1;
                detailActivity.selectedId = resultObject.getObject().getCorporationInfo().get(0).getCollectID();
                detailActivity.topbar_skip_btn.setBackground(detailActivity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
            } else {
                // Any value other than 1 counts as not collected.
                detailActivity.state = 0;
                detailActivity.topbar_skip_btn.setBackground(detailActivity.getResources().getDrawable(R.drawable.shopping_collected_white));
            }
            // Only the big picture URL of each picture entry is kept, in the reply's order.
            List<String> bigPictures = new ArrayList<>();
            for (AssnDetailJson.PictureInfo pictureInfo : resultObject.getObject().getPictureInfo()) {
                bigPictures.add(pictureInfo.getBigPicture());
            }
            AssnDetailJson.CorporationInfo info = resultObject.getObject().getCorporationInfo().get(0);
            detailActivity.showDetail(detailActivity.new DetailInfo(info.getCorporationName(), info.getCorporationLogo(),
                    info.getCorporationAdress(), info.getPosition(), info.getCountryCode() + info.getTel(),
                    info.getCorporationDesc(), bigPictures));
        } else {
            ToastUtil.showLongToast(detailActivity.activity, resultObject.getDecription());
        }
    }
}
