/*
 * Runs the second step of registration. It collects optional profile details (name, sex, birthday,
 * area, address, profession) and posts them, with encrypted credentials read from UserStore, to
 * the User_Insert SOAP method. onCreate binds views, starts and binds XXService, builds the
 * profession list and requests the area list. Login goes through loginWithAccount, which starts
 * TimeoutWatcher and the loading dialog. When onConnectionStatusChanged reports code 0, both are
 * stopped, and if the connection is authenticated the login settings are saved and MainActivity is
 * opened. sex, areaCode, the selected date fields and timeoutWatcher are state shared across these
 * callbacks.
 */
package com.fenreren.dstore.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.SellerAreaItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.service.ConnectionStatusCallback;
import com.fenreren.dstore.service.ServiceStateListener;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.stub.ProfessionPopup;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.AreaPopupWindow;
import com.fenreren.dstore.widget.OnAreaSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements the radio, list-item, area, connection-status and service-state callbacks itself, so
 * popups and the service report straight back to this instance.
 */
public class RegisterNewSecondActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, OnAreaSelectedListener, ConnectionStatusCallback, ServiceStateListener {

	@Bind(R.id.topbar_skip_btn)
	Button topbar_skip_btn;
	
	@Bind(R.id.login_name)
	EditText login_name;

	@Bind(R.id.register_RadioGroup)
	RadioGroup register_RadioGroup;

	@Bind(R.id.register_male_box)
	RadioButton register_male_box;
	@Bind(R.id.register_female_box)
	RadioButton register_female_box;

	@Bind(R.id.input_birthday)
	TextView input_birthday;

	@Bind(R.id.input_apartment)
	TextView input_apartment;

	@Bind(R.id.register_profession)
	TextView register_profession;

	@Bind(R.id.input_address)
	EditText input_address;

	@Bind(R.id.register_next_btn)
	Button register_next_btn;

	@Bind(R.id.register_profession_table)
	TableRow register_profession_table;

	/**
	 * No method here assigns it, and while it is null OnInput_apartment opens no popup.
	 */
	ArrayList<SellerAreaItem> areaItems;

	/**
	 * Created lazily by loginWithAccount and set back to null on success or in onDestroy, so the
	 * next login attempt after either gets a fresh watcher thread.
	 */
	TimeoutWatcher timeoutWatcher;

	/**
	 * Keeps the most recently opened popup so that onItemClick can dismiss it once a profession is
	 * picked.
	 */
	private ProfessionPopup professionPopup;
	public static final String ACTION_LOGIN = "com.way.action.LOGIN";

	private String[] professionNames;

	/**
	 * Holds one item per entry of R.array.professions, in array order, so popup positions index it
	 * directly.
	 */
	private ArrayList<CurrencySpeciesJsonItem> professionItems = new ArrayList<CurrencySpeciesJsonItem>();

	Context activityContext;
	private String countryCode = "";
	private String mobile = "";
	/**
	 * Set by onNameSelected and put in front of the area name shown in input_apartment. It stays
	 * empty if no name was selected first.
	 */
	private String areaCode = "";

	/**
	 * 1 means male and 0 means female, matching the radio buttons. It starts at 1 because
	 * initViews pre-checks the male box before the listener is attached.
	 */
	private int sex = 1;
	Dialog dateDialog;
	Dialog confirmDialog;

	/**
	 * These hold an earlier date pick. A year or day of zero means nothing was picked yet. The
	 * month is not tested because DatePicker months start at 0 for January.
	 */
	int selectedYear;
	int selectedMonth;
	int selectedDay = 0;

	DatePicker datePicker;
	XXService service;

