/*
 * Fills each row of MainPagerFragment's seller list from a SellerBean. ViewHolderAdapter calls
 * convert for every row with a RecyclerViewHolder, and convert sets the logo, name, address, type
 * and discount badge. Every row field is written on each call, so no data carries over from the
 * previous seller in a recycled row.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ViewHolderAdapter;
import com.fenreren.dstore.entity.MianPagerBean.SellerBean;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class SellerListAdapter extends ViewHolderAdapter<SellerBean> {
    final MainPagerFragment fragment;

    /**
     * Passes the context, seller list and layout id straight to ViewHolderAdapter. The fragment
     * reference is only stored.
     */
    SellerListAdapter(MainPagerFragment mainPagerFragment, Context context, List list, int i) {
        super(context, list, i);
        fragment = mainPagerFragment;
    }

    @Override
    public void convert(RecyclerViewHolder holder, SellerBean bean) {

        // Shows the chain shop's logo and name. The seller's address goes into the description
        // view.
        holder.setImage(R.id.business_logo, bean.getChainShopLogo());
        holder.setText(R.id.mainpager_name, bean.getChainShopName());
        holder.setText(R.id.mainpager_description, bean.getSellerAddress());
        holder.setText(R.id.mainpager_type, bean.getSellerTypeName());

        // The discount badge is shown only for a non-empty formatted discount.
        // Otherwise it is set to View.GONE, so a recycled row does not keep the previous
        // seller's badge.
        String discountString = TextHelper.formatPrice(bean.getDiscount());
        if (!TextUtils.isEmpty(discountString)) {
            holder.setVisibility(R.id.mainpager_discount, View.VISIBLE);
            holder.setText(R.id.mainpager_discount, discountString);
        } else {
            holder.setVisibility(R.id.mainpager_discount, View.GONE);
        }

    }
}
