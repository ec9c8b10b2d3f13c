/*
 * Binds a home list row of activity type as a single activity card. It takes the first entry of
 * the row's activity list, loads its picture, title and start time, and styles a status badge from
 * the activity's status code. A tap on the whole row goes to ActivityItemClickListener, which
 * opens that activity's detail screen. Only the first activity is shown, even when the list holds
 * more.
 */
package com.fenreren.dstore.ui.system.home;

import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

/**
 * 首页活动显示
 */

public class ActivityItemBinder implements ItemViewBinder<HomeItem> {

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        // BannerItemBinder also claims these TYPE_ACTIVITY rows.
        return item.type == HomeItem.TYPE_ACTIVITY;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hactivity;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // The row data must be a non-empty list of ActivityBean, because get(0) fails on an empty
        // list.
        List<HomePageBean.ActivityBean> activities = (List<HomePageBean.ActivityBean>) item.data;
        HomePageBean.ActivityBean itemBean = activities.get(0);
        ImageLoaderHelper.loadUrlPlaceholderNoCache(holder.itemView.getContext(), itemBean.getActivityPicture(), R.drawable.base_holder_169, (ImageView) holder.getView(R.id.pic_img));
        holder.setTextValue(R.id.title_txt, itemBean.getActivityName());//活动标题
        holder.setTextValue(R.id.time_txt, ActivityUtils.getTotleTime(itemBean.getStartTime()));//活动起始时间

        // Statuses 2 to 5 each get their own label on a blue badge with white text, and 6 gets a
        // gray badge with gray text. Any other value falls back to the status-3 label in blue. For
        // example, status 6 shows act_state_6 on shape_bg_text_gray, while status 1 or 7 shows
        // act_state_3.
        switch (itemBean.getStatus()) {
            case 2:
                holder.setText(R.id.activity_state_text, R.string.act_state_2);
                holder.setTextColor(R.id.activity_state_text, holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            case 3:
                holder.setText(R.id.activity_state_text, R.string.act_state_3);
                holder.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                holder.setTextColor(R.id.activity_state_text, holder.itemView.getContext().getResources().getColor(R.color.text_white));
                break;
            case 4:
                holder.setText(R.id.activity_state_text, R.string.act_state_4);
                holder.setTextColor(R.id.activity_state_text, holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            case 5:
                holder.setText(R.id.activity_state_text, R.string.act_state_5);
                holder.setTextColor(R.id.activity_state_text, holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
            case 6:
                holder.setText(R.id.activity_state_text, R.string.act_state_6);
                holder.setTextColor(R.id.activity_state_text, holder.itemView.getContext().getResources().getColor(R.color.text_gray));
                holder.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_gray);
                break;

            // Every branch sets the text, the color and the background, so a recycled row never
            // keeps a badge left over from an earlier bind.
            default:
                holder.setText(R.id.activity_state_text, R.string.act_state_3);
                holder.setTextColor(R.id.activity_state_text, holder.itemView.getContext().getResources().getColor(R.color.text_white));
                holder.setBackgroundRes(R.id.activity_state_text, R.drawable.shape_bg_text_blue);
                break;
        }

        // A new listener is made on every bind and captures this row's bean, so a recycled view
        // opens the activity it currently shows.
        holder.itemView.setOnClickListener(new ActivityItemClickListener(this, holder, itemBean));
    }
}
