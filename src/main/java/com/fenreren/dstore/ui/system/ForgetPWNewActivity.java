/*
 * Drives the forgot-password check: the user picks a country code, requests a check code for the
 * phone, then enters the code and a new password twice. validatePhoneNumber gates the send
 * request. textChange keeps the next button disabled until all four fields qualify, and
 * checkCodeFilled gates the confirm request. Both requests go through SoapClient with OperType 2,
 * each answered by its own callback object, and both read the shared countryCode set from storage
 * or the country picker.
 */
package com.fenreren.dstore.ui.system;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.register.RegisterTermsActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.TimeButton;

import java.util.HashMap;

public class ForgetPWNewActivity extends BaseActivity {
    Context context;
    @Bind(R.id.register_passwprd)
    EditText editPassword;
    @Bind(R.id.register_confirm_password)
    EditText editPasswordConfirm;
    @Bind(R.id.register_phone_code)
    EditText register_phone_code;

    @Bind(R.id.register_next_button)
    Button register_next_button;
    @Bind(R.id.register_agress_on)
    TextView register_agress_on;
    @Bind(R.id.register_first_country)
    TextView register_first_country;
    @Bind(R.id.text_main_title)
    TextView textTitle;
    @Bind(R.id.register_time_button)
    TimeButton register_time_button;
    @Bind(R.id.register_phone_number)
    EditText register_phone_number;
    @Bind(R.id.register_agreement_layout)
    LinearLayout linearAgreet;


    /**
     * Defaults used when storage holds no country code. Values coming from the picker get a
     * leading + added.
     */
    String countryCode = "+853";
    String countryName = "澳門";
    private String mobileNumber = "";
    /**
     * Request code matched in onActivityResult to read the picker's result.
     */
    private static final int REQUEST_SELECT_COUNTRY = 0x00;
    @Bind(R.id.topbar_title_txt)
    TextView topBarTitleTxt;



    private void showDialog(String msg) {
        DialogUtils.showConfirmDialog(this, msg).show();
    }

    /**
     * No action runs here. The binder attaches this handler only when the layout contains
     * btn_login_forgot_password.
     */
    @Nullable
    @OnClick(R.id.btn_login_forgot_password)
    public void forgotPassword(View view) {


    }

