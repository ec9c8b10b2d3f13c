/*
 * Binds each seller from a search result to one row: short name, description and logo URL go into
 * the row's views, and the row's subscribe button gets a listener tied to that seller.
 */
package com.fenreren.dstore.ui.subscription;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SubscribeSellerName;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class SearchResultAdapter extends BaseRecyclerAdapter<SubscribeSellerName.ObjectBean> {
  /**
   * Kept so each row's click listener can reach the search activity through this adapter.
   */
  final SubscriptionSearchActivity activity;

  SearchResultAdapter(SubscriptionSearchActivity activity, Context context, int layoutId,
      List<SubscribeSellerName.ObjectBean> list) {
    super(context, layoutId, list);
    this.activity = activity;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, SubscribeSellerName.ObjectBean bean, int position) {
    holder.setText(R.id.text_subscribe_title, bean.getSellerShortName());
    holder.setText(R.id.text_subscribe_description, bean.getSellerDesc());
    holder.setImageUrl(R.id.img_subscribe_logo, bean.getSellerLogo());

    // A new listener is made on every bind, so a recycled row always acts on the seller it
    // currently shows.
    holder.setOnClickListener(R.id.button_not_subscribe, new SellerFollowClickListener(this, bean));
  }
}
