/*
 * Runs the phone top-up screen. The user enters a number and an amount, which can be typed, picked
 * from a grid, taken from a contact, or filled from an arrears SMS or clipboard text, and the
 * recharge button submits an order through SoapClient. On create it reads the seller, card mode
 * and discount from the intent, builds the views and sends the discount and wallet requests. Their
 * replies arrive in onRequestSuccess or onRequestFail and decrement pendingRequests before the
 * content appears. An SMS content observer and a clipboard listener both feed parseArrearageSms,
 * and an EventBus event of type 3 records the number in local history and clears the form.
 */
package com.fenreren.dstore.ui.credit;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.contact.SelectContactActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditHistory;
import com.fenreren.dstore.entity.MobileRechargeDiscountBean;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.RechargeOrder;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.WalletAmount;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.callback.RechargeCallback;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ContactUtils;
import com.fenreren.dstore.util.LogUtil;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.RechargeOrderPayment;
import com.fenreren.dstore.ui.credit.adapter.RechargeAmountAdapter;
import com.fenreren.dstore.widget.CreditHistoryPopup;
import com.fenreren.dstore.widget.recycleview.GridSpaceDecoration;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/** 充值话费 */
public class CreditAddActivity extends BaseActivity implements View.OnClickListener, RechargeCallback
{
	/**
	 * Filled by the generated ViewBinder when onCreate calls ButterKnife.bind, and set back to
	 * null by unbind.
	 */
	@Bind(R.id.toolbar)					Toolbar toolbar;
	@Bind(R.id.collapse_toolbar)		CollapsingToolbarLayout collapseToolbar;
	@Bind(R.id.recharge_btn)			Button rechargeBtn;

	/**
	 * Looked up by hand in initViews rather than bound, so these stay null until initViews runs.
	 */
	EditText moneyEdit;
	EditText phoneEdit;
	private TextView mainTitle;
	private ImageView mainImage;
	TextView errorTitle;
	private TextView itemNumView;
	private MultipleStatusView statusView;

	RechargeAmountAdapter amountAdapter;

	/**
	 * SMS provider URI, used both to register the observer and to query in readSmsBody.
	 */
	private Uri smsUri = Uri.parse("content://sms/");

	// 选择联系人
	ImageView selectContactButton = null;
	/**
	 * Matched in onActivityResult to read the "tel" extra returned by SelectContactActivity.
	 */
	private static final int REQUEST_CODE_SELECT_CONTACT = 100;
	/**
	 * Request code for READ_SMS, matched in onRequestPermissionsResult.
	 */
	private static final int REQUEST_CODE_SMS_PERMISSION = 4;

	Context activityContext = this;
	Dialog rechargeLoadingDialog = null;
	Dialog dialog;
	Dialog pendingDialog = null;

	/**
	 * Replaced from the SellerID extra in onCreate; it picks the logo and the grid's seller, and
	 * it is sent with the wallet and order requests.
	 */
	int sellerId = 1;
	boolean isCardCredit = false; // 是否是充值卡
	/**
	 * Valid value of the first wallet entry from the wallet reply; in card mode it is the grid
	 * filter used while the button is enabled.
	 */
	private String walletValue = "";
	private SmsObserver smsObserver;
	private ClipboardManager clipboardManager;
	/**
	 * A new random UUID is made for each submitRecharge call, and submitIntegralRecharge reuses it
	 * so both requests carry the same payment number.
	 */
	String payNo = "";
	private String mobileAmount = "";
	String title;
	RechargePayDialog rechargeTask;
	RechargeOrder.RechargeOrderItem rechargeOrderItem;
	RechargeIntegralOrder integralOrder;
	RechargeIntegralOrder.RechargeIntegralOrderItem integralOrderItem;
	/**
	 * Looks up the entered number for the current user in the LitePal CreditHistory table. A new
	 * number is saved with the seller and the contact name. An existing row is moved to the top by
	 * giving it an id one above the current maximum, so with a maximum of 7 the row becomes id 8.
	 * Afterwards both fields and the grid selection are cleared.
	 */
	final void recordCreditHistory() {
		String number = phoneEdit.getText().toString().trim();
		List<CreditHistory> histories = DataSupport.where("Phone = ? and userNeiMa = ?",
				String.valueOf(number), user.getUserNeiMa()).find(CreditHistory.class);
		//记录新充值号码
		if (histories.size() ==0){
			CreditHistory creditHistory = new CreditHistory();
			creditHistory.setPhone(number);
			creditHistory.setSellerID(sellerId);
			creditHistory.setUserNeiMa(user.getUserNeiMa());
			creditHistory.setPaytype(0);
			creditHistory.setName(ContactUtils.findContactName(CreditAddActivity.this, number));
			creditHistory.save();
		} else {
			//将已有记录更新为最新一条
			CreditHistory creditHistory = histories.get(0);
			int maxId = DataSupport.max(CreditHistory.class, "id", int.class);
			ContentValues values2 = new ContentValues();
			values2.put("id", maxId + 1);
			DataSupport.updateAll(CreditHistory.class, values2, "id = ?", String.valueOf(creditHistory.getId()));
		}
		phoneEdit.setText("");
		moneyEdit.setText("");
		amountAdapter.clearSelection();
	}
	/**
	 * Passed to SmsObserver, so provider changes are delivered on this handler's thread.
	 */
	private Handler handler = new CreditAddHandler(this);

