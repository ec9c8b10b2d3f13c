/*
 * Shows the new number passed by ChangeBoundTellConfirmCallback and offers two ways forward.
 * Tapping the payment-password row opens a dialog whose button reads the typed password. It then
 * sends the user id, country code, new number and password, encrypted by CryptoUtil into a Content
 * and Key pair, to User_UpdateMobileBySafePassword with UpdateMobileCallback. The customer-service
 * row opens the dialer with the support number.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUserActivity extends BaseActivity implements View.OnClickListener{

	private TextView checkUserTellTv;
	private RelativeLayout payPwdLayout;
	private RelativeLayout customerServiceLayout;

	Intent intent;

	String countryCode;
	/**
	 * The empty default lasts only until initData replaces it.
	 */
	String mobile = "";
	Context activityContext;
	Dialog unusedLoadingDialog;
	private User userAtCreate;
	private String userNeiMa;
	private String safePwd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_checkuser);
		activityContext = this;
		// Read once here; the user id is cached for buildParams.
		userAtCreate = UserStore.getUser(activityContext);
		userNeiMa = userAtCreate.getUserNeiMa();
		unusedLoadingDialog = DialogUtils.showLoadingDialog(this);
		setTopBarTitleRes(R.string.check_user_type);
		intent = getIntent();
		// initViews must run first because initData writes to checkUserTellTv.
		initViews();
		initData();

	}

	private void initViews() {
		checkUserTellTv = (TextView) findViewById(R.id.check_user_tell);
		payPwdLayout = (RelativeLayout) findViewById(R.id.pay_pwd_rl);
		customerServiceLayout = (RelativeLayout) findViewById(R.id.contact_customer_service_rl);
		payPwdLayout.setOnClickListener(this);
		customerServiceLayout.setOnClickListener(this);
	}

	private void initData() {
		// Filled by ChangeBoundTellConfirmCallback. Either extra may be null if the screen is started
		// without it.
		mobile = intent.getStringExtra("MOBILE_BOUND_NUM_STR");
		countryCode = intent.getStringExtra("CountryCode");
		checkUserTellTv.setText(mobile);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.pay_pwd_rl:

			// A new dialog is built on each tap and kept in payPwdDialog, which the button
			// listener reads to find its password field.
			payPwdDialog = DialogUtils.showPayPwdDialog(this, new PayPwdClickListener());
			payPwdDialog.show();
			break;
		case R.id.contact_customer_service_rl:
			// ACTION_DIAL only fills in the dialer; the user still places the call.
			Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"+getResources().getString(R.string.server_phone_num)));
			activityContext.startActivity(phoneIntent);
			break;
		}
	}

	private Dialog payPwdDialog;
	/**
	 * An inner class so it can read payPwdDialog and write safePwd; the password is taken
	 * untrimmed, unlike the fields on the other screens.
	 */
	private class PayPwdClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			EditText payPwdEt = (EditText) payPwdDialog.getWindow().getDecorView().findViewById(R.id.pay_pwd_et);
			safePwd = payPwdEt.getText().toString();

			updateMobile();
		}
	}
	/**
	 * A null from buildParams ends the call with no request or message.
	 */
	public void updateMobile(){
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient  = new SoapClient(new UpdateMobileCallback(this));
		HashMap<String, String> params = buildParams();
		if(params == null){
			return;
		}
		soapClient.call("User_UpdateMobileBySafePassword", "User_UpdateMobileBySafePassword", params);
	}

	/**
	 * UserNeiMa, CountryCode, Mobile and SafePassword go into one JSON string, and JSONObject.put
	 * leaves out any key whose value is null. The encrypted pair's first element is Content and
	 * the second is Key; a failure returns null.
	 */
	private HashMap<String, String> buildParams() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("UserNeiMa", userNeiMa);
			jsonObject.put("CountryCode", countryCode);
			jsonObject.put("Mobile", mobile);
			jsonObject.put("SafePassword", safePwd);
			
			String[] contents = CryptoUtil.encryptToPair(jsonObject.toString());
			if (contents == null){
				return null;
			}

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("Content", contents[0]);
			params.put("Key", contents[1]);

			return params;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

}
