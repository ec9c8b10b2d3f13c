/*
 * Shows an HTML payment page passed in as a string, with a progress bar driven by the page's load
 * progress. start packs the title, the HTML and an order id into the intent, and onCreate
 * registers with EventBus, sets the title and loads the HTML. When a PayMessage reports success on
 * the main thread, the activity asks the server for the exchange record by its number and posts an
 * EventData to other subscribers. The skip button opens the terms screen.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.PayMessage;
import com.fenreren.dstore.ui.register.RegisterTermsActivity;
import com.fenreren.dstore.util.LogUtil;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.WebProgress;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class CreditWebViewActivity extends BaseActivity {

    @Bind(R.id.credit_WebView)
    WebView mWebView;

    @Bind(R.id.progress)
    WebProgress progress;

    @Bind(R.id.topbar_skip_btn)
    Button topbar_skip_btn;
    Intent intent;
    Context mContext=this;
    String orderId;
    private final Logger logger = Logger.getLogger(CreditWebViewActivity.class);
    private boolean payDone = false;

    /**
     * A null or blank number stops with a toast and sends no request. Otherwise the reply goes to
     * a CreditWebViewExchangeCallback built on this activity.
     */
    void queryOrder(String exchangeNo) {
        if (exchangeNo == null || exchangeNo.trim().isEmpty()) {
            ToastUtil.showShortResToast(mContext, R.string.credit_order_not_null);
            return;
        }
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient myCoupon = new SoapClient(new CreditWebViewExchangeCallback(this));
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("ExchangeNo", exchangeNo);
        myCoupon.call("MyWallet_UserAmountExchange_GetInfoByExchangeNo",
                "MyWallet_UserAmountExchange_GetInfoByExchangeNo", param);
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            LogUtil.debug("CreditWebViewActivity", "newProgress:" + newProgress);
            // The bar is hidden once loading reaches 100; lower values just move it.
            if (newProgress == 100)
                progress.hide();
            else
                progress.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

    }
    /*
    * 初始化webview
    * */
    private void initWebView() {
        intent = getIntent();
        // Binding happens here rather than in onCreate, so nothing may touch the bound views
        // before initWebView runs.
        ButterKnife.bind(CreditWebViewActivity.this);
        // The HTML page itself, which start passes under this key.
        String value = intent.getStringExtra("ICBCPost");

        progress.show();
        progress.setColor(getResources().getColor(
                R.color.text_blue), getResources().getColor(R.color.colorPrimaryDark));
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);//支持放大
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存
        webSettings.setDomStorageEnabled(true);//启用H5 localStorage存储机制
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // This method exists only from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The cache is cleared before loading. The page loads with a null base URL, so relative
        // links resolve against about:blank.
        mWebView.clearCache(true);
        mWebView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null);
        // The chrome client drives the progress bar, and the WebViewClient is given this activity.
        mWebView.setWebChromeClient(new ProgressChromeClient());
        mWebView.setWebViewClient(new CreditWebViewClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_webview);
        // Registered here and unregistered in onDestroy, so PayMessage events reach only a live
        // activity.
        EventBus.getDefault().register(this);
        setTopBarTitle(getIntent().getExtras().getString("title"));
        initWebView();
        // orderId is read after the page load has started; nothing above it uses the value.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 支付
    public void onEventMainThread(PayMessage event) {
        logger.debug("CreditWebViewActivity  #####   onEventMainThread", event.message.toXML());
        if (event.status == PayMessage.PayStatus.PAY_SUCESS) {
            // The exchange number comes from the message's ExchangeNo property. The EventData
            // below is posted as soon as the query starts, not after its reply.
            queryOrder((String) event.message.getProperty("ExchangeNo"));
            EventBus.getDefault().post(new EventData<>(3, Integer.valueOf(3)));
        } else if (event.status == PayMessage.PayStatus.PAY_FAIL) {
        }
    }

    @OnClick(R.id.topbar_skip_btn)
    public void onTopbar_skip_btn(View view) {
        Intent intent = new Intent(mContext, RegisterTermsActivity.class);
        intent.putExtra("ContentType", 3);
        startActivity(intent);
    }

    /**
     * These extras keys must match the ones read in onCreate and initWebView: title, ICBCPost and
     * orderId.
     */
    public static void start(Context context, String value,String orderId,String title) {
        Intent intent = new Intent(context, CreditWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ICBCPost", value);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
