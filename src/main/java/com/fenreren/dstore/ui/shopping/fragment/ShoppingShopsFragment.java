/*
 * Shows a paged set of stores, requested with store_type 1, as a list or a grid, and opens
 * ShoppingShopsStoreActivity for a tapped store. onCreateView binds the views, builds the footer
 * and adapters in setupViews, and requests page 1. First loads and reshows go through loadStores
 * with a ShoppingShopsRequestCallback, and footer taps go through loadMoreStores with a
 * ShoppingShopsPageCallback. Both callbacks receive this fragment, so its package-visible fields,
 * such as loadingDialog, footerProgress, footerText, the store lists, the adapters and pageIndex,
 * can be reached from them.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ShopsGridAdapter;
import com.fenreren.dstore.adapter.ShoppingStoreAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingShopsFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.shopping_shppoing_listview)
    ListView shopping_detail_listview; // 商店详情列表
    @Bind(R.id.shopping_shppoing_species)
    GridView shopping_detail_species; //商店详情种类

    Context context;

    /**
     * Package-visible and created in onCreateView before the first request, so a callback holding
     * the fragment can reach it.
     */
    Dialog loadingDialog; //加载等待框
    private View footerView; // 脚标
    private RelativeLayout footerLayout; //脚标布局
    private final static int PAGE_SIZE = 10;

    ProgressBar footerProgress; // 脚标进度条
    TextView footerText; // 脚标文字

    List<ShoppingStore.ObjectEntity> listStores = new ArrayList<>();
    /**
     * listStores backs the ListView and gridStores the GridView, and both are read by position
     * when an item is tapped.
     */
    List<ShoppingStore.ObjectEntity> gridStores = new ArrayList<>();

    ShoppingStoreAdapter listAdapter; // 列表适配器
    ShopsGridAdapter goodsAdapter; // 网格适配器

    private int pageOffset = 0;
    /**
     * Page number starting at 1. onClick raises it before each page request, and onHiddenChanged
     * resets it to 1.
     */
    int pageIndex = 1;//当前页码
    /**
     * Category sent as cat_id on footer taps and reshow. It is -1 until loadStores, loadMoreStores
     * or setCatId changes it.
     */
    private int catId = -1; //分类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shopping_shops_listview, null);
        ButterKnife.bind(this, view);
        Logger.debug("ShoppingShopsFragment onCreateView");
        context = getActivity();
        loadingDialog = DialogUtils.showLoadingDialog((Context) getActivity());
        setupViews();

        HashMap<String, String> params = new HashMap<>();
        params.put("store_type", "1");
        params.put("store_name", "");
        params.put("cat_id", "-1");
        // 分頁
        params.put("PageIndex", String.valueOf(pageIndex)); //分页的页码
        params.put("PageSize", String.valueOf(PAGE_SIZE)); //分页的尺寸
        loadStores(params);
        return view;
    }

    @Override
    public void onClick(View v) {
        // This method turns the progress bar on, and taps are ignored until it is hidden again, so
        // only one page request from the footer is out at a time.
        if (footerProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);

        // Raised first, so the request below asks for the next page.
        pageIndex++;

        HashMap<String, String> params = new HashMap<>();
        params.put("store_type", "1");
        params.put("store_name", "");
        params.put("cat_id", String.valueOf(catId));
        // 分頁
        params.put("PageIndex", String.valueOf(pageIndex)); //分页的页码
        params.put("PageSize", String.valueOf(PAGE_SIZE)); //分页的尺寸
        loadMoreStores(params);
    }

    @OnItemClick(R.id.shopping_shppoing_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(context, ShoppingShopsStoreActivity.class);
        // The footer is added as non-selectable, so position stays within listStores.
        it.putExtra("ShoppingInfo", listStores.get(position));
        // The store screen gets store_type 1 to match this fragment's requests, and request code 1
        // is what onActivityResult checks.
        it.putExtra("store_type", 1);
        startActivityForResult(it, 1);

    }

    @OnItemClick(R.id.shopping_shppoing_species)
    public void GridViewItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(context, ShoppingShopsStoreActivity.class);
        // position indexes gridStores as it stands, including any extra entries a callback may
        // have added.
        it.putExtra("ShoppingInfo", gridStores.get(position));
        it.putExtra("store_type", 1);
        startActivityForResult(it, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 is handled, and no result code is checked, so every return from the store
        // screen refreshes the cart count through the ShoppingMainActivity host.
        if (requestCode == 1) {
            ((ShoppingMainActivity) getActivity()).refreshCartCount();
        }
    }


    private void setupViews() {
        //底部加载更多按钮
        footerView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);

        // 列表状态
        shopping_detail_listview.addFooterView(footerView, null, false); //按钮
        goodsAdapter = new ShopsGridAdapter(context, gridStores, this);
        listAdapter = new ShoppingStoreAdapter(context, listStores); //适配器
        shopping_detail_species.setAdapter(goodsAdapter);
        shopping_detail_listview.setAdapter(listAdapter);
        // The grid starts hidden until showListView(false) is called.
        shopping_detail_species.setVisibility(View.GONE);

        // 事件监听类相关设置
        listAdapter.setListener(new ShoppingShopsDrawableListener(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapters are null before setupViews, so this skips reloads until the views exist. On
        // reshow the first page is fetched again with the current category.
        if (!hidden & goodsAdapter != null & listAdapter != null) {
            pageIndex = 1;
            HashMap<String, String> params = new HashMap<>();
            params.put("store_type", "1");
            params.put("store_name", "");
            params.put("cat_id", String.valueOf(catId));
            // 分頁
            params.put("PageIndex", String.valueOf(1)); //分页的页码
            params.put("PageSize", String.valueOf(PAGE_SIZE)); //分页的尺寸
            loadStores(params);
        }

    }


    /**
     * 开始对接口进行请求
     */
    public void loadStores(HashMap<String, String> params) {
        // Integer.valueOf throws NumberFormatException if cat_id is missing or not numeric. Unlike
        // onClick, this path does not set the footer busy.
        catId = Integer.valueOf(params.get("cat_id"));// 保存最后的分类
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // First-page and reshow replies go to a ShoppingShopsRequestCallback holding this
        // fragment.
        new SoapClient(new ShoppingShopsRequestCallback(this)).call("ShoppingManage_store_GetListByPage", "ShoppingManage_store_GetListByPage", params);
    }

    /**
     * 更新选中的分类id
     *
     * @param catId
     */
    public void setCatId(int catId) {
        // Only stores the value, which the next footer tap or reshow sends as cat_id.
        this.catId = catId;
    }

    /**
     * 切换为列表显示
     *
     * @param isListView true为列表 false为网格
     */
    public void showListView(boolean isListView) {
        if (isListView) {
            shopping_detail_species.setVisibility(View.GONE);
            shopping_detail_listview.setVisibility(View.VISIBLE);
        } else {
            shopping_detail_species.setVisibility(View.VISIBLE);
            shopping_detail_listview.setVisibility(View.GONE);
        }
    }

    public void loadMoreStores(final HashMap<String, String> params) {
        // Keeps catId in step with the category actually requested.
        catId = Integer.valueOf(params.get("cat_id")); //保存最后的分类
        // 拼接接口地址
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // Page replies go to a separate ShoppingShopsPageCallback rather than the callback used
        // for first loads.
        new SoapClient(new ShoppingShopsPageCallback(this)).call("ShoppingManage_store_GetListByPage", "ShoppingManage_store_GetListByPage", params);

    }

}
