/*
 * Shows a web page in a WebView with its title in the top bar; start passes both as intent extras.
 * onCreate shows a cancelable loading dialog, reads the extras, sets the title, then sets up the
 * WebView and loads the page. NewsWebViewClient and NewsWebChromeClient get the activity so they
 * can act on later page events.
 */
package com.fenreren.dstore.ui.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

public class NewsWebViewActivity extends BaseActivity {

    @Bind(R.id.news_webview)
    WebView news_webview;

    private final Context context = this;

    private String url = "";
    private String title = "";

    /**
     * Launches this screen. The two extra keys used here must match the keys onCreate reads.
     */
    public static void start(Context context, String url, String title){
        Intent intent = new Intent(context, NewsWebViewActivity.class);
        intent.putExtra("news_webview_url", url);
        intent.putExtra("news_webview_title", title);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    private void setupWebView(String url){
        WebSettings settings = news_webview.getSettings();
        settings.setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置使用够打开窗口
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses cached content when it exists, even if it has expired, and goes to the network only
        // when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // With a wide viewport and overview mode, the page lays out at its own width and is zoomed
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 设置字体大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setDisplayZoomControls(false);
        // 支持多语言
        settings.setDefaultTextEncodingName("UTF-8");
        // webview放大倍数
        settings.setTextZoom(100);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The density is only read and logged, and nothing below uses it.
        int mDensity = metrics.densityDpi;
        Log.d("kestrel", "densityDpi = " + mDensity);

        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // setMixedContentMode only exists from API 21 on. In compatibility mode, an HTTPS page may
        // still load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        news_webview.loadUrl(url);
        news_webview.setWebViewClient(new NewsWebViewClient(this));
        news_webview.setWebChromeClient(new NewsWebChromeClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_webview);
        ButterKnife.bind(this);

        // The dialog is shown before the page starts loading and is made cancelable, so back can
        // close it.
        loadingDialog.show();
        loadingDialog.setCancelable(true);

        // A missing extra gives null, which replaces the empty default.
        url = getIntent().getStringExtra("news_webview_url");
        title = getIntent().getStringExtra("news_webview_title");

        topbarTitleTxt.setText(title);

        setupWebView(url);
    }

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
