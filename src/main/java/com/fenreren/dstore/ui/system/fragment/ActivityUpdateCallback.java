/*
 * Handles the SOAP reply to ScanPayFragment's user-activity update. It shows the fragment's
 * loading dialog while the call runs and dismisses it on failure or success. A failure also toasts
 * the message. A success is parsed into ResultObject<ActCheckBean>, a follow-up screen is chosen
 * from the flag, and the host activity is then closed.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCheckBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.ClockRankingActivity;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.google.gson.Gson;

class ActivityUpdateCallback implements SoapClient.ResultCallback {
    final ScanPayFragment fragment;

    ActivityUpdateCallback(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String method, String message) {
        ToastUtil.showLongToast(fragment.getActivity(), message);
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String datas) {
        fragment.loadingDialog.dismiss();
        Logger.debug("datas:" + datas);
        Gson gson = new Gson();
        // A TypeToken subclass is used because it records the full generic type, which a plain
        // class literal cannot carry for Gson.
        ResultObject<ActCheckBean> result =
            (ResultObject<ActCheckBean>) gson.fromJson(datas, new ActCheckTypeToken(this).getType());

        ToastUtil.showLongToast(fragment.getActivity(), result.getDecription());
        // A success flag opens the clock ranking for the returned activity ID. Flag -1 opens that
        // activity's detail page instead. Any other flag only leaves the toast above.
        if (result.isFlagSuccess()) {
            ClockRankingActivity.start(fragment.getActivity(), result.getObject().getActivityID());
        } else {
            if (result.getFlag() == -1) {
                ActivityDetailActivity.startFromClicks(fragment.getActivity(), result.getObject().getActivityID(), 0);
            }
        }
        // Every successful reply closes the host activity, whichever branch ran, so the scan
        // screen never stays open after the update.
        fragment.getActivity().finish();
    }


}
