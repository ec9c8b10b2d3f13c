/*
 * Shows one seller's detail screen: header, rating, hours, address, discount entries, hardware
 * icons, recommendation pictures and a comment list, with actions to call, open the address, pay,
 * share and collect the seller. onCreate reads the seller from the intent extras, sets up the top
 * bar and comment list, and its last setup step sends one detail request. onRequestSuccess parses
 * the reply, fills sellerDetail and sellerInfo, calls the bind methods, then schedules anchor
 * measurement and installs the scroll listener. The click and check handlers read that shared
 * state, so several actions return early until the reply has set sellerInfo. Collect and uncollect
 * use two further requests, and their replies update the cached collect flag and id.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.StatusBarUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.google.gson.Gson;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CommentList.ObjectEntity.CommentInfoEntity;
import com.fenreren.dstore.entity.GetListByChainShopIDJson.SellerInfoList;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.entity.SellerDetail.HardwareInfoBean;
import com.fenreren.dstore.entity.SellerDetail.SellerInfoBean;
import com.fenreren.dstore.entity.SellerDetail.SellerRecommendInfoBean;
import com.fenreren.dstore.entity.SellerDetail.SellerReduceInfoBean;
import com.fenreren.dstore.entity.activitys.CollectBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.IntentUtil;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.business.adapter.CommentAdapter;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity.ShareParams;
import com.fenreren.dstore.widget.dialog.BottomMenuDialog;
import com.fenreren.dstore.widget.dialog.BottomMenuDialog.Builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extends BaseActivity, which supplies context, user, showLoading and the
 * onRequestSuccess/onRequestFail callbacks through which SoapClient replies arrive. This class
 * also overrides onClick, and setOnClickListener(this) accepts the activity, so the base class
 * acts as a View.OnClickListener.
 */
public class BusinessInfoShopNewActivity extends BaseActivity {
    @Bind(R.id.image_seller_cover)
    RoundedImageView imageSellerCover; //商家封面图
    @Bind(R.id.text_seller_image_count)
    TextView textSellerImageCount;//商家现场图片数量
    @Bind(R.id.text_seller_opentime)
    TextView textSellerOpentime;//商家营业时间
    @Bind(R.id.linear_seller_opentime)
    LinearLayout LinearSellerOpentime;//商家营业时间布局
    @Bind(R.id.text_seller_address)
    TextView textSellerAddress;//商家地址
    @Bind(R.id.ratingbar)
    com.fenreren.dstore.widget.RatingBar ratingBar;//商家评分
    @Bind(R.id.ll_seller_tag)
    LinearLayout llSellerTag;
    @Bind(R.id.text_seller_name)
    TextView textSellerName;//商家名称
    @Bind(R.id.text_person_cost)
    TextView textPersonCost;//人均消费
    @Bind(R.id.ll_hardware_first)
    LinearLayout llHardWareFirst;
    @Bind(R.id.ll_hardware_second)
    LinearLayout llHardWareSecond;
    @Bind(R.id.ll_hardware_thrid)
    LinearLayout llHardwareThird;
    @Bind(R.id.image_hardware_first)
    ImageView imageHardwareFirst;
    @Bind(R.id.text_hardware_first)
    TextView textHardwareFirst;
    @Bind(R.id.image_hardware_second)
    ImageView imageHardwareSecond;
    @Bind(R.id.text_hardware_second)
    TextView textHardwareSecond;
    @Bind(R.id.image_hardware_thrid)
    ImageView imageHardwareThrid;
    @Bind(R.id.text_hardware_thrid)
    TextView textHardwareThrid;
    @Bind(R.id.image_seller_phone)
    ImageView imageSellerPhone;
    @Bind(R.id.seller_linear_reduce)
    LinearLayout linearReduce;
    @Bind(R.id.text_seller_user_protocal)
    TextView textSellerUserProtocal;//商家优惠条款
    @Bind(R.id.seller_lable_first)
    TextView sellerLableFirst;//商家优惠标签
    @Bind(R.id.seller_lable_second)
    TextView sellerLableSecond;
    @Bind(R.id.seller_user_title)
    TextView sellerUserTitle;//商家用户指南标题
    @Bind(R.id.horzontal_seller_recomend)
    HorizontalScrollView horzontalSellerRecomend;//水平滚动推荐图片
    @Bind(R.id.ll_seller_recommend)
    LinearLayout llSellerRecommend;//商家推荐布局
    @Bind(R.id.recommend_layout)
    LinearLayout recommendLayout;
    /**
     * Header
     */
    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;

