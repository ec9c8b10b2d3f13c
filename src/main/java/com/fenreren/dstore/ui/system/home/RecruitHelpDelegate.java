/*
 * Binds the home list's TYPE_JOB row. It has a top ad image on the left and a ViewFlipper that
 * shows the flip ads two per page and changes page every five seconds. Every clickable view holds
 * its ADInfoBean as a tag, and the one shared onClick logs an event and opens MessageIndexActivity
 * with that ad's ADInfo as the group id plus fixed extras. The row height is worked out from the
 * stored screen width on the first bind and kept on the delegate.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.message.MessageIndexActivity;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecruitHelpDelegate implements ItemViewBinder<HomeItem>, View.OnClickListener {

    /**
     * Zero means not yet computed. Once set, the value is reused for every later bind by this
     * instance.
     */
    int cachedHeight = 0;

    @Override
    public void onClick(View v) {
        MobclickAgentTool.onEvent(v.getContext(),"Homepage_Education_Click");
        // The left image and both flipper slots all carry an ADInfoBean tag, so this cast holds
        // for every view wired to this listener.
        HomePageBean.ADInfoBean bean = (HomePageBean.ADInfoBean) v.getTag();
        Intent intent = new Intent(v.getContext(), MessageIndexActivity.class);

        intent.putExtra("SellerType", 2);
        intent.putExtra("SellerID", 0);
        // The ad's ADInfo value becomes the group to open; the other extras are fixed for this
        // column.
        intent.putExtra("groupId", bean.getADInfo());
        intent.putExtra("title", v.getContext().getResources().getString(R.string.recruit_column));
        intent.putExtra("RankNo", 0);
        intent.putExtra("Recruitment_column", 1);

        v.getContext().startActivity(intent);
    }

    public static class RecruitHelpData {
        /**
         * Null lists become empty ones, so bindViewHolder can call size() and iterate without null
         * checks.
         */
        public RecruitHelpData(List<HomePageBean.ADInfoBean> topAds, List<HomePageBean.ADInfoBean> flipAds){
            this.topAds = topAds;
            if(this.topAds==null){
                this.topAds = new ArrayList<>();
            }
            this.flipAds = flipAds;
            if(this.flipAds==null){
                this.flipAds = new ArrayList<>();
            }
        }
        private List<HomePageBean.ADInfoBean> topAds;
        private List<HomePageBean.ADInfoBean> flipAds;
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_JOB;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        if (cachedHeight == 0) {
            // The row height is 22/67 of the width left after 40dp. For example, a width of 1080
            // with 40dp = 120px gives (1080 - 120) * 22 / 67 = 315 after integer division.
            cachedHeight = (StorePrefs.getIntOrZero(holder.getContext(),"SP_SCREEN_WIDTH") - DensityUtil2.dpToPx(holder.getContext(), 40.0F)) * 22 / 67;
        }
        holder.getConvertView().getLayoutParams().height = cachedHeight;
        RecruitHelpData data = (RecruitHelpData) item.data;
        // Only the first top ad is shown. With none, the image and its click listener are left as
        // they were.
        if (data.topAds.size() > 0) {
            holder.setImageUrl(R.id.img_bg, data.topAds.get(0).getADFilePath(), R.drawable.gray_long);
            holder.getView(R.id.left_view).setTag(data.topAds.get(0));
            holder.getView(R.id.left_view).setOnClickListener(this);
        }

        ViewFlipper viewFlipper_view = (ViewFlipper) holder.getView(R.id.viewFinderView);
        // A recycled holder still has the previous pages and may still be flipping, so the flipper
        // is cleared and stopped before it is rebuilt. Without this, pages would pile up on each
        // bind.
        viewFlipper_view.removeAllViews();
        viewFlipper_view.stopFlipping();
        List<HomePageBean.ADInfoBean> ads = data.flipAds;
        int i = 0;
        // Each flipper page shows two ads; the second slot is hidden when the count is odd.
        while (i < ads.size()) {
            View viewNews = LayoutInflater.from(holder.getContext()).inflate(R.layout.recruit_viewflipper, null);
            viewFlipper_view.addView(viewNews);

            HomePageBean.ADInfoBean left = ads.get(i);
            ((TextView) viewNews.findViewById(R.id.news_content1_text)).setText(left.getADTitle());
            viewNews.findViewById(R.id.new1_ll).setTag(left);
            viewNews.findViewById(R.id.new1_ll).setOnClickListener(this);

            // The index moves past the left ad here and past the right slot below. For example,
            // three ads give page one with ads 0 and 1, and page two with ad 2 and a hidden right
            // slot.
            i++;
            if (i < ads.size()) {
                HomePageBean.ADInfoBean right = ads.get(i);
                ((TextView) viewNews.findViewById(R.id.news_content2_text)).setText(right.getADTitle());
                viewNews.findViewById(R.id.new2_ll).setTag(right);
                viewNews.findViewById(R.id.new2_ll).setOnClickListener(this);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the layout of the
                // lone left item does not change.
                viewNews.findViewById(R.id.new2_ll).setVisibility(View.INVISIBLE);
            }
            i++;
        }

        viewFlipper_view.setInAnimation(holder.getContext(), R.anim.news_in);
        viewFlipper_view.setOutAnimation(holder.getContext(), R.anim.news_out);
        // The flip interval is in milliseconds.
        viewFlipper_view.setFlipInterval(5000);
        viewFlipper_view.startFlipping();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hrecruit_help;
    }
}
