package com.fenreren.dstore.ui.tourism.adapter;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

class CommentDeleteDialogListener implements ResultCallback {
	final TourismCommentAdapter adapter;

	CommentDeleteDialogListener(TourismCommentAdapter commentAdapter) {
		adapter = commentAdapter;
	}

	@Override
	public void onResult(Object clicked) {
		// clicked must be the clicked View. Only rightBtn deletes, using the id stored before
		// the dialog opened.
		if (((View) clicked).getId() == R.id.rightBtn) {
			adapter.deleteComment(adapter.pendingDeleteId);
		}
	}
}
