/*
 * Fills the store suggestion list of ShoppingSerachActivity from a store-name reply. An empty
 * reply string leaves the list untouched, and failures are ignored.
 */
package com.fenreren.dstore.ui.shopping;

import java.util.Iterator;

import com.fenreren.dstore.entity.StoreGetStoreNameChirdJson;
import com.fenreren.dstore.entity.StoreGetStoreNameJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class SearchStoreCallback implements SoapClient.ResultCallback
{

    final ShoppingSerachActivity activity;

    SearchStoreCallback(ShoppingSerachActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFail(String s, String s1)
    {
    }

    @Override
    public void onLoading()
    {
    }

    @Override
    public void onSuccess(String tag, String json)
    {
        if ( !"".equals(json)){
        StoreGetStoreNameJson obj = JsonParser.parseJson(json, StoreGetStoreNameJson.class);
        // storeList is cleared before the flag check, so a flag other than 1 shows it empty.
        activity.storeList.clear();
        if (obj.getFlag() == 1) {
        StoreGetStoreNameChirdJson meta;
        // The loop's update step sets local to false on each item right after it is read, before
        // all the items are added to storeList.
        for(Iterator iterator = obj.getObject().iterator(); iterator.hasNext(); meta.setLocal(false)){
            meta = (StoreGetStoreNameChirdJson)iterator.next();
        }
        activity.storeList.addAll(obj.getObject());
        }
        // The adapter is refreshed for either flag value, so a cleared list is shown as well.
        activity.storeAdapter.notifyDataSetChanged();
    }
    }
}
