/*
 * Lists the sellers and the news for one VIP card in two tabs, under a collapsing header that
 * shows the card's name and picture. onCreate binds the views, builds the toolbar and both tab
 * fragments, then requests location and phone-state permissions, whose result goes to
 * LocationPermissionCallback. When LocationReceiver gets a location, it stops the location client,
 * stores the coordinates in position and, through loadFromIntent, fills the header and sends the
 * card-detail SOAP request with those coordinates. Tapping the card image opens
 * VIPCardShopDetailActivity with cardDetail.
 */
package com.fenreren.dstore.ui.card.vip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.vip.fragment.VIPShopListFragment;
import com.fenreren.dstore.ui.card.vip.fragment.VIPShopNewsFragment;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.tbruyelle.rxpermissions.RxPermissions;

public class VIPCardShopListActivity extends BaseActivity{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.vp_shop_list)
    ViewPager mViewPager;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.card_img)
    RoundedImageView cardImg;

    /**
     * Filled once by initTabs in tab order: index 0 is the shop list and index 1 is the news page.
     */
    final List<Fragment> fragments = new ArrayList<>();
    VIPShopListFragment shopListFragment;
    private VIPShopNewsFragment shopNewsFragment;

    /**
     * Passed unchanged to the detail screen when the card is tapped. It is null until assigned,
     * and in that case the detail screen skips its card and seller fields.
     */
    VipCardDetail cardDetail;
    LocationClient locationClient;
    final LocationReceiver locationListener = new LocationReceiver();
    /**
     * Sent as the Position property of every SOAP request, in longitude,latitude order; it stays
     * "0,0" until LocationReceiver gets a location.
     */
    private String position = "0,0"; // 当前位置的经纬度

    public static void start(Context context, VIPCardBean cardBean) {
        Intent starter = new Intent(context, VIPCardShopListActivity.class);
        starter.putExtra("VIPCardBean", cardBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipcard_shop_list);
        ButterKnife.bind(this);
        initLayout();
        // Must follow initLayout, because the location result leads to loadFromIntent, which uses
        // the shopNewsFragment created in initTabs.
        requestLocation();
    }

    private void loadFromIntent() {
        // Without this extra nothing is loaded, and the header keeps its layout content.
        if (getIntent().hasExtra("VIPCardBean")) {
            VIPCardBean vipCardBean = getIntent().getParcelableExtra("VIPCardBean");
            collapseToolbar.setTitle(vipCardBean.getVipCardName());
            shopNewsFragment.setGroupId(vipCardBean.getGroupID());

            ImageLoaderHelper.loadUrlPlaceholderNoCache(context, vipCardBean.getVipCardPicture(), R.drawable.base_holder_169, cardImg);
            loadVipCardDetail(vipCardBean.getVipCardID());
        }
    }

    private void loadCardTypeDetail(int cardTypeID) {
        // Each request first points the API base URL at the application's SOAP URL, then sends its
        // properties as strings, which is why the numeric ids are joined with "". The reply goes
        // to the callback object built with this activity.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CardTypeDetailCallback(VIPCardShopListActivity.this));
        HashMap<String, String> properties = new HashMap<>();
        properties.put("VipCardTypeID", cardTypeID + "");
        properties.put("Position", position);
        client.call("VipCardManage_GroupCardType_GetDetailVII", "VipCardManage_GroupCardType_GetDetailVII", properties);
    }

    private void loadSellerModuleInfo(int groupID) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new SellerModuleInfoCallback(VIPCardShopListActivity.this));
        HashMap<String, String> properties = new HashMap<>();
        properties.put("GroupID", groupID + "");
        properties.put("Position", position);
        // Unlike the other two requests, this one also sends the user's UserNeiMa value.
        properties.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_GroupCardType_GetInfoFromSellerModuleVII", "VipCardManage_GroupCardType_GetInfoFromSellerModuleVII", properties);
    }

    private void loadVipCardDetail(int vipCardID) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new VipCardDetailCallback(VIPCardShopListActivity.this));
        HashMap<String, String> properties = new HashMap<>();
        properties.put("VipCardID", vipCardID + "");
        properties.put("Position", position);
        client.call("VipCardManage_VipCard_GetDetailVIV", "VipCardManage_VipCard_GetDetailVIV", properties);
    }

    private void initLayout() {
        AppBarLayout.LayoutParams p = (AppBarLayout.LayoutParams) cardImg.getLayoutParams();
        // Uses the same 16:9 sizing as the detail screen, but here the cast is to AppBarLayout
        // parameters, so the image's parent must be an AppBarLayout.
        p.height = (StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH") - 40) * 9 / 16;
        cardImg.setLayoutParams(p);

        initToolbar();
        initTabs();
    }

    private void initTabs() {
        shopListFragment = VIPShopListFragment.newInstance();
        shopNewsFragment = VIPShopNewsFragment.newInstance();
        fragments.add(shopListFragment);
        fragments.add(shopNewsFragment);
        // fragments is filled before the adapter is created, and mTitles lists its titles in the
        // same order as the fragments, so each tab matches its page.
        mViewPager.setAdapter(new ShopListPagerAdapter(this, getSupportFragmentManager()));
        String[] mTitles = {getResources().getString(R.string.vip_card_shop_list_tab_shop), getResources().getString(R.string.vip_card_shop_list_tab_news)};
        tabLayout.setViewPager(mViewPager, mTitles);
    }

    private void initToolbar() {
        // toolbar
        StatusBarHelper.init(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        Typeface font = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(font);
        collapseToolbar.setCollapsedTitleTypeface(font);
    }


    private void requestLocation() {
        // The loading dialog appears before the permission prompt and covers the whole permission
        // and location wait.
        showLoadingDialog();
        RxPermissions rx = new RxPermissions(this);
        rx.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE).subscribe(new LocationPermissionCallback(VIPCardShopListActivity.this));
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.card_img)
    public void onCardClicked() {
        VIPCardShopDetailActivity.start(context, cardDetail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is null if no location request was ever started, hence the check.
        // Unregistering keeps location callbacks from reaching this destroyed activity.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location is ignored and the client keeps running, so a later callback can
            // still supply coordinates.
            if (location == null) {
                return;
            }
            double latitude = location.getLatitude(); //  纬度
            double longitude = location.getLongitude(); //  经度
            // Stop the location client
            locationClient.stop();
            // Only this first location is used, because the client has just been stopped.
            // Longitude comes first in the string, so 113.5 and 22.2 give "113.5,22.2".
            position = longitude + "," + latitude;

            // position is updated even while the activity finishes, but once it is closing no
            // views are touched and no request is sent.
            if (isFinishing()) {
                return;
            }
            loadFromIntent();
        }
    }

}
