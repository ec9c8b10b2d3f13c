/*
 * Binds one card-type tab for VipCardFragment, sizing each tab from the fragment's screen width
 * and the number of card types. The fragment's mIndex marks the selected tab, which is shown in
 * blue while the others are black.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class RealCardTypeAdapter extends BaseRecyclerAdapter<RealCardTypeJson.DefaultBean> {
    final VipCardFragment fragment;

    RealCardTypeAdapter(VipCardFragment fragment, Context context, int layoutId, List<RealCardTypeJson.DefaultBean> data) {
        super(context, layoutId, data);
        this.fragment = fragment;
    }

    protected void convert(RecyclerViewHolder holder, RealCardTypeJson.DefaultBean cardType, int position) {
        // When the list is empty nothing is bound, which also keeps the width division below from
        // dividing by zero.
        if (this.fragment.cardTypeList.size() > 0) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getConvertView().findViewById(R.id.adapter_realcard_tv).getLayoutParams();
            // at most five tabs share the screen width
            if (this.fragment.cardTypeList.size() < 5) {
                layoutParams.width = (this.fragment.screenSize[0] / this.fragment.cardTypeList.size());
            } else {
                layoutParams.width = (this.fragment.screenSize[0] / 5);
            }

            holder.getConvertView().findViewById(R.id.adapter_realcard_tv).setLayoutParams(layoutParams);

            // The width is set on the layout params in place, so a new layout pass is requested to
            // apply it.
            holder.getConvertView().findViewById(R.id.adapter_realcard_tv).requestLayout();

            holder.setText(R.id.adapter_realcard_tv, cardType.getDefaultRealCardTypeName());
            // mIndex is set by RealCardTypeClickListener when a tab is tapped.
            if (this.fragment.mIndex == position) {
                holder.setTextColor(R.id.adapter_realcard_tv, this.fragment.getResources().getColor(R.color.font_blue));
            } else {
                holder.setTextColor(R.id.adapter_realcard_tv, this.fragment.getResources().getColor(R.color.font_black));
            }
        }
    }
}
