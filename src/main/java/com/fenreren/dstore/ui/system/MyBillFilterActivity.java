/*
 * Lets the user pick bill filters and returns them to the calling screen as a result. onCreate
 * binds the views, sends a SOAP request for operation types whose reply goes to
 * MyBillFilterDataCallback, and then wires the click handlers. User-type and VIP-card choices come
 * from dropdown popups built over userTypeList and vipCardList. Dates come from DatePickDialog
 * listeners. The OK button rejects a start after the end; otherwise it returns StartTime, EndTime,
 * mCurrencyID and OperType with result code 2 and finishes.
 */
package com.fenreren.dstore.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ClassficationOperTypeInfo;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.ProfessionPopup;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.dialog.DatePickDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBillFilterActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Option lists for the popups. initViews creates them empty, and each popup is built from
	 * whatever the list holds when its row is tapped.
	 */
	List<ClassficationOperTypeInfo> operTypeList;
	List<CurrencySpeciesJsonItem> userTypeList;
	List<CurrencySpeciesJsonItem> vipCardList;
	private ProfessionPopup userTypePopup;
	private ProfessionPopup vipCardPopup;
	private RelativeLayout userTypeLayout;
	private RelativeLayout vipCardLayout;
	private TextView userTypeText;
	private Button okButton;
	
	TextView timeFromText;
	TextView timeToText;

	private StringBuffer stringBuffer;
	private DatePicker datePicker;
	private Dialog dialog;
	private TextView mobileNumberText;
	
	Context context = this;
	private int timeCompareFrom;
	private int timeCompareTo = 0;
	/**
	 * When no card or type is picked, OK returns these "-1" defaults, the same values
	 * MyBillSystemActivity starts with.
	 */
	private String vipCardId ="-1";
	private String startTime ="";
	private String endTime ="";
	private String operType="-1";
	
	@Bind(R.id.topbar_title_txt) TextView topbarTitle;
	@Bind(R.id.back_layout) LinearLayout backLayout;
	/**
	 * Going back finishes without setting a result, so MyBillSystemActivity gets no result code 2
	 * and keeps its current filter.
	 */
	@OnClick(R.id.back_layout) public void onViewClicked() {finish();}
	
	
	
	
	/**
	 * Handles a tap in the VIP-card popup: it closes the popup, stores the tapped card's currency
	 * ID as the filter value and shows the card's memo in the mobile-number text. The position
	 * indexes vipCardList, so the popup must list the cards in that list's order.
	 */
	private class VipCardClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			vipCardPopup.dismiss();
			vipCardId = String.valueOf(vipCardList.get(position).getCurrencyID());
			mobileNumberText.setText(vipCardList.get(position).getMemo());

		}

	}
	
	/**
	 * Handles a tap in the user-type popup: it closes the popup and takes operType from the tapped
	 * item's currency ID in userTypeList. The item's memo goes into the user-type label.
	 */
	private class UserTypeClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			userTypePopup.dismiss();
			operType = String.valueOf(userTypeList.get(position).getCurrencyID());
			userTypeText.setText(userTypeList.get(position).getMemo());

		}

	}
	
	/**
	 * Shows the loading dialog and requests operation types. The API base URL is set to the app's
	 * SOAP URL before the client is created, and the reply goes to MyBillFilterDataCallback.
	 */
	private void loadOperTypes() {
		loadingDialog.show();
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new MyBillFilterDataCallback(this));
		soapClient.call("MyWallet_OperType_GetInfo", "MyWallet_OperType_GetInfo");
	}
	
	/**
	 * Requests the current user's VIP cards, keyed by UserNeiMa, and sends the reply to
	 * VipCardListCallback. Unlike loadOperTypes, it does not show the loading dialog.
	 */
	final void loadVipCards() {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new VipCardListCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", user.getUserNeiMa());
		soapClient.call("MyWallet_VipCard_GetInfo", "MyWallet_VipCard_GetInfo", params);
	}

	/**
	 * Creates the three empty option lists, finds the filter rows and texts, and routes all of
	 * their clicks to onClick.
	 */
	private void initViews() {
		operTypeList = new ArrayList<ClassficationOperTypeInfo>();
		userTypeList = new ArrayList<CurrencySpeciesJsonItem>();
		vipCardList = new ArrayList<CurrencySpeciesJsonItem>();
		vipCardLayout = (RelativeLayout) findViewById(R.id.consume_filter_vipcard_type);
		userTypeLayout = (RelativeLayout) findViewById(R.id.consume_filter_user_type_rl);
		timeFromText = (TextView) findViewById(R.id.consume_filter_time_from);
		timeToText = (TextView) findViewById(R.id.consume_filter_time_to);
		mobileNumberText = (TextView) findViewById(R.id.input_moblile_number);
		userTypeText = (TextView) findViewById(R.id.consume_filter_user_type_tv);
		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		vipCardLayout.setOnClickListener(this);
		userTypeLayout.setOnClickListener(this);
		timeFromText.setOnClickListener(this);
		timeToText.setOnClickListener(this);

	}

	@Override
	public void onClick(View v){
		switch (v.getId()) {
		
			case R.id.consume_filter_time_to:
				DatePickDialog dialog1 = new DatePickDialog(MyBillFilterActivity.this);
				//获取选定的时间
				dialog1.setListener(new MyBillFilterTimeToTextSetter(this));
				dialog1.show();
				break;
			case R.id.consume_filter_time_from:
				DatePickDialog dialog = new DatePickDialog(MyBillFilterActivity.this);
				//获取选定的时间
				dialog.setListener(new MyBillFilterTimeFromTextSetter(this));
				dialog.show();
				break;
			case R.id.btn_ok:
				// The order check runs only when both values are non-zero. For example, from 5 and
				// to 3 gives 5 - 3 = 2 > 0, so the toast shows and the screen stays open.
				if (timeCompareFrom != 0 && timeCompareTo != 0 && (timeCompareFrom-timeCompareTo > 0)) {
					ToastUtil.showToast(context, getString(R.string.time_to_compare),
							Toast.LENGTH_SHORT);//开始时间大于结束时间
				}else {
					// The dates sent back are the trimmed text of the two date views. The receiver
					// appends the time of day.
					startTime = timeFromText.getText().toString().trim();
					endTime = timeToText.getText().toString().trim();					
					Intent mintent = new Intent(context,MyBillSystemActivity.class);
					mintent.putExtra("StartTime", startTime);
					mintent.putExtra("EndTime", endTime);
					mintent.putExtra("mCurrencyID", vipCardId);
					mintent.putExtra("OperType", operType);
					// MyBillSystemActivity applies the filter only when it gets result code 2.
					setResult(2,mintent);
					finish();
				}
				break;
			case R.id.consume_filter_user_type_rl:
				 // Each tap builds a new popup that matches the row's current width.
				 userTypePopup = new ProfessionPopup(context, userTypeLayout.getWidth(), new UserTypeClickListener(), userTypeList, R.color.theme_gay);
                userTypePopup.showAsDropDown(userTypeLayout);
                break;
			case R.id.consume_filter_vipcard_type:
				vipCardPopup = new ProfessionPopup(context, vipCardLayout.getWidth(), 
						new VipCardClickListener(), vipCardList, R.color.theme_gay);
				vipCardPopup.showAsDropDown(vipCardLayout);
				break;

			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_mybillfilter);
		// ButterKnife.bind must run before topbarTitle is used, because it sets that field.
		ButterKnife.bind(this);
		topbarTitle.setText(R.string.consume_filter);
		loadOperTypes();
		initViews();
	}
}
