/*
 * Shows a three-row shopping menu. Row 0 opens the order tabs, row 1 opens address management, and
 * row 2 opens a service dialog with call, online chat and cancel. Visits and the service choice
 * are logged as analytics events. Online chat starts a seller query over SOAP, and the call option
 * opens the phone dialer.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ShoppingOrderAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * 购物模块的我的账单界面
 * 
 */
public class ShoppingOrderActivity extends BaseActivity {

	Context activityContext = this;
	@Bind(R.id.shopping_order)
	ListView shopping_order;
	/**
	 * Rebuilt each time row 2 is tapped. OrderMenuClickListener reads it by position, so its order
	 * must match the dialog rows.
	 */
	ArrayList<String> itemLabels;

	private Context dialogContext = this;
	private Dialog menuDialog;

	private void queryServiceSeller() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance()
				.getSoapUrl());
		// The request has no parameters, and its result goes to ShoppingOrderSellerChatCallback.
		SoapClient call = new SoapClient(new ShoppingOrderSellerChatCallback(
				this));

		call.call("ChatManage_Seller_GetServiceSeller",
				"ChatManage_Seller_GetServiceSeller");

	}

	private void logMyBillVisit() {
		// 我的账单
		HashMap<String, String> visitParams = new HashMap<String, String>();
		visitParams.put("type", "1");
		MobclickAgent.onEvent(activityContext, "Shopping_MyBill", visitParams);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shopping_order);
		// Must run before shopping_order is used, because the field stays null until binding.
		ButterKnife.bind(this);
		setTopBarTitleRes(R.string.shopping_my_order);
		shopping_order.setAdapter(new ShoppingOrderAdapter(activityContext));

		logMyBillVisit();
	}

	@OnItemClick(R.id.shopping_order)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions other than 0, 1 and 2 do nothing.
		switch (position) {
		case 0:
			startActivity(new Intent(activityContext,
					ShoppingMainBillActivity.class));
			break;
		case 1:
			startActivity(new Intent(activityContext,
					ShoppingAddressManagerActivity.class));
			break;
		case 2:
			HashMap<String, String> visitParams = new HashMap<String, String>();
			visitParams.put("type", "1");
			MobclickAgent.onEvent(activityContext, "Shopping_Service_Waiter", visitParams);
			itemLabels = new ArrayList<>();
			itemLabels.add(getString(R.string.call_server));
			itemLabels.add(getString(R.string.online_server_asck));
			itemLabels.add(getString(R.string.cancle));
			menuDialog = DialogUtils.showTelephoneDialog(this,
					new OrderMenuClickListener(), itemLabels);
			menuDialog.show();
			break;
		}

	}

	class OrderMenuClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// The action depends on matching label text against resource strings, ignoring case.
			// Any label that matches neither cancel nor online chat falls through to dialing.
			String itemlabel = itemLabels.get(position);

			// 如果是取消的话，直接关闭窗口
			if (itemlabel
					.equalsIgnoreCase(dialogContext.getString(R.string.cancle))) {
				menuDialog.dismiss();
			} else if (itemlabel
					.equalsIgnoreCase(dialogContext
							.getString(R.string.online_server_asck))) {
				Logger.debug("在綫客服質詢");
				menuDialog.dismiss();
				queryServiceSeller();
			} else {
				menuDialog.dismiss();
				// ACTION_DIAL opens the dialer with the service number filled in but does not
				// place the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ getString(R.string.server_phone_num)));
				dialogContext.startActivity(intent);
			}
		}

	}
}
