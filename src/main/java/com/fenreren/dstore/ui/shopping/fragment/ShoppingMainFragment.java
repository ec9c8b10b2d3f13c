/*
 * Shows a paged set of stores, requested with store_type -1, as either a list or a grid, and opens
 * ShoppingShopsStoreActivity for a tapped store. onCreateView binds the views, builds the footer
 * and adapters in setupViews, then requests page 1 through loadStores, whose reply comes back to
 * this fragment's own onSuccess and onFail. A tap on the list footer raises pageIndex and calls
 * loadMoreStores, whose reply goes to a separate ShoppingMainRequestCallback instead. While the
 * footer's progress bar is visible, further footer taps are ignored, so it works as a busy flag.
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
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingMainFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.shopping_mian_listview)
    ListView shopping_detail_listview; // 商店详情列表
    @Bind(R.id.shopping_main_species)
    GridView shopping_detail_species; //商店详情种类

    Context context;

    private Dialog loadingDialog; //加载等待框
    private ImageLoader imageLoader;
    private View footerView; // 脚标
    private RelativeLayout footerLayout; //脚标布局
    /**
     * Every request asks for this many rows per page.
     */
    private final static int PAGE_SIZE = 10;

    ProgressBar footerProgress; // 脚标进度条
    TextView footerText; // 脚标文字

    /**
     * listStores backs the ListView and gridStores the GridView. After a successful load,
     * gridStores holds the same stores plus one trailing entry of item_type 1.
     */
    List<ShoppingStore.ObjectEntity> listStores = new ArrayList<>();
    List<ShoppingStore.ObjectEntity> gridStores = new ArrayList<>();

    ShoppingStoreAdapter listAdapter; // 列表适配器
    ShopsGridAdapter goodsAdapter; // 网格适配器

    private int pageOffset = 0;
    /**
     * Page number starting at 1. A footer tap raises it before sending, and onHiddenChanged resets
     * it to 1.
     */
    int pageIndex = 1;//当前页码
    /**
     * Category sent as cat_id on footer taps and on reshow. It is -1 until loadStores,
     * loadMoreStores or setCatId overwrites it.
     */
    private int catId = -1; //分类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_shopping, null);
        ButterKnife.bind(this, view);
        Logger.debug("ShoppingShopsFragment onCreateView");
        context = getActivity();
        imageLoader = ImageLoader.getInstance();
        loadingDialog = DialogUtils.showLoadingDialog((Context) getActivity());
        setupViews();

        HashMap<String, String> params = new HashMap<>();
        params.put("store_type", "-1");
        params.put("store_name", "");
        params.put("cat_id", "-1");
        // 分頁
        params.put("PageIndex", String.valueOf(pageIndex)); //分页的页码
        params.put("PageSize", String.valueOf(PAGE_SIZE)); //分页的尺寸
        // The first request always sends cat_id -1, whatever catId holds, together with pageIndex
        // as it stands.
        loadStores(params);
        return view;
    }

    @Override
    public void onClick(View v) {
        // A visible progress bar means a request is still out, and returning here keeps a second
        // tap from sending a duplicate page.
        if (footerProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);

        // Raised before the request is built, so it already names the page being asked for.
        pageIndex++;

        HashMap<String, String> params = new HashMap<>();
        params.put("store_type", "-1");
        params.put("store_name", "");
        params.put("cat_id", String.valueOf(catId));
        // 分頁
        params.put("PageIndex", String.valueOf(pageIndex)); //分页的页码
        params.put("PageSize", String.valueOf(PAGE_SIZE)); //分页的尺寸
        loadMoreStores(params);
    }

    @OnItemClick(R.id.shopping_main_species)
    public void GridViewItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(context, ShoppingShopsStoreActivity.class);
        // position indexes gridStores directly, so a tap on the last cell sends the trailing
        // item_type 1 entry.
        it.putExtra("ShoppingInfo", gridStores.get(position));
        it.putExtra("store_type", -1);
        // Request code 1 is the one onActivityResult checks before refreshing the cart count.
        startActivityForResult(it, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 is handled, and the result code and data are not checked, so any return
        // from the store screen refreshes the cart count. The cast needs a ShoppingMainActivity
        // host.
        if (requestCode == 1) {
            ((ShoppingMainActivity) getActivity()).refreshCartCount();
        }
    }


    private void setupViews() {
        //底部加载更多按钮
        footerView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView
                .findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);

        // 列表状态
        shopping_detail_listview.addFooterView(footerView, null, false); //按钮
        // The adapters get the same list objects that onSuccess clears and refills before it calls
        // notifyDataSetChanged.
        goodsAdapter = new ShopsGridAdapter(context, gridStores, this);
        listAdapter = new ShoppingStoreAdapter(context, listStores); //适配器
        shopping_detail_species.setAdapter(goodsAdapter);
        shopping_detail_listview.setAdapter(listAdapter);
        // The grid starts hidden, and showListView switches between the two views.
        shopping_detail_species.setVisibility(View.GONE);


        // 事件监听类相关设置
        listAdapter.setListener(new ShoppingMainDrawableListener(this));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapters stay null until setupViews has run, so this guard keeps a hide/show from
        // reloading before the views exist. The non-short-circuit & evaluates all three operands,
        // none of which has side effects.
        if (!hidden & goodsAdapter != null & listAdapter != null) {
            // Showing the fragment again starts paging over from page 1, using the last category.
            pageIndex = 1;
            HashMap<String, String> params = new HashMap<>();
            params.put("store_type", "-1");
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
        // Putting the footer into its busy state here also blocks footer taps until onSuccess or
        // onFail restores it.
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);
        // Integer.valueOf throws NumberFormatException if cat_id is absent or not a number.
        catId = Integer.valueOf(params.get("cat_id"));// 保存最后的分类
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The fragment itself is the callback, so the reply lands in onSuccess or onFail below,
        // and both match on this method name.
        new SoapClient(this).call("ShoppingManage_store_GetListByPage", "ShoppingManage_store_GetListByPage", params);
    }

    /**
     * 更新选中的分类id
     *
     * @param catId
     */
    public void setCatId(int catId) {
        // Only stores the value; nothing is requested here, and the next footer tap or reshow
        // sends it.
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

    @Override
    public void onSuccess(String method, String response) {
        super.onSuccess(method, response);
        // Replies to any other method get only BaseFragment's handling.
        if (method.equals("ShoppingManage_store_GetListByPage")) {
            footerText.setVisibility(View.VISIBLE);
            footerProgress.setVisibility(View.GONE);

            ShoppingStore store = JsonParser.parseJson(response, ShoppingStore.class);
            if (store.getFlag() == 1) {
                Logger.debug("成功");
                // Each reply replaces both lists rather than appending to them, so only the latest
                // page is shown. The grid then gets one extra entry, so 10 stores give 10 rows and
                // 11 cells.
                listStores.clear();
                gridStores.clear();
                listStores.addAll(store.getObject());
                gridStores.addAll(store.getObject());
                // 网格末尾追加一个类型为1的条目
                ShoppingStore.ObjectEntity chirdObject = new ShoppingStore.ObjectEntity();
                chirdObject.setItem_type(1);
                gridStores.add(chirdObject);
                goodsAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            } else {
                // Other flags only log, and the lists keep their previous contents.
                Logger.debug("失败");
            }
        }

    }

    public void loadMoreStores(final HashMap<String, String> params) {
        // Records cat_id the same way loadStores does, but leaves the footer alone, because
        // onClick has already put it into its busy state.
        catId = Integer.valueOf(params.get("cat_id")); //保存最后的分类
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // This reply goes to a ShoppingMainRequestCallback built on this fragment, not to this
        // fragment's onSuccess.
        new SoapClient(new ShoppingMainRequestCallback(this)).call("ShoppingManage_store_GetListByPage",
                "ShoppingManage_store_GetListByPage", params);
    }

    @Override
    public void onFail(String method, String response) {
        super.onFail(method, response);
        // A failure only restores the footer text so that taps work again; the lists are left as
        // they were.
        if (method.equals("ShoppingManage_store_GetListByPage")) {
            footerText.setVisibility(View.VISIBLE);
            footerProgress.setVisibility(View.GONE);
        }
    }

    @OnItemClick(R.id.shopping_mian_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(context, ShoppingShopsStoreActivity.class);
        // The footer is non-selectable, so position stays within listStores.
        it.putExtra("ShoppingInfo", listStores.get(position));
        it.putExtra("store_type", -1);
        startActivityForResult(it, 1);
    }

}
