/*
 * Shows the phone number that was just bound, read from the MOBILE_BOUND_NUM_STR extra. The OK
 * button then opens AccountPwdActivity and closes this screen.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;

public class BoundTelSuccessActivity extends BaseActivity {
    private TextView boundTelView;
    private Intent intent;
    private String boundTel;

    /**
     * Must run after boundTel is read in onCreate, or the view is left empty.
     */
    private void bindViews() {
        boundTelView = (TextView) findViewById(R.id.bound_success_tell_tv);
        boundTelView.setText(boundTel);

    }

    public void boundTelSuccessOkBtn(View view) {
        AccountPwdActivity accountPwdActivity = (AccountPwdActivity) MyApplication.getInstance()
                .findActivity(AccountPwdActivity.class);

        startActivity(new Intent(BoundTelSuccessActivity.this, AccountPwdActivity.class));
        // This screen finishes after starting the profile screen, so going back does not return
        // here.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bound_tel_success);
        setTopBarTitleRes(R.string.bound_tel_success);
        intent = getIntent();
        boundTel = intent.getStringExtra("MOBILE_BOUND_NUM_STR");
        bindViews();

    }

}
