/*
 * Menu screen that opens recharge, card exchange, number purchase and balance reminder screens,
 * though onCreate first forwards to the recharge screen and finishes itself. Once views are bound,
 * it styles the toolbar and sizes the ad banner. It fills the banner from the server through the
 * onAdInfo callback, or when offline from ad rows cached locally under slot "3", and onAdInfo
 * refreshes that cache. It also requests a store id. Tile clicks route through onViewClicked to
 * open methods, and each starts its screen only when CommonUtils.checkNetworkOrRedirect returns
 * false.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.MessageHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CreditMainActivity extends BaseActivity implements MessageHelper.AdInfoListener, View.OnClickListener {

    Context mContext = this;
    /**
     * Reused across showBanners calls: it is cleared and refilled with one image path per ad each
     * time.
     */
    final List<String> bannerPaths = new ArrayList<>();
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.banner)
    MZBannerView mBanner;
    /**
     * Holds the latest ads shown, loaded either from the local cache or from the server reply.
     */
    ArrayList<AdvertisingChirdJson> advertisingList;


    /**
     * Called only after ButterKnife.bind, since toolbar and collapseToolbar are null until then.
     * The home arrow is hidden, and the bold toolbar_font_type typeface is used for both expanded
     * and collapsed titles.
     */
    private void initToolbar() {
        StatusBarHelper.init(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
    }

    /**
     * Points ApiMethods at the application's SOAP URL before the call, and sends an empty
     * parameter map. The reply goes to StoreIdCallback, which is handed this activity.
     */
    private void loadCuccStoreId() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        new SoapClient(new StoreIdCallback(this)).call(
                "ShoppingManage_CUCCStoreID_Get", "ShoppingManage_CUCCStoreID_Get", new HashMap<String, String>());
    }

    private void setupBanner() {
        // 高度按 750x360 的比例随屏幕宽度缩放
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StorePrefs.getIntOrZero(this, "SP_SCREEN_WIDTH") * 360 / 750));
        mBanner.setIndicatorRes(R.drawable.shape_banner_indicator_unselected, R.drawable.shape_banner_indicator_selected);
        mBanner.setBannerPageClickListener(new MainBannerItemClickListener(this));
    }


    public void creditalipay(View view) {
        // When checkNetworkOrRedirect returns true this screen is not started here; false leads to
        // a plain start.
        if (!CommonUtils.checkNetworkOrRedirect(mContext, Credit_AliPayActivity.class)) {
            Intent intentalipay = new Intent(mContext, Credit_AliPayActivity.class);
            startActivity(intentalipay);
        }
    }

    public void creditweichat(View view) {
        if (!CommonUtils.checkNetworkOrRedirect(mContext, Credit_WeiChatActivity.class)) {
            Intent intentweichat = new Intent(mContext, Credit_WeiChatActivity.class);
            startActivity(intentweichat);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_main);
        ButterKnife.bind(this);

        // finish() inside redirectToCreditAdd does not stop this method, so the toolbar, banner,
        // ad load and store id request below still run.
        redirectToCreditAdd();
        initToolbar();
        setupBanner();
        AnalyticsHelper.onEvent(mContext, "Credit_MainPay");
        // Online, ads for slot "3" are requested and arrive in onAdInfo. Offline, the LitePal rows
        // saved by an earlier onAdInfo are shown if any exist.
        if (MyApplication.getInstance().isNetworkConnected()) {
            MessageHelper.fetchAdInfo(mContext, this, "3");
        } else {
            advertisingList = (ArrayList<AdvertisingChirdJson>) DataSupport.where("loadingID = ?", "3").find(AdvertisingChirdJson.class);
            if (advertisingList.size() > 0) {
                showBanners(advertisingList);
            }
        }
        loadCuccStoreId();
        showSkipButton(104);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mBanner) {
            mBanner.pause();//暂停定时器循环播放轮播图
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mBanner) {
            mBanner.start();//开始定时器循环播放轮播图
        }
    }

    @OnClick({R.id.rechange, R.id.rechange_card, R.id.apply_num, R.id.balance_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rechange:
                openRecharge();
                break;
            case R.id.rechange_card:
                openCreditSelection();
                break;
            case R.id.apply_num:
                openBuyNumber();
                break;
            case R.id.balance_remind:
                // Balance reminders need a logged-in user; otherwise the click does nothing here.
                if (!CommonUtils.isLoggedIn(context)) {
                    return;
                } else {
                    openBillRemind();
                }
                break;
        }
    }

    //兑换点卡
    public void openCreditSelection() {
        if (!CommonUtils.checkNetworkOrRedirect(mContext, CreditSelectionActivity.class)) {
            Intent intentbuy = new Intent(mContext, CreditSelectionActivity.class);
            intentbuy.putExtra("isCardCredit", true);
            startActivity(intentbuy);
        }
    }

    //余额提醒
    public void openBillRemind() {
        if (!CommonUtils.checkNetworkOrRedirect(mContext, CreditBillRemindActivity.class)) {
            Intent intentremind = new Intent(mContext, CreditBillRemindActivity.class);
            startActivity(intentremind);
        }
    }

    //话费充值
    public void openRecharge() {
        // Uses the same extras as redirectToCreditAdd, but only after the network check and
        // without closing this screen.
        if (!CommonUtils.checkNetworkOrRedirect(mContext, CreditAddActivity.class)) {
            Intent intentadd = new Intent(mContext, CreditAddActivity.class);
            intentadd.putExtra("is_telcom", true);
            intentadd.putExtra("SellerID", 1);
            intentadd.putExtra("isCardCredit", false);
            intentadd.putExtra("title", getString(R.string.credit_china_unicom));
            startActivity(intentadd);
        }
    }

    //购买号码
    public void openBuyNumber() {
        if (!CommonUtils.checkNetworkOrRedirect(mContext, Credit_BuyNumberActivity.class)) {
            Intent intentbuy = new Intent(mContext, Credit_BuyNumberActivity.class);
            startActivity(intentbuy);
        }
    }

    /**
     * openShopsStore sends whatever value this holds when clicked: 9 until something assigns it.
     */
    int storeId = 9;//默认联通的store id，从接口获取

    //店铺街
    public void openShopsStore() {
        if (!CommonUtils.checkNetworkOrRedirect(mContext, ShoppingShopsStoreActivity.class)) {
            Intent intentStore = new Intent(mContext, ShoppingShopsStoreActivity.class);
            // The store entity carries only the store id and travels as the ShoppingInfo extra.
            ShoppingStore.ObjectEntity shops = new ShoppingStore.ObjectEntity();
            shops.setStore_id(storeId);
            intentStore.putExtra("ShoppingInfo", shops);
            startActivity(intentStore);
        }
    }

    /**
     * 直接跳转到充值界面
     */
    public void redirectToCreditAdd() {
        // Starts the recharge screen without the network check that openRecharge does, then closes
        // this activity so back navigation skips it.
        Intent intentadd = new Intent(mContext, CreditAddActivity.class);
        intentadd.putExtra("is_telcom", true);
        intentadd.putExtra("SellerID", 1);
        intentadd.putExtra("isCardCredit", false);
        intentadd.putExtra("title", getString(R.string.credit_china_unicom));
        startActivity(intentadd);
        finish();
    }

    /**
     * 显示banner
     *
     * @param advertisingChirdJson
     */
    private void showBanners(ArrayList<AdvertisingChirdJson> advertisingChirdJson) {
        // Pauses the autoplay before swapping pages; it restarts only when at least one path was
        // found.
        mBanner.pause();//暂停定时器循环播放轮播图
        bannerPaths.clear();
        for (AdvertisingChirdJson chirdJson : advertisingChirdJson) {
            bannerPaths.add(chirdJson.getADFilePath());
        }
        if (bannerPaths.size() == 0) {
            // No paths means the banner is hidden and left paused.
            mBanner.setVisibility(View.GONE);
            return;
        }
        // The page indicator appears only when there are two or more images.
        mBanner.setIndicatorVisible(bannerPaths.size() > 1);
        mBanner.setPages(bannerPaths, new MainBannerHolderCreator(this));

        mBanner.setVisibility(View.VISIBLE);
        mBanner.start();//开始定时器循环播放轮播图
    }


    @Override
    public void onAdInfo(String result) {
        // An empty reply leaves both the banner and the cache as they are.
        if ("".equals(result)) return;
        AdvertisingJson advertisingJson = JsonParser.parseJson(result, AdvertisingJson.class);
        // The && reads getObject() only when the flag is 1.
        boolean idAdInfoReady = (advertisingJson.getFlag() == 1) && (advertisingJson.getObject().size() > 0);
        if (idAdInfoReady) {
            // Cached slot "3" rows are replaced by the fresh list before it is shown. A reply that is not
            // ready hides the banner but keeps the cache.
            DataSupport.deleteAll(AdvertisingChirdJson.class, "loadingID = ?", "3");
            advertisingList = advertisingJson.getObject();
            for (AdvertisingChirdJson chirdJson : advertisingList) {
                chirdJson.setLoadingID("3");
                chirdJson.save();
            }
            showBanners(advertisingList);
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
