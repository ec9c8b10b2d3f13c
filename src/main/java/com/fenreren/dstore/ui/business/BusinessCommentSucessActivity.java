/*
 * Shows the screen that follows a comment upload and lists recommended sellers on it. onCreate
 * binds views, reads the seller id and title text from the intent, builds the list over
 * recommendList and asks for coarse location and phone-state permissions. The location listener
 * turns a fix into a "longitude,latitude" string and only then calls loadRecommendList, which
 * sends the seller id and that position to the SOAP service. onDestroy detaches the listener from
 * locationClient if one exists.
 */
package com.fenreren.dstore.ui.business;

import com.tbruyelle.rxpermissions.RxPermissions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessSellerRecommedBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.adapter.CommentSucceedAdapter;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.widget.LineItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCommentSucessActivity extends BaseActivity {

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    Context mContext = this;
    CommentSucceedAdapter adapter;
    private int sellerId = 0;
    /**
     * The adapter is built over this same list instance in initRecyclerView.
     */
    final List<BusinessSellerRecommedBean> recommendList = new ArrayList<>();
    LocationClient locationClient;
    public CommentLocationListener locationListener = new CommentLocationListener();
    /**
     * Stays "0,0" until a fix arrives; longitude comes first in this string.
     */
    private String position = "0,0";

    public class CommentLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location) {
                return;
            }

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The client is stopped as soon as one fix arrives, so later updates do not send
            // further requests.
            locationClient.stop();

            StringBuffer sb = new StringBuffer();
            // For longitude 116.4 and latitude 39.9 this gives "116.4,39.9".
            sb.append(longitude).append(",").append(latitude);
            position = sb.toString();

            // Skips the request when the activity is already closing.
            if (!isFinishing()) {
                loadRecommendList();
            }
        }

        public void skipLocation(BDLocation location) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_comment_sucess);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        sellerId = intent.getIntExtra("", 0);
        String description = getIntent().getStringExtra("EXTRA_UPLOAD_SUCESS_DESCRIPTION_");
        topbarTitleTxt.setText(description);

        initRecyclerView();
        reportPageView();
    }

    private void loadRecommendList() {
        // The base URL is set again before every request, from the application's current SOAP URL.
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new SellerListCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // The int is sent as text, so 42 becomes "42".
        params.put("SellerID", "" + sellerId);
        params.put("Position", position);
        client.call("CommentManage_Seller_GetRecommendVII", "CommentManage_Seller_GetRecommendVII", params);
    }

    /**
     * Needs recyclerview bound, so it runs after ButterKnife.bind in onCreate; it ends by
     * requesting coarse location and phone-state permissions, with the result handed to
     * CommentLocationPermissionCallback.
     */
    private void initRecyclerView() {
        adapter = new CommentSucceedAdapter(recommendList);
        adapter.setOnItemClickListener(new RecommendSellerClickListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The divider height is 0.5 dp converted to pixels for this screen's density.
        recyclerview.addItemDecoration(new LineItemDecoration(this , 0 ,
                DensityUtil2.dip2px(this ,0.5f) , ContextCompat.getColor(this , R.color.line_color)));
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);

        // 获取定位信息
        new RxPermissions(this).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE")
                .subscribe(new CommentLocationPermissionCallback(this));
    }


    // ---------------------------------- events ----------------------------------

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.finish)
    public void onCompleteClicked() {
        finish();
    }


    // ------------------------------- statistics -------------------------------

    private void reportPageView(){
        Map<String, String> map = new HashMap<>();
        map.put("type","1");
        // Logs the page view as a Umeng event with type "1".
        MobclickAgent.onEvent(mContext, "Business_Comment_Success", map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client may not exist if location never started; when it does, the listener is
        // removed before stopping so no later fix reaches this destroyed activity.
        if(locationClient != null){
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }
}
