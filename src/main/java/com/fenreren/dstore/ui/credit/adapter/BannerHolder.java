/*
 * Supplies one banner page view for an MZBanner carousel. createView inflates the item layout once
 * and keeps its rounded image, optionally with 20dp side margins. onBind then loads each image URL
 * into that image, so createView must run before onBind.
 */
package com.fenreren.dstore.ui.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.UiUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerHolder implements MZViewHolder<String> {

    private RoundedImageView bannerImage;
    private boolean withMargin = false;

    public BannerHolder(boolean withMargin) {
        this.withMargin = withMargin;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_act_banner, null);
        bannerImage = (RoundedImageView) view.findViewById(R.id.banner_image);
        if (withMargin) {
            // The cast needs the image's layout params to be margin params; only the left and
            // right margins change, and top and bottom are kept.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bannerImage.getLayoutParams();
            int margin = DensityUtil2.dip2px(context, 20.0F);
            lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
        }
        return view;
    }

    @Override
    public void onBind(Context context, int position, String imageUrl) {
        UiUtils.loadImageWithHolder(bannerImage, imageUrl, R.drawable.gray_long);
    }
}
