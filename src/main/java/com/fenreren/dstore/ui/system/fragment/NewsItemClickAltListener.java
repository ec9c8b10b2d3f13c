/*
 * Opens NewsInfoActivity for a tapped news row. The clicked view's tag holds the row's index into
 * MainPagerFragment's newsList, and the item at that index supplies the article id, description
 * and comment count as extras.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.news.NewsInfoActivity;

class NewsItemClickAltListener implements View.OnClickListener {
    final MainPagerFragment fragment;

    NewsItemClickAltListener(MainPagerFragment mainPagerFragment) {
        fragment = mainPagerFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, NewsInfoActivity.class);
        // The tag's text must parse as an integer within newsList's range, or the click throws. It
        // is parsed once for each extra.
        intent.putExtra("news_id", fragment.newsList.get(Integer.valueOf(view.getTag().toString())).getArticle_id());
        intent.putExtra("newContent", fragment.newsList.get(Integer.valueOf(view.getTag().toString())).getDescription());
        intent.putExtra("Commentcount", fragment.newsList.get(Integer.valueOf(view.getTag().toString())).getCommentcount());
        fragment.startActivity(intent);
    }
}
