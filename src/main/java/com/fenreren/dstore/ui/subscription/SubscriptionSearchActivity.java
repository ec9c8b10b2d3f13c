/*
 * Lets the user look up sellers by name and subscribe to them. onCreate wires the back button, a
 * SearchTextWatcher on the query field and a RecyclerView whose SearchResultAdapter is built over
 * sellers. searchSeller and subscribeSeller send SOAP calls whose replies go to SearchLoadCallback
 * and SubscribeCallback.
 */
package com.fenreren.dstore.ui.subscription;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageButton;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.SubscribeSellerName;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.LineItemDecoration;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionSearchActivity extends BaseActivity {
    private EditText searchEdit;
    private RecyclerView recyclerView;
    BaseRecyclerAdapter<SubscribeSellerName.ObjectBean> adapter;
    /**
     * Rows shown by the adapter; this list object is passed to SearchResultAdapter in
     * initRecyclerView.
     */
    List<SubscribeSellerName.ObjectBean> sellers = new ArrayList<>();
    String keyword = "";
    private ImageButton backButton5;


    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Divider decoration built from 0, a 0.5 dp size converted to pixels by DensityUtil2, and
        // line_color.
        recyclerView.addItemDecoration(new LineItemDecoration(this, 0, DensityUtil2.dip2px(this, 0.5f), ContextCompat.getColor(this, R.color.line_color)));
        recyclerView.setLayoutManager(layoutManager);
        // The activity fills both of the first two constructor arguments, with item_subscrib as
        // the row layout.
        adapter = new SearchResultAdapter(this, this, R.layout.item_subscrib, sellers);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_search);
        UiUtils.addStatusBarPadding(this, R.id.top_bar);

        searchEdit  = (EditText) findViewById(R.id.edit_qurey);
        recyclerView  = (RecyclerView) findViewById(R.id.recycler_view);
        backButton5  = (ImageButton) findViewById(R.id.back_btn);
        backButton5.setOnClickListener(new SearchBackClickListener( this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // Needs recyclerView assigned above; called earlier, it would dereference null.
        initRecyclerView();
    }

    /**
     * The keyword parameter, not the keyword field, goes into SellerName; page 1 with size
     * Integer.MAX_VALUE requests every match in one reply.
     */
    void searchSeller(String keyword) {
        // The base URL is set again from MyApplication before each request.
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SearchLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("PageNum", String.valueOf(1));
        params.put("PageSize", String.valueOf(Integer.MAX_VALUE));
        params.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        params.put("SellerName", keyword);
        soapClient.call("MessageManage_Seller_GetListBySellerName", "MessageManage_Seller_GetListBySellerName", params);
    }

    /**
     * Sends the same insert-by-seller method as SubscribedFragment, but the reply goes to
     * SubscribeCallback instead of that fragment's callbacks.
     */
    void subscribeSeller(int sellerID, int status) {
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SubscribeCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("SellerID", String.valueOf(sellerID));
        params.put("Status", String.valueOf(status));
        params.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_UserSeller_InsertBySeller", "MessageManage_UserSeller_InsertBySeller", params);
    }
}
