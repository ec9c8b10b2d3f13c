/*
 * Shows an unlock screen that checks the current gesture before it can be changed. If the stored
 * lockscreen_access_error flag is set, onCreate shows an expired-password dialog instead and never
 * builds the lock view. Otherwise initViews attaches ManagePatternListener, loads the persisted
 * error count and shows the attempts left out of five. The forget link closes every screen except
 * MainActivity and opens password recovery.
 */
package com.fenreren.dstore.ui.gesture;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.ForgetPWNewActivity;
import com.fenreren.dstore.ui.system.MainActivity;

/**
 * 手势密码-管理(设置)
 */
public class GestureManagePwdActivity extends BaseActivity implements View.OnClickListener {

    Context activityContext;

    LockPatternView lockPatternView;

    TextView statusText;

    Animation shakeAnimation;

    int errorCount = 0;

    Intent intent;

    private TextView forgetText;

    Bundle bundle;

    Dialog dialog;

    private CountDownTimer countDownTimer = null;

    Runnable expireTask = new ExpireTask(this);

    protected LockPatternView.PatternListener patternListener = new ManagePatternListener(this);

    /**
     * @Description: 初始化界面
     */
    private void initViews() {
        lockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_unlock_lockview);
        lockPatternView.setOnPatternListener(patternListener);
        lockPatternView.setTactileFeedbackEnabled(true);

        statusText = (TextView) findViewById(R.id.gesturepwd_unlock_text);
        forgetText = (TextView) findViewById(R.id.gesturepwd_unlock_forget);
        forgetText.setOnClickListener(this);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x); // 振动

        // The count survives restarts in UserStore. With 2 stored errors the text reads 還可再繪製3次;
        // with 0 the layout's own text is kept.
        errorCount = UserStore.getIntRes(this, R.string.gesture_manage_error_count, 0);
        if (errorCount > 0) {
            statusText.setText("還可再繪製" + (5 - errorCount) + "次");
        }

    }

    final void showExpiredDialog() {
        dialog = DialogUtils.showMessageDialog(this, "手勢密碼已失效，請重新登錄",
                "重新登錄");
        // The OK button gets its own handler, which replaces any click listener already set on it.
        View OK = dialog.findViewById(R.id.dialog_ok_btn);
        OK.setOnClickListener(
                new ExpiredDialogClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gesturepwd_unlock_forget:
                // The recovery intent carries this screen's name under the LoginActivity key.
                MyApplication.getInstance().finishActivitiesExcept(MainActivity.class);
                intent = new Intent(this, ForgetPWNewActivity.class);
                Bundle extras = new Bundle();
                extras.putString("LoginActivity", "GestureManagePwdActivity");
                intent.putExtras(extras);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_manage_gestures_pwd);
        activityContext = this;
        setTopBarTitleRes(R.string.update_old_gesture_password);
        bundle = new Bundle();
        // When the flag is set initViews is skipped, so lockPatternView and statusText stay null
        // for this instance.
        if (UserStore.getBooleanRes(activityContext, R.string.lockscreen_access_error)) {
            showExpiredDialog();
        } else {
            initViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown if one was started, so it cannot tick after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
