/*
 * Handles the reply to submitting a new entity card. The activity's loading dialog is shown while
 * the call runs and dismissed on success or failure, and the reply is parsed as a raw
 * ResultObject. On a success flag the code records an analytics event, shows the server's
 * description, posts the result on the EventBus, then closes the info-card screen and this one.
 */
package com.fenreren.dstore.ui.card;

import android.app.Activity;
import android.text.TextUtils;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import com.google.gson.Gson;

class AddEntityCardSubmitCallback implements SoapClient.ResultCallback {
    final VIPAddEntityCardActivity activity;

    AddEntityCardSubmitCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply returns with no toast and leaves the screen open.
        if (TextUtils.isEmpty(result)) return;
        Gson gson = new Gson();
        ResultObject resultObject =
                gson.fromJson(result, new AddEntityCardSubmitTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            MobclickAgent.onEvent(activity.context, "Vip_AddBtn");
            ToastUtil.showLongToast(activity.activity, resultObject.getDecription());
            // The result is set before finish so the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            EventBus.getDefault().post(resultObject);
            //关闭录入卡信息页
            MyApplication.getInstance().finishActivityOfClass(VIPAddInfoCardActivity.class);
            activity.finish();
        } else {
            // On a failure flag the screen stays open and only the server's description is shown.
            ToastUtil.showLongToast(activity.activity, resultObject.getDecription());
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
    }
}
