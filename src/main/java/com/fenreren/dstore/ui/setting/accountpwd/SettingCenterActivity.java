/*
 * Shows the settings screen: an account security row, a cache row that displays and clears the
 * cache size, a contact menu and a logout button. The screen binds XXService through
 * serviceConnection on every resume and unbinds it on every pause. The stored user is re-read on
 * each resume so the later handlers see current data. The contact menu either dials the service
 * phone number or asks the server for an online service seller, and logout goes through a confirm
 * dialog.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.util.CacheManager;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.supertext.SuperTextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.umeng.analytics.MobclickAgent;

/***
 * 设置中心界面
 */
public class SettingCenterActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
	/**
	 * Captured by the field initializer and used as the context for binding, unbinding and
	 * starting activities.
	 */
	Context activityContext = this;

	@Bind(R.id.relative_account_security)
	SuperTextView relativeAccountSecurity;

	@Bind(R.id.clear_cache_layout)
	SuperTextView clearCacheLayout;

	@Bind(R.id.relative_contact_server)
	SuperTextView relativeContactServer;
    @Bind(R.id.setting_button_loginout)
    Button btnLoginOut;

	XXService xxService;
	/**
	 * One connection object serves every bind and unbind pair, which unbindService needs to match
	 * the earlier bind.
	 */
	ServiceConnection serviceConnection = new SettingCenterServiceConnection(this);

	private Dialog serverDialog;
	private ArrayList<String> serverMenuItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_center);
		ButterKnife.bind(this);

        topbarTitleTxt.setText(R.string.settings);

		relativeAccountSecurity.getLeftTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		relativeContactServer.getLeftTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		clearCacheLayout.getLeftTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

		updateCacheSize();
	}

	@Override
	public void onPause() {
		// Unbinding before super and rebinding on resume keeps exactly one binding while the
		// screen is in front.
		unbindXXService();
		super.onPause();
	}

	@Override
	public void onResume() {
		bindXXService();
		// Refreshing on every resume means edits made on the account security screen are visible
		// once the user returns.
		refreshUserInfo();
		super.onResume();
	}

	final void refreshUserInfo() {
		user = UserStore.getUser(activityContext);
	}

	private void bindXXService() {
		Intent intent = new Intent(activityContext, XXService.class);
		// BIND_AUTO_CREATE starts the service if it is not running.
		activityContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	private void unbindXXService() {
		try {
			// unbindService throws IllegalArgumentException for a connection that is not bound,
			// for example when the bind failed, so the exception is caught.
			activityContext.unbindService(serviceConnection);
		} catch (IllegalArgumentException e) {
			// 服务未绑定时忽略
		}
	}

	@OnClick({ R.id.back_layout, R.id.relative_account_security, R.id.relative_contact_server, R.id.setting_button_loginout })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.back_layout:
			finish();
			break;

		case R.id.relative_account_security:
			MobclickAgentTool.onEvent(context,"Setting_AccountSecurity");

			startActivity(new Intent(activityContext, AccountSecurityActivity.class));
			break;

		case R.id.relative_contact_server:
			HashMap<String,String> param = new HashMap<>();
			// The analytics event carries type 1 as its only attribute.
			param.put("type", "1");
			MobclickAgent.onEvent(activityContext, "Shopping_Service_Waiter", param);

			// The menu is rebuilt on each tap in the order call, online, cancel.
			// ServerMenuClickListener matches on this text, not on position.
			serverMenuItems = new ArrayList<>();
			serverMenuItems.add(getString(R.string.call_server));
			serverMenuItems.add(getString(R.string.online_server_asck));
			serverMenuItems.add(getString(R.string.cancle));

			serverDialog = DialogUtils.showTelephoneDialog(this, new ServerMenuClickListener(), serverMenuItems);
			serverDialog.show();
			break;

        case R.id.setting_button_loginout:
            showLogoutDialog(view);
            break;

		default:
			// Do nothing
			break;
		}
	}

	public boolean isServiceConnected() {
		// This is false until xxService is non-null, and after that it depends on the service's
		// own connected state.
		return xxService != null && xxService.isConnected();
	}

	private void showLogoutDialog(View v) {
		user.getMobile();

		// The confirm dialog's cancel action is shown in the red text colour; confirming is
		// handled by SettingCenterLogoutConfirmListener.
		new ConfirmDialog().showView(context, getString(R.string.exit), getString(R.string.logout_current_account), new SettingCenterLogoutConfirmListener(this))
				.setCancelColor(R.color.text_red);
	}

	/**
	 * 到在綫客服查詢可用的客服
	 */
	private void loadServiceSeller() {
		// The user's NeiMa is passed to SellerChatCallback rather than sent, because this call
		// carries no parameters.
		String member_id = user.getUserNeiMa();

		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soap = new SoapClient(new SellerChatCallback(this, member_id));

		soap.call("ChatManage_Seller_GetServiceSeller","ChatManage_Seller_GetServiceSeller");
	}

	class ServerMenuClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String str_item = serverMenuItems.get(position);
			// Text is compared ignoring case, and anything that is neither cancel nor online falls
			// to the dial branch. Tapping the call_server row, for example, opens the dialer.
			if (str_item.equalsIgnoreCase(context.getString(R.string.cancle))) {
				serverDialog.dismiss();
			} else if (str_item.equalsIgnoreCase(context.getString(R.string.online_server_asck))) {
				Logger.debug("在綫客服質詢");
				serverDialog.dismiss();
				loadServiceSeller();
			} else {
				serverDialog.dismiss();
				// ACTION_DIAL only opens the dialer with the number filled in; the user still has
				// to place the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.server_phone_num)));
				context.startActivity(intent);
			}

		}

	}

	private void updateCacheSize() {
		try {
			String cacheSize = CacheManager.getCacheSize(context);
			clearCacheLayout.getRightTextView().setText(cacheSize);
		} catch (Exception e) {
			e.printStackTrace();
			// When reading the size fails, the row shows a fixed fallback text instead of a size.
			clearCacheLayout.getRightTextView().setText("unkonw");
		}
	}

	@OnClick(R.id.clear_cache_layout)
	public void clearCache(View v) {
		CacheManager.clearAllCache(context);
		// The size is read again after clearing so the row shows what is left in the cache.
		updateCacheSize();
	}
}
