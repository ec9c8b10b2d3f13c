/*
 * Shows the home screen: a collapsing toolbar above a swipe-to-refresh list whose rows come from
 * one home-page response. View creation binds the views, installs the toolbar as the action bar,
 * registers the row binders, shows any cached response, then requests fresh data. A successful
 * reply is cached and rebuilds every row through bindHomeData. The two auto-playing banner binders
 * stop on pause and restart on resume, and each resume also fetches the weather shown in the
 * header.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessMainJson;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.WeatherRTFJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.net.WeatherClient;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.ui.system.home.ActivityTitleDelegate;
import com.fenreren.dstore.ui.system.home.AdBannerItemBinder;
import com.fenreren.dstore.ui.system.home.BannerItemBinder;
import com.fenreren.dstore.ui.system.home.LifeItemBinder;
import com.fenreren.dstore.ui.system.home.MenuItemBinder;
import com.fenreren.dstore.ui.system.home.NewsItemBinder;
import com.fenreren.dstore.ui.system.home.RecommendItemBinder;
import com.fenreren.dstore.ui.system.home.RecruitHelpDelegate;
import com.fenreren.dstore.ui.system.home.StoreDelegate;
import com.fenreren.dstore.ui.system.home.TourismDelegate;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

@SuppressWarnings("ALL")
public class HomeFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Preference key for the last successful raw response: requestSuccess writes it and
     * setupRecyclerView parses it at start-up.
     */
    private final String cacheKey = "SP_HOME_SAVE_DATA3";
    /**
     * The list handed to the adapter; bindHomeData clears and refills this same instance rather
     * than replacing it.
     */
    private List<HomeItem> items = new ArrayList<>();
    private MultiTypeAdapter<HomeItem> adapter;
    /**
     * Kept as a field, unlike the other eight binders, so onPause and onResume can control its
     * autoplay; null until setupRecyclerView runs.
     */
    private BannerItemBinder bannerModule;
    /**
     * Same role for the AdBannerItemBinder.
     */
    private AdBannerItemBinder newsModule;
    boolean firstLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        // The cast requires an AppCompatActivity host; any other host throws ClassCastException
        // here.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The family name comes from a string resource, and one bold face serves both the expanded
        // and the collapsed title.
        Typeface titleFont = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(titleFont);
        collapseToolbar.setCollapsedTitleTypeface(titleFont);
        // The adapter is set up, and cached rows are bound, before the request goes out, so the
        // adapter exists when requestSuccess calls bindHomeData.
        setupRecyclerView();
        requestHomeData();
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != bannerModule)
            bannerModule.stopAutoPlay();
        if (null != newsModule)
            newsModule.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestWeather();
        // stopAutoPlay is called before startAutoPlay, so each resume restarts autoplay through a
        // stop, whatever state it was left in.
        if (null != bannerModule) {
            bannerModule.stopAutoPlay();
            bannerModule.startAutoPlay();
        }
        if (null != newsModule) {
            newsModule.stopAutoPlay();
            newsModule.startAutoPlay();
        }
    }

    @Override
    protected void requestFail(String tag, String rspStr) {
        super.requestFail(tag, rspStr);
        // Only the home-page call ends the refresh spinner; other tags get just the BaseFragment
        // handling.
        if (tag.equals("SystemManage_HomePageVIII_GetInfo")) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void requestSuccess(String tag, String rspStr) {
        super.requestSuccess(tag, rspStr);
        if (tag.equals("SystemManage_HomePageVIII_GetInfo")) {
            refreshLayout.setRefreshing(false);

            Type type = new HomePageRefreshTypeToken(this).getType();
            ResultObject<HomePageBean> resultObject = new Gson().fromJson(rspStr, type);
            // On a failure flag the server's description is shown as a long toast and the current
            // rows stay.
            if (resultObject.isFlagSuccess()) {
                // The raw string is cached before binding, so setupRecyclerView can later parse it
                // the same way.
                StorePrefs.putString2(context, cacheKey, rspStr);
                bindHomeData(resultObject.getObject());
            } else ToastUtil.showLongToast(context, resultObject.getDecription());
        }
    }

    private void setupRecyclerView() {
        bannerModule = new BannerItemBinder();
        newsModule = new AdBannerItemBinder();
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemViewBinder(new MenuItemBinder());
        adapter.addItemViewBinder(newsModule);
        adapter.addItemViewBinder(new NewsItemBinder());
        adapter.addItemViewBinder(new LifeItemBinder());
        adapter.addItemViewBinder(new RecommendItemBinder());
        adapter.addItemViewBinder(new ActivityTitleDelegate());
        adapter.addItemViewBinder(new TourismDelegate());
        adapter.addItemViewBinder(bannerModule);
        adapter.addItemViewBinder(new RecruitHelpDelegate());
        adapter.addItemViewBinder(new StoreDelegate());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Cached data is bound without checking its success flag; in this class only successful
        // responses are written to this key.
        String rspStr = StorePrefs.getString2(context, cacheKey);
        if (!TextUtils.isEmpty(rspStr)) {
            Type type = new HomePageTypeToken(this).getType();
            ResultObject<HomePageBean> resultObject = new Gson().fromJson(rspStr, type);
            bindHomeData(resultObject.getObject());
        }
    }

    final void requestHomeData() {
        // The base URL is reset to the application's SOAP address before each call.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The fragment is passed as the client's callback target; requestSuccess and requestFail
        // pick out the reply by this method name. No parameters are sent.
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> obj = new HashMap<>();
        soapClient.call("SystemManage_HomePageVIII_GetInfo", "SystemManage_HomePageVIII_GetInfo", obj);
    }

    private void bindHomeData(HomePageBean homePageBean) {
        // Rows are rebuilt in a fixed order: ad, module pictures, news, then the titled services,
        // activity, job and seller sections. An empty section adds no rows, not even its title.
        items.clear();
        if (homePageBean.getADInfo().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_AD, homePageBean.getADInfo()));
        }
        if (homePageBean.getModulePicture().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_MODULE_PICTURE, homePageBean.getModulePicture()));
        }
        if (homePageBean.getNews().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_NEWS, homePageBean.getNews()));
        }
        if (homePageBean.getServices().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_TITLE, new ActivityTitleDelegate.TitleData(homePageBean.getTitle1(), 3)));
            items.add(new HomeItem(HomeItem.TYPE_SERVICES, homePageBean.getServices()));
        }
        // Activity info may also be null, and is then skipped like an empty list.
        if (homePageBean.getActivityInfo() != null && homePageBean.getActivityInfo().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_TITLE, new ActivityTitleDelegate.TitleData(homePageBean.getTitleActivity(), 5, true)));
            items.add(new HomeItem(HomeItem.TYPE_ACTIVITY, homePageBean.getActivityInfo()));
        }
        if (homePageBean.getJob().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_TITLE, new ActivityTitleDelegate.TitleData(homePageBean.getTitle2(), 2)));
            items.add(new HomeItem(HomeItem.TYPE_JOB, new RecruitHelpDelegate.RecruitHelpData(homePageBean.getJob(), homePageBean.getJobText())));
        }
        if (homePageBean.getSellerInfo().size() > 0) {
            items.add(new HomeItem(HomeItem.TYPE_TITLE, new ActivityTitleDelegate.TitleData(homePageBean.getTitle3(), 1, true)));
            // Each seller gets its own row, while the other sections put their whole list in one
            // row. For example, 2 ads, 3 services and 2 sellers, with everything else empty, give
            // AD, TITLE, SERVICES, TITLE, SELLER, SELLER: six rows.
            for (BusinessMainJson item : homePageBean.getSellerInfo()) {
                items.add(new HomeItem(HomeItem.TYPE_SELLER, item));
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 请求天气
     */
    final void requestWeather() {
        // HomeWeatherCallback receives this fragment; since onResume calls this method, weather is
        // fetched on every resume.
        new WeatherClient().getNowWeather(new HomeWeatherCallback(this));
    }

    /**
     * 设置当前天气
     */
    void showWeather(WeatherRTFJson weatherRTFJson) {
        // Any failure, such as an empty results list or a non-numeric weather code, is caught and
        // printed, and the header stays as far as it got; both views may already be visible by
        // then.
        try {
            // Only the first result is read; with temperature 25 and text Sunny, the label shows
            // 25℃ on one line and Sunny on the next.
            rootView.findViewById(R.id.weather_number).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.weather_iv).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.weather_number)).setText(weatherRTFJson.getResults().get(0).getNow().getTemperature() + "℃ \n" + weatherRTFJson.getResults().get(0).getNow().getText());
            ((ImageView) rootView.findViewById(R.id.weather_iv)).setImageResource(WeatherRTFJson.setWeatherImage(Integer.valueOf(weatherRTFJson.getResults().get(0).getNow().getCode())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
