/*
 * Shows one chain shop: its slideshow, description text and list of member sellers. onCreate reads
 * the chain shop from the intent, wires the views with the list adapter backed by sellerInfoList,
 * sends the SOAP request for sellers, logs the page view, sizes the slideshow and asks for coarse
 * location permission. The location listener stores coordinates that onSkip later passes on.
 * Tapping a seller with pictures opens a picture pager, tapping a slide with a link opens its
 * message detail, and the show-more row toggles the description between two lines and full length.
 */
package com.fenreren.dstore.ui.business;

import com.tbruyelle.rxpermissions.RxPermissions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.BusinessListAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessChainShopChirdJson;
import com.fenreren.dstore.entity.GetListByChainShopIDJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.message.MessageDetailActivity;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.AnalyticsHelper.Analytics;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示商家具体信息
 *
 */
public class BusinessItemActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener, SlideShowView.OnPictureClickListener{
	Context mContext = this;
	private BusinessChainShopChirdJson chainShop;
	ListView businessList;
	SlideShowView slideShowView;
	BusinessListAdapter businessAdapter;
	ArrayList<GetListByChainShopIDJson.SellerInfoList>sellerInfoList;
	ArrayList<GetListByChainShopIDJson.SellerMessage> sellerMessages;
	GetListByChainShopIDJson shopDetailJson;
	ImageView businessImage;
	TextView businessTitle;
	TextView contentText;
	RelativeLayout showMoreLayout;
	private ImageView spreadIcon;
	private ImageView shrinkIcon;
	private final static int STATE_NONE = 0;
	private final static int STATE_EXPANDED = 1;
	private final static int STATE_COLLAPSED = 2;
	private final static int STATE_DEFAULT = 2;
	/**
	 * Here STATE_EXPANDED marks the text as clipped to two lines, and a click switches it to full
	 * length with STATE_COLLAPSED; see onClick.
	 */
	private int textState = STATE_EXPANDED;//当前状态
	List<ImageView> imageViews = new ArrayList<>();
	List<String> imageUrls = new ArrayList<>();

	LocationClient locationClient;
	ItemLocationListener locationListener = new ItemLocationListener();
	private double latitude;
	/**
	 * Both coordinates stay 0 until a fix arrives, and onSkip sends whatever is stored at that
	 * moment.
	 */
	private double longitude = 0;

	class ItemLocationListener extends BDAbstractLocationListener {

		private ItemLocationListener() {
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			latitude = location.getLatitude();
			longitude = location.getLongitude();

			// The client is stopped as soon as one fix arrives.
			locationClient.stop();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business_item);

		// Order matters: readIntentData sets chainShop and sellerInfoList before initViews builds
		// the adapter over that list and loadSellerList reads the chain shop id, and
		// adjustSlideShowHeight needs slideShowView found in initViews.
		readIntentData();
		initViews();
		loadSellerList();
		reportPageView();
		adjustSlideShowHeight();

		new RxPermissions(this)
				.request("android.permission.ACCESS_COARSE_LOCATION")
				.subscribe(new ItemLocationPermissionCallback(this));
	}

	private void readIntentData() {
		// The extra must be present: loadSellerList and onSkip both read the chain shop id from
		// it.
		chainShop = (BusinessChainShopChirdJson)getIntent().getSerializableExtra("BusinessChainShopChirdJson");
		sellerInfoList = new ArrayList<>();
	}

	private void initViews() {
		setTopBarTitleRes(R.string.business_detail);
		businessImage= (ImageView) findViewById(R.id.business_images);
		businessTitle= (TextView) findViewById(R.id.bisiness_title);
		businessList= (ListView) findViewById(R.id.business_list);
		businessAdapter= new BusinessListAdapter(mContext, R.layout.adapter_businessitem, sellerInfoList);
		businessList.setAdapter(businessAdapter);
		businessList.setOnItemClickListener(this);// item点击事件
		//商户介绍文字
		contentText = (TextView) findViewById(R.id.text_content);

		showMoreLayout = (RelativeLayout) findViewById(R.id.show_more);//显示更多的布局
		spreadIcon = (ImageView) findViewById(R.id.spread);//展开图标
		shrinkIcon = (ImageView) findViewById(R.id.shrink_up);//收缩图标

		slideShowView = (SlideShowView) findViewById(R.id.slideshowView);
		slideShowView.setOnPictureClickListener(this);
		showMoreLayout.setOnClickListener(this);
		// Runs while sellerInfoList is still empty, before loadSellerList sends its request.
		CommonUtils.adjustListViewHeight(businessList);
		setSkipButtonIcon(R.drawable.business_dialog);
	}

