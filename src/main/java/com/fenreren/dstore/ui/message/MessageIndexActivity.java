/*
 * Hosts one of three message lists, chosen by the SellerType extra, and shapes the top bar to
 * match. onCreate reads the seller type, seller id, group id and rank from the extras and sets the
 * title. It then shows the matching fragment and only after that adjusts the top bar buttons. Each
 * fragment is created once and afterwards only hidden and shown. The chat button and onSkip both
 * act on the shipping fragment.
 */
package com.fenreren.dstore.ui.message;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DensityUtil;
import com.fenreren.dstore.widget.SegmentControl;

public class MessageIndexActivity extends BaseActivity {

	// Fields
	private SegmentControl segmentControl;// 内容Tab切换控制
	private FragmentManager fragmentManager;
	private MessageBillFragment billFragment;
	private MessageShippingFragment sellerFragment;


	@Bind(R.id.topbar_chat_merchant)
	Button topbar_chat_merchant;
	@Bind(R.id.topbar_skip_btn)
	Button topbar_skip_btn; // 与店铺相关
	private int sellerType = 0;
	private int sellerId = 0; // sellerid
	private int groupId = 0; // groupid
	@Bind(R.id.topbar_title_txt)
	TextView topbarTitleTxt;

	Context activityContext = MessageIndexActivity.this;
	private InvitationRecordFragment activeFragment;
	/**
	 * A rank of 0, which is also what a missing RankNo extra yields, makes type 2 show the store
	 * button. Any other rank leaves that button as it was and adds a 10 dp right margin to the
	 * chat button instead.
	 */
	private float rankNo=0.0f;

	private void updateTopbarButtons(int type) {
		switch (type) {
		case 1:
			topbar_skip_btn.setVisibility(View.GONE);
			topbar_chat_merchant.setVisibility(View.GONE);
			break;
		case 2:
			if (rankNo==0.0f){
				topbar_skip_btn.setVisibility(View.VISIBLE);
				topbar_skip_btn.setText("");
				topbar_skip_btn.setBackgroundResource(R.drawable.shopping_store);
			}else{
				// The cast assumes the chat button sits in a LinearLayout; requestLayout applies
				// the new margin.
				LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)topbar_chat_merchant.getLayoutParams();
				lp.rightMargin=DensityUtil.dpToPx(activityContext, 10);
				topbar_chat_merchant.requestLayout();
			}
			topbar_chat_merchant.setVisibility(View.VISIBLE);
			// 如果传递了Recruitment_column参数，则用于招聘专栏中的消息展示，此时应该不显示该按钮
			if (getIntent().hasExtra("Recruitment_column")) {
				topbar_skip_btn.setVisibility(View.GONE);
				topbar_chat_merchant.setVisibility(View.GONE);
			}
			break;
		case 5:
			topbar_skip_btn.setVisibility(View.GONE);
			topbar_chat_merchant.setVisibility(View.GONE);
			break;

		}
	}

	private void updateTitle(int type) {
		// The title extra wins whenever the intent carries one. The per-type strings
		// apply only when it is absent.
		if (getIntent().getStringExtra("title") != null) {
			topbarTitleTxt.setText(getIntent().getStringExtra("title") );
		} else {
			switch (type) {
			case 1:
				topbarTitleTxt.setText(R.string.transfor_notification);
				break;
			case 2:
				topbarTitleTxt.setText(R.string.MessageMerchant);
				break;
			case 5:
				topbarTitleTxt.setText(R.string.promate_active_message);
				break;
				
			}
		}
	}

	/**
	 * 加载客服商家
	 */
	private void loadServiceSeller() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new SellerChatCallback(this));
		client.call("ChatManage_Seller_GetServiceSeller", "ChatManage_Seller_GetServiceSeller");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_index);
		ButterKnife.bind(this);
		initSkipButton();
		// onSkip acts only on sellerFragment, which is still null at this point, so this call does
		// nothing during creation.
		onSkip();
		sellerType = getIntent().getExtras().getInt("SellerType");
		sellerId = getIntent().getExtras().getInt("SellerID");
		groupId = getIntent().getExtras().getInt("groupId");
		rankNo = getIntent().getExtras().getFloat("RankNo");
		segmentControl = (SegmentControl) findViewById(R.id.segment_control);
		fragmentManager = getFragmentManager();
		segmentControl.setOnSegmentControlClickListener(new MessageSegmentListener(this));
		updateTitle(sellerType);
		// The type-to-tab mapping crosses over: type 1 shows the bill list (tab 2), type 2 the
		// shipping list (tab 1) and type 5 the invitation list. Any other type shows no fragment
		// and gets no title unless a "title" extra is given.
		if (sellerType == 1) {
			showFragment(2);
		} else if (sellerType == 2) {
			showFragment(1);
		} else if (sellerType == 5) {
			showFragment(5);
		}
		updateTopbarButtons(sellerType);
	}

	/**
	 * 显示选择的Fragment
	 */
	public void showFragment(int tab) {
		// Every call first hides all fragments created so far, so only the chosen one ends up
		// visible; an unknown tab leaves them all hidden.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);// 隐藏之前显示的Tab
		switch (tab) {
		case 2:
			// onCreate's updateTopbarButtons runs after this and shows the store button for its type.
			topbar_skip_btn.setVisibility(View.INVISIBLE);
			if (null != billFragment) {
				transaction.show(billFragment);
			} else {
				billFragment = new MessageBillFragment();
				transaction.add(R.id.content, billFragment);
			}
			break;
		case 1:
			// INVISIBLE keeps the button's space in the bar, unlike GONE.
			topbar_skip_btn.setVisibility(View.INVISIBLE);
			if (null != sellerFragment) {
				transaction.show(sellerFragment);
			} else {
				sellerFragment = new MessageShippingFragment();
				Bundle bundle = new Bundle();
				// The seller and group ids are handed over only when the fragment is first
				// created; later shows reuse the existing fragment and its arguments.
				bundle.putInt("SellerID", sellerId);
				bundle.putInt("groupId", groupId);
				sellerFragment.setArguments(bundle);
				transaction.add(R.id.content, sellerFragment);
			}
			break;
		case 5:
			if (activeFragment != null) {
				transaction.show(activeFragment);
			} else {
				activeFragment = new InvitationRecordFragment();
				transaction.add(R.id.content, activeFragment);
			}
		}
		transaction.commit();
	}

	@OnClick(R.id.back_layout)
	public void onBackButtonClick(View v) {
		this.finish();
	}

	@OnClick(R.id.topbar_chat_merchant)
	public void onChatButtonClick(View ve) {
		// Chat is handed to the shipping fragment, which exists only once tab 1 has been shown.
		sellerFragment.startChat();
	}

	@Override
	protected void onSkip() {
		if (null != sellerFragment) {
			sellerFragment.openBusiness();
		}
	}

	/**
	 * 隐藏之前显示的Fragment
	 */
	public void hideFragments(FragmentTransaction transaction) {
		if (null != sellerFragment) {
			transaction.hide(sellerFragment);
		}
		if (null != billFragment) {
			transaction.hide(billFragment);
		}
		if (null != activeFragment) {
			transaction.hide(activeFragment);
		}
	}
}
