/*
 * First step of account registration: the user picks a dialling code, enters a phone number,
 * requests an SMS check code, sets a password and accepts the terms. Each server request sets the
 * SOAP base URL, builds a SoapClient around a callback object given this activity, and calls a
 * named operation with a string map. The code button runs through checkMobileExists. The Next
 * button runs through validateRegisterForm to verifyCheckCode.
 */
package com.fenreren.dstore.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.gesture.GestureCreatePwdActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.TimeButton;

import java.util.HashMap;

public class RegisterNewFirstActivity extends BaseActivity {
    /**
     * Request code for the country picker. onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_COUNTRY_CODE = 0x00;

    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.back_layout)
    LinearLayout backLayout; //返回按钮
    @Bind(R.id.topbar_title_img)
    ImageView topbarTitleImg;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;
    @Bind(R.id.topbar_layout)
    LinearLayout topbarLayout;
    @Bind(R.id.register_first_country)
    TextView registerFirstCountry; //国家选择
    @Bind(R.id.register_phone_number)
    EditText registerPhoneNumber;
    @Bind(R.id.register_phone_code)
    EditText registerPhoneCode; //手机验证码
    @Bind(R.id.register_time_button)
    TimeButton registerTimeButton;
    @Bind(R.id.register_passwprd)
    EditText registerPasswprd;
    @Bind(R.id.register_confirm_password)
    EditText registerConfirmPassword;
    @Bind(R.id.register_male_box)
    CheckBox registerMaleBox; //是否同意注册
    @Bind(R.id.register_agress_on)
    TextView registerAgressOn; //同意注册协议
    @Bind(R.id.register_agreement_layout)
    LinearLayout registerAgreementLayout;
    @Bind(R.id.register_next_button)
    Button registerNextButton;//下一步

    private String mobile = "";
    /**
     * Default dialling code, sent with every request. A picker result replaces it with a leading
     * plus, so the extra "86" becomes "+86".
     */
    String countryCode = "+853";
    private String countryName = "澳門";
    /**
     * Set only by checkedProtocol. validateRegisterForm refuses to proceed while it is false.
     */
    private boolean protocolAgreed = false;

    private int requestCode = -1;

    /**
     * Assigned in initViews, so anything that uses it needs onCreate to have run first.
     */
    Context mContext;


