/*
 * Handles the reply to a product comment request on the product detail screen. onLoading shows the
 * loading dialog on the UI thread through ShowLoadingRunnable. With flag 1 and at least one
 * comment, the comments are appended to the activity's list, the adapter is refreshed, the list
 * height is adjusted, the scroll view is moved and the newest-comment section is shown. An empty
 * result hides that section, and another flag shows the server's description.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShoppingCommentListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.MyScrollView;

/**
 * 商品评论列表的回调
 *
 */
class ShoppingCommentsCallback implements SoapClient.ResultCallback {

    final ShoppingInfoActivity activity;

    ShoppingCommentsCallback(ShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        // Posting through runOnUiThread shows the dialog on the UI thread whichever thread calls
        // onLoading.
        activity.runOnUiThread(new ShowLoadingRunnable(this));
    }

    @Override
    public void onSuccess(String methodName, String result) {

        activity.loadingDialog.dismiss();
        // An empty reply gets a network error toast and leaves the comment list untouched.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        ShoppingCommentListJson commentsJson = JsonParser
                .parseJson(result, ShoppingCommentListJson.class);
        if (commentsJson.getFlag() == 1) {
            if (commentsJson.getObject().size() > 0) {
                // Comments are appended, not replaced, so repeated loads add to what
                // activity.comments already holds.
                activity.comments
                        .addAll(commentsJson.getObject());
                activity.commentAdapter.notifyDataSetChanged();
                // The list view's height is recomputed after notifyDataSetChanged, so it reflects
                // the rows just added; the scroll view is then moved to x 0, y 20.
                CommonUtils.adjustListViewHeight(activity.commentListview);
                ((MyScrollView) activity
                        .findViewById(R.id.scrollview))
                        .smoothScrollTo(0, 20);
                activity
                        .findViewById(R.id.newest_comment_layout)
                        .setVisibility(View.VISIBLE);
            } else {
                // flag 1 with no comments hides the newest comment section rather than showing an
                // empty one.
                activity
                        .findViewById(R.id.newest_comment_layout)
                        .setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showShortToast(activity.context, commentsJson
                    .getDecription());
        }

    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // A failure only closes the dialog; the comment section keeps whatever visibility it had.
        activity.loadingDialog.dismiss();
    }
}
