/*
 * Shows a paged list of activities under a collapsing toolbar, with a banner carousel and a title
 * header above the items. onCreate binds the views, then initViews sets up the toolbar,
 * pull-to-refresh and the list. The list setup ends by calling refresh, which requests page 1 and
 * the banners. Results come back through onRequestSuccess and onRequestFail, which branch on the
 * request tag: a first-page load, a load-more, or the banner call. pageNum is shared state holding
 * the next page to fetch, and the activities list is shared by reference with the adapter.
 */
package com.fenreren.dstore.ui.activitys;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBannerBean;
import com.fenreren.dstore.entity.activitys.ActivityBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.ActivityListAdapter;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.StatusBarUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityListActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.activity_list)
    RecyclerView mActivityListView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Load-more requests use the same service method as a refresh, so this separate tag is how the
     * callbacks tell the two responses apart.
     */
    private static final String loadMoreTag = "LOAD_MORE_TAG";
    private final int pageSize = 10; // 默认每页个数
    /**
     * Holds the next page to request. A non-empty first page sets it to 2, and each non-empty
     * load-more advances it by one.
     */
    private int pageNum = 1;
    final List<ActivityBannerBean> banners = new ArrayList<>();
    final List<ActivityBean> activities = new ArrayList<>();
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    private ActivityListAdapter adapter;
    private MZBannerView bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Pauses the carousel while its pages are swapped, and shows the indicator only for two or
     * more banners. For example, a single banner hides the dots.
     */
    private void showBanners(List<ActivityBannerBean> banners) {
        bannerView.pause();
        this.banners.clear();
        this.banners.addAll(banners);
        bannerView.setIndicatorVisible(this.banners.size() > 1);
        bannerView.setPages(this.banners, new ActivityBannerAdapterFactory(this));
        bannerView.setVisibility(View.VISIBLE);
        bannerView.start();
    }

    final void loadMore() {
        requestActivityList(loadMoreTag);
    }

    /**
     * PageNum is forced to 1 only while the request parameters are built, then restored. For
     * example, with pageNum 4 the request carries 1, pageNum goes back to 4, and a successful
     * response later sets it to 2. Load-more is turned off so that scrolling can't fire a page
     * request while the refresh is in flight.
     */
    final void refresh() {
        int previousPageNum = pageNum;
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        requestActivityList("ActivityManage_Activity_GetListByPage");
        pageNum = previousPageNum;
        loadBanners();
    }

    private void requestActivityList(String method) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("PageSize", String.valueOf(pageSize));
        params.put("PageNum", String.valueOf(pageNum));
        // The first argument is the tag that the callbacks compare against, and the second is the
        // service method called.
        soapClient.call(method, "ActivityManage_Activity_GetListByPage", params);
    }

    /**
     * Restarts an already-built carousel right away, then requests the banner list.
     */
    private void loadBanners() {
        if (bannerView != null) {
            bannerView.start();
        }
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("ModuleID", "31");
        soapClient.post("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", params);
    }

    /**
     * Returns the status bar height in pixels, or -1 when the system resource can't be found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = -1;
        }
        return result;
    }

    private void initToolbar() {
        StatusBarUtils.setTransparentStatusBar(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The same bold typeface is used for both the expanded and the collapsed title.
        final Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
        // The transparent status bar lays the screen out under it; a real height (not -1) pads it below.
        final int statusBarHeight = getStatusBarHeight();
        if (statusBarHeight > 0) {
            coordinatorLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        appBar.addOnOffsetChangedListener(new ActivityListAppBarListener(this));
    }

    private void initViews() {
        initToolbar();
        initRefresh();
        initList();
    }

    private void initRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new ActivityListRefreshListener(this));
    }

    private void initList() {
        // The adapter shares the activities list, so responses change it in place and then notify.
        adapter = new ActivityListAdapter(activities);
        adapter.setOnItemClickListener(new ActivityListItemClickListener(this));
        adapter.setOnLoadMoreListener(new ActivityListLoadMoreListener(this));
        // Must come before addHeaderView because it creates bannerView. The banner becomes the
        // first header and the title view the second.
        initBanner();
        adapter.addHeaderView(bannerView);
        final View headView = LayoutInflater.from(this).inflate(R.layout.act_list_head_view, null);
        final TextView titleTxt = headView.findViewById(R.id.title_txt);
        titleTxt.setText(getString(R.string.act_title_reasont));
        adapter.addHeaderView(headView);
        mActivityListView.setLayoutManager(new LinearLayoutManager(this));
        mActivityListView.setAdapter(adapter);
        // The spinner is shown before the first request, and both the success and the failure
        // callbacks of the list request clear it.
        refreshLayout.setRefreshing(true);
        refresh();
    }

    private void initBanner() {
        bannerView = (MZBannerView) (LayoutInflater.from(this).inflate(R.layout.activity_list_banner, null));
        int screenWidth = StorePrefs.getIntOrZero(this, "SP_SCREEN_WIDTH");
        // Height is width × 360 / 750 plus 20dp. For example, a 1080 px width gives 388800 / 750 =
        // 518 px by integer division, plus 20dp. A missing width preference gives 0, leaving only
        // the 20dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 360 / 750 + UiUtils.dipToPx(this, 20.0F));
        bannerView.setLayoutParams(layoutParams);
        bannerView.setIndicatorRes(R.drawable.shape_banner_indicator_unselected,
                R.drawable.shape_banner_indicator_selected);
        bannerView.setBannerPageClickListener(new ActivityBannerClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel while the screen is hidden, and onResume starts it again.
        bannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerView.start();
    }

    @Override
    protected void onRequestSuccess(String method, String response) {
        if (method.equals("ActivityManage_Activity_GetListByPage")) {
            refreshLayout.setRefreshing(false);
            // The type token object supplies the generic result type that Gson needs to decode the
            // list.
            final ResultObject resultObject = new Gson().fromJson(response, (new ActivityListFirstPageType(this)).getType());
            if (resultObject.isFlagSuccess()) {
                // A successful but empty first page empties the list and pageNum returns to 1.
                if (((List<ActivityBean>) resultObject.getObject()).size() > 0) {
                    pageNum = 2;
                    activities.clear();
                    activities.addAll((List<ActivityBean>) resultObject.getObject());
                    adapter.notifyDataSetChanged();
                } else {
                    pageNum = 1;
                    activities.clear();
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
            // Load-more is re-enabled after every first-page response. Fewer than pageSize items,
            // for example 7 of 10, then marks the end so that no further page is requested. The
            // null check covers responses without an object.
            adapter.setEnableLoadMore(true);
            if (resultObject.getObject() != null && ((List<ActivityBean>) resultObject.getObject()).size() < pageSize) {
                adapter.loadMoreEnd(false);
            }
        } else if (method.equals(loadMoreTag)) { // 加载更多
            final ResultObject resultObject = new Gson().fromJson(response, new ActivityListNextPageType(this).getType());
            if (resultObject.isFlagSuccess()) {
                if (((List<ActivityBean>) resultObject.getObject()).size() < pageSize) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                if (((List<ActivityBean>) resultObject.getObject()).size() > 0) {
                    ++pageNum;
                    activities.addAll((List<ActivityBean>) resultObject.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A rejected page still completes the load-more state, so scrolling can try again.
                adapter.loadMoreComplete();
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        } else if (method.equals("SystemManage_AD_GetInfo")) {
            final ResultObject resultObject = new Gson().fromJson(response, new ActivityListBannerTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                if (((List<ActivityBannerBean>) resultObject.getObject()).size() > 0) {
                    showBanners((List<ActivityBannerBean>) resultObject.getObject());
                } else {
                    // An empty banner list hides the carousel rather than showing an empty pager.
                    bannerView.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        }
    }

    @Override
    protected void onRequestFail(String method, String response) {
        if (method.equals("ActivityManage_Activity_GetListByPage")) {
            // A failed refresh stops the spinner and re-enables load-more, while the current list
            // is left as it was.
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (method.equals(loadMoreTag)) {
            adapter.loadMoreFail();
        } else if (method.equals("SystemManage_AD_GetInfo")) {
        }
    }

    private void initEmpty() {
    }
}
