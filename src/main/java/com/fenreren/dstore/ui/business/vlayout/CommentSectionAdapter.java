/*
 * Binds one row per seller comment, reading each comment from the activity's sellerDetail by
 * adapter position. A row shows avatar, name, time, text, a star rating and an optional picture
 * grid whose taps go through CommentImageListener.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.MultiImageViewLayout;
import com.fenreren.dstore.widget.RatingBar;

class CommentSectionAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  CommentSectionAdapter(BusinessShopInfoActivity activity, Context context, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // The last comment has no separator lines below it
    if (position == activity.sellerDetail.getSellerComment().size() - 1) {
      holder.setVisible(R.id.line1, false);
      holder.setVisible(R.id.line2, false);
      holder.setVisible(R.id.line_split_layout, false);
    } else {
      // Both branches set all three views because holders are recycled: a holder that last showed
      // the final comment would otherwise keep its lines hidden.
      holder.setVisible(R.id.line1, true);
      holder.setVisible(R.id.line2, true);
      holder.setVisible(R.id.line_split_layout, true);
    }
    // position indexes sellerComment directly, so the count given at construction must not exceed
    // that list's size, or get throws IndexOutOfBoundsException.
    final CommentList.ObjectEntity.CommentInfoEntity entity =
        activity.sellerDetail.getSellerComment().get(position);
    ImageLoaderHelper.loadRoundedUrl(holder.itemView.getContext(), entity.getUserPicture(),
        R.drawable.default_round, holder.<ImageView>getView(R.id.avatar_img));
    holder.setText(R.id.name_txt, entity.getNickName());
    holder.setText(R.id.time_txt, ActivityUtils.getHourTime(entity.getCommentDate()));
    holder.setText(R.id.content_txt, entity.getCommentContent());
    RatingBar ratingBar = holder.getView(R.id.ratingbar);
    // Integer division by 20 drops any remainder: 87 points give 4 stars and 100 give 5.
    ratingBar.setStar(entity.getPoints() / 20);
    if (entity.getCommentPicture().size() > 0) {
      // setGone(id, true) shows the grid and setGone(id, false) makes it gone, so rows without
      // pictures take no space.
      holder.setGone(R.id.pic_layout, true);
      MultiImageViewLayout multiImageViewLayout = holder.getView(R.id.pic_layout);
      multiImageViewLayout.setList(activity.getSmallPicturePaths(entity.getCommentPicture()));
      // A new listener is set on each bind so it refers to this row's entity, not one from an
      // earlier bind of the recycled holder.
      multiImageViewLayout.setOnItemClickListener(
          new CommentImageListener(CommentSectionAdapter.this, entity));
    } else {
      holder.setGone(R.id.pic_layout, false);
    }
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder = new BaseViewHolder(
        LayoutInflater.from(activity.context).inflate(R.layout.item_business_comment, parent,
            false));
    return holder;
  }
}
