/*
 * Launch screen that fires three requests when created: an ad lookup for module 25 answered
 * through this activity, one for module 26 answered by AdvertisingCallback, and a version check.
 * versionPending and adPending both start true. Each handler here clears its own flag when done or
 * failed and calls goToNextScreen. That method leaves only when both flags are false, going to
 * AdvertiseActivity when an ad image is cached and otherwise to MainActivity. Version levels 1 and
 * 2 show an update dialog and keep versionPending set; only cancelling the optional dialog clears
 * it. The back key is swallowed throughout.
 */
package com.fenreren.dstore.ui.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VersionBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.AppInfoUtils;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.io.File;
import java.util.HashMap;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseActivity {

    public static final String TAG = "SplashActivity";

    /**
     * onActivityResult matches this code: result 1 exits the app, and any other result runs all
     * three requests again.
     */
    private static final int REQUEST_CODE = 100;
    private Dialog updateDialog;
    AdvertisingChirdJson advertise;
    String adImagePath;
    @Bind(R.id.splash_container)
    FrameLayout splashContainer;

    Context mContext = SplashActivity.this;

    /**
     * Cleared once the version reply is settled; while true, goToNextScreen does nothing.
     */
    private boolean versionPending = true;
    /**
     * Cleared once the module-25 ad outcome is settled.
     */
    boolean adPending = true;
    /**
     * True only when the ad image file is ready at adImagePath; together with a non-null advertise
     * it selects AdvertiseActivity.
     */
    boolean adCached = false;
    /**
     * Kept so BrowserUpdateListener can read the update URL when the dialog button is clicked.
     */
    private ResultObject<VersionBean> versionResult;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 1) {
                //exitApp
                MyApplication.getInstance().exitApp();

            } else {
                requestAdvertise();
                requestSecondAdvertise();
                checkVersion();
            }
        }
    }

    private void requestAdvertise() {
        // Each request resets the API base URL from the application's SOAP URL before building its
        // client.
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        // This activity is the callback, so the reply comes back keyed by the method name
        // "SystemManage_AD_GetInfo".
        SoapClient client = new SoapClient(this);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("ModuleID", "25");
        client.post("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", param);
    }

    private void requestSecondAdvertise() {

        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        // Uses the same method name as requestAdvertise but a separate callback, so its reply does
        // not reach this activity's handlers.
        SoapClient client = new SoapClient(new AdvertisingCallback(this));
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("ModuleID", "26");
        client.post("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", param);
    }

    private void checkVersion() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("DeviceType", "1");
        param.put("Version", String.valueOf(AppInfoUtils.getVersionName(mContext)));
        client.call("System_Version_GetUpdate", "System_Version_GetUpdate", param);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MobclickAgent.onResume(this);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);

        // Fixed location of the cached ad image, checked in prepareAdImage and passed on to
        // AdvertiseActivity.
        adImagePath = StorageUtils.getCacheDirectory(context) + "advertise.jpg";

        requestAdvertise();
        requestSecondAdvertise();
        checkVersion();
        // The SetPasswordTime preference is cleared to an empty string on every launch.
        UserStore.putStringRes(mContext, R.string.SetPasswordTime, "");
    }

    @Override
    public void onFail(String method, String info) {
        super.onFail(method, info);
        if (method.equals("System_Version_GetUpdate")) {
            versionPending = false;
            goToNextScreen();

        } else if (method.equals("SystemManage_AD_GetInfo")) {
            // A failed ad request also clears adCached, so the flow falls back to MainActivity.
            adPending = false;
            adCached = false;
            goToNextScreen();
        }
    }

    @Override
    protected void onFirstFocus() {
        super.onFirstFocus();
        int screenWith = ScreenUtils.getScreenWidth(context);
        // Saves the screen width under "SP_SCREEN_WIDTH" once the window first gains focus.
        StorePrefs.putInt2(context, "SP_SCREEN_WIDTH", screenWith);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // do nothing during splashing
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRequestSuccess(String method, String result) {
        super.onRequestSuccess(method, result);
        if (method.equals("System_Version_GetUpdate")) {
            // The type token carries the generic ResultObject<VersionBean> type to Gson, which
            // plain class literals cannot express.
            versionResult = (ResultObject<VersionBean>) new Gson().fromJson(result, new VersionCheckTypeToken(this).getType());
            if (versionResult.isSuccess()) {
                // The update URL is saved under "VersionUri" whatever the update level.
                StorePrefs.putString2(this.getApplicationContext(), "VersionUri", versionResult.getObject().getVersionUpdateContent());
                // Level 0 clears the flag. Level 1 shows a cancellable dialog, and level 2 shows
                // one without a cancel listener. Any other level leaves versionPending true. With
                // level 2 the call at the end returns at once, so the splash screen stays.
                if (versionResult.getObject().getVersionUpdate() == 0) {
                    versionPending = false;

                } else if (versionResult.getObject().getVersionUpdate() == 1) {
                    updateDialog = DialogUtils.showUpdateDialog((Activity) mContext, getString(R.string.main_check_updata),
                            new BrowserUpdateListener(), new CancelUpdateListener(), false);

                } else if (versionResult.getObject().getVersionUpdate() == 2) {
                    updateDialog = DialogUtils.showUpdateDialog((Activity) mContext, getString(R.string.main_check_updata),
                            new BrowserUpdateListener(), null, true);
                }
            } else {
                versionPending = false;
            }
            // Called after every version reply; the guard in goToNextScreen makes early calls do
            // nothing.
            goToNextScreen();
        } else if (method.equals("SystemManage_AD_GetInfo")) {
            AdvertisingJson json = JsonParser.parseJson(result, AdvertisingJson.class);
            // The && reads getObject() only when the flag is 1.
            boolean hasAddData = json.getFlag() == 1 && json.getObject().size() > 0;
            // Only the first ad in the list is used.
            if (hasAddData) {
                advertise = json.getObject().get(0);
                prepareAdImage();
            } else {
                adPending = false;
                adCached = false;
                goToNextScreen();
            }
        }
    }

    /**
     * 记录的后台图片不一致时才请求并缓存闪屏图片
     */
    private void prepareAdImage() {

        String oldUrl = StorePrefs.getString2(context, "advertisePath");
        // The cached file is reused only when a stored URL exists, equals the new ad's path and
        // the file is still on disk. Otherwise the image is loaded through ImageLoader, and
        // adPending is not cleared on that path.
        if (!TextUtils.isEmpty(oldUrl) && advertise.getADFilePath().equals(oldUrl)  && new File(adImagePath).exists()) {
            adPending = false;
            adCached = true;
            goToNextScreen();
        } else {
            ImageLoader.getInstance().loadImage(advertise.getADFilePath(), new SplashImageLoadListener(this));
        }
    }

    /**
     * 跳转闪屏广告
     * 或者主页面
     */
    final void goToNextScreen() {
        // Several handlers call this, and in any order; both flags must be false and the activity
        // not already finishing, so only the last settled reply starts the next screen.
        if (!versionPending  && !adPending && !isFinishing()) {
            // 有缓存图片时显示闪屏广告图片
            if (adCached && advertise != null) {
                Intent intent = new Intent(this, AdvertiseActivity.class);
                intent.putExtra("AdvertiseID", advertise);
                intent.putExtra("imagePath", adImagePath);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                // IS_NEED_LOGIN is true when no credentials are saved.
                intent.putExtra("IS_NEED_LOGIN", ! CommonUtils.hasSavedCredentials(mContext));
                startActivity(intent);
            }
            // Finishing after either start removes the splash screen from the back stack.
            finish();
        }
    }

    private class BrowserUpdateListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {
            // The URL is read when clicked; the dialog exists only after versionResult was set
            // from a successful reply.
            Uri uri = Uri.parse(versionResult.getObject().getVersionUpdateContent());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);

            // 请选择浏览器
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, getString(R.string.please_choose_browser)));
            } else {
                ToastUtil.showShortToast(context, getString(R.string.no_browser));
            }
        }
    }

    private class CancelUpdateListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {
            // Cancelling clears only the version flag, so the ad outcome alone then decides
            // whether to leave.
            updateDialog.dismiss();
            versionPending = false;
            goToNextScreen();
        }
    }
}
