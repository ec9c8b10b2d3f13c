/*
 * Supplies one banner page for an MZBanner carousel. createView inflates the page layout and keeps
 * its rounded image in a field, and onBind later loads the bean's ad file into that same image.
 * createView must therefore run before onBind on a given holder.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActivityBannerBean;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.UiUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class ActivityBannerHolder implements MZViewHolder<ActivityBannerBean> {
    private RoundedImageView bannerImage;
    /**
     * When true, createView widens the left and right margins of the image; the top and bottom
     * margins are left alone.
     */
    private boolean withMargin=false;

    public ActivityBannerHolder(boolean withMargin) {
        this.withMargin = withMargin;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_act_banner, null);
        bannerImage = (RoundedImageView) view.findViewById(R.id.banner_image);
        if (withMargin){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bannerImage.getLayoutParams();
            // Converts 20dp to pixels for the current screen, e.g. 60px at a density of 3. That
            // value becomes both side margins, and the top and bottom margins keep their layout
            // values.
            int density= DensityUtil2.dipToPx(context,20.0F);
            params.setMargins(density,params.topMargin,density,params.bottomMargin);
        }

        return view;
    }

    @Override
    public void onBind(Context context, int position, ActivityBannerBean bannerBean) {
        // The position argument is unused; only the bean's ad file path is loaded, with gray_long
        // as the holder image.
        UiUtils.loadImageWithHolder(bannerImage, bannerBean.getADFilePath(), R.drawable.gray_long);

    }
}
