/*
 * Shows one goods item. The intent extra "ShoppingInfo" supplies the item, initViews fills in the
 * name and prices from it, and onCreate then sends SOAP requests for the full detail and for the
 * first comments. Each request method points ApiMethods at the application's SOAP URL, builds a
 * string parameter map and hands the reply to a callback object built with this activity. The
 * collect, seller-store lookup, buy, picture and share handlers need goodsDetail and do nothing,
 * or show a toast, while it is still null. Add-to-cart and store navigation can work from
 * goodsItem alone.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByChainShopIDJson;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.GoodsDetail;
import com.fenreren.dstore.entity.ShoppingCommentListJson;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessViewPagerActivity;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.shopping.upload.CommentListAdapter;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.BaseListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情
 */
public class ShoppingInfoActivity extends BaseActivity implements SlideShowView.OnPictureClickListener, View.OnClickListener, AdapterView.OnItemClickListener {

	static Logger logger = Logger.getLogger(ShoppingInfoActivity.class);
	/**
	 * Set during construction to the activity itself, so every call below that takes context
	 * receives this activity.
	 */
	Context context = ShoppingInfoActivity.this;
	@Bind(R.id.comment_list_view)
	BaseListView commentListview;
	@Bind(R.id.shopping_button_buy)
	Button shoppingButtonBuy;
	@Bind(R.id.shopping_linear_bar)
	LinearLayout shoppingLinearBar;
	@Bind(R.id.shopping_root)
	LinearLayout shoppingRoot;
	@Bind(R.id.multiplestatusview)
	MultipleStatusView multiplestatusview;
	@Bind(R.id.slideshowView)
	SlideShowView slideshowView;
	List<ImageView> imageViews = new ArrayList<>();
	List<String> imageUrls = new ArrayList<>();
	ImageLoader imageLoader = null;
	@Bind(R.id.shopping_webview)
	WebView shopping_webview;
	@Bind(R.id.shopping_collect)
	ImageButton shopping_collect;
	@Bind(R.id.shopping_add_cart)
	Button shopping_add_cart;
	@Bind(R.id.shopping_store)
	ImageButton shopping_store;//商家店铺
	@Bind(R.id.shopping_info_goods)
	TextView shopping_info_goods;//商品
	@Bind(R.id.shopping_info_price)
	TextView shopping_info_price;
	@Bind(R.id.shopping_info_see)
	TextView shopping_info_see;
	@Bind(R.id.shopping_info_am)
	ImageButton shopping_info_am;//店铺
	@Bind(R.id.check_comment)
	TextView checkComment; //查看更多
	/**
	 * Created in the instance initializer before onCreate runs, so it already exists when onCreate
	 * hands it to the CommentListAdapter.
	 */
	volatile List<ShoppingCommentListJson.ShoppingCommentItem> comments;
	CommentListAdapter commentAdapter;
	/**
	 * No method of this class assigns goodsDetail; every click handler that reads it treats null
	 * as detail not yet loaded.
	 */
	GoodsDetail goodsDetail;
	/**
	 * Read from the intent in initViews; the request methods and openCommentList dereference it,
	 * so it must be set before any of them run.
	 */
	private GoodsChirdItem goodsItem;

	{
		comments = new ArrayList<>();
	}

	@SuppressWarnings("unchecked")
	@OnClick(R.id.shopping_info_am)
	public void onShopping_main_am(View v) {

		// Needs a logged-in user and a loaded detail with at least one info entry; the store id
		// comes from the first entry.
		if (CommonUtils.isLoggedIn(context) && goodsDetail != null && (goodsDetail.getObject().getInfo().size() > 0)) {
			loadSellerStore(goodsDetail.getObject().getInfo().get(0).getStore_id());
		}

	}

	/**
	 * 获取商家店铺信息
	 */
	private void loadSellerStore(int storeId) {
		// Every request method repeats this call before building its SoapClient, so each request
		// uses the application's current SOAP URL.
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new SellerChatCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("StoreID", String.valueOf(storeId));
		soapClient.call("ChatManage_SellerStore_Get", "ChatManage_SellerStore_Get", params);

	}

