/*
 * Handles the reply to the area-list request: the activity's loading dialog is shown while it runs
 * and dismissed on failure or success. On a flag of 1 it rebuilds two parallel lists on the
 * activity, the top-level area names and, at the same index, each area's child names. It then
 * builds a two-column options picker over them and shows it.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.AreaGetListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;

import java.util.ArrayList;

class AccountPwdAreaLoadCallback implements SoapClient.ResultCallback {
    final AccountPwdActivity activity;

    AccountPwdAreaLoadCallback(AccountPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        this.activity.showLoadingDialog();
    }

    @Override
    public void onFail(String message, String errorMessage) {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(String message, String returnMessage) {
        this.activity.dismissLoading();
        AreaGetListJson json = JsonParser.parseJson(returnMessage, AreaGetListJson.class);
        if (json.getFlag() == 1) {
            // Both lists are replaced rather than appended to, so index i matches across them; for
            // example areas A with child a1 and B with none give names [A, B] and options [[a1],
            // []].
            this.activity.areaOptions = new ArrayList<>();
            this.activity.areaNames = new ArrayList<>();
            for (AreaGetListJson.AreaGetListChird1Json chird1 : json.getObject()) {
                this.activity.areaNames.add(chird1.getAreaName());
                ArrayList<String> options2 = new ArrayList<>();
                for (AreaGetListJson.AreaGetListChird2Json chird2 : chird1.getChildArea()) {
                    options2.add(chird2.getChildAreaName());
                }
                this.activity.areaOptions.add(options2);
            }
            AccountPwdActivity accountPwdActivity = this.activity;
            // The picker is rebuilt on each successful reply, and the pick listener receives this
            // callback so it can read the activity's lists back.
            accountPwdActivity.areaPicker = new OptionsPickerView.Builder(accountPwdActivity.context, new AccountPwdAreaPickListener(this)).setSubmitText(this.activity.getString(R.string.ok)).build();
            this.activity.areaPicker.setPicker(this.activity.areaNames, this.activity.areaOptions);
            this.activity.areaPicker.show();
            return;
        }
        // Any other flag leaves the lists and picker untouched and shows the server's description
        // in a confirm dialog.
        DialogUtils.showConfirmDialog(this.activity.context, json.getDecription());
    }
}
