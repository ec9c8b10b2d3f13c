/*
 * Fills the goods suggestion list of ShoppingSerachActivity from a goods-name reply. An empty
 * reply string leaves the list as it was, and failures are ignored.
 */
package com.fenreren.dstore.ui.shopping;

import java.util.Iterator;

import com.fenreren.dstore.entity.GoodsGetGoodsName;
import com.fenreren.dstore.entity.GoodsGetGoodsNameItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class SearchNameCallback implements SoapClient.ResultCallback
{

    final ShoppingSerachActivity activity;

    SearchNameCallback(ShoppingSerachActivity activity)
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
        if (!"".equals(json)){
        GoodsGetGoodsName obj = JsonParser.parseJson(json, GoodsGetGoodsName.class);
        activity.goodsList.clear();
        GoodsGetGoodsNameItem meta;
        // The loop's update step calls setLocal(false) on each item right after it is read, so
        // every added entry has local set to false.
        for(Iterator iterator = obj.getObject().iterator(); iterator.hasNext(); meta.setLocal(false)){
            meta = (GoodsGetGoodsNameItem)iterator.next();
        }
        // Unlike the store reply, the flag is not checked before the items are added.
        activity.goodsList.addAll(obj.getObject());
        activity.goodsAdapter.notifyDataSetChanged();
    }
    }
}
