/*
 * Binds the nine views of a comment row to the ViewHolder's fields and clears them again. bind
 * looks each view up by id with findRequiredView and casts it with castView; both get the field
 * name for their error message, and a required view missing from the layout stops the binding
 * there. unbind nulls the same nine fields so the holder no longer references the row's views. The
 * fields must match the @Bind annotations in TourismCommentAdapter.ViewHolder, whose
 * ButterKnife.bind call reaches this class.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.CollapsibleTextView;
import com.fenreren.dstore.widget.HorizontalListView;
import com.fenreren.dstore.widget.RatingBar;

public class TourismCommentAdapter$ViewHolder$$ViewBinder<T extends TourismCommentAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
		// paramObject is the row's root view given to ButterKnife.bind, and each lookup searches
		// under it.
		paramT.phoneTv = ((TextView) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.phone_tv, "field 'phoneTv'"),
				R.id.phone_tv, "field 'phoneTv'"));
		paramT.praiseNumTv = ((TextView) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.praise_num_tv, "field 'praiseNumTv'"),
				R.id.praise_num_tv, "field 'praiseNumTv'"));
		paramT.praiseNumIv = ((ImageView) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.praise_num_iv, "field 'praiseNumIv'"),
				R.id.praise_num_iv, "field 'praiseNumIv'"));
		paramT.praiseNumRl = ((RelativeLayout) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.praise_num_rl, "field 'praiseNumRl'"),
				R.id.praise_num_rl, "field 'praiseNumRl'"));
		paramT.ratingbar = ((RatingBar) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.ratingbar, "field 'ratingbar'"),
				R.id.ratingbar, "field 'ratingbar'"));
		paramT.dateTv = ((TextView) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.date_tv, "field 'dateTv'"), R.id.date_tv,
				"field 'dateTv'"));
		paramT.deleteTv = ((TextView) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.delete_tv, "field 'deleteTv'"),
				R.id.delete_tv, "field 'deleteTv'"));
		// contentTv and imageHl are project widgets; castView fails if the layout's view at that
		// id is of another type.
		paramT.contentTv = ((CollapsibleTextView) paramFinder.castView((View) paramFinder.findRequiredView(
				paramObject, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'"));
		paramT.imageHl = ((HorizontalListView) paramFinder.castView(
				(View) paramFinder.findRequiredView(paramObject, R.id.image_hl, "field 'imageHl'"),
				R.id.image_hl, "field 'imageHl'"));
	}

	/**
	 * Sets each field back to null, in the same order as bind.
	 */
	@Override
	public void unbind(T paramT) {
		paramT.phoneTv = null;
		paramT.praiseNumTv = null;
		paramT.praiseNumIv = null;
		paramT.praiseNumRl = null;
		paramT.ratingbar = null;
		paramT.dateTv = null;
		paramT.deleteTv = null;
		paramT.contentTv = null;
		paramT.imageHl = null;
	}
}
