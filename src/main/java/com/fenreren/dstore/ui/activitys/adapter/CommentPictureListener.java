/*
 * On a thumbnail tap, ignores the small URLs the grid passes and opens the picture viewer on the
 * comment's full-size URLs at the tapped index. Both lists are built from the same picture list,
 * so the index lines up. Long presses do nothing.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.view.View;

import com.fenreren.dstore.entity.activitys.CommentBean;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;
import com.fenreren.dstore.widget.MultiImageViewLayout;

import java.util.List;

class CommentPictureListener implements MultiImageViewLayout.OnImageClickListener {
    final CommentAdapter adapter;
    final CommentBean.CommentInfoBean bean;

    CommentPictureListener(CommentAdapter adapter, CommentBean.CommentInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public  void onItemClick(View view, int position, List<String> picList) {
        PictureViewActivity.start(view.getContext(),adapter.copyStrings(adapter.getPictureUrls(bean.getCommentPicture())),position);
    }

    @Override
    public  void onItemLongClick(View view, int position, List<String> picList) {
    }
}
