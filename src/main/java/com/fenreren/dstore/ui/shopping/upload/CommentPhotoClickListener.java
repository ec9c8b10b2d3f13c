/*
 * Opens the photo review screen when a thumbnail in a comment row is tapped. It passes the tapped
 * index, the full-size path list, the comment text, the row position and a flag marking these as
 * comment pictures. The screen is started for a result with request code 1, from the adapter's
 * fragment if one is set, otherwise from its activity.
 */
package com.fenreren.dstore.ui.shopping.upload;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.entity.ShoppingCommentListJson.ShoppingCommentItem;
import com.fenreren.dstore.ui.business.BusinessPhotoReviewActivity;

import java.util.ArrayList;

class CommentPhotoClickListener implements AdapterView.OnItemClickListener {
  final CommentListAdapter owner;
  final ArrayList list;
  final ShoppingCommentItem item;
  final int position;

  CommentPhotoClickListener(CommentListAdapter owner, ArrayList list, ShoppingCommentItem item, int position) {
    this.owner = owner;
    this.list = list;
    this.item = item;
    this.position = position;
  }

  public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
    Intent intent = new Intent(this.owner.activity, BusinessPhotoReviewActivity.class);
    // index is the tapped thumbnail's place in the strip, while position is the row's place in the
    // comment list.
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_INDEX, index);
    intent.putStringArrayListExtra(BusinessPhotoReviewActivity.EXTRA_LIST, this.list);
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_TEXT, this.item.getContent());
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_LISTVIEW_POSITION, this.position);
    intent.putExtra(BusinessPhotoReviewActivity.EXTRA_COMMENT_PICTURE, true);
    if(this.owner.fragment == null) {
      this.owner.activity.startActivityForResult(intent, 1);
    } else {
      this.owner.fragment.startActivityForResult(intent, 1);
    }

  }
}
