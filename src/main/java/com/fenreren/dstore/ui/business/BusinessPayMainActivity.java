/*
 * Hosts a two-tab merchant screen, pay and comment, whose tab buttons switch between two fragments
 * declared in the layout. onCreate sets up the window and layout and sends the same payment-info
 * SOAP request as the item screen, by chain shop ID if one is present and by seller ID otherwise.
 * It then fills the tab and fragment arrays and selects the pay tab. selectTab reads both arrays,
 * so initTabs and initFragments must run before it.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessagezTabButton;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

public class BusinessPayMainActivity extends BaseActivity {
    /**
     * Index 0 is the pay tab and 1 the comment tab, matching mFragments, and selectTab uses the
     * same index in both arrays.
     */
    private MessagezTabButton[] tabButtons;
    //相当于tabs
    Fragment[] mFragments;
    private Logger logger = Logger.getLogger(BusinessPayMainActivity.class);

    /**
     * The reply goes to PayMainStoreCallback, while the chain-shop path uses PayMainCallback.
     */
    private void loadPaymentInfoBySellerId(int sellerId) {
        // 加载支付信息
        //1、设置服务器地址
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        //2、获取异步回调
        SoapClient soapClient = new SoapClient(new PayMainStoreCallback(this));
        //3、设置参数
        final User user = UserStore.getUser(BusinessPayMainActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SellerID", String.valueOf(sellerId));
        //4、接口调用
        soapClient.call("MyWallet_UserAmountExchange_GetPaymentInfo", "MyWallet_UserAmountExchange_GetPaymentInfo", params);
    }

    private void loadPaymentInfoByChainShopId(int chainShopId) {
        // 加载支付信息
        //1、设置服务器地址
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        //2、获取异步回调
        SoapClient soapClient = new SoapClient(new PayMainCallback(this));
        //3、设置参数
        final User user = UserStore.getUser(BusinessPayMainActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("ChainShopID", String.valueOf(chainShopId));
        //4、接口调用
        soapClient.call("MyWallet_UserAmountExchange_GetPaymentInfoByChainShopID", "MyWallet_UserAmountExchange_GetPaymentInfoByChainShopID", params);
    }

    /**
     * An absent or zero ChainShopID falls back to EXTRA_SELLER_ID, which itself defaults to 0. For
     * example, ChainShopID 7 sends "7" to the ByChainShopID call.
     */
    private void loadPaymentInfo() {
        int chainShopId = getIntent().getIntExtra("ChainShopID", 0);
        if (chainShopId == 0) {
            //根据sellerId 加载数据
            int sellerId = getIntent().getIntExtra("EXTRA_SELLER_ID", 0);
            loadPaymentInfoBySellerId(sellerId);
        } else {//根据chainShopId 加载数据
            loadPaymentInfoByChainShopId(chainShopId);
        }
    }

    private void initFragments() {
        mFragments = new Fragment[2];
        // findFragmentById returns the fragments that the inflated layout placed under these IDs,
        // so this must run after setContentView.
        mFragments[0] = getSupportFragmentManager().findFragmentById(R.id.fragment_pay);
        mFragments[1] = getSupportFragmentManager().findFragmentById(R.id.fragment_comment);
    }

    private void initTabs() {
        tabButtons = new MessagezTabButton[2];
        tabButtons[0] = (MessagezTabButton) findViewById(R.id.tabbutton_pay);
        tabButtons[1] = (MessagezTabButton) findViewById(R.id.tabbutton_comment);
        // Titles and indexes follow the array slots: 0 is pay and 1 is comment.
        tabButtons[0].setTitle(getString(R.string.business_merchant_pay));
        tabButtons[0].setIndex(0);
        tabButtons[1].setTitle(getString(R.string.business_merchant_comment));
        tabButtons[1].setIndex(1);
    }

    /**
     * index must be 0 or 1, and any other value throws ArrayIndexOutOfBoundsException. Both
     * buttons are cleared before the chosen one is set, so exactly one stays selected. Likewise,
     * one transaction hides both fragments and shows only the chosen one.
     */
    public void selectTab(int index) {
        setTopBarTitle(tabButtons[index].getTitle());
        tabButtons[0].setSelectedButton(false);
        tabButtons[1].setSelectedButton(false);
        tabButtons[index].setSelectedButton(true);
        // 管理者显示或隐藏
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[0])
                .hide(mFragments[1])
                .show(mFragments[index]).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.log("MainActivity#savedInstanceState:%s", savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.business_pay_main);
        loadPaymentInfo();
        initTabs();
        initFragments();
        selectTab(0);
        // This sets the title straight from the pay string, after selectTab(0) already set it from
        // tab button 0's title.
        setTopBarTitle(getString(R.string.business_merchant_pay));
    }

    Activity activity = this;


}
