/*
 * Binds each ActCollectOrderBean to an act_item_act_collect row showing the activity name, the
 * start time from ActivityUtils.getTotleTime, the address and the picture. Only the two registered
 * views react to taps inside the row.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActCollectOrderBean;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

/**
 * 活动收藏
 */
public class ActOrderCollectAdapter extends BaseQuickAdapter<ActCollectOrderBean, BaseViewHolder> {

    public ActOrderCollectAdapter(@Nullable List<ActCollectOrderBean> data) {
        super(R.layout.act_item_act_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActCollectOrderBean item) {
        // Registering btnDelete and item_content_layout sends taps on them to the adapter's
        // OnItemChildClickListener with the row position, where the listener set on the adapter
        // handles them.
        helper.addOnClickListener(R.id.btnDelete);
        helper.addOnClickListener(R.id.item_content_layout);
        helper.setText(R.id.title_txt, item.getActivityName());
        helper.setText(R.id.time_txt, ActivityUtils.getTotleTime(item.getStartTime()));
        helper.setText(R.id.address_text, item.getActivityAddress());
        UiUtils.loadImageWithHolder((RoundedImageView) helper.getView(R.id.pic_img), item.getActivityPicture(), R.drawable.gray_long);

    }


}
