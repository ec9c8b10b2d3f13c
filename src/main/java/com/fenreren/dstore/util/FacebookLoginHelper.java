/*
 * Runs Facebook SDK login for one activity: login() registers a FacebookLoginCallback built on
 * this helper with the SDK's shared LoginManager, then asks for public_profile and email.
 * profileCallback turns a loaded profile into success on the registered LoginCallback, and a null
 * profile into failure.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Facebook登录：登录成功后保存token并读取用户资料，结果交给{@link LoginCallback}。
 * 登录页须在onActivityResult中把结果交给{@link #getCallbackManager()}。
 */
public class FacebookLoginHelper {
    final Activity activity;
    final Context context;
    final TagLogger logger = new TagLogger("FacebookLogin");
    private final CallbackManager callbackManager;
    /**
     * Set this before login(); while it is null, profile results are dropped without notice.
     */
    private LoginCallback loginCallback;
    /** 用户资料读取完成 */
    final ProfileCallback profileCallback = new ProfileCallback() {
        @Override
        public void onProfileLoaded(JSONObject object) {
            if (loginCallback == null) {
                return;
            }
            if (object != null) {
                loginCallback.onFacebookLoginSuccess(object);
            } else {
                loginCallback.onFacebookLoginFail();
            }
        }
    };

    public FacebookLoginHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
        callbackManager = CallbackManager.Factory.create();
    }

    public void setLoginCallback(LoginCallback callback) {
        this.loginCallback = callback;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    /** 打开Facebook登录，读取公开资料和邮箱 */
    public void login() {
        LoginManager loginManager = getLoginManager();
        // A new FacebookLoginCallback is registered on this helper's callback manager on every
        // call, before the login flow starts.
        loginManager.registerCallback(callbackManager, new FacebookLoginCallback(this));
        loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /** 保存为当前登录的token */
    void saveAccessToken(AccessToken accessToken) {
        // Makes this the SDK-wide current token, so later Graph requests made without an explicit
        // token use it.
        AccessToken.setCurrentAccessToken(accessToken);
    }

    /** Facebook登录结果 */
    public interface LoginCallback {
        void cancelLogin();

        void connectionStatusChanged(int connectedState, String reason);

        void onFacebookLoginFail();

        void onFacebookLoginSuccess(JSONObject object);
    }

    /** 用户资料（/me）读取结果，失败时为null */
    interface ProfileCallback {
        void onProfileLoaded(JSONObject object);
    }

    /** 带标签的日志 */
    static class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        void debug(String msg) {
            Logger.debug(tag, msg);
        }

        void error(String msg) {
            Logger.error(tag, msg);
        }

        /**
         * String.format uses the default locale, and a mismatch between format and arguments
         * throws before anything is logged.
         */
        void error(String format, Object... args) {
            Logger.error(tag, String.format(format, args));
        }
    }
}
