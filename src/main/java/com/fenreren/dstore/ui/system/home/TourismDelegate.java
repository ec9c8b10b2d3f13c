/*
 * Binds the TYPE_TOURISM row, whose data is a list of ScenicSpotBean, into two columns of spot
 * views. The column width is computed once from the stored screen width minus 55dp and halved, the
 * image height is 5/8 of that width, and both are cached on the delegate. Each spot view carries
 * its bean as a tag, and onClick opens TourismItemActivity with that spot's ScenicSpotID.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.ui.tourism.TourismItemActivity;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class TourismDelegate implements ItemViewBinder<HomeItem>, View.OnClickListener {

    /**
     * Zero means not computed yet; after the first bind both values are reused.
     */
    int itemHeight = 0, itemWidth = 0;

    @Override
    public void onClick(View v) {
        HomePageBean.ScenicSpotBean bean = (HomePageBean.ScenicSpotBean)v.getTag();
        Intent intent = new Intent(v.getContext(), TourismItemActivity.class);
        intent.putExtra("ScenicSpotID", bean.getScenicSpotID());
        v.getContext().startActivity(intent);
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_TOURISM;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        Context context = holder.getContext();

        LinearLayout ll1 = (LinearLayout)holder.getView(R.id.ll1);
        LinearLayout ll2 = (LinearLayout)holder.getView(R.id.ll2);

        if(itemHeight == 0){
            itemWidth = (StorePrefs.getIntOrZero(holder.getContext(),"SP_SCREEN_WIDTH") -
                    DensityUtil2.dpToPx(holder.getContext(), 55.0F)) / 2;
            // For example, a width of 1080 with 55dp = 165px gives itemWidth (1080 - 165) / 2 =
            // 457 and itemHeight 457 * 5 / 8 = 285, with integer division throughout.
            itemHeight = itemWidth * 5 / 8;
        }
        ll1.getLayoutParams().width = itemWidth;
        ll2.getLayoutParams().width = itemWidth;

        // Both columns are emptied first because a recycled holder still holds the previous spot
        // views.
        ll1.removeAllViews();
        ll2.removeAllViews();

        // This unchecked cast requires item.data to be a List of ScenicSpotBean.
        List<HomePageBean.ScenicSpotBean> beans = (List<HomePageBean.ScenicSpotBean>)item.data;
        // Items alternate between the left and right columns.
        for(int i=0; i<beans.size(); i++){
            HomePageBean.ScenicSpotBean bean = beans.get(i);
            // Even positions go to the left column and odd positions to the right. For example,
            // five spots put 0, 2 and 4 on the left and 1 and 3 on the right.
            int index = i % 2;
            View view = LayoutInflater.from(context).inflate(R.layout.item_tourism_sub,
                    index == 0 ? ll1 : ll2, false);
            // Each image gets the cached column width and 5/8 height, so both columns line up.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            view.findViewById(R.id.item_iv).setLayoutParams(params);
            ((TextView)view.findViewById(R.id.item_title)).setText(bean.getScenicSpotName());
            ImageLoaderHelper.loadUrlPlaceholderNoCache(context, bean.getScenicSpotLogo(), R.drawable.base_holder_169,
                    (ImageView)view.findViewById(R.id.item_iv));
            view.setTag(bean);
            view.setOnClickListener(this);
            if(index == 0){
                ll1.addView(view);
            }else{
                ll2.addView(view);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tourism;
    }
}