    /**
     * Receives the dialling code joined to the raw number, so "+853" + "12345678" gives
     * "+85312345678". The User_IsExists reply goes to RegisterSmsCodeCallback.
     */
    private void checkMobileExists(String mobile) {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new RegisterSmsCodeCallback(this));
        HashMap<String, String> jsonParam = new HashMap<String, String>();
        jsonParam.put("Mobile", mobile);
        client.call("User_IsExists", "User_IsExists", jsonParam);
    }

    private void showToast(String msg) {
        DialogUtils.showConfirmDialog(this, msg).show();
    }

    /**
     * check register form
     */
    private boolean validateRegisterForm() {
        /**
         * 密碼為6-20個字符
         */
        if (registerPasswprd.getText().toString().trim().length() < 6 || registerPasswprd.getText().toString().trim().length() > 20) {
            // The checks run in a fixed order: password length, confirm length, match, check code,
            // agreement. The first failure shows its message and returns false. Lengths count
            // after trim, so "  abc12 " has length 5 and fails.
            ToastUtil.showLongResToast(context, R.string.pls_input_check_password);
            return false;
        }
        if (registerConfirmPassword.getText().toString().trim().length() < 6 || registerConfirmPassword.getText().toString().trim().length() > 20) {
            ToastUtil.showLongResToast(context, R.string.pls_input_check_password);
            return false;
        }
        // Trimmed texts are compared, so "secret1" and "secret1 " count as equal.
        if (!TextUtils.equals(registerPasswprd.getText().toString().trim(), registerConfirmPassword.getText().toString().trim())) {
            ToastUtil.showLongResToast(context, R.string.pm_new_discordant);
            return false;
        }
        // Only emptiness is checked here; the server confirms the code itself through
        // verifyCheckCode.
        if (TextUtils.isEmpty(registerPhoneCode.getText().toString().trim())) {
            ToastUtil.showShortToast(mContext, getString(R.string.pls_input_check_code));
            return false;
        }
        // The phone number is not checked in this method; validatePhoneNumber runs only from the
        // code button.
        if (!protocolAgreed) {
            ToastUtil.showShortToast(mContext, getString(R.string.register_agress_on));
            return false;
        }
        return true;
    }

    private void initViews() {
        mContext = this;
        // One chain sets the suffix shown while counting, the idle text and a 60 000 ms duration.
        registerTimeButton.setCountdownSuffix(getString(R.string.confirm_check_code_date))
                .setIdleText(getString(R.string.confirm_check_code_input))
                .setDuration(60 * 1000); //60s
        topbarTitleTxt.setVisibility(View.GONE);

    }



    /**
     * register
     */
    final void submitRegistration() {
        // Creates the account through User_InsertVII with the dialling code and the trimmed
        // number, password and check code. RegisterFinishCallback receives the reply. The method
        // is package-private, so other classes in this package can call it.
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new RegisterFinishCallback(this));
        HashMap<String, String> jsonParam = new HashMap<String, String>();
        jsonParam.put("CountryCode", countryCode);
        jsonParam.put("Mobile", registerPhoneNumber.getText().toString().trim());
        jsonParam.put("Password", registerPasswprd.getText().toString().trim());
        jsonParam.put("CheckCode", registerPhoneCode.getText().toString().trim());

        client.call("User_InsertVII", "User_InsertVII", jsonParam);
    }

    /**
     * After User_InsertVII: keeps the number and the code under the register_share keys, which
     * the gesture step and the profile (RegisterNewSecondActivity) read, and opens the gesture step.
     */
    final void startGestureStep() {
        // Stored values are trimmed, and the country code keeps its leading plus, for example
        // "+853".
        UserStore.putStringRes(mContext, R.string.register_share_Country, countryCode);
        UserStore.putStringRes(mContext, R.string.register_share_Moblie, registerPhoneNumber.getText().toString().trim());
        UserStore.putStringRes(mContext, R.string.register_share_CheckCode, registerPhoneCode.getText().toString().trim());
        Intent intent = new Intent(mContext, GestureCreatePwdActivity.class);
        intent.putExtra("GesturesPwd", "RegisterPayPwdActivity");
        startActivity(intent);
    }


    @OnClick(R.id.register_first_country)
    public void OnRegister_first_country(View view) {
        startActivityForResult(new Intent(mContext, SelectCountryActivity.class), REQUEST_COUNTRY_CODE);
    }

    @OnClick(R.id.register_next_button)
    public void OnRegister_next_button(View view) {
        if (validateRegisterForm()) {
            // The analytics event is logged only after the form passes validation.
            MobclickAgentTool.onEvent(context, "Register_Submit");
            verifyCheckCode(registerPhoneNumber.getText().toString().trim(), countryCode, registerPhoneCode.getText().toString().trim());
        }
    }

    @OnClick(R.id.register_time_button)
    public void OnRegister_time_button(View view) {
        if (validatePhoneNumber()) {
            // Restored to 60 000 ms on every valid tap, because the invalid branch below shrinks
            // it to 1.
            registerTimeButton.setDuration(60 * 1000); //60s
            checkMobileExists(countryCode + registerPhoneNumber.getText().toString());
        } else {
            // On invalid input the idle text comes back and the duration drops to 1, so any
            // countdown ends almost at once.
            registerTimeButton.setTextResult(getString(R.string.confirm_check_code_input));
            registerTimeButton.setDuration(1);

        }
    }

    @OnTextChanged({R.id.register_phone_number, R.id.register_phone_code, R.id.register_passwprd, R.id.register_confirm_password})
    public void TextChanged(CharSequence charSequence) {
        // Runs after any change in the four fields. Next is enabled only while all four are
        // non-empty after trim. The agreement box plays no part here, so a tap can still be
        // refused by validateRegisterForm.
        if (!TextUtils.isEmpty(registerPhoneNumber.getText().toString().trim()) &&
                !TextUtils.isEmpty(registerPhoneCode.getText().toString().trim()) &&
                !TextUtils.isEmpty(registerPasswprd.getText().toString().trim()) &&
                !TextUtils.isEmpty(registerConfirmPassword.getText().toString().trim())) {
            registerNextButton.setEnabled(true);
        } else {
            registerNextButton.setEnabled(false);
        }
    }

    @OnCheckedChanged({R.id.register_male_box})
    public void checkedProtocol(CompoundButton button, boolean checked) {
        protocolAgreed = checked;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled pick, leaves the previous country in place.
        // getExtras() is dereferenced directly, so the picker must return extras with RESULT_OK.
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            countryName = data.getExtras().getString("countryname");
            countryCode = "+" + data.getExtras().getString("countrycode");
            registerFirstCountry.setText(countryCode);//选择区号
        }
    }

    @OnClick(R.id.register_agress_on)
    public void onAgreeProtocal(View view) {
        Intent intent = new Intent(context, RegisterTermsActivity.class);
        intent.putExtra("ContentType", 12);
        startActivity(intent);
    }

    @OnClick(R.id.back_layout)
    public void onBack(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind looks up its required views, and bind
        // must run before initViews uses registerTimeButton and topbarTitleTxt.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_newfirst);
        ButterKnife.bind(this);
        StatusBarHelper.setup(this);
        initViews();
    }

    public boolean validatePhoneNumber() {

        // Empty raw text fails first. "+853" then requires exactly 8 characters and "+86" exactly
        // 11, while any other dialling code passes with any non-empty text. Only length is
        // checked, on untrimmed text, so "1234567 " passes for +853.
        if ("".equalsIgnoreCase(registerPhoneNumber.getText().toString())) {
            ToastUtil.showShortResToast(mContext, R.string.pls_input_mobile_phone);
            return false;
        }

        if ("+853".equalsIgnoreCase(countryCode)) {
            //澳门号码为8位数字
            if (registerPhoneNumber.getText().toString().length() != 8) {
                ToastUtil.showShortResToast(mContext, R.string.credit_not_macauit_mobile);
                return false;
            }
        }
        if ("+86".equalsIgnoreCase(countryCode)) {
            //中国号码为11位数字
            if (registerPhoneNumber.getText().toString().length() != 11) {
                ToastUtil.showShortResToast(mContext, R.string.credit_not_China_mobile);
                return false;
            }
        }

        return true;
    }


    final void requestVerificationCode(String mobile, String countryCode) {
        // Asks the server through MobileIdentifyCode_Insert to send a check code, with the same
        // OperType "1" that verifyCheckCode uses; RegisterCheckCodeCallback gets the reply.
        // Nothing in this class calls it.
        MobclickAgentTool.onEvent(context, "Register_GetVerificationCode");

        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new RegisterCheckCodeCallback(this));
        HashMap<String, String> jsonParam = new HashMap<String, String>();
        jsonParam.put("OperType", "1");
        jsonParam.put("Mobile", mobile);
        jsonParam.put("CountryCode", countryCode);

        client.call("MobileIdentifyCode_Insert", "MobileIdentifyCode_Insert", jsonParam);

    }

    /**
     * 验证验证码
     */
    private void verifyCheckCode(String mobile, String countryCode, String code) {
        // Sends the entered code to MobileIdentifyCode_CheckCodeConfirm, along with the same
        // fields as the code request. RegisterVerifyCallback handles the reply.
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new RegisterVerifyCallback(this));
        HashMap<String, String> jsonParam = new HashMap<String, String>();
        jsonParam.put("OperType", "1");
        jsonParam.put("Mobile", mobile);
        jsonParam.put("CountryCode", countryCode);
        jsonParam.put("CheckCode", code);
        client.call("MobileIdentifyCode_CheckCodeConfirm", "MobileIdentifyCode_CheckCodeConfirm", jsonParam);
    }
}
