/*
 * Opens the message detail for a tapped store push in VIPStorePushFrg, passing the seller short
 * name, title, seller logo and link.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.ui.message.MessageDetailActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class StorePushClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPStorePushFrg fragment;

    StorePushClickListener(VIPStorePushFrg fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        VIPStorePushBean push = this.fragment.pushList.get(position);
        String linkURL = push.getLinkURL();
        // Pushes with an empty or null link are ignored, so tapping them has no effect.
        if (!TextUtils.isEmpty(linkURL)) {
            MessageDetailActivity.startDetail(fragment.context, push.getSellerShortName(), push.getTitle(),
                    push.getSellerLogo(), linkURL);
        }
    }
}
