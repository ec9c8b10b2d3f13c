/*
 * Shows the orders of one order type as a list that loads 20 at a time through the SOAP call
 * ShoppingManage_Order_GetListByPageVII. newInstance stores the type, and the first onCreateView
 * reads it, inflates the layout and the footer, binds the views, builds the adapter and loads page
 * 1. After that, the footer's load-more button asks for pageNum, and pull-to-refresh sets pageNum
 * back to 1. requestSuccess appends each non-empty page and advances pageNum, and onFail leaves
 * pageNum as it is so that the same page can be asked for again.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.OrderBillAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.entity.GetListByPageJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingOrderListFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, View.OnClickListener {
	private RefreshLayout refreshLayout;
	private ListView listView;
	private View footerView;
	private OrderBillAdapter adapter;
	private List<GetListByPageChirdJson> orderList;
	/**
	 * Next page to request: it starts at 1, goes up only after a non-empty page arrives and goes
	 * back to 1 on refresh.
	 */
	private int pageNum = 1;
	private RelativeLayout addMoreLayout;
	private TextView addMoreText;
	private ProgressBar addMoreBar;
	/**
	 * Sent as OrderType in every request; read from the "param" argument.
	 */
	private int orderType;// 訂單類型

	/**
	 * The type is stored under "param", which onCreateView reads back.
	 */
	public static ShoppingOrderListFragment newInstance(int orderType) {
		Bundle args = new Bundle();
		ShoppingOrderListFragment fragment = new ShoppingOrderListFragment();
		fragment.setArguments(args);
		args.putInt("param", orderType);
		return fragment;
	}

	/**
	 * Needs bindViews to run first, because it uses listView and the footer widgets; the footer
	 * starts in its loading state to match the page-1 load that follows.
	 */
	private void initAdapter() {
		orderList = new ArrayList<GetListByPageChirdJson>();
		adapter = new OrderBillAdapter(getActivity(), R.layout.adapter_shoppingmianbillitem, orderList);
		listView.setAdapter(adapter);
		addMoreText.setVisibility(View.GONE);
		addMoreBar.setVisibility(View.VISIBLE);// footer
	}

	/**
	 * position indexes orderList directly, so an out-of-range value throws from List.remove.
	 */
	public void removeItem(int position) {
		orderList.remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Loads the next unloaded page without clearing; e.g. after pages 1 and 2 have arrived,
		// pageNum is 3.
		case R.id.addmore_RelativeLayout:
			addMoreText.setVisibility(View.GONE);
			addMoreBar.setVisibility(View.VISIBLE);
			loadPage(pageNum, false);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Setup runs only while rootView is null, so a recreated view reuses the existing layout,
		// adapter and data instead of loading again.
		if (rootView == null) {
			if (getArguments() != null) {
				orderType = getArguments().getInt("param");// 訂單類型
			}
			rootView = inflater.inflate(R.layout.fragment_shoppingmainbill, container, false);
			// Inflated before bindViews, because bindViews looks up the footer's widgets.
			footerView = inflater.inflate(R.layout.pulladdmore, null);
			bindViews(rootView);
			initAdapter();
			loadPage(1, true);
		}
		return rootView;
	}

	@Override
	public void onFail(String soapMethod, String info) {
		super.onFail(soapMethod, info);
		// Only failures of the order-list call are handled here; the footer text comes back so the
		// user can tap to retry the same page.
		if (soapMethod.equals("ShoppingManage_Order_GetListByPageVII")) {
			refreshLayout.finishRefresh();
			addMoreText.setVisibility(View.VISIBLE);
			addMoreBar.setVisibility(View.GONE);// footer
		}
	}

	@Override
	public void onRefresh() {
		// Ignored until the view exists; pageNum is reset before ShowListRunnable is posted to the
		// UI thread.
		if (rootView != null) {
			pageNum = 1;
			context.runOnUiThread(new ShowListRunnable(ShoppingOrderListFragment.this));
		}
	}

	@Override
	protected void requestSuccess(String soapMethod, String result) {
		super.requestSuccess(soapMethod, result);
		if (soapMethod.equals("ShoppingManage_Order_GetListByPageVII")) {
			// The refresh indicator stops whether or not the flag is 1.
			refreshLayout.finishRefresh();
			GetListByPageJson json = JsonParser.parseJson(result, GetListByPageJson.class);
			if (json.getFlag() == 1) {
				int size = json.getObject().size();
				// Non-empty page: rows are appended and pageNum advances. Empty page: nothing
				// changes, and the toast appears only past page 1, so an empty first load just
				// shows an empty list.
				if (size > 0) {
					pageNum++;
					for (GetListByPageChirdJson mJson : json.getObject()) {
						orderList.add(mJson);
					}
				} else if (pageNum != 1) {
					ToastUtil.showLongResToast(context, R.string.no_more_data);
				}
			} else {
				// When the flag is not 1, the server's description text is shown and pageNum stays
				// the same.
				ToastUtil.showShortToast(getActivity(), json.getDecription());
			}
			// The footer goes back to its tappable text in every case of this call.
			addMoreText.setVisibility(View.VISIBLE);
			addMoreBar.setVisibility(View.GONE);// footer
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Runs before initAdapter, so the footer is added before setAdapter is called, an order that
	 * older ListView versions require.
	 */
	private void bindViews(View rootView) {
		listView = (ListView) rootView.findViewById(R.id.shopping_bill_listview);
		refreshLayout = (RefreshLayout) rootView.findViewById(R.id.RefreshLayout);
		refreshLayout.setOnRefreshListener(this, 81);
		refreshLayout.setSwipeMenuListView(false);
		addMoreLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
		addMoreText = (TextView) footerView.findViewById(R.id.addmore_text);
		addMoreBar = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
		addMoreLayout.setOnClickListener(this);
		// The footer is added as a non-selectable list item; its own click listener handles
		// load-more.
		listView.addFooterView(footerView, null, false);
	}

	/**
	 * 加载指定页的订单，needLoading 为 true 时先清空列表
	 */
	public void loadPage(final int pageNum, boolean needLoading) {
		if (needLoading) {
			orderList.clear();
			adapter.notifyDataSetChanged();
		}

		// The base URL is set again from the application's SOAP URL before every request.
		ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
		SoapClient httpClient = new SoapClient(this);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", UserStore.getStringRes(getActivity(), R.string.UserNeiMa));
		params.put("OrderType", String.valueOf(orderType));
		// Page size is fixed at 20 rows.
		params.put("PageSize", "20");
		// This is the parameter, which shadows the field, so callers decide which page is sent.
		params.put("PageNum", String.valueOf(pageNum));
		// This fragment is the client's callback, and requestSuccess and onFail match on this
		// method name.
		httpClient.call("ShoppingManage_Order_GetListByPageVII", "ShoppingManage_Order_GetListByPageVII", params);
	}

}
