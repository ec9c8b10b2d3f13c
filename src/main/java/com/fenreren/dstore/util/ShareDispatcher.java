/*
 * Routes a share action chosen in ShareBottomDialog to the matching WeChat, QQ or Facebook helper.
 * shareImage sends a bitmap and records an analytics event whose name depends on the channel,
 * always with type set to 1. shareLink passes a title, URL, text and product URL, and records no
 * analytics. A share type outside the four handled cases makes either method do nothing.
 */
package com.fenreren.dstore.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;
import com.fenreren.dstore.util.thirdutils.FacebookShareHelper;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;
import com.fenreren.dstore.util.thirdutils.WeChatShareHelper;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

// 按分享渠道分发图片分享和链接分享
public class ShareDispatcher {

    /**
     * The dialog argument is used only on the QQ path, where ShareImageCallback dismisses it after
     * saving the image.
     */
    public static void shareImage(AppCompatActivity activity, ShareBottomDialog.ShareType shareType, Bitmap bitmap, Dialog dialog) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The same map is attached unchanged to whichever analytics event the chosen case sends.
        hashMap.put("type", "1");
        switch (shareType) {
            case WX:
                // Each call builds a new helper; no helper is kept between shares.
                WeChatShareHelper helper = new WeChatShareHelper(activity);
                helper.shareImageToSession(bitmap);
                MobclickAgent.onEvent(activity, "System_Promote_WeiChat", hashMap);
                break;
            case WXPYQ:
                WeChatShareHelper helper2 = new WeChatShareHelper(activity);
                helper2.shareImageToTimeline(bitmap);
                MobclickAgent.onEvent(activity, "System_Promote_Friend", hashMap);
                break;
            case QQ:
                // On the QQ path the event is recorded before the permission prompt, so it is
                // counted even when storage access is denied; the bitmap is then saved by
                // ShareImageCallback, not passed to a QQ helper.
                MobclickAgent.onEvent(activity, "System_Promote_QQ", hashMap);
                //先申请存储权限，授权后再分享
                new RxPermissions(activity)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new ShareImageCallback(activity, bitmap, dialog));
                break;
            case FACEBOOK:
                FacebookShareHelper helper3 = new FacebookShareHelper(activity);
                helper3.sharePhoto(bitmap);
                MobclickAgent.onEvent(activity, "System_Promote_FACEBOOK", hashMap);
                break;
        }
    }

    /**
     * Every channel gets the same four strings, but the order differs: the WeChat methods take the
     * URL before the title, while the Facebook helper takes the title first.
     */
    public static void shareLink(Activity activity, ShareBottomDialog.ShareType shareType, String shareTitle, String shareUrl, String shareText, String productUrl) {
        switch (shareType) {
            case WX:
                WeChatShareHelper helper = new WeChatShareHelper(activity);
                helper.shareToWeChat(shareUrl, shareTitle, shareText, productUrl);
                break;
            case WXPYQ:
                WeChatShareHelper helper2 = new WeChatShareHelper(activity);
                helper2.shareToMoments(shareUrl, shareTitle, shareText, productUrl);
                break;
            case QQ:
                TencentShareHelper helper3 = new TencentShareHelper(activity);
                // QQ takes a fixed share mode 1 after the title and URL, unlike the other helpers.
                helper3.shareToQQWithImage(shareTitle, shareUrl, 1, shareText, productUrl);
                break;
            case FACEBOOK:
                FacebookShareHelper helper4 = new FacebookShareHelper(activity);
                helper4.shareLink(shareTitle, shareUrl, shareText, productUrl);
                break;
        }
    }
}
