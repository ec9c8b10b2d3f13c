/*
 * Shows the user's delivery addresses in a pull-to-refresh list and sends SOAP calls to load,
 * update and delete them, each with its own callback holding this activity. onCreate binds the
 * views and builds the refresh handler and the adapter, then starts the first load and logs an
 * analytics event. Depending on the "FromPersonal" extra, tapping an address either returns it to
 * the caller or does nothing. The adapter is built over the addresses list, while removal and
 * selection index addressData's list, so the two must hold the same entries in the same order.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.AddressAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.DeliveryAddress;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingAddressManagerActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt) TextView topbarTitleTxt;
    @Bind(R.id.addressRv) RecyclerView addressRv;
    @Bind(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;

    /**
     * Address data from the server; removal and item selection work on its getObject() list.
     */
    DeliveryAddress addressData;
    AddressAdapter adapter;
    Context context = this;
    /**
     * Backing list handed to the adapter in setupList; it is final so the reference the adapter
     * got never changes.
     */
    final List<DeliveryAddress.DeliveryAddressItem> addresses = new ArrayList<>();

    /**
     * True when the screen is opened from the personal area; in that case tapping an address does
     * not select it.
     */
    private boolean fromPersonal = false;

    @OnClick(R.id.add_address_btn)
    public void OnSelector_address(View view) {
        // Opened with no extras, so the edit screen starts in create mode.
        startActivity(new Intent(context,ShoppingAddressEditActivity.class));
    }

    /**
     * Drops entries whose UserDeliveryAddressID equals addressId from addressData's list. It then
     * refreshes the adapter even when nothing was removed or addressData is null, so setupList
     * must have run first.
     */
    public void removeAddressById(int addressId) {
        if (null != addressData && addressData.getObject( ).size( ) > 0) {
            for (int n = 0; n < addressData.getObject().size(); n++) {
                if (addressData.getObject().get( n ).getUserDeliveryAddressID( ) == addressId) {
                    addressData.getObject().remove( n );
                }
            }
        }
        adapter.notifyDataSetChanged();      //通知adapter刷新适配器
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_address);
        ButterKnife.bind( this );
        // initView creates the adapter and the refresh listener before any request is made.
        initView();
        loadAddresses();
        trackPage();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    final void loadAddresses ( ) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddressManagerLoadCallback(this));
        HashMap<String, String> map = new HashMap<>();
        // The list is fetched for the user identified by the stored UserNeiMa.
        map.put("UserNeiMa", UserStore.getStringRes(context,R.string.UserNeiMa));
        client.call("ShoppingManage_UserDeliveryAddress_GetList", "ShoppingManage_UserDeliveryAddress_GetList", map);
    }

    public void reload() {
        loadAddresses();
    }

    /**
     * Sends every field of the given item as it is, so any change must already be set on the item.
     */
    final void updateAddress(DeliveryAddress.DeliveryAddressItem addressItem ) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddressManagerCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", UserStore.getStringRes(context, R.string.UserNeiMa));
        map.put("UserDeliveryAddressID", String.valueOf(addressItem.getUserDeliveryAddressID()));
        map.put("Receiver", addressItem.getReceiver());
        map.put("CountryCode", addressItem.getCountryCode());
        map.put("Mobile", addressItem.getMobile());
        map.put("Postcode", addressItem.getPostcode());
        map.put("Province", addressItem.getProvince());
        map.put("City", addressItem.getCity());
        map.put("Area", addressItem.getArea());
        map.put("Street", "");
        map.put("DetailAddress", addressItem.getDetailAddress());
        // Concatenating with an empty string turns the int flag into text such as "1".
        map.put("IsDefault", "" + addressItem.getIsDefault());
        client.call("ShoppingManage_UserDeliveryAddress_Update", "ShoppingManage_UserDeliveryAddress_Update", map);
    }

    private void setupList() {

        adapter = new AddressAdapter(addresses);
        adapter.setOnItemClickListener(new AddressManagerItemClickListener(this));
        adapter.setOnItemChildClickListener(new AddressManagerItemChildClickListener(this));
        // The default LinearLayoutManager is vertical, so the list shows one address per row.
        addressRv.setLayoutManager(new LinearLayoutManager(this));

        addressRv.setAdapter(adapter);
    }

    private void setupRefresh() {
        swipeLayout.setColorSchemeResources(R.color.text_blue);
        swipeLayout.setOnRefreshListener(new AddressManagerRefreshListener(this));
    }

    private void initView(){
        // A missing extra defaults to false, which allows selecting an address.
        fromPersonal = getIntent ( ).getBooleanExtra("FromPersonal",false);
        topbarTitleTxt.setText(R.string.shopping_title_address);
        setupRefresh();
        setupList();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        if(!fromPersonal){
            Intent rTnData = new Intent();
            // The selected address goes back under the "Address" key with RESULT_OK, and the
            // screen closes.
            rTnData.putExtra("Address", (Serializable) addressData.getObject().get(position));
            setResult(RESULT_OK, rTnData);
            finish();
        }
    }

    void deleteAddress(DeliveryAddress.DeliveryAddressItem deleteAddressItem){
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The callback gets the whole item, while the request itself carries only its ID.
        SoapClient client = new SoapClient(new DeleteAddressCallback(this,deleteAddressItem));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserDeliveryAddressID", String.valueOf(deleteAddressItem.getUserDeliveryAddressID()));

        client.call("ShoppingManage_UserDeliveryAddress_Delete", "ShoppingManage_UserDeliveryAddress_Delete", map);
    }

    private void trackPage() {
        HashMap<String, String> properties = new HashMap<>();
        // The Umeng event "Shopping_Address_Manager" with type "1" is logged once per onCreate.
        properties.put("type", "1");
        MobclickAgent.onEvent(context, "Shopping_Address_Manager", properties);
    }
    private void addPlaceholderItems() {
        for (int i = 0; i < 3; i++) {
            DeliveryAddress.DeliveryAddressItem addressItem = new DeliveryAddress.DeliveryAddressItem();
            addresses.add( addressItem );
        }
    }

}