	// 加载优惠
	private int pendingRequests = 1; // 待加载的数据数
	/**
	 * Percentage rate, 100 by default; only card mode reads it from the Discount extra, while
	 * phone mode gives the grid the rate from the discount reply instead.
	 */
	private double discount = 100.0; // 折扣

	private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener = new CreditAddClipboardListener(this);

	CreditHistoryPopup smsPopupWindow;
	/**
	 * True until the first window focus gain, so the history popup is built and shown only once.
	 */
	private boolean showPopupOnFocus = true;
	View anchorView;

	private View.OnFocusChangeListener focusChangeListener = new CreditAddFocusListener(this);

	/**
	 * Sends the discount request with no parameters; the activity is the callback, so the reply
	 * comes back to onRequestSuccess under the same action name.
	 */
	private void loadMobileRechargeDiscount() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(this);
		soapClient.call("SystemManage_SystemConfig_GetMobileRechargeDiscount",
				"SystemManage_SystemConfig_GetMobileRechargeDiscount", new HashMap<String, String>());
	}
	/**
	 * Without READ_SMS it only asks for the permission, and onRequestPermissionsResult then opens
	 * the composer. With the permission, the observer is registered before the "bill" message to
	 * 1889 is composed, so the reply can be read as soon as it arrives.
	 */
	private void sendBillSms() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED)
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_SMS },
					REQUEST_CODE_SMS_PERMISSION);
		else {
			registerSmsObserver();

			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:1889"));
			intent.putExtra("sms_body", "bill");
			startActivity(intent);
		}
	}
	/**
	 * Used when a load request fails: it switches to the error state, whose retry listener is set
	 * in initViews, and closes the history popup if it is open.
	 */
	private void hideStatusAndPopup() {
		statusView.showError();
		if (smsPopupWindow != null && smsPopupWindow.isShowing()) {
			smsPopupWindow.dismiss();
		}
	}

	private void registerSmsObserver() {
		getContentResolver().registerContentObserver(smsUri, true, smsObserver);
	}
	private void unregisterSmsObserver() {
		getContentResolver().unregisterContentObserver(smsObserver);
	}
	/**
	 * Must run after ButterKnife.bind because it uses the bound toolbar and collapsing layout; the
	 * title is shown without an up arrow, using the bold font named in resources both expanded and
	 * collapsed.
	 */
	private void initToolbar()	{
		StatusBarHelper.init(this);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
		}
		Typeface typeface= Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
		collapseToolbar.setExpandedTitleTypeface(typeface);
		collapseToolbar.setCollapsedTitleTypeface(typeface);
	}
	private void initViews() {
		statusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
		statusView.setOnRetryClickListener(new CreditAddRetryListener(this));
		selectContactButton = (ImageView) findViewById(R.id.credit_rechange_selected_contact);
		selectContactButton.setClickable(true);
		selectContactButton.setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.credit_phone_num);
		moneyEdit = (EditText) findViewById(R.id.credit_money_num);
		mainTitle = (TextView) findViewById(R.id.credit_main_title);
		mainTitle.setText(getString(R.string.recharge_add));
		mainImage = (ImageView) findViewById(R.id.credit_main_images);
		errorTitle = (TextView) findViewById(R.id.credit_error_title);

		itemNumView = (TextView) findViewById(R.id.credit_item_num);

		// Card mode gives the adapter the seller id and two columns; phone mode gives 0 and three
		// columns, the same counts used in onWindowFocusChanged.
		amountAdapter = new RechargeAmountAdapter(this, isCardCredit ? sellerId : 0);
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new GridLayoutManager(context, isCardCredit ? 2 : 3));
		recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
		GridSpaceDecoration gridItemDecoration = new GridSpaceDecoration(context);
		gridItemDecoration.setSpace(10);
		recyclerView.addItemDecoration(gridItemDecoration);
		recyclerView.setAdapter(amountAdapter);
		amountAdapter.setOnItemClickListener(new CreditAddItemClickListener(this));

		phoneEdit.addTextChangedListener(new CreditAddPhoneTextWatcher(this));

		moneyEdit.addTextChangedListener(new CreditAddAmountTextWatcher(this));

		moneyEdit.setOnFocusChangeListener(focusChangeListener);
		phoneEdit.setOnFocusChangeListener(focusChangeListener);

		// Card mode applies the intent's discount at once because loadData sends no discount
		// request for it.
		if (isCardCredit) { // 充值卡
			amountAdapter.setDiscountRate(discount);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEdit(v, event)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(event);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (data != null && requestCode == REQUEST_CODE_SELECT_CONTACT)
		{
			// 选择联系人
			String phone = data.getStringExtra("tel").replaceAll(" ", "");
			if (phone.length() > 8) {
				DialogUtils.showMessageDialog(context
						, getString(R.string.mobile_not_recharge)
						, getString(R.string.confirm));
			} else {
				phoneEdit.setText(phone);
				phoneEdit.setSelection(phone.length());
			}
		} else if (requestCode == 9) {
			user = UserStore.getUser(activityContext);
		}
	}

	@Override
	@OnClick({R.id.check_bill_btn, R.id.recharge_btn, R.id.layout_remind
			, R.id.layout_get_nice_number, R.id.layout_get_cost_and_remain})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.credit_rechange_selected_contact:// 联系人按钮
				Intent intent = new Intent(activityContext, SelectContactActivity.class);
				startActivityForResult(intent, REQUEST_CODE_SELECT_CONTACT);
				break;
			case R.id.recharge_btn:// 充值
				if(!CommonUtils.isLoggedIn(context)) return;
				String confirmMoney = moneyEdit.getText().toString().trim();
				initTopBar(confirmMoney);
				break;
			case R.id.check_bill_btn:// 查询账单
				sendBillSms();
				break;
			case R.id.layout_remind://账单提醒
				if(!CommonUtils.isLoggedIn(context)) return;
				startActivity(new Intent(context, CreditBillRemindActivity.class));
				break;
			case R.id.layout_get_nice_number:// 优惠靓号
				startActivity(new Intent(activityContext, Credit_BuyNumberActivity.class));
				break;
			case R.id.layout_get_cost_and_remain:// 话费余额
				startActivity(new Intent(context, CreditCheckBillAct.class));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_rechange);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		initToolbar();

		Intent intent = getIntent();
		// Missing extras give seller 1, phone mode and the default recharge title.
		sellerId = intent.getIntExtra("SellerID", 1);
		isCardCredit = intent.getBooleanExtra("isCardCredit", false);
		if (getIntent().getStringExtra("title") != null) {
			title = getIntent().getStringExtra("title");
		}else{
			title = getString(R.string.mobile_recharge);
		}
		collapseToolbar.setTitle(title);
		if (isCardCredit)
			discount = intent.getDoubleExtra("Discount", 100);
		rechargeLoadingDialog = DialogUtils.showLoadingDialog((Context) this);
		initViews();
		readIntentExtras();

		// Created here but registered only when a bill check starts.
		smsObserver = new SmsObserver(handler);

		if (!isCardCredit) { // 充值卡不填充数据
			// In phone mode, a user with saved credentials, country code +853 and a mobile
			// starting with 6 gets that mobile prefilled.
			if (CommonUtils.hasSavedCredentials(context) && "+853".equals(user.getCountryCode())
					&& user.getMobile().startsWith("6")) { // 填充默认联系人
				phoneEdit.setText(user.getMobile());
				phoneEdit.setSelection(user.getMobile().length());
			}
		}else {
			// Card mode hides the bill query, copy prompt, amount row and recharge button, leaving
			// only the grid.
			findViewById(R.id.check_bill_btn).setVisibility(View.GONE);  //充值卡隐藏
			findViewById(R.id.copy_msg_prompt_tv).setVisibility(View.GONE);
			findViewById(R.id.money_ll).setVisibility(View.GONE);
			rechargeBtn.setVisibility(View.GONE);
			findViewById(R.id.money_line).setVisibility(View.GONE);
		}

		loadData();
		// Starts disabled; in card mode this means an empty grid filter.
		updateRechargeButton(false);
		moneyEdit.setHint(isCardCredit ? R.string.credit_hint_select_cash : R.string.credit_hint_input_cash);

		// The clipboard is checked once now and again on each change through the listener, which
		// onDestroy removes.
		clipboardManager =(ClipboardManager) MyApplication.getInstance().getSystemService(CLIPBOARD_SERVICE);

		clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
		checkClipboard();
	}

	@Override
	protected void onDestroy() {
		// Undoes the registrations made in onCreate and sendBillSms and closes any open payment
		// dialog.
		EventBus.getDefault().unregister(this);
		if (rechargeTask != null)
			rechargeTask.dismissDialog();
		unregisterSmsObserver();
		clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
		super.onDestroy();
	}

	/**
	 * EventBus calls this on the main thread; type 3 records the history and clears the form, and
	 * other types are ignored.
	 */
	public void onEventMainThread(EventData<Integer> event) {
		int eventType = event.getType();
		if (eventType == 3) {
			recordCreditHistory();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_CODE_SMS_PERMISSION) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				registerSmsObserver();

			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:1889"));
			intent.putExtra("sms_body", "bill");
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@OnClick(R.id.rl_back)
	public void onViewClicked() {
		finish();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (!showPopupOnFocus || !hasFocus)
			return;
		anchorView = findViewById(R.id.creditadd_relative);
		amountAdapter.computeItemWidth(isCardCredit ? 2 : 3, findViewById(R.id.recycler_view).getWidth());

		smsPopupWindow = new CreditHistoryPopup(context, anchorView.getWidth(),  new CreditAddTextCallback(this),user.getUserNeiMa());
		smsPopupWindow.showAsDropDown(anchorView);
		showPopupOnFocus = false;
	}
	/**
	 * Creates a new payNo and sends the order insert with the user, seller, type 2 for card or 1
	 * for phone, the phone field's number and the device id. rechargeOrderItem must already be
	 * set, and an empty user type is sent as 23. The reply goes to CreditAddOrderCallback together
	 * with the amount.
	 */
	private void submitRecharge(final String value) {

		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new CreditAddOrderCallback(this, value));
		payNo = UUID.randomUUID().toString();
		HashMap<String, String> map = new HashMap<>();
		map.put("UserNeiMa", user.getUserNeiMa());
		map.put("Value", value);
		map.put("Mobile", user.getCountryCode() + user.getMobile());
		map.put("SellerID", String.valueOf(sellerId));
		map.put("RechargeType", isCardCredit ? "2" : "1"); // 充值类型(1:话费，2:充值卡)
		map.put("RechargeUserType", "".equals(rechargeOrderItem.getRechargeUserType()) ? "23" : rechargeOrderItem.getRechargeUserType());
		map.put("RechargeCountryCode", "+853");
		map.put("RechargeMobile", phoneEdit.getText().toString().trim());
		map.put("Operator", user.getUserName());
		map.put("OperUserID", user.getUserNeiMa());
		map.put("DeviceType", "1"); // 固定为1
		map.put("DeviceID", CommonUtils.getDeviceUuid(activityContext.getApplicationContext()));
		map.put("PayNo", payNo);
		soapClient.call("MobileRecharge_MobileRechargeOrder_Insert", "MobileRecharge_MobileRechargeOrder_Insert", map);
	}
	/**
	 * Runs on the handler whenever the SMS provider changes, parsing the newest recent message
	 * from 1889 when it has a body.
	 */
	class SmsObserver extends ContentObserver {
		public SmsObserver(Handler handler) {
			super(handler);
		}
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			String smsBody = readSmsBody();
			if (!TextUtils.isEmpty(smsBody))
				parseArrearageSms(smsBody);
		}
	}
	/**
	 * Takes a signed number after one of two markers: the amount-due marker, ending at a comma, or
	 * the balance marker, ending at the unit character. A negative value means arrears, so -45.5
	 * is rounded up to 46 and written to the amount field, but only when that field is empty. A
	 * non-negative value shows the no-arrears prompt. Once any number is found, the observer is
	 * removed.
	 */
	private void parseArrearageSms(String smsBody) {

		if (TextUtils.isEmpty(smsBody))
			return;
		String amountStr = "";
		if (smsBody.contains("應繳費用$")) {
			// split takes a regex, so the dollar sign must be escaped.
			String[] arr = smsBody.split("應繳費用\\$");
			if (arr.length > 1) {
				String[] arr2 = arr[1].split(",");
				if (arr2.length > 0 && StringChecks.isSignedNumber(arr2[0])) {
					amountStr = arr2[0];
				}
			}
		} else if (smsBody.contains("賬戶餘額為澳門幣")) {
			String[] arr = smsBody.split("賬戶餘額為澳門幣");
			if (arr.length > 1) {
				String[] arr2 = arr[1].split("元");
				if (arr2.length > 0 && StringChecks.isSignedNumber(arr2[0])) {
					amountStr = arr2[0];
				}
			}
		}
		if (!TextUtils.isEmpty(amountStr)) {
			// <0,表示欠费金额
			Double d = Double.valueOf(amountStr);
			if (d < 0) {
				String moneyValue = moneyEdit.getText().toString().trim();
				if (TextUtils.isEmpty(moneyValue))
				moneyEdit.setText(CommonUtils.formatDouble(Math.ceil(Math.abs(d))));
			} else {
				((TextView) findViewById(R.id.copy_msg_prompt_tv)).setText(R.string.no_arrearage_prompt);
			}
			unregisterSmsObserver();
		}
	}
	class BackClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}
	}
	/**
	 * Shows the top bar's skip button with an image instead of text and sends its clicks to
	 * onClick.
	 */
	private void setupSkipButton() {
		Button btnSkip = (Button) getWindow().getDecorView().findViewById(R.id.topbar_skip_btn);
		btnSkip.setVisibility(View.VISIBLE);
		btnSkip.setText("");
		btnSkip.setOnClickListener(this);
		btnSkip.setBackgroundDrawable(getResources().getDrawable(R.drawable.number_descrition));
	}
	/**
	 * Reads only the first item of the primary clip, so a copied bill message can prefill the
	 * amount as an SMS would.
	 */
	final void checkClipboard() {
		ClipData clipData = clipboardManager.getPrimaryClip();
		if (clipData != null) {
			ClipData.Item item = clipData.getItemAt(0);
			if (item != null && item.getText() != null) {
				parseArrearageSms(item.getText().toString());
			}
		}
	}
	/**
	 * Prefills phone and amount from the is_mobile and MobileAmount extras when they are
	 * non-empty, and shows the logo for seller ids 1 to 4; other ids leave the image unchanged.
	 */
	private void readIntentExtras() {
		if (getIntent() != null) {
			String phone = getIntent().getStringExtra("is_mobile");
			if (phone != null && !"".equalsIgnoreCase(phone)) {
				phoneEdit.setText(phone);
				phoneEdit.setSelection(phone.length());
			}
			mobileAmount = getIntent().getStringExtra("MobileAmount");
			if (mobileAmount != null && !"".equalsIgnoreCase(mobileAmount))
				moneyEdit.setText(mobileAmount);
			switch (sellerId) {
				case 1: mainImage.setImageResource(R.drawable.logo_telecom_cn); break;
				case 2: mainImage.setImageResource(R.drawable.logo_smartone); break;
				case 3: mainImage.setImageResource(R.drawable.logo_telecom_heji); break;
				case 4: mainImage.setImageResource(R.drawable.logo_telecom_macau); break;
			}
		}
	}

	/**
	 * Both modes expect one outstanding request; phone mode also asks for the discount, and both
	 * modes ask for the wallet.
	 */
	final void loadData() {
		if (isCardCredit) {
			pendingRequests = 1;
		} else {
			pendingRequests = 1;
			loadMobileRechargeDiscount();
		}
		loadWalletAmount();
	}

	/**
	 * Copies the tapped amount from the view's tag into the amount field, takes focus off the
	 * phone field and fires the amount field's click.
	 */
	public void creditSelectedMoney(View v) {
		moneyEdit.setText(String.valueOf(v.getTag()));
		phoneEdit.clearFocus();
		moneyEdit.performClick();
	}
	/**
	 * Queries only message bodies from 1889 received in the last ten minutes, newest first, and
	 * returns the first one. It returns null when the query throws, the cursor is null or there
	 * are no rows, and the finally block closes the cursor.
	 */
	private String readSmsBody() {
		ContentResolver contentResolver = getContentResolver();
		String[] col = new String[] { "body" }; // 取出字段
		String str = " address = '1889' " +
				"AND date > " + (System.currentTimeMillis() - 10 * 60 * 1000); // 条件必须是10分钟内1889的短信
		Cursor cursor = null;
		try {
			cursor = contentResolver.query(smsUri, col, str, null
					, "date desc");
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtil.debug("CreditAddActivity", "getSmsFromPhone:1");
		if (null == cursor) {
			LogUtil.debug("CreditAddActivity", "getSmsFromPhone:2");
			return null;
		}
		LogUtil.debug("CreditAddActivity", "getSmsFromPhone:3");
		try {
			if (cursor.moveToNext())
				return cursor.getString(cursor.getColumnIndex("body"));
			return null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Asks for the user's wallet for this seller with currency id 2; the reply is handled in
	 * onRequestSuccess.
	 */
	private void loadWalletAmount() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(this);
		HashMap<String, String> map = new HashMap<>();
		map.put("UserNeiMa", user.getUserNeiMa());
		map.put("SellerID", String.valueOf(sellerId));
		map.put("CurrencyID", "2");
		soapClient.call("MobileRecharge_UserWalletAmount_GetListByUserNeiMa",
				"MobileRecharge_UserWalletAmount_GetListByUserNeiMa", map);
	}
	/**
	 * Checks run before ordering: a login is required, an empty amount shows a toast, and amounts
	 * above 10000 are rejected, so 10000 passes while 10000.5 does not.
	 */
	public void initTopBar(String amount){
		if(!CommonUtils.isLoggedIn(activityContext))	return;
		if(TextUtils.isEmpty(amount)) {
			ToastUtil.showShortToast(activityContext, getString(R.string.consume_add_phone_hint));
		}else{
			if (Double.valueOf(amount) > 10000) {
				ToastUtil.showShortResToast(activityContext, R.string.credit_amount_not_10000);
				return;
			}
			submitRecharge(amount);
		}
	}

	/** 验证充值号码是否存在 */
	void checkMobileExists(final String amount, final boolean isSubmitMobile) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new CreditAddRechargeCallback(this, isSubmitMobile));
		HashMap<String, String> map = new HashMap<>();
		map.put("Mobile", amount);
		soapClient.call("MobileRecharge_UserMobile_IsExist", "MobileRecharge_UserMobile_IsExist", map);
	}

	@Override
	public void onRequestSuccess(String actionName, String result) {

		if (actionName.equals("SystemManage_SystemConfig_GetMobileRechargeDiscount")) {
			Type type = new AddDiscountTypeToken(this).getType();
			ResultObject<MobileRechargeDiscountBean> resultObject = new Gson().fromJson(result, type);
			if (resultObject.isFlagSuccess()){
				--pendingRequests;
				if (pendingRequests <= 0)
					statusView.showContent();
				amountAdapter.setDiscountRate(resultObject.getObject().getDiscount());
			} else {
				hideStatusAndPopup();
			}
		} else if (actionName.equals("MobileRecharge_UserWalletAmount_GetListByUserNeiMa")) {
			WalletAmount creditToUp = JsonParser.parseJson(result, WalletAmount.class);
			if (creditToUp.getFlag() != 1 || creditToUp.getObject().size()<=0){
				hideStatusAndPopup();
				ToastUtil.showShortToast(activityContext, creditToUp.getDecription());
				return;
			} else {
				--pendingRequests;
				if (pendingRequests <= 0)
					statusView.showContent();
			}
			// Only the first wallet entry is used; an empty valid value shows a confirm dialog and
			// stops.
			walletValue = creditToUp.getObject().get(0).getValidValue();
			if (TextUtils.isEmpty(walletValue)){
				DialogUtils.showConfirmDialog(activityContext, getString(R.string.credit_addcard_null));
				return;
			}
		}
	}

	/**
	 * Phone mode toggles the button and its text colour and filters the grid by "all" or ""; card
	 * mode has no button, so only the filter changes, using the wallet value while enabled.
	 */
	void updateRechargeButton(boolean isEnabled) {
		if (!isCardCredit){
			rechargeBtn.setEnabled(isEnabled);
			if (isEnabled)
				rechargeBtn.setTextColor(getResources().getColor(R.color.white));
			else
				rechargeBtn.setTextColor(getResources().getColor(R.color.text_gray));
			amountAdapter.applyFilter(isEnabled ? "all" : "");
		} else {
			amountAdapter.applyFilter(isEnabled ? walletValue : "");
		}
	}
	/**
	 * Builds the payment JSON from the chosen item, the pay password, rechargeOrderItem's
	 * subscription id and the payNo from submitRecharge, so it must follow that call. CryptoUtil
	 * turns the JSON into a content and key pair for the recharge action, and the reply goes to
	 * AddActivityRequestCallback.
	 */
	void submitIntegralRecharge(final String paypwd, final RechargeIntegralOrder.RechargeIntegralOrderItem item) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new AddActivityRequestCallback(this));
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("UserNeiMa", user.getUserNeiMa());
			jsonObject.put("VipCardID", item.getVipCardID());
			jsonObject.put("Price", item.getPrice());
			jsonObject.put("Operator", user.getUserNeiMa());
			jsonObject.put("DeviceType", "1"); // 固定为1
			jsonObject.put("DeviceID", CommonUtils.getDeviceUuid(activityContext));
			jsonObject.put("PayPassword", paypwd);
			jsonObject.put("Subscrbid", rechargeOrderItem.getSubscrbid());
			jsonObject.put("PayNo", payNo);
			jsonObject.put("ExchangeNo", item.getExchangeNo());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HashMap<String, String> map = new HashMap<>();
		String[] result = CryptoUtil.encryptToPair(jsonObject.toString());
		map.put("Content", result[0]);
		map.put("Key", result[1]);
		soapClient.call("MobileRecharge_Mobile_Recharge", "MobileRecharge_Mobile_Recharge", map);
	}

	@Override
	public void showOrderDetail(int position) {
		RechargeOrderPayment po = new RechargeOrderPayment(this);
		po.setOrderItem(integralOrder.getOrderItem(position));
		po.payByType(position);
	}

	@Override
	public void onRequestFail(String actionName, String errorMessage) {
		super.onFail(actionName, errorMessage);
		if (actionName.equals("SystemManage_SystemConfig_GetMobileRechargeDiscount")
				|| actionName.equals("MobileRecharge_UserWalletAmount_GetListByUserNeiMa"))
			hideStatusAndPopup();
	}

	// *************************** 判断是否点击输入框外，如果是则隐藏键盘 ****************************
    /** 判断点击位置是否在输入框之外 */
     public boolean isTouchOutsideEdit(View v, MotionEvent event) {
         if (v != null && v instanceof EditText) {
             int[] l = { 0, 0 };
             v.getLocationInWindow(l);
             int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v
                            .getWidth();
             return !(event.getX() > left && event.getX() < right
                           && event.getY() > top && event.getY() < bottom);
         }
         return false;
 }
}
