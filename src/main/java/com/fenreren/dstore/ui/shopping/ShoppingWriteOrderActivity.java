/*
 * Builds and submits a shopping order for the cart items handed in through the Intent. onCreate
 * sums the item prices and deposits and fills the pay-way options. It starts asynchronous requests
 * for the delivery addresses and for the shop's coupons and VIP cards. When the coupon reply
 * arrives, the best offer is applied and the payable amount is recomputed from totalMoney,
 * depositRate, the discount and vipPayMoney. These fields are shared by the pay-way dialog, the
 * address and VIP-card screens, and the submit methods. Submitting posts an online or
 * cash-on-delivery order, and a successful reply hands the returned order to RechargePayDialog for
 * payment.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.WriteOrderAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.callback.ShippingCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessPreferentialWay.VipCard;
import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.entity.DeliveryAddress;
import com.fenreren.dstore.entity.DeliveryAddress.DeliveryAddressItem;
import com.fenreren.dstore.entity.IPreferentialWay;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.RechargeIntegralOrder.RechargeIntegralOrderItem;
import com.fenreren.dstore.entity.RegisterTermsJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShippingGetInfoJson.ShippingGetInfoChirdJson;
import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.PreferentialHelper;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.widget.NoScrollListview;
import com.fenreren.dstore.widget.dialog.CommonDialog;
import com.fenreren.dstore.widget.dialog.DlgPayWay;
import com.fenreren.dstore.widget.dialog.DlgPayWay.PayWay;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingWriteOrderActivity extends BaseActivity implements
		ShippingCallback {
	/**
	 * Request code for the address screen; onActivityResult matches it to read the chosen address.
	 */
	private static final int REQUEST_ADDRESS = 5;
	@Bind(R.id.shopping_order_goods) NoScrollListview shopping_order_goods;
	@Bind(R.id.shopping_order_remark) EditText shopping_order_remark;
	@Bind(R.id.shopping_address_info) TextView shopping_address_info;
	@Bind(R.id.shopping_text_order_receiver) TextView shopping_text_order_receiver;
	@Bind(R.id.shopping_text_order_phone) TextView shopping_text_order_phone;
	@Bind(R.id.card_img_iv) ImageView cardImgIv;
	@Bind(R.id.shopping_count_num) TextView shopping_count_num;
	@Bind(R.id.pay_money_tv) TextView payMoneyTv;
	@Bind(R.id.remain_deduction_ll) LinearLayout remainDeductionLl;
	@Bind(R.id.remain_deduction_tv) TextView remainDeductionTv;
	@Bind(R.id.pay_way_tv) TextView payWayTv;
	@Bind(R.id.preferential_money_tv) TextView preferentialMoneyTv;
	@Bind(R.id.vip_sub_money_tv) TextView vipSubMoneyTv;
	@Bind(R.id.vip_preferential_ll) LinearLayout vipPreferentialLl;
	@Bind(R.id.ticket_ll) LinearLayout ticketLl;
	/**
	 * Not assigned anywhere in the shown code; addresses are loaded through
	 * DeliveryAddressCallback instead.
	 */
	DeliveryAddress deliveryAddress;
	/**
	 * Null until an address comes back from the address screen; both submit methods refuse to send
	 * while it is null.
	 */
	DeliveryAddressItem  selectedAddressItem;
	private WriteOrderAdapter orderAdapter;
	/**
	 * Coupon and VIP-card lists for the shop. It stays null until the coupon request succeeds, and
	 * the ticket and VIP rows stay disabled until then.
	 */
	private ShopPreferentialBean preferentialData;
	//the payway to select
	private List<PayWay> payWayOptions;
	@Bind(R.id.prepay_deposit_tv) TextView prepayDepositTv;
	//实际抵用券信息
	@Bind(R.id.content_view) RelativeLayout ticketCardRl;
	//抵用券使用要求说明
	@Bind(R.id.ticket_explain_tv) TextView ticketExplainTv;
	/**
	 * Offer currently applied, set on every applyPreferentialWay call; the submit methods read it
	 * to decide whether to send a coupon id or a VIP card id with the order.
	 */
	private IPreferentialWay selectedPreferential;
	/**
	 * Amount the user is shown as due. For example, a total of 100 with a 10 discount and rate 1.0
	 * gives 90; the same with rate 0.3 gives 27.
	 */
	private double payableAmount;

	
	/**
	 * Sum of each item's deposit times its quantity, shown once in prepayDepositTv by
	 * initOrderData.
	 */
	private double totalDeposit;
	/**
	 * Set only in showPayTypeDialog, so the payment-success event below acts only after an order
	 * was created from this screen.
	 */
	RechargeIntegralOrderItem selectedPayItem;
	Dialog progressDialog;
	/**
	 * 安全密码错误时弹出的对话框，由 WriteOrderCallback 设置、WriteOrderDismissClickListener 关闭
	 */
	Dialog passwordErrorDialog;
	//将支付信息交给RechargePayDialog来处理
	RechargePayDialog payTypeDialog;
	private RechargeIntegralOrder payOrder;
	//在线支付类型
	private final int payOnlineType = 0;
	//货到付款类型
	private final int payCodType = 1;
	/**
	 * Alias of this activity, passed wherever a Context is needed.
	 */
	Context activityContext = this;
	/*-----------------其他变量-----------------*/
	/*
	 Log 记录的tag
	 */
	public final String TAG = ShoppingWriteOrderActivity.class.getSimpleName();
	
	/**
	 * Replaced in onCreate by the list from the Intent. Later code reads index 0 for the store,
	 * the pay options and the deposit rate.
	 */
	private List<CartInfoItem> cartItems = new ArrayList<CartInfoItem>();
	/*订单的备注*/
	String orderNote = "";
	/**
	 * Accumulated in initOrderData, which is called once from onCreate; calling it again would add
	 * the items a second time.
	 */
	private double totalMoney = 0.00d;
	//订单编号
	private String payNo = "";
	/**
	 * Formatted payableAmount captured at submit time and shown in the payment dialog.
	 */
	private String payAmountText = "0";
	/**
	 * Starts as 0, the online type, so selecting an online option first is treated as no change in
	 * selectPayWay.
	 */
	private int payWayType = 0;
	//Confirm the vip pay money
	private double vipPayMoney = 0.00d;
	//预存款比例
	private double depositRate = 1.0f;
	
	/**
	 * Given to DlgPayWay. The pay way chosen there is passed into this activity through
	 * PayWayCallback.
	 */
	private ResultCallback payWayListener = new PayWayCallback(this);

	/**
	 * Request code for ShoppingDiscountActivity; onActivityResult accepts result codes 200 and 100
	 * for it.
	 */
	public static final int REQUEST_VIP_CARD = 1013;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_write_order);
		setTransparentTitleRes(R.string.shopping_title_write_order);
		ButterKnife.bind(this);
		cartItems = (ArrayList<CartInfoItem>)getIntent().getSerializableExtra("CartInfo");
	
		// Must come before loadShopCoupons so the totals exist when the coupon reply arrives. The
		// applyPreferential calls made in here only show the undiscounted payable amount because
		// preferentialData is still null.
		initOrderData();
		//获取店铺优惠信息
		loadShopCoupons();
		payNo = UUID.randomUUID().toString();
		// Both offer rows stay disabled until applyPreferential runs with loaded data, because
		// their click handlers read preferentialData.
		vipPreferentialLl.setEnabled(false);
		ticketLl.setEnabled(false);
		// Registered so onEventMainThread receives payment events until onDestroy unregisters it.
		EventBus.getDefault().register(this);
	}
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	/**
	 * Event type 3 together with an existing pay item closes this screen and the cart, info and
	 * detail shopping screens.
	 */
	public void onEventMainThread(EventData<Integer> event){
		if (event.getType() == 3
				&& selectedPayItem != null) {
			// 付款成功后关闭购物相关页面
			MyApplication.getInstance().finishActivityOfClass(ShoppingWriteOrderActivity.class);
			MyApplication.getInstance().finishActivityOfClass(ShoppingCartActivity.class);
			MyApplication.getInstance().finishActivityOfClass(ShoppingInfoActivity.class);
			MyApplication.getInstance().finishActivityOfClass(ShoppingDetailActivity.class);
			
		}
	}
	@Override
	protected void onRequestSuccess(String method, String resultJson) {
		super.onRequestSuccess(method, resultJson);
		if (method.equals("ShoppingCouponManage_UserShoppingCoupon_GetListByStoreIDVII")){
			Gson gson = new Gson();
			// The type reference supplies the generic ResultObject<ShopPreferentialBean> type that
			// Gson needs to fill getObject.
			ResultObject<ShopPreferentialBean> result = gson.fromJson(resultJson,
					new ShopPreferentialTypeReference(this).getType());
			if (result.isFlagSuccess()) {
				ShopPreferentialBean preferentialBean = result.getObject();
				onPreferentialLoaded(preferentialBean);
			} else {
				ToastUtil.showLongToast(context, result.getDecription());
			}
		} else if (method.equals("ShoppingManage_Order_InsertByShippingVIV")
				|| method.equals("ShoppingManage_Order_InsertByCODVV")) { 
			//解析生成充值订单
			payOrder = JsonParser.parseJson(resultJson,
					RechargeIntegralOrder.class);
			// Flag 1 means the order was created and payment starts; flag 2 shows a blocking
			// message whose callback refreshes the page; any other flag only toasts.
			if (payOrder.getFlag() == 1) {
				showPayTypeDialog();
			} else if (payOrder.getFlag() == 2) {
				//判断回调的错误类型
				CommonDialog errorDialog = new CommonDialog(context,
						payOrder.getDecription(), getString(R.string.confirm));
				errorDialog.setListener(new WriteOrderRefreshCallback(ShoppingWriteOrderActivity.this));
				// Touching outside does not close it, so the refresh callback is the way out.
				errorDialog.setCanceledOnTouchOutside(false);
				errorDialog.show();
			} else {
				ToastUtil.showLongToast(activityContext, payOrder.getDecription());
			}
			
		} else if (method.equals("SystemManage_SystemContent_GetInfo")) {
			RegisterTermsJson termsJson = JsonParser.parseJson(resultJson,
					RegisterTermsJson.class);
			if (termsJson.getFlag() == 1) { // 成功
				// Only the first content entry is shown, left-aligned because it is long help
				// text.
				if (termsJson.getObject() != null
						&& termsJson.getObject().size()>0) {
					CommonDialog dialog = new CommonDialog(context, termsJson
							.getObject().get(0).getContentInfo(),
							"", getString(R.string.ok),
							getString(R.string.deposit_help_title));
					dialog.getMessageView().setGravity(Gravity.LEFT);
					dialog.show();
				} else {
					ToastUtil.showLongResToast(context,
							R.string.no_deposit_help_content);
				}
			} else {
				ToastUtil.showShortToast(activityContext, termsJson.getDecription());
			}
		}
	}
	
	private void onPreferentialLoaded(ShopPreferentialBean preferentialBean) {
		preferentialData = preferentialBean;
		applyPreferential();
	}
	/**
	 * 显示优惠信息
	 */
	private void showPreferentialWay(IPreferentialWay preferentialWay) {
		applyPreferentialWay(preferentialWay, true);
	}
	/**
	 * Applies one offer and recomputes payableAmount. showTips adds hint text for offers not in
	 * use; the VIP-screen result passes false and sets its own hint. The Ticket and VipCard
	 * branches read preferentialData, which must already be loaded.
	 */
	private void applyPreferentialWay(IPreferentialWay preferentialWay, boolean showTips) {
		
		selectedPreferential = preferentialWay;
		double preferentialMoney = 0;
		if (preferentialWay ==null) {
			//没有使用任何优惠的情况下
			ticketCardRl.setVisibility(View.GONE);
			cardImgIv.setVisibility(View.GONE);
			remainDeductionLl.setVisibility(View.GONE);
			
			//显示抵用券提示信息
			if (showTips && preferentialData.getCouponInfos().size() > 0) {
				//说明有抵用券
				ticketExplainTv.setText(R.string.not_available_card_ticket);
			}
			//显示会员卡提示信息
			if (showTips && preferentialData.getVipCardInfo().size() > 0) {
				//说明有会员卡
				vipSubMoneyTv.setTextColor(getResources().getColor(R.color.font_gray));
				vipSubMoneyTv.setText(R.string.not_available_card);
			}
			// No discount: total 100 at rate 0.3 gives 30.
			payableAmount = totalMoney * depositRate;
			
		} else if ( preferentialWay instanceof ShopPreferentialBean.Ticket) {
			ticketCardRl.setVisibility(View.VISIBLE);
			cardImgIv.setVisibility(View.GONE);
			ShopPreferentialBean.Ticket ticket = (ShopPreferentialBean.Ticket)preferentialWay;
			//load 抵用券信息
			
			PreferentialHelper.bindCardTicketView(ticketCardRl, new CouponListAdapter.CouponItem(ticket));
			// The ticket decides its own deduction from the order total.
			preferentialMoney = ticket.getActualSubPrice(totalMoney);
			if (preferentialData.getVipCardInfo().size() > 0) {
				
				//显示会员卡提示信息
				vipSubMoneyTv.setTextColor(getResources().getColor(R.color.font_gray));
				vipSubMoneyTv.setText(R.string.can_not_be_shared_with_the_ticket);
								
			}
			remainDeductionLl.setVisibility(View.GONE);
			ticketExplainTv.setText("");
			
			//重新计算
			payableAmount  = (totalMoney - preferentialMoney) * depositRate;
			
		} else if (preferentialWay instanceof VipCard ) {
			ticketCardRl.setVisibility(View.GONE);
			cardImgIv.setVisibility(View.VISIBLE);
			preferentialMoney =  preferentialWay.iGetActualSubPrice(totalMoney);
			vipSubMoneyTv.setText("");
			if (preferentialData.getCouponInfos().size() > 0) {
				//说明有抵用券
				ticketExplainTv.setText(R.string.can_not_be_shared_with_the_vip_card);
			}
			VipCard vipCard = (VipCard)preferentialWay;
			UiUtils.loadImageWithHolder(cardImgIv, vipCard.getVipCardPicture(), R.drawable.gray_long);
			remainDeductionLl.setVisibility(View.VISIBLE);
			TextHelper.showPriceWithPrefix(context, vipPayMoney, remainDeductionTv, "-");
			//重新计算
			payableAmount  = (totalMoney - preferentialMoney) * depositRate - vipPayMoney;
		}
		// For cash on delivery the deposit text is replaced with the discounted amount times the
		// rate, not the raw totalDeposit.
		if (payWayType == payCodType) {
			prepayDepositTv.setText(TextHelper.formatPrice((totalMoney - preferentialMoney) * depositRate));
		}
		TextHelper.showPriceWithPrefix(context, preferentialMoney, preferentialMoneyTv, "-");
		TextHelper.showPriceText(context, payableAmount, shopping_count_num);
	}


	/**
	 * Builds the list and totals, requests addresses, and picks the first pay way; it must run
	 * after cartItems is set and only once.
	 */
	private void initOrderData() {
		orderAdapter = new WriteOrderAdapter(activityContext, cartItems);
		shopping_order_goods.setAdapter(orderAdapter);
		loadDeliveryAddresses();
		//加载支付选项
		this.payWayOptions = new ArrayList<PayWay>();
		
		// Pay options come from the first cart item only: online first when offered, then cash on
		// delivery.
		if (cartItems.size() > 0) {
			shopNameTv.setText(cartItems.get(0).getStore_name());
			if (cartItems.get(0).isPayOnline()) {
				payWayOptions.add(new PayWay(payOnlineType, getString(R.string.pay_online)));
			}
			if (cartItems.get(0).isCOD()) {
				payWayOptions.add(new PayWay(payCodType, getString(R.string.pay_arrive)));
			}
		}
		//计算总金额
		for (CartInfoItem goodItem : cartItems) {
			// For example, items of 20 x 2 and 15 x 1 give a totalMoney of 55.
			totalMoney += goodItem.getShop_price() * goodItem.getCart_goods_number();
			totalDeposit += goodItem.getDeposit() * goodItem.getCart_goods_number();
		}

		TextHelper.showPriceText(context, totalMoney, payMoneyTv);
		TextHelper.showPriceText(context,  totalDeposit, prepayDepositTv);
		applyPreferential();
		// When the first option is online, selectPayWay returns at once because payWayType is
		// already 0.
		if (payWayOptions.size() > 0) {
			selectPayWay(payWayOptions.get(0));
		} else {
			// With no options the row is disabled and payWayType stays 0, so the pay button
			// submits an online order.
			payWayTv.setText(R.string.pay_online);
			findViewById(R.id.pay_way_ll).setEnabled(false);
		}
		
	}
	@Bind(R.id.shop_name_tv) TextView shopNameTv;
	/**
	 * Chooses the best offer for the current total and rate, then shows it. Before the coupon
	 * reply it only shows total times rate. It is called again whenever the pay way changes.
	 */
	private void applyPreferential() {
		if (preferentialData == null) {
			//店铺优惠信息尚未加载
			payableAmount = totalMoney * depositRate;
			TextHelper.showPriceText(context, payableAmount, shopping_count_num);
			return;
		}
		IPreferentialWay defaultWay = PreferentialHelper.pickBestShopPreferential(preferentialData, totalMoney);
		//是不是允许抵用券和会员卡的使用
		
		ticketLl.setEnabled(preferentialData.getCouponInfos().size() > 0);
		vipPreferentialLl.setEnabled(preferentialData.getVipCardInfo().size() > 0);
		//获取会员卡的最优付款
		if (defaultWay != null && defaultWay instanceof VipCard) {
			vipPayMoney = ((VipCard)defaultWay).getBestPayMoney(
					totalMoney, depositRate);
		}
		showPreferentialWay(defaultWay);
	}
	/**
	 * 货到付款
	 */
	private void submitCodOrder() {
		// Sends a cash-on-delivery order. An address is required first, and the reply arrives in
		// onRequestSuccess.
		if (selectedAddressItem == null) {
			// 选择地址提醒
			ToastUtil.showShortToast(activityContext, "請先選擇地址");

		} else {
			showLoading();
			// 调用网络接口提交订单
			ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
			SoapClient client = new SoapClient(this);
			StringBuffer xmlBuffer = new StringBuffer();
			// Joins cart record ids. For one item the result is just its id; for several, each id
			// is followed by ";", so 11 and 12 give "11;12;".
			for (CartInfoItem item : cartItems) {
				if (cartItems.size() == 1) {
					xmlBuffer.append(item.getRec_id());
				} else {
					xmlBuffer.append(item.getRec_id()).append(";");
				}
			}
			payAmountText = CommonUtils.formatDecimal(payableAmount);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("UserNeiMa", UserStore.getStringRes(activityContext, R.string.UserNeiMa));
			params.put("Mobile", user.getMobile());
			params.put("PayNo", payNo);
			params.put("UserDeliveryAddressID", String.valueOf(selectedAddressItem.getUserDeliveryAddressID()));
			params.put("CartXML", xmlBuffer.toString());
			params.put("OrderMemo", shopping_order_remark.getText().toString().trim());
			// PayAmount carries the undiscounted total. The offer is sent separately as a coupon
			// id, or as a card id with ReduceAmount.
			params.put("PayAmount", CommonUtils.formatDecimal(totalMoney));
			// Defaults meaning no card, no reduction and no coupon; they are overwritten below
			// when an offer is selected.
			params.put("VipCardID", "-1");
			params.put("ReduceAmount", "0");
			params.put("UserShoppingCouponID", "-1");
			if (selectedPreferential != null) {
				if (selectedPreferential instanceof ShopPreferentialBean.Ticket) {
					params.put("UserShoppingCouponID",  String.valueOf(((ShopPreferentialBean.Ticket)selectedPreferential).getUserShoppingCouponID()));
				} else if (selectedPreferential instanceof VipCard) {
					params.put("VipCardID", String.valueOf(((VipCard)selectedPreferential).getVipCardID()));
					params.put("ReduceAmount", TextHelper.formatPrice(vipPayMoney));
				}
			} 
			params.put("Operator", user.getUserName());
			params.put("OperUserID", user.getUserNeiMa());
			params.put("DeviceType", "1");
			params.put("DeviceID", CommonUtils.getDeviceUuid(activityContext));
			
			client.call("ShoppingManage_Order_InsertByCODVV",
					"ShoppingManage_Order_InsertByCODVV", params);
		}

	}


	@Override
	@OnClick({R.id.ticket_ll, R.id.shopping_order_receiver, 
		R.id.deposit_help_iv, R.id.shopping_button_pay, R.id.pay_way_ll, R.id.vip_preferential_ll
		})
	
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.ticket_ll) {
			//跳转到抵用券的列表
			ShoppingSelectTicketActivity.startForShopTickets(this, preferentialData.getCouponInfos(), totalMoney);
			
		} else if (view.getId() == R.id.shopping_order_receiver) {
			//新建、调整收货地址
			Intent intent = new Intent(activityContext, ShoppingAddressManagerActivity.class);
			startActivityForResult(intent, REQUEST_ADDRESS);
		} else if (view.getId() == R.id.shopping_button_pay) {
			// Online orders are sent with shipping id -1; otherwise the order goes out as cash on
			// delivery.
			if (payWayType == payOnlineType) {
				//在线付款
				submitShippingOrder(-1);
			} else {
				//货到付款
				submitCodOrder();	
			}
		} else if (view.getId() == R.id.deposit_help_iv) {
			//点击预存款帮助
			loadDepositHelp();
		} else if (view.getId() == R.id.pay_way_ll) {
			//显示付款方式
			new DlgPayWay(context, payWayListener, payWayOptions).show();
			
		} else if (view.getId() == R.id.vip_preferential_ll) {
			//会员卡优惠
			Intent intent = new Intent(context, ShoppingDiscountActivity.class);
			// The VIP screen gets the cards, total and rate, and also the current card and its pay
			// money when a card is in use.
			intent.putExtra("vipCards",preferentialData.getVipCardInfo());
			intent.putExtra("curInputMoney", totalMoney);
			intent.putExtra("rate", depositRate);
			if (selectedPreferential != null && selectedPreferential instanceof VipCard) {
				intent.putExtra("vipPayMoney", vipPayMoney);
				intent.putExtra("selVipCardId", ((VipCard)selectedPreferential).getVipCardID());
			}
			startActivityForResult(intent, REQUEST_VIP_CARD);
		}
		
	}


	/**
	 * 请求预存款帮助信息
	 */
	private void loadDepositHelp() {
		// Content type 5 is requested; the reply is handled in onRequestSuccess.
		showLoading();
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(this);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ContentType",  "5");
		client.call("SystemManage_SystemContent_GetInfo",
				"SystemManage_SystemContent_GetInfo", params);
		
	}
	/**
	 * Requests the coupons and VIP cards for the store of the first cart item. No request is sent
	 * for an empty or missing cart.
	 */
	private void loadShopCoupons() {
		loadingDialog.show();
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(this);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", user.getUserNeiMa());
		if (cartItems != null && cartItems.size() > 0) {
			params.put("StoreID", String.valueOf(cartItems.get(0).getStore_id()));
			client.call(
					"ShoppingCouponManage_UserShoppingCoupon_GetListByStoreIDVII",
					"ShoppingCouponManage_UserShoppingCoupon_GetListByStoreIDVII",
					params);
		}

		
	}

	/**
	 * Its reply goes to DeliveryAddressCallback, not to onRequestSuccess.
	 */
	private void loadDeliveryAddresses() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new DeliveryAddressCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", UserStore.getStringRes(activityContext, R.string.UserNeiMa));
		client.call(
				"ShoppingManage_UserDeliveryAddress_GetList",
				"ShoppingManage_UserDeliveryAddress_GetList",
				params);

		
	}

	
	/**
	 * 提交在线支付的购物订单
	 * @param shippingId
	 */
	private void submitShippingOrder(int shippingId) {
		// Same request as submitCodOrder, with ShippingID added; -1 comes from the pay button and
		// other ids come from onShippingSelected.
		if (selectedAddressItem == null) {
			// 选择地址提醒
			ToastUtil.showShortToast(activityContext, "請先選擇地址");

		} else {
			showLoading();
			// 调用网络接口提交订单
			ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
			SoapClient client = new SoapClient(this);
			StringBuffer xmlBuffer = new StringBuffer();
			for (CartInfoItem item : cartItems) {
				if (cartItems.size() == 1) {
					xmlBuffer.append(item.getRec_id());
				} else {
					xmlBuffer.append(item.getRec_id()).append(";");
				}
				
			}
			payAmountText = CommonUtils.formatDecimal(payableAmount);

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("UserNeiMa", UserStore.getStringRes(activityContext, R.string.UserNeiMa));
			params.put("UserDeliveryAddressID", String.valueOf(selectedAddressItem.getUserDeliveryAddressID()));
			params.put("CartXML", xmlBuffer.toString());
			params.put("OrderMemo", shopping_order_remark.getText().toString().trim());
			params.put("PayAmount", CommonUtils.formatDecimal(totalMoney));
			params.put("Operator", user.getUserName());
			params.put("OperUserID", user.getUserNeiMa());
			params.put("DeviceType", "1");
			params.put("DeviceID", CommonUtils.getDeviceUuid(activityContext));
			params.put("Mobile", user.getMobile());
			params.put("PayNo", payNo);
			params.put("ShippingID", String.valueOf(shippingId));
			params.put("VipCardID", "-1");
			params.put("ReduceAmount", "0");
			params.put("UserShoppingCouponID", "-1");
			if (selectedPreferential != null) {
				if (selectedPreferential instanceof ShopPreferentialBean.Ticket) {
					params.put("UserShoppingCouponID",  String.valueOf(((ShopPreferentialBean.Ticket)selectedPreferential).getUserShoppingCouponID()));
				} else if (selectedPreferential instanceof VipCard) {
					params.put("VipCardID", String.valueOf(((VipCard)selectedPreferential).getVipCardID()));
					params.put("ReduceAmount", TextHelper.formatPrice(vipPayMoney));
				}
			} 
			
			client.call("ShoppingManage_Order_InsertByShippingVIV",
					"ShoppingManage_Order_InsertByShippingVIV", params);
		}
	}

	

	/**
	 * Takes the first item of the created order as the pay item, then builds the payment dialog
	 * with the amount text captured at submit.
	 */
	final void showPayTypeDialog() {
		selectedPayItem = payOrder.getObject().get(0);
		// Regenerated so that a later submit from this screen carries a new pay number.
		payNo = UUID.randomUUID().toString();
		payTypeDialog = new RechargePayDialog(activityContext, getString(R.string.comform_paytype), 
				selectedPayItem.getPayTypeName(), payAmountText, payOrder,
				new WriteOrderBillClickListener(this));
		payTypeDialog.setCallback(new WriteOrderItemCallback(this));
	}

	
	
	/**
	 * Asks for confirmation; the OK button's listener gets the dialog so it can close it.
	 */
	final void showConfirmDialog() {
		Dialog dialog = DialogUtils.showMessageWithButtonsDialog(this,
				getString(R.string.credit_query_order_dlg_msg),
				getString(R.string.yes), getString(R.string.no));
		dialog.findViewById(R.id.dialog_ok_btn).setOnClickListener(
				new ExchangeConfirmClickListener(this, dialog));
	}
	/**
	 * 用户使用安全密码来支付
	 * @param safePassword
	 * @param payOrder
	 */
	void payWithSafePassword(String safePassword,  RechargeIntegralOrderItem  payOrder) {
			ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
			SoapClient client = new SoapClient(new WriteOrderCallback(this, payOrder));
			JSONObject objBefore = new JSONObject();
			try {
				objBefore.put("UserNeiMa", UserStore.getUser(activityContext).getUserNeiMa());
				objBefore.put("ExchangeNo", payOrder.getExchangeNo());
				//请求中不包含货币的单位（币种）
				objBefore.put("Value", CommonUtils.formatDecimal(payOrder.getPrice()));
				objBefore.put("SafePassword", safePassword);
				objBefore.put("VipCardID", payOrder.getVipCardID());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			HashMap<String, String> params = new HashMap<String, String>();
			String[] obj = CryptoUtil.encryptToPair(objBefore.toString());
			params.put("Content", obj[0]);
			params.put("Key", obj[1]);
			client.call(
					"ShoppingManage_UserAmountExchange_UpdateByPayment",
					"ShoppingManage_UserAmountExchange_UpdateByPayment",
					params);
	}

	
	/**
	 * A blank or null number only shows a toast. Each query that is sent raises queryCount, and
	 * the reply goes to ExchangeResultCallback.
	 */
	void queryExchangeInfo(String exID) {
		if (exID == null || exID.trim().isEmpty()) {
			ToastUtil.showShortResToast(activityContext, R.string.credit_order_not_null);
		} else {
			ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
			SoapClient client = new SoapClient(new ExchangeResultCallback(this));
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("ExchangeNo", exID);
			queryCount++;
			client.call("MyWallet_UserAmountExchange_GetInfoByExchangeNo",
					"MyWallet_UserAmountExchange_GetInfoByExchangeNo", params);
		}
	}

	
	
	/**
	 * Number of exchange queries sent from this screen.
	 */
	int queryCount;
	
	/**
	 * 更改选择的支付类型
	 * @param payway 支付方式
	 */
	void selectPayWay(PayWay payway) {
		if (payWayType == payway.getType()) {
			return;
		} else {
			payWayType = payway.getType();
			//设置预存款的情况下的
			depositRate = payWayType == payCodType ? cartItems.get(0).getDeposit_rate() : 1.0f;
			payWayTv.setText(payway.getName());
			findViewById(R.id.deposit_ll).setVisibility(payWayType == payCodType ? View.VISIBLE  : View.GONE);
		}
		//处理抵用券和会员卡的情况
		applyPreferential();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Shows the address row and fills it as province, city, area and detail separated by
		// spaces, plus receiver and phone with country code.
		if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
			selectedAddressItem = (DeliveryAddressItem) data.getExtras().getSerializable("Address");
			findViewById(R.id.address_rl).setVisibility(View.VISIBLE);
			//更新收货的地址相关信息
			String addressText =  selectedAddressItem.getProvince() + " " + selectedAddressItem.getCity() + " " + 
			selectedAddressItem.getArea() + " " + selectedAddressItem.getDetailAddress() + " ";
			shopping_address_info.setText(addressText);
			shopping_text_order_receiver.setText("收貨人:" + selectedAddressItem.getReceiver());
			shopping_text_order_phone.setText(selectedAddressItem.getCountryCode() + selectedAddressItem.getMobile());
		} else if (requestCode == 9 && resultCode == RESULT_OK) {
			//登录成功之后，重新获取用户信息
			user = UserStore.getUser(activityContext);
			
		} else if (requestCode == REQUEST_VIP_CARD && (resultCode == 200 || 
				resultCode == 100)) {
			IPreferentialWay  curPreferentialWay = (IPreferentialWay)data.getSerializableExtra("curPerentialWay");
			if (curPreferentialWay !=null && curPreferentialWay instanceof VipCard) {
				vipPayMoney = data.getDoubleExtra("vipPayMoney",0f);
			}
			applyPreferentialWay(curPreferentialWay, false);
			if (curPreferentialWay == null) {
				if (resultCode == 200) {
					ticketExplainTv.setText(R.string.can_not_use_ticket);
				} else if (resultCode == 100) {
					vipSubMoneyTv.setTextColor(getResources().getColor(R.color.font_gray));
					vipSubMoneyTv.setText(R.string.can_not_use_vip_card);
				}
			}
		}
		
	}
	@Override
	public void onShippingSelected(ShippingGetInfoChirdJson getInfoChirdJson) {
		submitShippingOrder(getInfoChirdJson.getShipping_id());
	}
}
