/*
 * Handles the server reply to a comment "agree" request sent by CommentListAdapter. The adapter's
 * loading dialog is shown while the call runs and dismissed on success or failure. On success, the
 * agree state and count of the comment attached to the last tapped view are toggled.
 */
package com.fenreren.dstore.ui.shopping.upload;

import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShoppingCommentListJson.ShoppingCommentItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import com.google.gson.Gson;

class AgreeCallback implements SoapClient.ResultCallback {

    final CommentListAdapter owner;
    AgreeCallback(CommentListAdapter owner) { this.owner = owner; }

    public void onFail(String name, String response) {
        owner.loadingDialog.dismiss();
    }

    public void onLoading() {
        owner.loadingDialog.show();
    }

    public void onSuccess(String name, String response) {
        owner.loadingDialog.dismiss();
        // The reply is parsed as ResultObject<String> using the type token from AgreeResultType.
        ResultObject result = (ResultObject)(new Gson()).fromJson(response, new AgreeResultType(this).getType());
        if(result.isFlagSuccess()) {
            ShoppingCommentItem getItem= (ShoppingCommentItem)owner.clickedView.getTag();
            // The flag is flipped first and the count then follows the new state: an item not
            // agreed with 4 agrees becomes agreed with 5, and an agreed item with 5 drops to 4.
            getItem.setIsagree((getItem.isAgree()) ? 0 : 1);
            getItem.setAgreecount((getItem.isAgree()) ? (getItem.getAgreecount() + 1) : (getItem.getAgreecount() -1));
            owner.clickedView.setSelected(getItem.isAgree());
            TextView tv = (TextView)owner.clickedView.findViewById(R.id.praise_tv);
            tv.setText("(" + getItem.getAgreecount() + ")");
        } else {
            // If the reply flags failure, the server's description is shown as a long toast and
            // the item is left unchanged.
            ToastUtil.showLongToast(owner.activity, result.getDecription());
        }

    }
}
