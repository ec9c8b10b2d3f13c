/*
 * Shares text, links and images to QQ and Qzone, and starts QQ login, through the Tencent SDK.
 * Each helper creates the Tencent instance from appId and stores it in a static field, which every
 * helper and the static QQAuthListener share. The share methods fill a Bundle with SDK keys and
 * pass a new QQShareListener each time. QQAuthListener copies the login's openid and token onto
 * the shared instance and posts an event. QQUserInfoListener checks the profile JSON and posts it,
 * and QQShareListener only reports errors.
 */
package com.fenreren.dstore.util.thirdutils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.Logger;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONObject;

public class TencentShareHelper {
    private String appId = "YOUR_QQ_APP_ID"; // 官方获取的APPID
    private String scope = "all";
    Activity activity;
    /**
     * Static, so every helper instance and QQAuthListener use the same object, and each new helper
     * replaces it with a fresh instance; QQAuthListener finds null unless a helper was constructed
     * first.
     */
    private static Tencent tencent;
    private UserInfo userInfo;
    private IUiListener loginListener;

    public TencentShareHelper(Activity activity) {
        this.activity = activity;
        initTencent();
    }


    /**
     * Uses the application context, so the static listener can show a toast without an activity.
     */
    private static void showToast(String s) {
        Toast.makeText(MyApplication.getInstance(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享 图片到QQ
     */
    public void shareImageToQQ(String path) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        // imageUrl carries a remote address here, while shareLocalImageToQQ puts a file path under
        // imageLocalUrl.
        params.putString("imageUrl", path);
        tencent.shareToQQ(activity, params, new QQShareListener());
    }

    /**
     * 分享 本地图片到QQ
     */
    public void shareLocalImageToQQ(String path) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", path);
        tencent.shareToQQ(activity, params, new QQShareListener());
    }

    /**
     * 分享到QQ
     */
    public void shareToQQWithImage(String title, String url, int mode, String summary, String image_url) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);// 分享的类型。图文分享(普通分享)
        params.putString("title", title);// 分享的标题
        params.putString("targetUrl", url);// 点击后跳转URL
        params.putString("summary", summary);// 分享的消息摘要
        // This preview image under imageUrl is the only difference from shareToQQ.
        params.putString("imageUrl", image_url);
        tencent.shareToQQ(activity, params, new QQShareListener());
    }

    private void initTencent() {
        // Built from the application context, so the static field does not keep the activity
        // reachable.
        tencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }


    /**
     * 分享到QQ
     */
    public void shareToQQ(String title, String url, int mode, String summary) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);// 分享的类型。图文分享(普通分享)
        params.putString("title", title);// 分享的标题
        params.putString("targetUrl", url);// 点击后跳转URL
        params.putString("summary", summary);// 分享的消息摘要

        tencent.shareToQQ(activity, params, new QQShareListener());
    }

    /**
     * 多图分享
     */
    public void shareToQzoneWithImages(String title, String url, String site, String summary, ArrayList<String> files) {
        final Bundle params = new Bundle();
        params.putString("title", title);// 标题
        params.putString("targetUrl", url);// 内容地址
        params.putInt("req_type", 1);
        params.putString("summary", summary);// 摘要
        // For Qzone, imageUrl holds a list of addresses, unlike the single string that the QQ
        // shares use.
        params.putStringArrayList("imageUrl", files);
        tencent.shareToQzone(activity, params, new QQShareListener());
    }

    /**
     * QQ空间分享
     */
    public void shareToQzone(String title, String targetUrl, String summary) {
        final Bundle params = new Bundle();
        params.putString("title", title);// 标题
        params.putString("targetUrl", targetUrl);// 内容地址
        params.putInt("req_type", 1);
        params.putString("summary", summary);// 摘要
        tencent.shareToQzone(activity, params, new QQShareListener());
    }



    public void login(Activity activity, IUiListener loginListener) {
        // Uses the activity and listener passed in, not this helper's fields.
        tencent.login(activity, "all", loginListener);
    }

    /**
     * Static, so it reaches only the shared tencent field; the response must be a JSONObject, or
     * the cast in onComplete throws.
     */
    public static class QQAuthListener implements IUiListener {

        protected void logComplete(JSONObject json) {
            Logger.debug("doComplete" + json.toString());
        }

        @Override
        public void onComplete(Object response) {
            Logger.debug("-------------response received");
            // 登录成功之后返回给我们appid，opneid,... 把这些信息都存在qqtoken里面
            JSONObject token = (JSONObject) response;
            // optString gives an empty string for a missing key, so absent fields are stored as
            // empty values instead of throwing.
            String openidString = token.optString("openid");
            tencent.setOpenId(openidString);
            tencent.setAccessToken(token.optString("access_token"),
                    token.optString("expires_in"));
            Logger.debug("-------------openidString " + openidString);
            // 查看返回的数据
            tencent.getOpenId();
            tencent.getAccessToken();
            tencent.getAppId();
            tencent.getExpiresIn();
            Logger.debug("mTencent.getOpenId():" + tencent.getOpenId());
            // The token value is masked, so it never appears in the log.
            Logger.debug("mTencent.getAccessToken():"
                    + (tencent.getAccessToken() != null ? "***" : "null"));
            Logger.debug("mTencent.getAppId():" + tencent.getAppId());
            Logger.debug("mTencent.getExpiresIn():" + tencent.getExpiresIn());

            Logger.debug("mTencent.getQQToken():"
                    + (tencent.getQQToken().getAccessToken() != null ? "***" : "null"));

            // QQUserInfoListener posts the same EventData(8, 2) with a JSONObject tag; here the
            // tag is the QQToken, so subscribers tell the two apart by the tag's type.
            EventData data = new EventData<>(8, Integer.valueOf(2));
            data.setTag(tencent.getQQToken());
            EventBus.getDefault().post(data);
        }



        @Override
        public void onError(UiError e) {
            Logger.debug("code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
            // Errors are logged and also shown to the user.
            showToast("code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            Logger.debug("onCancel:");
        }

        public void handleComplete(JSONObject response) {
            logComplete(response);
            Logger.debug("doComplete  response" + response);
        }
    }

    /**
     * 腾讯QQ获取用户信息
     **/
    public class QQUserInfoListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // A null response ends quietly, with no event and no toast.
            if (null == response) {
                return;
            }
            try {
                JSONObject jsonResponse = (JSONObject) response;
                // getInt and getString throw when ret, nickname or gender is missing. The catch
                // then logs and shows the error, and no event is posted.
                jsonResponse.getInt("ret");
                System.out.println("json=" + jsonResponse);
                String nickname = jsonResponse.getString("nickname");
                jsonResponse.getString("gender");
                Logger.debug(jsonResponse.toString());
                // Reads the outer helper's activity, which is why this listener is an inner class
                // rather than a static one.
                Toast.makeText(activity, "你好。" + nickname, Toast.LENGTH_LONG).show();
                // Posted only after all three reads have succeeded.
                EventData userEventDate = new EventData<>(8, Integer.valueOf(2));
                userEventDate.setTag(jsonResponse);
                EventBus.getDefault().post(userEventDate);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug("user info error: " + e.getMessage());
                showToast("msg:" + e.getMessage());
            }
        }

        public void handleComplete(JSONObject response) {
            logComplete(response);

        }

        protected void logComplete(JSONObject json) {
            Logger.debug("doComplete" + json.toString());
        }

        @Override
        public void onCancel() {
            Logger.debug("onCancel:");
        }

        @Override
        public void onError(UiError e) {
            Logger.debug("code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
            showToast("code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }
    }


    /**
     * 腾讯QQ 分享信息
     **/
    public class QQShareListener implements IUiListener {

        /**
         * Successful and cancelled shares produce no event or message; only errors are shown.
         */
        @Override
        public void onComplete(Object response) {

        }

        public void handleComplete(JSONObject response) {
            logComplete(response);

        }

        protected void logComplete(JSONObject json) {
            Logger.debug(json.toString());

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError e) {
            showToast("code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }
    }
}
