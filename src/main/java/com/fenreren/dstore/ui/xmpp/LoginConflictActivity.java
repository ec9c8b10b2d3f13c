/*
 * Shows a login-conflict screen with an optional reason taken from the launching intent, and lets
 * the user either start over or leave the app. onCreate reads the reason before initViews, because
 * initViews only sets the text when it is non-empty. Confirm calls finishActivitiesExcept with
 * MainActivity, deletes all rows of each entity class from CommonUtils.getEntityClasses, and then
 * opens gesture login with NEED_TO_MAIN set to true. Cancel asks the application to exit.
 */
package com.fenreren.dstore.ui.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;

import org.litepal.crud.DataSupport;

public class LoginConflictActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = LoginConflictActivity.class.getSimpleName();

    private Context context;
    private Button confirmButton;
    private Button cancelButton;
    private TextView reasonView;

    private String reason = "";

    /**
     * Left empty, so the back key does nothing and the user has to pick one of the two buttons.
     */
    @Override
    public void onBackPressed() {
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.button_group_name_confirm);
        cancelButton = (Button) findViewById(R.id.button_group_name_cancel);
        reasonView = (TextView) findViewById(R.id.login_conflict_reason);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so in either case the view keeps the text it already has.
        if (!TextUtils.isEmpty(reason)) {
            reasonView.setText(reason);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_group_name_confirm:
                MyApplication.getInstance().finishActivitiesExcept(MainActivity.class);
                /**
                 *  删除本地缓存
                 */
                Class[] cs = CommonUtils.getEntityClasses();
                // With no conditions, DataSupport.deleteAll clears every row of that model's
                // table, one class at a time.
                for (int i = 0; i < cs.length; i++) {
                    DataSupport.deleteAll(cs[i]);
                }
                Intent intent = new Intent(context, GestureLoginAcitivity.class);
                intent.putExtra("NEED_TO_MAIN", true);
                startActivity(intent);
                break;
            case R.id.button_group_name_cancel:
                MyApplication.getInstance().exitApp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_confict);
        this.context = this;
        if (getIntent() != null) {
            reason = getIntent().getStringExtra("reason");
        }
        initViews();
    }

    /**
     * Returning true marks every touch that reaches the activity itself as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
