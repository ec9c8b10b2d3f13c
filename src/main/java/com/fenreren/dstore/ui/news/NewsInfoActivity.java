/*
 * Shows one news article. onCreate reads the article id, the summary text and the comment count
 * from the intent, then sends two SOAP requests: one for the article detail and one for a
 * three-comment preview page; their callbacks receive the results. The article page is loaded in a
 * WebView. collectImages runs a script that reports the page's image sources through a JavaScript
 * alert; ImageListChromeClient catches that alert and fills imageUrls, which openImageViewer
 * needs. A comment typed in the dialog reaches postComment through onComment.
 */
package com.fenreren.dstore.ui.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.NewsInfo;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.ui.news.adapter.NewsCommentAdapter;
import com.fenreren.dstore.ui.system.ImageViewerActivity;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.dialog.CommentDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 新闻详情
 */
public class NewsInfoActivity extends BaseActivity implements View.OnClickListener, CommentDialog.OnCommentListener {
    @Bind(R.id.news_webview)
    WebView webview;
    @Bind(R.id.list_view)
    ListView listView;
    final Context activityContext = NewsInfoActivity.this;
    /**
     * This list is shared with the adapter, so changes to it show in the list view once the
     * adapter is notified.
     */
    List<NewsCommentAdapter.CommentItem> comments;
    NewsCommentAdapter adapter;
    /**
     * The share button reads the first object from this field, so it must hold at least one entry
     * before the button is tapped.
     */
    NewsInfo newsInfo;
    private String articleContent;
    private int commentCount;
    /**
     * This stays null until the page's image alert has been handled.
     */
    private String[] imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_info);
        setTopBarTitleRes(R.string.news_info);
        ButterKnife.bind(this);
        comments = new ArrayList<NewsCommentAdapter.CommentItem>();
        adapter = new NewsCommentAdapter(this, comments, android.R.color.transparent);
        listView.setAdapter(adapter);
        // getExtras() must not be null. If news_id is missing, the id defaults to 0.
        int id = getIntent().getExtras().getInt("news_id");
        articleContent = getIntent().getExtras().getString("newContent");
        commentCount = getIntent().getIntExtra("Commentcount", 0);
        findViewById(R.id.check_comment_layout).setOnClickListener(this);
        findViewById(R.id.edit_comment).setOnClickListener(this);
        ((TextView) findViewById(R.id.all_comment)).setText(getString(R.string.all_comment) + "(" + commentCount + ")");

        // The top-bar skip button is reused as the share button by giving it the share icon and
        // clearing its text.
        findViewById(R.id.topbar_skip_btn).setOnClickListener(this);
        findViewById(R.id.topbar_skip_btn).setBackgroundResource(R.drawable.share_ic);
        ((Button) findViewById(R.id.topbar_skip_btn)).setText("");

        loadArticleDetail(id);
        loadComments();
    }

    /**
     * Blank text is dropped without a request. The user field comes from BaseActivity, so a
     * logged-in user is expected here, as the dialog is only shown after a login check.
     */
    private void postComment(String commentText) {
        if (TextHelper.isEmpty(commentText)) {
            return;
        }
        // The API base URL is set from the application before each client is created, as in every
        // request method here.
        String soapUrl = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(this, soapUrl);
        SoapClient client = new SoapClient(new NewsInfoSimpleCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userneima", user.getUserNeiMa());
        params.put("mobile", user.getMobile());
        params.put("article_id", String.valueOf(getIntent().getExtras().getInt("news_id")));
        params.put("comment", commentText);
        client.call("NewsComment_Comment_Insert", "NewsComment_Comment_Insert", params);
    }

    /**
     * Does nothing until image sources have been collected. Otherwise it passes the full list and
     * the tapped URL so the viewer can start at that image.
     */
    void openImageViewer(String url) {
        if (imageUrls != null && imageUrls.length > 0) {
            ArrayList<String> imageUrlList = new ArrayList<String>(Arrays.asList(imageUrls));
            Intent intent = new Intent(this, ImageViewerActivity.class);
            intent.putStringArrayListExtra("IMAGE_LIST", imageUrlList);
            intent.putExtra("CUR_IMAG", url);
            startActivity(intent);
        }
    }

    /**
     * JavaScript is enabled because collectImages injects a script and depends on its alert. Wide
     * viewport plus overview mode fit the page to the screen width. On Lollipop and later, mixed
     * content lets a secure page load insecure resources.
     */
    @SuppressLint("NewApi")
    void loadWebContent(String url) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setSaveEnabled(true);
        webview.getSettings().setSupportZoom(true);

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webview.setWebViewClient(new NewsInfoWebViewClient(NewsInfoActivity.this));
        webview.setWebChromeClient(new ImageListChromeClient());
        // A fixed parameter is appended, so the URL must already contain a query string; for
        // example, "…/a?id=3" becomes "…/a?id=3&type=app".
        webview.loadUrl(url + "&type=app");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topbar_skip_btn) {
            ShareMainActivity.ShareParams sp = new ShareMainActivity.ShareParams(newsInfo.getObject().get(0).getTitle(),
                    articleContent, newsInfo.getObject().get(0).getUrl(),
                    newsInfo.getObject().get(0).getFile_url());
            ShareMainActivity.start(context, sp);
        } else if (v.getId() == R.id.check_comment_layout) {
            Intent it = new Intent(this, NewsCommentActivity.class);
            it.putExtra("news_id", getIntent().getExtras().getInt("news_id"));
            startActivity(it);
        } else if (v.getId() == R.id.edit_comment) {
            // The dialog only opens for a logged-in user. Its listener is this activity, so the
            // submitted text goes to onComment.
            if (CommonUtils.isLoggedIn(this)) {
                CommentDialog dialog = new CommentDialog(this);
                dialog.setListener(this);
                dialog.show();
            }
        }
    }

    final void loadComments() {
        String soapUrl = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(this, soapUrl);

        SoapClient client = new SoapClient(new NewsCommentCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();

        // Page 1 with size 3 fetches only a short preview. The full list is in
        // NewsCommentActivity.
        params.put("pagenum", String.valueOf(1));
        params.put("pagesize", String.valueOf(3));
        params.put("article_id", String.valueOf(getIntent().getExtras().getInt("news_id")));

        client.call("NewsComment_Comment_GetListByPage ", "NewsComment_Comment_GetListByPage ", params);
    }

    private void loadArticleDetail(int id) {
        String soapUrl = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(activityContext, soapUrl);
        SoapClient client = new SoapClient(new NewsInfoCallback(this));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("article_id", String.valueOf(id));
        client.call("NewsManage_Article_GetDetail", "NewsManage_Article_GetDetail", params);
    }

    /**
     * The script appends a '+' after every img src and passes the whole string to alert. For
     * example, two images give "a.jpg+b.jpg+".
     */
    final void collectImages() {
        webview.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "var imgStr = '';"
                + "for(var i = 0; i<objs.length;i++){"
                + "imgStr=imgStr+objs[i].src+'+';"
                + "};"
                + "alert(imgStr);"
                + "})()");

    }

    final class ImageListChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Pattern.quote is needed because '+' is a regex metacharacter. Java's split drops the
            // trailing empty string, so "a.jpg+b.jpg+" becomes ["a.jpg", "b.jpg"]. Every alert
            // from the page ends up here and replaces imageUrls.
            imageUrls = message.split(Pattern.quote("+"));
            // Cancelling the result and returning true stops the WebView from showing an alert
            // dialog.
            result.cancel();
            return true;
        }
    }


    /**
     * Any row opens the full comment screen; the position and id are ignored.
     */
    @OnItemClick(R.id.list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(this, NewsCommentActivity.class);
        it.putExtra("news_id", getIntent().getExtras().getInt("news_id"));
        startActivity(it);
    }

    @Override
    protected void onPause() {
        // WebView.onPause is called through reflection. Any failure is only printed, and
        // super.onPause still runs afterwards.
        try {
            Class<?> requestClass = webview.getClass();
            Method pause = requestClass.getMethod("onPause");
            try {
                pause.invoke(webview);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume calls the WebView directly, unlike onPause, which uses reflection.
        webview.onResume();
    }


    @Override
    public void onComment(String comment) {
        postComment(comment);
    }
}
