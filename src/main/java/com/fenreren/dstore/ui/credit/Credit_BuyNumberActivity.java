/*
 * Shows a banner slideshow above two tabs that switch between MayApplyFragment and
 * HasAppliedFragment inside one FrameLayout, with a phone field watched by AmountTextWatcher.
 * onCreate binds views with ButterKnife, then sets up the top bar, the tabs and the banners, in
 * that order, since later steps use the views and loader set up by earlier ones. Tab clicks hide
 * both fragments and then add or show one of them in a single transaction. When online, banner
 * data comes from a SOAP call handled by AdvertisingCallback; offline, it comes from cached
 * LitePal rows with loadingID "18".
 */
package com.fenreren.dstore.ui.credit;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.ui.credit.fragment.HasAppliedFragment;
import com.fenreren.dstore.ui.credit.fragment.MayApplyFragment;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class Credit_BuyNumberActivity extends BaseActivity implements View.OnClickListener {

    // Context对象
    Context context = this;

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind, and null before that call.
     */
    @Bind(R.id.et_phone) EditText etPhone;

    private ImageView skipButton2;

    private Button billButton;

    private Button waitingBillButton;

    private FrameLayout listFrameLayout;

    private FragmentManager fragmentManager;

    /**
     * Both fragment fields stay null until their tab first needs them; null means the fragment is
     * not yet in the container.
     */
    private MayApplyFragment billFragment;

    HasAppliedFragment appliedFragment;

    SlideShowView slideShowView;

    /**
     * banner图片加载器
     */
    ImageLoader imageLoader = null;

    /**
     * banner加载项
     */
    List<ImageView> imageViews = new ArrayList<ImageView>();
    List<String> imageUrls = new ArrayList<>();

    /**
     * Holds the cached banner rows, filled only on the offline path.
     */
    ArrayList<AdvertisingChirdJson> adList;

    @Override
    public void onClick(View v) {
        // Both fragments are hidden first and only the picked one is shown or added, so exactly
        // one tab's fragment stays visible after the commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (v.getId()) {
            case R.id.shopping_mian_bill:
                // The first visit adds the fragment; later visits only show the existing instance,
                // which keeps its state.
                if (billFragment == null) {
                    billFragment = new MayApplyFragment();
                    transaction.add(R.id.listview_FrameLayout, billFragment);
                } else {
                    transaction.show(billFragment);
                }
                setTabSelected(0);
                break;
            case R.id.shopping_waitingbill:
                if (appliedFragment == null) {
                    appliedFragment = new HasAppliedFragment();
                    transaction.add(R.id.listview_FrameLayout, appliedFragment);
                } else {
                    transaction.show(appliedFragment);
                }
                setTabSelected(1);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Position 0 colors the bill tab blue and 1 colors the applied tab blue, each turning the
     * other tab black; any other value changes nothing.
     */
    private void setTabSelected(int position) {
        switch (position) {
            case 0:
                billButton.setTextColor(getResources().getColor(R.color.font_blue));
                waitingBillButton.setTextColor(getResources().getColor(R.color.font_black));
                break;
            case 1:
                billButton.setTextColor(getResources().getColor(R.color.font_black));
                waitingBillButton.setTextColor(getResources().getColor(R.color.font_blue));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    // 获取轮播图
    private void requestAdvertising(){
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AdvertisingCallback(this));
        HashMap<String, String> methodParams = new HashMap<String, String>();
        // Module "18" is the same value used as loadingID when reading the offline cache.
        methodParams.put("ModuleID", "18");
        client.call("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", methodParams);
    }
    private void loadAdvertising(){
        resizeSlideShow();
        slideShowView.setOnPictureClickListener(new BannerClickListener(this));

        // When online, filling the slideshow is left to AdvertisingCallback.
        if (MyApplication.getInstance().isNetworkConnected()) {
            requestAdvertising();
        } else {
            adList = (ArrayList<AdvertisingChirdJson>) DataSupport.where("loadingID = ?", "18")
                .find(AdvertisingChirdJson.class);
            // An empty cache leaves the slideshow without any data.
            if (adList.size() > 0) {
                for (AdvertisingChirdJson info : adList) {
                    imageUrls.add(info.getADFilePath());
                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each cached banner image gets full width and a fixed height of 145 pixels.
                    RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145);
                    imageView.setLayoutParams(layoutParams);
                    imageLoader.displayImage(info.getADFilePath(), imageView,
                        ImageOptions.createDisplayOptions(R.drawable.default_animation));
                    imageViews.add(imageView);
                }
                slideShowView.setData(imageViews, imageUrls);
            }
        }
    }

    private void initTabs() {
        // The loader is fetched here because loadAdvertising's offline branch uses it, and
        // initTabs runs before loadAdvertising.
        imageLoader = ImageLoader.getInstance();
        listFrameLayout = (FrameLayout) findViewById(R.id.listview_FrameLayout);
        billButton = (Button) findViewById(R.id.shopping_mian_bill);
        waitingBillButton = (Button) findViewById(R.id.shopping_waitingbill);
        billButton.setOnClickListener(this);
        waitingBillButton.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The bill fragment is placed first, then performClick runs onClick for the second tab,
        // which hides it, adds HasAppliedFragment and selects tab 1, so the screen opens on the
        // applied tab.
        billFragment = new MayApplyFragment();
        transaction.replace(R.id.listview_FrameLayout, billFragment);
        transaction.commit();
        waitingBillButton.performClick();
        etPhone.addTextChangedListener(new AmountTextWatcher(this));
    }

    private void initTopBar() {
        skipButton2 = (ImageView) findViewById(R.id.topbar_skip2_btn);
        slideShowView = (SlideShowView) findViewById(R.id.slideshowView);
        showSkipButton(112);
        // Clicks on the second top-bar icon are handled by OpenApplyRecordListener.
        skipButton2.setOnClickListener(new OpenApplyRecordListener(this));
    }
    // 重置轮播图的大小
    private void resizeSlideShow(){
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
        // 取控件当前的布局参数
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height is the first value from DensityUtil2.getScreenSize scaled by 300/1080, multiplied
        // before the integer division; for example, 1080 gives 300 and 720 gives 200.
        linearParams.height = DensityUtil2.getScreenSize(context)[0] * 300 / 1080;

        slideShowView.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
        slideShowView.requestLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_buynumer);
        // Binding must come before initTabs, which attaches a watcher to etPhone.
        ButterKnife.bind(this);
        initTopBar();
        initTabs();
        loadAdvertising();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * The null checks skip fragments that have not been created yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (billFragment != null) {
            transaction.hide(billFragment);
        }
        if (appliedFragment != null) {
            transaction.hide(appliedFragment);
        }
    }
}
