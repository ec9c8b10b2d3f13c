package com.fenreren.dstore.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.UiUtils2;
import com.zhouwei.mzbanner.a.b_2;

/**
 * The first a(Context) call must run before a(Context, int, String); it stores the image view that
 * the second call loads into.
 */
public class ImageBannerHolder implements b_2<String> {
  private ImageView bannerImage;

  @Override
  public View a(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_banner_full, null);
    bannerImage = (ImageView) view.findViewById(R.id.banner_image);
    return view;
  }

  @Override
  public void a(Context context, int position, String src) {
    UiUtils2.loadImage(bannerImage,src);
  }
}
