/*
 * Shows the recruiting home screen: a collapsing toolbar with an ad banner above a ViewPager of
 * two tabs (a job list fragment and a company fragment) driven by a SlidingTabLayout. Three SOAP
 * requests go out through SoapClient with this activity as the callback. `onRequestSuccess`
 * switches on the request name to fill the banner, swap the create-resume and complete-resume
 * views, or store the privacy-agreement flag. That stored flag decides in `goToResume` whether the
 * resume screen or the privacy screen opens, and EventBus events re-run the resume and agreement
 * checks.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.entity.RecruitAgree;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitResumeIsExistsBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.fragment.RecruitCompanyFragment;
import com.fenreren.dstore.ui.recruit.fragment.RecruitListFrg;
import com.fenreren.dstore.ui.recruit.search.RecruitSearchActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.zhouwei.mzbanner.MZBannerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitMainActivity extends BaseActivity
{

    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.vp_recruit)
    ViewPager vpRecruit;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.banner)
    MZBannerView banner;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_complete_resume)
    LinearLayout llCompleteResume;
    @Bind(R.id.tv_create_resume)
    TextView tvCreateResume;

    /**
     * The two tab titles, in the same order as the fragments added in `initPages`, since the tab
     * layout pairs them with pages by position.
     */
    private String[] tabTitles = new String[]{"\u8077\u4f4d", "\u516c\u53f8"};
    List<Fragment> fragments = new ArrayList<>();
    Context activityContext = this;
    List<AdvertisingChirdJson> bannerList = new ArrayList<>();
    //whether the user already has a resume
    private boolean resumeExists = false;

    /**
     * Requests the ads for ModuleID 22; the reply comes back to `onRequestSuccess` under the same
     * name, where the banner is either filled or hidden.
     */
    private void requestBannerData()
    {
        showLoading();
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> hash = new HashMap<>();
        hash.put("ModuleID", "22");
        client.post("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", hash);
    }


    /**
     * Does nothing when the user is not logged in; otherwise the stored privacy flag, which
     * `onRequestSuccess` writes from the agreement reply, picks between the resume screen and the
     * privacy screen.
     */
    private void goToResume()
    {
        if (CommonUtils.isLoggedIn(activityContext)) {
            if (UserStore.getBooleanRes(activityContext, R.string.Sp_Key_Is_Agree_Privacy)) {
                RecruitResumeActivity.launch(this);
            } else {
                startActivity(new Intent(this, RecruitPrivacyActivity.class));
            }
        }
    }


    /**
     * Runs only when credentials are saved, because the request sends the user's UserNeiMa; the
     * reply decides which of `llCompleteResume` and `tvCreateResume` is visible.
     */
    private void checkResumeExists()
    {
        if (CommonUtils.hasSavedCredentials(activityContext)) {
            ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
            SoapClient client = new SoapClient(this);
            HashMap<String, String> hash = new HashMap<>();
            hash.put("UserNeiMa", user.getUserNeiMa());
            client.call("JobManageVII_UserCV_IsExists", "JobManageVII_UserCV_IsExists", hash);
        }
    }

    /**
     * Unlike `checkResumeExists`, this method does not test for saved credentials itself, so
     * `onCreate` checks them before calling it.
     */
    private void checkAgreeStatus()
    {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> hash = new HashMap<>();
        hash.put("UserNeiMa", user.getUserNeiMa());
        client.call("JobManageVII_User_GetIsAgreeJobPost", "JobManageVII_User_GetIsAgreeJobPost", hash);

    }

    /**
     * Needs the bound `vpRecruit` and `tabLayout`. The fragments are added before the pager gets
     * its adapter, and `setViewPager` runs last, matching `tabTitles` to the pages by position.
     */
    private void initPages()
    {
        fragments.add(RecruitListFrg.newInstance(1));
        fragments.add(new RecruitCompanyFragment());
        vpRecruit.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        vpRecruit.setOnPageChangeListener(new MainPageChangeListener(this));
        tabLayout.setViewPager(vpRecruit, tabTitles);
    }

    private void initToolbar()
    {
        StatusBarHelper.init(this);
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(false);
            bar.setDisplayShowTitleEnabled(true);
        }
        // One bold typeface, from the family named in `toolbar_font_type`, is used for both the
        // expanded and the collapsed title, so the font stays the same as the app bar collapses.
        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
        initPages();
        requestBannerData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_main_activity);
        // Must follow `setContentView`, since the views are looked up in the content just set.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initToolbar();
        //先判断有无简历
        checkResumeExists();
        // Skips the agreement request when the privacy flag is already stored as true, because the
        // answer is already known.
        if (CommonUtils.hasSavedCredentials(activityContext) && !UserStore.getBooleanRes(activityContext, R.string.Sp_Key_Is_Agree_Privacy)) {
            checkAgreeStatus();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus delivers these on the main thread. Type 2 reloads `user` and re-runs both checks.
     * Type 7 re-checks the resume only while `resumeExists` is false, and nothing here resets it
     * to false, so once a resume is found type 7 events do nothing.
     */
    public void onEventMainThread(EventData<String> event)
    {
        if (event.getType() == 2) {
            //刷新用户的数据
            user = UserStore.getUser(this);
            //重新请求有无简历数据
            checkResumeExists();
            //请求用户是否同意隐私协议
            checkAgreeStatus();
        } else if (event.getType() == 7) {
            if (!resumeExists) {
                checkResumeExists();
            }
        }
    }


    /**
     * Pausing here and starting in `onResume` keeps the banner from rotating while the screen is
     * not in front.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        banner.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // 开始轮播
        banner.start();
    }

    /**
     * Handles the four clickable views. `iv_right2` and `view_resume` both go through `goToResume`
     * and differ only in the analytics event they send.
     */
    @OnClick({R.id.view_resume, R.id.iv_right, R.id.rl_back, R.id.iv_right2})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.view_resume:
                //创建简历
                AnalyticsHelper.trackEvent(activityContext, "Job_new_perfect_click");
                goToResume();
                break;
            case R.id.iv_right:
                //搜索
                startActivity(new Intent(this, RecruitSearchActivity.class));
                AnalyticsHelper.trackEvent(activityContext, "Job_magnifier");
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_right2:
                //个人简历
                goToResume();
                AnalyticsHelper.trackEvent(activityContext, "Job_my_resume");
                break;
            default:
                break;
        }
    }

    /**
     * Adds the reply's items to `bannerList`, shows indicators only when there are at least two
     * items, then sets the size of the banner and starts it.
     */
    private void showBanner(AdvertisingJson json)
    {
        bannerList.addAll(json.getObject());
        banner.setIndicatorVisible(bannerList.size() > 1);
        banner.setIndicatorRes(R.drawable.shape_banner_indicator_unselected, R.drawable.shape_banner_indicator_selected);
        banner.setBannerPageClickListener(new MainBannerClickListener(this));//设置点击事件
        banner.setPages(bannerList, new BannerIndicatorFactory(this));

        // The value stored under SP_SCREEN_WIDTH sets the banner height at a 360:750 ratio with
        // integer division; for example, 1080 gives 1080 * 360 / 750 = 518, and a stored 0 gives a
        // height of 0.
        int height = StorePrefs.getIntOrZero(activityContext, "SP_SCREEN_WIDTH");
        int bannerHeight = height * 360 / 750;
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        banner.setLayoutParams(params);
        banner.start();
    }

    /**
     * Switches on the request name passed to SoapClient when the call was sent; any other name
     * falls to `default` and is ignored.
     */
    @Override
    protected void onRequestSuccess(String tag, String result)
    {
        super.onRequestSuccess(tag, result);
        Gson gson = new Gson();
        switch (tag) {
            case "SystemManage_AD_GetInfo":
                AdvertisingJson json = JsonParser.parseJson(result, AdvertisingJson.class);
                // The banner is shown only for flag 1 with at least one item; any other reply sets
                // it to GONE, so it takes no space.
                if (json.getFlag() == 1 && json.getObject().size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    showBanner(json);
                } else {
                    banner.setVisibility(View.GONE);
                }
                break;
            case "JobManageVII_UserCV_IsExists":
                ResultObject<RecruitResumeIsExistsBean> resume = gson.fromJson(result, new MainResumeExistsTypeToken(this).getType());
                if (resume.isFlagSuccess()) {
                    // IsExists 0 shows the create-resume prompt. Any other value sets
                    // `resumeExists` and shows the complete-resume layout instead. A failed reply
                    // changes neither view.
                    if (resume.getObject().getIsExists() == 0) {
                        llCompleteResume.setVisibility(View.GONE);
                        tvCreateResume.setVisibility(View.VISIBLE);
                    } else {
                        resumeExists = true;
                        llCompleteResume.setVisibility(View.VISIBLE);
                        tvCreateResume.setVisibility(View.GONE);
                    }
                }
                break;
            case "JobManageVII_User_GetIsAgreeJobPost":
                //获取用户有无同意求职协议
                ResultObject<RecruitAgree> res = gson.fromJson(result, new MainAgreeTypeToken(this).getType());
                if (res.isFlagSuccess()) {
                    // Stores true for any IsAgreeJobPost above 0 (1 gives true, 0 gives false);
                    // `goToResume` and `onCreate` later read this flag.
                    UserStore.putBooleanRes(activityContext, R.string.Sp_Key_Is_Agree_Privacy, res.getObject().getIsAgreeJobPost() > 0);
                } else {
                    ToastUtil.showLongToast(activityContext, res.getDecription());
                }
                break;
            default:

                break;
        }
    }


}
