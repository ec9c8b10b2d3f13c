/*
 * Shows the detail screen of one VIP card: a card image, up to four tabs backed by fragments,
 * balance fields and a deal button whose label depends on the application state. onCreate binds
 * the views, builds the fragments, requests coarse-location permission and asks for a system URL.
 * When a location fix arrives, LocationReceiver stores it in position as "longitude,latitude" and
 * calls loadCardData. That method chooses one of three SOAP requests from the intent extras
 * VipCardTypeID, VipCardID or GroupID. bindVipCard and bindCardInfo fill the views from a loaded
 * card or card type, the deal button then applies for or receives a card according to applyState,
 * and onResume reloads an owned card when a stored flag asks for it.
 */
package com.fenreren.dstore.ui.card;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.fenreren.dstore.entity.VIPCardTypeDetail;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.fragment.VIPExclusiveRightsFrg;
import com.fenreren.dstore.ui.card.fragment.VIPExplainFrg;
import com.fenreren.dstore.ui.card.fragment.VIPMyOrderFrg;
import com.fenreren.dstore.ui.card.fragment.VIPStorePushFrg;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VIPCardDetailActivity extends BaseActivity{

    /**
     * Values for applyState. setApplyState treats STATE_ACTIVE and any value not listed here
     * alike: it hides the deal button and shows the balance views.
     */
    public static final int STATE_IDENTITY = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_RECEIVABLE = 2;
    public static final int STATE_REVIEWING = -1;

    @Bind(R.id.vip_card_image)
    ImageView vipCardImage;
    @Bind(R.id.exclusive_rights_tv)
    TextView exclusiveRightsTv;
    @Bind(R.id.store_push_tv)
    TextView storePushTv;
    @Bind(R.id.my_order_tv)
    TextView myOrderTv;
    @Bind(R.id.card_number_tv)
    TextView cardNumberTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.integral_tv)
    TextView integralTv;
    @Bind(R.id.vip_card_explain_tv)
    TextView vipCardExplainTv;

    /**
     * Indexed in step with tabViews: 0 rights, 1 store push, 2 explain, 3 my orders. Entry 3
     * exists only when a VipCardID extra is present.
     */
    private List<Fragment> fragments;
    private Fragment exclusiveRightsFrg;
    private Fragment storePushFrg;
    private Fragment myOrderFrg;
    private Fragment explainFrg;
    private List<TextView> tabViews;
    private TextView selectedTab;
    private FragmentTransaction fragmentTransaction;
    /**
     * The fragment shown last; selectTab hides it before showing the next one.
     */
    Fragment currentFragment;
    @Bind(R.id.deal_btn)
    TextView dealBtn;
    @Bind(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @Bind(R.id.recharge_tv)
    TextView rechargeTv;

    LocationClient locationClient;
    double latitude;
    double longitude;
    /**
     * Created at field initialisation, so the listener exists before onCreate runs.
     */
    public LocationReceiver locationListener = new LocationReceiver();
    private VIPCardTypeDetail.VipCardInfo cardInfo;
    private int groupId;
    private String explainUrl;
    /**
     * Passed to VIPCardExplainActivity; it stays 0 until bindVipCard copies it from a loaded card.
     */
    private int experience = 0;
    private VIPCardDetailBean.VipCard vipCard;
    /**
     * Read when the deal button is clicked: 0 applies for a card, any other value receives one.
     */
    private int applyState;
    /**
     * Null until the first location fix. Every load request sends it as the Position parameter,
     * and onResume skips its reload while it is empty.
     */
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_card_detail_act);
        // Binding has to come before initViews, which reads the bound views.
        ButterKnife.bind(this);
        setTopBarTitle(getIntent().getStringExtra("cardName"));

        initViews();
        AnalyticsHelper.Analytics.onEvent(context, "Vip_Virtual_Detail");

        RxPermissions permissionRequest = new RxPermissions(this);
        permissionRequest.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new LocationPermissionCallback(this));

        // Runs whatever the permission outcome is; the result of the system URL request with
        // argument 102 goes to CardDetailDataCallback.
        loadCardInfo();
    }

    private void loadCardInfo() {
        ServiceRequests.getSystemUrl(context, 102, new CardDetailDataCallback(this));
    }

    private void initViews() {
        fragments = new ArrayList<>();
        exclusiveRightsFrg = new VIPExclusiveRightsFrg();
        storePushFrg = new VIPStorePushFrg();
        explainFrg = new VIPExplainFrg();
        fragments.add(exclusiveRightsFrg);
        fragments.add(storePushFrg);
        fragments.add(explainFrg);

        // A VipCardID of 0 means no owned card. No orders fragment is created, the orders and
        // recharge tabs are hidden, and a spacer takes their place.
        int vipCardId = getIntent().getIntExtra("VipCardID",0);
        if (vipCardId != 0){
            myOrderFrg = VIPMyOrderFrg.newInstance(vipCardId);
            fragments.add(myOrderFrg);
        }else{
            myOrderTv.setVisibility(View.GONE);
            rechargeTv.setVisibility(View.GONE);
            findViewById(R.id.order_space).setVisibility(View.VISIBLE);
        }

        // The explain tab stays hidden until showExplain receives a non-empty URL.
        vipCardExplainTv.setVisibility(View.GONE);
        findViewById(R.id.explain_space2).setVisibility(View.VISIBLE);

        tabViews = new ArrayList<>();
        tabViews.add(exclusiveRightsTv);
        tabViews.add(storePushTv);
        tabViews.add(vipCardExplainTv);
        tabViews.add(myOrderTv);
        selectTab(0);

        cardNumberTv.setVisibility(View.GONE);
        moneyTv.setVisibility(View.GONE);
        integralTv.setVisibility(View.GONE);
        dealBtn.setVisibility(View.GONE);

        multiplestatusview.setOnRetryClickListener(new VipCardDetailActionListener(this));
    }

    @Override
    @OnClick({R.id.deal_btn, R.id.vip_card_image, R.id.exclusive_rights_tv, R.id.store_push_tv, R.id.vip_card_explain_tv,
            R.id.my_order_tv, R.id.recharge_tv, R.id.topbar_right_tv})
    public void onClick(View v) {
        super.onClick(v);
        // The rights, store push and orders tabs switch fragments through selectTab. The explain
        // tab instead opens a web page with explainUrl, so fragment index 2 is never selected from
        // here.
        if (v.getId() == R.id.exclusive_rights_tv){
            AnalyticsHelper.Analytics.onEvent(context,"Vip_Virtual_Business");
            selectTab(0);
        }else if (v.getId() == R.id.store_push_tv){
            AnalyticsHelper.Analytics.onEvent(context,"Vip_Virtual_Push");
            selectTab(1);
        }else if (v.getId() == R.id.vip_card_explain_tv){
            Intent intent = new Intent(context,BaseWebViewAct.class);
            intent.putExtra("WEB_URL",explainUrl);
            startActivity(intent);
        }else if (v.getId() == R.id.recharge_tv) {
            Intent intent = new Intent(context,VIPRechargeActivity.class);
            intent.putExtra("vipCard",vipCard);
            startActivity(intent);
        }else if (v.getId() == R.id.my_order_tv){
            AnalyticsHelper.Analytics.onEvent(context,"Vip_Virtual_List");
            selectTab(3);
        }else if (v.getId() == R.id.deal_btn){
            AnalyticsHelper.Analytics.onEvent(context,"Vip_Virtual_Apply");
            // STATE_IDENTITY applies for a card. Every other state, including STATE_ACTIVE, goes
            // to receiveVipCard, which does nothing without cardInfo.
            if (applyState == 0){
                applyForCard();
            }else {
                receiveVipCard();
            }
        }else if (v.getId() == R.id.vip_card_image){
            Intent intent = new Intent(context,VIPCardExplainActivity.class);
            intent.putExtra("GroupID", groupId);
            intent.putExtra("Experience" , experience);
            // The card id is read from the intent again rather than from the loaded card.
            intent.putExtra("VipCardID",getIntent().getIntExtra("VipCardID",0));
            startActivity(intent);
        }else if (v.getId() == R.id.topbar_right_tv){
            Intent intent = new Intent(context,BaseWebViewAct.class);
            intent.putExtra("WEB_URL",helpUrl);
            startActivity(intent);
        }
    }

    /**
     * Starts empty; the help click passes whatever value it holds at that moment.
     */
    String helpUrl = "";

    /**
     * Recolours the old and new tab, then in one transaction hides the current fragment and adds
     * or shows the one at the same index. For example, selectTab(1) after selectTab(0) hides the
     * rights fragment and adds store push the first time, then only shows it on later calls. Index
     * 3 is valid only when myOrderFrg was added to fragments.
     */
    private void selectTab(int position){
        if (selectedTab != null)
            selectedTab.setTextColor(getResources().getColor(R.color.font_gray));
        selectedTab = tabViews.get(position);
        selectedTab.setTextColor(getResources().getColor(R.color.font_blue));

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null){
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fragments.get(position);
        // A fragment is added to the container once; after that it is only shown or hidden, so its
        // state survives tab switches.
        if (!fragment.isAdded()){
            fragmentTransaction.add(R.id.frg_fl , fragment);
        } else{
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commit();
        currentFragment = fragment;
    }

    /**
     * 获取会员卡详情
     *
     * @param vipCardId
     */
    private void loadVipCardDetail(int vipCardId, String position) {
        // The SOAP base URL is set again before each request, and every loader here repeats this
        // step.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CardDetailBeanCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("VipCardID", String.valueOf(vipCardId));
        params.put("Position", position);
        client.call("VipCardManage_VipCard_GetDetailVIII", "VipCardManage_VipCard_GetDetailVIII", params);
    }

    private void loadCardTypeDetail(int vipCardTypeId,String position){
        ApiMethods.setApiBaseUrl(context,MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CardTypeDetailCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("VipCardTypeID",String.valueOf(vipCardTypeId));
        params.put("Position",position);
        client.call("VipCardManage_GroupCardType_GetDetailVII","VipCardManage_GroupCardType_GetDetailVII", params);
    }

    /**
     * Priority is card type, then owned card, then group; if all three extras are 0, nothing is
     * loaded. For example, VipCardTypeID=5 with VipCardID=9 loads the type detail and takes the
     * apply state from APPLY_STATE.
     */
    final void loadCardData(){
        int vipCardTypeId = getIntent().getIntExtra("VipCardTypeID", 0);
        int vipCardId = getIntent().getIntExtra("VipCardID", 0);
        // This local shadows the groupId field, which is set only by bindVipCard and bindCardInfo.
        int groupId = getIntent().getIntExtra("GroupID", 0);
        if (vipCardTypeId != 0) {
            loadCardTypeDetail(vipCardTypeId,position);
            dealBtn.setVisibility(View.VISIBLE);
            // A missing APPLY_STATE extra defaults to -1, which equals STATE_REVIEWING and
            // disables the button.
            setApplyState(getIntent().getIntExtra("APPLY_STATE",-1));
        } else if (vipCardId != 0) {
            loadVipCardDetail(vipCardId,position);
            // 1 is STATE_ACTIVE, so the deal button is hidden and the number, money and points
            // views are shown.
            setApplyState(1);
        } else if (groupId != 0) {
            loadGroupCardInfo(groupId,position);
        }
    }

    private void loadGroupCardInfo(int groupId, String position) {
        ApiMethods.setApiBaseUrl(context,MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new VipCardDetailCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("GroupID", String.valueOf(groupId));
        params.put("Position",position);
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_GroupCardType_GetInfoFromSellerModuleVII", "VipCardManage_GroupCardType_GetInfoFromSellerModuleVII", params);
    }

    /**
     * Each branch first makes the button visible. Only the final branch hides it again, and that
     * branch covers STATE_ACTIVE and unknown values.
     */
    final void setApplyState(int state) {
        applyState = state;
        dealBtn.setVisibility(View.VISIBLE);
        if (state == STATE_IDENTITY){
            dealBtn.setText(R.string.vip_identitiy_dialog_title);
        }else if(state == STATE_RECEIVABLE){
            dealBtn.setText(R.string.receive_vip_card);
        }else if (state == STATE_REVIEWING){
            dealBtn.setText(R.string.apply_reviewing);
            // Nothing in this method enables the button again, so later calls with other states
            // keep it disabled.
            dealBtn.setEnabled(false);
        }else {
            dealBtn.setVisibility(View.GONE);
            cardNumberTv.setVisibility(View.VISIBLE);
            moneyTv.setVisibility(View.VISIBLE);
            integralTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the screen from an owned card and stores it for recharge, apply and the explain
     * screen.
     */
    void bindVipCard(VIPCardDetailBean.VipCard vipCard1) {
        vipCard = vipCard1;
        experience = vipCard.getExperience();
        groupId = vipCard.getGroupID();
        setTopBarTitle(vipCard.getVipCardName());
        ((VIPStorePushFrg)storePushFrg).setGroupId(vipCard.getGroupID());
        cardNumberTv.setText(vipCard.getVipCardNo());
        // A system card hides the money field and shows its remaining amount in the points field
        // with the "分" suffix. Other cards show the amount with "MOP" and the points separately.
        if (vipCard.isSystemCard()){
            moneyTv.setVisibility(View.GONE);
            integralTv.setText(TextHelper.formatPrice(vipCard.getRemainAmount()) + "分");
        }else {
            moneyTv.setText(TextHelper.formatPrice(vipCard.getRemainAmount()) + "MOP");
            integralTv.setText(TextHelper.formatPrice(vipCard.getRemainPoints()) + "分");
        }
        rechargeTv.setVisibility(vipCard.isCanRecharge() ? View.VISIBLE : View.GONE);
        showExplain(vipCard.getLotteryURL());
        UiUtils.loadImageWithOptions(vipCardImage, vipCard.getVipCardPicture(), R.drawable.gray_long, 15);
    }

    void bindCardInfo(VIPCardTypeDetail.VipCardInfo cardInfo1) {
        groupId = cardInfo1.getGroupID();
        cardInfo = cardInfo1;
        UiUtils.loadImageWithOptions(vipCardImage, cardInfo1.getVipCardPicture(), R.drawable.gray_long, 15);
        showExplain(cardInfo1.getLotteryURL());
    }

    private void showExplain(String url) {
        // An empty URL leaves the explain tab hidden and explainUrl unchanged.
        if (!TextHelper.isEmpty(url)) {
            // Only the URL opened by the tab click carries the UserNeiMa query; the explain
            // fragment loads the URL without it.
            explainUrl = TextHelper.appendQuery(url,"UserNeiMa=" + user.getUserNeiMa());
            vipCardExplainTv.setVisibility(View.VISIBLE);
            findViewById(R.id.explain_space2).setVisibility(View.GONE);
            ((VIPExplainFrg) explainFrg).loadUrl(url);
        }

    }


    /**
     * 申请开通会员卡
     *
     */
    private void applyForCard() {
        // Returns quietly before any data is loaded. When both are loaded, cardInfo takes
        // precedence over vipCard.
        if (cardInfo == null && vipCard == null) {
            return;
        }

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new PayResultCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        if (cardInfo != null) {
            params.put("VipCardTypeID", String.valueOf(cardInfo.getVipCardTypeID()));
            params.put("VipCardType", String.valueOf(cardInfo.getVipCardType()));
            params.put("GroupID", String.valueOf(cardInfo.getGroupID()));
        } else if (vipCard != null) {
            params.put("VipCardTypeID", String.valueOf(vipCard.getVipCardTypeID()));
            params.put("VipCardType", String.valueOf(vipCard.getVipCardType()));
            params.put("GroupID", String.valueOf(vipCard.getGroupID()));
        }

        client.call("VipCardManage_UserVipCardApply_Insert", "VipCardManage_UserVipCardApply_Insert", params);
    }

    /*
 * 绑定会员卡
 */
    private void receiveVipCard() {
        // Only a loaded card type can be received; an owned card alone does nothing here.
        if (cardInfo == null) {
            return;
        }
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CardPurchaseCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("VipCardTypeID", String.valueOf(cardInfo.getVipCardTypeID()));
        client.call("VipCardManage_VipCard_InsertVII", "VipCardManage_VipCard_InsertVII", params);
    }

    @Override
    protected void onDestroy() {
        // Stops the location client and removes the listener before the activity is destroyed.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int state = UserStore.getIntRes(context, R.string.pay_reflash_state);
        int vipCardId = getIntent().getIntExtra("VipCardID",0);
        // A reload needs an owned card, bit 0x10 set in the stored state, and a position from an
        // earlier location fix.
        if (vipCardId != 0 && (state & 0x10) != 0 && !TextUtils.isEmpty(position)){
            // Masking with 0x100 keeps only that bit. For example, a stored 0x110 becomes 0x100,
            // so the 0x10 check fails on the next resume.
            UserStore.putIntRes(context, R.string.pay_reflash_state, state & 0x100);
            loadVipCardDetail(vipCardId,position);
            if (storePushFrg.isAdded()){
                ((VIPStorePushFrg)storePushFrg).refresh();
            }
            // myOrderFrg is non-null here because vipCardId != 0 means initViews created it.
            if (myOrderFrg.isAdded()){
                ((VIPMyOrderFrg)myOrderFrg).refresh();
            }
        }
    }

    /**
     * Receives location fixes and starts the card load once a fix is known.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes are ignored, and the client keeps running until a real one arrives.
            if (location == null)
                return;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // The client is stopped on the first fix, so loadCardData runs once per client start.
            locationClient.stop();
            // Longitude comes first. For example, longitude 10.5 and latitude 20.25 give position
            // "10.5,20.25".
            StringBuffer buffer = new StringBuffer().append(longitude).append(",").append(latitude);
            position = buffer.toString();
            loadCardData();
        }
    }
}
