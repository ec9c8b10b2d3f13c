/*
 * Shows a paged list of stores of store type 2 on the shopping home page, with a grid view as an
 * alternate layout backed by its own data list. onCreateView binds the views, builds the footer
 * and both adapters, and requests page 1 for category -1, answered through ShoppingGoodsCallback.
 * A tap on the load-more footer raises pageIndex and sends the next page to
 * ShoppingGoodsPageCallback. Showing the fragment again reloads page 1 for the last category, and
 * setListShown switches which view is visible. Coming back from a store refreshes the cart count
 * on ShoppingMainActivity.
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
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingGoodsFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.shopping_goods_listview)
    ListView shopping_detail_listview;
    @Bind(R.id.shopping_goods_species)
    GridView shopping_detail_species;
    TextView footerText;
    ProgressBar footerProgress;
    private RelativeLayout footerLayout;
    ShopsGridAdapter gridAdapter;
    ShoppingStoreAdapter listAdapter;
    /**
     * listData backs the list adapter and gridData the grid adapter; initFooter passes both to
     * their adapters by reference.
     */
    List<ShoppingStore.ObjectEntity> listData = new ArrayList<>();
    List<ShoppingStore.ObjectEntity> gridData = new ArrayList<>();
    private View footerView;
    private static final int PAGE_SIZE = 10;
    private int pageOffset = 0;
    private ImageLoader imageLoader;
    int pageIndex = 1;
    /**
     * Holds the last category sent. loadStores and loadMoreStores overwrite it from the cat_id
     * parameter, and onClick and onHiddenChanged reuse it.
     */
    private int catId = -1;
    Context context;

    Dialog loadingDialog;

    @OnItemClick(R.id.shopping_goods_species)
    public void GridViewItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(context, ShoppingShopsStoreActivity.class);
        intent.putExtra("ShoppingInfo", gridData.get(position));
        intent.putExtra("store_type", 2);
        startActivityForResult(intent, 1);
    }

    @OnItemClick(R.id.shopping_goods_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, ShoppingShopsStoreActivity.class);
        intent.putExtra("ShoppingInfo", gridData.get(position));
        intent.putExtra("store_type", 2);
        startActivityForResult(intent, 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any return from the store screen refreshes the
        // cart.
        if(requestCode==1){
            ((ShoppingMainActivity) getActivity()).refreshCartCount();
        }
    }

    @Override
    public void onClick(View v) {
        // The spinner is made visible just below, before the request is sent, so a tap while it
        // shows is ignored and pageIndex does not advance twice.
        if (footerProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);

        // For example, after page 1 a tap requests PageIndex 2 with PageSize 10.
        pageIndex++;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("store_type", "2");
        params.put("store_name", "");
        params.put("cat_id", String.valueOf(catId));
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        loadMoreStores(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shopping_goods_girdview, null);
        ButterKnife.bind(this, view);
        Logger.debug("ShoppingShopsFragment onCreateView");
        context = getActivity();

        imageLoader = ImageLoader.getInstance();
        loadingDialog = DialogUtils.showLoadingDialog((Context) getActivity());
        initFooter();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("store_type", "2");
        params.put("store_name", "");
        // The first load always uses category -1, whatever catId holds.
        params.put("cat_id", "-1");
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(PAGE_SIZE));

        loadStores(params);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The adapters exist only after onCreateView has run initFooter, so a visibility
            // change before that does nothing.
            if (gridAdapter == null || listAdapter == null) {
                return;
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("store_type", "2");
            params.put("store_name", "");
            params.put("cat_id", String.valueOf(catId));
            // Reloads page 1 with the current catId and resets pageIndex to 1.
            pageIndex = 1;
            params.put("PageIndex", String.valueOf(pageIndex));
            params.put("PageSize", String.valueOf(PAGE_SIZE));
            loadStores(params);
        }

    }

    private void initFooter() {
        footerView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);
        // The footer is added before setAdapter, which older Android versions require. It is not
        // selectable, so it raises no item clicks; footerLayout's own click listener handles taps.
        shopping_detail_listview.addFooterView(footerView, null, false);
        gridAdapter = new ShopsGridAdapter(context, gridData, this);
        listAdapter = new ShoppingStoreAdapter(context, listData);
        shopping_detail_species.setAdapter(gridAdapter);
        shopping_detail_listview.setAdapter(listAdapter);
        shopping_detail_species.setVisibility(View.GONE);//默认是listview
        listAdapter.setListener(new ShoppingGoodsDrawableCallback(this));
    }

    public void loadStores(HashMap<String, String> params) {
        // Integer.valueOf throws if cat_id is absent or not a number; each caller in this class
        // sets it.
        catId = Integer.valueOf(params.get("cat_id"));
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new ShoppingGoodsCallback(this));
        String mothodName = "ShoppingManage_store_GetListByPage";
        client.call(mothodName, mothodName, params);
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    /**
     * true shows the list and hides the grid, and false does the reverse.
     */
    public void setListShown(boolean isList) {
        if (isList) {
            shopping_detail_species.setVisibility(View.GONE);
            shopping_detail_listview.setVisibility(View.VISIBLE);

        } else {
            shopping_detail_species.setVisibility(View.VISIBLE);
            shopping_detail_listview.setVisibility(View.GONE);

        }
    }

    public void loadMoreStores(HashMap<String, String> params) {
        catId = Integer.valueOf(params.get("cat_id"));
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // Sends the same request as loadStores, but the reply goes to ShoppingGoodsPageCallback.
        SoapClient client = new SoapClient(new ShoppingGoodsPageCallback(this));

        String mothodName = "ShoppingManage_store_GetListByPage";
        client.call(mothodName, mothodName, params);
    }

}
