/*
 * Binds recommended activity cards: picture, name, formatted start time, and a status badge whose
 * label, text color and background are picked from the item's status code.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActivityDetailBean;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ActivityDetailBean.RecommendActivityInfoBean, BaseViewHolder> {

    public RecommendAdapter(@Nullable List<ActivityDetailBean.RecommendActivityInfoBean> data) {
        super(R.layout.item_act_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityDetailBean.RecommendActivityInfoBean item) {
        ImageView imageView = holder.getView(R.id.pic_img);
        // gray_long is the holder image for the activity picture.
        UiUtils.loadImageWithHolder(imageView, item.getActivityPicture(), R.drawable.gray_long);

        holder.setText(R.id.title_txt,item.getActivityName());
        holder.setText(R.id.time_txt, ActivityUtils.getTotleTime(item.getStartTime()));

        // Codes 2 to 5 each show their own label in white on the blue shape, and 6 shows its label
        // in gray on the gray shape; any other code, e.g. 0 or 7, falls to default.
        switch (item.getStatus()){
            case 2:
                holder.setText(R.id.activity_state_text,R.string.act_state_2);
                // Colors are resolved from the item view's context resources on every bind.
                holder.setTextColor(R.id.activity_state_text,holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text,R.drawable.shape_bg_text_blue);
                break;
            case 3:
                holder.setText(R.id.activity_state_text,R.string.act_state_3);
                holder.setTextColor(R.id.activity_state_text,holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text,R.drawable.shape_bg_text_blue);
                break;
            case 4:
                holder.setText(R.id.activity_state_text,R.string.act_state_4);
                holder.setTextColor(R.id.activity_state_text,holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text,R.drawable.shape_bg_text_blue);
                break;
            case 5:
                holder.setText(R.id.activity_state_text,R.string.act_state_5);
                holder.setTextColor(R.id.activity_state_text,holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text,R.drawable.shape_bg_text_blue);
                break;
            case 6:
                holder.setText(R.id.activity_state_text,R.string.act_state_6);
                // Only status 6 switches to gray text and a gray background.
                holder.setTextColor(R.id.activity_state_text,holder.itemView.getContext().getResources().getColor(R.color.text_gray));
                holder.setBackgroundRes(R.id.activity_state_text,R.drawable.shape_bg_text_gray);
                break;
            default:
                // Unlisted codes reuse the label and colors of status 3.
                holder.setText(R.id.activity_state_text,R.string.act_state_3);
                holder.setTextColor(R.id.activity_state_text,holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text,R.drawable.shape_bg_text_blue);
                break;
        }
    }
}
