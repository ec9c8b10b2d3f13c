/*
 * Binds the six views of NewsMainAdapter.ViewHolder for ButterKnife: bind finds each one by id in
 * the source and casts it to the field's type, and unbind sets all six back to null. Every lookup
 * is required, so the inflated row layout must contain each id here, news_advertisement included.
 */
package com.fenreren.dstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsMainAdapter$ViewHolder$$ViewBinder<T extends NewsMainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and appears in the error when the view is missing or
    // of the wrong type.
    view = finder.findRequiredView(source, R.id.news_title_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.news_title_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.news_title_text, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.news_title_text, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.news_description_text, "field 'textDescription'");
    target.textDescription = finder.castView(view, R.id.news_description_text, "field 'textDescription'");
    view = finder.findRequiredView(source, R.id.news_time_text, "field 'news_time_text'");
    target.news_time_text = finder.castView(view, R.id.news_time_text, "field 'news_time_text'");
    view = finder.findRequiredView(source, R.id.news_isplayer, "field 'news_isplayer'");
    target.news_isplayer = finder.castView(view, R.id.news_isplayer, "field 'news_isplayer'");
    view = finder.findRequiredView(source, R.id.news_advertisement, "field 'news_advertisement'");
    target.news_advertisement = finder.castView(view, R.id.news_advertisement, "field 'news_advertisement'");
  }

  /**
   * Releases the same six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.textTitle = null;
    target.textDescription = null;
    target.news_time_text = null;
    target.news_isplayer = null;
    target.news_advertisement = null;
  }
}
