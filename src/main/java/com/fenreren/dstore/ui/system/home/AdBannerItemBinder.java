/*
 * Shows the home ad row as an auto-playing MZBannerView carousel whose height follows the saved
 * screen width. The binder holds shared state: AdBannerClickListener and AdBannerViewCreator read
 * adList and context from it, and startAutoPlay and stopAutoPlay act on the same banner. The
 * carousel is wired only once, on the first bind that finds no banner.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

public class AdBannerItemBinder implements ItemViewBinder<HomeItem> {
    Context context;
    List<HomePageBean.ADInfoBean> adList = new ArrayList<>();
    private MZBannerView bannerView;
    /**
     * Zero means the banner height has not been worked out yet.
     */
    private int bannerHeight = 0;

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
        return item.type == HomeItem.TYPE_AD;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // Refreshed on every bind, and the click listener opens its targets with this context.
        context = holder.getContext();

        // Data is taken only while the list is empty, so later binds keep the first non-empty
        // list.
        if (adList == null || adList.size() == 0) {
            adList = (List<HomePageBean.ADInfoBean>) item.data;
        }
        if (bannerView == null) {
            bannerView = (MZBannerView) holder.getView(R.id.banner);
            bannerView.setIndicatorRes(R.drawable.shape_banner_indicator_unselected,
                    R.drawable.shape_banner_indicator_selected);
            bannerView.setBannerPageClickListener(new AdBannerClickListener(this));
            bannerView.setPages(adList, new AdBannerViewCreator(this));
            bannerView.start();
        }
        if (bannerHeight == 0) {
            int screenWidth = StorePrefs.getIntOrZero(holder.getContext(), "SP_SCREEN_WIDTH");
            // Keeps a 750:360 aspect: a saved width of 1080 gives 1080 * 360 / 750 = 518 px. If no
            // width was saved, this gives 0, so the check runs again on the next bind.
            bannerHeight = screenWidth * 360 / 750;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
            if (bannerView != null) {
                bannerView.setLayoutParams(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hbanner;
    }
}
