/*
 * Opens NewsInfoActivity for the tapped slideshow picture. It reads entry position of the top-info
 * list held by the captured News object and passes that entry's description, article id and
 * comment count as extras.
 */
package com.fenreren.dstore.ui.news;

import android.content.Intent;

import com.fenreren.dstore.entity.News;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.Logger;

class NewsTopItemClickListener implements SlideShowView.OnPictureClickListener {
  final NewsEntertainmentFragment fragment;
  final News news;

  NewsTopItemClickListener(NewsEntertainmentFragment newsEntertainmentFragment, News news) {
    this.fragment = newsEntertainmentFragment;
    this.news = news;
  }

  @Override
  public void onPictureClick(int position) {
    Logger.debug("选中的图片News信息:" + this.news.getObject().getTopInfo().get(position).toString());
    Intent intent = new Intent(this.fragment.getActivity(), NewsInfoActivity.class);
    // position must lie within getTopInfo()'s bounds, or get() throws.
    News.TopInfo item = this.news.getObject().getTopInfo().get(position);
    intent.putExtra("newContent", item.getDescription());
    intent.putExtra("news_id", item.getArticle_id());
    intent.putExtra("Commentcount", item.getCommentcount());
    this.fragment.startActivity(intent);
  }
}
