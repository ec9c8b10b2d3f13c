/*
 * Shows the number passed in the starting intent, runs a 25-second resend countdown and submits
 * the typed code for confirmation. A java.util.Timer ticks each second on its own thread; each
 * tick lowers countdown while it is positive and posts a message. CountdownHandler applies that
 * message to repeatCodeTv on the main thread and cancels the timer once countdown is zero. The
 * resend row works only at zero, where it requests a new code with OperType 4 and restarts the
 * countdown. Confirmation uses OperType 3 and CheckUserCallback, and onDestroy cancels any running
 * timer.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ChangeBoundTellSendCodeActivity extends BaseActivity implements View.OnClickListener{

	String mobileNum;
	String countryCode;
	private TextView boundTelNumTv;
	private EditText checkCodeEt;
	private String checkCode;

	TextView repeatCodeTv;
	private LinearLayout resendLayout;

	/**
	 * Seconds left before a resend is allowed; 0 means allowed. It is changed on the timer thread
	 * and read on the main thread.
	 */
	int countdown = 0;
	Timer countdownTimer;
	private Intent intent;
	Dialog unusedLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_change_boundtell_sendcode);
		unusedLoadingDialog = DialogUtils.showLoadingDialog(this);
		activityContext = this;
		intent = getIntent();
		setTopBarTitleRes(R.string.change_bound_tell);
		initViews();
		// Runs after initViews because it writes to boundTelNumTv.
		loadPhoneData();

	}

	@Override
	protected void onDestroy() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}

	Context activityContext;
	private void loadPhoneData() {
		countryCode = intent.getStringExtra("CountryCode");
		mobileNum = intent.getStringExtra("MOBILE_BOUND_NUM_STR");

		boundTelNumTv.setText(mobileNum);
		// countdown starts at 0, so the first load always starts the timer. With delay 0 and
		// period 1000 ms, the first tick takes 25 to 24, and the 25th, about 24 s later, takes 1
		// to 0 and shows (0).
		if(countdown == 0){
			countdown = 25;
			countdownTimer = new Timer();
			countdownTimer.schedule(new CountdownTask(), 0, 1000);
		}
	}

	class CountdownTask extends TimerTask {
		@Override
		public void run() {
			Message countdownMessage = Message.obtain();
			countdownMessage.what = COUNTDOWN_MESSAGE;
			if (countdown > 0) {
				countdown--;
				countdownMessage.obj = getString(R.string.repeat_checkcode) + "(" + countdown + ")";
			} else {
				countdownMessage.obj = getString(R.string.repeat_checkcode);
			}
			countdownHandler.sendMessage(countdownMessage);
		}
	}

	public static final int COUNTDOWN_MESSAGE = 1201;
	/**
	 * Built during construction on the main thread, so its messages run there and may touch views.
	 */
	private Handler countdownHandler = new CountdownHandler(this);

	private void initViews() {

		resendLayout = (LinearLayout) findViewById(R.id.resend_ll);
		boundTelNumTv = (TextView) findViewById(R.id.new_bound_tel_num_tv);
		repeatCodeTv = (TextView) findViewById(R.id.checkcode_repeat_tv);
		checkCodeEt = (EditText) findViewById(R.id.check_code_et);
		resendLayout.setOnClickListener(this);
	}

	/**
	 * Public with one View parameter, the form a layout onClick attribute needs.
	 */
	public void sendCheckCodeOkBtn(View view){

		submitCheckCode();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.resend_ll:
			if(countdown == 0){
				requestCheckCode();
				// The old timer is cancelled first so that two tasks never lower the same
				// countdown.
				if (countdownTimer != null) {
					countdownTimer.cancel();
				}
				countdown = 25;
				countdownTimer = new Timer();
				countdownTimer.schedule(new CountdownTask(), 0, 1000);
			}
			break;
		}
	}

	private void requestCheckCode() {
		SoapClient soapClient = new SoapClient(new SendCodeCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		// Resends use OperType 4, while confirmation below uses 3.
		params.put("OperType", "4");
		params.put("Mobile", mobileNum);
		params.put("CountryCode", countryCode);

		soapClient.call("MobileIdentifyCode_Insert", "MobileIdentifyCode_Insert", params);
	}

	private void submitCheckCode(){
		checkCode = checkCodeEt.getText().toString().trim();
		confirmCheckCode(mobileNum, countryCode, checkCode);

	}
	void showTips(String msg){

		DialogUtils.showConfirmDialog(this, msg).show();
	}

	private void confirmCheckCode(String mobile, String countryCode, String checkCode){

		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new CheckUserCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("OperType", "3");
		params.put("Mobile", mobile);
		params.put("CountryCode", countryCode);
		params.put("CheckCode", checkCode);
		soapClient.call("MobileIdentifyCode_CheckCodeConfirm", "MobileIdentifyCode_CheckCodeConfirm", params);
	}
}
