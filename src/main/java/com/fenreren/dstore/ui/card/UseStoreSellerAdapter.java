/*
 * Binds each seller row with its name, area name and a distance label whose unit depends on size,
 * then sets the location icon's click handler, which opens the map.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class UseStoreSellerAdapter extends BaseRecyclerAdapter<VipCardDetail.SellerBean> {
    final VIPUseStoreActivity activity;

    UseStoreSellerAdapter(VIPUseStoreActivity activity, Context context, int layoutId, List<VipCardDetail.SellerBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, VipCardDetail.SellerBean seller, int position) {
        holder.setText(R.id.vip_text_title, seller.getSellerName());
        // Below 1 is shown in rounded meters: 0.4567 gives Math.round(456.7) = 457 with the meter
        // unit. Otherwise the value is formatted by formatDecimal with the kilometer unit.
        if (seller.getDistance() < 1) {
            holder.setText(R.id.vip_text_distance, Math.round(seller.getDistance() * 1000) + activity.getString(R.string.base_unit_meter));
        } else {
            holder.setText(R.id.vip_text_distance, CommonUtils.formatDecimal(seller.getDistance()) + activity.getString(R.string.base_unit_kilometer));
        }
        holder.setText(R.id.vip_text_address, seller.getSellerAreaName());
        holder.setOnClickListener(R.id.vip_img_location, new SellerMapClickListener(this, seller));
        // A view holds one click listener, so this call replaces the one set just above; clicks
        // look the seller up by position at click time.
        holder.setOnClickListener(R.id.vip_img_location, new SellerPositionMapClickListener(this, position));
    }
}
