/*
 * Searches seller shops by a name taken from the intent and lists them, sending the device
 * position along with the query. onCreate binds the views, builds the list adapter over the shared
 * sellerShops list and requests location and phone-state permissions through
 * SearchListLocationPermissionCallback. When LocationReceiver gets a fix, it stops locationClient,
 * stores the position and calls loadSellerList. The SOAP reply then arrives in onRequestSuccess or
 * onRequestFail, keyed by the method name. A successful reply is appended to sellerShops, and
 * multipleStatusView switches between content, empty and error views.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.StatusBarUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.google.gson.Gson;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.BusinessNewAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerShop;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.RecyclerDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessSearchListActivity extends BaseActivity implements BusinessNewAdapter.OnItemClickListener {

    /**
     * The activity itself, kept as a Context for toasts and for starting the detail screen.
     */
    private Context mContext = this;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.topbar_title_img)
    ImageView topbarTitleImg;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;
    @Bind(R.id.topbar_layout)
    LinearLayout topbarLayout;
    @Bind(R.id.business_listview)
    RecyclerView recyclerView;
    @Bind(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    private BusinessNewAdapter adapter;
    /**
     * The same list object is handed to BusinessNewAdapter, so adding to it and calling
     * notifyDataSetChanged is how the screen updates. Replacing it after setupRecyclerView would
     * leave the adapter on the old list.
     */
    private ArrayList<SellerShop> sellerShops;
    /**
     * Sent as the Position parameter in "longitude,latitude" form. It stays "0,0" until a location
     * fix arrives.
     */
    private String position = "0,0";
    /**
     * initViews overwrites this from the SellerName extra; getStringExtra gives null when that
     * extra is absent.
     */
    private String sellerName = "";
    /**
     * Not assigned in this class, yet LocationReceiver and onDestroy call it, so it must be set
     * before either runs.
     */
    LocationClient locationClient;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // onCreate registers this activity as the top bar layout's click listener, so a tap
            // anywhere on the bar closes the screen.
            case R.id.topbar_layout:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        setContentView(R.layout.layout_searchlist);
        // The bound fields are filled here; every line below may use them.
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.main_sign);
        topbarLayout.setOnClickListener(this);
        initViews();
        // No seller request is made on create; loading starts from the location fix that
        // LocationReceiver handles.
        requestLocationPermission();

    }

    private void initViews() {
        if (getIntent() != null) {
            sellerName = getIntent().getStringExtra("SellerName");
        }
        sellerShops = new ArrayList<>();
        multipleStatusView.setOnRetryClickListener(new SearchListRetryClickListener(this));
        setupRecyclerView();
        // setupRecyclerView has to run first because it creates adapter; in the other order a null
        // adapter would be set.
        recyclerView.setAdapter(adapter);
    }

    private void requestLocationPermission() {
        // Both permissions are requested in one call, and the callback receives the combined
        // result.
        new RxPermissions(this).request(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE).subscribe(new SearchListLocationPermissionCallback(this));
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        recyclerView.setHasFixedSize(true);
        // Built over sellerShops while it is still empty; rows appear only after onRequestSuccess
        // adds to that list.
        adapter = new BusinessNewAdapter(this, sellerShops);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Turns one location fix into the position string and then triggers the seller request.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            double x = location.getLatitude();
            double y = location.getLongitude();
            // The client is stopped on the first fix, so the list is requested once per fix, not
            // on every update.
            locationClient.stop();

            // "longitude,latitude"
            StringBuffer stringBuffer = new StringBuffer();
            // Longitude goes first: latitude 31.2 and longitude 121.5 give position "121.5,31.2".
            stringBuffer.append(y);
            stringBuffer.append(",");
            stringBuffer.append(x);

            position = stringBuffer.toString();

            // Skips the network call when the activity is already closing.
            if (!isFinishing()) {
                loadSellerList();
            }
        }

        public void ignoreLocation(BDLocation location) {

        }
    }

    /**
     * Created with the activity so onDestroy can unregister this same instance.
     */
    LocationReceiver locationListener = new LocationReceiver();

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client stops, so no later fix reaches a
        // destroyed activity.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    /**
     * OrderType and SellerType are sent as -1, and the request asks for page 1. user comes from
     * BaseActivity and must be available when this runs.
     */
    final void loadSellerList() {
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SellerName", sellerName);
        params.put("Position", position);
        params.put("OrderType", String.valueOf(-1));
        params.put("SellerType", String.valueOf(-1));
        params.put("PageNo", String.valueOf(1));
        params.put("PageSize", String.valueOf(Integer.MAX_VALUE));//可以请求到全部

        // This method name is also the case label in onRequestSuccess and onRequestFail, so
        // renaming it here means renaming it there as well.
        client.call("SPay_Seller_GetListByPageVII", "SPay_Seller_GetListByPageVII", params);
    }


    @Override
    protected void onRequestSuccess(String url, String response) {
        super.onRequestSuccess(url, response);
        switch (url) {
            case "SPay_Seller_GetListByPageVII":
                // An empty body is handled like a network failure: error view plus the net_error
                // toast.
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    // The type token lets Gson keep the List<SellerShop> element type inside
                    // ResultObject.
                    ResultObject<List<SellerShop>> resultObject = gson.fromJson(response, new SellerShopListTypeToken(this).getType());
                    if (resultObject.isFlagSuccess()) {
                        // Results are appended to what the list already holds rather than
                        // replacing it.
                        if (resultObject.getObject().size() > 0) {
                            sellerShops.addAll(resultObject.getObject());
                            adapter.notifyDataSetChanged();
                        }
                        // The content or empty state is chosen from the whole list, not from this
                        // reply alone.
                        if (sellerShops.size() > 0) {
                            multipleStatusView.showContent();
                        } else {
                            multipleStatusView.showEmpty();
                        }
                    } else {
                        multipleStatusView.showError();
                        ToastUtil.showShortToast(mContext, resultObject.getDecription());
                    }
                } else {
                    multipleStatusView.showError();
                    ToastUtil.showShortResToast(mContext, R.string.net_error);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position parameter shadows the position field, so the location string is not used
        // here.
        if (sellerShops != null && sellerShops.size() > 0)
            BusinessInfoShopNewActivity.startWithId(mContext, sellerShops.get(position + 1).getSellerID(), sellerShops.get(position + 1).getSellerName(), sellerShops.get(position + 1).getSellerLogo());
    }

    @Override
    protected void onRequestFail(String url, String err) {
        super.onRequestFail(url, err);
        switch (url) {
            case "SPay_Seller_GetListByPageVII":
                // The server's error text goes into a long toast, and the error view offers the
                // retry action.
                ToastUtil.showLongToast(context, err);
                multipleStatusView.showError();
                break;
        }
    }
}
