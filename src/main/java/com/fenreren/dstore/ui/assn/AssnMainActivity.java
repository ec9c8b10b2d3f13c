/*
 * Lists associations page by page under a grid of association types and an advert slideshow.
 * onCreate sets up the list, then sends three SOAP requests: the first list page for all types,
 * the type list, and the adverts. showTypes and appendList take parsed results, and appendList
 * adds rows to the items list that the adapter shares. Picking a grid type clears items, resets to
 * page 1 and reloads. Scrolling to the end calls onLoadMore for the next page, until a short page
 * turns loading more off.
 */
package com.fenreren.dstore.ui.assn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.entity.AssnTypeJson;
import com.fenreren.dstore.listener.ItemClickListener;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.assn.contact.AssnListAdapter;
import com.fenreren.dstore.ui.assn.contact.AssnListAdapter.AssnItem;
import com.fenreren.dstore.ui.news.adapter.NewsMacauGroupAdapter.NewsGridItem;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.widget.PageGridview;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssnMainActivity extends BaseActivity implements View.OnClickListener,
		PullLoadMoreRecyclerView.PullLoadMoreListener, ItemClickListener, AdapterView.OnItemClickListener {
	Activity activity = this;
	@Bind(R.id.header)
	RecyclerViewHeader headerView;
	AdvertisingJson advertising;
	private AssnListAdapter adapter;
	/**
	 * Same list object the adapter displays, so adding to it or clearing it must be followed by
	 * notifyDataSetChanged.
	 */
	List<AssnItem> items;

	@Bind(R.id.page_grid)
	PageGridview pageGrid;
	@Bind(R.id.recycler_view)
	PullLoadMoreRecyclerView recyclerView;
	@Bind(R.id.slideshowView)
	SlideShowView slideshowView;
	/**
	 * Next page to request, starting at 1; appendList advances it only after a full page.
	 */
	private int pageNum = 1;
	/**
	 * -1 means all types and matches the extra grid entry that showTypes appends.
	 */
	private int typeId = -1;

	List<ImageView> slideImages = new ArrayList<ImageView>();

	/**
	 * The typeId parameter, not the field, picks the type, while pageNum comes from the field.
	 * PageSize 20 here must match the full-page check in appendList.
	 */
	private void loadList(final int typeId) {
		ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AssnListResponseHandler(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		// 社团名称
		properties.put("CorporationName", "");
		// 社团的类型，就是点击gridview的时候传的类型ID
		properties.put("CorporationType", String.valueOf(typeId));
		// 每页条数
		properties.put("PageSize", "20");
		// 页码
		properties.put("PageNum", String.valueOf(pageNum));
		// 加载列表数据
		client.call("CorporationManage_Corporation_GetListByPage", "CorporationManage_Corporation_GetListByPage", properties);
	}

	private void loadAds() {
		ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AdvertisingResponseHandler(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("ModuleID", "12");
		client.call("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", properties);
	}

	private void loadTypes() {
		ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AssnTypeResponseHandler(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		client.call("CorporationManage_CorporationType_GetInfo", "CorporationManage_CorporationType_GetInfo", properties);

	}

	/***
	 * 初始化控件
	 */
	private void initViews() {
		findViewById(R.id.back_btn).setOnClickListener(this);
		findViewById(R.id.search_txt).setOnClickListener(this);
		// 初始化适配器并绑定给列表
		adapter = new AssnListAdapter(activity, items);
		recyclerView.setAdapter(adapter);
		adapter.setListener(this);
		recyclerView.setLinearLayout();
		recyclerView.addItemDecoration(new RecyclerDivider(1, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
		recyclerView.setPushRefreshEnable(true);
		// Only loading at the bottom is on; onRefresh is empty, so pull-to-refresh stays off.
		recyclerView.setPullRefreshEnable(false);
		// 设定下拉上拉事件加载该Activity
		recyclerView.setOnPullLoadMoreListener(this);
		headerView.attachTo(recyclerView.getRecyclerView());
		adjustSlideshowHeight();
		showWebLink(111, findViewById(R.id.my_recruit_txt));
	}

	private void adjustSlideshowHeight() {
		// This cast requires the slideshow's parent to be a LinearLayout.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) slideshowView.getLayoutParams();
		lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		// Keeps a 300:1080 ratio to the first value from getScreenSize; for example, 720 gives 300
		// * 720 / 1080 = 200. Multiplying before dividing keeps integer precision.
		lp.height = 300 * DensityUtil2.getScreenSize(activity)[0] / 1080;
		slideshowView.setLayoutParams(lp);
		slideshowView.requestLayout();
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.back_btn) {
			// 返回按钮
			finish();
		} else if (v.getId() == R.id.search_txt) {
			// 点击是跳转到搜索界面
			startActivity(new Intent(activity, AssnSearchActivity.class));
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assn_main_activity);
		UiUtils.addTopbarPadding(this);
		ButterKnife.bind(this);
		// activity already equals this from its field initializer. items is created here because
		// initViews hands it to the adapter.
		activity = this;
		items = new ArrayList<AssnItem>();
		initViews();
		loadList(typeId);
		loadTypes();
		loadAds();
		// 统计
		AnalyticsHelper.Analytics.onEvent(activity, "AD_ASSN_MAIN");
	}

	@Override
	public void onLoadMore() {
		loadList(typeId);
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		items.clear();
		adapter.notifyDataSetChanged();
		pageNum = 1;
		NewsGridItem item = (NewsGridItem) view.getTag();
		typeId = item.kind;
		recyclerView.setPushRefreshEnable(true);
		loadList(item.kind);
	}

	@Override
	public void onRefresh() {


	}

	/***
	 * 加载gridview的data数据
	 */
	final void showTypes(final List<AssnTypeJson> types) {
		List<NewsGridItem> gridItems = new ArrayList<NewsGridItem>();
		for (AssnTypeJson type : types) {
			gridItems.add(new NewsGridItem(type.getCorporationTypeLogo(), type.getCorporationTypeName(), type.getCorporationType(), null));
		}
		// The all-types tile always comes last, with kind -1.
		gridItems.add(new NewsGridItem(R.drawable.business_type_all, getString(R.string.mybill_all), -1, null));
		pageGrid.setItems(gridItems, this);
	}

	final void appendList(final List<AssnListJson> results) {
		// For example, 20 rows moves pageNum from 1 to 2 for the next onLoadMore, while 7 rows
		// leaves pageNum alone and stops further loading.
		if (results.size() < 20) {
			// 根据后台返回的数据长度来判断是否还能加载更多
			recyclerView.setPushRefreshEnable(false);
		} else {
			pageNum++;
		}
		for (AssnListJson assn : results) {
			// The phone shown is the country code and the number joined with no separator.
			items.add(new AssnItem(assn.getCorporationID(), assn.getCorporationLogo(), assn.getCorporationName(), assn
					.getCorporationAdress(), assn.getCountryCode() + assn.getTel()));
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(final int position, final View view) {
		AssnItem item = items.get(position);
		Intent intent = new Intent(activity, AssnDetailActivity.class);
		intent.putExtra("CorporationID", item.index);
		startActivity(intent);
	}

}
