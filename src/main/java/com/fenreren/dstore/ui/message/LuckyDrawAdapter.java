/*
 * Fills the lucky draw list: the adapter gets the activity's list of draws and a row layout, and
 * the base adapter calls convert for each bound position to fill that row.
 */
package com.fenreren.dstore.ui.message;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.LuckyDrawBean;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class LuckyDrawAdapter extends BaseRecyclerAdapter<LuckyDrawBean> {
    final MessageLuckyDrawActivity activity;

    LuckyDrawAdapter(MessageLuckyDrawActivity messageLuckyDrawActivity, Context context, int layoutId, List luckyDraws) {
        super(context, layoutId, luckyDraws);
        this.activity = messageLuckyDrawActivity;
    }

    @Override
    protected void convert(RecyclerViewHolder recyclerViewHolder, LuckyDrawBean luckyDrawBean, int position) {
        recyclerViewHolder.setImageUrl(R.id.img_luckyDraw, luckyDrawBean.getGroupLogo());
        recyclerViewHolder.setText(R.id.tv_luckyDrawTitle, luckyDrawBean.getTitle());
        recyclerViewHolder.setText(R.id.tv_luckyDrawText, luckyDrawBean.getContent());
    }
}
