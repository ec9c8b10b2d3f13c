/*
 * Reacts to a share choice made in the detail screen's bottom dialog. It logs one analytics event
 * for the chosen channel, then builds the share from the first activity info entry held by the
 * detail fragment and hands it to ShareDispatcher.
 */
package com.fenreren.dstore.ui.activitys;

import android.text.TextUtils;

import com.fenreren.dstore.entity.activitys.ActivityDetailBean;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;
import com.fenreren.dstore.util.ShareDispatcher;

class ActivityShareListener implements ShareBottomDialog.DialogListener {

    final ActivityDetailActivity detailActivity;

    ActivityShareListener(ActivityDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void btnClick(ShareBottomDialog.ShareType shareType) {
        // Only the QQ, WX, WXPYQ and FACEBOOK choices log an event; any other share type passes
        // through the switch without one but still reaches the share step below.
        switch (shareType) {
            case QQ:
                MobclickAgentTool.onEvent(detailActivity.context, "ActivityDetail_QQShare");
                break;
            case WX:
                MobclickAgentTool.onEvent(detailActivity.context, "ActivityDetail_WeiXinShare");
                break;
            case WXPYQ:
                MobclickAgentTool.onEvent(detailActivity.context, "ActivityDetail_friendShare");
                break;
            case FACEBOOK:
                MobclickAgentTool.onEvent(detailActivity.context, "ActivityDetail_facebookShare");
        }
        // Nothing is shared unless the fragment exists and its loaded detail has at least one info
        // entry; otherwise the tap ends after the log.
        if (detailActivity.detailFragment != null) {
            ActivityDetailBean.ActivityInfoBean infoBean  = null;
            if (detailActivity.detailFragment.activityDetail != null && detailActivity.detailFragment.activityDetail.getActivityInfo() != null
                    && detailActivity.detailFragment.activityDetail.getActivityInfo().size() > 0) {
                infoBean = detailActivity.detailFragment.activityDetail.getActivityInfo().get(0);
                String shareImage = infoBean.getActivityPicture();
                // A null or empty picture falls back to a fixed default image, so the share always
                // carries an image address.
                if (TextUtils.isEmpty(shareImage)) {
                    shareImage = "http://share.example:65500/ExchangePicture/share.png";
                }
                ShareDispatcher.shareLink(detailActivity, shareType, infoBean.getActivityDesc(), infoBean.getActivityName(),
                        infoBean.getActivityMemo(), shareImage);
            }
        }
    }
}
