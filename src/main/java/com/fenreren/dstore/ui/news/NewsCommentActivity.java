/*
 * Shows the comments on one news article and lets a logged-in user add one. onCreate creates an
 * empty comment list and sets up the list view with a tappable load-more footer. It then asks the
 * SOAP service for page pageNum, 20 comments per page, for the article given by the news_id int
 * extra of the starting intent. Tapping the footer repeats that request. Tapping edit_comment
 * opens a CommentDialog whose text comes back through onComment and is posted along with the
 * user's userneima and mobile. Each request gets its own NewsCommentLoadCallback or
 * NewsCommentPostCallback holding this activity.
 */
package com.fenreren.dstore.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.news.adapter.NewsCommentAdapter;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsCommentActivity extends BaseActivity implements View.OnClickListener, CommentDialog.OnCommentListener {
    NewsCommentAdapter commentAdapter;
    /**
     * Created in initCommentList before initViews hands it to the adapter; updateEmptyView decides
     * what to show from its size.
     */
    List<NewsCommentAdapter.CommentItem> commentList;
    /**
     * Sent as pagenum by loadComments; starts at 1 and is not changed in this class.
     */
    int pageNum = 1;
    private RelativeLayout footerLayout;
    private View footerView;
    /**
     * Footer label and spinner; loadComments hides the label and shows the spinner as soon as a
     * request starts.
     */
    TextView footerText;
    ProgressBar footerProgress;

    @Bind(R.id.edit_comment)
    TextView editComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_comment_activity);
        ButterKnife.bind(this);

        setTopBarTitleRes(R.string.business_title);


        // Order matters: the list must exist before initViews gives it to the adapter, and
        // loadComments needs the footer views that initViews inflates.
        initCommentList();
        initViews();
        loadComments();
    }

    private void postComment(String comment) {
        // Nothing is sent when TextHelper.isEmpty reports the text empty.
        if (TextHelper.isEmpty(comment)) {
            return;
        }

        // The base URL is set from the application's SOAP URL before every call, here and in
        // loadComments.
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new NewsCommentPostCallback(this));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userneima", user.getUserNeiMa());
        params.put("mobile", user.getMobile());

        // getExtras() must be non-null; a Bundle without news_id yields 0 from getInt.
        params.put("article_id", String.valueOf(getIntent().getExtras().getInt("news_id")));

        params.put("comment", comment);

        client.call("NewsComment_Comment_Insert", "NewsComment_Comment_Insert", params);
    }

    final void loadComments() {
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);

        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new NewsCommentLoadCallback(this));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pagenum", String.valueOf(pageNum));
        // Page size is fixed at 20 comments per request.
        params.put("pagesize", String.valueOf(20));
        params.put("article_id", String.valueOf(getIntent().getExtras().getInt("news_id")));

        client.call("NewsComment_Comment_GetListByPage ", "NewsComment_Comment_GetListByPage ", params);
    }

    private void initCommentList() {
        commentList = new ArrayList<>();
    }

    private void initViews() {
        footerView = LayoutInflater.from(this).inflate(R.layout.pulladdmore, null);

        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);

        commentAdapter = new NewsCommentAdapter(this, commentList, R.color.white);
        commentAdapter.setPlainText(false);

        final ListView listView = (ListView) findViewById(R.id.list_view);

        footerLayout = (RelativeLayout)footerView.findViewById(R.id.addmore_RelativeLayout);
        footerLayout.setOnClickListener(this);

        listView.setAdapter(commentAdapter);
        // Added as not selectable, so the footer row fires no item click; taps reach onClick
        // through the listener on footerLayout.
        listView.addFooterView(footerView, null, false);

        findViewById(R.id.edit_comment).setOnClickListener(this);
    }

    /**
     * Shows the list when commentList has at least one entry, otherwise swaps in no_comment_rl.
     * For example, with 0 comments the panel is visible and the list is gone.
     */
    final void updateEmptyView() {
        if (commentList.size() > 0) {
            findViewById(R.id.list_view).setVisibility(View.VISIBLE);
            findViewById(R.id.no_comment_rl).setVisibility(View.GONE);
        } else {
            findViewById(R.id.no_comment_rl).setVisibility(View.VISIBLE);
            findViewById(R.id.list_view).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addmore_RelativeLayout) {
            loadComments();
        } else if (v.getId() == R.id.edit_comment) {
            // The dialog only opens when CommonUtils.isLoggedIn returns true.
            if (CommonUtils.isLoggedIn(this)) {
                CommentDialog dialog = new CommentDialog(this);
                dialog.setListener(this);
                dialog.show();
            }
        }
    }

    @Override
    public void onComment(String content) {
        postComment(content);
    }
}
