/*
 * Binds the ten views of the terms screen's layout into RegisterTermsActivity's fields for
 * ButterKnife, with no click handlers. bind finds each view by id in the source and casts it to
 * its field's type, and unbind sets the same ten fields back to null. ButterKnife finds this class
 * by the activity's name plus the $$ViewBinder suffix, so ButterKnife.bind(this) in onCreate runs
 * it.
 */
package com.fenreren.dstore.ui.register;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RegisterTermsActivity$$ViewBinder<T extends RegisterTermsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or wrong view type throws with the field description, so the layout must contain
   * every listed id, including the whole top bar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topbarBackImg = finder.castView(finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'"), R.id.topbar_back_img, "field 'topbarBackImg'");
    target.topbarBackTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'"), R.id.topbar_back_txt, "field 'topbarBackTxt'");
    target.backLayout = finder.castView(finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'"), R.id.back_layout, "field 'backLayout'");
    target.topbarTitleImg = finder.castView(finder.findRequiredView(source, R.id.topbar_title_img, "field 'topbarTitleImg'"), R.id.topbar_title_img, "field 'topbarTitleImg'");
    target.topbarTitleTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarRightImg = finder.castView(finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'"), R.id.topbar_right_img, "field 'topbarRightImg'");
    target.topbarRightTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'"), R.id.topbar_right_txt, "field 'topbarRightTxt'");
    target.rightBtnLayout = finder.castView(finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'"), R.id.right_btn_layout, "field 'rightBtnLayout'");
    target.topbarLayout = finder.castView(finder.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout'"), R.id.topbar_layout, "field 'topbarLayout'");
    target.registerTermsTextView = finder.castView(finder.findRequiredView(source, R.id.register_terms_textView, "field 'registerTermsTextView'"), R.id.register_terms_textView, "field 'registerTermsTextView'");
  }

  /**
   * After this, any code that touches these fields sees null. The activity reads them only in
   * onCreate.
   */
  @Override public void unbind(T target) {
    target.topbarBackImg = null;
    target.topbarBackTxt = null;
    target.backLayout = null;
    target.topbarTitleImg = null;
    target.topbarTitleTxt = null;
    target.topbarRightImg = null;
    target.topbarRightTxt = null;
    target.rightBtnLayout = null;
    target.topbarLayout = null;
    target.registerTermsTextView = null;
  }
}
