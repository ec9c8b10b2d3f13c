/*
 * Opens PictureViewActivity when a picture in the fragment's list is tapped, passing every path
 * from getPicturePaths together with the tapped position as the index into that list.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;

class PictureItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  
  final BusinessPictureFragment fragment;
  
  PictureItemClickListener(BusinessPictureFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PictureViewActivity.start(fragment.context, fragment.getPicturePaths(), position);
  }
}
