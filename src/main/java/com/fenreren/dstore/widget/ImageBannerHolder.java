package com.fenreren.dstore.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.UiUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * The first createView(Context) call must run before onBind(Context, int, String); it stores the image view that
 * the second call loads into.
 */
public class ImageBannerHolder implements MZViewHolder<String> {
  private ImageView bannerImage;

  @Override
  public View createView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_banner_full, null);
    bannerImage = (ImageView) view.findViewById(R.id.banner_image);
    return view;
  }

  @Override
  public void onBind(Context context, int position, String src) {
    UiUtils.loadImage(bannerImage,src);
  }
}