	/**
	 * Zero is used both as the auto-login flag stored in UserStore and as the message code
	 * TimeoutWatcher sends to mHandler.
	 */
	private static final int DEFAULT_STATE = 0;
	/**
	 * Receives the DEFAULT_STATE messages that TimeoutWatcher posts from its background thread.
	 */
	private Handler mHandler = new TimeoutHandler(RegisterNewSecondActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_newsecond);
		// Binding must come before initViews, which uses the bound fields.
		ButterKnife.bind(this);
		// initViews sets activityContext, which loadAreaList then passes to ApiMethods, so this
		// order matters.
		initViews();
		initProfessions();
		loadAreaList();
	}

	/**
	 * Calls the Area_GetList SOAP method with an empty parameter map. The reply goes to
	 * AreaListCallback, which is given this activity.
	 */
	private void loadAreaList() {
		// Points ApiMethods at the application's SOAP URL before the call.
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new AreaListCallback(RegisterNewSecondActivity.this));
		HashMap<String, String> data = new HashMap<String, String>();
		soapClient.call("Area_GetList", "Area_GetList", data);
	}

	private void initViews() {
		setTopBarTitleRes(R.string.login_btn_register);
		activityContext = this;
		// The box is checked before the change listener is attached below, so onCheckedChanged
		// does not fire for it. sex already defaults to 1 to match.
		register_male_box.setChecked(true);
		topbar_skip_btn.setVisibility(View.VISIBLE);
		topbar_skip_btn.setText(getString(R.string.credit_help_exit));
		topbar_skip_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		topbar_skip_btn.setBackground(null);

		register_RadioGroup.setOnCheckedChangeListener(this);

		// Country code and mobile come from the register_share_* entries in UserStore. They feed
		// both the account string and the User_Insert payload.
		countryCode = UserStore.getStringRes(activityContext, R.string.register_share_Country);
		mobile = UserStore.getStringRes(activityContext, R.string.register_share_Moblie);

		// Both server keys are stored before XXService is started and bound, so preferences hold
		// this server value at that point.
		PreferenceUtils.put(activityContext, "server", MyApplication.serverIp);
		PreferenceUtils.put(activityContext, "account_customserver", MyApplication.serverIp);
		// Starting the service as well as binding it keeps it alive after unbindLoginService
		// unbinds in onDestroy.
		startService(new Intent(RegisterNewSecondActivity.this, XXService.class));
		bindLoginService();

	}

	private void bindLoginService() {
		Intent intent = new Intent(RegisterNewSecondActivity.this, XXService.class);
		intent.setAction(RegisterNewSecondActivity.ACTION_LOGIN);
		// BIND_AUTO_CREATE creates the service if needed. serviceConnection is a field
		// initializer, so it already exists by the time onCreate reaches this call.
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_DEBUG_UNBIND);
	}

	@OnClick(R.id.register_profession)
	public void OnRegister_profession(View v){
		// A new popup is built on each tap, sized to the table row's current width and reporting
		// item clicks to this activity.
		professionPopup = new ProfessionPopup(activityContext, register_profession_table.getWidth(), this, professionItems);
		professionPopup.showAsDropDown(register_profession_table);
	}

	@OnClick(R.id.input_birthday)
	public void OnInput_birthday(View v){
		showDatePicker(activityContext);
	}

	@OnClick(R.id.input_apartment)
	public void OnInput_apartment(View v){
		if (areaItems != null) {
			AreaPopupWindow areaPopupWindow = new AreaPopupWindow(activityContext, RegisterNewSecondActivity.this, areaItems);
			areaPopupWindow.showAsDropDown(v);
		}
	}

	@OnClick(R.id.register_next_btn)
	public void OnRegister_next_btn(View v){
		// validateInput returns true for every input, so each tap submits the full profile with
		// isSkipNotInfo false.
		if (validateInput()) {
			Logger.info("login_name.getText().toString().trim():" + login_name.getText().toString().trim());
			submitRegister(false);
		}
	}

	private void initProfessions() {
		professionNames = getResources().getStringArray(R.array.professions);
		// Wraps each profession name in an item through setMemo, keeping array order so list
		// positions line up.
		for (int i = 0; i < professionNames.length; i++) {
			CurrencySpeciesJsonItem item = new CurrencySpeciesJsonItem();
			item.setMemo(professionNames[i]);
			professionItems.add(item);
		}
	}

	private void gotoMainActivity() {
		// Copies the gesture password into Password, records mobile and country code, and empties
		// LoginPassword before switching screens.
		UserStore.putStringRes(activityContext, R.string.Password, UserStore.getStringRes(activityContext, R.string.Gesture_Password));
		UserStore.putStringRes(RegisterNewSecondActivity.this, R.string.Mobile, mobile);
		UserStore.putStringRes(RegisterNewSecondActivity.this, R.string.CountryCode, countryCode);
		Logger.info("Password:*** Mobile:" + mobile + " CountryCode:"
				+ countryCode + " CountryName:" + UserStore.getStringRes(activityContext, R.string.CountryName));
		UserStore.putStringRes(activityContext, R.string.LoginPassword, "");
		// Has the application close the other activities except MainActivity, then starts
		// MainActivity and shows the advertisement.
		MyApplication.getInstance().finishActivitiesExcept(MainActivity.class);
		startActivity(new Intent(activityContext, MainActivity.class));
		MyApplication.getInstance().showAdvertisement(true);
	}

	// 登录成功,保存自动登录数据
	private void saveLoginSettings() {
		UserStore.putIntRes(RegisterNewSecondActivity.this, R.string.Service_isAutoLogin, DEFAULT_STATE);
		// The account is "1-" + countryCode + "-" + mobile. For example, "44" and "7000" give
		// "1-44-7000", the same string ConfirmClickListener logs in with.
		PreferenceUtils.put(RegisterNewSecondActivity.this, "account", "1-" + countryCode + "-" + mobile);
		PreferenceUtils.put(RegisterNewSecondActivity.this, "password", UserStore.getStringRes(activityContext, R.string.Gesture_Password));
		PreferenceUtils.put(RegisterNewSecondActivity.this, "auto_start", true);
		PreferenceUtils.put(RegisterNewSecondActivity.this, "status_mode", "xa");
		PreferenceUtils.put(RegisterNewSecondActivity.this, "require_tls", false);
		PreferenceUtils.put(RegisterNewSecondActivity.this, "ringtone", false);
	}

	private void unbindLoginService() {
		// unbindService throws IllegalArgumentException when this connection is not bound. It is
		// caught and logged so that onDestroy carries on.
		try {
			unbindService(serviceConnection);
			Logger.info(GestureLoginAcitivity.class, "[SERVICE] Unbind");
		} catch (IllegalArgumentException e) {
			Logger.error(GestureLoginAcitivity.class, "Service wasn't bound!");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// position indexes professionItems directly. professionPopup is the one opened by the last
		// OnRegister_profession, which must have run before any item click arrives.
		register_profession.setText(professionItems.get(position).getMemo());
		professionPopup.dismiss();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only the two known buttons change sex, and any other id leaves it unchanged.
		switch (checkedId) {
		case R.id.register_male_box:
			sex = 1;
			break;
		case R.id.register_female_box:
			sex = 0;
			break;

		default:
			break;
		}

	}

	/**
	 * Uses the stored gesture password as both the saved Password and the login password. It then
	 * dismisses confirmDialog, which must already be set.
	 */
	public class ConfirmClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			UserStore.putStringRes(activityContext, R.string.Password, UserStore.getStringRes(activityContext, R.string.Gesture_Password));
			loginWithAccount("1-" + countryCode + "-" + mobile, UserStore.getStringRes(activityContext, R.string.Gesture_Password));
			confirmDialog.dismiss();
		}

	}

	@OnClick(R.id.topbar_skip_btn)
	public void  onTopbar_skip_btn(View v){
		// Skipping still registers the account, but sends Sex -1 and an empty Country instead of
		// the chosen values.
		submitRegister(true);
	}

	private boolean validateInput() {
		return true;
	}

	@Override
	public void onNameSelected(String parentCode) {
		// Stored for onAreaSelected, which puts it in front of the selected area name.
		this.areaCode = parentCode;
	}

	public void loginWithAccount(String account, String password) {
		// At most one watcher is kept, and it is started only when not already running, so
		// repeated taps do not spawn extra polling threads.
		if (timeoutWatcher == null) {
			timeoutWatcher = new TimeoutWatcher();
		}
		if (timeoutWatcher != null && !timeoutWatcher.running) {
			timeoutWatcher.start();
		}
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		// With no service bound yet, nothing is sent. The watcher and dialog have already started,
		// though, so the timeout message still arrives after 30 s.
		if (service != null) {
			// Any existing connection is dropped and the auto-login flag is reset to 0 before
			// logging in with the new account.
			service.doDisconnect();
			UserStore.putIntRes(activityContext, R.string.Service_isAutoLogin, DEFAULT_STATE);
			service.login(account, password);
		}
	}

	private void showDatePicker(final Context context) {
		// Dismissing the previous dialog ensures only one date dialog is on screen.
		if (dateDialog != null) {
			dateDialog.dismiss();
		}
		dateDialog = new Dialog(context, R.style.DialogStyle);
		// The dialog is not cancelable, so only the cancel and OK views close it.
		dateDialog.setCancelable(false);
		View view = View.inflate(context, R.layout.dialog_creditrecord, null);
		datePicker = (DatePicker) view.findViewById(R.id.date_picker);

		// Restores an earlier pick. For example, 1990, 0, 15 reopens the picker on 15 January
		// 1990.
		if (selectedYear != 0 && selectedDay != 0) {
			datePicker.updateDate(selectedYear, selectedMonth, selectedDay);
		}

		TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
		TextView tv_ok_date = (TextView) view.findViewById(R.id.tv_ok);
		datePicker.setSpinnersShown(true);
		tv_cancle.setOnClickListener(new DialogDismissListener(this));
		tv_ok_date.setOnClickListener(new BirthdayPickerConfirmListener(this));
		dateDialog.setContentView(view);
		Window dialogWindow = dateDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		// The dialog width is the display width minus 40 pixels, so 1080 gives 1040. context must
		// be an Activity for this cast to work.
		lp.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - 40;
		dialogWindow.setAttributes(lp);
		dateDialog.show();


	}

	@Override
	public void onAreaSelected(String parentCode, int position, String currentName) {
		// With areaCode "A1" and name "North" the field shows "A1 North". Without a prior
		// onNameSelected it shows " North", with a leading space.
		this.input_apartment.setText(this.areaCode + " " + currentName);
	}

	/**
	 * Created during field initialization, before onCreate binds the service with it.
	 */
	ServiceConnection serviceConnection = new RegisterServiceConnection(this);

	@Override
	public void onConnectionClosed() {
		// Acts only while a login is in progress, which the showing loading dialog signals. The
		// XMPP connection is disconnected only while the network is up.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			if (MyApplication.getInstance().isNetworkConnected()) {
				service.getXMPPConnection().disconnect();
			}
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onConnectionStatusChanged(int code, String message) {

		// Code 0 is treated as success, and other codes are ignored here.
		if (code == 0) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			// The watcher is stopped and dropped so a later loginWithAccount creates a fresh one.
			if (timeoutWatcher != null && timeoutWatcher.running) {
				timeoutWatcher.stop();
				timeoutWatcher = null;
			}
			Logger.debug("connectionStatusChanged  LoginActivity 登录成功");
			// Settings are saved and MainActivity opened only when the XMPP connection is also
			// authenticated.
			if (service.getXMPPConnection().isAuthenticated()) {
				saveLoginSettings();
				gotoMainActivity();
			}
		}
	}

	// Posts a timeout message to the handler once 30 seconds have passed since start()
	class TimeoutWatcher implements Runnable {
		/**
		 * Read by the loop on each pass. Once stop() clears it, the loop ends at its next check
		 * after the 10 ms sleep.
		 */
		public boolean running = false;
		private long lastActivityTime = 0;
		private Thread watchThread = null;

		public void start() {
			watchThread = new Thread(this);
			running = true;
			// The timestamp is taken before the thread starts, so idle time is measured from this
			// moment.
			lastActivityTime = System.currentTimeMillis();
			watchThread.start();
		}

		public void stop() {
			running = false;
			watchThread = null;
			lastActivityTime = 0;
		}

		@Override
		public void run() {
			while (running) {
				// The watcher counts as idle once more than 30000 ms have passed since start(). If
				// started at t=0, the first message goes out at about t=30010 ms.
				boolean isIdle = ((System.currentTimeMillis() - lastActivityTime) > 30 * 1000);

				if (isIdle) {
					// After the limit, a message is sent on every pass, about every 10 ms, until
					// running is cleared.
					mHandler.sendEmptyMessage(DEFAULT_STATE);
				}

				try {
					// An interrupt during the sleep is swallowed, and the loop continues while
					// running is true.
					Thread.sleep(10);
				} catch (Exception e) {
				}
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Callbacks are cleared before unbinding so the service stops reporting to this activity.
		if (service != null) {
			service.clearConnectionStatusCallback();
			service.clearLoginCallback();
		}
		unbindLoginService();
		// Stops the polling thread so it sends no timeout messages once the activity is gone.
		if (timeoutWatcher != null) {
			timeoutWatcher.stop();
			timeoutWatcher = null;
		}
		super.onDestroy();
	}

	/**
	 * true sends placeholder sex and country values, and false sends the chosen ones.
	 */
	private void submitRegister(boolean isSkipNotInfo) {
		String[] values = null;
		try {
			// The credentials go into a JSON object, which CryptoUtil.encryptToPair turns into two
			// strings: values[0] is sent as Content and values[1] as Key.
			JSONObject ret = new JSONObject();
			ret.put("CountryCode", countryCode);
			ret.put("Mobile", mobile);
			ret.put("Password", UserStore.getStringRes(activityContext, R.string.Gesture_Password));
			ret.put("SafePassword", "");
			ret.put("CertificateCode", "-1");
			values = CryptoUtil.encryptToPair(ret.toString());
		} catch (Exception e) {
			// If building or encrypting fails, the request is never sent.
			Logger.error(RegisterNewSecondActivity.class, "Failed to build register data: " + e);
			return;
		}

		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new RegisterSuccessCallback(RegisterNewSecondActivity.this));
		HashMap<String, String> data = new HashMap<String, String>();
		// 提交
		data.put("Content", values[0]);
		data.put("Key", values[1]);
		// UserType is fixed at 2. The certificate, email and security fields are sent as -1 or
		// empty.
		data.put("UserType", "2");
		data.put("NickName", "");
		if (!isSkipNotInfo) {
			data.put("Sex", String.valueOf(sex));
			data.put("Birthday", input_birthday.getText().toString());
			data.put("Name", login_name.getText().toString());
			data.put("Address", input_address.getText().toString());
			data.put("Industry", register_profession.getText().toString());
			data.put("Country", input_apartment.getText().toString());
		} else {
			data.put("Sex", "-1");
			data.put("Birthday", input_birthday.getText().toString());
			data.put("Name", login_name.getText().toString());
			data.put("Address", input_address.getText().toString());
			data.put("Industry", register_profession.getText().toString());
			data.put("Country", "");
		}
		data.put("CertificateType", "-1");
		data.put("CertificatePicture", "");
		data.put("Email", "");
		data.put("SecurityQuestion", "");
		data.put("SecurityAnswer", "");
		data.put("CheckCode", UserStore.getStringRes(activityContext, R.string.register_share_CheckCode));
		// The invitation value is stored as an int and sent as its decimal string.
		data.put("InvitationUserNeiMa", String.valueOf(UserStore.getIntRes(activityContext, R.string.register_share_invitation)));

		// The reply goes to RegisterSuccessCallback, which is given this activity.
		soapClient.call("User_Insert", "User_Insert", data);
	}
}
