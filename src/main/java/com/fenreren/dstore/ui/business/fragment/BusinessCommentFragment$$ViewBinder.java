/*
 * Fills the comment fragment's view fields from an inflated layout and clears them again when its
 * view goes away. bind looks up each required view by resource id through the Finder, casts it to
 * the field's type and assigns it to the fragment. It then attaches a click listener to the
 * publish button. unbind nulls the same eight fields so the fragment keeps no views after its view
 * is destroyed. ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView drive
 * these two methods.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.RatingBar;

public class BusinessCommentFragment$$ViewBinder<T extends BusinessCommentFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * The quoted description passed with each id is what ButterKnife names in its error when a
     * required view is absent from the layout, so a renamed id fails at bind time rather than
     * later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // storeSelectLine is declared as plain View, so unlike the other fields it needs no
        // castView step.
        target.storeSelectLine = (View) finder.findRequiredView(source, R.id.store_select_line, "field 'storeSelectLine'");
        target.ratingbarService = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.ratingbar_service, "field 'ratingbarService'"), R.id.ratingbar_service, "field 'ratingbarService'");
        target.ratingbarFoods = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.ratingbar_foods, "field 'ratingbarFoods'"), R.id.ratingbar_foods, "field 'ratingbarFoods'");
        target.gridview = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.business_comment_gridview, "field 'gridview'"), R.id.business_comment_gridview, "field 'gridview'");
        target.mRatingBar = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.ratingbar, "field 'mRatingBar'"), R.id.ratingbar, "field 'mRatingBar'");
        target.storeSelectLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.store_select_layout, "field 'storeSelectLayout'"), R.id.store_select_layout, "field 'storeSelectLayout'");
        target.storeSelect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.store_select, "field 'storeSelect'"), R.id.store_select, "field 'storeSelect'");
        target.business_edit_comment_content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.business_edit_comment_content, "field 'business_edit_comment_content'"), R.id.business_edit_comment_content, "field 'business_edit_comment_content'");
        ((View) finder.findRequiredView(source, R.id.business_comment_publish, "method 'uploadComment'")).setOnClickListener(new UploadCommentClickListener(this, target));
    }

    /**
     * Only the view fields are cleared; the click listener set on the publish button stays with
     * that button's view.
     */
    @Override
    public void unbind(T target) {
        target.storeSelectLine = null;
        target.ratingbarService = null;
        target.ratingbarFoods = null;
        target.gridview = null;
        target.mRatingBar = null;
        target.storeSelectLayout = null;
        target.storeSelect = null;
        target.business_edit_comment_content = null;
    }
}
