/*
 * Shows a wrong-password screen whose two buttons take the same path. Each button asks the
 * application to finish all activities and then starts gesture login from the context saved in
 * onCreate. Back presses do nothing, and touches that reach the activity are consumed, so the
 * buttons are the way forward.
 */
package com.fenreren.dstore.ui.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;

public class PasswordWrongActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = PasswordWrongActivity.class.getSimpleName();

    private Context context;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * Empty, so the back key cannot close this screen; the user has to choose a button.
     */
    @Override
    public void onBackPressed() {
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.button_group_name_confirm);
        cancelButton = (Button) findViewById(R.id.button_group_name_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_group_name_confirm:
                // The context field is set in onCreate before initViews attaches this listener, so
                // it is never null here.
                MyApplication.getInstance().finishAllActivities();
                Intent loginIntent = new Intent(context, GestureLoginAcitivity.class);
                startActivity(loginIntent);
                break;
            // Cancel runs the same steps as confirm.
            case R.id.button_group_name_cancel:
                MyApplication.getInstance().finishAllActivities();
                Intent loginIntent1 = new Intent(context, GestureLoginAcitivity.class);
                startActivity(loginIntent1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_wrong);
        this.context = this;
        initViews();
    }

    /**
     * Returning true reports every touch that reaches the activity as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