	/** 按照5:8的比例调整轮播图高度  */
	private void adjustSlideShowHeight(){
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
		params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		// Height is five eighths of the first value from getScreenSize, using integer division;
		// for 1080 that is 1080 * 5 / 8 = 675 pixels.
		params.height = DensityUtil2.getScreenSize(mContext)[0] * 5 / 8;
		slideShowView.setLayoutParams(params);
		slideShowView.requestLayout();
	}

	private void reportPageView(){
		Map<String, String> map = new HashMap<>();
		map.put("type","1");
		MobclickAgent.onEvent(mContext, "Business_New_Recommend", map);
	}

	@Override
	public void onClick(View view){
		switch (view.getId()){
			// Clipped text (STATE_EXPANDED) is opened to Integer.MAX_VALUE lines, otherwise it is
			// cut back to 2; each branch swaps which of the two icons is visible.
			case R.id.show_more :
				//动态设置图片和文字
				if(textState == STATE_COLLAPSED){
					// 设置最大行数是2行
					contentText.setMaxLines(2);
					contentText.requestLayout();
					// 设置折叠按钮隐藏
					shrinkIcon.setVisibility(View.GONE);
					// 设置展开按钮显示
					spreadIcon.setVisibility(View.VISIBLE);
					textState = STATE_EXPANDED;
				}else if(textState == STATE_EXPANDED){
					// 展开，设置最大行数是最大值
					contentText.setMaxLines(Integer.MAX_VALUE);
					contentText.requestLayout();
					// 设置折叠按钮显示
					shrinkIcon.setVisibility(View.VISIBLE);
					// 设置展开按钮隐藏
					spreadIcon.setVisibility(View.GONE);
					textState = STATE_COLLAPSED;
				}
				break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes sellerInfoList, the same list the adapter shows; taps on sellers
		// without pictures do nothing.
		if(sellerInfoList.get(position).getSellerPicture().size()>0){
			Intent intent = new Intent(mContext, BusinessViewPagerActivity.class);
			// Casting to ArrayList makes putExtra take the list as a Serializable.
			intent.putExtra("BusinessItemInfos", (ArrayList)sellerInfoList.get(position).getSellerPicture());
			startActivity(intent);
		}	
	}
	
	/**
	 * 获取商家列表
	 */
	private void loadSellerList(){
		// The base URL is set from the application's SOAP URL before the request; the response
		// goes to ChainShopLoadCallback.
		ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new ChainShopLoadCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", user.getUserNeiMa());
		params.put("ChainShopID", String.valueOf(chainShop.getChainShopID()));
		params.put("SellerArea", "-1");
		params.put("SellerType", "-1");
		client.call("SPay_Seller_GetListByChainShopIDWithModule",
				"SPay_Seller_GetListByChainShopIDWithModule", params);
	}

	@Override
	protected void onSkip() {
		// Only logged-in users trigger the module request; it carries whatever coordinates the
		// location listener last stored.
		if(CommonUtils.isLoggedIn(mContext)){
			ServiceRequests.getChainSellerModules(mContext, chainShop.getChainShopID(), latitude, longitude);
		}
	}

	@Override
	public void onPictureClick(int position) {
		// Nothing happens while sellerMessages is null or when the tapped slide's link URL is
		// empty; position indexes sellerMessages directly.
		if(sellerMessages != null){
			if(!TextUtils.isEmpty(sellerMessages.get(position).getLinkURL())){
				GetListByChainShopIDJson.SellerMessage message = sellerMessages.get(position);
				// Only the first group entry supplies the name and logo, so shopDetailJson must be
				// set with at least one group.
				GetListByChainShopIDJson.GroupInfo chainInfo= shopDetailJson.getObject().getGroupInfo().get(0);
				Analytics.onEvent(mContext, "Business_Detail_Photo");
				MessageDetailActivity.startDetail(context, chainInfo.getGroupShortName(), message.getTitle(), chainInfo.getGroupLogo(), message.getLinkURL());
			}
		}
	} 

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the listener before stopping keeps a late fix from writing into this destroyed
		// activity; skipped when no client was created.
		if(locationClient != null){
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
	}
}
