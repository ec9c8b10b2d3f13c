/*
 * Binds each ActivityOrdersBean to an act_item_order row in a list of activity orders. Both images
 * load through UiUtils.loadImageWithHolder with a placeholder: logo_default for the avatar and
 * gray_long for the activity picture. The other fields are set as text straight from the bean,
 * with the start time passed through DateFormatUtils and the state label taken from getStatusRes.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActivityOrdersBean;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

/**
 * 活动订单列表
 */
public class ActOrderAdapter extends BaseQuickAdapter<ActivityOrdersBean, BaseViewHolder> {

    public ActOrderAdapter(@Nullable List<ActivityOrdersBean> data) {
        // The row layout is fixed here, and convert sets views by their ids in that layout.
        super(R.layout.act_item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityOrdersBean item) {
        UiUtils.loadImageWithHolder((ImageView) helper.getView(R.id.avatar_img), item.getLogo(), R.drawable.logo_default);
        helper.setText(R.id.name_txt, item.getTitle());
        helper.setText(R.id.title_txt, item.getActivityName());
        helper.setText(R.id.time_txt, DateFormatUtils.formatDateMinuteOrEmpty(item.getStartTime()));
        helper.setText(R.id.address_text, item.getActivityAddress());
        helper.setText(R.id.state_txt, item.getStatusRes());
        //活动
        UiUtils.loadImageWithHolder((RoundedImageView) helper.getView(R.id.pic_img), item.getActivityPicture(), R.drawable.gray_long);

    }


}
