/*
 * Shows the user's collected goods or followed stores in one pull-to-refresh list whose rows can
 * be swiped to delete. Two lists, goodsList and storeList, live in the fragment; the tab handlers
 * point the adapter at one of them and record tabIndex, so onRefresh reloads the matching list.
 * Each load or delete first sets the API base URL from MyApplication, then calls SoapClient with a
 * callback class in this package, and the delete callbacks receive the row position. onCreateView
 * calls the goods tab handler, so that tab is shown and loaded when the screen opens.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.MyCollectionInfo;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.swipemenulistview.SwipeMenuListView;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏：商品與店鋪兩個分頁，下拉刷新，側滑刪除。
 */
public class MainCollectFragment extends BaseFragment implements RefreshLayout.OnRefreshListener {

    @Bind(R.id.shopping_mycollect_goods)
    TextView shopping_mycollect_goods;
    @Bind(R.id.shopping_mycollect_store)
    TextView shopping_mycollect_store;

    RefreshLayout refreshLayout;
    private SwipeMenuListView listView;
    private View emptyView;
    MainCollectAdapter adapter;
    /** 收藏的商品 */
    List<MyCollectionInfo> goodsList = new ArrayList<MyCollectionInfo>();
    /** 收藏的店鋪 */
    List<MyCollectionInfo> storeList = new ArrayList<MyCollectionInfo>();
    /** 0：商品分頁，1：店鋪分頁 */
    int tabIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.main_collect_fragment, container, false);
        ButterKnife.bind(this, rootView);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.RefreshLayout);
        refreshLayout.setOnRefreshListener(this, 0);
        listView = (SwipeMenuListView) rootView.findViewById(R.id.swipe_listView);
        emptyView = rootView.findViewById(R.id.collect_empty_view);
        adapter = new MainCollectAdapter(context);
        listView.setAdapter(adapter);
        // 添加滑動刪除
        listView.setMenuCreator(new MainCollectSwipeMenuCreator(this));
        listView.setOnMenuItemClickListener(new MainCollectSwipeItemClickListener(this));
        // This has to stay after the adapter and views are set up: it shows the cached goods list,
        // empty at first, and starts a load.
        onShopping_mycollect_goods(shopping_mycollect_goods);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the fields set by the view binder.
        ButterKnife.unbind(this);
    }

    /** 商品分頁 */
    void onShopping_mycollect_goods(View view) {
        tabIndex = 0;
        shopping_mycollect_goods.setSelected(true);
        shopping_mycollect_store.setSelected(false);
        // The adapter keeps this same list object, so changes to goodsList show up after
        // notifyDataSetChanged.
        adapter.setData(goodsList);
        // The empty view reflects the cached list until the request returns.
        updateEmptyView();
        loadGoodsCollect();
    }

    /** 店鋪分頁 */
    void onShopping_mycollect_store(View view) {
        tabIndex = 1;
        shopping_mycollect_goods.setSelected(false);
        shopping_mycollect_store.setSelected(true);
        adapter.setData(storeList);
        updateEmptyView();
        loadStoreCollect();
    }

    @Override
    public void onRefresh() {
        if (tabIndex == 0) {
            loadGoodsCollect();
        } else {
            loadStoreCollect();
        }
    }

    private void loadGoodsCollect() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userneima", user.getUserNeiMa());
        new SoapClient(new ShoppingCollectCallback(this)).call("ShoppingManage_Goods_GetCollectInfo",
                "ShoppingManage_Goods_GetCollectInfo", params);
    }

    private void loadStoreCollect() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userneima", user.getUserNeiMa());
        new SoapClient(new StoreCollectCallback(this)).call("ShoppingManage_store_GetCollectInfo",
                "ShoppingManage_store_GetCollectInfo", params);
    }

    /** 刪除收藏的商品（按收藏記錄 rec_id） */
    void deleteGoodsCollect(int position) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        HashMap<String, String> params = new HashMap<String, String>();
        // The position indexes goodsList, so it must come from the goods tab; an index out of
        // range throws IndexOutOfBoundsException.
        params.put("rec_id", String.valueOf(goodsList.get(position).getRec_id()));
        new SoapClient(new CollectDeleteCallback(this, position)).call("ShoppingManage_Goods_DeleteCollect",
                "ShoppingManage_Goods_DeleteCollect", params);
    }

    /** 取消關注店鋪（店鋪行的 rec_id 即 store_id） */
    void cancelStoreCollect(int position) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userneima", user.getUserNeiMa());
        // In store rows rec_id holds the store ID, and is_attention 0 asks
        // ShoppingManage_store_Collect to cancel the follow.
        params.put("store_id", String.valueOf(storeList.get(position).getRec_id()));
        params.put("is_attention", "0");
        new SoapClient(new StoreCollectDeleteCallback(this, position)).call("ShoppingManage_store_Collect",
                "ShoppingManage_store_Collect", params);
    }

    /** 列表為空時顯示空頁面 */
    void updateEmptyView() {
        // getCount reflects the list of the current tab, because setData swaps the adapter's list.
        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    final int dpToPx(int dp) {
        // Converts dp to pixels for the screen density, so 90 dp at density 2 gives 180; the cast
        // drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
