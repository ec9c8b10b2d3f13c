/*
 * Asks the user to draw their gesture again and checks it with the server. ValidatePatternListener
 * is attached to the lock view. checkPassword encrypts the password together with the user's
 * UserNeiMa and sends a User_CheckPassword SOAP call, whose result goes to CheckPasswordCallback.
 */
package com.fenreren.dstore.ui.gesture;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.ForgetPWNewActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateGestureActivity extends BaseActivity {

    @Bind(R.id.phone_number_tv)
    TextView phoneNumberTv;
    @Bind(R.id.gesturepwd_unlock_lockview)
    LockPatternView mLockPatternView;
    @Bind(R.id.forget_password)
    TextView forgetPassword;

    protected LockPatternView.PatternListener patternListener = new ValidatePatternListener(this);

    @Override
    @OnClick(R.id.forget_password)
    public void onClick(View v) {
        super.onClick(v);
        // The forget link opens ForgetPWNewActivity with no extras, whereas the manage screen puts
        // its own name in the intent.
        switch (v.getId()) {
            case R.id.forget_password:
                startActivity(new Intent(context, ForgetPWNewActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_validate_gesture);
        // The three view fields are null until this binding runs, so it must come before any use
        // of them.
        ButterKnife.bind(this);
        mLockPatternView.setOnPatternListener(patternListener);
        setTopBarTitleRes(R.string.gesture_validate);
        // Country code and mobile are joined with no separator, so "86" and "555" show as "86555".
        phoneNumberTv.setText(user.getCountryCode() + user.getMobile());
        forgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Uses the same Content/Key layout as the create screen's requests. A null encryption result
     * or a JSONException means no request is sent and nothing is shown.
     */
    final void checkPassword(String password) {
        // The base URL is reset from the application's SOAP URL before each check.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CheckPasswordCallback(this));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserNeiMa", user.getUserNeiMa());
            jsonObject.put("Password", password);
            String[] keyPair = CryptoUtil.encryptToPair(jsonObject.toString());
            if (keyPair == null) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("Content", keyPair[0]);
            params.put("Key", keyPair[1]);
            client.call("User_CheckPassword", "User_CheckPassword", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
