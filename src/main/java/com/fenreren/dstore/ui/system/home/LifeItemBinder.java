/*
 * Fills the home services row with up to three image tiles, each with a title, sized from the
 * saved screen width. bindViewHolder sets the sizes first, then binds slots 0, 1 and 2 from the
 * row's ad list; empty slots are hidden but keep their space. The binder is its own click
 * listener. Each tile's image and title carry their ad as a tag, and onClick reads it back to open
 * either a web page or the shared banner action.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LifeItemBinder implements ItemViewBinder<HomeItem>, View.OnClickListener {

    /**
     * Tile width in pixels, cached for the binder's lifetime; 0 means it has not been computed
     * yet.
     */
    int itemWidth = 0;

    @Override
    public void onClick(View v) {
        // bindLifeItem sets the tag before it attaches this listener, so any view that reaches
        // here carries an ad bean.
        HomePageBean.ADInfoBean bean = (HomePageBean.ADInfoBean) v.getTag();
        // Type 2 opens the ad info as a URL in the in-app web view, titled with the ad title.
        // Every other type goes to CommonUtils.handleBannerAction.
        if (bean.getADType() == 2) {
            Intent intent = new Intent(v.getContext(), BaseWebViewAct.class);
            intent.putExtra("WEB_URL", bean.getADInfo());
            intent.putExtra("WEB_TITLE", bean.getADTitle());
            v.getContext().startActivity(intent);
        } else {
            CommonUtils.handleBannerAction(v.getContext(), bean.getADType(), bean.getADInfo());
        }
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_SERVICES;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hlife;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // Computed once per binder, set on every holder. Three tiles share the screen width minus
        // 60dp, with a 210:120 aspect. For example, 1080px at density 3 gives (1080 - 180) / 3 = 300
        // wide and 300 * 120 / 210 = 171 high.
        if (itemWidth == 0) {
            int screenWidth = StorePrefs.getIntOrZero(holder.getContext(), "SP_SCREEN_WIDTH");
            itemWidth = (screenWidth - DensityUtil2.dpToPx(holder.getContext(), 60.0F)) / 3;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth * 120 / 210);
        holder.getView(R.id.img1).setLayoutParams(params);
        holder.getView(R.id.img2).setLayoutParams(params);
        holder.getView(R.id.img3).setLayoutParams(params);
        // The image strip is the tile height plus a small gap from DensityUtil2.convertToPx(5),
        // which leaves room below the images.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth * 120 / 210 + DensityUtil2.convertToPx(holder.getContext(), 5.0F));
        holder.getView(R.id.img_ll).setLayoutParams(params1);
        List<HomePageBean.ADInfoBean> lifeItems = (List<HomePageBean.ADInfoBean>) item.data;
        // A null list is treated as empty, which hides all three tiles.
        if (lifeItems == null) {
            lifeItems = new ArrayList<>();
        }
        bindLifeItem(holder.itemView.getContext(), (ImageView) holder.getView(R.id.img1), (TextView) holder.getView(R.id.title1), lifeItems, 0);
        bindLifeItem(holder.itemView.getContext(), (ImageView) holder.getView(R.id.img2), (TextView) holder.getView(R.id.title2), lifeItems, 1);
        bindLifeItem(holder.itemView.getContext(), (ImageView) holder.getView(R.id.img3), (TextView) holder.getView(R.id.title3), lifeItems, 2);
    }

    private void bindLifeItem(Context context, ImageView imageView, TextView textView, List<HomePageBean.ADInfoBean> items, int index) {
        if (items.size() > index) {
            HomePageBean.ADInfoBean item = items.get(index);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getADFilePath(), R.drawable.base_holder_169, imageView);
            imageView.setTag(item);
            textView.setText(item.getADTitle());
            textView.setTag(item);
            imageView.setOnClickListener(this);
            textView.setOnClickListener(this);
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the other tiles stay in
            // place. It also hides a recycled slot that an earlier bind had shown.
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
        }
    }

}
