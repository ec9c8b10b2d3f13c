/*
 * Shows one store's details. The store record arrives as the "ShoppingInfo" intent extra, its name
 * titles the screen, and the request for its address and description goes out once the WebView is
 * set up. The top-bar skip button follows or unfollows the store, with attentionState deciding
 * which. Each request sends its reply to a separate callback class that is given this activity.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingStoreDetailActivity extends BaseActivity {
	@Bind(R.id.shopping_store_adress) TextView shopping_store_adress;
	@Bind(R.id.shopping_store_content) WebView shopping_store_content;
	@Bind(R.id.topbar_skip_btn) ImageButton topbar_skip_btn;
	@Bind(R.id.slideshowView) SlideShowView slideshowView;
	
	/**
	 * The activity itself, used as the Context for URL setup and requests.
	 */
	Context activityContext = ShoppingStoreDetailActivity.this;
	
	/**
	 * Set in initView from the intent extra; loadStoreDescription and collectStore read its store
	 * id, so both must run after initView.
	 */
	private ShoppingStore.ObjectEntity storeInfo;

	// 轮播
	List<ImageView> slideImages = new ArrayList<>();
    List<String> slideTitles = new ArrayList<>();
	
	/**
	 * Asks the server for ads with ModuleID "4" and ADType "1"; the reply goes to
	 * StoreBannerCallback.
	 */
	private void loadAdvertisement() {
		// 请求服务器
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new StoreBannerCallback(this));

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("ModuleID", "4");
		map.put("ADType", "1");
		client.call("System_AD_GetInfo", "System_AD_GetInfo", map);
	}
	
	 //获取店铺的详细地址及介绍
	private void loadStoreDescription() {
		// 请求服务器
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new StoreDetailCallback(this));

		HashMap<String, String> map = new HashMap<String, String>();
		// user comes from BaseActivity; its code and the store id together identify the
		// description request.
		map.put("userneima", user.getUserNeiMa());
		map.put("store_id", String.valueOf(storeInfo.getStore_id()));
		client.call("ShoppingManage_store_GetDescription", "ShoppingManage_store_GetDescription", map);
	}
	
	private void initView() {
		// Without this extra, storeInfo is null and the next line throws.
		storeInfo = (ShoppingStore.ObjectEntity) getIntent().getSerializableExtra("ShoppingInfo");
		
		setTopBarTitle(storeInfo.getStore_name());
		
		WebSettings webSettings = shopping_store_content.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

		// setMixedContentMode exists only from API 21, hence the version check; ALWAYS_ALLOW lets
		// an HTTPS page load HTTP content.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(
					WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

        // Every link the page opens loads in this same WebView and not in an external browser.
        shopping_store_content.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
		
		// Called last, so storeInfo and the WebView settings are in place before the request goes
		// out.
		loadStoreDescription();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_storedetail);
		UiUtils.addStatusBarPadding(this, R.id.topbar);
		// Must come after setContentView, so the views exist, and before initView, which
		// configures shopping_store_content.
		ButterKnife.bind(this);
		
		initView();
	}
	
	// 收藏或取消收藏店铺
	private void collectStore(final boolean isCollect) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new CollectStoreCallback(this, isCollect));

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userneima", user.getUserNeiMa());
		map.put("store_id", String.valueOf(storeInfo.getStore_id()));
		map.put("is_attention", isCollect ? "1" : "0");
		client.call("ShoppingManage_store_Collect", "ShoppingManage_store_Collect", map);
	}
	
	/**
	 * Read by the skip button: 1 means the store is followed, so a press unfollows; any other
	 * value, including the initial 0, makes a press follow.
	 */
	int attentionState = 0;
	@OnClick(R.id.topbar_skip_btn) public void onTopbar_skip_btn(View v) {
		if (attentionState == 1) {
			collectStore(false);
		} else {
			collectStore(true);
		}
	}
}
