/*
 * Opens the business page of the tapped shop in a card's shop list. It passes that shop's seller
 * id, name and logo to BusinessInfoShopNewActivity.startWithId.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;

/**
 * 点店铺打开商户主页。位置直接对应 fragment.sellers。
 */
class CardShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VIPCardShopFragment fragment;

    CardShopItemClickListener(VIPCardShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // i indexes sellers directly because the adapter was created over this same list.
        VipCardDetail.SellerBean seller = fragment.sellers.get(i);
        BusinessInfoShopNewActivity.startWithId(fragment.context, seller.getSellerID(), seller.getSellerName(), seller.getSellerLogo());
    }
}
