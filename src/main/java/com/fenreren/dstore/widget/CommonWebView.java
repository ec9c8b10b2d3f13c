/*
 * A WebView set up for script-driven pages that bridges them to native actions: sharing, opening a
 * store page, posting SOAP pages and reloading. Every constructor runs configure, which installs
 * this class's own WebViewClient and WebChromeClient, each given this view. share may record an
 * endpoint in apiUrl. While attached, the view listens on EventBus: a type 1 event re-posts apiUrl
 * and a type 2 event reloads refLink. The hosting activity must call forwardActivityResult so
 * results reach the helper kept by the last type 105 share.
 */
package com.fenreren.dstore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.Base64Helper;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.thirdutils.FacebookShareHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;
import com.fenreren.dstore.util.thirdutils.WeChatShareHelper;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebView extends WebView {

    /**
     * Null until setClientCall is used.
     */
    ClientCallback clientCallback;
    /**
     * Empty until share accepts an API value; while it is empty, a type 1 event does nothing.
     */
    private String apiUrl = "";
    /**
     * While empty, a type 2 event does nothing.
     */
    private String refLink = "";

    private ScrollListener scrollListener;
    /**
     * Only a type 105 share sets this, so forwardActivityResult can hand it later activity
     * results.
     */
    private FacebookShareHelper shareShareHandler;

    public CommonWebView(Context context) {
        super(context);
        configure();
    }

    public void setClientCall(ClientCallback callback) {
        this.clientCallback = callback;
    }

    /**
     * Every method does nothing and shouldOverrideUrl returns false, so a caller overrides only
     * the hooks it needs.
     */
    public static class ClientCallback {
        public void onProgressChanged(WebView webView, int i) {
        }

        public void onPageFinished(WebView webView, String url) {
        }

        public boolean shouldOverrideUrl(WebView webView, String url) {
            return false;
        }

        public void onReceivedTitle(WebView webView, String url) {

        }
    }

    private void configure() {
        getSettings().setJavaScriptEnabled(true);
        setSaveEnabled(true);
        getSettings().setSupportZoom(true);       //支持缩放
        getSettings().setBuiltInZoomControls(true); // 启用内置缩放控件
        getSettings().setUseWideViewPort(true);//根据webview的大小适应屏幕
        // Together with the wide viewport, pages open zoomed out to fit the view width.
        getSettings().setLoadWithOverviewMode(true);

        getSettings().setDomStorageEnabled(true); // 设置是否开启DOM存储API权限
        /**
         * 设置 Android5.0 及以上 WebView 对 https 与 http 混合内容的处理方式。
         * 混合模式
         * https页面中可加载http图片等内容，但不加载http脚本
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebViewClient(new CommonWebViewClient(this));
        setWebChromeClient(new CommonWebChromeClient(this));
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configure();
    }

    /**
     * The listener gets the new absolute scroll offsets l and t, not deltas, whatever its
     * parameter names say.
     */
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t);
        }
    }

    /**
     * Throws NumberFormatException when id is not a decimal integer.
     */
    final void openShopStore(String id) {
        ShoppingShopsStoreActivity.start(getContext(), Integer.parseInt(id));
    }

    final void share(String msg) {
        // Sharing needs a live top activity; with none, or one that is finishing, nothing happens.
        Activity activity = MyApplication.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            String title = getContext().getString(R.string.my_app_name);
            String content = getContext().getString(R.string.share_content);
            String shareLink = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenreren.dstore";
            String imageUrl = "http://images.example:65500/ExchangePicture/share.png";

            // 100 opens the general share screen; 101, 102, 103 and 105 each go straight to one
            // share helper; any other code does nothing.
            int shareType = 100;
            if (!TextUtils.isEmpty(msg)) {
                // msg is URL-decoded, then Base64-decoded, then parsed as JSON. For example
                // {"shareType":102,"title":"Sale"} replaces only the title and goes to case 102.
                String parMsg = Base64Helper.decodeBase64(TextHelper.urlDecode(msg));
                try {
                    JSONObject jsonObject = new JSONObject(parMsg);
                    if (jsonObject.has("title")) {
                        title = jsonObject.getString("title");
                    }
                    if (jsonObject.has("content")) {
                        content = jsonObject.getString("content");
                    }
                    if (jsonObject.has("shareLink")) {
                        shareLink = jsonObject.getString("shareLink");
                    }
                    // This key is lowercase imageurl, unlike the camel-case keys around it.
                    if (jsonObject.has("imageurl")) {
                        imageUrl = jsonObject.getString("imageurl");
                    }
                    if (jsonObject.has("shareType")) {
                        shareType = jsonObject.getInt("shareType");
                    }
                    if (jsonObject.has("API")) {
                        String api = jsonObject.getString("API");
                        // An API value is kept only when isSoapEndpoint accepts it; otherwise
                        // apiUrl keeps its previous value.
                        if (isSoapEndpoint(api)) {
                            apiUrl = api;
                        }
                    }
                } catch (JSONException e) {
                    // On bad JSON, fields read before the failure stay set, the rest keep their
                    // defaults, and the share still goes ahead.
                    e.printStackTrace();
                }
            }
            switch (shareType) {
                case 100:
                    ShareMainActivity.ShareParams shareParams = new ShareMainActivity.ShareParams(title, content, shareLink, imageUrl);
                    ShareMainActivity.start(getContext(), shareParams);
                    break;
                case 101:
                    new WeChatShareHelper(activity).shareToMoments(shareLink,title,content,imageUrl);
                    break;
                case 102:
                    new WeChatShareHelper(activity).shareToWeChat(shareLink,title,content,imageUrl);
                    break;
                case 103:
                    new TencentShareHelper(activity).shareToQQWithImage(title,shareLink,1,content,imageUrl);
                    break;
                case 105:
                    // Kept in a field, unlike the other helpers, because its result arrives later
                    // through forwardActivityResult.
                    shareShareHandler = new FacebookShareHelper(activity);
                    shareShareHandler.shareLink(shareLink, title, content, imageUrl);
                    break;
            }
        }
    }

    /**
     * Accepts a relative value such as /api/Reload, which has no scheme and no host. Anything else
     * must match the host of the app's SOAP URL, ignoring case, and a SOAP URL with no host
     * rejects it.
     */
    private boolean isSoapEndpoint(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null && uri.getHost() == null) {
            return true;
        }
        String soapHost = Uri.parse(MyApplication.getInstance().getSoapUrl()).getHost();
        return soapHost != null && soapHost.equalsIgnoreCase(uri.getHost());
    }

    public void setOnScrollChangedCallback(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids EventBus's error on registering the same subscriber twice when the view
        // is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus calls this on the main thread because of its method name, so the WebView calls
     * below run on the UI thread.
     */
    public void onEventMainThread(EventData<String> data) {
        if (data.getType() == 1) {
            if (!TextUtils.isEmpty(apiUrl)) {
                postPage(apiUrl);
            }
        } else if (data.getType() == 2) {
            if (!TextUtils.isEmpty(refLink)) {
                loadUrl(refLink);
                // Clearing starts right after the load request, without waiting for the page to
                // finish.
                clearCache(true);
                clearHistory();
            }
        }
    }

    public interface ScrollListener {
        void onScrolled(int dx, int dy);
    }

    /**
     * Points the API layer at the app's SOAP URL, then posts url with the user's UserNeiMa, and
     * the reply goes to a ReloadCallback holding this view. Without saved credentials, nothing is
     * sent.
     */
    public void postPage(String url) {
        ApiMethods.setApiBaseUrl(getContext(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ReloadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.hasSavedCredentials(getContext())) {
            params.put("UserNeiMa", UserStore.getUser(getContext()).getUserNeiMa());
            soapClient.post(url, url, params);
        }
    }

    /**
     * With no type 105 share yet, results are ignored.
     */
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareShareHandler != null) {
            shareShareHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void parseRefLink(String refJson) {
        if (TextUtils.isEmpty(refJson)) {
            return;
        }
        try {
            String parseInfo = Base64Helper.decodeBase64(TextHelper.urlDecode(refJson));
            JSONObject refObj = new JSONObject(parseInfo);
            if (refObj.getInt("refType") == 1) {
                refLink = getUrl();
                if (refObj.has("refLink")) {
                    refLink = refObj.getString("refLink");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
