/*
 * Lists the goods of one category, received in the intent under "CartInfo", fetched page by page
 * from the SOAP method ShoppingManage_Goods_GetListByPage. Goods can be shown in a ListView over
 * listItems or a GridView over gridItems, and the order button swaps which one is visible.
 * initViews requests the first page. Each tap on the list footer raises pageIndex and requests the
 * next page through a separate callback. Tapping an item in either view opens ShoppingInfoActivity
 * with that item.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.BrandStoreGoodsAdapter;
import com.fenreren.dstore.adapter.GoodsGridAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.Species;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingDetailActivity extends BaseActivity  implements View.OnClickListener
{
	@Bind(R.id.shopping_search_edit)
	EditText shopping_search_edit;
	@Bind(R.id.shopping_species_back)
	ImageButton shopping_species_back;
	@Bind(R.id.shopping_button_order)
	Button shopping_button_order;
	@Bind(R.id.shopping_detail_listview)
	ListView shopping_detail_listview;
	@Bind(R.id.shopping_detail_species)
	GridView shopping_detail_species;
	Context activityContext;
	/**
	 * Item clicks index these lists by position, so each must stay aligned with what its adapter
	 * shows.
	 */
	List<GoodsChirdItem> listItems = new ArrayList<GoodsChirdItem>();
	List<GoodsChirdItem> gridItems = new ArrayList<GoodsChirdItem>();
	BrandStoreGoodsAdapter listAdapter;
	GoodsGridAdapter gridAdapter;
	Species.Child category;

	/**
	 * Sent as PageSize with every request, first page and later pages alike.
	 */
	private final static int PAGE_SIZE = 20;
	TextView loadMoreText;
	ProgressBar loadMoreBar;
	private View footerView;
	private List<ImageView> imageViews = new ArrayList<ImageView>();
	private List<String> stringItems = new ArrayList<String>();
	private int selectedIndex = 0;
	/**
	 * One-based page number: the first request uses 1, and each footer tap increments it before
	 * asking.
	 */
	int pageIndex = 1;
	private RelativeLayout loadMoreLayout;
	/**
	 * Toggled by the order button. The first tap (false) shows the list and sets it true; the next
	 * tap shows the grid and sets it false.
	 */
	private boolean gridVisible = false;

	private void initViews()
	{
		// 获得上一个页面传过来的需要展示的商品类目
		category = (Species.Child) getIntent().getSerializableExtra("CartInfo");
		activityContext = this;
		// Footer row whose clickable layout triggers onClick to load the next page.
		footerView = LayoutInflater.from(activityContext).inflate(R.layout.pulladdmore, null);
		loadMoreLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
		loadMoreText = (TextView) footerView.findViewById(R.id.addmore_text);
		loadMoreBar = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
		loadMoreLayout.setOnClickListener(this);
		// isSelectable is false, so the footer gives no item click and taps reach only the footer
		// layout's own listener. It is added before setAdapter, which older platform versions
		// require.
		shopping_detail_listview.addFooterView(footerView, null, false);
		gridAdapter = new GoodsGridAdapter(activityContext, gridItems, this);
		listAdapter = new BrandStoreGoodsAdapter(activityContext, listItems);
		shopping_detail_species.setAdapter(gridAdapter);
		shopping_detail_listview.setAdapter(listAdapter);
		shopping_search_edit.setOnEditorActionListener(searchActionListener);
		// 到这里为止，基本的初始化工作已完成
		HashMap<String, String> map = new HashMap<String, String>();
		// Page-one query: an empty goods_name, -1 for brand, store and store type, and only the
		// category id from the intent set. The intent must carry that Species.Child for the cat_id
		// line to work.
		map.put("goods_name", "");
		map.put("cat_id", String.valueOf(category.getCat_id()));
		map.put("OrderType", "0");
		map.put("brand_id", "-1");
		map.put("store_id", "-1");
		map.put("store_type", "-1");
		map.put("PageIndex", String.valueOf(pageIndex));
		map.put("PageSize", String.valueOf(PAGE_SIZE));
		loadGoods(map);
	}

	@OnItemClick(R.id.shopping_detail_species)
	public void GridViewItemClick(AdapterView<?> adapterView, View arg1, int pos, long arg3) {
		// pos indexes gridItems directly because the grid has no header or footer rows.
		Intent intent = new Intent(activityContext, ShoppingInfoActivity.class);
		// 无论那个列表项被点击了，点击后跳转到的界面是相同的
		intent.putExtra("ShoppingInfo", gridItems.get(pos));
		ShoppingDetailActivity.this.startActivity(intent);
	}

	@OnClick(R.id.shopping_button_order)
	public void OnShopping_button_order(View view) {
		if (gridVisible) { // 更换为grid模式
			// 隐藏listview显示grid，更改背景图片
			shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
			shopping_detail_listview.setVisibility(View.GONE);
			shopping_detail_species.setVisibility(View.VISIBLE);
		} else { // 更换为list模式
			// 隐藏grid显示listview，更改背景图片
			shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
			shopping_detail_species.setVisibility(View.GONE);
			shopping_detail_listview.setVisibility(View.VISIBLE);
		}
		gridVisible = !gridVisible;
	}

	@Override
	public void onClick(View v) {
		// Swaps the footer label for the progress bar while the next page loads.
		loadMoreText.setVisibility(View.GONE);
		loadMoreBar.setVisibility(View.VISIBLE);
		// Incremented before the query is built, so the first tap asks for page 2 and the second
		// for page 3.
		pageIndex++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("goods_name", "");
		map.put("cat_id", String.valueOf(category.getCat_id()));
		map.put("OrderType", "0");
		map.put("brand_id", "-1");
		map.put("store_id", "-1");
		map.put("store_type", "-1");
		map.put("PageIndex", String.valueOf(pageIndex));
		map.put("PageSize", String.valueOf(PAGE_SIZE));
		loadMoreGoods(map);
	}

	@OnItemClick(R.id.shopping_detail_listview)
	public void onGridItemClick(AdapterView<?> adapterView2, View row, int pos, long id)
	{
		// The footer is not selectable, so pos is a row of listItems.
		Intent intent = new Intent(activityContext, ShoppingInfoActivity.class);
		// 无论那个列表项被点击了，点击后跳转到的界面是相同的
		intent.putExtra("ShoppingInfo", listItems.get(pos));
		ShoppingDetailActivity.this.startActivity(intent);
	}

	@OnClick(R.id.shopping_species_back)
	public void onShopping_species_back()
	{
		finish();
	}

	/**
	 * Set as a field initialiser, so it already exists when initViews attaches it during onCreate.
	 */
	private TextView.OnEditorActionListener searchActionListener = new ShoppingDetailSearchEditorActionListener(this);

	final void loadGoods(HashMap<String, String> map) {
		// The API base URL is reset from the application's SOAP URL before every request.
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		// The first-load callback; loadMoreGoods differs only in passing the append callback.
		SoapClient sc = new SoapClient(new GoodsPageLoadedCallback(this));
		sc.call("ShoppingManage_Goods_GetListByPage", "ShoppingManage_Goods_GetListByPage", map);
	}

	private void loadMoreGoods(HashMap<String, String> map){
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		// Same service call as loadGoods, but results go to the append callback for the next page.
		SoapClient sc = new SoapClient(new GoodsPageAppendedCallback(this));
		sc.call("ShoppingManage_Goods_GetListByPage", "ShoppingManage_Goods_GetListByPage", map);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before ButterKnife.bind, and bind must run before initViews,
		// which reads the bound fields.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_searchgoods);
		ButterKnife.bind(this);
		initViews();
	}
}
