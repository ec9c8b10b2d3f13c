/*
 * Handles the reply to a gesture change checked against the old gesture, for
 * GestureCreatePwdActivity. Success resets the error count and stores the new gesture locally;
 * rejection raises the stored count by one and sends the user back to GestureManagePwdActivity to
 * draw the old gesture again. An empty body only toasts, leaving the stage unchanged, while onFail
 * also returns to Introduction.
 */
package com.fenreren.dstore.ui.gesture;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

/**
 * 修改手势密码（User_UpdatePasswordByOldPassword）的返回处理。
 * 成功时清零旧手势的错误次数并弹出设置成功对话框；失败时累计错误次数（满 5 次手势失效），
 * 提示服务器信息后回到验证旧手势的页面。
 */
class UpdatePasswordCallback implements SoapClient.ResultCallback {

    /**
     * 旧手势可输错的次数，与 GestureManagePwdActivity 的提示一致
     */
    private static final int MAX_ERROR_COUNT = 5;

    final GestureCreatePwdActivity activity;

    /**
     * 新手势密码
     */
    final String password;

    /**
     * password is the new gesture string; it is written to local storage only if the server
     * accepts the change.
     */
    UpdatePasswordCallback(GestureCreatePwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // Unlike onFail, an empty body leaves the current UI stage as it is.
        if ("".equals(result)) {
            ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            UserStore.putIntRes(activity.activityContext, R.string.gesture_manage_error_count, 0);
            // Stored only after success, so a rejected change keeps the previously stored gesture.
            UserStore.putStringRes(activity.activityContext, R.string.Gesture_Password, password);
            activity.dialog = DialogUtils.showPatternSuccessDialog(activity,
                    activity.new NextStepListener());
        } else {
            // The count defaults to 0 when nothing is stored; e.g. the fourth rejection reads 3
            // and writes 4, and the fifth writes 5 and sets lockscreen_access_error.
            int errorCount = UserStore.getIntRes(activity.activityContext,
                    R.string.gesture_manage_error_count, 0) + 1;
            UserStore.putIntRes(activity.activityContext, R.string.gesture_manage_error_count, errorCount);
            // Because the test is >=, the flag is written again on each rejection after the fifth.
            if (errorCount >= MAX_ERROR_COUNT) {
                UserStore.putBooleanRes(activity.activityContext, R.string.lockscreen_access_error, true);
            }
            ToastUtil.showShortToast(activity.activityContext, json.getDecription());
            activity.startActivity(new Intent(activity.activityContext, GestureManagePwdActivity.class));
            // Finishing this screen means the next attempt starts from the old-gesture check, not
            // from the new-gesture draw.
            activity.finish();
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
        ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
        activity.applyUiStage(GestureCreatePwdActivity.UiStage.Introduction);
    }
}
