/*
 * Shows one message as a web page, with an optional share button. The screen starts either with a
 * message id, whose detail onCreate fetches through a SOAP call, or with the link, seller name,
 * title and logo carried in the intent. The extras path calls bindDetail(null) directly, and
 * bindDetail also accepts a fetched detail object. Either way it fills the share fields, shows the
 * share button and sets up and loads the WebView. Back presses step through the page history
 * before the screen closes.
 */
package com.fenreren.dstore.ui.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.MessageDetaiJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import java.util.HashMap;

public class MessageDetailActivity extends BaseActivity {

	/**
	 * Page address; prepareUrl may add a scheme in front, and setupWebView appends the type marker
	 * when loading.
	 */
	private String url = "";
	private WebView webView;
	/**
	 * sellerShortName through picturePath feed the share parameters, and a non-empty
	 * sellerShortName also decides whether the share button appears.
	 */
	private String sellerShortName;
	private String title;
	private String linkUrl;
	private String picturePath;

	private int messageId;
	@Bind(R.id.topbar_title_txt)
	TextView topbarTitleTxt;
	@Bind(R.id.topbar_right_img)
	ImageView topbarRightImg;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void setupWebView() {
		prepareUrl();
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// 默认适应缓存
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		webSettings.setDisplayZoomControls(false);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setTextZoom(100); // 不随系统字体大小改变而改变
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings
					.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Log.d("maomao", "densityDpi = " + dm.densityDpi);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.setWebViewClient(new SslTrustWebViewClient());
		Log.i("MessageShippingFragment", "MessageShippingFragment:" + url);
		// A null or empty url leaves the WebView blank. Otherwise the marker is joined with & or
		// ?: a url ending "/p?id=3" loads with "&type=app" appended, and one ending "/p" loads
		// with "?type=app".
		if (!TextUtils.isEmpty(url)) {
			if (url.contains("?"))
				webView.loadUrl(url + "&type=app");
			else
				webView.loadUrl(url + "?type=app");
		}// 要加/? , 要加标识：app
		webView.setWebChromeClient(new DetailWebChromeClient(this));

	}

	private class SslTrustWebViewClient extends WebViewClient {

		// 设置网页在webview打开，而非浏览器打开
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		// 证书校验失败时拒绝加载
		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			handler.cancel();
		}
	}

	private void prepareUrl() {
		// 链接不包含协议时补全http://
		if (url != null && !(url.contains("https://") || url.contains("http://"))) {
			url = "http://" + url;
		}
		Logger.info("URl:" + url);
	}

	private void showShareButton() {
		// When sellerShortName is null or empty, the share button keeps its state from the layout.
		if (!TextHelper.isEmpty(sellerShortName)) {
			topbarRightImg.setVisibility(View.VISIBLE);
			topbarRightImg.setImageResource(R.drawable.ic_share_blue);
		}
	}

	private void loadDetail(){
		ApiMethods.setApiBaseUrl(MessageDetailActivity.this,
				MyApplication.getInstance().getSoapUrl());
		SoapClient client= new SoapClient(new MessageDetailCallback(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		// Only the id is sent, and the reply goes to MessageDetailCallback.
		properties.put("MessageID", String.valueOf(messageId));
		client.call("MessageManage_UserSellerMessage_GetDetail",
				"MessageManage_UserSellerMessage_GetDetail", properties);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_detail);
		ButterKnife.bind(this);
		topbarTitleTxt.setText(R.string.message_detail);
		webView=(WebView)findViewById(R.id.webview);
		// getIntExtra defaults to 0, so a launch through startDetail, which puts no id, takes the
		// bindDetail(null) branch.
		messageId = getIntent().getIntExtra("MessageId",0);
		if (messageId==0){
			bindDetail(null);
		}else{
			loadDetail();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView's history, and only when there is none does the default
		// handling close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnClick({R.id.back_layout, R.id.topbar_right_img})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_layout:
				this.finish();
				break;
			case R.id.topbar_right_img:
				// The share uses the current field values, so linkUrl is the address as received,
				// without the scheme prefix or the type marker added for loading.
				ShareMainActivity.ShareParams shareParams = new ShareMainActivity.ShareParams(sellerShortName,title,linkUrl,picturePath);
				shareParams.buildShareText();
				ShareMainActivity.start(context, shareParams);
				break;
		}
	}

	/**
	 * The link URL travels under the key "MessageShippingFragment", which bindDetail(null) reads
	 * back as the page address.
	 */
	public static void startDetail(Context context,String shortname,String title,String picturePath,String linkUrl){
		Intent intent = new Intent(context,MessageDetailActivity.class);
		intent.putExtra("MessageShippingFragment",linkUrl);
		intent.putExtra("SellerShortName",shortname);
		intent.putExtra("Title",title);
		intent.putExtra("SellerLogo",picturePath);
		context.startActivity(intent);
	}

	/**
	 * Only the id is passed; onCreate fetches the detail for any non-zero id.
	 */
	public static void startById(Context context,int id){
		Intent intent = new Intent(context,MessageDetailActivity.class);
		intent.putExtra("MessageId",id);
		context.startActivity(intent);
	}

	void bindDetail(MessageDetaiJson messageDetaiJson) {
		// With null, every field comes from the extras that startDetail writes; with a detail
		// object the fields come from it, and the page address is its link URL.
		if (messageDetaiJson==null){
			this.url = getIntent().getStringExtra("MessageShippingFragment");
			this.sellerShortName = getIntent().getStringExtra("SellerShortName");
			this.title = getIntent().getStringExtra("Title");
			this.linkUrl = url;
			this.picturePath = getIntent().getStringExtra("SellerLogo");
		}else{
			sellerShortName = messageDetaiJson.getSellerShortName();
			title = messageDetaiJson.getTitle();
			linkUrl = messageDetaiJson.getLinkURL();
			picturePath = messageDetaiJson.getPicturePath();
			this.url = messageDetaiJson.getLinkURL();
		}
		// Both calls read the fields set above, so they must come after them.
		showShareButton();
		setupWebView();
	}
}
