/*
 * Opens the picture viewer when an image in a comment's picture grid is tapped, starting at the
 * tapped image's index.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.view.View;

import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;
import com.fenreren.dstore.widget.MultiImageViewLayout;

import java.util.List;

class CommentImageListener implements MultiImageViewLayout.OnImageClickListener {
  final CommentSectionAdapter adapter;

  final CommentList.ObjectEntity.CommentInfoEntity entity;

  CommentImageListener(CommentSectionAdapter adapter, CommentList.ObjectEntity.CommentInfoEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onItemLongClick(View view, int position, List<String> list) {

  }

  @Override
  public void onItemClick(View view, int position, List<String> list) {
    // The list argument is not used; paths are rebuilt from the entity's comment pictures through
    // getPicturePaths, not the getSmallPicturePaths list that CommentSectionAdapter puts in the
    // grid.
    PictureViewActivity.start(view.getContext(), adapter.activity.toArrayList(
        adapter.activity.getPicturePaths(entity.getCommentPicture())), position);
  }
}
