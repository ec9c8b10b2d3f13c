/*
 * Shows the payment screen for one merchant. On creation it binds its views, hooks the retry
 * button and sends a SOAP request for payment info, keyed by chain shop or by seller depending on
 * the launching intent's extras. Results come back through the callback object given to each
 * SoapClient, not as return values.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.fragment.BusinessPayItemFragment;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

public class BusinessPayItemActivity extends BaseActivity {

    public Logger logger = Logger.getLogger(BusinessPayItemActivity.class);

    @Bind(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    BusinessPayItemFragment payItemFragment;
    Activity activity = this;

    /**
     * Sends the user's UserNeiMa and the seller ID to the GetPaymentInfo call. The reply goes to
     * PayItemStoreCallback, which is a different callback from the one the chain-shop path uses.
     */
    private void loadPaymentInfoBySellerId(int sellerId){
        // 加载支付信息
        //1、设置服务器地址
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        //2、获取异步回调
        SoapClient soapClient = new SoapClient(new PayItemStoreCallback(this));
        //3、设置参数
        final User user = UserStore.getUser(BusinessPayItemActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SellerID",String.valueOf(sellerId));
        //4、接口调用
        soapClient.call("MyWallet_UserAmountExchange_GetPaymentInfo", "MyWallet_UserAmountExchange_GetPaymentInfo", params);
    }

    /**
     * Follows the same steps as the seller lookup, but posts ChainShopID to the ByChainShopID call
     * and sends the reply to PayItemListCallback.
     */
    private void loadPaymentInfoByChainShopId(int chainShopId){
        // 加载支付信息
        //1、设置服务器地址
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        //2、获取异步回调
        SoapClient soapClient = new SoapClient(new PayItemListCallback(this));
        //3、设置参数
        final User user = UserStore.getUser(BusinessPayItemActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("ChainShopID",String.valueOf(chainShopId));
        //4、接口调用
        soapClient.call("MyWallet_UserAmountExchange_GetPaymentInfoByChainShopID", "MyWallet_UserAmountExchange_GetPaymentInfoByChainShopID", params);
    }

    // 重试功能
    private void initRetryListener() {
        //监听重试点击事件
        multiplestatusview.setOnRetryClickListener(new PayItemClickListener(this));
    }

    //根据sellerId or ChainShopId 加载数据
    final void loadPaymentData(){
        // A missing ChainShopID extra reads as 0, so 0 picks the seller path. For example,
        // ChainShopID 15 sends "15" to the chain call. If EXTRA_SELLER_ID is missing too, seller
        // ID 0 is sent as "0".
        int chainShopId=getIntent().getIntExtra("ChainShopID",0);
        if(chainShopId==0 ){
            //根据sellerId 加载数据
            int sellerId=getIntent().getIntExtra("EXTRA_SELLER_ID",0);
            loadPaymentInfoBySellerId(sellerId);

        }else {//根据chainShopId 加载数据
            loadPaymentInfoByChainShopId(chainShopId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_pay_item);
        // Binding must come before initRetryListener and the title text, because both use fields
        // that stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initRetryListener();
        loadPaymentData();
        // This lookup runs only after setContentView, because the fragment with this ID comes from
        // the inflated business_pay_item layout.
        payItemFragment= (BusinessPayItemFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_pay);
        topbarTitleTxt.setText(R.string.pay);
    }
    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only EXTRA_SELLER_ID is put in the intent, so a screen opened this way always takes the
     * seller path in loadPaymentData.
     */
    public static void start(Context context,int sellerId){
        Intent intent =new Intent(context,BusinessPayItemActivity.class);
        intent.putExtra("EXTRA_SELLER_ID",sellerId);
        context.startActivity(intent);
    }
}
