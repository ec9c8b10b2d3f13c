/*
 * Shows a paged list of activities with pull-to-refresh, load-more and two list headers: a banner
 * carousel and a title row. onCreateView binds the views and then runs initViews. setupList ends
 * by starting a refresh, which requests page 1 and the banner ad data through SoapClient. Results
 * come back through requestSuccess and requestFail, keyed by the tag each request was sent with.
 * The refresh tag replaces activityList, LOAD_MORE_TAG appends to it and the ad tag replaces the
 * banner pages. pageNum is shared across these paths: refreshList resets it to 1 and each
 * successful non-empty page adds one.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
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
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

public class ActivityFragment extends BaseFragment {
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Not bound by ButterKnife: initBannerView creates it during setupList, and it becomes the
     * first list header. onPause and onResume use it directly, so they rely on onCreateView having
     * run.
     */
    MZBannerView bannerView;
    private ActivityListAdapter adapter;
    /**
     * Sent as the callback tag for load-more requests while the service method stays the list
     * method, so the callbacks can tell an append from a refresh.
     */
    private static final String LOAD_MORE_TAG = "LOAD_MORE_TAG";
    /**
     * Sent as PageSize. The load-more check in requestSuccess compares against the literal 10,
     * which is this same value.
     */
    private final int pageSize = 10;
    List<ActivityBannerBean> bannerList = new ArrayList<>();
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.activity_list)
    RecyclerView mActivityListView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<ActivityBean> activityList = new ArrayList<>();

    /**
     * The 1-based page the next list request asks for.
     */
    private int pageNum = 1;

    private void initBanners() {
        //设置广告
        for (int i = 0; i < 5; i++) {
            ActivityBannerBean bean = new ActivityBannerBean();
            bannerList.add(bean);
        }
    }

    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar activity = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (activity != null) {
            activity.setDisplayHomeAsUpEnabled(false);
            activity.setDisplayShowTitleEnabled(true);
        }
        Typeface tf = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(tf);
        collapseToolbar.setCollapsedTitleTypeface(tf);
        // Returns -1 when the platform dimension is not found. In that case no padding is added
        // and the layout keeps its own top.
        final int statusBarHeight = getStatusBarHeight();
        if (statusBarHeight > 0) {
            coordinatorLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        appBar.addOnOffsetChangedListener(new ActivityAppBarListener(this));
    }

    private void initViews() {
        // setupList must run last, because it ends by calling refreshList, which needs the bound
        // views and the refresh listener already set up.
        initToolbar();
        setupRefresh();
        setupList();
    }

    final void loadMore() {
        // Uses the current pageNum. After a first page of 10 items it is 2, so this asks for page
        // 2.
        loadActivityPage(LOAD_MORE_TAG);
    }

    final void refreshList() {
        pageNum = 1;
        // Load-more is switched off while a refresh is pending so the two list requests do not
        // overlap. requestSuccess and requestFail switch it back on for the refresh tag.
        adapter.setEnableLoadMore(false);
        loadActivityPage("ActivityManage_Activity_GetListByPage");
        // A refresh also reloads the banner pages.
        loadAdInfo();
    }

    public static ActivityFragment newInstance() {
        Bundle args = new Bundle();
        ActivityFragment fragment = new ActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_activity_list, container, false);

        // Binding must follow inflation and precede initViews, which reads the bound fields.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fields that bind assigned.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerView.start();
    }

    /**
     * Dispatches on the tag the request was sent with. A failed refresh stops the spinner and
     * re-enables load-more. A failed load-more shows the adapter's failure state. A failed ad
     * request restarts the banner that loadAdInfo paused.
     */
    @Override
    protected void requestFail(String method, String json) {
        if (method.equals("ActivityManage_Activity_GetListByPage")) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (method.equals(LOAD_MORE_TAG)) {
            adapter.loadMoreFail();
        } else if (method.equals("SystemManage_AD_GetInfo")) {
            bannerView.start();
        }
    }

    @Override
    protected void requestSuccess(String method, String json) {
        if (method.equals("ActivityManage_Activity_GetListByPage")) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);

            // On a flagged success a non-empty page replaces the whole list and advances pageNum.
            // For example, a refresh returning 10 items leaves 10 rows and pageNum 2. An empty
            // page changes neither the list nor pageNum.
            ResultObject<List<ActivityBean>> info = (ResultObject<List<ActivityBean>>) new Gson().fromJson(json, new ActivityListTypeToken(this).getType());
            if (info.isFlagSuccess()) {
                if (info.getObject().size() > 0) {
                    pageNum++;
                    activityList.clear();
                    activityList.addAll(info.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A flag failure shows the description the server sent.
                ToastUtil.showLongToast((Context) context, info.getDecription());
            }
        } else if (method.equals(LOAD_MORE_TAG)) {

            ResultObject<List<ActivityBean>> info = (ResultObject<List<ActivityBean>>) new Gson().fromJson(json, new ActivityListRefreshTypeToken(this).getType());
            if (info.isFlagSuccess()) {
                // A short page ends load-more. For example, 4 items calls loadMoreEnd and 10 calls
                // loadMoreComplete. A last page of exactly 10 therefore causes one more request,
                // whose empty result then ends it.
                if (info.getObject().size() < 10) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                if (info.getObject().size() > 0) {
                    pageNum++;
                    activityList.addAll(info.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A flag failure still completes the load so the user can trigger it again.
                adapter.loadMoreComplete();
                ToastUtil.showLongToast((Context) context, info.getDecription());
            }
        } else if (method.equals("SystemManage_AD_GetInfo")) {
            ResultObject<List<ActivityBannerBean>> bannerInfo1 = (ResultObject<List<ActivityBannerBean>>) new Gson().fromJson(json, new ActivityBannerTypeToken(this).getType());
            if (bannerInfo1.isFlagSuccess()) {
                // A non-empty result shows the banners. An empty one calls removeAllHeaderView on
                // the adapter that holds both headers added in setupList.
                if (bannerInfo1.getObject().size() > 0) {
                    showBanners(bannerInfo1.getObject());
                } else {
                    adapter.removeAllHeaderView();
                }
            } else {
                // loadAdInfo paused the banner, so it is restarted here to keep showing the old
                // pages.
                bannerView.start();
                ToastUtil.showLongToast((Context) context, bannerInfo1.getDecription());
            }
        }
    }

    private void showBanners(List<ActivityBannerBean> object) {
        // Paused while bannerList is replaced in place, then restarted after setPages. The page
        // indicator shows only for two or more pages.
        bannerView.pause();
        bannerList.clear();
        bannerList.addAll(object);
        bannerView.setIndicatorVisible(bannerList.size() > 1);
        bannerView.setPages(bannerList, new ActivityBannerAdapterFactory(this));
        bannerView.start();
    }

    private int getStatusBarHeight() {
        int result = -1;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier gives 0 when
        // the name is missing, which leaves the result at -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initBannerView() {
        bannerView = (MZBannerView) LayoutInflater.from(getActivity()).inflate(R.layout.activity_list_banner, null);
        // Height is the stored screen width × 360 / 750 plus 20dp in pixels. For example, a width
        // of 1080 gives 518 px plus 20dp. If the preference is missing, getIntOrZero gives 0 and
        // the height is just 20dp.
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StorePrefs.getIntOrZero(getActivity(), "SP_SCREEN_WIDTH") * 360 / 750 + UiUtils.dipToPx(getActivity(), 20.0F)));
        bannerView.setIndicatorRes(R.drawable.shape_banner_indicator_unselected, R.drawable.shape_banner_indicator_selected);
        bannerView.setBannerPageClickListener(new ActivityBannerClickListener(this));
    }

    /**
     * Headers are added in order, banner first and title row second, so the banner sits above the
     * title. The list then starts its first load.
     */
    private void setupList() {
        adapter = new ActivityListAdapter(activityList);
        adapter.setOnItemClickListener(new ActivityItemClickListener(this));
        adapter.setOnLoadMoreListener(new ActivityLoadMoreListener(this));
        initBannerView();
        adapter.addHeaderView(bannerView);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.act_list_head_view, null);
        TextView reasonTxt = (TextView) view.findViewById(R.id.title_txt);
        reasonTxt.setText(getString(R.string.act_title_reasont));
        adapter.addHeaderView(view);

        mActivityListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mActivityListView.setAdapter(adapter);


        // setRefreshing only shows the spinner; refreshList does the actual loading.
        refreshLayout.setRefreshing(true);
        refreshList();
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
    }

    private void loadAdInfo() {
        // Null-checked because loadAdInfo may run before the banner exists. The banner stays
        // paused until the ad response or failure restarts it.
        if (bannerView != null) {
            bannerView.pause();
        }
        // The base URL is set again before every request, from the application's current SOAP URL.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(ActivityFragment.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("ModuleID", "13");
        // The response returns under the tag SystemManage_AD_GetInfo, which both result callbacks
        // match.
        client.post("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", map);
    }

    /**
     * The method argument is only the callback tag. The service method is always
     * ActivityManage_Activity_GetListByPage, with paging taken from pageSize and pageNum.
     */
    private void loadActivityPage(String method) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(ActivityFragment.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("PageSize", String.valueOf(pageSize));
        map.put("PageNum", String.valueOf(pageNum));
        client.call(method, "ActivityManage_Activity_GetListByPage", map);
    }

}
