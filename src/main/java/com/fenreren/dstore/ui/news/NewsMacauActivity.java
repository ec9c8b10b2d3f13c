/*
 * Builds the life-assistant home screen: a list with a slideshow header and grouped grids of
 * entries. onCreate binds the views and initViews creates the header, the shared groups list and
 * the adapter; loadMacauInfo then makes a SOAP request whose callback supplies the data to
 * populateGroups. populateGroups turns the response into four groups and the ad slideshow, and
 * onItemSelected routes a tapped grid item to a screen by its kind. initViews must run before the
 * data arrives, because populateGroups uses the groups list, the adapter and headerView.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.listener.NewsGridSelectionListener;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.ui.news.adapter.NewsMacauGroupAdapter;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsMacauActivity extends BaseActivity implements NewsGridSelectionListener {
    /**
     * These codes are matched against a grid item's kind in onItemSelected. Payment, service and
     * weather items are built with 0 as their third argument, the same value as TYPE_WEB.
     */
    private static final int TYPE_WEB = 0;
    private static final int TYPE_INSTANT_NEWS = 8;
    private static final int TYPE_GOVERNMENT = 9;
    private static final int TYPE_PHONE = 13;
    Context activityContext;
    NewsMainJson mainJson;
    @Bind(R.id.list_view)
    ListView listView;
    private View headerView;
    private NewsMacauGroupAdapter adapter;
    private List<NewsMacauGroupAdapter.NewsGroup> groups;
    private Intent navigationIntent;

    /**
     * Sends an analytics event with the fixed parameter type=1. activityContext must already be
     * set, which initViews does.
     */
    private void reportEvent(String event) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        MobclickAgent.onEvent(activityContext, event, params);
    }

    private void loadMacauInfo() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient c = new SoapClient(new NewsMainCallback(this));
        // The request is sent with no parameters.
        c.call("InfoManage_MacauGovernment_GetInfo", "InfoManage_MacauGovernment_GetInfo", new HashMap<String, String>());
    }

    private void initViews() {
        activityContext = NewsMacauActivity.this;
        setTopBarTitleRes(R.string.life_assistant);
        headerView =  LayoutInflater.from(activityContext).inflate(R.layout.news_macau_headview, null);
        groups = new ArrayList<NewsMacauGroupAdapter.NewsGroup>();
        adapter = new NewsMacauGroupAdapter(NewsMacauActivity.this, groups);
        adapter.setSelectionListener(this);
        // The header is added before the adapter is set, the order that older ListView versions
        // require.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        showSkipButton(105);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_macau);
        ButterKnife.bind(this);
        initViews();
        loadMacauInfo();
        AnalyticsHelper.Analytics.onEvent(activityContext, "News_Main_Pager");
    }

    /**
     * 广告
     */
    private void setupSlideShow(List<NewsMainJson.AD> ADs) {
        // The views and picNames lists are filled in the same order, one image per ad. Each image
        // uses a fixed height of 145 pixels, because LayoutParams sizes are in pixels.
        List<ImageView> views = new ArrayList<ImageView>();
        List<String> picNames = new ArrayList<String>();

        for (NewsMainJson.AD i : ADs) {
            ImageView iView = new ImageView(this);
            iView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, 145);
            iView.setLayoutParams(params);
            ImageLoader.getInstance().displayImage(i.ADFilePath, iView);
            picNames.add(i.ADFilePath);
            views.add(iView);
        }
        SlideShowView slideShowView = (SlideShowView) headerView.findViewById(R.id.slideshowView);
        slideShowView.setData(views, picNames);
        slideShowView.setOnPictureClickListener(new NewsBannerClickListener(this));
    }

    /**
     * New groups are appended and groups is not cleared, so each call adds four more groups to the
     * list.
     */
    void populateGroups(NewsMainJson json) {
        mainJson = json;
        // Main news.
        List<NewsMacauGroupAdapter.NewsGridItem> items = new ArrayList<NewsMacauGroupAdapter.NewsGridItem>();
        for (NewsMainJson.Module module : json.getModule()) {
            // Module items carry the module id. Their two URL arguments are null.
            items.add(new NewsMacauGroupAdapter.NewsGridItem(module.ModuleIcon, module.ModuleName, module.ModuleID, null, null));
        }
        NewsMacauGroupAdapter.NewsGroup mainNews = new NewsMacauGroupAdapter.NewsGroup(getString(R.string.main_news), items);
        groups.add(mainNews);

        // Payment.
        ArrayList<NewsMacauGroupAdapter.NewsGridItem> outItems = new ArrayList<NewsMacauGroupAdapter.NewsGridItem>();
        for (NewsMainJson.OtherUrlModle url : json.getPayment()) {
            outItems.add(new NewsMacauGroupAdapter.NewsGridItem(url.SelfHelpLogo, url.SelfHelpName, 0, url.SelfHelpURL, url.SelfHelpHelpURL));
        }
        NewsMacauGroupAdapter.NewsGroup paymentOutMobile = new NewsMacauGroupAdapter.NewsGroup(getString(R.string.reservation_and_payment), outItems);
        groups.add(paymentOutMobile);

        // Service check.
        ArrayList<NewsMacauGroupAdapter.NewsGridItem> workItems = new ArrayList<NewsMacauGroupAdapter.NewsGridItem>();
        for (NewsMainJson.OtherUrlModle url : json.getService()) {
            workItems.add(new NewsMacauGroupAdapter.NewsGridItem(url.SelfHelpLogo, url.SelfHelpName, 0, url.SelfHelpURL, url.SelfHelpHelpURL));
        }
        NewsMacauGroupAdapter.NewsGroup workCheck = new NewsMacauGroupAdapter.NewsGroup(getString(R.string.service_check), workItems);
        groups.add(workCheck);

        // Traffic and weather.
        ArrayList<NewsMacauGroupAdapter.NewsGridItem> tricAndWeatherItems = new ArrayList<NewsMacauGroupAdapter.NewsGridItem>();
        for (NewsMainJson.OtherUrlModle url : json.getWeather()) {
            tricAndWeatherItems.add(new NewsMacauGroupAdapter.NewsGridItem(url.SelfHelpLogo, url.SelfHelpName, 0, url.SelfHelpURL, url.SelfHelpHelpURL));
        }
        NewsMacauGroupAdapter.NewsGroup tricAndWeather = new NewsMacauGroupAdapter.NewsGroup(getString(R.string.traffic_and_weather), tricAndWeatherItems);
        groups.add(tricAndWeather);
        // refresh.
        adapter.notifyDataSetChanged();
        setupSlideShow(json.getAD());
    }

    @Override
    public void onItemSelected(Object o) {
        // The tapped object must be a NewsGridItem, otherwise the cast throws. A kind that matches
        // none of the codes does nothing.
        NewsMacauGroupAdapter.NewsGridItem gridItem = (NewsMacauGroupAdapter.NewsGridItem) o;
        if (gridItem.kind == TYPE_INSTANT_NEWS) {
            reportEvent("News_Macau_Instant");
            navigationIntent = new Intent(activityContext, NewsMainActivity.class);
            startActivity(navigationIntent);
        } else if (gridItem.kind == TYPE_GOVERNMENT) {
            navigationIntent = new Intent(activityContext, NewsGovernmentActivity.class);
            startActivity(navigationIntent);
        } else if (gridItem.kind == TYPE_PHONE) {
            reportEvent("News_PhoneNumber");
            navigationIntent = new Intent(activityContext, NewsRealPhoneActivity.class);
            // The phone kind expects extra to hold an Integer.
            navigationIntent.putExtra("MacauTel_GetInfoChirdJson", (Integer) gridItem.extra);
            startActivity(navigationIntent);
        } else if (gridItem.kind == TYPE_WEB) {
            Intent webViewIntent = new Intent(activityContext, BaseWebViewAct.class);
            webViewIntent.putExtra("WEB_TITLE", gridItem.name);
            // The web kind expects extra to hold the URL String, while subtitle becomes the help
            // URL.
            webViewIntent.putExtra("WEB_URL", (String) gridItem.extra);
            webViewIntent.putExtra("HELP_URL", gridItem.subtitle);
            startActivity(webViewIntent);
        }
    }
}
