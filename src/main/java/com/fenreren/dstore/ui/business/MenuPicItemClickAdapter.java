/*
 * Pager adapter over the menu picture views; bindPage does nothing, so each page shows exactly the
 * view the caller built.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import com.fenreren.dstore.adapter.PagerViewAdapter;

import java.util.List;

class MenuPicItemClickAdapter extends PagerViewAdapter {
  MenuPicItemClickAdapter(Business_MenuPicActivity activity, List views) {
    super(views);
    this.activity = activity;
  }

  @Override
  public void bindPage(View view, int position) {
  }

  final Business_MenuPicActivity activity;
}
