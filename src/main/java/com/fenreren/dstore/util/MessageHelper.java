/*
 * Sends SOAP requests for a message count and for ad info. Each call points ApiMethods at the
 * application's SOAP URL and wires a one-off SoapClient to a callback that forwards the result to
 * the caller's listener. The count request also describes what this device already stores: it
 * packs the user's local SellerMax and RIDMax rows into semicolon-separated strings.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RIDMax;
import com.fenreren.dstore.entity.SellerMax;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MessageHelper {

    /**
     * Receives the ad response body unchanged, and only when the call succeeds with a non-empty
     * body.
     */
    public interface AdInfoListener {
        void onAdInfo(String xml);
    }

    /**
     * Receives the Count value from the message-count response.
     */
    public interface MessageCountListener {
        void onCountLoaded(int count);
    }

    public static void fetchMessageCount(final Context context, final MessageCountListener listener) {
        final User user = UserStore.getUser(context);
        // Nothing is sent for a user whose UserNeiMa is empty or "-1", and the listener is never
        // called.
        if (TextUtils.isEmpty(user.getUserNeiMa()) || TextUtils.equals(user.getUserNeiMa(), "-1")) return;

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        String methodName = "MessageManage_MessageExchange_GetCountByCacheVII";
        MessageCountCallback callback = new MessageCountCallback(listener);
        SoapClient client = new SoapClient(callback);
        HashMap<String, String> propMap = new HashMap<String, String>();
        propMap.put("UserNeiMa", user.getUserNeiMa());
        propMap.put("StartDate", "");
        propMap.put("EndDate", "");
        propMap.put("ExchangeID", String.valueOf(UserStore.getIntRes(context,
                R.string.AmountExchangeID)));
        List<SellerMax> messages = DataSupport.where("userNeima = ?", user.getUserNeiMa()).find(SellerMax.class);
        // Each stored row adds "groupID,messageID;". Two rows (10,5) and (10,7) give "10,5;10,7;",
        // and no rows give an empty value.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < messages.size(); i++) {
            sb.append(messages.get(i).getGroupID());
            sb.append(",");
            sb.append(messages.get(i).getMessageID());
            sb.append(";");
        }
        propMap.put("MessageXml", sb.toString());
        // Country code and number are joined with no separator, so "86" and "123" give "86123".
        propMap.put("Mobile", user.getCountryCode() + user.getMobile());
        List<RIDMax> rids = DataSupport.where("userNeiMa = ?", user.getUserNeiMa()).find(RIDMax.class);
        // Here each pair is "RID,groupID;", the reverse of MessageXml's group-first order.
        StringBuffer sbRids = new StringBuffer();
        for (int i = 0; i < rids.size(); i++) {
            sbRids.append(rids.get(i).getRID());
            sbRids.append(",");
            sbRids.append(rids.get(i).getGroupID());
            sbRids.append(";");
        }
        propMap.put("RIDXML", sbRids.toString());
        client.post(methodName, methodName, propMap);
    }

    public static void fetchAdInfo(final Context context, final AdInfoListener listener, String moduleId) {
        // Unlike the count request, there is no user check here; only the module ID is sent.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        String methodName = "SystemManage_AD_GetInfo";
        AdInfoCallback callback = new AdInfoCallback(listener);
        SoapClient client = new SoapClient(callback);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ModuleID", moduleId);
        client.call(methodName, methodName, map);
    }
}
