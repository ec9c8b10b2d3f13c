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

    RealCardTypeAdapter(VipCardFragment paramVipCardFragment, Context paramContext, int paramInt, List<RealCardTypeJson.DefaultBean> paramList) {
        super(paramContext, paramInt, paramList);
        fragment = paramVipCardFragment;
    }

    protected void convert(RecyclerViewHolder paramRecyclerViewHolder, RealCardTypeJson.DefaultBean paramDefaultBean, int paramInt) {
        // Nothing is bound while the type list is empty, which also keeps the width division below
        // from dividing by zero.
        if (this.fragment.cardTypeList.size() > 0) {

            LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams) paramRecyclerViewHolder.getConvertView().findViewById(R.id.adapter_realcard_tv).getLayoutParams();
            // at most five tabs share the screen width
            if (this.fragment.cardTypeList.size() < 5) {
                // For example, on a 1080 px screen 3 types get 360 px each. With 8 types each gets
                // 216 px, and the rest extend past the screen width.
                localLayoutParams1.width = (this.fragment.screenSize[0] / this.fragment.cardTypeList.size());
            } else {
                localLayoutParams1.width = (this.fragment.screenSize[0] / 5);
            }

            paramRecyclerViewHolder.getConvertView().findViewById(R.id.adapter_realcard_tv).setLayoutParams(localLayoutParams1);

            paramRecyclerViewHolder.getConvertView().findViewById(R.id.adapter_realcard_tv).requestLayout();

            paramRecyclerViewHolder.setText(R.id.adapter_realcard_tv, paramDefaultBean.getDefaultRealCardTypeName());
            // Only the tab at mIndex is blue. Both colours are set because rows are recycled.
            if (this.fragment.mIndex == paramInt) {
                paramRecyclerViewHolder.setTextColor(R.id.adapter_realcard_tv, this.fragment.getResources().getColor(R.color.font_blue));
            } else {
                paramRecyclerViewHolder.setTextColor(R.id.adapter_realcard_tv, this.fragment.getResources().getColor(R.color.font_black));
            }
        }
    }
}