    @Bind(R.id.topbar_title_img)
    ImageView topbarTitleImg;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;

    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.top_layout)
    LinearLayout topbarLaout;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.radio_group_inner)
    RadioGroup radioGroupInner;

    @Bind(R.id.radio_chiep_inner)
    RadioButton radioDiscountInner;//切换更多信息
    @Bind(R.id.radio_comment_inner)
    RadioButton radioCommentInner;

    @Bind(R.id.radio_chiep)
    RadioButton radioDiscount;//切换更多信息
    @Bind(R.id.radio_comment)
    RadioButton radioComment;

    @Bind(R.id.rl_coment)
    RelativeLayout rlComment;

    /**
     * Holds the whole parsed detail reply. It is set only by a successful detail response, and the
     * share, collect, recommend-picture and shop-information handlers then read from it.
     */
    SellerDetail sellerDetail;

    @Bind(R.id.linear_shop_information)
    LinearLayout linearShopInformation;

    @Bind(R.id.pay_btn)
    Button btnPay;
    /**
     * Starts at -1 and is overwritten in onCreate from the intent. It is sent as SellerID in the
     * detail request and as CollectInfoID when collecting, and it is passed to the pay and
     * pictures screens.
     */
    private int sellerId = -1; //商家id
    private String sellerName = "";

    /**
     * Window y of the inner radio group, and on the next line of the comment header, both filled
     * by measureAnchorPositions. onChecked scrolls to these values; until they are measured both
     * are 0, so tapping a tab scrolls to the top.
     */
    int innerGroupY = 0;
    int commentY = 0;

    /**
     * Keeps the recommendation entries for the recommend_layout click. bindRecommend appends to
     * this list without clearing it first.
     */
    private final List<SellerRecommendInfoBean> recommendList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Backing list handed to CommentAdapter. onRequestSuccess clears and refills this same
     * instance and then notifies the adapter, so the field must keep pointing at the list the
     * adapter holds.
     */
    private final List<CommentInfoEntity> commentList = new ArrayList<>();

    /**
     * Footer row below the comments. It contains the text_seller_comment_count view that the
     * detail reply fills with the comment count.
     */
    private LinearLayout commentFooterView;


    @Bind(R.id.pic_layout)
    FrameLayout picLayout;
    /**
     * Phone choice dialog, rebuilt on every phone tap from the current sellerInfo.
     */
    BottomMenuDialog phoneDialog;

    /**
     * Setup order matters. ButterKnife.bind must follow setContentView so the views exist, and
     * initTopBar and initCommentList must follow the extras read because the title uses sellerName
     * and the request uses sellerId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info_shop_new);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparentStatusBar(this);
        MobclickAgentTool.onEvent(context, "Business_Click");
        // Bundle.getInt returns 0 when the key is absent, which is the case when the screen is
        // opened through start(). The ITEM_INFO_EXTRA branch below then replaces these values.
        sellerId = getIntent().getExtras().getInt("sellerId");
        sellerName = getIntent().getExtras().getString("sellerName");
        String sellerLogo = getIntent().getExtras().getString("sellerLogo");
        // A serialized SellerInfoList takes priority over the loose extras. startWithId sends the
        // loose extras, and start sends this one.
        if (getIntent().hasExtra(ITEM_INFO_EXTRA)) {
            SellerInfoList sellerInfoList = (SellerInfoList) getIntent().getSerializableExtra(ITEM_INFO_EXTRA);
            sellerId = sellerInfoList.getSellerID();
            sellerName = sellerInfoList.getSellerName();
            sellerLogo = sellerInfoList.getSellerLogo();
        }
        Logger.debug("dlog", sellerId + "+" + sellerName + "+" + sellerLogo);
        initTopBar();
        initCommentList();
    }


    /**
     * Creates the adapter over commentList, attaches the footer and configures the RecyclerView,
     * then sends the detail request last. The request must come last because onRequestSuccess
     * relies on commentAdapter and commentFooterView already existing.
     */
    private void initCommentList() {
        commentAdapter = new CommentAdapter(commentList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list size itself to its content inside the NestedScrollView.
        // Together with the disabled nested scrolling below, this leaves the outer view to do the
        // scrolling.
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Inflated with a null parent, so the layout_ params on the footer's XML root are not
        // applied. Its click listener covers the whole footer and is set before the footer is
        // added to the adapter.
        commentFooterView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.seller_comment_footer_view, null);
        commentFooterView.setOnClickListener(new ShopInfoCommentClickListener(this));
        commentAdapter.addFooterView(commentFooterView);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);//禁止嵌套滚动
        recycleView.setAdapter(commentAdapter);
        loadSellerDetail();

    }


    /**
     * Shows the loading indicator and sends one SOAP call carrying SellerID and the logged-in
     * user's UserNeiMa. The reply returns through onRequestSuccess or onRequestFail under the same
     * method name string, which onRequestSuccess compares against.
     */
    private void loadSellerDetail() {
        showLoading();
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("SellerID", String.valueOf(sellerId));
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("SPay_Seller_GetSellerDetailVII", "SPay_Seller_GetSellerDetailVII", params);
    }


    /**
     * Called only after a successful detail bind, so scroll handling starts once the views hold
     * seller data.
     */
    private void initScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new ShopInfoScrollListener(this));
    }


    /**
     * Below API 23 the call intent starts at once, because CALL_PHONE is granted at install on
     * those versions. From API 23 on, the permission is requested at runtime, and the callback
     * receives the number.
     */
    @TargetApi(Build.VERSION_CODES.M)
    void callPhone(String phone) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startActivity(IntentUtil.makeCallIntent(phone));
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new PermissionStartActivityCallback(this, phone));
        }
    }


    /**
     * Handles the eight ids wired by the view binder. The intent local is shared across branches,
     * and only the pay branch (when not logged in) and the shop-information branch create one.
     */
    @OnClick({R.id.image_seller_phone, R.id.text_seller_address, R.id.pay_btn, R.id.linear_shop_information, R.id.rl_coment, R.id.recommend_layout, R.id.pic_layout, R.id.shop_info_address})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_seller_phone://电话
                // sellerInfo stays null until a detail reply with a seller entry arrives, so a tap
                // before that does nothing.
                if (sellerInfo == null) {
                    return;
                }
                if (TextUtils.isEmpty(sellerInfo.getSellerTel())) {
                    ToastUtil.showLongResToast(context, R.string.shop_info_phone_null);
                    return;
                }
                BottomMenuDialog.Builder menuBuilder = new Builder(context);
                // The phone field may hold several numbers separated by commas, and each becomes
                // one dialog item. split drops trailing empty strings, so a value made only of
                // commas, such as ",,", yields an empty array and the tap does nothing.
                String[] telStr = sellerInfo.getSellerTel().split(",");
                if (telStr.length < 1) {
                    return;
                }
                for (String tel : telStr) {
                    menuBuilder.addItem(tel, new ShopMenuItemClickListener(this));
                }
                phoneDialog = menuBuilder.create();
                phoneDialog.show();
                break;
            case R.id.text_seller_address: //地址
            case R.id.shop_info_address:
                if (sellerInfo == null || TextUtils.isEmpty(sellerInfo.getPosition())) {
                    return;
                }
                // Position is expected as two comma-separated parts. "a,b" gives [a, b], and the
                // map screen receives b before a. A value without a comma leaves fewer than two
                // parts and returns below.
                String[] latlng = sellerInfo.getPosition().split(",");
                if (latlng.length < 2) {
                    return;
                }
                Logger.debug("lat:"+latlng[0]+"/"+latlng[1]);
                BaiduMapAct.start3(context, latlng[1], latlng[0], sellerInfo.getSellerAddress(), sellerInfo.getSellerShortName());
                break;
            case R.id.pay_btn://买单
                // With saved credentials the pay screen opens for sellerId. Otherwise the gesture
                // login screen opens with NEED_TO_MAIN set to false.
                if (CommonUtils.hasSavedCredentials(context)) {
                    BusinessPayItemActivity.start(context, sellerId);
                } else {
                    intent = new Intent(context, GestureLoginAcitivity.class);
                    intent.putExtra("NEED_TO_MAIN", false);
                    startActivity(intent);
                }
                break;
            case R.id.linear_shop_information://商家信息
                if (sellerInfo == null) {
                    return;
                }
                // Passes the whole sellerDetail as a Serializable extra. A non-null sellerInfo
                // means sellerDetail was set by the same reply.
                intent = new Intent(context, BusinessInformartionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("sellerDetail", sellerDetail);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_coment://看评论
                if (sellerInfo == null) {
                    return;
                }
                BusinessCommentActivity.start(context, sellerInfo);
                break;
            case R.id.pic_layout://看图片
                Logger.debug("sellerId:" + sellerId);
                MobclickAgentTool.onEvent(context, "Business_DetailPicture_Click");
                // The pictures screen needs only sellerId, so this branch works even before the
                // detail reply arrives.
                BusinessPicturesActivity.start(context, sellerId);
                break;
            case R.id.recommend_layout://推荐
                // Before the detail reply arrives, recommendList is empty, and the screen receives
                // an empty list.
                BusinessRecommendActivity.start(context, recommendList);//开启商品推荐页面
                break;
        }
    }


    /**
     * The title starts INVISIBLE and the collect icon GONE, so only the share text is visible. The
     * back, collect and share controls all route to this activity's onClick.
     */
    private void initTopBar() {
        topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
        topbarTitleTxt.setText(sellerName);
        topbarTitleTxt.setVisibility(View.INVISIBLE);
        topbarRightImg.setImageResource(R.drawable.act_ic_collect_no);
        topbarRightImg.setVisibility(View.GONE);
        // 10 dp converted to pixels. It is used as horizontal padding on the collect icon and as
        // the right margin of the share text.
        int margin = DensityUtil2.dpToPx(context, 10);
        topbarRightImg.setPadding(margin, 0, margin, 0);
        topbarRightTxt.setVisibility(View.VISIBLE);
        topbarRightTxt.setBackgroundResource(R.drawable.ic_share_blue);
        // The cast assumes topbarRightTxt has a LinearLayout parent; any other parent makes this
        // line throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topbarRightTxt.getLayoutParams();
        layoutParams.setMargins(0, 0, margin, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        topbarRightTxt.setLayoutParams(layoutParams);
        backLayout.setOnClickListener(this);
        topbarRightImg.setOnClickListener(this);
        topbarRightTxt.setOnClickListener(this);
    }

    /**
     * Two radio groups carry the same two tabs, and each pair scrolls to the same stored y. Events
     * for a button becoming unchecked are ignored, so switching tabs scrolls once, for the newly
     * checked button.
     */
    @OnCheckedChanged({R.id.radio_chiep, R.id.radio_comment, R.id.radio_chiep_inner, R.id.radio_comment_inner})
    public void onChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.radio_chiep:
                nestedScrollView.scrollTo(0, innerGroupY);
                break;
            case R.id.radio_comment:
                nestedScrollView.scrollTo(0, commentY);
                break;
            case R.id.radio_chiep_inner:
                nestedScrollView.scrollTo(0, innerGroupY);
                break;
            case R.id.radio_comment_inner:
                nestedScrollView.scrollTo(0, commentY);
                break;
        }
    }


    /**
     * Receives clicks from the top bar controls and from each recommendation item added in
     * bindRecommend.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.linear_recommend:
                // Builds the list of full-size picture paths from sellerDetail, while the items
                // themselves show the small paths. The clicked view's tag, which bindRecommend
                // sets to the item's position, picks the starting picture.
                List<String> imgs = new ArrayList<String>(sellerDetail.getSellerRecommendInfo().size());
                for (int i = 0; i < sellerDetail.getSellerRecommendInfo().size(); i++) {
                    imgs.add(sellerDetail.getSellerRecommendInfo().get(i).getSellerRecommendPicturePath());
                }
                // The cast to ArrayList holds because imgs was created as an ArrayList.
                PictureViewActivity.start(context, (ArrayList<String>) imgs, (int) v.getTag());
                break;
            case R.id.topbar_right_img://收藏
                // The cached IsCollect flag of the first seller entry chooses between a delete and
                // an update. The reply handlers flip this flag, so the next tap sends the other
                // request.
                if (sellerDetail.getSellerInfo().get(0).getIsCollect() == 1) {
                    cancelCollect();
                } else {
                    collectShop();
                }
                break;
            case R.id.topbar_right_txt://分享
                // The share parameters combine the short name, an address line prefixed with 地址：,
                // the seller URL and the logo. shareText is then set to the short name.
                if (sellerInfo == null) {
                    return;
                }
                String logo = sellerInfo.getSellerLogo();
                String sellerNmae = sellerInfo.getSellerShortName();
                String address = "地址：" + sellerInfo.getSellerAddress();
                String shopUrl = sellerInfo.getSellerURL();
                ShareParams params = new ShareParams(sellerNmae, address, shopUrl, logo);
                params.shareText = sellerInfo.getSellerShortName();
                ShareMainActivity.start(context, params);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Copies location[1], the y position in window coordinates, of radioGroupInner and rlComment
     * into the fields that onChecked scrolls to. The x positions are only logged.
     */
    void measureAnchorPositions() {
        int location[] = new int[2];
        radioGroupInner.getLocationInWindow(location);
        innerGroupY = location[1];
        Logger.debug("location[0]:" + location[0]);
        Logger.debug("location[1]:" + location[1]);
        int[] location2 = new int[2];
        rlComment.getLocationInWindow(location2);
        commentY = location2[1];
        Logger.debug("2##location[0]:" + location2[0]);
        Logger.debug("2##location[1]:" + location2[1]);
    }

    /**
     * Dispatches on the request code. The detail reply fills the whole screen, while the collect
     * update and delete replies only change the cached collect state and the icon. super runs
     * first, so the base class sees every reply.
     */
    @Override
    protected void onRequestSuccess(String requestCode, String result) {
        super.onRequestSuccess(requestCode, result);
        if (requestCode.equals("SPay_Seller_GetSellerDetailVII")) {
            // The TypeToken subclass supplies the generic type ResultObject<SellerDetail>, which
            // Gson needs to build the nested objects.
            ResultObject<SellerDetail> resultObject = new Gson().fromJson(result, new SellerDetailTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                // The same list instance is cleared and refilled so the adapter keeps its
                // reference. When no comments arrive, both the list and its header row are hidden.
                commentList.clear();
                commentList.addAll(resultObject.getObject().getSellerComment());
                commentAdapter.notifyDataSetChanged();
                if(commentAdapter.getData().size()==0){
                    recycleView.setVisibility(View.GONE);
                    rlComment.setVisibility(View.GONE);
                }
                sellerDetail = resultObject.getObject();
                TextView textView = (TextView) commentFooterView.findViewById(R.id.text_seller_comment_count);
                // Seller fields are bound only when the reply has at least one seller entry, and
                // only entry 0 is used.
                if (resultObject.getObject().getSellerInfo().size() > 0) {
                    sellerInfo = resultObject.getObject().getSellerInfo().get(0);
                    bindSellerInfo(sellerInfo);
                    // The footer text is built from entry 0's CommentCount; for example, 12 gives
                    // 查看 12 條評論.
                    textView.setText("查看 " + sellerDetail.getSellerInfo().get(0).getCommentCount() + " 條評論");
                    int isCollect = sellerDetail.getSellerInfo().get(0).getIsCollect();
                    if (isCollect == 1) {
                        topbarRightImg.setImageResource(R.drawable.act_ic_collect_yes);
                    } else {
                        topbarRightImg.setImageResource(R.drawable.act_ic_collect_no);
                    }
                }
                // Order matters for horzontalSellerRecomend. bindHardware sets its visibility from
                // the hardware list, then bindRecommend sets it again from the recommendation
                // list, so the recommendation count decides.
                bindHardware(resultObject.getObject().getHardwareInfo());
                bindReduce(resultObject.getObject().getSellerReduceInfo());
                bindRecommend(resultObject.getObject().getSellerRecommendInfo());
                // Tags need the seller entry, so they are skipped when the reply had none.
                if (sellerInfo != null) {
                    bindSellerTags(sellerInfo);
                }
                // Posted so the anchors are measured after the layout pass that places the bound views.
                nestedScrollView.post(new ShopInfoMeasureRunnable(this));
                // Each successful detail reply installs a scroll listener, and
                // setOnScrollChangeListener replaces any earlier one.
                initScrollListener();
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        } else if (requestCode.equals("CollectManage_UserCollect_Update")) {
            // Collect reply. On success the icon switches to collected and the returned CollectID
            // is cached, because a later delete request sends that id.
            ResultObject<CollectBean> resultObject = new Gson().fromJson(result, new CollectResultTypeToken(this).getType());
            ToastUtil.showLongToast(context, resultObject.getDecription());
            if (resultObject.isFlagSuccess()) {
                topbarRightImg.setImageResource(R.drawable.act_ic_collect_yes);
                sellerDetail.getSellerInfo().get(0).setIsCollect(1);
                sellerDetail.getSellerInfo().get(0).setCollectID(resultObject.getObject().getCollectID());
            }
        } else if (requestCode.equals("CollectManage_UserCollect_Delete")) {
            // Delete reply. On success the flag returns to 0, so the next tap sends an update
            // again; the cached CollectID is left as it was.
            ResultObject<String> resultObject = new Gson().fromJson(result, new ShopStringResultTypeToken(this).getType());
            ToastUtil.showLongToast(context, resultObject.getDecription());
            if (resultObject.isFlagSuccess()) {
                topbarRightImg.setImageResource(R.drawable.act_ic_collect_no);
                sellerDetail.getSellerInfo().get(0).setIsCollect(0);
            }
        }
    }

    /**
     * Adds one inflated item per recommendation to llSellerRecommend, tags each with its index and
     * routes its clicks to onClick. With an empty list, both the entry row and the horizontal
     * strip are hidden. Entries are appended to recommendList and to the container without
     * clearing either.
     */
    private void bindRecommend(List<SellerRecommendInfoBean> recommendInfo) {
        recommendList.addAll(recommendInfo);
        if (recommendInfo.size() == 0) {
            recommendLayout.setVisibility(View.GONE);
            horzontalSellerRecomend.setVisibility(View.GONE);
        } else {
            horzontalSellerRecomend.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < recommendInfo.size(); i++) {
            LinearLayout childView = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.seller_recommend_item, null);
            RoundedImageView recommendCover = (RoundedImageView) childView
                    .findViewById(R.id.image_seller_recommend_item);
            TextView recommendTitle = (TextView) childView.findViewById(R.id.text_seller_recommend_item);
            recommendTitle.setText(recommendInfo.get(i).getRecommendPictureDesc());
            // Loads the small picture path into the item's rounded image, showing a placeholder
            // drawable until it arrives.
            ImageLoaderHelper.loadUrlPlaceholderNoCache(context, recommendInfo.get(i)
                    .getSellerSmallRecommendPicturePath(), R.drawable.base_holder_11, recommendCover);
            childView.setTag(i);
            childView.setOnClickListener(this);
            llSellerRecommend.addView(childView);
        }
    }

    /**
     * With no discount entries, the inner radio group, the discount list, and the terms title and
     * text are all hidden. Otherwise each entry adds one row showing its name and end time.
     */
    private void bindReduce(List<SellerReduceInfoBean> reduceInfo) {
        linearReduce.setVisibility(reduceInfo.size() == 0 ? View.GONE : View.VISIBLE);
        if (reduceInfo.size() == 0) {
            radioGroupInner.setVisibility(View.GONE);
            linearReduce.setVisibility(View.GONE);
            sellerUserTitle.setVisibility(View.GONE);
            textSellerUserProtocal.setVisibility(View.GONE);
        }
        for (int i = 0; i < reduceInfo.size(); i++) {
            LinearLayout childView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.seller_business_reduce,
                    null);
            TextView menuName = (TextView) childView.findViewById(R.id.sellet_text_reduce_title);
            TextView money = (TextView) childView.findViewById(R.id.sellet_text_reduce_time);
            menuName.setText(reduceInfo.get(i).getReduceName());
            // The end time is formatted by DateFormatUtils.formatChineseDate and shown in the
            // row's second text view.
            String date = DateFormatUtils.formatChineseDate(reduceInfo.get(i).getEndTime());
            money.setText(date);
            linearReduce.addView(childView);
        }
    }

    /**
     * Fills name, rating, cost, hours, address, terms, cover picture and picture count, and shows
     * the pay button only when CanPay is 1. Per-person cost and business time are hidden when
     * empty and also when they hold the literal text null, in any letter case.
     */
    @SuppressLint("StringFormatInvalid")
    private void bindSellerInfo(SellerInfoBean sellerInfo) {
        textSellerName.setText(sellerInfo.getSellerShortName());
        // Points are divided by 20 to give stars, so 100 points shows 5.
        ratingBar.setStar(sellerInfo.getPoints() / 20);
        if (TextUtils.isEmpty(sellerInfo.getPerPersonal()) || "null".equalsIgnoreCase(sellerInfo.getPerPersonal())) {
            textPersonCost.setVisibility(View.GONE);
        } else {
            textPersonCost.setVisibility(View.VISIBLE);
            textPersonCost.setText(getString(R.string.shop_info_cost, sellerInfo.getPerPersonal()));
        }
        if (TextUtils.isEmpty(sellerInfo.getBusinessTime()) || "null".equalsIgnoreCase(sellerInfo.getBusinessTime())) {
            LinearSellerOpentime.setVisibility(View.GONE);
        } else {
            LinearSellerOpentime.setVisibility(View.VISIBLE);
            textSellerOpentime.setText(getString(R.string.shop_info_time, sellerInfo.getBusinessTime()));
        }
        textSellerAddress.setText(sellerInfo.getSellerAddress());
        textSellerAddress.setTag(sellerInfo.getPosition());
        imageSellerPhone.setTag(sellerInfo.getSellerTel());
        textSellerUserProtocal.setText(sellerInfo.getReduceClause());
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, sellerInfo.getSellerPicture(),
                R.drawable.base_holder_43, imageSellerCover);
        textSellerImageCount.setText(getString(R.string.shop_info_pic_count, sellerInfo.getSellerPictureCount()));
        //是否展示支付按钮
        btnPay.setVisibility(sellerInfo.getCanPay() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Splits the comma-separated label text, drops blank entries and fills up to two label views.
     * For "A, ,B" the list is [A, " ", B]; the blank is removed and the two labels show A and B.
     * With one label the second view is hidden, and with none both are hidden. Any other count
     * leaves the views as they were.
     */
    private void bindSellerTags(SellerInfoBean sellerInfoBean) {
        if (TextUtils.isEmpty(sellerInfoBean.getSellerLabel())) {
            llSellerTag.setVisibility(View.GONE);
        } else {
            llSellerTag.setVisibility(View.VISIBLE);
            List<String> strings = Arrays.asList(sellerInfoBean.getSellerLabel().split(","));
            // CopyOnWriteArrayList lets the loop remove items while iterating. The loop walks a
            // snapshot taken when it began, so it throws no ConcurrentModificationException.
            CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<>(strings);
            for (String item : list) {
                if (item.trim().length() == 0) {
                    list.remove(item);
                }
            }
            if (list.size() == 1) {
                Logger.debug("dlog", list.get(0));
                sellerLableFirst.setText(list.get(0));
                sellerLableSecond.setVisibility(View.GONE);
            } else if (list.size() == 2) {
                Logger.debug("dlog", list.get(0));
                Logger.debug("dlog", list.get(1));
                sellerLableFirst.setText(list.get(0));
                sellerLableSecond.setText(list.get(1));
            } else if (list.size() == 0) {
                sellerLableFirst.setVisibility(View.GONE);
                sellerLableSecond.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows up to three hardware entries in fixed slots: indexes 0 to 2 fill the first to third
     * icon and name, and entries past the third have no slot. A null entry makes its slot
     * INVISIBLE, so the other slots keep their positions. An empty list hides the shop information
     * row and the horizontal strip.
     */
    private void bindHardware(List<HardwareInfoBean> infoBeen) {
        if (infoBeen.size() == 0) {
            horzontalSellerRecomend.setVisibility(View.GONE);
            linearShopInformation.setVisibility(View.GONE);
        } else {
            linearShopInformation.setVisibility(View.VISIBLE);
            horzontalSellerRecomend.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < infoBeen.size(); i++) {
            switch (i) {
                case 0:
                    if (infoBeen.get(0) != null) {
                        ImageLoaderHelper.loadUrl(context, infoBeen.get(0).getHardWareLogo(), imageHardwareFirst);
                        textHardwareFirst.setText(infoBeen.get(0).getHardWareName());
                    } else {
                        llHardWareFirst.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 1:
                    if (infoBeen.get(1) != null) {
                        ImageLoaderHelper.loadUrl(context, infoBeen.get(1).getHardWareLogo(), imageHardwareSecond);
                        textHardwareSecond.setText(infoBeen.get(1).getHardWareName());
                    } else {
                        llHardWareSecond.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    if (infoBeen.get(2) != null) {
                        ImageLoaderHelper.loadUrl(context, infoBeen.get(2).getHardWareLogo(), imageHardwareThrid);
                        textHardwareThrid.setText(infoBeen.get(2).getHardWareName());
                    } else {
                        llHardwareThird.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Any failed request, whether detail or collect, shows the error text as a short toast after
     * the base handling.
     */
    @Override
    protected void onRequestFail(String requestCode, String error) {
        super.onRequestFail(requestCode, error);
        ToastUtil.showToast(context, error, Toast.LENGTH_SHORT);
    }


    /**
     * Extra key for the serialized SellerInfoList. onCreate checks for it and lets it override the
     * plain extras.
     */
    private static final String ITEM_INFO_EXTRA = "ITEMINFO";

    /**
     * Sends only the serialized seller entry; onCreate takes the id, name and logo from it.
     */
    public static void start(Context context, SellerInfoList sellerBean) {
        Intent intent = new Intent(context, BusinessInfoShopNewActivity.class);
        intent.putExtra(ITEM_INFO_EXTRA, sellerBean);
        context.startActivity(intent);
    }

    /**
     * Sends the id, name and logo as separate extras, which onCreate reads directly.
     */
    public static void startWithId(Context context, int sellerId, String sellerName, String sellerLogo) {
        Intent intent = new Intent(context, BusinessInfoShopNewActivity.class);
        intent.putExtra("sellerId", sellerId);
        intent.putExtra("sellerName", sellerName);
        intent.putExtra("sellerLogo", sellerLogo);
        context.startActivity(intent);
    }


    /**
     * Points the API base URL at the application's SOAP URL before creating the client, then asks
     * to add this seller to the user's collection. The reply arrives under
     * CollectManage_UserCollect_Update.
     */
    private void collectShop() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("CollectType", "5");
        params.put("CollectInfoID", "" + sellerId);
        client.call("CollectManage_UserCollect_Update", "CollectManage_UserCollect_Update", params);
    }

    /**
     * Deletes by the cached CollectID of entry 0, which comes from the detail reply or from the
     * last successful update reply.
     */
    private void cancelCollect() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("CollectID", "" + sellerDetail.getSellerInfo().get(0).getCollectID());
        client.call("CollectManage_UserCollect_Delete", "CollectManage_UserCollect_Delete", params);
    }

    /**
     * Null until a successful detail response with at least one seller entry. The click branches
     * that read it check for null first.
     */
    SellerInfoBean sellerInfo;
}
