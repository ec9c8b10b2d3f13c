/*
 * Binds each ActivityBean to an item_activity_list row showing the picture, the name, a fixed
 * deadline label, the start time and a state badge. The badge depends only on getStatus(). Codes 2
 * to 5 each get their own string in white on a blue shape, and 6 gets gray text on a gray shape.
 * Any other value falls back to act_state_0 as plain blue text with no background.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActivityBean;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

/**
 * 活动列表
 */
public class ActivityListAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    public ActivityListAdapter(@Nullable List<ActivityBean> data) {
        super(R.layout.item_activity_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        //活动图片
        UiUtils.loadImageWithHolder((ImageView) helper.getView(R.id.activity_pic), item.getActivityPicture(), R.drawable.gray_long);
        //名称
        helper.setText(R.id.activity_text, item.getActivityName());
        // This label is the same string resource on every row; only activity_time_text varies.
        helper.setText(R.id.activity_deadline, R.string.act_time);
        //活动时间
        helper.setText(R.id.activity_time_text, ActivityUtils.getTotleTime(item.getStartTime()));
        // Every branch sets text, text color and background, because a recycled row still carries
        // the badge style of the item it showed before.
        int status = item.getStatus();
        switch (status) {
            case 2:
                helper.setText(R.id.activity_state_text, R.string.act_state_2);
                helper.setTextColor(R.id.activity_state_text, helper.itemView.getContext().getResources().getColor(R.color.text_white));
                helper.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            case 3:
                helper.setText(R.id.activity_state_text, R.string.act_state_3);
                helper.setTextColor(R.id.activity_state_text, helper.itemView.getContext().getResources().getColor(R.color.text_white));
                helper.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            case 4:
                helper.setText(R.id.activity_state_text, R.string.act_state_4);
                helper.setTextColor(R.id.activity_state_text, helper.itemView.getContext().getResources().getColor(R.color.text_white));
                helper.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            case 5:
                helper.setText(R.id.activity_state_text, R.string.act_state_5);
                helper.setTextColor(R.id.activity_state_text, helper.itemView.getContext().getResources().getColor(R.color.text_white));
                helper.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            // Status 6 is the only code drawn in gray.
            case 6:
                helper.setText(R.id.activity_state_text, R.string.act_state_6);
                helper.setTextColor(R.id.activity_state_text, helper.itemView.getContext().getResources().getColor(R.color.text_gray));
                helper.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_gray);
                break;
            default:
                helper.setText(R.id.activity_state_text, R.string.act_state_0);
                TextView tv = helper.getView(R.id.activity_state_text);
                // Clearing the background stops a recycled row from keeping a blue or gray shape.
                // For example, a row that showed status 3 and is rebound with status 0 or 7 ends
                // up as blue text on no background.
                tv.setBackground(null);
                tv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.text_blue));
                break;
        }


    }


}
