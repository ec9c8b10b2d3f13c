/*
 * Shows the brand tab of the shopping home page as a grid of brand items loaded from a SOAP
 * service. onCreateView inflates the layout, binds the grid through ButterKnife, shows a loading
 * dialog, attaches an adapter over the still empty items list and then calls loadBrands. That call
 * hands the reply to a ShoppingBrandCallback that holds this fragment. Tapping a brand opens the
 * brand store screen for a result. Coming back with the same request code refreshes the cart count
 * on the hosting ShoppingMainActivity.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ShoppingItemAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingBrandStoreActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 购物主页品牌tab
 *
 */
public class ShoppingBrandFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @Bind(R.id.shopping_brand_gridview)
    GridView shopping_brand_gridview;


    Context context;
    Dialog loadingDialog;
    ShoppingItemAdapter adapter;
    /**
     * The adapter receives this same list instance, and onItemClick reads it by grid position, so
     * grid positions map directly to entries here.
     */
    ArrayList<ShoppingItem> items;
    private int pageNum =0;
    /**
     * Request code for the brand store screen. onActivityResult checks only this code and not the
     * result code, so a cancelled return also refreshes the cart.
     */
    private final static  int REFRESH_SHOPPING_MAIN =1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast requires the host activity to be a ShoppingMainActivity.
        if(requestCode==REFRESH_SHOPPING_MAIN){
            ((ShoppingMainActivity) getActivity()).refreshCartCount();
        }

    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shopping_brand_gridview, null);
        ButterKnife.bind(this, view);
        context = getActivity();

        loadingDialog = DialogUtils.showLoadingDialog((Context) getActivity());
        items = new ArrayList<ShoppingItem>();
        // The adapter is attached before loading starts, so the grid already exists when the reply
        // arrives.
        adapter = new ShoppingItemAdapter(getActivity(), items, false, 1);
        shopping_brand_gridview.setAdapter(adapter);
        shopping_brand_gridview.setOnItemClickListener(this);

        loadBrands();

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intentShoppingBrandStoreActivity = new Intent(context, ShoppingBrandStoreActivity.class);
        // The whole selected ShoppingItem is passed under the itemDatas extra.
        intentShoppingBrandStoreActivity.putExtra("itemDatas", items.get(position));

        startActivityForResult(intentShoppingBrandStoreActivity,REFRESH_SHOPPING_MAIN);
    }


    private void loadBrands() {
        // Points the API layer at the application's SOAP URL before each call.
        ApiMethods.setApiBaseUrl(context,MyApplication.getInstance().getSoapUrl());
        /**品牌列表**/
        SoapClient loadBrands = new SoapClient(new ShoppingBrandCallback(this));

        String mothodName="ShoppingManage_brand_GetList";
        HashMap<String, String> params = new HashMap<>();
        // The method name is passed as both arguments, and the parameter map is sent empty.
        loadBrands.call(mothodName, mothodName, params);
    }

}
