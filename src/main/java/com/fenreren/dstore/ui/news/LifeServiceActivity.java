/*
 * Shows a life-service page built from one server call. onCreate binds the views, sets up the
 * toolbar and an empty virtual-layout list, then requests the data. The reply reaches handleData,
 * which appends a banner section and titled grid sections to the sections list and hands them all
 * to the delegate adapter in one step. The banner field stays null until it is assigned, and
 * adList mirrors the ads that the banner last showed.
 */
package com.fenreren.dstore.ui.news;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DensityUtil;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class LifeServiceActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private VirtualLayoutManager layoutManager;

    private DelegateAdapter adapter;

    /**
     * Sections in display order; bindData appends to this list and this class never clears it, so
     * each further call adds sections after the existing ones.
     */
    private final List<DelegateAdapter.Adapter> sections = new LinkedList<>();

    MZBannerView banner;

    /**
     * Ads now on the banner, in page order, refilled by updateBanner.
     */
    final List<NewsMainJson.AD> adList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_service);
        ButterKnife.bind(this);
        initViews();
        loadGovernmentInfo();
    }

    private void loadGovernmentInfo() {
        // Sets the API base URL from the application's SOAP address before the call; the request
        // sends an empty parameter map, and its result goes to LifeServiceCallback.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        new SoapClient(new LifeServiceCallback(this))
                .call("InfoManage_MacauGovernment_GetInfo",
                        "InfoManage_MacauGovernment_GetInfo",
                        new HashMap<String, String>());
        showLoadingDialog();
    }

    private void initViews() {
        setupToolbar();
        setupRecyclerView();
    }

    @SuppressWarnings("ConstantConditions")
    private void setupToolbar() {
        StatusBarHelper.apply(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is hidden and back is handled by the rl_back click, while the title
            // stays visible.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // One bold typeface, from the family named in a string resource, serves both the expanded
        // and the collapsed title.
        Typeface font = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(font);
        collapseToolbar.setCollapsedTitleTypeface(font);
    }

    private void setupRecyclerView() {
        layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // A dedicated pool caps the recycled views kept per view type: up to 5 of type 0, 25 of
        // type 1 and 1 of type 2.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 5);
        viewPool.setMaxRecycledViews(1, 25);
        viewPool.setMaxRecycledViews(2, 1);
        adapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the time before a banner view is assigned; the same check guards
        // the restart in onResume.
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.start();
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adds sections in a fixed order: the banner, then a title and grid pair each for news
     * modules, reservation and payment, service check, and traffic and weather. An empty list
     * skips both its title and its grid, and setAdapters runs once at the end.
     */
    private void bindData(NewsMainJson json) {
        if (json.getAD().size() > 0) {
            addBannerSection(json.getAD());
        }
        if (json.getModule().size() > 0) {
            addTitleSection(getString(R.string.main_news));
            addModuleSection(json.getModule());
        }
        if (json.getPayment().size() > 0) {
            addTitleSection(getString(R.string.reservation_and_payment));
            addGridSection(json.getPayment());
        }
        if (json.getService().size() > 0) {
            addTitleSection(getString(R.string.service_check));
            addGridSection(json.getService());
        }
        if (json.getWeather().size() > 0) {
            addTitleSection(getString(R.string.traffic_and_weather));
            addGridSection(json.getWeather());
        }
        adapter.setAdapters(sections);
    }

    void handleData(NewsMainJson json) {
        bindData(json);
    }

    private void addBannerSection(List<NewsMainJson.AD> listFirstScroll) {
        final SingleLayoutHelper fixedLayoutHelper = new SingleLayoutHelper();
        AdBannerAdapter adBannerAdapter = new AdBannerAdapter(this, context, fixedLayoutHelper, R.layout.activity_list_banner, listFirstScroll, listFirstScroll);
        sections.add(adBannerAdapter);
    }

    /**
     * 资讯服务模块
     */
    private void addModuleSection(List<NewsMainJson.Module> mList) {
        // Four columns with 20 dp gaps each way; auto expand is off, so a short last row keeps the
        // normal column width.
        final GridLayoutHelper gridLayoutHelper =
                new GridLayoutHelper(4);
        gridLayoutHelper.setVGap(DensityUtil.dpToPx(context, 20));
        gridLayoutHelper.setHGap(DensityUtil.dpToPx(context, 20));
        gridLayoutHelper.setAutoExpand(false);
        sections.add(new ModuleAdapter(this, context, gridLayoutHelper, R.layout.news_item_macau_grid, mList));
    }

    private void addGridSection(List<NewsMainJson.OtherUrlModle> mList) {
        final GridLayoutHelper gridLayoutHelper =
                new GridLayoutHelper(4);
        gridLayoutHelper.setVGap(DensityUtil.dpToPx(context, 20));
        gridLayoutHelper.setHGap(DensityUtil.dpToPx(context, 20));
        gridLayoutHelper.setAutoExpand(false);
        sections.add(new OtherUrlAdapter(this, context, gridLayoutHelper, R.layout.news_item_macau_grid, mList));
    }

    /**
     * Each title is a one-item section: a single-item layout over a one-element list.
     */
    private void addTitleSection(String title) {
        List<String> titles = new ArrayList<>();
        titles.add(title);
        final SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        sections.add(new TitleAdapter(this, context, layoutHelper, R.layout.life_service_title_item, titles));
    }

    /**
     * Sends an analytics event whose id is the given title, with one property, type, set to 1.
     */
    void reportPageView(String mainMacauTitle) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("type", "1");
        MobclickAgent.onEvent(context, mainMacauTitle, properties);
    }

    /**
     * The banner height is the stored screen width times 360/750, plus 20 dp; a width of 1080 px
     * gives 1080 × 360 / 750 = 518 by integer division, plus 20 dp in pixels. banner must be
     * assigned before this runs.
     */
    final void setupBanner() {
        //设置宽高
        banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                StorePrefs.getIntOrZero(this, "SP_SCREEN_WIDTH") * 360 / 750 + UiUtils.dipToPx(this, 20.0F)));
        //设置指示器
        banner.setIndicatorRes(R.drawable.shape_banner_indicator_unselected, R.drawable.shape_banner_indicator_selected);
        //设置点击事件
        banner.setBannerPageClickListener(new BannerItemClickListener(this));
    }

    /**
     * Expects banner to be assigned, since pause is called without a null check; adList is
     * replaced first so that it lines up with the new pages.
     */
    void updateBanner(List<NewsMainJson.AD> listFirstScroll) {
        adList.clear();
        adList.addAll(listFirstScroll);
        banner.pause();
        // With no ads the banner is hidden and stays paused.
        if (listFirstScroll.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // The indicator shows only when there are two or more ads.
            banner.setIndicatorVisible(adList.size() > 1);
            List<String> bannerUrls = new ArrayList<>();
            // URLs are collected in list order, so page n shows ad n of adList.
            for (NewsMainJson.AD mainJson : listFirstScroll) {
                bannerUrls.add(mainJson.ADFilePath);
            }
            banner.setPages(bannerUrls, new BannerHolderCreator(this, bannerUrls));
            banner.setVisibility(View.VISIBLE);
            banner.start();
        }
    }
}
