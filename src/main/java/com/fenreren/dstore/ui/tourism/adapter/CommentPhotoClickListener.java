package com.fenreren.dstore.ui.tourism.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.ui.business.BusinessPhotoReviewActivity;

import java.util.ArrayList;

/**
 * Opens BusinessPhotoReviewActivity at the clicked photo, passing the comment text and the list
 * position.
 */
class CommentPhotoClickListener implements AdapterView.OnItemClickListener {
	final TourismCommentAdapter adapter;
	/**
	 * Built from the photo titles in onBindViewHolder, in photo order, so paramInt indexes it.
	 */
	final ArrayList photoUrls;
	final TourismCommentAdapter.CommentItem comment;
	final int position;

	CommentPhotoClickListener(TourismCommentAdapter paramTourismCommentAdapter, ArrayList paramArrayList,
			TourismCommentAdapter.CommentItem paramCommentItem, int paramInt) {
		adapter = paramTourismCommentAdapter;
		photoUrls = paramArrayList;
		comment = paramCommentItem;
		// Taken at bind time; a row that moves later keeps the old value.
		position = paramInt;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		// context must be an Activity for the cast below. The result comes back with request code
		// 1.
		Intent localIntent = new Intent(adapter.context, BusinessPhotoReviewActivity.class);
		localIntent.putExtra(BusinessPhotoReviewActivity.EXTRA_INDEX, paramInt);
		localIntent.putStringArrayListExtra(BusinessPhotoReviewActivity.EXTRA_LIST, photoUrls);
		localIntent.putExtra(BusinessPhotoReviewActivity.EXTRA_TEXT, comment.content);
		localIntent.putExtra(BusinessPhotoReviewActivity.EXTRA_LISTVIEW_POSITION, position);
		localIntent.putExtra(BusinessPhotoReviewActivity.EXTRA_COMMENT_PICTURE, true);
		((Activity) adapter.context).startActivityForResult(localIntent, 1);
	}
}
