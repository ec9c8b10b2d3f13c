/*
 * Binds each in-store recommendation row with its small picture and a placeholder image, its
 * description, and its price shown with a fixed MOP suffix.
 */
package com.fenreren.dstore.ui.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

/**
 * com.fenreren.dstore.ui.business.adapter
 * RecommendAdapter
 * 商家详情店内推荐
 */
public class RecommendAdapter extends BaseQuickAdapter<SellerDetail.SellerRecommendInfoBean, BaseViewHolder> {

    public RecommendAdapter(@Nullable List<SellerDetail.SellerRecommendInfoBean> data) {
        super(R.layout.item_business_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerDetail.SellerRecommendInfoBean item) {
        ImageView img_pic = helper.getView(R.id.pic_img);
        ImageLoaderHelper.loadUrlPlaceholderNoCache(helper.itemView.getContext(), item.getSellerSmallRecommendPicturePath(), R.drawable.base_holder_43, img_pic);
        helper.setText(R.id.name_text, item.getRecommendPictureDesc());
        // The price is concatenated as is, so 12.5 gives "12.5 MOP"; it is not formatted or
        // rounded here.
        helper.setText(R.id.price_text, item.getPrice() + " MOP");
    }
}
