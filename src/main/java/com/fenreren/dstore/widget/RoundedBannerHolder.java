/*
 * Supplies banner pages that show rounded images. createView inflates a page and, when hasMargin
 * is set, adds a 20 dp margin on the image's left and right. onBind loads the entity's image path
 * into that image with a gray placeholder. onBind uses the image stored by the latest createView
 * call, so it must run after it.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.common.BannerEntity;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.UiUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class RoundedBannerHolder implements MZViewHolder<BannerEntity> {
  private RoundedImageView bannerImage;
  private boolean hasMargin;

  public RoundedBannerHolder(){
    this.hasMargin = false;
  }

  public RoundedBannerHolder(boolean hasMargin){
    this.hasMargin = hasMargin;
  }

  @Override
  public View createView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner,null);
    bannerImage = (RoundedImageView) view.findViewById(R.id.banner_image);
    if (hasMargin) {
      // The cast requires the image's layout params to support margins; the top and bottom margins
      // stay as they are.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerImage.getLayoutParams();
      int margin = DensityUtil2.dpToPx(context, 20.0F);
      layoutParams.setMargins(margin, layoutParams.topMargin, margin, layoutParams.bottomMargin);
    }
    return view;
  }

  @Override
  public void onBind(Context context, int position, BannerEntity data) {
    UiUtils.loadImageWithHolder(bannerImage,data.getImagePath(),R.drawable.gray_long);
  }
}
