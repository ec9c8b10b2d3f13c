/*
 * Shows activity pictures as square rounded images sized for two columns. The constructor computes
 * one side length from the stored screen width, and every bind forces the image to that square
 * before loading the item's file with logo_default as holder.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActPicBean;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

public class PicListAdapter extends BaseQuickAdapter<ActPicBean, BaseViewHolder> {

    /**
     * Side length in pixels for every image, fixed once per adapter.
     */
    private int imageSize=0;

    public PicListAdapter(@Nullable List<ActPicBean> data, Context context) {
        super(R.layout.act_item_pic_list, data);
        int w= StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH");
        int density= UiUtils.dipToPx(context,40.0F);
        int margin= UiUtils.dipToPx(context,20.0F);
        // Stored screen width minus 40dp and 20dp, then halved; e.g. 1080px at density 3 gives
        // (1080 - 120 - 60) / 2 = 450px.
        imageSize=(w-density-margin)/2;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActPicBean item) {
        RoundedImageView imageView = holder.getView(R.id.pic_img);
        setSquareSize(imageView);
        UiUtils.loadImageWithHolder(imageView, item.getFilepath(), R.drawable.logo_default);
    }

    private void setSquareSize(RoundedImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Layout params are written only when they differ, so rows that already have the size skip
        // a relayout.
        if (layoutParams.height != imageSize || layoutParams.width != imageSize){
            layoutParams.width=imageSize;
            layoutParams.height=imageSize;
            imageView.setLayoutParams(layoutParams);
        }
    }
}
