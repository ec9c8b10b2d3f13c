/*
 * Binds the store-comment dialog's fields to views in its inflated layout, and releases them
 * again. bind looks up each id in the source view and casts it to the field's declared type.
 * unbind sets every one of those fields back to null.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class DlgStoreComment$$ViewBinder<T extends DlgStoreComment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so the layout passed to bind must contain all nine ids, or
    // binding fails at that id.
    view = finder.findRequiredView(source, R.id.ratingbar_service, "field 'ratingbarService'");
    target.ratingbarService = finder.castView(view, R.id.ratingbar_service, "field 'ratingbarService'");
    view = finder.findRequiredView(source, R.id.ratingbar_foods, "field 'ratingbarFoods'");
    target.ratingbarFoods = finder.castView(view, R.id.ratingbar_foods, "field 'ratingbarFoods'");
    view = finder.findRequiredView(source, R.id.business_comment_publish, "field 'businessCommentPublish'");
    target.businessCommentPublish = finder.castView(view, R.id.business_comment_publish, "field 'businessCommentPublish'");
    // storeSelectLine is declared as a plain View, so the found view is assigned as it is, with no
    // cast.
    view = finder.findRequiredView(source, R.id.store_select_line, "field 'storeSelectLine'");
    target.storeSelectLine = view;
    view = finder.findRequiredView(source, R.id.business_comment_gridview, "field 'business_comment_gridview'");
    target.business_comment_gridview = finder.castView(view, R.id.business_comment_gridview, "field 'business_comment_gridview'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.ratingbar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.store_select_layout, "field 'storeSelectLayout'");
    target.storeSelectLayout = finder.castView(view, R.id.store_select_layout, "field 'storeSelectLayout'");
    view = finder.findRequiredView(source, R.id.store_select, "field 'storeSelect'");
    target.storeSelect = finder.castView(view, R.id.store_select, "field 'storeSelect'");
    view = finder.findRequiredView(source, R.id.business_edit_comment_content, "field 'business_edit_comment_content'");
    target.business_edit_comment_content = finder.castView(view, R.id.business_edit_comment_content, "field 'business_edit_comment_content'");
  }

  /**
   * Clearing the fields stops the dialog from holding on to the inflated views after
   * DlgStoreComment.dismiss calls ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.ratingbarService = null;
    target.ratingbarFoods = null;
    target.businessCommentPublish = null;
    target.storeSelectLine = null;
    target.business_comment_gridview = null;
    target.mRatingBar = null;
    target.storeSelectLayout = null;
    target.storeSelect = null;
    target.business_edit_comment_content = null;
  }
}
