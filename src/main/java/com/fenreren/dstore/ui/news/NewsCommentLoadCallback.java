/*
 * Handles each page of comments for NewsCommentActivity. It resets the footer from progress to
 * text, parses the reply, and appends every comment with its date formatted for Chinese to the
 * activity's commentList. It then refreshes the adapter and moves pageNum forward.
 * NewsCommentPostCallback resets the same pageNum and commentList before it reloads.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.NewsCommentListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.news.adapter.NewsCommentAdapter;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class NewsCommentLoadCallback implements SoapClient.ResultCallback {
    final NewsCommentActivity activity;

    NewsCommentLoadCallback(NewsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String message) {
        activity.footerText.setVisibility(View.VISIBLE);
        activity.footerProgress.setVisibility(View.GONE);

        // An empty reply leaves the list and page unchanged, and the footer was already reset
        // above.
        if("".equals(message)) return;

        NewsCommentListJson newsCommentListJson = 
                JsonParser.parseJson(message, NewsCommentListJson.class);
        if(newsCommentListJson.getFlag() == 1){
            for(NewsCommentListJson.NewsCommentItem item : newsCommentListJson.getObject()){
                activity.commentList.add(new NewsCommentAdapter.CommentItem(item.getUserPicture(), item.getMobile(),
                        item.getContent(), DateFormatUtils.formatChineseDate(item.getAdd_time())));
            }
            activity.commentAdapter.notifyDataSetChanged();
            // Example: if page 3 returns 0 items, pageNum stays at 3 and the no-more-data toast
            // shows. An empty first page shows no toast, only the empty view.
            if(newsCommentListJson.getObject().size() > 0) {
                activity.pageNum++;
            }else if(activity.pageNum > 1) {
                ToastUtil.showLongResToast(activity, R.string.no_more_data);
            }
            activity.updateEmptyView();
        }else{
            ToastUtil.showShortToast(activity, newsCommentListJson.getDecription());
        }
    }

    @Override
    public void onFail(String tag, String message) {

    }

    @Override
    public void onLoading() {

    }
}
