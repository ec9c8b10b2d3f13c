package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.ui.message.MessageDetailActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class StorePushClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPStorePushFrg fragment;

    StorePushClickListener(VIPStorePushFrg paramVIPStorePushFrg) {
        fragment = paramVIPStorePushFrg;
    }

    public void onItemClick(View paramView, RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        VIPStorePushBean localVIPStorePushBean = this.fragment.pushList.get(paramInt);
        String linkURL = localVIPStorePushBean.getLinkURL();
        // Pushes without a link do nothing when tapped. Linked ones open the message detail screen
        // with the seller's short name, title and logo.
        if (!TextUtils.isEmpty(linkURL)) {
            MessageDetailActivity.startDetail(fragment.context, localVIPStorePushBean.getSellerShortName(), localVIPStorePushBean.getTitle(),
                    localVIPStorePushBean.getSellerLogo(), linkURL);
        }
    }
}
