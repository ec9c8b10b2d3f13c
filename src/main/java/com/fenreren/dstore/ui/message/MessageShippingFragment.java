/*
 * Shows the messages of one seller group, whose ID comes from the "groupId" fragment argument.
 * onCreateView first fills items from rows cached locally for that group. It then sends a SOAP
 * request whose ShippingDataCallback replaces items in place, saves them back to the cache and
 * calls updateMaxMessageId to keep the highest message ID seen per group and user. startChat,
 * openBusiness and loadSellerStore open other screens from the loaded data.
 */
package com.fenreren.dstore.ui.message;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.MerchantPreferentialAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessChainShopChirdJson;
import com.fenreren.dstore.entity.MarchantChirdJson;
import com.fenreren.dstore.entity.MarchantJson;
import com.fenreren.dstore.entity.SellerMax;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessItemActivity;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 消息列表<BR>
 */
public class MessageShippingFragment extends Fragment {

    ListView listView;
    RelativeLayout emptyLayout;
    MerchantPreferentialAdapter listAdapter;
    /**
     * loadMessages replaces this with the cached rows. From then on the adapter holds that same
     * list, and the callback changes only its contents.
     */
    List<MarchantChirdJson> items = null;
    Context context;
    private User user;
    /**
     * Stays null until the first server response is parsed; startChat checks for this.
     */
    MarchantJson merchantInfo;
    Dialog loadingDialog;
    /**
     * Sent as SellerID and used as the local cache key. Bundle.getInt gives 0 when the argument is
     * absent.
     */
    int groupId = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_shipping, null);
        listView = (ListView) view.findViewById(R.id.shipping_listview);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments bundle, or this call throws a
        // NullPointerException.
        groupId = bundle.getInt("groupId");
        context = getActivity();
        user = UserStore.getUser(context);
        items = new ArrayList<MarchantChirdJson>();
        // loadMessages replaces items with the cached rows, so it has to run before the adapter is
        // created below. An adapter built earlier would keep the discarded empty list.
        loadMessages();
        loadingDialog = DialogUtils.showLoadingDialog((Activity) context);
        listAdapter = new MerchantPreferentialAdapter(context, 0, items);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ShippingItemClickListener(this));
        return view;
    }

    /**
     * Keeps the largest MessageID of this response as the stored maximum for this group and user,
     * and changes the stored value only when the new one is higher.
     */
    void updateMaxMessageId(MarchantJson info) {
        if (info.getObject().size() == 0) {
            return;
        }

        int maxMessageID = DataSupport.where("GroupID = ? and userNeima = ?", String.valueOf(groupId), user.getUserNeiMa()).max(SellerMax.class, "MessageID", int.class);
        Log.v("tag", "maxMessageID:" + maxMessageID);

        // For example, IDs 5, 9 and 7 give 9. A stored 7 is then raised to 9, and a stored 12 is
        // left alone.
        int firstMessageID = 0;
        for (int i = 0; i < info.getObject().size(); i++) {
            if (firstMessageID <= info.getObject().get(i).getMessageID()) {
                firstMessageID = info.getObject().get(i).getMessageID();
            }
        }

        // A stored maximum of 0 is treated as no record, so a new row is saved with the highest ID
        // and the last item's seller.
        if (maxMessageID == 0) {
            SellerMax max = new SellerMax();
            max.setMessageID(firstMessageID);
            // The seller ID comes from the last item, which need not be the one with the highest
            // ID.
            max.setSellerID(info.getObject().get(info.getObject().size() - 1).getSellerID());
            max.setGroupID(groupId);
            max.setUserNeima(user.getUserNeiMa());
            max.save();
        } else if (maxMessageID < firstMessageID) {
            ContentValues values = new ContentValues();
            values.put("MessageID", String.valueOf(firstMessageID));
            // updateAll changes every SellerMax row that matches this group and user.
            DataSupport.updateAll(SellerMax.class, values, "GroupID = ? and userNeima = ?", String.valueOf(groupId), user.getUserNeiMa());
        }
    }

    private void loadMessages() {
        // The cache query filters on GroupID only, not on the user.
        items = DataSupport.where("GroupID = ?", String.valueOf(groupId)).find(MarchantChirdJson.class);

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient mSoapClient = new SoapClient(new ShippingDataCallback(this));
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("SellerID", String.valueOf(groupId));
        maps.put("UserNeiMa", user.getUserNeiMa());
        mSoapClient.call("MessageManage_UserSellerMessage_GetInfoBySeller", "MessageManage_UserSellerMessage_GetInfoBySeller", maps);
    }

    /**
     * Opens a chat with the seller of the first loaded message. It does nothing until a response
     * with at least one item has been parsed.
     */
    public void startChat() {
        if (merchantInfo != null && merchantInfo.getObject().size() > 0) {
            MarchantChirdJson info = merchantInfo.getObject().get(0);
            SellerStoreEntity entity = new SellerStoreEntity();
            entity.setAddress("");
            entity.setDescription("");
            entity.setSellerid(info.getSellerID());
            entity.setStore_logo(info.getSellerLogo());
            entity.setStore_name(info.getSellerShortName());
            Intent intent = new Intent(context, MessageActivity.class);
            intent.putExtra("SELLER_USER_ENTITY", entity);
            // The user's NeiMa is parsed as an int for the session key, so a non-numeric value
            // throws NumberFormatException.
            intent.putExtra("chat_session_key", ChatSessionKeys.buildSessionKey(info.getSellerID(), Integer.parseInt(user.getUserNeiMa())));
            startActivity(intent);
        }
    }


    /**
     * Opens the business page for the first item's chain shop. Nothing opens when the list is
     * empty or when that item's group ID is 952 or 918.
     */
    public void openBusiness() {
        if (items == null || items.size() <= 0) {
            return;
        }
        MarchantChirdJson info = items.get(0);

        if (info.getGroupID() != 952 && info.getGroupID() != 918) {
            Intent intent = new Intent(context, BusinessItemActivity.class);
            BusinessChainShopChirdJson chainShopJson = new BusinessChainShopChirdJson();
            chainShopJson.setChainShopID(info.getChainShopID());
            chainShopJson.setChainShopName(info.getSellerShortName());
            intent.putExtra("BusinessChainShopChirdJson", chainShopJson);
            context.startActivity(intent);
        }
    }

    /**
     * Asks the server for the store of the item's seller. StoreLookupCallback keeps the item to
     * label the store screen it may open.
     */
    private void loadSellerStore(MarchantChirdJson item) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient mSoapClient = new SoapClient(new StoreLookupCallback(this, item));
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("SellerID", String.valueOf(item.getSellerID()));
        mSoapClient.call("ChatManage_SellerStore_GetStore", "ChatManage_SellerStore_GetStore", maps);
    }
}
