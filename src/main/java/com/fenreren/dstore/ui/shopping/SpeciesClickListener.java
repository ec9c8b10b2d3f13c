/*
 * Handles taps on the category icons of the shop pager. The tapped icon's tag plus ten times the
 * selected tab gives an index into speciesItems. Tapping the open category again closes the grids.
 * Tapping the "all" entry (cat_id -1) reloads all stores in each visible fragment and resets the
 * category of the others. Any other entry fills pageItems with its child categories and shows them
 * in one of two grids on the current page. pendingCategory records the open category, with -1
 * meaning none.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.GridView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CategoryGridAdapter;
import com.fenreren.dstore.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.umeng.analytics.MobclickAgent;

class SpeciesClickListener implements View.OnClickListener {

    final ShoppingMainActivity.ShopPagerAdapter holder;
    final ShoppingMainActivity activity;

    SpeciesClickListener(ShoppingMainActivity.ShopPagerAdapter holder, ShoppingMainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // pageItems is cleared before any branch, so the close and "all" paths also leave it
        // empty.
        holder.activity.pageItems.clear();
        Map<String, String> analyticsParams = new HashMap<String, String>();
        analyticsParams.put("type", "1");
        MobclickAgent.onEvent(holder.activity.context, "Shopping_Main_Type", analyticsParams);
        // Example: tag "3" on tab 2 gives 3 + 2 * 10 = 23. The tag must be a decimal integer
        // string, or Integer.valueOf throws NumberFormatException.
        int curIndex = Integer.valueOf(view.getTag().toString())
                + holder.activity.selectedTab * 10;
        // A second tap on the category that is already open toggles the grid off and forgets it.
        if (holder.activity.pendingCategory == curIndex) {
            holder.activity.hideCategoryGrids();
            holder.activity.pendingCategory = -1;
            return;
        }
        // 如果点击“全部”按钮直接跳转全部店铺
        if (holder.activity.speciesItems.get(curIndex).getCat_id() == -1) {
            holder.activity.hideCategoryGrids();
            // The request asks for page 1 with 10 stores, store_type and cat_id -1, and an empty
            // store name.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("store_type", "-1");
            params.put("store_name", "");
            params.put("cat_id", "-1");
            params.put("PageIndex", "1");
            params.put("PageSize", "10");
            // Each visible fragment loads stores with these params, while the other fragments get
            // cat id -1.
            if (holder.activity.mainFragment != null && !holder.activity.mainFragment.isHidden()) {
                holder.activity.mainFragment.loadStores(params);
                if (holder.activity.shopsFragment != null) {
                    holder.activity.shopsFragment.setCatId(-1);
                }
                if (holder.activity.goodsFragment != null) {
                    holder.activity.goodsFragment.setCatId(-1);
                }
            }
            if (holder.activity.shopsFragment != null && !holder.activity.shopsFragment.isHidden()) {
                holder.activity.shopsFragment.loadStores(params);
                holder.activity.mainFragment.setCatId(-1);
                if (holder.activity.goodsFragment != null) {
                    holder.activity.goodsFragment.setCatId(-1);
                }
            }

            if (holder.activity.goodsFragment != null && !holder.activity.goodsFragment.isHidden()) {
                holder.activity.goodsFragment.loadStores(params);
                holder.activity.mainFragment.setCatId(-1);
                holder.activity.shopsFragment.setCatId(-1);
            }
            holder.activity.pendingCategory = -1;
            return;
        }

        holder.activity.childCategories = (ArrayList) holder.activity.speciesItems
                .get(curIndex).getChild();
        holder.activity.pageItems.addAll(holder.activity.childCategories);

        // Both grids come from the page view of the selected tab. They share one adapter over
        // pageItems, and each gets its own CategoryClickListener.
        holder.activity.categoryGrid = (GridView) holder.pageViews.get(
                holder.activity.selectedTab).findViewById(
                R.id.header_sellerchird_1_GV);
        holder.activity.subCategoryGrid = (GridView) holder.pageViews
                .get(holder.activity.selectedTab).findViewById(
                        R.id.header_sellerchird_2_GV);
        holder.activity.categoryAdapter = new CategoryGridAdapter(
                holder.activity.context,
                R.layout.header_business_gridviewitem,
                holder.activity.pageItems);
        holder.activity.categoryGrid.setAdapter(holder.activity.categoryAdapter);
        holder.activity.subCategoryGrid
                .setAdapter(holder.activity.categoryAdapter);
        holder.activity.categoryGrid
                .setOnItemClickListener(holder.activity.new CategoryClickListener());
        holder.activity.subCategoryGrid
                .setOnItemClickListener(holder.activity.new CategoryClickListener());
        // Offsets 5 to 9 within a tab use the second grid, and offsets 0 to 4 the first. On tab 1,
        // index 16 exceeds 14 and shows the second grid, while index 12 shows the first.
        if (curIndex > (holder.activity.selectedTab * 10 + 4)) {
            holder.activity.categoryGrid.setVisibility(View.GONE);
            holder.activity.subCategoryGrid.setVisibility(View.VISIBLE);
            CommonUtils.adjustGridHeight(holder.activity.subCategoryGrid, 5);
        } else {
            holder.activity.categoryGrid.setVisibility(View.VISIBLE);
            holder.activity.subCategoryGrid.setVisibility(View.GONE);
            CommonUtils.adjustGridHeight(holder.activity.categoryGrid, 5);
        }
        holder.notifyDataSetChanged();
        // Recording the index lets the next tap on the same icon take the close path above.
        holder.activity.pendingCategory = curIndex;
    }
}
