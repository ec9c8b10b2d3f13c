/*
 * Reacts to a tap on a category cell in ShoppingShopsStoreActivity's category pager. Depending on
 * the tapped item it either reruns the goods query for a category or opens a grid of that
 * category's children under the page. It reads and writes the activity's shared state (pagerItems,
 * selectedIndex, catId, brandId, pageIndex, speciesAdapter and the two grids) through the pager
 * adapter's activity reference, so selectedIndex must stay in step with what is on screen. Each
 * tap first logs a Umeng event.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.GridView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CategoryGridAdapter;
import com.fenreren.dstore.util.CommonUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

class CategoryClickListener implements View.OnClickListener {
    final ShoppingShopsStoreActivity.CategoryPagerAdapter pagerAdapter;
    final ShoppingShopsStoreActivity activity;

    CategoryClickListener(ShoppingShopsStoreActivity.CategoryPagerAdapter pagerAdapter, ShoppingShopsStoreActivity activity) {
        this.pagerAdapter = pagerAdapter;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared before any branch, so even a tap that only hides the grid leaves pagerItems
        // empty; the children of an opened category are added back further down.
        pagerAdapter.activity.pagerItems.clear();

        //统计店铺分类
        HashMap<String, String> type0 =
                new HashMap<String, String>();
        type0.put("type", "1");
        MobclickAgent.onEvent(pagerAdapter.activity.context, "Shopping_Store_Type",
                type0);
        //统计结束
        int clickPosition = Integer.valueOf(view.getTag().toString())
                + pagerAdapter.activity.sortIndex * 10;

        // clickPosition joins the view tag with the page: tag "3" on page sortIndex 2 gives 2*10+3
        // = 23, an index into speciesItems, so the offset assumes ten cells per page. Tapping the
        // already selected cell a second time hides the grid and clears the selection.
        if (pagerAdapter.activity.selectedIndex == clickPosition) {
            //点击相同的两次，隐藏Grid
            pagerAdapter.activity.hideCategoryGrids();
            pagerAdapter.activity.selectedIndex = -1;
            return;
        }
        //如果点击的选项是全部
        if (pagerAdapter.activity.speciesItems.get(clickPosition).getCat_id() == -1) {
            //重置翻页参数
            pagerAdapter.activity.pageIndex = 1;
            //设置查询的分类
            pagerAdapter.activity.catId = -1;
            pagerAdapter.activity.brandId = -1;
            //执行查询
            HashMap<String, String> map = new HashMap<String, String>();
            // A cat_id of -1 on the tapped item marks the all-categories entry; the query is
            // rebuilt from page 1 with catId and brandId both -1, an empty goods_name and 20 items
            // per page.
            map.put("cat_id", String.valueOf(pagerAdapter.activity.catId));
            map.put("brand_id", String.valueOf(pagerAdapter.activity.brandId));
            map.put("goods_name", "");
            map.put("store_id", String.valueOf(pagerAdapter.activity.storeInfo.getStore_id()));
            map.put("OrderType", "0");
            map.put("PageIndex", String.valueOf(pagerAdapter.activity.pageIndex));
            map.put("PageSize", String.valueOf(20));
            map.put("store_type", String.valueOf(pagerAdapter.activity.storeType));
            // pageIndex was just reset to 1, so the list restarts from the first page instead of
            // appending.
            pagerAdapter.activity.loadGoodsPage(map);
            //隐藏Grid
            pagerAdapter.activity.hideCategoryGrids();
            // Resetting to -1 means the next tap on any cell, this one included, counts as a fresh
            // choice rather than a repeat.
            pagerAdapter.activity.selectedIndex = -1;
            return;
        }
        //执行查询
        if (pagerAdapter.activity.speciesItems.get(clickPosition).getChild().size() == 0) {
            //重置翻页参数
            pagerAdapter.activity.pageIndex = 1;
            //设置查询的分类
            pagerAdapter.activity.catId = pagerAdapter.activity.speciesItems.get(clickPosition).getCat_id();
            pagerAdapter.activity.brandId = -1;
            //执行查询
            HashMap<String, String> map = new HashMap<String, String>();
            // A category with no children is queried directly with its own cat_id, built the same
            // way as the all-categories query; the grid is hidden instead of opened.
            map.put("cat_id", String.valueOf(pagerAdapter.activity.catId));
            map.put("brand_id", String.valueOf(pagerAdapter.activity.brandId));
            map.put("goods_name", "");
            map.put("store_id", String.valueOf(pagerAdapter.activity.storeInfo.getStore_id()));
            map.put("OrderType", "0");
            map.put("PageIndex", String.valueOf(pagerAdapter.activity.pageIndex));
            map.put("PageSize", String.valueOf(20));
            map.put("store_type", String.valueOf(pagerAdapter.activity.storeType));
            pagerAdapter.activity.loadGoodsPage(map);
            //隐藏Grid
            pagerAdapter.activity.hideCategoryGrids();
            pagerAdapter.activity.selectedIndex = -1;
            return;
        }

        // Otherwise the children become the grid data; pagerItems was cleared at the top, so it
        // now holds only this category's children.
        pagerAdapter.activity.speciesChildren = (ArrayList)
                pagerAdapter.activity.speciesItems.get(clickPosition).getChild();
        pagerAdapter.activity.pagerItems.addAll(pagerAdapter.activity.speciesChildren);

        // Both grids are looked up in the page view for the current sortIndex, so they belong to
        // the page the tap came from.
        pagerAdapter.activity.categoryGridA =
                (GridView) pagerAdapter.pages.get(pagerAdapter.activity.sortIndex).findViewById(
                        R.id.header_sellerchird_1_GV);
        pagerAdapter.activity.categoryGridB =
                (GridView) pagerAdapter.pages.get(pagerAdapter.activity.sortIndex).findViewById(
                        R.id.header_sellerchird_2_GV);
        // A new adapter is built on each tap and shared by both grids; only one of them is made
        // visible below.
        pagerAdapter.activity.speciesAdapter =
                new CategoryGridAdapter(pagerAdapter.activity.context,
                        R.layout.header_business_gridviewitem, pagerAdapter.activity.pagerItems);

        pagerAdapter.activity.categoryGridA.setAdapter(pagerAdapter.activity.speciesAdapter);
        pagerAdapter.activity.categoryGridB.setAdapter(pagerAdapter.activity.speciesAdapter);
        pagerAdapter.activity.categoryGridA.setOnItemClickListener(pagerAdapter.activity.new CategoryItemClickListener());
        pagerAdapter.activity.categoryGridB.setOnItemClickListener(pagerAdapter.activity.new CategoryItemClickListener());
        //点击项大于4时显示下半部分的GridView
        if (clickPosition > pagerAdapter.activity.sortIndex * 10 + 4) {
            // Cells 5 to 9 of a page open the lower grid B and hide A, while cells 0 to 4 open
            // grid A; for sortIndex 1, clickPosition 17 is above 14 and picks B. The visible
            // grid's height is then fitted to 5 columns.
            pagerAdapter.activity.categoryGridA.setVisibility(View.GONE);
            pagerAdapter.activity.categoryGridB.setVisibility(View.VISIBLE);
            CommonUtils.adjustGridViewHeightByColumns(pagerAdapter.activity.categoryGridB, 5);
        } else {
            pagerAdapter.activity.categoryGridA.setVisibility(View.VISIBLE);
            pagerAdapter.activity.categoryGridB.setVisibility(View.GONE);
            CommonUtils.adjustGridViewHeightByColumns(pagerAdapter.activity.categoryGridA, 5);
        }
        // selectedIndex is stored after this, so a second tap on the same cell reaches the hide
        // branch at the top.
        pagerAdapter.notifyDataSetChanged();
        //将当前点击项记录
        pagerAdapter.activity.selectedIndex = clickPosition;
    }
}
