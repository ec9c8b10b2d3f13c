/*
 * Opens the photo review screen when a thumbnail in a comment's picture strip is tapped. It passes
 * the tapped index, every full-size URL, the comment text, the row position and a flag marking
 * these as comment pictures. The screen is started for a result with request code 1, through the
 * adapter's fragment when one is set and through its activity otherwise.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.ui.business.BusinessPhotoReviewActivity;

import java.util.ArrayList;

class CommentPhotoClickListener implements AdapterView.OnItemClickListener {
  final CommentAdapter2 adapter;
  final CommentList.ObjectEntity.CommentInfoEntity comment;
  final ArrayList imageUrls;
  final int position;

  CommentPhotoClickListener(CommentAdapter2 commentAdapter, ArrayList urls, CommentList.ObjectEntity.CommentInfoEntity commentInfo, int bindPosition) {
    adapter = commentAdapter;
    imageUrls = urls;
    comment = commentInfo;
    position = bindPosition;
  }

  @Override
public void onItemClick(AdapterView<?> parent, View view, int photoIndex, long id) {
    Intent intent = new Intent(adapter.activity, BusinessPhotoReviewActivity.class);
    // photoIndex indexes imageUrls, because the grid items and the URLs are built from the same
    // picture list in the same order.
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_INDEX, photoIndex);
    intent.putStringArrayListExtra(BusinessPhotoReviewActivity.EXTRA_LIST, imageUrls);
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_TEXT, comment.getCommentContent());
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_LISTVIEW_POSITION, position);
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_COMMENT_PICTURE, true);
    // These verbose logs print the comment text and row position on every tap.
    Log.v("tag", "評論內容:" + comment.getCommentContent());
    Log.v("tag", "position:" + position);
    // Starting from the fragment sends the result to that fragment's onActivityResult instead of
    // the activity's.
    if (adapter.fragment == null) {
      adapter.activity.startActivityForResult(intent, 1);
    } else {
      adapter.fragment.startActivityForResult(intent, 1);
    }
  }
}
