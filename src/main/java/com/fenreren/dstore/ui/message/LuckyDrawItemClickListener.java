/*
 * Opens the detail page of a tapped lucky draw in the in-app web view, with the current user's
 * UserNeiMa added to the draw's URL as a query parameter.
 */
package com.fenreren.dstore.ui.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.news.NewsWebViewActivity;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class LuckyDrawItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final MessageLuckyDrawActivity activity;

    LuckyDrawItemClickListener(MessageLuckyDrawActivity messageLuckyDrawActivity) {
        this.activity = messageLuckyDrawActivity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // The position indexes the activity's luckyDraws list directly, so that list must stay in
        // the order the adapter shows it.
        String url = TextHelper.appendQuery(this.activity.luckyDraws.get(i).getURL(), "UserNeiMa=" + this.activity.user.getUserNeiMa());
        NewsWebViewActivity.start(this.activity.activityContext, url, this.activity.activityContext.getString(R.string.message_detail));
    }
}
