/*
 * Handles a system message page response for MessageSystemActivity. MessageSystemLoadListener
 * passes true for a load-more page and false for a pull-to-refresh. A first page replaces the
 * messages, a later page is appended, and every successful non-empty page goes to saveMaxRID.
 * Every reply, empty or failed, ends the pull-to-load state.
 */
package com.fenreren.dstore.ui.message;

import android.content.ContentValues;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MessageSystem;
import com.fenreren.dstore.entity.RIDMax;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.litepal.crud.DataSupport;

class MessageSystemCallback implements SoapClient.ResultCallback {
    final MessageSystemActivity activity;
    /**
     * When set by MessageSystemLoadListener, this is true for appending a further page and false
     * when the list starts over from page 1.
     */
    final boolean refresh;

    MessageSystemCallback(MessageSystemActivity messageSystemActivity, boolean z) {
        activity = messageSystemActivity;
        refresh = z;
    }

    @Override
    public void onLoading() {
        // The refreshing indicator is switched on only for first-page loads.
        if (!refresh) {
            activity.mPullLoadMoreRecyclerView.setRefreshing(true);
        }
    }

    @Override
    public void onFail(String retType, String strMessage) {
        activity.mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onSuccess(String retType, String strMessage) {
        activity.mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        // An empty response body changes nothing beyond ending the pull-to-load state.
        if (TextUtils.isEmpty(strMessage)) {
            return;
        }
        MessageSystem entity = JsonParser.parseJson(strMessage, MessageSystem.class);
        if (!entity.isIsSuccess() || entity.getObject().size() <= 0) {

            // Only an empty page during load-more turns further loading off. A failed flag with
            // items keeps it on, and both cases show the no-more-data toast.
            if (refresh && entity.getObject().size() == 0) {
                activity.mPullLoadMoreRecyclerView.setPushRefreshEnable(false);
            }
            ToastUtil.showShortResToast(activity.context, R.string.no_more_data);
        } else {
            if (!refresh) {
                // The list is cleared only after a successful, non-empty reply, so a failed
                // refresh keeps the old list on screen.
                activity.messages.clear();
            }
            activity.messages.addAll(entity.getObject());
            activity.mRecyclerAdapter.notifyDataSetChanged();
            saveMaxRID(entity);
        }
    }

    /**
     * Keeps one per group and per user record of the highest RID read (RIDMax), and only ever
     * raises it, as MessageShippingFragment does with SellerMax; the message center counts only
     * newer system messages.
     */
    private void saveMaxRID(MessageSystem entity) {
        int rid = 0;
        for (MessageSystem.ObjectBean message : entity.getObject()) {
            // For example, RIDs 4, 11 and 7 give 11. A stored maximum of 9 is then raised to 11.
            rid = Math.max(rid, message.getRID());
        }
        // The group defaults to 0 when the activity's intent has no "groupId" extra.
        int groupId = activity.getIntent().getIntExtra("groupId", 0);
        String userNeiMa = activity.user.getUserNeiMa();
        int maxRID = DataSupport.where("GroupID = ? and userNeiMa = ?", String.valueOf(groupId), userNeiMa).max(RIDMax.class, "RID", int.class);
        if (maxRID == 0) {
            RIDMax max = new RIDMax();
            max.setRID(rid);
            max.setGroupID(groupId);
            max.setUserNeiMa(userNeiMa);
            max.save();
        } else if (maxRID < rid) {
            ContentValues values = new ContentValues();
            values.put("RID", String.valueOf(rid));
            DataSupport.updateAll(RIDMax.class, values, "GroupID = ? and userNeiMa = ?", String.valueOf(groupId), userNeiMa);
        }
    }
}
