/*
 * Opens the picture viewer when a comment image is tapped; long presses do nothing.
 */
package com.fenreren.dstore.ui.business.adapter;

import android.view.View;

import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;
import com.fenreren.dstore.widget.MultiImageViewLayout;

import java.util.List;

/**
 * 评价图片的点击监听
 */
class CommentPictureClickListener implements MultiImageViewLayout.OnImageClickListener {
    final CommentAdapter adapter;
    final CommentList.ObjectEntity.CommentInfoEntity entity;

    CommentPictureClickListener(CommentAdapter commentAdapter, CommentList.ObjectEntity.CommentInfoEntity commentInfoEntity) {
        adapter = commentAdapter;
        entity = commentInfoEntity;
    }

    @Override
    public void onItemLongClick(View view, int position, List<String> list) {
    }

    @Override
    public void onItemClick(View view, int position, List<String> list) {
        // The list argument holds the small thumbnail paths, so full-size paths are rebuilt from
        // the entity. The position still matches because both lists follow the entity's picture
        // order.
        PictureViewActivity.start(view.getContext(), adapter.copyList(adapter.getPicturePaths(entity.getCommentPicture())), position);
    }
}