    /**
     * Only checks that the trimmed code is non-empty, so a code of spaces fails, though the
     * untrimmed text is what gets submitted.
     */
    private boolean checkCodeFilled() {
        String email = register_phone_code.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showShortToast(context, getString(R.string.pls_input_check_code));
            return false;
        }
        return true;
    }


    /**
     * Pre-fills the country code and mobile number stored by UserStore. When the stored code is
     * empty, the defaults overwritten just above are restored and the phone field is not filled.
     */
    private void initViews() {
        context = this;
        linearAgreet.setVisibility(View.GONE);
        register_time_button.setCountdownSuffix(getString(R.string.confirm_check_code_date)).setIdleText(getString(R.string.confirm_check_code_input)).setDuration(60 * 1000);
        register_agress_on.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mobileNumber = UserStore.getStringRes(context, R.string.Mobile);
        countryCode = UserStore.getStringRes(context, R.string.CountryCode);
        countryName = UserStore.getStringRes(context, R.string.CountryName);
        if (!"".equalsIgnoreCase(countryCode)) {
            register_first_country.setText(countryCode);
            register_phone_number.setText(mobileNumber);
        } else {
            countryCode = "+853";
            countryName = "澳門";
        }

    }


    @OnClick(R.id.register_agress_on)
    public void OnRegister_agress_on(View view) {
        Intent intent = new Intent(context, RegisterTermsActivity.class);
        intent.putExtra("ContentType", 12);
        startActivity(intent);
    }

    @OnClick(R.id.register_first_country)
    public void OnRegister_first_country(View view) {
        Intent intent = new Intent(context, SelectCountryActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    /**
     * Sends the phone and code untrimmed, together with the current countryCode. The next button
     * is enabled only after textChange approves every field.
     */
    @OnClick(R.id.register_next_button)
    public void OnRegister_next_button(View view) {
        if (checkCodeFilled()) {
            submitCheckCode(register_phone_number.getText().toString(), countryCode, register_phone_code.getText().toString());
        }
    }
    /**
     * The duration is set back to 60 * 1000 on each valid press because an invalid press sets it
     * to 1.
     */
    @OnClick(R.id.register_time_button)
    public void OnRegister_time_button(View view) {

        if (validatePhoneNumber()) {
            register_time_button.setDuration(60 * 1000);
            sendCheckCode(register_phone_number.getText().toString(), countryCode);
        } else {
            register_time_button.setDuration(1);
            Logger.info("register：執行成功");
        }
    }

    /**
     * Only RESULT_OK from the country picker is used. A country code of 86 becomes +86 and is
     * shown, and validatePhoneNumber then expects 11 characters; a cancelled pick keeps the
     * previous country.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SELECT_COUNTRY:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    countryName = bundle.getString("countryname");
                    countryCode = "+" + bundle.getString("countrycode");
                    register_first_country.setText(countryCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binding must come before the title and button text are set and before initViews, since all
     * of them use bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_newfirst);
        ButterKnife.bind(this);
        topBarTitleTxt.setText("");
        textTitle.setText("忘記密碼");
        register_next_button.setText("");
        initViews();

    }

    /**
     * Checks the raw text length per country: +853 needs exactly 8 characters and +86 exactly 11.
     * So 12345678 passes for +853 but fails for +86, and any other code only needs a non-empty
     * number. Each failure shows its own toast.
     */
    public boolean validatePhoneNumber() {

        if ("".equalsIgnoreCase(register_phone_number.getText().toString())) {
            ToastUtil.showShortResToast(context, R.string.pls_input_mobile_phone);
            return false;
        }


        if ("+853".equalsIgnoreCase(countryCode) && register_phone_number.getText().toString().length() != 8) {
            ToastUtil.showShortResToast(context, R.string.credit_not_macauit_mobile);
            return false;
        }


        if ("+86".equalsIgnoreCase(countryCode) && register_phone_number.getText().toString().length() != 11) {
            ToastUtil.showShortResToast(context, R.string.credit_not_China_mobile);
            return false;
        }
        return true;
    }

    /**
     * Enables the next button only when the trimmed phone and code are non-empty and both trimmed
     * passwords have at least 6 characters. Passwords are checked by length only, so 12345 keeps
     * the button disabled.
     */
    @OnTextChanged({R.id.register_phone_number, R.id.register_phone_code, R.id.register_passwprd, R.id.register_confirm_password})
    public void textChange() {
        if (TextUtils.isEmpty(register_phone_number.getText().toString().trim()) || TextUtils.isEmpty(register_phone_code.getText()
                .toString().trim())
                || editPassword.getText().toString().trim().length() < 6 || editPasswordConfirm.getText().toString().trim().length() < 6) {
            register_next_button.setEnabled(false);
        } else {
            register_next_button.setEnabled(true);
        }

    }


    /**
     * The base URL is set before each call. ForgetPwSubmitCallback receives the reply and is given
     * the submitted code.
     */
    private void submitCheckCode(String mobile, String countryCode, String checkCode) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new ForgetPwSubmitCallback(this, checkCode));
        HashMap<String, String> map = new HashMap<>();
        map.put("OperType", "2");
        map.put("Mobile", mobile);
        map.put("CountryCode", countryCode);
        map.put("CheckCode", checkCode);
        client.call("MobileIdentifyCode_CheckCodeConfirm", "MobileIdentifyCode_CheckCodeConfirm", map);
    }


    /**
     * 发送验证码到对应手机
     */
    private void sendCheckCode(String mobile, String countryCode) {
        // CheckCodeCallback handles the reply to this send request, separately from the confirm
        // callback.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CheckCodeCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("OperType", "2");
        map.put("Mobile", mobile);
        map.put("CountryCode", countryCode);

        client.call("MobileIdentifyCode_Insert", "MobileIdentifyCode_Insert", map);
    }
}
