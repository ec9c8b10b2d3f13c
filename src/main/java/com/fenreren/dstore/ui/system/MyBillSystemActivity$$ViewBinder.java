/*
 * Binds MyBillSystemActivity's top-bar views to its fields and releases them again. bind looks up
 * each view by ID in the source with findRequiredView, which fails if the view is missing, and
 * casts it to the field's type. This binder sets no listeners, so MyBillSystemActivity wires its
 * own clicks in onCreate after binding. unbind sets the same fields back to null so the activity
 * no longer holds the views.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * A {@linkplain ButterKnife.ViewBinder view binder} adapted for the {@link MyBillSystemActivity} class.
 *
 * @param <T> The view binding target which translates to the {@link MyBillSystemActivity} class.
 */
public class MyBillSystemActivity$$ViewBinder<T extends MyBillSystemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description strings only name the field in the error raised when a required view is
   * missing.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;

    // Each step reuses view. castView converts it to the declared type of the target field.
    view = finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'");
    target.topbarBackImg = finder.castView(view, R.id.topbar_back_img, "field 'topbarBackImg'");

    view = finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'");
    target.topbarBackTxt = finder.castView(view, R.id.topbar_back_txt, "field 'topbarBackTxt'");

    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");

    view = finder.findRequiredView(source, R.id.topbar_title_img, "field 'topbarTitleImg'");
    target.topbarTitleImg = finder.castView(view, R.id.topbar_title_img, "field 'topbarTitleImg'");

    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");

    // topbar_right_img becomes the filter icon: the activity sets its image, visibility and click
    // listener after bind.
    view = finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'");
    target.topbarRightImg = finder.castView(view, R.id.topbar_right_img, "field 'topbarRightImg'");

    view = finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'");
    target.topbarRightTxt = finder.castView(view, R.id.topbar_right_txt, "field 'topbarRightTxt'");

    view = finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'");
    target.rightBtnLayout = finder.castView(view, R.id.right_btn_layout, "field 'rightBtnLayout'");

    view = finder.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout'");
    target.topbarLayout = finder.castView(view, R.id.topbar_layout, "field 'topbarLayout'");
  }

  /**
   * Clears the same nine fields that bind sets. Any field added to bind needs a matching null
   * here.
   */
  @Override
  public void unbind(T target) {
    target.topbarBackImg = null;
    target.topbarBackTxt = null;
    target.backLayout = null;
    target.topbarTitleImg = null;
    target.topbarTitleTxt = null;
    target.topbarRightImg = null;
    target.topbarRightTxt = null;
    target.rightBtnLayout = null;
    target.topbarLayout = null;
  }
}
