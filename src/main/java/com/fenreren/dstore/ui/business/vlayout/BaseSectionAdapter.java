/*
 * Shared base for the shop info list sections: each section is a vlayout DelegateAdapter child
 * that reports the LayoutHelper and item count passed to its constructor. Subclasses supply view
 * holder creation and binding.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaseSectionAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

  private LayoutHelper layoutHelper;

  /**
   * Set only in the constructor and changed by no method here, so a section's size stays as given.
   */
  private int itemCount = 0;

  public BaseSectionAdapter(Context context, LayoutHelper layoutHelper, int count) {
    this.layoutHelper = layoutHelper;
    this.itemCount = count;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {

  }

}
