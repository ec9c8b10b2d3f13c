/*
 * Collects a new phone number with a country code, asks the server to send a verification code to
 * it, then asks the server to confirm the typed code. Both SoapClient requests carry OperType 3
 * and the countryCode field. That field starts from a stored value or +853 and is replaced by a
 * pick from SelectCountryActivity. The code button saves the trimmed number in mobile before its
 * request, and ChangeBoundTellConfirmCallback later forwards mobile and countryCode, so those
 * fields are package-visible.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.TimeButton;

import java.util.HashMap;

/**
 * Screen for entering a new phone number. It requests a verification code and confirms it. On
 * success, ChangeBoundTellConfirmCallback opens CheckUserActivity.
 */
public class ChangeBoundTellActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Request code for SelectCountryActivity; onActivityResult applies a result only when it
	 * matches.
	 */
	private static final int COUNTRY_REQUEST = 1;

	private Intent countrySelectIntent;

	@Bind(R.id.topbar_title_txt)
	TextView topbarTitleTxt;
	private LinearLayout areaCodeLayout;
	TextView areaCodeTv;
	/**
	 * Shown in areaCodeTv and sent unchanged in both requests, for example +853, or "+" plus the
	 * picker's code.
	 */
	String countryCode;
	EditText phoneNumberEt;
	TimeButton codeButton;
	/**
	 * Number saved when the code button passes its empty check; null before that.
	 */
	String mobile;
	private EditText verifyCodeEt;

	/**
	 * Operation type for both the code request and its confirmation on this screen.
	 */
	private final String operType = "3";

	Context activityContext;

	Dialog checkCodeLoadingDialog;
	private Dialog tipDialog;



	@OnClick(R.id.back_layout)
	public void onViewClicked() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_change_bound_tell);
		ButterKnife.bind(this);
		activityContext = this;
		// Created before any request so the confirm callback can show and dismiss it.
		checkCodeLoadingDialog = DialogUtils.showLoadingDialog(this);
		topbarTitleTxt.setText(R.string.change_bound_tell);
		initViews();

	}

	private void initViews() {
		areaCodeLayout = (LinearLayout) findViewById(R.id.area_code_layout);
		areaCodeTv = (TextView) findViewById(R.id.area_code);
		countryCode = UserStore.getStringRes(context, R.string.CountryCode);
		// With no stored country code, the screen defaults to +853.
		if(TextUtils.isEmpty(countryCode)){
			countryCode = "+853";
		}
		areaCodeTv.setText(countryCode);

		phoneNumberEt = (EditText) findViewById(R.id.phone_number_editText);
		codeButton = (TimeButton) findViewById(R.id.code_button);
		codeButton.setCountdownSuffix(getString(R.string.second));
		codeButton.setColors(R.drawable.sp_rt4_blue, R.drawable.sp_rt4_gray, R.color.font_blue, R.color.font_gray);
		// The area-code row is wired here rather than by the binder; its clicks reach the
		// area_code_layout case in onClick.
		areaCodeLayout.setOnClickListener(this);

		verifyCodeEt = (EditText) findViewById(R.id.verifi_code);

		phoneNumberEt.addTextChangedListener(phoneTextWatcher);

	}

	@Override
	@OnClick({ R.id.code_button, R.id.ok_btn })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ok_btn:
			// Sends the phone field's current trimmed text, read again here rather than taken from
			// mobile.
			if(checkInput()){
				confirmCheckCode(phoneNumberEt.getText().toString().trim(), countryCode, verifyCodeEt.getText().toString().trim());
			}
			break;
		case R.id.area_code_layout:
			countrySelectIntent = new Intent(activityContext,SelectCountryActivity.class);
			startActivityForResult(countrySelectIntent, COUNTRY_REQUEST);
			break;
		case R.id.code_button:


			// This field keeps the number the code was requested for. ChangeBoundTellConfirmCallback
			// passes it on to the next screen.
			mobile = phoneNumberEt.getText().toString().trim();
			// An empty number shows a toast, resets the button and returns without a request.
			if(TextUtils.isEmpty(mobile)){
				ToastUtil.showLongToast(activityContext, getString(R.string.input_change_mobile_num));
				codeButton.reset();
				return;
			}
			sendCheckCodeRequest();

			break;
		}
	}

	private void sendCheckCodeRequest() {
		// The base URL is set from the application's SOAP URL before each client is built;
		// confirmCheckCode does the same.
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ChangeBoundTellCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("OperType", operType);
		params.put("Mobile", mobile);
		params.put("CountryCode", countryCode);

		soapClient.call("MobileIdentifyCode_Insert", "MobileIdentifyCode_Insert", params);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for COUNTRY_REQUEST with data is used; for example, countrycode 86
		// becomes +86. The country name is read but not kept.
		if (resultCode == RESULT_OK && requestCode == COUNTRY_REQUEST && data != null) {
			String code = data.getStringExtra("countrycode");
			data.getStringExtra("countryname");
			countryCode = "+" + code;
			areaCodeTv.setText(countryCode);
		}
	}

	/**
	 * Initialized with the instance, before onCreate, so it exists when initViews registers it.
	 */
	private TextWatcher phoneTextWatcher = new ChangeBoundTellTextWatcher(this);

	/**
	 * Checks the phone field before the code field and toasts for the first empty one; both are
	 * trimmed, so input of only spaces counts as empty.
	 */
	private boolean checkInput(){
		if(TextUtils.isEmpty(phoneNumberEt.getText().toString().trim())){
			ToastUtil.showLongToast(activityContext, getString(R.string.input_change_mobile_num));
			return false;
		}
		if(TextUtils.isEmpty(verifyCodeEt.getText().toString().trim())){
			ToastUtil.showLongToast(context, getString(R.string.input_message_checkcode));
			return false;
		}
		return true;
	}


	/**
	 * Sends the trimmed phone text and the typed code. The result is handled by
	 * ChangeBoundTellConfirmCallback.
	 */
	private void confirmCheckCode(String mobile, String countryCode, String checkCode){

		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ChangeBoundTellConfirmCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("OperType", operType);
		params.put("Mobile", mobile);
		params.put("CountryCode", countryCode);
		params.put("CheckCode", checkCode);

		soapClient.call("MobileIdentifyCode_CheckCodeConfirm", "MobileIdentifyCode_CheckCodeConfirm", params);
	}
}
