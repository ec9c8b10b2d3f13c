/*
 * Recharges a VIP card passed in the vipCard extra. A preset amount button or a typed amount sets
 * amount, and amount times the card's recharge rate is shown as the arrival value. Confirm sends
 * the recharge request over SOAP, and onRequestSuccess opens a RechargePayDialog for the first
 * order item in the reply. An EventBus event of type 3 records a refresh state and closes the
 * screen, and touching outside the focused amount field hides the soft keyboard.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.UUID;

public class VIPRechargeActivity extends BaseActivity {

	@Bind(R.id.vip_card_image)
	ImageView vipCardImage;
	@Bind(R.id.card_number_tv)
	TextView cardNumberTv;
	@Bind(R.id.money_tv)
	TextView moneyTv;
	@Bind(R.id.other_money)
	EditText otherMoney;
	@Bind(R.id.explain_tv)
	TextView explainTv;
	@Bind(R.id.arrival_amount_tv)
	TextView arrivalAmountTv;
	private VIPCardDetailBean.VipCard vipCard;
	/**
	 * Stays -1 until an amount is chosen; submitRecharge rejects anything that is not above zero.
	 */
	private int amount = -1;
	private double rechargeRate;
	/**
	 * The preset button currently marked selected; onClick keeps at most one selected at a time.
	 */
	View selectedView;
	RechargePayDialog payDialog;

	/**
	 * Only an EditText can count as touched outside. The event coordinates are compared with the
	 * view's position in the window, and the bounds are strict, so a touch exactly on an edge
	 * counts as outside.
	 */
	public boolean isTouchOutside(View view, MotionEvent event) {
		if (view != null && (view instanceof EditText)) {
			int[] coordinates = {0,0};
			view.getLocationInWindow(coordinates);
			int x = coordinates[0];
			int y = coordinates[1];
			return !((event.getX() > x) && (event.getX() < (x + view.getWidth()))
					&& (event.getY() > y) && (event.getY() < (y + view.getHeight())));
		}
		return false;
	}

	@Override
	@OnClick({ R.id.yuan_50, R.id.yuan_100, R.id.yuan_200, R.id.yuan_300, R.id.yuan_500, R.id.confirm_btn })
	public void onClick(View view) {
		super.onClick(view);
		// A preset button takes focus away from the typed amount and moves the selected state onto
		// itself.
		if (view.getId() != R.id.confirm_btn) {
			otherMoney.clearFocus();

			if (selectedView != null)
				selectedView.setSelected(false);
			selectedView = view;
			view.setSelected(true);
			if (view.getId() == R.id.yuan_50) {
				setAmount(50);
			} else if (view.getId() == R.id.yuan_100) {
				setAmount(100);
			} else if (view.getId() == R.id.yuan_200) {
				setAmount(200);
			} else if (view.getId() == R.id.yuan_300) {
				setAmount(300);
			} else if (view.getId() == R.id.yuan_500) {
				setAmount(500);
			}
		} else {
			submitRecharge();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each touch-down, the keyboard is hidden if the focused view is an EditText the touch
		// missed, and then normal dispatch runs. Other actions go straight to the window and then
		// to onTouchEvent, the same path the default dispatch takes.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutside(v, ev)) {
				InputMethodManager imm = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	public void onEventMainThread(EventData<Integer> data) {
		// Only type 3 is acted on: it records the pay refresh state in UserStore and then
		// finishes.
		if (data.getType() == 3) {
			UserStore.putIntRes(context, R.string.pay_reflash_state, 0x111);
			finish();
		}
	}

	final void setAmount(int amount) {
		this.amount = amount;
		// Example: amount 100 with a rate of 1.05 shows the formatted price of 105 after the "mop
		// " prefix.
		arrivalAmountTv.setText("mop " + TextHelper.formatPrice(this.amount * this.rechargeRate));
	}

	private void submitRecharge() {
		// Also catches the initial -1 when nothing has been chosen.
		if (amount <= 0) {
			ToastUtil.showLongResToast(context, R.string.recharge_money_cannot_be_0);
			return;
		}
		showLoadingDialog();
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(this);
		HashMap<String, String> p = new HashMap<>();
		p.put("UserNeiMa", user.getUserNeiMa());
		p.put("VipCardID", String.valueOf(vipCard.getVipCardID()));
		p.put("Value", String.valueOf(amount));
		// Mobile is the country code directly followed by the number, with no separator.
		p.put("Mobile", user.getCountryCode() + user.getMobile());
		// A fresh random PayNo is generated on every submission, so repeated taps send different
		// numbers.
		p.put("PayNo", UUID.randomUUID().toString());
		p.put("DeviceType", "1");
		p.put("DeviceID", CommonUtils.getDeviceUuid(context));
		String vipCardID = "VipCardRecharge_UserAmountExchange_InsertVII";
		client.call(vipCardID, vipCardID, p);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vip_recharge_act);
		// Order matters here: views are bound and rechargeRate is read before initDefaults, whose
		// default click calls setAmount with that rate.
		ButterKnife.bind(this);
		// Registered here and unregistered in onDestroy, so events reach onEventMainThread only
		// between those two calls.
		EventBus.getDefault().register(this);
		vipCard = (VIPCardDetailBean.VipCard) getIntent().getSerializableExtra("vipCard");
		rechargeRate = vipCard.getRechargeRate();//钱包充值比例
		setTopBarTitleRes(R.string.wallet_club_card_recharge);
		initDefaults();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onRequestSuccess(String flag, String data) {
		super.onRequestSuccess(flag, data);
		String credit_useamountexchange = "VipCardRecharge_UserAmountExchange_InsertVII";
		// Only replies for the recharge method are handled; a flag other than 1 or an empty object
		// list opens no dialog.
		if (flag.equals(credit_useamountexchange)) {
			RechargeIntegralOrder order = JsonParser.parseJson(data, RechargeIntegralOrder.class);
			if (order.getFlag() == 1 && order.getObject().size() > 0) {
				RechargeIntegralOrder.RechargeIntegralOrderItem item = order.getObject().get(0);
				payDialog = new RechargePayDialog(context, getString(R.string.paybill),
						item.getPayTypeName(),
						String.valueOf(amount),
						order,
						new RechargeOkClickListener(this));
			}
		}
	}

	private void initDefaults() {
		// A rate above 1 shows the bonus percentage, rate × 100 − 100, so a rate of 1.1 gives
		// about 10.
		if (rechargeRate > 1) {
			explainTv.setVisibility(View.VISIBLE);
			String tips = String.format(getResources().getString(R.string.vip_recharge_explain),
					TextHelper.formatPrice(rechargeRate * 100 - 100d));
			explainTv.setText(tips);
		}
		// 修改背景为圆角
		UiUtils.loadImageWithOptions(vipCardImage, vipCard.getVipCardPicture(), R.drawable.gray_long,15);
		cardNumberTv.setText(getString(R.string.setting_vipcard_number) + ":" + vipCard.getVipCardNo());
		moneyTv.setText(getString(R.string.vip_balance) + ":" + TextHelper.formatPrice(vipCard.getRemainAmount()));
		otherMoney.setOnFocusChangeListener(new RechargeFocusChangeListener(this));
		otherMoney.setOnEditorActionListener(new RechargeEditorActionListener(this));
		otherMoney.addTextChangedListener(new RechargeTextWatcher(this));
		// Clicking the 50 button runs onClick, which selects it and sets 50 as the default amount.
		findViewById(R.id.yuan_50).performClick();
	}

	final int getOtherAmount() {
		String amount = otherMoney.getText().toString();
		// An empty field counts as 0; otherwise the text is parsed as an int.
		return amount.length() == 0 ? 0 : Integer.valueOf(amount);
	}
}
