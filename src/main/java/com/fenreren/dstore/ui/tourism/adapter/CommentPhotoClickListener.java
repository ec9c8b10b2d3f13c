/*
 * Opens the photo review screen when a comment photo is tapped. It passes the tapped index, the
 * comment's photo title list, its text, its row position and a comment-picture flag, and starts
 * the screen for a result with request code 1. A new listener is built on each bind, so it carries
 * the values captured at that bind.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.ui.business.BusinessPhotoReviewActivity;

import java.util.ArrayList;

class CommentPhotoClickListener implements AdapterView.OnItemClickListener {
	final TourismCommentAdapter adapter;
	/**
	 * Built from the photo titles in onBindViewHolder, in photo order, so photoIndex indexes it.
	 */
	final ArrayList photoUrls;
	final TourismCommentAdapter.CommentItem comment;
	/**
	 * The adapter position at bind time, sent as the list-view position extra.
	 */
	final int position;

	CommentPhotoClickListener(TourismCommentAdapter commentAdapter, ArrayList photoTitles,
			TourismCommentAdapter.CommentItem commentItem, int bindPosition) {
		adapter = commentAdapter;
		photoUrls = photoTitles;
		comment = commentItem;
		position = bindPosition;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int photoIndex, long id) {
		// adapter.context must be an Activity, since the intent is started through a cast to
		// Activity after the extras are set.
		Intent intent = new Intent(adapter.context, BusinessPhotoReviewActivity.class);
		intent.putExtra(BusinessPhotoReviewActivity.EXTRA_INDEX, photoIndex);
		intent.putStringArrayListExtra(BusinessPhotoReviewActivity.EXTRA_LIST, photoUrls);
		intent.putExtra(BusinessPhotoReviewActivity.EXTRA_TEXT, comment.content);
		intent.putExtra(BusinessPhotoReviewActivity.EXTRA_LISTVIEW_POSITION, position);
		intent.putExtra(BusinessPhotoReviewActivity.EXTRA_COMMENT_PICTURE, true);
		((Activity) adapter.context).startActivityForResult(intent, 1);
	}
}
