/*
 * Last step of resetting a password by phone. The country code, mobile and verification code
 * arrive as intent extras, and the user enters the new password twice. Both entries must be
 * non-empty and equal, and PasswordValidator must accept them. The values are then packed into
 * JSON, encrypted by CryptoUtil into a content/key pair, and sent to User_UpdatePasswordByMobile.
 * A ResetPasswordRequestCallback handles the reply.
 */
package com.fenreren.dstore.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.fenreren.dstore.util.PasswordValidator;
import com.fenreren.dstore.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    @Bind(R.id.first_pw)
    EditText firstPw;
    @Bind(R.id.second_pw)
    EditText secondPw;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.subTitle)
    TextView subTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        topbarTitleTxt.setText("");
        // The Mobile extra fills the subtitle string's placeholder.
        subTitle.setText(getString(R.string.account_reset_pw_subtitle,getIntent().getStringExtra("Mobile")));
    }

    @OnClick({R.id.back_layout, R.id.reset_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.reset_btn:
                checkAndResetPassword();
                break;
        }
    }

    private void checkAndResetPassword() {
        String oldPasswordSt = firstPw.getText().toString().trim();
        String newPasswordSt = secondPw.getText().toString().trim();
        // Both fields are trimmed first, so entries of only spaces count as empty, and " abc "
        // matches "abc".
        if (TextUtils.isEmpty(oldPasswordSt) || TextUtils.isEmpty(newPasswordSt)) {
            ToastUtil.showLongResToast(context, R.string.limit_password_empty);
            return;
        }

        if (!oldPasswordSt.equals(newPasswordSt)) {
            ToastUtil.showLongResToast(context, R.string.account_reset_pw_tips);
            return;
        }

        // The first entry is the password that gets sent. If the validator rejects it, this method
        // returns without sending anything or showing a message itself.
        boolean isValidatePW = PasswordValidator.validatePassword(context, oldPasswordSt);
        if (!isValidatePW) {
            return;
        }
        submitNewPassword(oldPasswordSt);

    }

    private void submitNewPassword(String oldPasswordSt) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());

        // The reply goes to a ResetPasswordRequestCallback built around this activity.
        SoapClient soapClient = new SoapClient(new ResetPasswordRequestCallback(this));
        HashMap<String, String> params = buildResetParams(oldPasswordSt);
        // A null map means either the JSON could not be built or encryption returned no pair; in
        // that case no request is sent.
        if (params==null){
            return;
        }
        soapClient.call("User_UpdatePasswordByMobile", "User_UpdatePasswordByMobile", params);
    }

    /**
     * Reads CountryCode, Mobile and CheckCode from the extras that start sets, so the screen must
     * be opened through start or with an intent using the same keys.
     */
    private HashMap<String, String> buildResetParams(String oldPasswordSt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CountryCode", getIntent().getStringExtra("CountryCode"));
            jsonObject.put("Mobile",getIntent().getStringExtra("Mobile"));
            jsonObject.put("CheckCode",getIntent().getStringExtra("CheckCode"));
            jsonObject.put("Password", oldPasswordSt);
            // Only the encrypted text goes out: element 0 is sent as Content and element 1 as Key.
            String[] enStr = CryptoUtil.encryptToPair(jsonObject.toString());
            if (enStr == null) return null;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Content", enStr[0]);
            params.put("Key", enStr[1]);
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * BindPhoneActivity calls this once the code is confirmed, passing the area code text, the
     * typed phone and the verification code.
     */
    public static void start(Context context,String areaCode,String phone,String checkCode){
        Intent intent = new Intent(context,ResetPasswordActivity.class);
        intent.putExtra("Mobile",phone);
        intent.putExtra("CountryCode",areaCode);
        intent.putExtra("CheckCode",checkCode);
        context.startActivity(intent);
    }
}
