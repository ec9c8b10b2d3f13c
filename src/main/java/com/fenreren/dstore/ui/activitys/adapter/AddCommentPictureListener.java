/*
 * Opens the picture viewer when a thumbnail in an add-comment image grid is tapped, passing the
 * list from the adapter's copyStringList and the tapped index so the viewer starts on that
 * picture; long presses do nothing.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.view.View;

import com.fenreren.dstore.ui.activitys.PictureViewActivity;
import com.fenreren.dstore.widget.MultiImageViewLayout;

import java.util.List;

class AddCommentPictureListener implements MultiImageViewLayout.OnImageClickListener {
    final AddCommentAdapter adapter;

    AddCommentPictureListener(AddCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public  void onItemClick(View view, int position, List<String> picList) {
        PictureViewActivity.start(view.getContext(),adapter.copyStringList(picList),position);
    }

    @Override
    public  void onItemLongClick(View view, int position, List<String> picList) {
    }
}
