/*
 * Binds each VipCardDetail.SellerBean to a vip_card_detail_shop_item row; BaseQuickAdapter calls
 * convert with a recycled holder for every row shown. Because holders are reused, each visual
 * setting is written in every branch, and the promotion container is cleared before refilling. Row
 * content comes straight from the bean: logo, discount label, name, a per-person and area line,
 * promotion text, comma-separated reduction chips and a distance in kilometres.
 */
package com.fenreren.dstore.ui.card.vip.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.Logger;

import java.util.List;

/**
 * @describe 商铺列表适配器
 */
public class ShopListAdapter extends BaseQuickAdapter<VipCardDetail.SellerBean, BaseViewHolder> {

    /**
     * A null data list is accepted; BaseQuickAdapter then starts with its own empty list.
     */
    public ShopListAdapter(@Nullable List<VipCardDetail.SellerBean> data) {
        super(R.layout.vip_card_detail_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardDetail.SellerBean item) {
        // Both branches set the divider because a recycled holder would otherwise keep the hidden
        // state from a former last row.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.divivr_view,false);
        }else{
            helper.setVisible(R.id.divivr_view,true);
        }
        ImageLoaderHelper.loadUrlPlaceholderNoCache(helper.itemView.getContext(), item.getSellerLogo(), R.drawable.base_holder_43, (ImageView) helper.getView(R.id.business_logo));
        Logger.debug("devlog",item.getDiscount()+"");
        // A discount below 100 shows the label and 100 or more removes it; in this adapter
        // setGone(id, true) makes the view visible and false makes it gone.
        if (item.getDiscount() < 100) {
            helper.setGone(R.id.discount_text, true);
            // A value with a nonzero remainder, such as 85, is divided without a cast, so the
            // label keeps whatever fraction the returned type carries; a multiple of ten such as
            // 80 is cast to int first and prints as 8.
            if (item.getDiscount() % 10 > 0) {
                helper.setText(R.id.discount_text, (item.getDiscount() / 10) + helper.itemView.getContext().getString(R.string.business_discount));
            } else {
                helper.setText(R.id.discount_text, ((int) item.getDiscount() / 10) + helper.itemView.getContext().getString(R.string.business_discount));
            }
        } else {

            helper.setGone(R.id.discount_text, false);

        }

        helper.setText(R.id.business_name, item.getSellerName());
        // Only when the trimmed area name and the per-person value are both empty does the
        // no_description text appear; otherwise both are joined even if one is blank, so
        // per-person 50 with an empty area gives "人均:50 | ".
        if (TextUtils.isEmpty(item.getSellerAreaName().trim()) && TextUtils.isEmpty(item.getPerPersonal())) {
            helper.setText(R.id.business_description, helper.itemView.getContext().getString(R.string.no_description));
        } else {
            helper.setText(R.id.business_description, "人均:" + item.getPerPersonal() + " | " + item.getSellerAreaName());
        }

        helper.setText(R.id.business_propaganda, item.getPropaganda());
        LinearLayout reduceLayout = helper.getView(R.id.linear_reduce);
        // Clearing first stops chips from a previous seller piling up on a recycled row.
        reduceLayout.removeAllViews();
        reduceLayout.setVisibility(TextUtils.isEmpty(item.getSellerReduce()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getSellerReduce())) {
            // String.split drops trailing empty pieces, so "A,B," makes two chips while ",A" makes
            // an empty first chip.
            String[] split = item.getSellerReduce().split(",");
            for (int s = 0; s < split.length; s++) {
                // Inflating with a null parent ignores the item root's layout params, so addView
                // applies LinearLayout's default params.
                LinearLayout reduceItem = (LinearLayout) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.seller_list_reduce_item, null);
                TextView reduceText = reduceItem.findViewById(R.id.text_reduce);
                reduceText.setText(split[s]);
                reduceLayout.addView(reduceItem);
            }

        }
        // The " KM" suffix is always appended, so the text handed to setTextOrHide is never empty,
        // even if formatDecimal returns nothing.
        CommonUtils.setTextOrHide(helper.itemView.getContext(),
                (TextView) helper.getView(R.id.business_location),
                CommonUtils.formatDecimal(item.getDistance()) + " KM");
    }
}