	@SuppressWarnings("unchecked")
	@OnClick(R.id.shopping_store)
	public void OnShopping_store(View v) {

		Intent intent = new Intent(context, ShoppingShopsStoreActivity.class);
		ShoppingStore.ObjectEntity shopping_store = new ShoppingStore.ObjectEntity();
		// Prefers the store id and name from the loaded detail; before the detail arrives, or if
		// it has no info entries, it falls back to the item passed in the intent. Both branches
		// send store_type -1.
		if (goodsDetail != null && goodsDetail.getObject().getInfo().size() > 0) {
			shopping_store.setStore_id(goodsDetail.getObject().getInfo().get(0).getStore_id());
			shopping_store.setStore_name(goodsDetail.getObject().getInfo().get(0).getStore_name());
			intent.putExtra("ShoppingInfo", shopping_store);
			intent.putExtra("store_type", -1);
		} else {
			shopping_store.setStore_id(goodsItem.getStore_id());
			shopping_store.setStore_name(goodsItem.getStore_name());
			intent.putExtra("ShoppingInfo", shopping_store);
			intent.putExtra("store_type", -1);
		}

		startActivity(intent);
	}

	/**
	 * 加载商品详情
	 */
	final void loadGoodsDetail() {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new GoodsDetailCallback(this));
		HashMap<String, String> params = new HashMap<>();
		// user is not declared in this class and comes from BaseActivity; it must be non-null when
		// this runs.
		params.put("userneima", user.getUserNeiMa());
		params.put("goods_id", String.valueOf(goodsItem.getGoods_id()));
		soapClient.call("ShoppingManage_Goods_GetDetail", "ShoppingManage_Goods_GetDetail", params);
	}

	/**
	 * 加载评论信息
	 */
	private void loadComments() {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ShoppingCommentsCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("goods_id", String.valueOf(goodsItem.getGoods_id()));
		// Requests page 1 with three comments, using -1 for both comment type and score type;
		// every call asks for the same first page, so repeating it fetches that page again rather
		// than the next one.
		params.put("pagesize", "3");
		params.put("pagenum", "1");
		params.put("commenttype", String.valueOf(-1));//全部评价
		params.put("scoretype", String.valueOf(-1));//全部评分
		params.put("userneima", user.getUserNeiMa());
		soapClient.call("ShoppingComment_Comment_GetListByPageVII", "ShoppingComment_Comment_GetListByPageVII", params);
	}

	/**
	 * @Title: Shopping_Collect
	 * @Description 收藏
	 */
	@OnClick(R.id.shopping_collect)
	public void Shopping_Collect() {
		if (CommonUtils.isLoggedIn(context) && goodsDetail != null && goodsDetail.getObject().getInfo().size() > 0) {
			// Acts as a toggle on the first info entry's is_collect flag: a value of 1 cancels the
			// favourite, and any other value adds it.
			if (goodsDetail.getObject().getInfo().get(0).getIs_collect() == 1) {
				cancelCollect();
			} else {
				collectGoods();
			}
		}
	}

	private void collectGoods() {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ShoppingCollectCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("userneima", user.getUserNeiMa());
		params.put("goods_id", String.valueOf(goodsItem.getGoods_id()));
		params.put("is_attention", "1");
		soapClient.call("ShoppingManage_Goods_Collect", "ShoppingManage_Goods_Collect", params);
	}

	private void cancelCollect() {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ShoppingUncollectCallback(this));
		HashMap<String, String> params = new HashMap<>();
		// Cancelling is keyed by the favourite record's rec_id from the detail, not by the goods
		// id used when collecting.
		params.put("rec_id", String.valueOf(goodsDetail.getObject().getInfo().get(0).getRec_id()));
		soapClient.call("ShoppingManage_Goods_DeleteCollect", "ShoppingManage_Goods_DeleteCollect", params);
	}

	/**
	 * 打开查看更多数据
	 */
	private void openCommentList() {
		Intent intentMore = new Intent(this, ShoppingCommentActivity.class);
		intentMore.putExtra("GOODSID", goodsItem.getGoods_id());
		startActivity(intentMore);
	}

	@Override
	public void onClick(View v) {
		// A click on addmore_RelativeLayout requests the first comment page again; the
		// newest-comment and check-comment layouts, registered in initViews, open the full comment
		// list.
		if (v.getId() == R.id.addmore_RelativeLayout) {
			loadComments();
		} else if (v.getId() == R.id.newest_comment_layout || v.getId() == R.id.check_comment_layout) {
			openCommentList();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initViews() {
		// The extra is required: if it is absent, goodsItem is null and the next line throws.
		goodsItem = (GoodsChirdItem) getIntent().getSerializableExtra("ShoppingInfo");
		shopping_info_goods.setText(goodsItem.getGoods_name());
		// Example: a market price of 120 and a shop price of 100 show a struck-through "MOP 120"
		// beside "MOP 100"; if the market price is not higher, the old price is hidden.
		if (goodsItem.getMarket_price() > goodsItem.getShop_price()) {
			shopping_info_price.setVisibility(View.VISIBLE);
			shopping_info_price.setText("MOP " + String.valueOf(goodsItem.getMarket_price()));
		} else
			shopping_info_price.setVisibility(View.GONE);
		// The strike-through flag is OR-ed into the existing paint flags so the other flags
		// survive, and it is set whether or not the view is visible.
		shopping_info_price.getPaint().setFlags(shopping_info_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		shopping_info_see.setText("MOP " + String.valueOf(goodsItem.getShop_price()));
		//设置宽高
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) slideshowView.getLayoutParams();
		lp.width = LinearLayout.LayoutParams.FILL_PARENT;
		// The slideshow's height is taken from element 0 of DensityUtil2.getScreenSize, and its
		// width fills the parent.
		lp.height = DensityUtil2.getScreenSize(context)[0];
		slideshowView.setLayoutParams(lp);
		slideshowView.requestLayout();
		slideshowView.setOnPictureClickListener(this);
		// commentAdapter must already exist here, which is why onCreate builds it before calling
		// initViews.
		commentListview.setAdapter(commentAdapter);

		findViewById(R.id.newest_comment_layout).setOnClickListener(this);
		findViewById(R.id.check_comment_layout).setOnClickListener(this);
		commentListview.setOnItemClickListener(this);

		//刷新
		multiplestatusview.setOnRetryClickListener(new InfoClickListener(this));
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.shopping_info);
		setTopBarTitleRes(R.string.title_shopping_detail);
		setSkipButtonIcon(R.drawable.share_ic);
		// Binding must come before initViews, which reads the bound views; bind throws if any
		// required id is missing from the shopping_info layout.
		ButterKnife.bind(this);
		imageLoader = ImageLoader.getInstance();
		commentAdapter = new CommentListAdapter(this, comments);
		initViews();// 初始化视图
		// Both requests read goodsItem, which initViews sets, so they must follow it.
		loadGoodsDetail();
		loadComments();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//查看评论列表
		openCommentList();
	}

	@OnClick(R.id.shopping_add_cart)
	public void shoppingaddClick() {

		if (CommonUtils.isLoggedIn(context)) {
			// Passing false marks a plain cart addition; unlike the buy button, this does not wait
			// for the detail to load.
			addToCart(false);
		}

	}

	@OnClick(R.id.shopping_button_buy)
	public void shopping_button_buy() {
		if (CommonUtils.isLoggedIn(context)) {
			if (goodsDetail != null) {
				// Buying reuses the cart insert with isBuyFlow set to true, and only once the
				// detail has loaded; otherwise the user sees the network-error toast.
				addToCart(true);
			} else {
				ToastUtil.showShortResToast(context, R.string.net_error);
			}

		}

	}

	/**
	 * Turns on JavaScript, zoom, wide viewport and single-column layout, then loads url through
	 * initTopBar; nothing happens if the web view field is null.
	 */
	void setupWebView(String url) {
		if (shopping_webview != null) {
			shopping_webview.setWebViewClient(new InfoWebViewClient(this));
			shopping_webview.getSettings().setJavaScriptEnabled(true);
			shopping_webview.getSettings().setSupportZoom(true);
			shopping_webview.getSettings().setBuiltInZoomControls(true);
			shopping_webview.getSettings().setUseWideViewPort(true);
			shopping_webview.getSettings().setLoadWithOverviewMode(true);
			shopping_webview.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
			shopping_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			// setMixedContentMode exists only from API 21.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				shopping_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			}
			initTopBar(url);
			shopping_webview.setOnTouchListener(new InfoScrollTouchListener(this));
		}

	}

	public void initTopBar(String url) {
		if (shopping_webview != null) {
			// A finishing activity skips the load, so no loading dialog is shown on a closing
			// screen.
			if (isFinishing()) {
				return;
			}
			shopping_webview.loadUrl(url);
			loadingDialog.show();
			shopping_webview.reload();
		}
	}

	@OnClick(R.id.back_btn)
	public void back_btn() {
		finish();
	}

	/**
	 * 添加到购物车
	 *
	 * @param isBuyFlow 是否直接购买流程的一部分
	 */
	public void addToCart(boolean isBuyFlow) {
		// Always inserts a quantity of one; isBuyFlow is only passed on to the callback.
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ShoppingInfoBuyCallback(this, isBuyFlow));
		HashMap<String, String> params = new HashMap<>();
		params.put("userneima", user.getUserNeiMa());
		params.put("goods_id", String.valueOf(goodsItem.getGoods_id()));
		params.put("goods_num", "1");
		soapClient.call("ShoppingManage_Cart_Insert", "ShoppingManage_Cart_Insert", params);
	}

	@Override
	public void onPictureClick(int index) {
		// Runs only when imageViews is non-empty and the detail has loaded; index must be a valid
		// position in the detail's picture list, because it indexes the list built from it.
		if (imageViews.size() > 0 && (goodsDetail != null)) {
			Intent intent = new Intent(context, BusinessViewPagerActivity.class);
			List<GetListByChainShopIDJson.SellerPicture> SellerPictureList = new ArrayList<>();
			for (GoodsDetail.PictureInfo info : goodsDetail.getObject().getPictureInfo()) {
				GetListByChainShopIDJson.SellerPicture sellerPicture = new GetListByChainShopIDJson.SellerPicture();
				// The same image URL serves as both the small and the full picture path, so Tag
				// below is the clicked picture's URL.
				sellerPicture.setSellerSmallPicturePath(info.getImg_url());
				sellerPicture.setSellerPicturePath(info.getImg_url());
				SellerPictureList.add(sellerPicture);
			}
			if (goodsDetail.getObject().getPictureInfo().size() > 0) {
				intent.putExtra("BusinessItemInfos", (Serializable) SellerPictureList);
				intent.putExtra("Tag", SellerPictureList.get(index).getSellerSmallPicturePath());
				context.startActivity(intent);
			}
		}

	}

	@Override
	protected void onSkip() {
		super.onSkip();
		// Sharing needs the first info entry for its title and thumbnail, so it returns silently
		// until the detail has loaded with at least one entry.
		if (goodsDetail == null || goodsDetail.getObject().getInfo().size() == 0) {
			return;
		}
		String title = goodsDetail.getObject().getInfo().get(0).getGoods_name();
		String text = getString(R.string.shop_share_comtent);
		String imagePath = goodsDetail.getObject().getInfo().get(0).getGoods_thumb();
		String url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenreren.dstore";
		ShareMainActivity.ShareParams share = new ShareMainActivity.ShareParams(title, text, url, imagePath);
		ShareMainActivity.start(this, share);
	}
}
