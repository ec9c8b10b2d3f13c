package com.fenreren.dstore.ui.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.system.ForgetPWNewActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.UserStore;

/**
 * “手勢密碼已失效”对话框的确定按钮：关闭对话框，清零错误次数，
 * 与“忘记手势”一样经短信验证重新设置手势（设置成功后失效标记被清除）。
 */
class ExpiredDialogClickListener implements View.OnClickListener {
    final GestureManagePwdActivity activity;

    ExpiredDialogClickListener(GestureManagePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        UserStore.putIntRes(activity.activityContext, R.string.gesture_manage_error_count, 0);
        MyApplication.getInstance().finishActivitiesExcept(MainActivity.class);
        Intent intent = new Intent(activity.activityContext, ForgetPWNewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("LoginActivity", "GestureManagePwdActivity");
        intent.putExtras(extras);
        activity.startActivity(intent);
        activity.finish();
    }
}
