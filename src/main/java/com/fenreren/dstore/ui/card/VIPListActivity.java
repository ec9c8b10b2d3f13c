/*
 * Lists the user's VIP cards in a drag-sortable list, filled first from the local LitePal table
 * and then refreshed by a SOAP call whose reply handler depends on whether cards are already
 * stored locally. The edit button toggles isEditing, which the adapter reads to show a drag handle
 * instead of the arrow on each row. While editing, hasChanges decides whether the edit button
 * saves the new order through saveCardOrder and whether back asks for confirmation. Tapping a card
 * whose status is 0 opens an agreement dialog that posts acceptance. Any other card opens the
 * detail screen, or the network-failure screen when it has no stored discount or info rows and the
 * device is offline. The listener and callback classes each receive this activity, so vipCards,
 * adapter, dialog and the two flags are state shared with them.
 */
package com.fenreren.dstore.ui.card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.DiscountInfo;
import com.fenreren.dstore.entity.VipCardInfoItem;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.credit.CreditAnimationActivity;
import com.fenreren.dstore.ui.system.NetWorkFailureActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class VIPListActivity extends BaseActivity implements
		OnClickListener, OnItemClickListener {
	// 自定义列表
	private DragSortListView listView;
	/**
	 * Backing list shared by the adapter, the click handlers and saveCardOrder; its current order
	 * is the sort order that gets saved.
	 */
	ArrayList<VipCardItem> vipCards;
	private Button addButton;
	/**
	 * Holds the agreement dialog last opened from onItemClick; AgreeClickListener reads its
	 * checkbox from here, so it is assigned before that listener can fire.
	 */
	Dialog dialog;
	VipCardAdapter adapter;
	// 标题栏返回按钮
	private ImageButton backButton;

	Button editButton;
	/**
	 * The same object as this, kept as a Context for calls made from the inner classes.
	 */
	Context selfContext = this;

	/**
	 * True while rows show drag handles; hasChanges is only consulted while this is true.
	 */
	boolean isEditing = false;
	boolean hasChanges = false;
	// 条目拖动监听
	private DragSortListView.DropListener dropListener = new VipCardDragListener(this);

	static final class ViewHolder {
		ImageView dragImage;
		TextView nameText;
		TextView integrationText;
		ImageView logoImage;
		ImageView confirmImage;
		ImageView arrowImage;
	}

	/**
	 * Renders each VipCardItem as a row. It keeps the list reference it is given, so it shows
	 * vipCards directly and must be told with notifyDataSetChanged whenever that list or isEditing
	 * changes.
	 */
	class VipCardAdapter extends BaseAdapter {
		private List<VipCardItem> cards;
		private LayoutInflater inflater;

		public VipCardAdapter(List<VipCardItem> cards) {
			this.cards = cards;
			inflater = getLayoutInflater();
		}

		@Override
		public int getCount() {
			// A null list counts as empty instead of failing.
			return cards == null ? 0 : cards.size();
		}

		@Override
		public Object getItem(int position) {
			return cards.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are plain positions, so a card's id changes when it is dragged to another
			// place.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Rows are inflated once and their child views cached in a ViewHolder tag, so recycled
			// rows skip the findViewById lookups.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.vip_list_item, null);
				holder.nameText = (TextView) convertView
						.findViewById(R.id.vip_card_name);
				holder.integrationText = (TextView) convertView
						.findViewById(R.id.vip_card_integration);
				holder.logoImage = (ImageView) convertView
						.findViewById(R.id.vip_card_logo);
				holder.confirmImage = (ImageView) convertView
						.findViewById(R.id.vip_card_To_be_confirmed);
				holder.arrowImage = (ImageView) convertView
						.findViewById(R.id.vip_card_arrow);
				holder.dragImage = (ImageView) convertView
						.findViewById(R.id.drag_handle);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Edit mode is applied on every bind, because a recycled row may still carry the other
			// mode's visibility.
			if (isEditing) {
				holder.arrowImage.setVisibility(View.GONE);
				holder.dragImage.setVisibility(View.VISIBLE);
			} else {
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.dragImage.setVisibility(View.GONE);
			}

			VipCardItem item = cards.get(position);
			holder.nameText.setText(item.getVipCardName());
			// The balance is formatted as a decimal and then stripped of trailing zeros before it
			// is appended to the label.
			holder.integrationText.setText(getResources().getString(
					R.string.vip_current_integration)
					+ CommonUtils.trimTrailingZeros(CommonUtils
							.formatDecimal(item.getRemainAmount()
									.doubleValue())));
			// Cards whose type is -1 show no balance line.
			if (item.getVipCardType() == -1) {
				holder.integrationText.setVisibility(View.GONE);
			} else {
				holder.integrationText.setVisibility(View.VISIBLE);
			}
			ImageLoaderHelper.loadUrlPlaceholderNoCache(
					VIPListActivity.this.context,
					item.getVipCardPicture(), R.drawable.base_holder_169,
					holder.logoImage);
			if (item.getStatus() == 0) {
				// 平台会员卡未确认
				holder.confirmImage.setVisibility(View.VISIBLE);
			} else { // 平台会员卡已确认
				holder.confirmImage.setVisibility(View.GONE);
			}

			return convertView;
		}

	}

	/*
	 * 调用webAPI同意会员卡使用声明
	 */
	private void agreeUseStatement(int position) {
		// Posts acceptance of the usage statement for the card at the given position in vipCards,
		// and SearchBackClickListener handles the reply. The base URL is reset from the
		// application's SOAP URL before each call.
		ApiMethods.setApiBaseUrl(selfContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new SearchBackClickListener(this));
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("VipCardID", String.valueOf(vipCards.get(position).getVipCardID()));
		client.call("VipCardManage_VipCard_ArgeeUseStatement",
				"VipCardManage_VipCard_ArgeeUseStatement", p);
	}

	/**
	 * 通过WebAPI获取会员卡资料及会员卡资料
	 */
	final void requestVipCardInfo() {
		// Requests the full card list for the current user. onCreate uses it when no cards are
		// stored locally, and VipCardListCallback handles the reply.
		ApiMethods.setApiBaseUrl(selfContext, MyApplication.getInstance().getSoapUrl());
		String credit_getinfo = "VipCardManage_VipCard_GetInfo";
		SoapClient client = new SoapClient(new VipCardListCallback(this));
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("UserNeiMa", user.getUserNeiMa());
		client.call(credit_getinfo, credit_getinfo, p);
	}

	/**
	 * 查询会员卡资费及折扣信息
	 */
	private void refreshVipCardInfo() {
		// Calls the same GetInfo method with the same parameter as requestVipCardInfo. Only the
		// reply handler differs: VipCardListSimpleCallback, used when cards already exist locally.
		ApiMethods.setApiBaseUrl(selfContext, MyApplication.getInstance().getSoapUrl());
		String credit_getinfo = "VipCardManage_VipCard_GetInfo";
		SoapClient client = new SoapClient(new VipCardListSimpleCallback(this));
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("UserNeiMa", user.getUserNeiMa());
		client.call(credit_getinfo, credit_getinfo, p);
	}

	/**
	 * 保存会员卡排序
	 */
	final void saveCardOrder() {
		ApiMethods.setApiBaseUrl(selfContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new SellerNameCallback(this));
		HashMap<String, String> p = new HashMap<String, String>();
		// Encodes the current order as id,index pairs, each ending in a semicolon. Cards with IDs
		// 7 then 3 give "7,0;3,1;", and an empty list sends an empty string; SellerNameCallback
		// handles the reply.
		String xmlStr = "";
		for (int i = 0; i < vipCards.size(); i++) {
			xmlStr += (vipCards.get(i).getVipCardID() + "," + i) + ";";
		}
		p.put("VipCardXML", xmlStr);
		p.put("UserNeiMa", user.getUserNeiMa());
		String fun = "VipCardManage_VipCard_UpdateOrderNo";
		client.call(fun, fun, p);
	}

	private void initViews() {
		listView = (DragSortListView) findViewById(R.id.vip_card_list);
		listView.setDragEnabled(true);

		addButton = (Button) findViewById(R.id.vip_card_add);
		addButton.setOnClickListener(this);

		listView.setOnItemClickListener(this);
		// Drops are reported to VipCardDragListener, which holds this activity.
		listView.setDropListener(dropListener);

		backButton = (ImageButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);

		editButton = (Button) findViewById(R.id.vipcard_edit_cardId);
		editButton.setOnClickListener(this);
	}

	private void showChangeCardIdDialog() {
		// This local dialog shadows the field, so the agreement dialog kept there is not replaced;
		// both buttons get listeners tied to this dialog.
		Dialog dialog = DialogUtils.showMessageWithButtonsDialog(
				(Activity) selfContext,
				getString(R.string.Vipcard_changeVipcardID),
				getString(R.string.confirm),
				getString(R.string.cancle));
		dialog.findViewById(R.id.dialog_ok_btn).setOnClickListener(
				new VipListDialogConfirmListener(this, dialog));
		Button btn = (Button) dialog.findViewById(R.id.dialog_cancel_btn);
		btn.setOnClickListener(new VipListDialogDismissListener(this, dialog));
		// The cancel button is made visible explicitly, so the dialog offers both choices.
		btn.setVisibility(View.VISIBLE);
	}

	/**
	 * Finishes at once, without the unsaved-order check that onBackPressed and the back button
	 * click make.
	 */
	public void backPress(View v) {
		finish();
	}

	@Override
	public void onBackPressed() {
		// In edit mode, back never just leaves edit mode: unsaved reordering asks for
		// confirmation, and otherwise the screen closes.
		if (isEditing) {
			if (hasChanges) {
				showChangeCardIdDialog();
			} else {
				finish();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		// Same rules as onBackPressed, except that outside edit mode it finishes directly instead
		// of going through the default back handling.
		case R.id.back_btn:
			if (isEditing) {
				if (hasChanges) {
					showChangeCardIdDialog();
				} else {
					finish();
				}
			} else {
				finish();
			}
			break;
		case R.id.vip_card_add:
			// 用户点击跳转到会员卡支付教程界面
			intent = new Intent(this, CreditAnimationActivity.class);
			intent.putExtra(getString(R.string.credit_help_id), "VIPListActivity");
			startActivity(intent);
			break;
		case R.id.vipcard_edit_cardId:
			// When the network check returns true the click is dropped and the mode stays
			// unchanged.
			if (CommonUtils.checkNetworkOrRedirect(selfContext, VIPListActivity.class)) {
				return;
			}
			if (isEditing) {
				// With changes, this branch only sends the save request; isEditing and the button
				// icon are left as they are here.
				if (hasChanges) {
					saveCardOrder();
				} else {
					// Nothing moved, so edit mode ends locally with no request, and the rows are
					// redrawn without handles.
					editButton
							.setBackgroundResource(R.drawable.edit_sort);
					hasChanges = false;
					isEditing = false;
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			} else {
				// Entering edit mode swaps the button to its save icon and redraws every row with
				// a drag handle.
				editButton.setBackgroundResource(R.drawable.vip_save);
				isEditing = true;
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vip_list);
		UiUtils.addTopbarPadding(this);
		setTopBarTitleRes(R.string.main_vip);
		initViews();

		// The stored cards are cast to ArrayList, the type vipCards is declared with.
		vipCards = (ArrayList<VipCardItem>) DataSupport
				.findAll(VipCardItem.class);

		adapter = new VipCardAdapter(vipCards);
		listView.setAdapter(adapter);
		// The footer is added after the adapter and sits at position vipCards.size(), which
		// onItemClick filters out.
		addFooterTip();
		// SQ本地有会员卡数据，则只查询会员卡优惠资费数据。
		// SQ本地没有会员卡数据，则同时查询会员卡数据及会员卡优惠资费数据。
		if (vipCards.size() > 0) {
			refreshVipCardInfo();
		} else {
			requestVipCardInfo();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Ignores taps on the footer: with three cards the footer is at position 3, and 3 > 2
		// returns.
		if (position > vipCards.size() - 1) {
			return;
		}
		// An unconfirmed card (status 0) shows the agreement dialog with the card's statement on
		// every tap, and the dialog's confirm button is bound to this position.
		if (vipCards.get(position).getStatus() == 0) {
			/*
			 * 平台未确认会员卡每次点击都要弹窗
			 */
			dialog = DialogUtils.showAgreementDialog((Activity) selfContext,
					new AgreeClickListener(position), vipCards.get(position)
							.getVipCardUseStatement());
		} else {
			// Both tables are queried by the card's ID; the network state only decides the target
			// when neither table has a row.
			List<DiscountInfo> discount = DataSupport.where(
					"VipCardID = ?", String.valueOf(vipCards.get(position).getVipCardID())).find(DiscountInfo.class);
			List<VipCardInfoItem> vipCardInfoList = DataSupport.where(
					"VipCardID = ?", String.valueOf(vipCards.get(position).getVipCardID())).find(
					VipCardInfoItem.class);
			if (discount.size() <= 0 && vipCardInfoList.size() <= 0) {
				if (MyApplication.getInstance().isNetworkConnected()) {
					Intent discountIntent = new Intent(this,
							VIPDetailNewActivity.class);
					discountIntent.putExtra("item", vipCards.get(position));
					discountIntent.putExtra("from", VIPListActivity.class
							.getSimpleName());
					startActivity(discountIntent);
				} else {
					// Offline with no local data, the failure screen receives the detail activity
					// class under the network_error_id key, together with the same item and from
					// extras.
					Intent netFail = new Intent(selfContext,
							NetWorkFailureActivity.class);
					netFail.putExtra(
							selfContext.getString(R.string.network_error_id),
							VIPDetailNewActivity.class);
					netFail.putExtra("item", vipCards.get(position));
					netFail.putExtra("from", VIPListActivity.class
							.getSimpleName());
					selfContext.startActivity(netFail);
				}
			} else {
				// With local discount or info rows, the detail screen opens even when offline.
				Intent discountIntent = new Intent(this,
						VIPDetailNewActivity.class);
				discountIntent.putExtra("item", vipCards.get(position));
				discountIntent.putExtra("from", VIPListActivity.class
						.getSimpleName());
				startActivity(discountIntent);
			}

		}
	}

	private void addFooterTip(){
		// Builds a full-width, centered footer note with fixed vertical padding and the theme
		// background, shown below the last card.
		TextView footerTip = new TextView(this);
		footerTip.setText("使用支付寶，微信支付的用戶，會按照匯率折算成人民幣");
		footerTip.setGravity(Gravity.CENTER);
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		footerTip.setPadding(0, 20, 0, 20);
		footerTip.setLayoutParams(param);
		footerTip.setBackgroundColor(getResources().getColor(R.color.theme_gay));
		listView.addFooterView(footerTip);
	}

	/**
	 * Confirm handler for the agreement dialog, fixed to the position that was tapped.
	 */
	private class AgreeClickListener implements OnClickListener {
		private int position = 0;

		public AgreeClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Reads the checkbox from the dialog field, which is the most recently shown agreement
			// dialog. When it is unchecked, the handler only shows a toast and sends nothing.
			CheckBox checkbox = (CheckBox) dialog
					.findViewById(R.id.AgreeUseStatement_check);
			if (checkbox.isChecked()) {
				agreeUseStatement(position);
			} else {
				ToastUtil.showShortResToast(selfContext,
						R.string.please_AgreeUseStatement);
			}
		}
	}
}
