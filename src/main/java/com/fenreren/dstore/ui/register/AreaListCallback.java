/*
 * Turns the area-list reply into the two-level area tree that the second registration screen keeps
 * in areaItems. An empty reply shows a network-error toast. A flag of 1 rebuilds the list with one
 * SellerAreaItem per parent area, each holding its child areas in the order the server sent them.
 * Any other flag shows the server's description in a confirm dialog. The loading and failure
 * callbacks do nothing, so a failed call leaves areaItems as it was.
 */
package com.fenreren.dstore.ui.register;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.AreaGetListJson;
import com.fenreren.dstore.entity.SellerAreaItem;
import com.fenreren.dstore.entity.SellerAreaItemChild;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

class AreaListCallback implements ResultCallback {
    final RegisterNewSecondActivity activity;

    AreaListCallback(RegisterNewSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String method, String response) {
        // The return comes before parsing, so areaItems keeps its earlier contents when the reply
        // is empty.
        if("".equalsIgnoreCase(response)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
            return;
        }

        AreaGetListJson result = JsonParser.parseJson(response, AreaGetListJson.class);
        if(result.getFlag() == 1) {
            // A new list replaces the old one instead of being appended to, so areas from earlier
            // calls do not pile up.
            this.activity.areaItems = new ArrayList();
            Iterator parentIterator = result.getObject().iterator();

            while(parentIterator.hasNext()) {
                AreaGetListJson.AreaGetListChird1Json parentJson = (AreaGetListJson.AreaGetListChird1Json)parentIterator.next();
                SellerAreaItem item = new SellerAreaItem();
                item.setSellerParentAreaName(parentJson.getAreaName());
                item.setSellerParentArea(parentJson.getAreaID());
                Iterator childIterator = parentJson.getChildArea().iterator();

                while(childIterator.hasNext()) {
                    AreaGetListJson.AreaGetListChird2Json childJson = (AreaGetListJson.AreaGetListChird2Json)childIterator.next();
                    SellerAreaItemChild child = new SellerAreaItemChild();
                    child.setSellerChildArea(childJson.getChildAreaID());
                    child.setSellerChildAreaName(childJson.getChildAreaName());
                    // Each child is added to the list that item.getSellerChild() returns, so that
                    // getter must hand back a non-null list that can be changed.
                    item.getSellerChild().add(child);
                }

                this.activity.areaItems.add(item);
            }
        } else {
            DialogUtils.showConfirmDialog(this.activity.context, result.getDecription());
        }

    }

    @Override
    public void onFail(String method, String response) {
    }
}
