/*
 * Binds each VIPStorePushBean to a vip_card_shop_news_item row: convert sets the title, loads the
 * seller logo without caching, fills the seller short name, and hides the divider only on the last
 * adapter position.
 */
package com.fenreren.dstore.ui.card.vip.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

/**
 * @describe 本卡新闻适配器
 */
public class ShopNewsAdapter extends BaseQuickAdapter<VIPStorePushBean, BaseViewHolder> {

    public ShopNewsAdapter(@Nullable List<VIPStorePushBean> data) {
        super(R.layout.vip_card_shop_news_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VIPStorePushBean item) {
        helper.setText(R.id.messageTv, item.getTitle());
        ImageLoaderHelper.loadUrlNoCache(helper.itemView.getContext(), item.getSellerLogo(), (ImageView) helper.getView(R.id.logoImg));

        helper.setText(R.id.nameTv, item.getSellerShortName());
        // Both branches set visibility because recycled holders would otherwise keep a hidden
        // divider from a former last row.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.divivr_view, false);
        } else {
            helper.setVisible(R.id.divivr_view, true);
        }
    }
}
