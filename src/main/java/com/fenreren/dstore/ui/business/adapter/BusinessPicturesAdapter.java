/*
 * Shows seller pictures as square thumbnails in two columns. The side length is computed once in
 * the constructor from the stored screen width, and each bind resizes the image view to it before
 * loading the small picture.
 */
package com.fenreren.dstore.ui.business.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessPicturesBean;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

/**
 * BusinessPicturesAdapter
 * 商家照片列表
 */
public class BusinessPicturesAdapter extends BaseQuickAdapter<BusinessPicturesBean, BaseViewHolder> {

    /**
     * 图片宽高：由输入的间隙像素和屏幕的宽度算出来
     */
    private int itemImageWidth;

    /**
     * Worked example: a stored width of 1080 px at density 3 gives 40dp = 120 px and 20dp = 60 px,
     * so (1080 - 120 - 60) / 2 = 450 px per side.
     */
    public BusinessPicturesAdapter(@Nullable List<BusinessPicturesBean> data, Context context) {
        super(R.layout.act_item_pic_list, data);
        //屏幕宽度减去40dp和20dp的间隙后，两列平分
        itemImageWidth = (StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH") - UiUtils.dipToPx(context, 6 + 10 + 24) - UiUtils.dipToPx(context, 20)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessPicturesBean item) {
        RoundedImageView imgPic = helper.getView(R.id.pic_img);
        //重新设置imageview的参数
        resizeImage(imgPic);
        ImageLoaderHelper.loadUrlPlaceholderNoCache(helper.itemView.getContext(), item.getSellerSmallPicturePath(), R.drawable.base_holder_11, imgPic);
    }

    private void resizeImage(RoundedImageView imgPic) {

        ViewGroup.LayoutParams params = imgPic.getLayoutParams();
        // Skipping equal params avoids setLayoutParams, which requests a new layout pass on every
        // bind of a recycled row.
        if (params.height == itemImageWidth && params.width == itemImageWidth)
            return;/*如果两个值相等就没有必要再去set了*/

        params.height = itemImageWidth;
        params.width = itemImageWidth;
        // Set Imageview Layout Params
        imgPic.setLayoutParams(params);
    }
}
