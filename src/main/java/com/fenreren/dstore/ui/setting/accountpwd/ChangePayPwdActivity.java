/*
 * Changes the payment password from the old one plus the new one typed twice, and can also send a
 * by-message update request. checkInput validates and caches the three trimmed fields, so it must
 * run before submitPwdUpdate reads them. The update is sent as JSON with the user id, encrypted by
 * CryptoUtil into a Content and Key pair, and answered through PayPwdResponseCallback. The user
 * and its UserNeiMa are read once in onCreate and reused by both requests.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.DestoreEditText;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePayPwdActivity extends BaseActivity{
	@Bind(R.id.topbar_title_txt)
	TextView topbarTitleTxt;
	private DestoreEditText oldPwdEt;
	private DestoreEditText newPwdEt;
	private DestoreEditText confirmPwdEt;
	
	private ImageButton cleanOldBtn;
	private ImageButton cleanNewBtn;
	private ImageButton cleanConfirmBtn;
	private TextView forgetPwdTv;
	
	private String oldPwd;
	private String newPwd;
	private String confirmPwd;
	Context activityContext;
	Dialog pwdUpdateLoadingDialog;

	@OnClick(R.id.back_layout)
	public void onViewClicked() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_change_pay_pwd);
		ButterKnife.bind(this);
		activityContext = this;
		pwdUpdateLoadingDialog = DialogUtils.showLoadingDialog(this);
		// Read before initViews and initListeners; both requests reuse this user and its
		// UserNeiMa.
		userAtCreate = UserStore.getUser(activityContext);
		userNeiMa = userAtCreate.getUserNeiMa();
		initViews();
		topbarTitleTxt.setText(R.string.change_pay_pwd);
		initListeners();
	}
	private void initViews() {
		oldPwdEt = (DestoreEditText) findViewById(R.id.et_old_password);
		newPwdEt = (DestoreEditText) findViewById(R.id.et_new_password);
		confirmPwdEt = (DestoreEditText) findViewById(R.id.et_new_password2);
		cleanOldBtn = (ImageButton) findViewById(R.id.clean_oldpassword);
		cleanNewBtn = (ImageButton) findViewById(R.id.clean_newpassword);
		cleanConfirmBtn = (ImageButton) findViewById(R.id.clean_newpassword2);
		forgetPwdTv = (TextView) findViewById(R.id.text_forget_password);
	}
	private void initListeners() {
		// Pairs each DestoreEditText with its clear button.
		oldPwdEt.setCleanInput(cleanOldBtn);
		newPwdEt.setCleanInput(cleanNewBtn);
		confirmPwdEt.setCleanInput(cleanConfirmBtn);
		forgetPwdTv.setOnClickListener(new PayPwdOnClickListener(this));
	}
	User userAtCreate;
	private String userNeiMa;
	
	/**
	 * Public with one View parameter, the form a layout onClick attribute needs. confirmPwd is
	 * sent as the new password, which checkInput has already made equal to newPwd.
	 */
	public void changePayPwdOkBtn(View view){
		if (checkInput()) {
			submitPwdUpdate(oldPwd, confirmPwd);
		}
	}
	
	/**
	 * Sends only the user id as a plain parameter and routes the reply to PayPwdResultCallback.
	 */
	final void requestUpdatePwdBySms(){
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new PayPwdResultCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", userAtCreate.getUserNeiMa());
		soapClient.call("User_UpdateSafePasswordBySendMessage", "User_UpdateSafePasswordBySendMessage", params);
	}
	/**
	 * Fields are checked in the order old, new, confirm, then network; the first failure shows a
	 * toast and returns false. Trimming means "  12345 " has length 5 and fails the six-character
	 * minimum. For example, old 123456 and new 123456 stop at the same-password check.
	 */
	private boolean checkInput() {
		
		oldPwd = oldPwdEt.getText().toString().trim();
		newPwd = newPwdEt.getText().toString().trim();
		confirmPwd = confirmPwdEt.getText().toString().trim();
		
		if (oldPwd.length() == 0){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.old_pay_pwd_hint));
			return false;
		}				
		else if(oldPwd.length() < 6){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pm_old_lessthan6));
			return false;
		}
		if (newPwd.length() == 0){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pls_input_new_pay_pwd1_hint));
			return false;
		}
			
		else if (newPwd.length() < 6){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pm_new_lessthan6));
			return false;
		}
		else if(oldPwd.equals(newPwd)){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pm_oldnew_same));
			return false;
		}
		if (confirmPwd.length() == 0){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.new_pay_pwd2_hint));
			return false;
		}
		else if (confirmPwd.length() < 6){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pm_new2_lessthan6));
			return false;
		}
		else if (!confirmPwd.equals(newPwd)){
			ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pm_new_discordant));
			return false;
		}
			// Network is checked last, so field errors are reported even when offline.
			MyApplication application = (MyApplication) getApplication();
			if(!application.isNetworkConnected()){
				application.showNetworkError(this);
				return false;
			}
			return true;
	
			
	}
	
	/*
	 * 修改支付密码
	 */
	private void submitPwdUpdate(String oldPwdParam,String confirmPwdParam) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new PayPwdResponseCallback(this));
		HashMap<String, String> params = buildParams();
		// A null from buildParams ends the request quietly, with no toast or loading dialog.
		if(params == null){
			return;
		}
		soapClient.call("User_UpdateSafePasswordByOldSafePassword", "User_UpdateSafePasswordByOldSafePassword", params);
	}

	/**
	 * Packs UserNeiMa and the old and new passwords into one JSON string and encrypts it; the
	 * pair's first element becomes Content and the second becomes Key. A null pair or a
	 * JSONException returns null.
	 */
	private HashMap<String, String> buildParams() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("UserNeiMa", userNeiMa);
			jsonObject.put("OldSafePassword", oldPwd);
			jsonObject.put("SafePassword", confirmPwd);

			String[] contents = CryptoUtil.encryptToPair(jsonObject.toString());
			if (contents == null) {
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
