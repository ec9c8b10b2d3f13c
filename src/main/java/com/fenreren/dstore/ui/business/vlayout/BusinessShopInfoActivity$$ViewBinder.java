/*
 * Binds BusinessShopInfoActivity's views by id into its fields. Clicks on the two top-bar views
 * and on the back layout go to onViewClicked through debounced listeners. bind looks up every view
 * as required, so a missing id makes ButterKnife throw with the quoted description. unbind sets
 * the four fields back to null.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

@SuppressWarnings("unchecked")
public class BusinessShopInfoActivity$$ViewBinder<T extends BusinessShopInfoActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused: each cast and each listener applies to the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg' and method 'onViewClicked'");
    target.topbarRightImg = finder.castView(view, R.id.topbar_right_img, "field 'topbarRightImg'");
    view.setOnClickListener(new TopbarRightImgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt' and method 'onViewClicked'");
    target.topbarRightTxt = finder.castView(view, R.id.topbar_right_txt, "field 'topbarRightTxt'");
    view.setOnClickListener(new TopbarRightTxtClickListener(this, target));
    view = finder.findRequiredView(source, R.id.main_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.main_view, "field 'mRecyclerView'");
    // back_layout is looked up only to attach its click listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new BusinessShopInfoClickListener(this, target));
  }
  
  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.topbarRightImg = null;
    target.topbarRightTxt = null;
    target.mRecyclerView = null;
  }
}
