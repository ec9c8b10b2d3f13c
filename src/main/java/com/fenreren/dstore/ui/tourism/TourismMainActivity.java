/*
 * Runs the tourism home screen: a list of scenic spots under a header that holds an ad slideshow,
 * a paged grid of spot types with page dots and a search box, plus pull-to-refresh and a
 * tap-to-load-more footer. onCreate binds the views, builds the header in initViews before
 * initListView attaches it, asks for location permission, and starts loading the spot types and
 * the first page of spots. Each request goes through a SoapClient whose callback class holds this
 * activity and receives the reply. The location listener stores the device coordinates for
 * getLatitude and getLongitude and redraws the list when a fix arrives.
 */
package com.fenreren.dstore.ui.tourism;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.SpotTypeJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.ui.tourism.adapter.TourismMainAdapter;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.widget.StatusBarUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 旅游首页
 */
public class TourismMainActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, RefreshLayout.OnRefreshListener {


    Context context = this;

    //地图信息
    private double latitude = 0;//纬度
    /**
     * Latitude and longitude stay 0 until LocationReceiver records its first fix, unless they are
     * set through the setters.
     */
    private double longitude = 0;//经度
    /**
     * The page of spots last requested; a footer tap increments it before asking for that page,
     * and a pull refresh resets it to 1.
     */
    private int pageNum = 1;
    public LocationReceiver locationListener = new LocationReceiver();
    /**
     * Sent as the SpotType parameter by onRefresh and onClick; it starts as an empty string.
     */
    private String keyword = "";
    @Bind(R.id.back_btn)
    ImageButton backBtn;
    @Bind(R.id.tourism_listview)
    ListView tourismListview;
    @Bind(R.id.RefreshLayout)
    RefreshLayout RefreshLayout;
    @Bind(R.id.tourism_search_txt)
    EditText tourismSearchTxt;
    TourismMainAdapter listAdapter;
    /**
     * The rows shown by listAdapter, which initListView builds on this same list.
     */
    ArrayList<Object> dataList;
    ArrayList<AdvertisingChirdJson> adverts;
    /**
     * Must be filled before initPager or buildDots, since both split it into pages of ten types.
     */
    ArrayList<SpotTypeJson> spotTypes;
    ItemPagerAdapter pagerAdapter;
    private View listFooterView;
    private RelativeLayout loadMoreLayout;
    TextView loadMoreText;
    ProgressBar loadMoreBar;
    ImageLoader imageLoader;
    SlideShowView slideShow;
    List<ImageView> slideImages = new ArrayList<>();
    List<String> slideTexts = new ArrayList<>();
    private View listHeaderView;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * One dot per spot-type page, added by buildDots; the first dot starts focused.
     */
    ArrayList<ImageView> dotViews = new ArrayList<>();
    private ArrayList<Object> itemCache = new ArrayList<>();
    private int activeDot = -1;
    private int activeSpot = -1;
    /**
     * Must be assigned before the screen is destroyed, because onDestroy uses it without a check.
     */
    LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourism_main_act);
        // Views must be bound before initViews, which sets listeners on backBtn, RefreshLayout and
        // tourismSearchTxt.
        ButterKnife.bind(this);
        UiUtils.addTopbarPadding(this);
        StatusBarUtils.setTransparentStatusBar(this);
        // initViews inflates listHeaderView, which initListView adds to the list, so these two
        // calls must run in this order.
        initViews();
        initListView();
        requestLocationPermission();
        loadSpotTypes();
        // The first page is requested with an empty name and type, page 1 and pushRefresh true.
        loadScenicSpots("", "", 1, true);
        AnalyticsHelper.onEvent(this.context, "Tourism_MainPager");
    }

    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationListener);    //注销掉监听
        locationClient.stop(); //停止定位服务
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A pull refresh starts over at page 1 with pushRefresh true, unlike the footer's
        // load-more, which passes false.
        pageNum = 1;
        loadScenicSpots("", keyword, 1, true);
    }

    /**
     * 百度地图
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation aLocation) {
            // A null fix is ignored; the client keeps running and the dialog stays as it is.
            if (aLocation == null) {
                return;
            }
            // On the first non-null fix it dismisses the loading dialog, records the coordinates
            // and stops the client, so a later fix needs a new start.
            loadingDialog.dismiss();
            latitude = aLocation.getLatitude();
            longitude = aLocation.getLongitude();
            locationClient.stop();
            // listAdapter is null only before initListView; otherwise the list redraws now that
            // the coordinates are set.
            if (listAdapter != null) listAdapter.notifyDataSetChanged();
        }

        public void onLocationUpdate(BDLocation location) {
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Builds one request for a page of 20 spots. The pageNum parameter, not the field, picks the
     * page, and pushRefresh goes to TourismMainLoadCallback, which receives the reply.
     */
    final void loadScenicSpots(String scenicSpotName, String spotType, int pageNum, boolean pushRefresh) {
        // Every request in this class first sets the base URL from the application's SOAP URL.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new TourismMainLoadCallback(TourismMainActivity.this, pushRefresh));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ScenicSpotName", scenicSpotName);
        params.put("SpotType", spotType);
        params.put("PageSize", "20");
        params.put("PageNum", String.valueOf(pageNum));
        client.call("TourManage_ScenicSpot_GetListByPage", "TourManage_ScenicSpot_GetListByPage", params);
    }

    /**
     * Needs spotTypes filled and viewPager found by initViews; the adapter builds all its pages
     * when constructed, from spotTypes as it is at that moment.
     */
    final void initPager() {
        pagerAdapter = new ItemPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    private void initListView() {
        dataList = new ArrayList<Object>();
        listAdapter = new TourismMainAdapter(context, R.layout.adapter_tourism_main, dataList);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        tourismListview.addHeaderView(listHeaderView);
        tourismListview.setAdapter(listAdapter);
        tourismListview.setOnItemClickListener(this);
        // The footer holds the tap-to-load-more control; a click on its layout reaches onClick,
        // and the footer is added as not selectable and with no data.
        listFooterView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        loadMoreLayout = (RelativeLayout) listFooterView.findViewById(R.id.addmore_RelativeLayout);
        loadMoreText = (TextView) listFooterView.findViewById(R.id.addmore_text);
        loadMoreBar = (ProgressBar) listFooterView.findViewById(R.id.addmore_bar);
        loadMoreLayout.setOnClickListener(this);
        tourismListview.addFooterView(listFooterView, null, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Asks for the header's ads with a fixed module id; AdvertisingLoadCallback receives the
     * reply.
     */
    private void loadAdvertisements() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AdvertisingLoadCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ModuleID", "24");
        client.call("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", params);
    }

    /**
     * Sends the spot-type request with an empty parameter map; SpotTypeLoadCallback receives the
     * list.
     */
    private void loadSpotTypes() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new SpotTypeLoadCallback(TourismMainActivity.this));
        HashMap<String, String> params = new HashMap<String, String>();
        client.call("TourManage_SpotType_GetInfo", "TourManage_SpotType_GetInfo", params);
    }

    /**
     * 菜单SpotType
     */
    class ItemPagerAdapter extends PagerAdapter {

        /** The screen the pages belong to; SpotTypeClickListener reads the types and page through it. */
        final TourismMainActivity activity = TourismMainActivity.this;

        /**
         * One prebuilt view per page, built once in the constructor and reused by instantiateItem.
         */
        private ArrayList<View> pageViews;

        /**
         * The slots of the page being built. bindItemViews replaces both lists for each page, so
         * after construction they refer only to the last page.
         */
        private ArrayList<ImageView> imageViews;
        private ArrayList<TextView> titleViews;

        /**
         * notifyDataSetChanged sets this to the page count. Each later getItemPosition call counts
         * it down and returns POSITION_NONE until it reaches 0, so ViewPager re-adds the pages it
         * holds.
         */
        private int pendingRefreshes = 0;
        private int pageCount = 0;

        ItemPagerAdapter() {
            populatePages();
        }

        /**
         * With an empty spotTypes, (0 - 1) / 10 truncates to 0 in Java, so one page is still built
         * and left unfilled.
         */
        private void populatePages() {
            pageViews = new ArrayList<View>();
            // pageCount is (size - 1) / 10 + 1; e.g. 25 types give 2 + 1 = 3 pages.
            pageCount = (spotTypes.size() - 1) / 10;
            pageCount++;
            for (int i = 0; i < pageCount; i++) {
                View pageView = LayoutInflater.from(context).inflate(R.layout.header_business_item, null);
                bindItemViews(pageView);
                LinearLayout secondRowLayout = (LinearLayout) pageView.findViewById(R.id.header_sellerparent2_layout);
                // Fills from slot i*10 until spotTypes ends or ten slots are used; for example,
                // with 13 types, page 1 gets j = 10, 11 and 12 in slots 0 to 2.
                for (int j = i * 10; j < spotTypes.size() && !(j == i * 10 + 10); j++) {
                    // Rechecked for every type, and the last check wins: the second row shows only
                    // when the page holds more than five types, as on page 0 of 13 types, and
                    // stays hidden on page 1.
                    if (j > i * 10 + 4) {
                        secondRowLayout.setVisibility(View.VISIBLE);
                    } else {
                        secondRowLayout.setVisibility(View.GONE);
                    }
                    //图标
                    if (spotTypes.get(j).getSpotType() != -1) {
                        // Only types other than -1 load a remote logo; type -1 gets the bundled
                        // all-types drawable instead.
                        ImageLoader.getInstance().displayImage(spotTypes.get(j).getSpotTypeLogo(), imageViews.get(j - i * 10), ImageOptions.createDisplayOptions(R.drawable.default_round));
                    } else {
                        imageViews.get(j - i * 10).setImageDrawable(getResources().getDrawable(R.drawable.business_type_all));
                    }
                    //标题
                    titleViews.get(j - i * 10).setText(spotTypes.get(j).getSpotTypeName());
                    //位置
                    imageViews.get(j - i * 10).setTag((j - i * 10));
                    // The tag holds the slot within the page, not the spotTypes index: slot 3 on
                    // page 1 stands for index 13.
                    imageViews.get(j - i * 10).setOnClickListener(new SpotTypeClickListener(this));
                }
                pageViews.add(pageView);
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key, since instantiateItem returns the view it adds.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removal only detaches the view; it stays in pageViews and can be added again.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            if (pendingRefreshes > 0) {
                pendingRefreshes--;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void notifyDataSetChanged() {
            pendingRefreshes = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * Collects a page's ten icon views and ten title views in slot order 1 to 10, matching
         * index j - i*10 in populatePages.
         */
        public void bindItemViews(View v) {
            imageViews = new ArrayList<ImageView>();
            titleViews = new ArrayList<TextView>();

            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_1_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_2_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_3_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_4_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_5_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_6_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_7_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_8_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_9_IV));
            imageViews.add((ImageView) v.findViewById(R.id.header_sellerparent_10_IV));

            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_1_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_2_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_3_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_4_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_5_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_6_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_7_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_8_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_9_TV));
            titleViews.add((TextView) v.findViewById(R.id.header_sellerparent_10_TV));
        }
    }

    /**
     * 建立导航点（小圆点）
     */
    final void buildDots() {
        // Shows the dot row, then hides it and adds no dots when there are ten or fewer types (one
        // page). Otherwise it adds one 15x15 px dot per page, with the first one focused; for
        // example, 25 types give three dots.
        dotsLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < (spotTypes.size() - 1) / 10 + 1; i++) {
            if (spotTypes.size() <= 10) {
                dotsLayout.setVisibility(View.GONE);
                break;
            }
            ImageView dotView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
            lp.leftMargin = 5;
            lp.rightMargin = 5;
            lp.topMargin = 5;
            lp.bottomMargin = 5;
            dotView.setLayoutParams(lp);
            if (i == 0)
                dotView.setBackgroundResource(R.drawable.dot_focused);
            else
                dotView.setBackgroundResource(R.drawable.dot_gray);
            dotsLayout.addView(dotView);
            dotViews.add(dotView);
        }
    }

    int selectedIndex = 0;

    /*************************申请定位权限**********************/
    private void requestLocationPermission() {
        // Requests coarse location through RxPermissions; LocationPermissionCallback receives the
        // result.
        new RxPermissions(this).request("android.permission.ACCESS_COARSE_LOCATION").subscribe(new LocationPermissionCallback(this));
    }

    /******************************view**********************/
    private void initViews() {
        imageLoader = ImageLoader.getInstance();
        backBtn.setOnClickListener(new BackClickListener(this));
        RefreshLayout.setSwipeMenuListView(false);
        RefreshLayout.setOnRefreshListener(this, 10113);
        // The header is inflated here along with its view pager, dot row and slideshow, all ready
        // before initListView attaches it.
        listHeaderView = LayoutInflater.from(context).inflate(R.layout.tourism_main_header, null);
        viewPager = (ViewPager) listHeaderView.findViewById(R.id.tourism_viewpager);
        dotsLayout = (LinearLayout) listHeaderView.findViewById(R.id.tourism_dot);
        slideShow = (SlideShowView) listHeaderView.findViewById(R.id.slideshowView);
        //加载广告
        loadAdvertisements();
        slideShow.setOnPictureClickListener(new AdClickListener(this));
        tourismSearchTxt.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.resizeSlideShow();
        showWebLink(110, findViewById(R.id.tv_help_link));
    }

    /**
     * Keeps the slideshow height at 300/1080 of the first value from DensityUtil2.getScreenSize,
     * so 1080 gives 300 and 720 gives 200. The cast needs the slideshow's parent to be a
     * LinearLayout.
     */
    private void resizeSlideShow() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slideShow.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil2.getScreenSize(context)[0] * 300 / 1080;
        slideShow.setLayoutParams(params);
        slideShow.requestLayout();
    }

    @Override
    public void onClick(View v) {
        // loadMoreLayout is the view registered with this listener. It increments pageNum first,
        // so a tap on page 1 requests page 2, and it swaps the footer text for the progress bar
        // while loading.
        pageNum++;
        loadMoreText.setVisibility(View.GONE);
        loadMoreBar.setVisibility(View.VISIBLE);
        loadScenicSpots("", keyword, pageNum, false);
    }
}
