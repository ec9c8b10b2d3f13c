/*
 * Draws one page of the activity carousel from the same item_hactivity layout that the single-card
 * binder uses. createView inflates the layout and keeps its four child views, then onBind fills
 * them from an ActivityBean. The image, title, start time and status badge follow the same rules
 * as ActivityItemBinder, so the two look alike only when they are edited together.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerPageViewHolder implements MZViewHolder<HomePageBean.ActivityBean> {

    /**
     * These are set by createView and reused by onBind, so createView must run first on the same
     * instance.
     */
    private ImageView imageView;
    private TextView titleView;
    private TextView timeView;
    private TextView stateView;

    @Override
    public View createView(Context context) {
        // The layout is inflated with no parent, so layout attributes on its root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hactivity, null);
        imageView = (ImageView) view.findViewById(R.id.pic_img);
        titleView = (TextView) view.findViewById(R.id.title_txt);
        timeView = (TextView) view.findViewById(R.id.time_txt);
        stateView = (TextView) view.findViewById(R.id.activity_state_text);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomePageBean.ActivityBean itemBean) {
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, itemBean.getActivityPicture(), R.drawable.base_holder_169, imageView);
        titleView.setText(itemBean.getActivityName());//活动标题
        timeView.setText(ActivityUtils.getTotleTime(itemBean.getStartTime()));//活动起始时间

        // Every branch sets the text, the color and the background, so a reused page never keeps
        // an old badge. Codes 2 to 5 show their own label in blue, 6 shows gray, and anything else
        // shows the status-3 label.
        switch (itemBean.getStatus()) {
            case 2:
                stateView.setText(R.string.act_state_2);
                stateView.setTextColor(context.getResources().getColor(R.color.text_white));
                stateView.setBackgroundResource(R.drawable.shape_bg_text_blue);
                break;
            case 3:
                stateView.setText(R.string.act_state_3);
                stateView.setBackgroundResource(R.drawable.shape_bg_text_blue);
                stateView.setTextColor(context.getResources().getColor(R.color.text_white));
                break;
            case 4:
                stateView.setText(R.string.act_state_4);
                stateView.setTextColor(context.getResources().getColor(R.color.text_white));
                stateView.setBackgroundResource(R.drawable.shape_bg_text_blue);
                break;
            case 5:
                stateView.setText(R.string.act_state_5);
                stateView.setTextColor(context.getResources().getColor(R.color.text_white));
                stateView.setBackgroundResource(R.drawable.shape_bg_text_blue);
                break;
            case 6:
                stateView.setText(R.string.act_state_6);
                stateView.setTextColor(context.getResources().getColor(R.color.text_gray));
                stateView.setBackgroundResource(R.drawable.shape_bg_text_gray);
                break;

            // For example, status 0 or 7 lands here and looks the same as status 3.
            default:
                stateView.setText(R.string.act_state_3);
                stateView.setTextColor(context.getResources().getColor(R.color.text_white));
                stateView.setBackgroundResource(R.drawable.shape_bg_text_blue);
                break;
        }
    }
}
