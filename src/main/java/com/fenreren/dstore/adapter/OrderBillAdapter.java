/*
 * Renders one row per order in a bill list. Each row shows the store, one sub-row per ordered
 * goods item, the paid and reduced amounts, a status text and up to two action buttons whose
 * labels depend on the order's state flags. Button clicks go to listeners that re-check those
 * flags to pick an action. The actions open refund, comment or store screens, start payment on the
 * hosting activity, or confirm through a dialog before sending a delete or receive-goods SOAP
 * request. Each request sets the API base URL before building its client.
 */
package com.fenreren.dstore.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByPageChirdItemJson;
import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingApplyRefundActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.ui.shopping.ShoppingPublishCommentActivity;
import com.fenreren.dstore.ui.shopping.ShoppingRefundDetailAct;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.dialog.CommonDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class OrderBillAdapter extends ArrayAdapter<GetListByPageChirdJson> {
	Context context;
	/**
	 * Created once in the constructor and held for the adapter's lifetime.
	 */
	Dialog loadingDialog;
	private ImageLoader imageLoader;

	public OrderBillAdapter(Context context, int textViewResourceId, List<GetListByPageChirdJson> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		loadingDialog = DialogUtils.showLoadingDialog(context);
	}

	/**
	 * The per-goods fields (goodsImage, goodsTitle, goodsNumber, goodsPrice, payState) are
	 * reassigned for every goods sub-row, so after binding they point at the last sub-row.
	 * routeTextColors and routeBackground keep the route button's original style so it can be
	 * restored.
	 */
	class BillViewHolder {
		LinearLayout itemLayout;
		LinearLayout storeLayout;
		ImageView storeLogo;
		TextView goodsTitle;
		TextView goodsNumber;
		TextView goodsPrice;
		TextView orderNumber;
		TextView payAmount;
		ImageView goodsImage;
		TextView storeName;
		TextView payState;
		TextView sendState;
		TextView totalPayAmount;
		Button routeButton;
		Button receiveButton;
		TextView vipPayText;
		ColorStateList routeTextColors;
		Drawable routeBackground;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		BillViewHolder holder = null;
		GetListByPageChirdJson billItem = getItem(position);
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.adapter_shoppingmianbillitem, null);
			holder = new BillViewHolder();
			holder.itemLayout = (LinearLayout) view.findViewById(R.id.shopping_item_layout);
			holder.storeLayout = (LinearLayout) view.findViewById(R.id.shopping_billstore_layout);
			holder.payAmount = (TextView) view.findViewById(R.id.adapter_payammount);
			holder.receiveButton = (Button) view.findViewById(R.id.adapter_questReceive);
			holder.routeButton = (Button) view.findViewById(R.id.adapter_query_route);
			// Captured once at inflation; each bind puts the button back to this style before the
			// refund-not-allowed branch may turn it orange.
			holder.routeTextColors = holder.routeButton.getTextColors();
			holder.routeBackground = holder.routeButton.getBackground();
			holder.sendState = (TextView) view.findViewById(R.id.shopping_item_sendstate);
			holder.orderNumber = (TextView) view.findViewById(R.id.adapter_paynumber);
			holder.storeName = (TextView) view.findViewById(R.id.shopping_billstore_text);
			holder.totalPayAmount = (TextView) view.findViewById(R.id.shopping_item_payamount);
			holder.storeLogo = (ImageView) view.findViewById(R.id.shopping_billstore_image);
			holder.vipPayText = (TextView) view.findViewById(R.id.vip_pay_tv);
			view.setTag(holder);
		} else {
			holder = (BillViewHolder) view.getTag();
		}
		// A recycled row still holds the previous order's goods sub-rows, so they are cleared
		// before new ones are added.
		holder.itemLayout.removeAllViews();
		int goodsCount = 0;
		// Sum of price times quantity over the goods; for example, 2 units at 30 plus 1 unit at 15
		// gives 75.
		double insure = 0;
		// Index of the goods sub-row, used to find the last one and hide its divider.
		int j = 0;
		for (GetListByPageChirdItemJson item : billItem.getGoods_info()) {
			View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_shoppingitem, null);
			holder.goodsImage = (ImageView) itemView.findViewById(R.id.shopping_item_header);
			holder.goodsTitle = (TextView) itemView.findViewById(R.id.shopping_item_title);
			holder.goodsNumber = (TextView) itemView.findViewById(R.id.shopping_item_number);
			holder.goodsPrice = (TextView) itemView.findViewById(R.id.shopping_item_price);
			holder.payState = (TextView) itemView.findViewById(R.id.shopping_item_paystate);
			holder.payState.setText("x " + item.getGoods_number());
			goodsCount = goodsCount + item.getGoods_number();
			imageLoader.displayImage(item.getGoods_thumb(), holder.goodsImage,
					ImageOptions.createDisplayOptions(R.drawable.logo_default));
			holder.goodsTitle.setText(item.getGoods_name());
			// Each sub-row is freshly inflated, so no else branch is needed to clear the struck
			// market price. It appears only when the goods price is below the market price.
			if (Double.valueOf(item.getGoods_price()) < Double.valueOf(item.getMarket_price())) {
				TextHelper.setStyledText(context,
						"MOP" + TextHelper.formatPriceString(item.getMarket_price()), holder.goodsNumber);
				holder.goodsNumber.getPaint().setFlags(holder.goodsNumber.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			TextHelper.setStyledText(context,
					"MOP" + TextHelper.formatPrice(item.getGoods_price()), holder.goodsPrice);
			holder.itemLayout.addView(itemView);
			insure += item.getGoods_price() * item.getGoods_number();
			itemView.setClickable(true);
			itemView.setOnClickListener(new OrderDetailClickListener(this, billItem));
			// The last sub-row drops its divider line; with one item, that item is the last.
			if(j==billItem.getGoods_info().size()-1) {
				itemView.findViewById(R.id.line).setVisibility(View.GONE);
			}
			j++;
		}
		holder.storeName.setText(billItem.getStore_name());
		imageLoader.displayImage(billItem.getStore_logo(), holder.storeLogo,
				ImageOptions.createDisplayOptions(R.drawable.logo_default));

		TextHelper.showPriceText(context, billItem.getActualPay(), holder.payAmount);
		// With a reduction, the two views together read: the paid amount, "(", the
		// contain_vip_card_colon text, then the reduced amount and ")".
		if (billItem.getReduceAmount() > 0) {
			TextHelper.showPriceText(context, billItem.getReduceAmount(), holder.vipPayText);
			holder.payAmount.append("(" + context.getString(R.string.contain_vip_card_colon));
			holder.vipPayText.append(")");
		} else {
			// Clears reduced-amount text left on a recycled row.
			holder.vipPayText.setText("");
		}

		// goodsCount is the summed quantity, not the number of sub-rows; quantities 2 and 1 give
		// 3.
		holder.orderNumber.setText(context.getString(R.string.shopping_total) + goodsCount
				+ context.getString(R.string.shopping_mybill_dsc1));
		SpannableString sp = new SpannableString(context.getString(R.string.shopping_mybill_dsc2)
				+ CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(billItem.getInsure())))
				+ ")");
		// Characters 7 to 9 of the combined text get style0, so the styled range is tied to the
		// length of the shopping_mybill_dsc2 text. This line uses the order's own insure value,
		// not the local goods sum.
		sp.setSpan(new TextAppearanceSpan(context, R.style.style0), 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.totalPayAmount.setText(sp, TextView.BufferType.SPANNABLE);
		// Restores the original route button style first, because a recycled row may still carry
		// the orange refund-not-allowed style.
		holder.routeButton.setTextColor(holder.routeTextColors);
		holder.routeButton.setBackgroundDrawable(holder.routeBackground);
		// Only the first flag that holds decides the buttons. Delete-or-pay shows both buttons;
		// refund, confirm and refunding show only the receive button; comment shows only the route
		// button; refund-not-allowed shows both; no flag hides both.
		if (billItem.isCanDelOrderOrPay()) {
			holder.routeButton.setVisibility(View.VISIBLE);
			holder.receiveButton.setVisibility(View.VISIBLE);
			holder.routeButton.setText(context.getString(R.string.shopping_delete_bill));
			holder.receiveButton.setText(context.getString(R.string.shopping_pay_goods));
		} else if (billItem.isCanRefund()) {
			holder.routeButton.setVisibility(View.GONE);
			holder.receiveButton.setVisibility(View.VISIBLE);
			holder.receiveButton.setText(R.string.apply_refund);
		} else if (billItem.isCanConfirmOrder()) {
			holder.routeButton.setVisibility(View.GONE);
			holder.receiveButton.setVisibility(View.VISIBLE);
			holder.receiveButton.setText(context.getString(R.string.shopping_receive_goods));
		} else if (billItem.isCanComment()) {
			holder.routeButton.setVisibility(View.VISIBLE);
			holder.routeButton.setText(context.getString(R.string.shopping_receive_comment));
			holder.receiveButton.setVisibility(View.GONE);
		} else if (billItem.isRefunding()) {
			holder.routeButton.setVisibility(View.GONE);
			holder.receiveButton.setVisibility(View.VISIBLE);
			holder.receiveButton.setText(R.string.refund_detail);
		} else if (billItem.isRefundNotAllow()) {
			holder.routeButton.setVisibility(View.VISIBLE);
			holder.receiveButton.setVisibility(View.VISIBLE);
			holder.receiveButton.setText(R.string.apply_refund);
			holder.routeButton.setText(R.string.refund_detail);
			holder.routeButton.setTextColor(context.getResources().getColor(R.color.font_orange));
			holder.routeButton.setBackgroundResource(R.drawable.empty_btn_orange);
		} else {
			holder.routeButton.setVisibility(View.GONE);
			holder.receiveButton.setVisibility(View.GONE);
		}
		holder.sendState.setText(billItem.getOrderStatusRes());
		holder.routeButton.setTag(billItem);
		holder.receiveButton.setTag(billItem);
		// Listeners are rebuilt on each bind with the current order and position. The pay total is
		// the local goods sum plus the order's insure value; 75 plus 10 gives 85.
		holder.routeButton.setOnClickListener(new BillActionClickListener(billItem, position));
		holder.receiveButton.setOnClickListener(new BillPayClickListener(billItem, position, insure + billItem.getInsure()));
		holder.storeLayout.setOnClickListener(new BillStoreClickListener(billItem));
		return view;
	}

	/**
	 * Passes both the store id and the store name to the store screen under the "ShoppingInfo"
	 * extra.
	 */
	public class BillStoreClickListener implements View.OnClickListener {

		private GetListByPageChirdJson item;

		public BillStoreClickListener(GetListByPageChirdJson item) {
			this.item = item;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, ShoppingShopsStoreActivity.class);
			ShoppingStore.ObjectEntity entity = new ShoppingStore.ObjectEntity();
			entity.setStore_id(item.getStore_id());
			entity.setStore_name(item.getStore_name());
			intent.putExtra("ShoppingInfo", entity);
			context.startActivity(intent);
		}
	}

	/**
	 * Acts for the route button, which is visible only in the delete-or-pay, comment and
	 * refund-not-allowed states handled here.
	 */
	private class BillActionClickListener implements View.OnClickListener {
		private GetListByPageChirdJson item;
		private int position = 0;

		public BillActionClickListener(GetListByPageChirdJson item, int position) {
			this.item = item;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			if (item.isCanDelOrderOrPay()) {
				confirmDelete(item, position);
			} else if (item.isCanComment()) {
				// The result comes back to the hosting activity under REQUEST_CODE_COMMENT, so the
				// context must be an Activity.
				Intent intent = new Intent(context, ShoppingPublishCommentActivity.class);
				intent.putExtra("GetListByPageChirdJson", item);
				((Activity) context).startActivityForResult(intent, ShoppingMainBillActivity.REQUEST_CODE_COMMENT);
			} else if (item.isRefundNotAllow()) {
				Intent intent = new Intent(context, ShoppingRefundDetailAct.class);
				intent.putExtra("orderSn", item.getOrder_sn());
				context.startActivity(intent);
			}
		}
	}

	/**
	 * Acts for the receive button. totalPrice is the sum computed when the row was bound.
	 */
	private class BillPayClickListener implements View.OnClickListener {
		private GetListByPageChirdJson item;
		private int position = 0;
		private double totalPrice = 0;

		public BillPayClickListener(GetListByPageChirdJson item, int position, double totalPrice) {
			this.item = item;
			this.position = position;
			this.totalPrice = totalPrice;
		}

		@Override
		public void onClick(View view) {
			if (item.isCanDelOrderOrPay()) {
				// Payment starts only when the price is not marked old and the ticket has not
				// expired; otherwise the goods_price_changed dialog is shown instead.
				if (!item.isOldPrice() && !item.ticketIsExpired()) {
					// The total goes through formatDecimal and is parsed back, so submitPayment
					// gets the formatted value. The context must be a ShoppingMainBillActivity, or
					// the cast fails.
					String str = CommonUtils.formatDecimal(totalPrice);
					((ShoppingMainBillActivity) context).submitPayment(item, Double.parseDouble(str));
				} else {
					DialogUtils.showConfirmDialog(context,
							context.getString(R.string.goods_price_changed));
				}
			} else if (item.isCanRefund() || item.isRefundNotAllow()) {
				Intent intent = new Intent(context, ShoppingApplyRefundActivity.class);
				intent.putExtra("GetListByPageChirdJson", item);
				((Activity) context).startActivityForResult(intent, ShoppingMainBillActivity.REQUEST_CODE_PAY);
			} else if (item.isCanConfirmOrder()) {
				confirmReceive(item, position);
			} else if (item.isRefunding()) {
				Intent intent = new Intent(context, ShoppingRefundDetailAct.class);
				intent.putExtra("orderSn", item.getOrder_sn());
				context.startActivity(intent);
			}
		}
	}

	void deleteOrder(String order_id, final int position) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		// The position is kept by the cancel callback along with this adapter.
		SoapClient soapClient = new SoapClient(new BillCancelCallback(this, position));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order_id", order_id);
		soapClient.call("ShoppingManage_Order_OrderDelete", "ShoppingManage_Order_OrderDelete",
				params);
	}

	void receiveGoods(String order_id, final int position) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		// Only this adapter is given to the refresh callback; the position argument is not passed
		// on.
		SoapClient soapClient = new SoapClient(new BillRefreshCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order_id", order_id);
		soapClient.call("ShoppingManage_Order_ReceiveGoods",
				"ShoppingManage_Order_ReceiveGoods", params);
	}

	/**
	 * The dialog's listener is given the order and position, and ReceiveGoodsCallback sends the
	 * request only when the right button is pressed.
	 */
	private void confirmReceive(GetListByPageChirdJson json, int position) {
		final CommonDialog dialog = new CommonDialog(context, context.getString(R.string.order_confirm_or_not),
				context.getString(R.string.cancel), context.getString(R.string.ok));
		dialog.setListener(new ReceiveGoodsCallback(this, json, position));
		dialog.show();
	}

	private void confirmDelete(GetListByPageChirdJson json, int position) {
		final CommonDialog dialog = new CommonDialog(context, context.getString(R.string.order_delete_or_not),
				context.getString(R.string.cancel), context.getString(R.string.ok));
		dialog.setListener(new OrderCancelListener(this, json, position));
		dialog.show();
	}
}
