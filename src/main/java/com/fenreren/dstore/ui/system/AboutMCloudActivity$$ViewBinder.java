/*
 * ButterKnife view binder for AboutMCloudActivity. bind looks up each required view by ID in the
 * source and casts it into the matching field of the target, and unbind sets those six fields back
 * to null.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class AboutMCloudActivity$$ViewBinder<T extends AboutMCloudActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the ID is not in the layout,
    // so every ID bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_versionStr, "field 'tvVersionStr'");
    target.tvVersionStr = finder.castView(view, R.id.tv_versionStr, "field 'tvVersionStr'");
    view = finder.findRequiredView(source, R.id.ll_checkForUpdate, "field 'llCheckForUpdate'");
    target.llCheckForUpdate = finder.castView(view, R.id.ll_checkForUpdate, "field 'llCheckForUpdate'");
    view = finder.findRequiredView(source, R.id.tv_versionCode, "field 'tvVersionCode'");
    target.tvVersionCode = finder.castView(view, R.id.tv_versionCode, "field 'tvVersionCode'");
    view = finder.findRequiredView(source, R.id.img_redDot, "field 'imgRedDot'");
    target.imgRedDot = finder.castView(view, R.id.img_redDot, "field 'imgRedDot'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitle'");
    target.topbarTitle = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitle'");
    view = finder.findRequiredView(source, R.id.topbar_right_img, "field 'rightImageView'");
    target.rightImageView = finder.castView(view, R.id.topbar_right_img, "field 'rightImageView'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the target's references to the views, so the old view hierarchy
    // is not kept alive through them.
    target.tvVersionStr = null;
    target.llCheckForUpdate = null;
    target.tvVersionCode = null;
    target.imgRedDot = null;
    target.topbarTitle = null;
    target.rightImageView = null;
  }
}
