/*
 * Opens the detail screen for a tapped message in the shop-news list. It reads the message from
 * the fragment's shared news list by adapter position and passes on the seller name, title, logo
 * and link.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.ui.message.MessageDetailActivity;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final VIPShopNewsFragment fragment;
    NewsItemClickListener(VIPShopNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        VIPStorePushBean push = fragment.news.get(i);
        String url = push.getLinkURL();
        // Messages without a link are ignored, so tapping them does nothing.
        if(!TextUtils.isEmpty(url)) {
            MessageDetailActivity.startDetail(fragment.context,
                                              push.getSellerShortName(),
                                              push.getTitle(),
                                              push.getSellerLogo(),
                                              url);
        }
    }
}
