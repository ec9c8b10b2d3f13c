/*
 * Screen for applying for the special number passed in the GoodNumberID extra. The applicant's
 * name, country code and phone are prefilled from the logged-in user. The apply button is enabled
 * only while the name and phone fields are both non-empty. On submit, a number with a positive
 * deposit creates a new payNo and sends a deposit apply request, while a free number sends a plain
 * apply insert. exchangeWithPassword sends the paid application with the pay password, reusing
 * that payNo. The callback classes then report the outcome on the loadingDialog, mContext and
 * dialog fields of this activity.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditNumberInfo;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;
import java.util.UUID;

/**
 * 申请靓号页面
 */
public class CreditApplyNumberActivity extends BaseActivity implements View.OnClickListener, TextWatcher {


    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    private CreditNumberInfo numberInfo;

    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView countryAreaText;
    RechargeIntegralOrder order;

    private TextView descriptionText;


    private CheckBox agreementCheckBox;
    private TextView applyNumberText;
    private TextView paycostText;
    private Button applyButton;

    private Intent intent;

    Context mContext = this;

    Dialog dialog;

    RechargePayDialog aliPayDialog;
    RechargeIntegralOrder.RechargeIntegralOrderItem orderItem;

    /**
     * Set to a new UUID only on a deposit submit, and sent as PayNo by both buildParams and
     * exchangeWithPassword.
     */
    String payNo = "";

    /**
     * Recomputed by updateSubmitState on every text change.
     */
    private boolean nameEmpty = false;
    private boolean phoneEmpty = false;

