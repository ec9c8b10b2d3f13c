/*
 * Copies the detail screen's views into AssnDetailActivity's bound fields and clears them again.
 * bind looks up each view by id in source, casts it to the field's type and stores it. unbind
 * nulls the same six fields so the activity no longer holds them.
 */
package com.fenreren.dstore.ui.assn;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.SlideShowView;

public class AssnDetailActivity$$ViewBinder<T extends AssnDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent, so every id here must
   * exist in the layout given as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slideshowView, "field 'slideshowView'");
    target.slideshowView = finder.castView(view, R.id.slideshowView, "field 'slideshowView'");
    view = finder.findRequiredView(source, R.id.img_iv, "field 'imgIv'");
    target.imgIv = finder.castView(view, R.id.img_iv, "field 'imgIv'");
    view = finder.findRequiredView(source, R.id.assn_name, "field 'assnName'");
    target.assnName = finder.castView(view, R.id.assn_name, "field 'assnName'");
    view = finder.findRequiredView(source, R.id.address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.address_txt, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.desc_tv, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.desc_tv, "field 'descTv'");
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    target.topbar_skip_btn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
  }

  /**
   * Touches only the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.slideshowView = null;
    target.imgIv = null;
    target.assnName = null;
    target.addressTxt = null;
    target.descTv = null;
    target.topbar_skip_btn = null;
  }
}
