package com.fenreren.dstore.ui.gesture;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.UserStore;

/**
 * User_CheckPassword 的返回处理。通过时记下验证时间并以 RESULT_OK 关闭页面；
 * 不通过时在手机号一行用红字显示服务器信息，可再次绘制。
 */
class CheckPasswordCallback implements SoapClient.ResultCallback {

    final ValidateGestureActivity activity;

    CheckPasswordCallback(ValidateGestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        JSON json = (JSON) JsonParser.parseJson(result, BaseObjectJson.class);
        if (json.getFlag() == 1) {
            UserStore.putStringRes(activity.context, R.string.SetPasswordTime,
                    String.valueOf(System.currentTimeMillis()));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.phoneNumberTv.setText(json.getDecription());
            activity.phoneNumberTv.setTextColor(activity.getResources().getColor(R.color.font_red));
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
    }
}