    /**
     * selectedCountryCode starts the country picker with the literal 0, which matches this
     * constant, so the result is handled by that case.
     */
    private static final int REQUEST_SELECT_COUNTRY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_applynumer);
        // Binds topbarTitleTxt and tvAgreement, which must happen before they are used on the next
        // line and in initAgreement.
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.credit_number_buy1);
        initViews();
    }

    private void initViews() {
        intent = getIntent();
        // numberInfo is read without a null check. Later lines, such as the deposit check, depend
        // on it.
        numberInfo = (CreditNumberInfo) intent.getSerializableExtra("GoodNumberID");
        nameEdit = (EditText) findViewById(R.id.applyname_edit);
        phoneEdit = (EditText) findViewById(R.id.phonenumber_edit);
        countryAreaText = (TextView) findViewById(R.id.countryarea_text);

        paycostText = (TextView) findViewById(R.id.credit_apply_paycost);

        applyButton = (Button) findViewById(R.id.credit_apply_quest);
        applyNumberText = (TextView) findViewById(R.id.applynumber);
        applyButton.setOnClickListener(this);
        // Shows the generic country/area label when the user has no code saved. onClick compares
        // against that same label to detect that no country was chosen.
        countryAreaText.setText(TextUtils.isEmpty(user.getCountryCode()) ? getString(R.string.country_area) : user.getCountryCode());
        phoneEdit.setText(user.getMobile());
        nameEdit.setText(user.getNickName());
        descriptionText = (TextView) findViewById(R.id.text_credit_description);
        descriptionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        descriptionText.getPaint().setAntiAlias(true);
        descriptionText.setOnClickListener(this);

        agreementCheckBox = (CheckBox) findViewById(R.id.credit_checkbox_agreement);
        agreementCheckBox.setChecked(false);
        if (numberInfo.getDeposit() > 0) {
            // The displayed total is deposit plus deposit times poundage, followed by the deposit
            // and the fee as separate amounts. For example, a deposit of 200 with poundage 0.5
            // gives a total of 300, a deposit of 200 and a fee of 100.
            paycostText.setText("1.此號碼價格"+CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(numberInfo.getDeposit()+numberInfo.getDeposit()*numberInfo.getPoundage())))+" MOP，其中包含"+
                   CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(numberInfo.getDeposit())))+" MOP預存話費"+
                    CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(numberInfo.getDeposit()*numberInfo.getPoundage())))+" MOP選號服務費");

        }
        applyNumberText.setText(numberInfo.getGoodNumber());

        // Puts the cursor at the end of the prefilled name.
        nameEdit.setSelection(nameEdit.getText().toString().length());
        phoneEdit.addTextChangedListener(this);
        nameEdit.addTextChangedListener(this);

        initAgreement();
        // Sets the button state once for the prefilled values, since the watchers only fire on
        // later edits.
        updateSubmitState();
    }

    private void initAgreement() {
        SpannableString spannableString = new SpannableString(getString(R.string.apply_number_agreement));
        // Colors the text from index 7 to the end. The clickable span below covers the same range.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_blue)), 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is required for the span's click to reach CreditApplyDisclaimerSpan,
        // and the transparent highlight hides the press color.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        spannableString.setSpan(new CreditApplyDisclaimerSpan(this), 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAgreement.setText(spannableString);
    }

    /**
     * The button is disabled, greyed out and made unclickable if either the name or the phone is
     * empty. Otherwise it is enabled with white text.
     */
    private void updateSubmitState() {
        nameEmpty = TextUtils.isEmpty(nameEdit.getText().toString());
        phoneEmpty = TextUtils.isEmpty(phoneEdit.getText().toString());
        if (nameEmpty || phoneEmpty) {
            applyButton.setEnabled(false);
            applyButton.setTextColor(getResources().getColor(R.color.text_gray));
            applyButton.setClickable(false);
        } else {
            applyButton.setEnabled(true);
            applyButton.setTextColor(getResources().getColor(R.color.white));
            applyButton.setClickable(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before the edit is applied, so it sees the old text. onTextChanged then evaluates
        // the new text.
        updateSubmitState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_COUNTRY:
                if (resultCode == RESULT_OK) {
                    String countryname = data.getExtras().getString("countryname");
                    // Prefixes "+" to the returned code, and the result is sent as
                    // ApplicantCountryCode.
                    String countryCode = "+" + data.getExtras().getString("countrycode");
                    countryAreaText.setText(countryCode);

                }
                break;

            // On success, request code 9 only reloads the user from UserStore.
            case 9:
                if (resultCode == RESULT_OK) {
                    user = UserStore.getUser(mContext);


                }
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.credit_apply_quest:
                // A user who is not logged in gets no message here and the submit stops.
                if (!CommonUtils.isLoggedIn(mContext)) {

                    return;
                }
                if ("".equalsIgnoreCase(nameEdit.getText().toString())) {
                    ToastUtil.showShortResToast(mContext, R.string.credit_hint_realname);
                    return;
                }

                // The label still showing the placeholder means no country was picked, which
                // blocks the submit.
                if (countryAreaText.getText().toString().equalsIgnoreCase(getString(R.string.country_area))) {
                    ToastUtil.showShortResToast(mContext, R.string.pls_selec_country_area);
                    return;
                }
                if ("".equalsIgnoreCase(phoneEdit.getText().toString())) {
                    ToastUtil.showShortResToast(mContext, R.string.please_credit_apply_number);
                    return;
                }
                // A positive deposit routes to the paid flow with a new payNo. A zero or negative
                // deposit applies for free.
                if (numberInfo.getDeposit() > 0) {
                    payNo = UUID.randomUUID().toString();
                    Logger.debug("選中的Id:" + v.getTag());
                    submitDepositApply();
                } else {
                    submitFreeApply();
                }

                break;
            case R.id.text_credit_description:
                startActivity(new Intent(mContext, CreditDisclaimerActivity.class));
                break;

        }
    }

    /**
     * Submits the application for a number without deposit.
     */

    private void submitFreeApply() {
        // The base URL is set to the SOAP address before the client is created.
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new FreeApplyCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("GoodNumberID", String.valueOf(numberInfo.getGoodNumberID()));

        params.put("ApplicantName", nameEdit.getText().toString());
        params.put("ApplicantCountryCode", countryAreaText.getText().toString());
        params.put("ApplicantMobile", phoneEdit.getText().toString());
        params.put("ApplicantDesc", "");

        // FreeApplyCallback handles the reply. It closes the screen with RESULT_OK when the flag
        // is 1.
        client.call("GoodNumbersManage_GoodNumbers_ApplyInsert", "GoodNumbersManage_GoodNumbers_ApplyInsert", params);
    }



    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    public void selectedCountryCode(View view) {
        Intent intent = new Intent(mContext, SelectCountryActivity.class);
        // Uses request code 0, which onActivityResult handles as the country selection.
        startActivityForResult(intent, 0);
    }

    static void access$3600(CreditApplyNumberActivity activity, String password,
            RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        // Forwards unchanged to exchangeWithPassword.
        activity.exchangeWithPassword(password, orderItem);
    }

    /**
     * Submits the application paid with the pay password.
     */


    void exchangeWithPassword(String password, RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new DepositApplyCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // The exchange number, card id and price come from the order item passed in, while the
        // applicant fields are read live from the inputs.
        params.put("ExchangeNo",orderItem.getExchangeNo());
        params.put("GoodNumberID", String.valueOf(numberInfo.getGoodNumberID()));
        params.put("VipCardID",String.valueOf(orderItem.getVipCardID()));
        params.put("ApplicantName", nameEdit.getText().toString());
        params.put("ApplicantCountryCode", countryAreaText.getText().toString());
        params.put("ApplicantMobile", phoneEdit.getText().toString());
        params.put("ApplicantDesc", "");
        params.put("Price",String.valueOf(orderItem.getPrice()));
        params.put("Operator",user.getUserName());
        params.put("OperUserID",user.getUserNeiMa());
        params.put("DeviceType", "1");
        params.put("DeviceID", CommonUtils.getDeviceUuid(mContext));
        params.put("PayPassword", password);
        // Reuses the payNo set in onClick, so this request carries the same pay number as the
        // earlier deposit apply.
        params.put("PayNo", payNo);
        // DepositApplyCallback handles the reply. A flag of -1 offers the forgotten-password
        // dialog.
        client.call("GoodNumbersManage_UserAmountExchange_InsertWithGoodNumber", "GoodNumbersManage_UserAmountExchange_InsertWithGoodNumber", params);
    }

    /**
     * Submits the application for a number with deposit.
     */


    private void submitDepositApply() {
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new ApplyNumberRequestCallback(this));
        // Sends the deposit apply request with buildParams, using the payNo just created in
        // onClick.
        client.call("GoodNumbersManage_UserAmountExchange_Insert", "GoodNumbersManage_UserAmountExchange_Insert", buildParams());
    }

    private HashMap<String, String> buildParams() {
        // Reloads the user from UserStore, which also replaces the activity's user field.
        user = UserStore.getUser(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // Concatenates the country code and mobile with no separator.
        params.put("Mobile", user.getCountryCode() + user.getMobile());
        params.put("GoodNumberID", String.valueOf(numberInfo.getGoodNumberID()));
        params.put("PayNo", payNo);
        params.put("DeviceType", "1");
        params.put("DeviceID", CommonUtils.getDeviceUuid(mContext));
        params.put("ApplicantName", nameEdit.getText().toString());
        params.put("ApplicantCountryCode", countryAreaText.getText().toString());
        params.put("ApplicantMobile", phoneEdit.getText().toString());
        params.put("ApplicantDesc", "");
        return params;
    }
}
