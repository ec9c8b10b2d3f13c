package com.fenreren.dstore.ui.system;

import android.os.Bundle;
import android.webkit.WebView;

import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.card.VIPMainActivity;
import com.fenreren.dstore.util.AnalyticsHelper;

import java.util.HashMap;

/**
 * @描述: 抽奖
 */
public class LotteryDrawWebActivity extends BaseWebViewAct {

    /**
     * Sends the user's UserNeiMa to UpdateLotteryNo on every create. ApiMethods is initialised for
     * the current SOAP address first, and LotteryDrawCallback handles the reply.
     */
    private void updateLotteryNo() {
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new LotteryDrawCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("LotteryManage_UserLottery_UpdateLotteryNo", "LotteryManage_UserLottery_UpdateLotteryNo", map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLotteryNo();
        AnalyticsHelper.Analytics.onEvent(context, "LotteryDraw_Web");
    }

    @Override
    protected boolean shouldOverrideUrl(WebView view, String url) {
        // The base class gets first say; returning true keeps the WebView from loading the url.
        if(super.shouldOverrideUrl(view, url))
            return true;
        if (url.contains("osappcard")) {
            VIPMainActivity.startAtIndex(this, 2);
            return true;
        }
        // Takes the text between the first "SellerID=" and the next "&": "...?SellerID=42&x=1"
        // opens shop 42. A non-numeric or empty id opens nothing, and true is returned even
        // when no id follows.
        if (url.contains("SellerID=")) {
            String[] strings = url.split("SellerID=");
            if (strings.length > 1) {
                strings = strings[1].split("&");
                if (strings.length > 0) {
                    Integer sellerId = null;
                    try {
                        sellerId = Integer.valueOf(strings[0]);
                    } catch (NumberFormatException ignored) {
                    }
                    if (sellerId != null)
                        BusinessInfoShopNewActivity.startWithId(this, sellerId, "", "");
                }
            }
            return true;
        }

        return false;
    }
}
