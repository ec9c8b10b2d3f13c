/*
 * Shows the user's shopping orders in six tabs and runs the payment of a chosen order through SOAP
 * calls. initTabs fills two parallel lists, titles and fragments, and TabPagerAdapter serves pages
 * from them. Payment goes from submitPayment to queryVipCardInfo, whose RechargeOrderCallback gets
 * the price. showPayTypeDialog then needs integralOrder to be set, and payByIntegral sends the
 * encrypted payment request. Returning from a comment or payment screen refreshes the order lists.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.fragment.ShoppingOrderListFragment;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 我的订单主页面
 * 
 */
public class ShoppingMainBillActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Both codes are checked in onActivityResult. A comment result refreshes only when its extra
	 * is true; a pay result refreshes only on RESULT_OK.
	 */
	public static int REQUEST_CODE_COMMENT = 111;
	public static int REQUEST_CODE_PAY = 222;

	/**
	 * Goes up by one before each exchange-info request in queryExchangeInfo.
	 */
	int requestCount;
	Context activityContext = this;

	int currentIndex = 0;
	public final String TAG = ShoppingMainBillActivity.class.getSimpleName();

	/**
	 * Read by showPayTypeDialog, which takes its first item as the selection, so it must hold at
	 * least one item before that call.
	 */
	RechargeIntegralOrder integralOrder;
	private RechargeIntegralOrder.RechargeIntegralOrderItem selectedItem;
	RechargePayDialog payTypeDialog;

	// viewpage used attributes .
	private List<String> tabTitles = new ArrayList<String>();
	/**
	 * Kept in the same order as tabTitles, so index i is both the title and the fragment of tab i.
	 * instantiateItem puts back the instances the FragmentManager really attaches, so refresh
	 * calls reach live fragments.
	 */
	private List<ShoppingOrderListFragment> tabFragments = new ArrayList<ShoppingOrderListFragment>();

	/**
	 * 根据兑换码查询兑换信息
	 */
	void queryExchangeInfo(String exchangeCode) {
		// 当输入为空的時候
		if (null == exchangeCode || exchangeCode.trim().isEmpty()) {
			// A null, empty or whitespace-only code shows a toast and sends no request.
			ToastUtil.showShortResToast(activityContext, R.string.credit_order_not_null);
			return;
		}

		// The base URL is set again before each SoapClient is built, as in the other request
		// methods here.
		ApiMethods.setApiBaseUrl(this, MyApplication.getInstance()
				.getSoapUrl());
		SoapClient call = new SoapClient(
				new ShoppingMainBillExchangeStatusCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();

		// input params.
		params.put("ExchangeNo", exchangeCode);

		requestCount++;
		call.call("MyWallet_UserAmountExchange_GetInfoByExchangeNo",
				"MyWallet_UserAmountExchange_GetInfoByExchangeNo",
				params);

	}

	/**
	 * 积分兑换是否订单确认
	 */
	void confirmQueryOrder(String exchangNo) {
		// Only the OK button gets a listener here, and it carries the dialog and the exchange
		// number so the dialog can act on that order.
		Dialog dialog = DialogUtils.showMessageWithButtonsDialog(this,
				getString(R.string.credit_query_order_dlg_msg),
				getString(R.string.yes), getString(R.string.no));
		View okBtn = dialog.findViewById(R.id.dialog_ok_btn);
		okBtn.setOnClickListener(new ShoppingMainBillDialogClickListener(this,
				dialog, exchangNo));
	}

	/**
	 * Titles and fragments are added in the same order. For example, the first tab, titled by
	 * R.string.allmsg, gets newInstance(-1), and the second gets newInstance(1).
	 */
	private void initTabs() {
		// titles.
		tabTitles.add(context.getString(R.string.allmsg));
		tabTitles.add(context.getString(R.string.mybill_obligation));
		tabTitles.add(context.getString(R.string.shopping_waitingsend));
		tabTitles.add(context.getString(R.string.shopping_waitingreceive));
		tabTitles.add(context.getString(R.string.shopping_Fragment_waitconmment));
		tabTitles.add(context.getString(R.string.refund));

		// fragments.
		tabFragments.add(ShoppingOrderListFragment.newInstance(-1));
		tabFragments.add(ShoppingOrderListFragment.newInstance(1));
		tabFragments.add(ShoppingOrderListFragment.newInstance(2));
		tabFragments.add(ShoppingOrderListFragment.newInstance(3));
		tabFragments.add(ShoppingOrderListFragment.newInstance(4));
		tabFragments.add(ShoppingOrderListFragment.newInstance(5));

		// binding fragment pages to viewpage.
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		// getCount comes from tabTitles, so the pager has six pages, matching the six fragments.
		pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
		PagerSlidingTabStrip indicator = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
		indicator.setTextColor(getResources().getColor(R.color.font_black));
		indicator.setTextSize((int) (getResources()
				.getDimension(R.dimen.text_size_middle)));
		// The strip is bound after the adapter is set. The page-change listener goes on the strip,
		// not directly on the pager.
		indicator.setViewPager(pager);
		indicator.setOnPageChangeListener(new SearchBackClickListener(this));

	}

	/**
	 * Refreshes only the fragments at index 0 and 1 and leaves the other four tabs as they are.
	 */
	public void refreshTopPages(int index) {
		ShoppingOrderListFragment allFragment = tabFragments
				.get(0);
		ShoppingOrderListFragment waitPayFragment = tabFragments
				.get(1);

		allFragment.onRefresh();
		waitPayFragment.onRefresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The comment branch needs non-null data with the extra set to true, whatever the
		// resultCode. The pay branch needs RESULT_OK.
		super.onActivityResult(requestCode, resultCode, data);
		// 当评论成功之后，将刷新订单
		if (requestCode == REQUEST_CODE_COMMENT && null != data
				&& data.getBooleanExtra("COMMENT_SECCESS_RESULT", false)) {
			// 刷新所有订单
			refreshAllFragments();
		} else if (requestCode == REQUEST_CODE_PAY
				&& resultCode == Activity.RESULT_OK) {
			// 刷新所有订单
			refreshAllFragments();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_mainbill);
		setTopBarTitleRes(R.string.shopping_all_order);
		// Runs after setContentView, because initTabs looks up the pager and tab strip in that
		// layout.
		initTabs();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void refreshAllFragments() {
		// Uses list entries that instantiateItem has kept current, so every attached tab reloads.
		for (ShoppingOrderListFragment fragment : tabFragments) {
			fragment.onRefresh();
		}

	}

	/**
	 * 提交支付时的actiion
	 * 
	 * @param order
	 * @param bill_price
	 */
	public void submitPayment(GetListByPageChirdJson order, double bill_price) {
		// The order's serial number is sent as the ExchangeNo of the VIP card query.
		queryVipCardInfo(order.getOrder_sn(), bill_price);
	}

	/**
	 * 根据兑换码查询会员卡信息
	 */
	private void queryVipCardInfo(String exchangeCode, Double price) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance()
				.getSoapUrl());
		// The price goes both to the callback and into the request's Value field.
		SoapClient call = new SoapClient(new RechargeOrderCallback(this, price));
		HashMap<String, String> params = new HashMap<String, String>();

		// input params.
		params.put("Value", CommonUtils.trimTrailingZeros(String.valueOf(price)));
		params.put("UserNeiMa",
				UserStore.getStringRes(activityContext, R.string.UserNeiMa));
		params.put("ExchangeNo", exchangeCode);

		call.call("VipCardManage_VipCard_GetInfoWithShoppingVII",
				"VipCardManage_VipCard_GetInfoWithShoppingVII", params);
	}

	/**
	 * 显示充值支付方式对话框
	 * 
	 */
	void showPayTypeDialog(Double price) {
		// Always selects the first item. An empty list throws IndexOutOfBoundsException, and a
		// null integralOrder throws NullPointerException.
		selectedItem = integralOrder.getObject().get(0);
		payTypeDialog = new RechargePayDialog(activityContext,
				getString(R.string.comform_paytype),
				selectedItem.getPayTypeName(), CommonUtils
						.trimTrailingZeros(String.valueOf(price)),
				integralOrder, new ShoppingMainBillClickListener(this));

		// 设置dialog点击事件监听
		payTypeDialog
				.setCallback(new ShoppingMainBillItemListener(this));
	}

	/**
	 * 购物订单账单支付
	 * 
	 * @param passWord
	 * @param listItem
	 */
	void payByIntegral(String passWord,
			RechargeIntegralOrder.RechargeIntegralOrderItem listItem) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance()
				.getSoapUrl());
		SoapClient call = new SoapClient(new ShoppingMainBillOrderCallback(
				this, listItem));
		JSONObject json = new JSONObject();
		try {
			json.put("UserNeiMa", UserStore.getUser(activityContext)
					.getUserNeiMa());
			json.put("ExchangeNo", listItem.getExchangeNo());
			// Value comes from the selected item's price through formatDecimal, not from the price
			// shown in the dialog.
			json.put("Value", CommonUtils.formatDecimal(listItem.getPrice()));
			json.put("SafePassword", passWord);
			json.put("VipCardID", listItem.getVipCardID());

		} catch (JSONException e) {
			// A JSONException is only printed. The request is still sent with whatever fields were
			// put before it.
			e.printStackTrace();
		}

		HashMap<String, String> params = new HashMap<String, String>();
		// Element 0 of the pair is sent as Content and element 1 as Key.
		String[] pp = CryptoUtil.encryptToPair(json.toString());
		params.put("Content", pp[0]);
		params.put("Key", pp[1]);
		call.call("ShoppingManage_UserAmountExchange_UpdateByPayment",
				"ShoppingManage_UserAmountExchange_UpdateByPayment",
				params);
	}

	/**
	 * 该类继承于{@linkplain FragmentPagerAdapter}，使用于viewpage 加载 {@linkplain ShoppingOrderListFragment}.
	 */
	private class TabPagerAdapter extends FragmentPagerAdapter {
		public TabPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@Override
		public int getCount() {
			return tabTitles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles.get(position);
		}

		@Override
		public Fragment getItem(int position) {
			return tabFragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Uses the instance the FragmentManager returns, which after recreation can be a
			// restored fragment rather than the list entry, and writes it back into tabFragments.
			ShoppingOrderListFragment fragment = (ShoppingOrderListFragment) super
					.instantiateItem(container, position);
			tabFragments.set(position, fragment);
			return fragment;
		}
	}

}
