/*
 * Shows the about screen with the app version, a check-for-update row and a share action in the
 * top bar. onCreate binds the views with ButterKnife, shows the version name and calls
 * checkVersion, which reads a saved update URL from StorePrefs and, when one exists, shows a red
 * dot and makes the update row clickable. Clicks on the top bar's right image go through onClick
 * to onSkip, which logs an analytics event and opens the share screen. Of the two inner listeners,
 * one closes the dialog held in dialog and the other opens the saved update URL through a browser
 * chooser.
 */
package com.fenreren.dstore.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VersionBean;
import com.fenreren.dstore.util.AppInfoUtils;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import java.util.HashMap;

/**
 * 关于MCloud 澳门云activity
 */
public class AboutMCloudActivity extends BaseActivity {
    @Bind(R.id.tv_versionStr)
    TextView tvVersionStr;
    @Bind(R.id.ll_checkForUpdate)
    LinearLayout llCheckForUpdate;
    @Bind(R.id.tv_versionCode)
    TextView tvVersionCode;
    @Bind(R.id.img_redDot)
    ImageView imgRedDot;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitle;
    @Bind(R.id.topbar_right_img)
    ImageView rightImageView;
    /**
     * DismissDialogListener dismisses whatever this field holds, so it must be set before that
     * listener runs.
     */
    Dialog dialog;


    /**
     * Set by checkVersion and read by OpenBrowserListener, so checkVersion has to run before the
     * listener fires.
     */
    private String versionUrl;
    private ResultObject<VersionBean> versionResult;
    /**
     * The field initializer captures this activity as the Context passed to helper calls.
     */
    Context activityContext = AboutMCloudActivity.this;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_mcloud;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
    }

    @Override
    public void onClick(View view) {
        // The base activity handles its shared clicks first; only the right top-bar image is
        // handled here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.topbar_right_img) {
            onSkip();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        topbarTitle.setText(R.string.about_cloud_macao);
        //获取当前版本的名称
        String versionName = AppInfoUtils.getVersionName(activityContext);
        // The version name is shown with a V prefix.
        tvVersionCode.setText("V" + versionName);
        rightImageView.setVisibility(View.GONE);
        rightImageView.setImageResource(R.drawable.ic_share_blue);
        rightImageView.setOnClickListener(AboutMCloudActivity.this);
        checkVersion();
    }

    @Override
    protected void onSkip() {
        // Logs the analytics event System_Promote_All with type 1, then builds share parameters
        // from the app name and share text resources and starts the share screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        MobclickAgent.onEvent(activityContext, "System_Promote_All", map);
        //分享
        String title = getResources().getString(R.string.my_app_name);
        String content = getResources().getString(R.string.share_content);
        String targetUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenreren.dstore";
        String imageUrl = "http://images.example:65500/ExchangePicture/share.png";
        ShareMainActivity.ShareParams params1 = new ShareMainActivity.ShareParams(title, content, targetUrl, imageUrl);
        //属性可根据需求设置
        params1.setImagePath("http://site.example/m.htm");
        params1.setTitleResId(R.string.share_to_colon);
        params1.buildShareText();
        ShareMainActivity.start(context, params1);
    }

    /**
     * 检查是否有新版本
     */
    public void checkVersion() {
        //如果保存了版本更新的url信息则显示更新提示，否则不显示更新
        versionUrl = StorePrefs.getString2(getApplicationContext(), "VersionUri");
        // Both null and an empty string count as having no update.
        if (versionUrl == null || "".equals(versionUrl)) {
            tvVersionStr.setText(getString(R.string.latest_version));
        } else {
            imgRedDot.setVisibility(View.VISIBLE);
            tvVersionStr.setText(getString(R.string.check_for_updates));
            // The click listener is attached only when an update URL exists, so otherwise the row
            // does nothing when tapped.
            llCheckForUpdate.setOnClickListener(new AboutUpdateClickListener(this));
        }

    }

    class DismissDialogListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * Opens versionUrl with ACTION_VIEW in the browsable category, wrapped in a chooser titled
     * with the choose-browser string.
     */
    class OpenBrowserListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Uri uri = Uri.parse(versionUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);
            //检查是否有浏览器匹配 intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                // resolveActivity returns null when no installed activity matches, and that case
                // shows a toast instead, so startActivity never runs without a handler.
                startActivity(Intent.createChooser(intent, getString(R.string.please_choose_browser)));
            } else {
                ToastUtil.showShortToast(context, getString(R.string.no_browser));
            }

        }
    }
}
