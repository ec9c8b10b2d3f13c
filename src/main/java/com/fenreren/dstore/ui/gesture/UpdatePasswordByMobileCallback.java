/*
 * Handles the mobile-code reset reply for GestureCreatePwdActivity, showing its loading dialog
 * while the call runs and dismissing it on either outcome. An empty body, a transport failure and
 * a non-success flag all end in the Introduction stage so the user draws again; only a flag of 1
 * resets the stored error count and shows the success dialog.
 */
package com.fenreren.dstore.ui.gesture;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

/**
 * 忘记密码后以手机验证码重设手势密码（User_UpdatePasswordByMobile）的返回处理。
 * 成功时清零错误次数并弹出设置成功对话框（确定后去登录）；失败时提示服务器信息并重新绘制。
 */
class UpdatePasswordByMobileCallback implements SoapClient.ResultCallback {

    final GestureCreatePwdActivity activity;

    UpdatePasswordByMobileCallback(GestureCreatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty body is not parsed; it is reported like a network failure.
        if ("".equals(result)) {
            ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
            activity.applyUiStage(GestureCreatePwdActivity.UiStage.Introduction);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        // Only a flag of 1 counts as success; any other value shows the server's getDecription
        // text.
        if (json.getFlag() == 1) {
            UserStore.putIntRes(activity.activityContext, R.string.gesture_manage_error_count, 0);
            // The dialog is kept in the activity's field; confirming it runs the activity's
            // NextStepListener.
            activity.dialog = DialogUtils.showPatternSuccessDialog(activity,
                    activity.new NextStepListener());
        } else {
            ToastUtil.showShortToast(activity.activityContext, json.getDecription());
            activity.applyUiStage(GestureCreatePwdActivity.UiStage.Introduction);
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
        ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
        activity.applyUiStage(GestureCreatePwdActivity.UiStage.Introduction);
    }
}
