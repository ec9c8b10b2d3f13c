/*
 * Screen that collects a country code, mobile number and verification code, and runs in one of two
 * modes read from the "type" extra. Mode 1 binds a third-party login, taken from the loginType and
 * loginId extras, to the phone through ThirthLoginAccount_InsertWithMobile, then returns the
 * details to the caller with RESULT_OK. Mode 2 confirms the code with
 * MobileIdentifyCode_CheckCodeConfirm and, if it is accepted, opens ResetPasswordActivity. Each
 * request goes through a SoapClient built on this activity with a string tag. Replies come back to
 * onSuccess with that tag, which picks the branch that handles them.
 */
package com.fenreren.dstore.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CheckCode;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.TimeButton;

import com.google.gson.Gson;

import java.util.HashMap;

public class BindPhoneActivity extends BaseActivity {
    /**
     * Tags passed to SoapClient.call and matched in onSuccess. The bind request uses its method
     * name, ThirthLoginAccount_InsertWithMobile, as its tag.
     */
    private final String TAG_BIND_PHONE = "Tag_Bind_Phone";
    private final String TAG_FORGOT_PW = "Tag_Forgot_pw";
    private final String TAG_FORGOT_PW_CHECK = "Tag_Forgot_pw_check";
    /**
     * Request code for SelectCountryActivity; it is the only code onActivityResult acts on.
     */
    private static final int REQUEST_COUNTRY_CODE = 1;
    private String thirdLoginType, thirdLoginId;
    /**
     * Mode taken from the "type" extra. Value 1 binds a third-party login and 2 checks the phone
     * before a password reset. With any other value, the confirm button does nothing.
     */
    private int operType = 1;
    @Bind(R.id.phone_number_editText)
    EditText phoneNumberEditText;
    @Bind(R.id.verifi_code)
    EditText verifiCode;
    @Bind(R.id.confirm_btn)
    Button confirmBtn;
    @Bind(R.id.area_code)
    TextView areaCode;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.code_button)
    TimeButton codeButton;
    /**
     * Built with this activity and attached to the phone field at the end of initViews.
     */
    private TextWatcher phoneTextWatcher = new BindPhoneTextWatcher(this);
    /**
     * Replaced in initViews by the stored CountryCode, with "+853" as the fallback when that is
     * empty, and replaced again whenever a country is picked.
     */
    String countryCode = "+853";

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data updates the code, so a cancelled pick keeps the
        // previous value. The countrycode extra arrives without a plus sign and gets one prefixed;
        // for example, "44" becomes "+44".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_COUNTRY_CODE:
                    if (data != null) {
                        String code = data.getStringExtra("countrycode");
                        String name = data.getStringExtra("countryname");
                        countryCode = "+" + code;
                        areaCode.setText(countryCode);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        topbarTitleTxt.setText("");
        // Mode 1 reads loginType and loginId from the extras, so it needs an intent that carries
        // extras. Mode 2 fills the phone field with the stored mobile number.
        operType = getIntent().getIntExtra("type", 1);
        if (operType == 1) {
            thirdLoginType = getIntent().getExtras().getString("loginType");
            thirdLoginId = getIntent().getExtras().getString("loginId");
            confirmBtn.setText(R.string.complete);
            titleText.setText(R.string.account_bind_phone);
        } else if (operType == 2) {
            confirmBtn.setText(R.string.act_sign_next);
            titleText.setText(R.string.account_virify_phone_num);
            phoneNumberEditText.setText(UserStore.getStringRes(context, R.string.Mobile));
        }
        countryCode = UserStore.getStringRes(context, R.string.CountryCode);
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "+853";
        }
        areaCode.setText(countryCode);
        // The watcher is added after the field is filled, so putting in the stored number does not
        // trigger it.
        phoneNumberEditText.addTextChangedListener(phoneTextWatcher);
    }

    @Override
    public void onSuccess(String tag, String t) {
        super.onSuccess(tag, t);
        // Reply to the bind request. On success, the area code, trimmed mobile and third-party
        // type and id go back to the caller's onActivityResult, and this screen closes. On
        // failure, the server's description is shown.
        if (tag.equals("ThirthLoginAccount_InsertWithMobile")) {
            ResultObject<String> results = new Gson().fromJson(t, new BindPhoneResultTypeToken(this).getType());
            if (results.isFlagSuccess()) {
                Intent intent = new Intent(context, GestureLoginAcitivity.class);
                intent.putExtra("area", areaCode.getText());
                intent.putExtra("mobile", phoneNumberEditText.getText().toString().trim());
                intent.putExtra("ThirthLoginType", thirdLoginType);
                intent.putExtra("ThirthLoginID", thirdLoginId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showLongToast(context, results.getDecription());
            }
        } else if (tag.equals(TAG_BIND_PHONE)) {
            // Reply to a code request in mode 1. Nothing is shown when the flag is 1; any other
            // flag toasts the server's description.
            CheckCode checkCode = JsonParser.parseJson(t, CheckCode.class);
            if (checkCode.getFlag() != 1) {
                ToastUtil.showLongToast(context, checkCode.getDecription());
            }
        } else if (tag.equals(TAG_FORGOT_PW)) {//找回密碼
            // Mode 2 code request: the description is toasted whatever the flag is.
            CheckCode checkCode = JsonParser.parseJson(t, CheckCode.class);
            ToastUtil.showLongToast(context, checkCode.getDecription());

        }else if (tag.equals(TAG_FORGOT_PW_CHECK)) {
            // An empty reply is reported as a network error before any parsing happens.
            if ("".equalsIgnoreCase(t)){
                ToastUtil.showShortResToast(context,R.string.net_error);
                return;
            }
            JSON checkCode = JsonParser.parseJson(t, JSON.class);
            // If the code is accepted, the area code, phone and code typed here go to
            // ResetPasswordActivity, which sends them with the new password, and this screen
            // finishes.
            if (checkCode.getFlag() == 1) {
                ResetPasswordActivity.start(context,areaCode.getText().toString(),phoneNumberEditText.getText().toString(),verifiCode.getText().toString());
                finish();
            } else {
                ToastUtil.showLongToast(context, checkCode.getDecription());
            }
        }

    }

    @Override
    public void onFail(String tag, String errString) {
        // Failures from every request, whatever their tag, are only shown as a short toast.
        ToastUtil.showToast(context, errString, Toast.LENGTH_SHORT);
    }

    @OnClick({R.id.area_code_layout, R.id.confirm_btn, R.id.code_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_code_layout:
                Intent intent = new Intent(context, SelectCountryActivity.class);
                startActivityForResult(intent, REQUEST_COUNTRY_CODE);
                break;
            case R.id.confirm_btn:
                // Both modes first check the area code, phone and code. Mode 1 then submits the
                // bind, while mode 2 only asks the server to confirm the code.
                if (operType == 1) {
                    if (checkVerifyInput()) {
                        submitThirdLoginBind();
                    }
                } else if (operType == 2) {//检查验证码是否合法
                    if (checkVerifyInput()) {
                        checkVerifyCode(phoneNumberEditText.getText().toString(),areaCode.getText().toString(),verifiCode.getText().toString());
                    }
                }
                break;
            case R.id.code_button:
                // If the area code or phone is empty, no code is requested and codeButton.reset()
                // runs instead.
                if (checkPhoneInput()) {
                    sendVerifyCode();
                } else {
                    codeButton.reset();
                }
                break;
        }
    }

    private void sendVerifyCode() {
        showLoadingDialog();
        SoapClient soapClient = new SoapClient(this);
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());//设置请求webservice地址
        HashMap<String, String> params = new HashMap<String, String>();
        // The value set here is replaced below by mode. Mode 1 sends "4" tagged TAG_BIND_PHONE,
        // and mode 2 sends "2" tagged TAG_FORGOT_PW, so onSuccess can tell the replies apart.
        params.put("OperType", "4");//2-修改密码,4-绑定手机
        params.put("Mobile", phoneNumberEditText.getText().toString());
        params.put("CountryCode", areaCode.getText().toString().trim());
        if (operType == 1) {
            params.put("OperType", "4");
            soapClient.call(TAG_BIND_PHONE, "MobileIdentifyCode_Insert", params);
        }else if (operType==2) {
            params.put("OperType", "2");
            soapClient.call(TAG_FORGOT_PW, "MobileIdentifyCode_Insert", params);
        }
    }



    /**
     * Called with phone, area code and code in that order. OperType "2" matches the code requested
     * in mode 2, and the reply comes back tagged TAG_FORGOT_PW_CHECK.
     */
    private void checkVerifyCode(String Mobile, String CountryCode, String CheckCode) {
        SoapClient soapClient = new SoapClient(this);
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());//设置请求webservice地址
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("OperType", "2");//2-修改密码
        params.put("Mobile", Mobile);
        params.put("CountryCode", CountryCode);
        params.put("CheckCode", CheckCode);
        soapClient.call(TAG_FORGOT_PW_CHECK, "MobileIdentifyCode_CheckCodeConfirm", params);
    }


    /**
     * Opens the screen for a result. OperType becomes the "type" extra, so with 1 the loginType
     * and logionId values are needed for the later bind call, while with 2 they are never read.
     */
    public static void start(Activity activity, int OperType, String loginType, String logionId, int requestCode) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("type", OperType);
        intent.putExtra("loginType", loginType);
        intent.putExtra("loginId", logionId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the third-party type and id from the extras along with the entered phone data. The
     * area code is trimmed, but the mobile and code are sent as typed.
     */
    private void submitThirdLoginBind() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("ThirthLoginType", thirdLoginType);
        params.put("ThirthLoginID", thirdLoginId);
        params.put("CountryCode", areaCode.getText().toString().trim());
        params.put("Mobile", phoneNumberEditText.getText().toString());
        params.put("CheckCode", verifiCode.getText().toString());
        soapClient.call("ThirthLoginAccount_InsertWithMobile", "ThirthLoginAccount_InsertWithMobile", params);
    }

    /**
     * Returns true only when checkPhoneInput passes and the trimmed code is non-empty, so a code
     * of only spaces counts as missing. Each failed check shows its own toast.
     */
    private boolean checkVerifyInput() {
        if (checkPhoneInput()) {
            String virifyCode = verifiCode.getText().toString().trim();
            if (TextUtils.isEmpty(virifyCode)) {
                ToastUtil.showLongToast(context, "請輸入驗證碼");
                return false;
            }
        }else{
            return false;
        }
        return true;
    }

    /**
     * Checks the area code first and then the phone, stopping at the first empty one so only one
     * toast appears. Both values are trimmed, so input made only of spaces fails.
     */
    private boolean checkPhoneInput() {
        String virifyCode = areaCode.getText().toString().trim();
        if (TextUtils.isEmpty(virifyCode)) {
            ToastUtil.showLongToast(context, "請選擇手機區號");
            return false;
        }
        String phoneCode = phoneNumberEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.showLongToast(context, "請輸入手機號碼");
            return false;
        }
        return true;
    }
}
