/*
 * Shows a web page in a CommonWebView with a progress bar, and lets back navigation step through
 * the page history before the activity closes. The page address, title, help address and progress
 * flag come from intent extras through overridable getters. initWebView loads the page only if url
 * is already set, and url is set in initTitleViews. Links the page opens can be routed through
 * shouldOverrideUrl, which turns cart and goods order links into SOAP order requests.
 * Package-level callbacks and listeners share state through payDialog, selectedItem, dialog and
 * retryCount: they show the pay dialog, submit the encrypted payment and query the exchange
 * status.
 */
package com.fenreren.dstore.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.CommonWebView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持按返回键逐级返回web载入网页的WebViewActivity<p>
 * 需要分享的webview请使用WebWithShareAct
 *
 */
public class BaseWebViewAct extends BaseActivity {
    /**
     * Intent extra keys read by the getters below; a subclass can override those getters to supply
     * values another way.
     */
    public static final String EXTRA_WEB_URL = "WEB_URL";
    public static final String EXTRA_WEB_TITLE = "WEB_TITLE";
    public static final String EXTRA_IS_SHOW_PROGRESS = "IS_SHOW_PROGRESS";
    public static final String EXTRA_HELP_URL = "HELP_URL";
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.webview)
    protected CommonWebView webview;
    /**
     * A non-empty helpUrl switches the top-bar right icon from share to help.
     */
    String helpUrl;
    String title;
    protected String url;
    /**
     * Stays true unless onCreate reads false from the EXTRA_IS_SHOW_PROGRESS extra.
     */
    boolean showProgress = true;
    /**
     * Holds the wrong-password dialog built by PaymentCallback, so that DismissDialogListener can
     * close it.
     */
    Dialog dialog;
    /**
     * Counts status queries that passed the blank-number check. ExchangeInfoCallback offers
     * another query on status -2 only while this is below 2. For example, the first query makes it
     * 1, so -2 brings the query dialog; confirming makes it 2, so a second -2 shows the busy
     * message instead.
     */
    int retryCount;
    /**
     * 中秋礼品弹窗
     */
    RechargePayDialog payDialog;
    /**
     * First item of the latest cart order response, set by CartOrderCallback;
     * ConfirmExchangeListener does nothing while it is null.
     */
    RechargeIntegralOrder.RechargeIntegralOrderItem selectedItem;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the web view after the base class has handled it.
        webview.forwardActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initWebView, which uses the progressBar and webview fields.
        ButterKnife.bind(this);
        showProgress = getShowProgress();
        initWebView();
        // Pairs with the unregister call in onDestroy; onEventMainThread receives events only
        // while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus matches events by class, so every posted EventData arrives here whatever its data
     * type; only TYPE_3 has an effect, reloading the current page.
     */
    public void onEventMainThread(EventData<Integer> event) {
        switch (event.getType()) {
            case EventData.TYPE_3:
                //重新载入web页面
                webview.reload();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键，如果当前web为网页支持返回，则返回上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview != null
                && webview.canGoBack()) {
            webview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        StatusBarHelper.applyStatusBar(this);
        helpUrl = getHelpUrl();
        title = getWebTitle();
        url = getWebUrl();
        TextView txt = (TextView) findViewById(R.id.topbar_title_txt);
        txt.setText(TextUtils.isEmpty(title) ? "" : title);
        ImageView image = (ImageView) findViewById(R.id.topbar_right_img);
        image.setVisibility(View.VISIBLE);
        // The help icon appears when a help address was given; otherwise the share icon is shown.
        image.setImageResource(TextUtils.isEmpty(helpUrl) ? R.drawable.ic_share_blue : R.drawable.help_blue_ic);
        image.setOnClickListener(new TopBarClickListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    protected String getHelpUrl() {
        return getIntent().getStringExtra(EXTRA_HELP_URL);
    }

    protected String getWebTitle() {
        return getIntent().getStringExtra(EXTRA_WEB_TITLE);
    }

    protected String getWebUrl() {
        return getIntent().getStringExtra(EXTRA_WEB_URL);
    }

    protected Boolean getShowProgress() {
        return getIntent().getBooleanExtra(EXTRA_IS_SHOW_PROGRESS, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_base_web_view;
    }

    private void initWebView() {
        // With the progress flag off the bar is removed from layout (GONE), not just hidden.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        webview.setClientCall(new WebViewProgressClient(this));

        // An empty or null url loads nothing. The marker is appended as a new query or an extra
        // parameter: "page" becomes "page?type=app", while "page?id=5" becomes
        // "page?id=5&type=app".
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                webview.loadUrl(url + "&type=app");
            } else {
                webview.loadUrl(url + "?type=app");
            }
        }
    }

    /**
     * 提交礼品订单
     */
    private void submitGoodsOrder(String goodsID, String count) {
        // Each submission gets a fresh random UUID as PayNo. Mobile joins country code and number
        // with no separator, so "86" and "123" give "86123". The response goes to
        // RechargeOrderCallback.
        loadingDialog.show();
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(context, url);
        SoapClient soapClient = new SoapClient(new RechargeOrderCallback(this));
        final String PayNo = UUID.randomUUID().toString();
        HashMap<String, String> soapMap = new HashMap<String, String>();
        soapMap.put("UserNeiMa", user.getUserNeiMa());
        soapMap.put("GoodsID", goodsID);
        soapMap.put("GoodsCount", count);
        soapMap.put("Mobile", user.getCountryCode() + user.getMobile());
        soapMap.put("PayNo", PayNo);
        soapMap.put("Operator", user.getUserName());
        soapMap.put("OperUserID", user.getUserNeiMa());
        soapMap.put("DeviceType", "1");
        soapMap.put("Memo", "");
        soapMap.put("DeviceID", CommonUtils.getDeviceUuid(context));
        soapClient.call("MoonCakeManage_OrderGoods_InsertWithGoodsID", "MoonCakeManage_OrderGoods_InsertWithGoodsID", soapMap);
    }

    /**
     * 提交购物车订单
     */
    private void submitCartOrder(String ids) {
        // Same request shape as the goods order, but it sends the comma-free or comma-separated
        // cart id text exactly as cut from the link. The response goes to CartOrderCallback, which
        // builds the pay dialog.
        loadingDialog.show();
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(context, url);
        SoapClient soapClient = new SoapClient(new CartOrderCallback(this));
        final String PayNo = UUID.randomUUID().toString();//生成唯一订单号码
        HashMap<String, String> soapMap = new HashMap<String, String>();
        soapMap.put("UserNeiMa", user.getUserNeiMa());
        soapMap.put("CartIDArray", ids);
        soapMap.put("Mobile", user.getCountryCode() + user.getMobile());
        soapMap.put("PayNo", PayNo);
        soapMap.put("Operator", user.getUserName());
        soapMap.put("OperUserID", user.getUserNeiMa());
        soapMap.put("DeviceType", "1");
        soapMap.put("Memo", "");
        soapMap.put("DeviceID", CommonUtils.getDeviceUuid(context));
        soapClient.call("MoonCakeManage_OrderGoods_InsertWithCart", "MoonCakeManage_OrderGoods_InsertWithCart", soapMap);
    }

    /**
     * 查询兑换订单信息
     */
    void queryExchangeInfo(String ExchangeNo) {
        // A null or blank number shows a toast and returns before retryCount is raised.
        if (ExchangeNo == null || ExchangeNo.trim().isEmpty()) {
            ToastUtil.showShortResToast(context, R.string.credit_order_not_null);
            return;
        }
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(this, url);
        SoapClient soapClient = new SoapClient(new ExchangeInfoCallback(this));
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("ExchangeNo", ExchangeNo);
        // Counted before the call, so a query that later fails still uses up a retry.
        retryCount++;
        soapClient.call("MyWallet_UserAmountExchange_GetInfoByExchangeNo", "MyWallet_UserAmountExchange_GetInfoByExchangeNo", paramMap);
    }


    /**
     * 查询充值结果
     */
    final void showQueryOrderDialog() {
        // Only the OK button gets a listener here; ConfirmExchangeListener requeries the selected
        // item and closes the dialog.
        Dialog dialog = DialogUtils.showMessageWithButtonsDialog(this, this.getString(R.string.credit_query_order_dlg_msg), this.getString(R.string.yes),
                this.getString(R.string.no));
        dialog.findViewById(R.id.dialog_ok_btn).setOnClickListener(new ConfirmExchangeListener(this, dialog));
    }

    @Override
    protected void finishActivity() {
        // Toolbar back behaves like the back key: it steps back in web history first and finishes
        // only when there is none.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * app webview 调用
     */
    public void initTopBar(String url) {
        // Unlike initWebView, this loads the address unchanged, with no type=app marker; the
        // stored url is also what ShareClickListener shares.
        this.url = url;
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    /**
     * Returns true when the link was handled here. Checks run in order, so a link holding both a
     * cart id and a goods id is treated as a cart order. Because "tel:" is matched anywhere in the
     * text, any link containing it opens the dialer.
     */
    protected boolean shouldOverrideUrl(WebView view, String url) {
        if (url.contains("midautumnCartid=")) {
            handleMidAutumnCart(url);
            return true;
        }

        if (url.contains("midautumnGoodsID=") && url.contains("&midautumnGoodsCount=")) {
            handleMidAutumnGoods(url);
            return true;
        }

        if (url.contains("tel:")) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }

        return false;
    }

    private void handleMidAutumnCart(String url) {
        // For "x?midautumnCartid=3,4&y=1" the split gives "3,4&y=1", and cutting at the first "&"
        // leaves "3,4".
        final String[] array = url.split("midautumnCartid=");
        if (array.length >= 2) {
            String[] array2 = array[1].split("&");
            String cartIDArrayStr = array2[0];
            submitCartOrder(cartIDArrayStr);
        }
    }

    private void handleMidAutumnGoods(String url) {
        final String[] array = url.split("midautumnGoodsID=");
        if (array.length >= 2) {
            String array_1 = array[1];
            // For "x?midautumnGoodsID=7&midautumnGoodsCount=2&y=1" this gives goodsId "7" and
            // count "2". The caller's check for "&midautumnGoodsCount=" is what lets array2[1] be
            // read.
            String[] array2 = array_1.split("&midautumnGoodsCount=");
            String goodsId = array2[0];
            String[] array3 = array2[1].split("&");
            String count = array3[0];
            submitGoodsOrder(goodsId, count);
        }
    }

    /**
     * Sends the price as formatted by formatDecimal together with the safe password. A
     * JSONException is only printed, so the remaining fields are still sent. The JSON text is
     * encrypted into a pair: element 0 becomes Content and element 1 becomes Key. PaymentCallback
     * keeps the item so it can requery its exchange after success.
     */
    void submitExchangePayment(String SafePassword, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(context, url);
        SoapClient soapClient = new SoapClient(new PaymentCallback(this, item));
        JSONObject json = new JSONObject();
        try {
            json.put("UserNeiMa", UserStore.getUser(context).getUserNeiMa());
            json.put("ExchangeNo", item.getExchangeNo());
            json.put("Value", CommonUtils.formatDecimal(item.getPrice()));
            json.put("SafePassword", SafePassword);
            json.put("VipCardID", item.getVipCardID());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> soapMap = new HashMap<String, String>();
        String[] params = CryptoUtil.encryptToPair(json.toString());
        soapMap.put("Content", params[0]);
        soapMap.put("Key", params[1]);
        soapClient.call("ShoppingManage_UserAmountExchange_UpdateByPayment", "ShoppingManage_UserAmountExchange_UpdateByPayment",
                soapMap);
    }

    final void share(String title, String content, String url, String image) {
        ShareMainActivity.ShareParams params = new ShareMainActivity.ShareParams(title, content, url, image);
        // buildShareText fills the share text from the params before the share screen starts.
        params.buildShareText();
        ShareMainActivity.start(context, params);
    }

}//end class
