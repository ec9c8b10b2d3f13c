/*
 * Shows home activity rows as an auto-playing carousel of activity cards, set up once on the first
 * bind. The activities list and the banner view are shared with ActivityBannerClickListener and
 * with the play and pause methods, which act on the same banner.
 */
package com.fenreren.dstore.ui.system.home;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

/**
 * 活动轮播图
 */
public class BannerItemBinder implements ItemViewBinder<HomeItem> {

    List<HomePageBean.ActivityBean> activities;
    private MZBannerView bannerView;

    public void startAutoPlay() {
        if (bannerView != null) {
            bannerView.start();
        }
    }

    public void stopAutoPlay() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_ACTIVITY;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // The list is kept from the first non-empty bind, and a later bind with different data
        // does not replace it.
        if (activities == null || activities.size() == 0) {
            activities = (List<HomePageBean.ActivityBean>) item.data;
        }
        if (bannerView == null) {
            bannerView = (MZBannerView) holder.getView(R.id.banner);
            bannerView.setIndicatorRes(R.drawable.shape_banner_indicator_unselected,
                    R.drawable.shape_banner_indicator_selected);
            // The listener keeps the first holder and reads positions from the activities field,
            // so that field must remain the list given to setPages.
            bannerView.setBannerPageClickListener(new ActivityBannerClickListener(this, holder));
            bannerView.setPages(activities, new BannerViewCreator(this));
            bannerView.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_act_banner;
    }
}
