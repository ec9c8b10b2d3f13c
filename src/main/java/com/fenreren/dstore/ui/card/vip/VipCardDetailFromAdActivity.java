/*
 * Shows one VIP card group opened from an ad and lets the user apply for or receive its card.
 * onCreate binds views, sizes the card image, styles the toolbar and requests the location and
 * phone-state permissions, whose result goes to AdLocationPermissionCallback. LocationReceiver, on
 * a fix, stores the position and calls requestGroupInfo. showDetail stores groupDetail and fills
 * the image, points, apply button, discount and distance. Card and apply clicks do nothing while
 * groupDetail is null or has no cards, and shop clicks only need it to be non-null.
 */
package com.fenreren.dstore.ui.card.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.entity.VipCardDetailGroupIdBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.card.VIPUseStoreActivity;
import com.fenreren.dstore.ui.card.VipCardIntroductionctivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * 会员卡详情
 */
public class VipCardDetailFromAdActivity extends BaseActivity{


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.card_img)
    RoundedImageView cardImg;
    @Bind(R.id.reduceMessageTv)
    TextView reduceMessageTv;
    @Bind(R.id.distanceTv)
    TextView distanceTv;
    @Bind(R.id.apply_btn)
    Button applyBtn;
    @Bind(R.id.integralTv)
    TextView integralTv;
    @Bind(R.id.balanceTv)
    TextView balanceTv;
    @Bind(R.id.points_layout)
    LinearLayout pointsLayout;
    @Bind(R.id.discount)
    TextView discount;
    /**
     * Set only by showDetail, so it is null until then and again whenever showDetail receives
     * null; the click paths always use its first card and its seller list.
     */
    VipCardDetailGroupIdBean groupDetail;

    private int groupId = 0;

    //会员卡状态 -1是审核中，0是申请，1是审核通过,2是待收卡
    public static final int STATUS_REVIEWING = -1;
    public static final int STATUS_APPLY = 0 ;
    public static final int STATUS_APPROVED = 1 ;
    public static final  int STATUS_RECEIVABLE = 2 ;

    /**
     * Callers must use this method (or the same "groupId" extra key); otherwise initViews leaves
     * groupId at 0.
     */
    public static void start(Context context, int groupId){
        Intent intent = new Intent(context, VipCardDetailFromAdActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_card_detail_from_ad);
        // bind must come before initViews, because initViews reads cardImg, toolbar and
        // collapseToolbar, which bind fills.
        ButterKnife.bind(this);
        initViews();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is still null if location never started; otherwise the same listener
        // object is unregistered and the client stopped, so no further fixes reach
        // LocationReceiver.
        if(locationClient!=null){
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    /**
     * The card block opens the introduction screen for the first card. Both shop blocks go through
     * openShop, and back finishes the activity. Apply reads the first card's status and acts only
     * on 0 (applyForCard) and 2 (receiveCard); -1 and 1 do nothing here, and updateApplyButton
     * disables or hides the button for them.
     */
    @OnClick({R.id.cardDetailLayout,R.id.shopListLayout,R.id.rl_back,R.id.reduceLayout,R.id.shopDetailLayout,R.id.apply_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardDetailLayout:
                if (groupDetail == null || groupDetail.getVipCard().size() == 0) {
                    return ;
                }
                VipCardIntroductionctivity.start(context,toVipCardDetail(groupDetail.getVipCard().get(0)));
                break;
            case R.id.shopDetailLayout:
                openShop();
                break;
            case R.id.shopListLayout:
                openShop();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.apply_btn: //申请或收卡
                if (groupDetail == null || groupDetail.getVipCard().size() == 0) {
                    return ;
                }
                int status = groupDetail.getVipCard().get(0).getStatus();
                if (status == STATUS_APPLY) {
                    /**申请操作*/
                    applyForCard();
                } else if (status == STATUS_RECEIVABLE) {
                    /**收卡操作*/
                    receiveCard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies only the picture, use and use statement into the VipCardDetail bean type that the
     * introduction screen takes; every other field of the new bean keeps its default.
     */
    private VipCardDetail.VipCardBean toVipCardDetail(VipCardDetailGroupIdBean.VipCardBean vipCardBean) {
        VipCardDetail.VipCardBean cardBean = new VipCardDetail.VipCardBean();
        cardBean.setVipCardPicture(vipCardBean.getVipCardPicture());
        cardBean.setVipCardUse(vipCardBean.getVipCardUse());
        cardBean.setVipCardUseStatement(vipCardBean.getVipCardUseStatement());
        return cardBean ;
    }

    private void openShop() {
        if (groupDetail == null) {
            return ;
        }
        // With exactly one seller the shop page opens directly from its ID, name and logo; with
        // zero or several sellers the store list opens with the converted list, which is empty for
        // zero sellers.
        if (groupDetail.getSeller().size() == 1) {
            BusinessInfoShopNewActivity.startWithId(context,
                    groupDetail.getSeller().get(0).getSellerID(), groupDetail.getSeller().get(0).getSellerName(),  groupDetail.getSeller().get(0).getSellerLogo());
        }else{
            VIPUseStoreActivity.start(context, toSellerDetails(groupDetail.getSeller()));
        }
    }

    /**
     * Builds a new list in the same order, copying ten fields from each seller into the
     * VipCardDetail seller type; an empty input gives an empty list.
     */
    private ArrayList<VipCardDetail.SellerBean> toSellerDetails(List<VipCardDetailGroupIdBean.SellerBean> sellerBeans) {
        ArrayList<VipCardDetail.SellerBean> tmp = new ArrayList<VipCardDetail.SellerBean>() ;
        for (VipCardDetailGroupIdBean.SellerBean bean : sellerBeans) {
            VipCardDetail.SellerBean bean1 = new VipCardDetail.SellerBean() ;

            bean1.setSellerID(bean.getSellerID());
            bean1.setSellerName(bean.getSellerName());
            bean1.setSellerLogo(bean.getSellerLogo());
            bean1.setSellerAreaName(bean.getSellerAreaName());
            bean1.setDistance(bean.getDistance());
            bean1.setPropaganda(bean.getPropaganda());
            bean1.setPerPersonal(bean.getPerPersonal());
            bean1.setSellerReduce(bean.getSellerReduce());
            bean1.setDiscount(bean.getDiscount());
            bean1.setPosition(bean.getPosition());
            tmp.add(bean1) ;
        }
        return tmp ;
    }

    /**
     * 会员卡申请  -> 初次申请
     */
    private void applyForCard() {
        // Repeats the guard from onViewClicked, so a call made when no detail is loaded sends
        // nothing.
        if (groupDetail == null || groupDetail.getVipCard().size() == 0) {
            return ;
        }
        //网络接口API
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        String WS_NAME = "VipCardManage_UserVipCardApply_Insert";//网络请求方法名称
        // The client is built with CloseCardCallback for this request, and client.call receives
        // the method name twice.
        SoapClient client = new SoapClient(new CloseCardCallback(this));

        VipCardDetailGroupIdBean.VipCardBean bean = groupDetail.getVipCard().get(0) ;
        HashMap<String, String> map = new HashMap<>();//请求参数
        // Sends UserNeiMa and the first card's type ID, type and group ID; numbers go out as
        // decimal strings.
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("VipCardTypeID", String.valueOf(bean.getVipCardTypeID()));
        map.put("VipCardType", String.valueOf(bean.getVipCardType()));
        map.put("GroupID", String.valueOf(bean.getGroupID()));
        client.call(WS_NAME, WS_NAME, map);
    }

    private void receiveCard() {
        if (groupDetail == null || groupDetail.getVipCard().size() == 0) {
            return ;
        }
        //网络接口API
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        String WS_NAME = "VipCardManage_VipCard_InsertVII";//网络请求方法名称
        // Receiving a card uses OpenCardCallback and sends only UserNeiMa and the first card's
        // type ID, unlike the four parameters of applyForCard.
        SoapClient client = new SoapClient(new OpenCardCallback(this));

        VipCardDetailGroupIdBean.VipCardBean bean = groupDetail.getVipCard().get(0) ;
        HashMap<String, String> map = new HashMap<>();//请求参数
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("VipCardTypeID", String.valueOf(bean.getVipCardTypeID()));
        client.call(WS_NAME, WS_NAME, map);
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        if(getIntent().hasExtra("groupId")){
            // Without the extra, groupId keeps its field default of 0.
            groupId = getIntent().getIntExtra("groupId",0);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImg.getLayoutParams();
        // Gives the card image a 9:16 height-to-width ratio over the stored screen width minus 40.
        // For example, a width of 1080 gives (1080 - 40) * 9 / 16 = 585 with integer division.
        layoutParams.height = (StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH") - 40) * 9 / 16;
        cardImg.setLayoutParams(layoutParams);
        setupToolbar();
        // No network request starts in onCreate itself; loading only begins after this permission
        // step.
        requestPermissionsAndLocate();
    }

    private void setupToolbar() {
        StatusBarHelper.applyTo(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(true);
        }
        Typeface toolbarCustomFont = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(toolbarCustomFont);
        collapseToolbar.setCollapsedTitleTypeface(toolbarCustomFont);
    }

    /**
     * 请求对应权限，获取到权限后，定位
     */
    private void requestPermissionsAndLocate() {
        // The loading dialog is shown before asking. RxPermissions emits one boolean for both
        // permissions together, true only when both are granted.
        showLoadingDialog();
        new RxPermissions(this)
                .request("android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_PHONE_STATE")
                .subscribe(new AdLocationPermissionCallback(this));
    }

    /**
     * 请求获取群主详情
     */
    private void requestGroupInfo(int groupId) {
        //参数 groupId位置信息用逗号分割并放到String，位置信息未获取到则默认为0 ,0
        //网络接口API
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());

        String WS_NAME = "VipCardManage_GroupCardType_GetInfoFromSellerModuleVIII";//网络请求方法名称
        SoapClient client = new SoapClient(new VipCardDetailFromAdCallback(this));

        HashMap<String, String> map = new HashMap<>();//请求参数
        // Position is "0,0" unless LocationReceiver has already stored a fix.
        map.put("GroupID", String.valueOf(groupId));
        map.put("Position", position);
        map.put("UserNeiMa", user.getUserNeiMa());

        client.call(WS_NAME, WS_NAME, map);
    }

    void showDetail(VipCardDetailGroupIdBean detail) {
        // Stored even when null, so a null reply clears the previous groupDetail and turns later
        // clicks into no-ops; with no cards, the views are left unchanged.
        groupDetail = detail;
        if (groupDetail == null || groupDetail.getVipCard().size() == 0) {
            return ;
        }
        // Loads the first card's picture without caching, showing base_holder_169 until it
        // arrives.
        ImageLoaderHelper.loadUrlPlaceholderNoCache(
                context, groupDetail.getVipCard().get(0).getVipCardPicture(),R.drawable.base_holder_169,cardImg);
        VipCardDetailGroupIdBean.VipCardBean vipCardBean = groupDetail.getVipCard().get(0) ;
        // Remaining points and the "MOP " balance are shown only for approved cards (status 1);
        // any other status hides the whole points layout.
        if (vipCardBean.getStatus() == STATUS_APPROVED) {
            pointsLayout.setVisibility(View.VISIBLE);
            integralTv.setText(vipCardBean.getRemainPoints() + "");
            //"MOP 0"
            balanceTv.setText("MOP "+vipCardBean.getRemainAmount());
        } else {
            pointsLayout.setVisibility(View.GONE);
        }
        updateApplyButton(vipCardBean.getStatus());
        updateDiscountAndDistance();
    }

    /**
     * Status 0 (apply) and 2 (receive) give an enabled button with white text, -1 gives a disabled
     * button with gray text, and 1 hides it. The button is made visible first, so any other status
     * leaves it visible with its previous text and state.
     */
    final void updateApplyButton(int status) {
        applyBtn.setVisibility(View.VISIBLE);
        if (status == STATUS_APPLY) {
            applyBtn.setText(R.string.vip_identitiy_dialog_title);
            applyBtn.setEnabled(true);
            applyBtn.setTextColor(getResources().getColor(R.color.text_white));
        } else if (status == STATUS_RECEIVABLE) {
            applyBtn.setText(R.string.receive_vip_card);
            applyBtn.setEnabled(true);
            applyBtn.setTextColor(getResources().getColor(R.color.text_white));
        } else if (status == STATUS_REVIEWING) {
            applyBtn.setText(R.string.apply_reviewing);
            applyBtn.setEnabled(false);
            applyBtn.setTextColor(getResources().getColor(R.color.text_gray));
        } else if (status == STATUS_APPROVED){
            applyBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the lowest discount and the shortest distance across all sellers. The two minimums are
     * taken independently, so they may come from different sellers.
     */
    private void updateDiscountAndDistance() {
        if (groupDetail == null || groupDetail.getSeller().size() == 0) {
            return;
        }
        // Both minimums start from the first seller, which the size check above guarantees exists.
        double distance = groupDetail.getSeller().get(0).getDistance();
        double discount = groupDetail.getSeller().get(0).getDiscount();
        for (VipCardDetailGroupIdBean.SellerBean bean : groupDetail.getSeller()) {
            if (bean.getDistance() < distance) {
                distance = bean.getDistance();
            }
            if (bean.getDiscount() < discount) {
                discount = bean.getDiscount();
            }
        }
        // Only values below 100 are shown, divided by 10. For example, 85 takes the fractional
        // branch and gives "8.5", while 80 takes the integer branch and gives "8". At 100 or more,
        // the text view keeps whatever it already showed.
        if (discount < 100) {
            if (discount % 10 > 0) {
                this.discount.setText(getString(R.string.vip_card_detail_discount, "" + discount / 10.0));
            } else {
                this.discount.setText(getString(R.string.vip_card_detail_discount, "" + (int) discount / 10));
            }
        }
        // Values below 1 are multiplied by 1000 and use the second string, e.g. 0.5 gives "500.0";
        // larger values are printed as they are, e.g. 2.3 gives "2.3".
        if (distance < 1) {
            distanceTv.setText(getString(R.string.vip_card_detail_nearest2, "" + distance*1000));
        } else {
            distanceTv.setText(getString(R.string.vip_card_detail_nearest1, "" + distance));
        }
    }

    /**** 定位 *******/
    LocationClient locationClient;
    /**
     * Sent as the Position parameter by requestGroupInfo and replaced when a fix arrives.
     */
    private String position = "0,0";
    /**
     * One instance is kept in a field so that onDestroy can pass this same object to
     * unRegisterLocationListener.
     */
    final LocationReceiver locationListener = new LocationReceiver();
    /**
     * A null location is ignored, and the receiver waits for the next callback. The first non-null
     * fix stops the client, stores the position and requests the group detail, unless the activity
     * is already finishing.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null)
                return;
            double altitude = location.getLatitude();
            double latitude = location.getLongitude();
            locationClient.stop();
            // The altitude variable holds the latitude and the latitude variable holds the
            // longitude, so position is written as longitude, a comma, then latitude.
            position = latitude+","+altitude;
            if(!isFinishing()){
                requestGroupInfo(groupId);
            }
        }
    }
}
