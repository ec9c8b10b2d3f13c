/*
 * Shows a seller directory: a header with banner, category icons, headline marquee and sort
 * buttons above a paged seller list that loads more on push. On create it binds views, builds the
 * header adapter and asks for location and phone-state permissions. When a location fix arrives,
 * the listener stores "lng,lat" in position and sends both the home-info request and the page-one
 * seller request. Replies come back through onRequestSuccess and onRequestFail, keyed by request
 * name, and fill either the header or the list. Category taps, sort buttons and load-more all
 * change the shared sellerType, orderType and pageNo fields, then call requestSellerList, which
 * reads them.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.StatusBarUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.google.gson.Gson;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import carbon.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.BusinessNewAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.entity.BusinessHome;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerAreaInfo;
import com.fenreren.dstore.entity.SellerShop;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.XMarqueeView;
import com.fenreren.dstore.widget.recycleview.HeaderRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click listener for the top bar and search text, load-more listener for
 * the list, and item-click listener for the seller adapter.
 */
public class BusinessNewActivity extends BaseActivity
        implements View.OnClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener, BusinessNewAdapter.OnItemClickListener {

    @Bind(R.id.business_listview)
    PullLoadMoreRecyclerView recyclerView;
    @Bind(R.id.business_search_text)
    TextView business_search_text;
    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;
    @Bind(R.id.topbar_layout)
    LinearLayout topbarLayout;

    /**
     * Wraps the seller adapter so the header view sits above the rows. It is created in
     * initRecyclerView and set on the list in initViews.
     */
    private HeaderRecyclerAdapter headerAdapter;
    private Context activityContext;
    /**
     * Backing list for the seller rows: a first-page reply clears it and every successful reply
     * appends to it.
     */
    private ArrayList<SellerShop> sellerShops;
    private HeadView headView;
    /**
     * Category entries from the home-info reply; icon taps read indexes 0 to 2 to get the seller
     * type to filter by.
     */
    private final List<BusinessHome.TypeBean> typeBeans = new ArrayList<>();
    LocationClient locationClient;
    /**
     * 1-based page number sent as PageNo. Any filter or sort change resets it to 1, and onLoadMore
     * increments it.
     */
    private int pageNo = 1;
    /**
     * Stays -1 unless the launching intent carries SellerType or a category icon is tapped; sent
     * as SellerType.
     */
    private int sellerType = -1;
    private String orderType = "1";//1:推荐排序,2:距离排序,3:点赞量排序

    /**
     * onDestroy unregisters this same instance from locationClient.
     */
    public BusinessLocationListener locationListener = new BusinessLocationListener();
    /**
     * 经度,纬度
     */
    private String position = "0,0";


    /**
     * The reply arrives in onRequestSuccess under this same name, which selects the header branch.
     */
    private void requestHomeInfo() {
        SoapClient soapClient = new SoapClient(this);
        soapClient.call("SPay_HomePageVIII_GetInfo", "SPay_HomePageVIII_GetInfo");
    }

    /**
     * 请求商家列表
     */
    private void requestSellerList() {
        // position, orderType, sellerType and pageNo are read at call time, so callers must set
        // them first. SellerName is always empty and PageSize is fixed at 20.
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("SellerName", "");
        map.put("Position", position);
        map.put("OrderType", orderType);
        map.put("SellerType", String.valueOf(sellerType));
        map.put("PageNo", String.valueOf(pageNo));
        map.put("PageSize", String.valueOf(20));

        soapClient.call("SPay_Seller_GetListByPageVII", "SPay_Seller_GetListByPageVII", map);
    }

    /**
     * Order matters. sellerShops must exist before initRecyclerView hands it to the adapter.
     * headerAdapter must exist before addHeadView adds the header to it and before it is set on
     * the list.
     */
    private void initViews() {
        sellerShops = new ArrayList<>();
        business_search_text.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        topbarRightImg.setOnClickListener(this);

        initRecyclerView();
        addHeadView();
        recyclerView.setAdapter(headerAdapter);

        BusinessNewActivity.this.showWebLink(108,
                findViewById(R.id.tv_help_link));

    }

    /**
     * 设置Header
     */
    private void addHeadView() {
        // Inflating against the decor view with attachToRoot false resolves the root's layout
        // params from the XML without adding the view to the window; the header adapter places it.
        View headerView = LayoutInflater.from(BusinessNewActivity.this).inflate(R.layout.business_new_head, (ViewGroup)
                BusinessNewActivity.this.getWindow().getDecorView(), false);
        // HeadView binds its fields and handlers from this view, so it must exist before any reply
        // reaches showBanner, showTypeIcons or showMarquee.
        headView = new HeadView(headerView);
        headerAdapter.addHeaderView(headerView);
    }

    private void initRecyclerView() {
        // Only push-up load-more is enabled; pull-to-refresh is off, so onRefresh stays empty.
        recyclerView.setLinearLayout();
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setPullRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(this);
        recyclerView.getRecyclerView().setHasFixedSize(true);


        BusinessNewAdapter adapter = new BusinessNewAdapter(this, sellerShops);
        adapter.setOnItemClickListener(this);
        headerAdapter = new HeaderRecyclerAdapter<>(adapter);

    }

    @Override
    public void onClick(View view) {
        // Logged for every click handled here, including back and scan, before the switch picks
        // the action.
        AnalyticsHelper.Analytics.onEvent(activityContext, "Business_Main_filtrate");
        switch (view.getId()) {
            case R.id.business_search_text:
                startActivity(new Intent(activityContext, BusinessSearchActivity.class));
                break;
            case R.id.back_layout:
                finish();
                break;
            // Scanning needs the camera, so this asks for that permission and passes the result to
            // ScanPermissionCallback.
            case R.id.topbar_right_img:
                //扫描
                new RxPermissions(BusinessNewActivity.this)
                        .request(Manifest
                                .permission.CAMERA).subscribe(new
                        ScanPermissionCallback(
                        BusinessNewActivity.this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which finds the views in this layout;
        // initViews then relies on the bound fields.
        setContentView(R.layout.business);

        activityContext = this;
        ButterKnife.bind(this);
        StatusBarUtils.setTransparentStatusBar(this);


        initViews();

        SellerAreaInfo.ObjectEntity.SellerChildEntity sellerChild =
                new SellerAreaInfo.ObjectEntity.SellerChildEntity();//澳门的id是2

        sellerChild.setSellerChildArea(2);
        sellerChild.setSellerChildAreaName(getString(R.string.business_macau));

        // Defaults to -1 when the intent has no SellerType extra; it is read before the permission
        // request below.
        sellerType = getIntent().getIntExtra("SellerType", -1);

        AnalyticsHelper.Analytics.onEvent(activityContext, "Business_Main_Pager");

        // Location and phone state are asked for at runtime; NewLocationPermissionCallback
        // receives the result.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
                        .permission.READ_PHONE_STATE)
                .subscribe(new NewLocationPermissionCallback(BusinessNewActivity.this));
    }

    /**
     * Called once the location permission is granted, before the location client starts: the
     * loading dialog shows until the first reply after the fix.
     */
    void onLocationPermissionGranted() {
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // locationClient stays null until something assigns it, so this guards screens closed
        // before location started. The listener is removed before the client stops.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Turns a location fix into the Position string and starts the two requests; it stops the
     * client on the first non-null fix.
     */
    public class BusinessLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null)
                return;
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            // Stopping right after the first fix keeps the home and list requests below tied to
            // that one fix.
            locationClient.stop();

            // Builds "lng,lat"; for example longitude 10.5 and latitude 20.25 give "10.5,20.25".
            StringBuffer sb = new StringBuffer();
            sb.append(lng);//经度
            sb.append(",");//逗号
            sb.append(lat);//纬度
            position = sb.toString();
            // Skips both requests once the activity is finishing, since their replies would only
            // update views being torn down.
            if (!isFinishing()) {
                requestHomeInfo();
                requestSellerList();
            }
        }

        public void handleLocation(BDLocation bdLocation) {
        }
    }

    /**
     * 显示分类图标
     *
     * @param list
     */
    private void showTypeIcons(List<BusinessHome.TypeBean> list) {
        // An empty type list hides the whole icon row and leaves typeBeans untouched, so icon taps
        // then do nothing.
        if (list.size() == 0) {
            headView.linearRecomend.setVisibility(View.GONE);
        } else {
            // Appends rather than replaces; the icon taps look up indexes 0 to 2 of this list.
            typeBeans.addAll(list);
            // Each icon is a third of the stored screen width less 60dp, in a 320:180 shape. For
            // example, 1080px wide at 3x density gives (1080 - 180) / 3 = 300px wide and 300 * 180
            // / 320 = 168px high after integer division.
            int screenW = StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH");
            int padding = DensityUtil2.dpToPx(context, 60.0F);
            int width = (screenW - padding) / 3;
            int height;
            //1》计算高度
            height = width * 180 / 320;
            // One params object is shared by all three icons, so they all get the same size and
            // 5dp side margins.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width, height);
            layoutParams1.leftMargin = DensityUtil2.dpToPx(context, 5.0F);
            layoutParams1.rightMargin = DensityUtil2.dpToPx(context, 5.0F);
            headView.imageEntertainment.setLayoutParams(layoutParams1);

            layoutParams1.leftMargin = DensityUtil2.dpToPx(context, 5.0F);
            layoutParams1.rightMargin = DensityUtil2.dpToPx(context, 5.0F);
            headView.imageFood.setLayoutParams(layoutParams1);
            headView.imageOther.setLayoutParams(layoutParams1);

            // The row is 5dp taller than the icons, for example 168 + 15 = 183px at 3x density.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, height + DensityUtil2.dpToPxRound(context, 5.0F));
            headView.linearRecomend.setLayoutParams(layoutParams3);
            // All three icons start invisible so only those with a list entry show. INVISIBLE
            // keeps their space, so the shown icons stay in their slots.
            headView.imageFood.setVisibility(View.INVISIBLE);
            headView.imageEntertainment.setVisibility(View.INVISIBLE);
            headView.imageOther.setVisibility(View.INVISIBLE);
            // Only indexes 0, 1 and 2 map to icons; further entries are stored in typeBeans but
            // not drawn.
            for (int i = 0; i < list.size(); i++) {
                //设置图片
                switch (i) {
                    case 0:
                        headView.imageFood.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadUrlNoCache(context, list.get(i).getSellerTypeLogo(), headView
                                .imageFood);
                        break;
                    case 1:
                        headView.imageEntertainment.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadUrlNoCache(context, list.get(i).getSellerTypeLogo(), headView
                                .imageEntertainment);
                        break;
                    case 2:
                        headView.imageOther.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadUrlNoCache(context, list.get(i).getSellerTypeLogo(), headView
                                .imageOther);
                        break;
                }

            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        pageNo++;
        requestSellerList();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes sellerShops directly; the guard only rules out an empty list.
        if (sellerShops != null && sellerShops.size() > 0) {
            BusinessInfoShopNewActivity.startWithId(activityContext, sellerShops.get(position).getSellerID(),
                    sellerShops.get(position).getSellerName(),
                    sellerShops.get(position).getSellerLogo());
        }
    }


    /**
     * 显示BANNER图
     *
     * @param businessHome
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void showBanner(BusinessHome businessHome) {
        // Raw list handed both to the click listener and to the page creator along with the banner
        // pages.
        List photos = new ArrayList();
        //1、 图片url 集合
        if (businessHome.getAD().size() == 0) {
            headView.bannerView.setVisibility(View.GONE);
        } else {
            headView.bannerView.setVisibility(View.VISIBLE);
            //2、计算图片高度
            int width = StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH");
            //图片高度=宽度*360/750
            int height = width * 360 / 750;
            // Height keeps a 750:360 shape of the stored screen width; for example 1080px gives
            // 1080 * 360 / 750 = 518px after integer division.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            headView.bannerView.setLayoutParams(layoutParams);
            //3、设置自定义 的点
            headView.bannerView.setIndicatorRes(R.drawable.shape_banner_indicator_unselected, R.drawable.shape_banner_indicator_selected);
            //4、设置数据
            photos.addAll(businessHome.getAD());
            // The click listener and the page creator get the same list that supplies the pages.
            headView.bannerView.setBannerPageClickListener(new BannerClickListener(this, photos));
            headView.bannerView.setPages(photos, new BusinessBannerCreator(this, photos));
            //5、开始播放
            headView.bannerView.pause();
            // pause is called before start so each home reply restarts auto-play from a stopped
            // banner.
            headView.bannerView.start();
        }

    }

    /**
     * 加载跑马灯效果
     *
     * @param cityHeadLines
     */
    private void showMarquee(List<BusinessHome.CityHeadLineBean> cityHeadLines) {
        // With no headlines, the marquee row is hidden and the sort bar gets a 20dp top margin in
        // its place.
        if (cityHeadLines.size() == 0) {
            headView.rlMarquee.setVisibility(View.GONE);
            //没有头条时调整排序栏的上边距
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headView.radioGroupLayout
                    .getLayoutParams();
            layoutParams.setMargins(0, DensityUtil2.dpToPx(context, 20.0F), 0, 0);
            headView.radioGroupLayout.setLayoutParams(layoutParams);
        } else {
            headView.rlMarquee.setVisibility(View.VISIBLE);
            final List<BusinessHome.CityHeadLineBean> infos = cityHeadLines;
            // Each headline is shown with the custom_item_view layout; taps go to
            // MarqueeItemClickListener.
            headView.marqueeView.fillItems(R.layout.custom_item_view, infos);
            headView.marqueeView.setOnItemClickListener(new MarqueeItemClickListener(this));
        }
    }

    @Override
    protected void onRequestSuccess(String reqName, String value) {
        // The base class handles the reply first; the switch then dispatches on the name given to
        // SoapClient.call.
        super.onRequestSuccess(reqName, value);
        switch (reqName) {
            case "SPay_HomePageVIII_GetInfo":

                // Gson needs the type token to keep the generic BusinessHome parameter, which
                // erasure would otherwise lose.
                ResultObject<BusinessHome> resultObject = (ResultObject<BusinessHome>) new Gson().fromJson(value,
                        new BusinessHomeTypeToken(this).getType());
                // On success, one reply fills the banner, icons and marquee in that order; on
                // failure the server's description is shown as a toast.
                if (resultObject.isFlagSuccess()) {

                    //初始化Banner图片
                    showBanner(resultObject.getObject());
                    showTypeIcons(resultObject.getObject().getType());
                    showMarquee(resultObject.getObject().getCityHeadlines());
                } else {
                    ToastUtil.showShortToast(context, resultObject.getDecription());
                }
                break;
            case "SPay_Seller_GetListByPageVII":

                // An empty reply body is treated as a network error and ends any load-more in
                // progress.
                if (!TextUtils.isEmpty(value)) {
                    ResultObject<List<SellerShop>> resultObjectSellerShop =
                            (ResultObject<List<SellerShop>>) new Gson().fromJson(value, new
                            SellerShopPageTypeToken
                            (this).getType());

                    if (resultObjectSellerShop.isFlagSuccess()) {
                        // A later page ends the load-more spinner and appends. Page 1 replaces the
                        // list, which covers new filters and sort orders.
                        if (pageNo > 1) {
                            recyclerView.setPullLoadMoreCompleted();
                        } else {
                            sellerShops.clear();
                        }

                        sellerShops.addAll(resultObjectSellerShop.getObject());

                        // An empty page shows the no-more-data toast; the list is refreshed
                        // either way, so an empty first page clears the rows of the last query.
                        if (resultObjectSellerShop.getObject().size() == 0) {
                            ToastUtil.showShortResToast(activityContext, R.string.business_no_moredata);
                        }
                        // The header adapter is notified because it wraps the seller adapter and
                        // keeps the header above the rows.
                        headerAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setPullLoadMoreCompleted();
                        ToastUtil.showShortToast(activityContext, resultObjectSellerShop.getDecription());
                    }
                } else {
                    recyclerView.setPullLoadMoreCompleted();
                    ToastUtil.showShortResToast(activityContext, R.string.net_error);
                }
        }
    }

    @Override
    protected void onRequestFail(String reqName, String msg) {
        super.onRequestFail(reqName, msg);
        switch (reqName) {
            case "SPay_HomePageVIII_GetInfo":
                ToastUtil.showLongToast(context, msg);
                break;
            case "SPay_Seller_GetListByPageVII":
                // Only the seller list request ends the load-more state here; both failures show
                // the message as a long toast.
                recyclerView.setPullLoadMoreCompleted();
                ToastUtil.showLongToast(context, msg);
                break;
        }
    }

    /**
     * Holds the header views and handles icon taps and sort changes. Each handler writes the
     * activity's filter fields and requests page 1 again.
     */
    public class HeadView {

        @Bind(R.id.banner)
        MZBannerView bannerView;
        @Bind(R.id.image_food)
        RoundedImageView imageFood;
        @Bind(R.id.image_entertainment)
        RoundedImageView imageEntertainment;
        @Bind(R.id.image_other)
        RoundedImageView imageOther;
        @Bind(R.id.radio_introduce)
        RadioButton radioIntroduce;
        @Bind(R.id.image_closed)
        RadioButton imageClosed;
        @Bind(R.id.image_comment)
        RadioButton imageComment;
        @Bind(R.id.upview1)
        XMarqueeView marqueeView;
        @Bind(R.id.linear_recommend)
        LinearLayout linearRecomend;
        @Bind(R.id.rl_marquee)
        RelativeLayout rlMarquee;
        @Bind(R.id.radiogroup_layout)
        RadioGroup radioGroupLayout;

        /**
         * Binds the annotated fields and handlers from the inflated header view rather than from
         * the activity layout.
         */
        public HeadView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.image_entertainment, R.id.image_food, R.id.image_other})
        public void onTypeCheck(View view) {
            // Each icon maps to the typeBeans entry at its index, and a tap is ignored until that
            // entry exists.
            switch (view.getId()) {
                case R.id.image_food:
                    MobclickAgentTool.onEvent(context, "Business_FoodmenuClick");
                    if (typeBeans.size() >= 1 && typeBeans.get(0) != null) {
                        BusinessHome.TypeBean typeBean = typeBeans.get(0);
                        sellerType = typeBean.getSellerType();
                        // A category tap sets the new sellerType, resets to page 1, sets orderType
                        // to -1 and checks the recommend button before requesting.
                        orderType = "-1";
                        pageNo = 1;
                        radioIntroduce.setChecked(true);
                        requestSellerList();
                    }
                    break;
                case R.id.image_entertainment:
                    MobclickAgentTool.onEvent(context, "Business_PlaymenuClick");
                    if (typeBeans.size() >= 2 && typeBeans.get(1) != null) {
                        BusinessHome.TypeBean typeBean = typeBeans.get(1);
                        sellerType = typeBean.getSellerType();
                        pageNo = 1;
                        orderType = "-1";
                        radioIntroduce.setChecked(true);
                        requestSellerList();
                    }
                    break;
                case R.id.image_other:
                    MobclickAgentTool.onEvent(context, "Business_GeneralmenuClick");
                    if (typeBeans.size() >= 3 && typeBeans.get(2) != null) {
                        BusinessHome.TypeBean typeBean = typeBeans.get(2);
                        pageNo = 1;
                        sellerType = typeBean.getSellerType();
                        orderType = "-1";
                        radioIntroduce.setChecked(true);
                        requestSellerList();
                    }
                    break;
            }
        }

        //1:推荐排序,2:距离排序,3:点赞量排序
        @OnCheckedChanged({R.id.image_closed, R.id.image_comment, R.id.radio_introduce})
        public void onChecked(CompoundButton compoundButton, boolean isChecked) {
            // Only the newly checked button acts; the one losing its check also fires with
            // isChecked false and is ignored.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.radio_introduce:
                        MobclickAgentTool.onEvent(context, "Business_RecommendFilterClick");
                        orderType = "1";
                        break;
                    case R.id.image_closed:
                        MobclickAgentTool.onEvent(context, "Business_NearbyFilterClick");
                        orderType = "2";
                        break;
                    case R.id.image_comment:
                        MobclickAgentTool.onEvent(context, "Business_PraiseFilterClick");
                        orderType = "3";
                        break;
                }
                // Any sort change returns to page 1 so the reply replaces the list instead of
                // appending.
                pageNo = 1;
                requestSellerList();
            }
        }

    }
}
