/*
 * Shows one seller's shop page. The seller comes from the intent, the seller-detail call fills a
 * VirtualLayoutManager list of stacked sections, and the top-bar image adds the seller to the
 * user's collection or removes it. Replies from all three remote calls arrive in onRequestSuccess,
 * which tells them apart by method name and keeps the first seller entry of sellerDetail in step
 * with the collect icon. onCreate reads the extras before building the views, because the title
 * and the request both use sellerName and sellerId.
 */
package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.widget.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.entity.GetListByChainShopIDJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.entity.activitys.CollectBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class BusinessShopInfoActivity extends BaseActivity {
  @Bind(R.id.topbar_title_txt) TextView topbarTitleTxt;
  @Bind(R.id.topbar_right_img) ImageView topbarRightImg;
  @Bind(R.id.topbar_right_txt) TextView topbarRightTxt;
  
  private BottomMenuDialog dialog;
  
  private static final String ITEM_INFO_KEY = "ITEMINFO";
  @Bind(R.id.main_view) RecyclerView mRecyclerView;
  CommonTabLayout tabLayout;
  
  SellerDetail sellerDetail;
  SellerDetail.SellerInfoBean sellerInfo;
  
  VirtualLayoutManager layoutManager;
  /**
   * Holds -1 until readIntentExtras replaces it; the value is sent as SellerID and as
   * CollectInfoID.
   */
  private int sellerId = -1;
  private String sellerName = "";
  private final List<SellerDetail.SellerRecommendInfoBean> recommendList = new ArrayList<>();
  private final List<CommentList.ObjectEntity.CommentInfoEntity> commentList = new ArrayList<>();
  private DelegateAdapter delegateAdapter;
  private final List<DelegateAdapter.Adapter> delegateAdapters =
      new LinkedList<DelegateAdapter.Adapter>();
  
  /**
   * Last position requested through scrollToItem; pendingScroll marks that the move toward it was
   * only started.
   */
  int targetPosition = -1;
  boolean pendingScroll = false;
  int currentPosition = 0;
  
  int anchorPosition;
  int anchorOffset;
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_business_shop_info);
    ButterKnife.bind(this);
    StatusBarUtils.setTransparentStatusBar(this);
    readIntentExtras();
    initViews();
  }
  
  /**
   * The two launch paths fill the intent differently. The plain extras are read first, and
   * ITEMINFO, when present, overrides them. On the startFromSellerInfo path getInt finds no
   * sellerId key and returns 0, and getString returns null. Both are then replaced from the
   * object, so a SellerInfoList with id 42 leaves sellerId at 42.
   */
  private void readIntentExtras() {
    sellerId = getIntent().getExtras().getInt("sellerId");
    sellerName = getIntent().getExtras().getString("sellerName");
    String sellerLogo = getIntent().getExtras().getString("sellerLogo");
    if (getIntent().hasExtra(ITEM_INFO_KEY)) {
      GetListByChainShopIDJson.SellerInfoList info =
          (GetListByChainShopIDJson.SellerInfoList) getIntent().getSerializableExtra(ITEM_INFO_KEY);
      sellerId = info.getSellerID();
      sellerName = info.getSellerName();
      sellerLogo = info.getSellerLogo();
    }
  }
  
  private void initViews() {
    initTopbar();
    initRecycler();
  }
  
  
  /**
   * Sets a bold title with the seller name and shows the collect icon as not collected until the
   * detail reply says otherwise. The right text view gets the share background.
   */
  private void initTopbar() {
    topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
    topbarTitleTxt.setText(sellerName);
    
    topbarRightImg.setImageResource(R.drawable.act_ic_collect_no);
    topbarRightImg.setVisibility(View.VISIBLE);
    // 10 dp converted to pixels for the current density, used as horizontal padding on the icon
    // and as the right margin of the text view.
    int padd = DensityUtil2.dp2px(context, 10);
    topbarRightImg.setPadding(padd, 0, padd, 0);
    topbarRightTxt.setVisibility(View.VISIBLE);
    topbarRightTxt.setBackgroundResource(R.drawable.ic_share_blue);
    // The cast requires the text view's parent to be a LinearLayout; any other parent makes it
    // throw.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) topbarRightTxt.getLayoutParams();
    layoutParams.setMargins(0, 0, padd, 0);
    layoutParams.gravity = Gravity.CENTER_VERTICAL;
    topbarRightTxt.setLayoutParams(layoutParams);
    
  }
  
  /**
   * Sets up the list with a VirtualLayoutManager and an empty DelegateAdapter, then starts the
   * seller-detail request whose reply provides the sections.
   */
  private void initRecycler() {
    layoutManager = new VirtualLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    mRecyclerView.setRecycledViewPool(viewPool);
    // Keeps up to 20 recycled views of view type 0 in the pool set on this list.
    viewPool.setMaxRecycledViews(0, 20);
    
    delegateAdapter = new DelegateAdapter(layoutManager, false);
    mRecyclerView.setAdapter(delegateAdapter);
    mRecyclerView.addOnScrollListener(new ShopInfoScrollListener(this));
    
    requestSellerDetail();
  }
  
  /**
   * Requests the detail for sellerId and the current user; onRequestSuccess handles the reply in
   * its branch for the same method name.
   */
  private void requestSellerDetail() {
    showLoading();
    SoapClient soapClient = new SoapClient(this);
    HashMap<String, String> params = new HashMap<>();
    params.put("SellerID", sellerId + "");
    params.put("UserNeiMa", user.getUserNeiMa());
    soapClient.call("SPay_Seller_GetSellerDetailVII", "SPay_Seller_GetSellerDetailVII", params);
  }
  
  /**
   * Each branch parses the reply with Gson through a TypeToken subclass, so the generic
   * ResultObject gets its payload type.
   */
  @Override protected void onRequestSuccess(String method, String jsonResult) {
    super.onRequestSuccess(method, jsonResult);
    if (method.equals("SPay_Seller_GetSellerDetailVII")) {
      ResultObject<SellerDetail> sellerDetailResultObject =
          new Gson().fromJson(jsonResult, new SellerDetailResultTypeToken(this).getType());
      if (sellerDetailResultObject.isFlagSuccess()) {
        // The detail is kept and its comments are appended to commentList. If there is a first
        // seller entry, it sets the icon: isCollect 1 shows the filled icon, and any other value
        // shows the empty one.
        sellerDetail = sellerDetailResultObject.getObject();
        commentList.addAll(sellerDetailResultObject.getObject().getSellerComment());
        if (sellerDetailResultObject.getObject().getSellerInfo().size() > 0) {
          sellerInfo = sellerDetailResultObject.getObject().getSellerInfo().get(0);
          if (sellerDetail.getSellerInfo().get(0).getIsCollect() == 1) {
            topbarRightImg.setImageResource(R.drawable.act_ic_collect_yes);
          } else {
            topbarRightImg.setImageResource(R.drawable.act_ic_collect_no);
          }
        }
        // Sections are built only after sellerDetail is set, because the size of the comment
        // section is read from it.
        setupDelegateAdapters();
      } else {
        ToastUtil.showLongToast(context, sellerDetailResultObject.getDecription());
      }
    } else if (method.equals("CollectManage_UserCollect_Update")) {
      ResultObject<CollectBean> collectResult =
          new Gson().fromJson(jsonResult, new CollectResultTypeToken(this).getType());
      ToastUtil.showLongToast(context, collectResult.getDecription());
      // A successful add marks the first seller entry as collected and stores the new CollectID,
      // which cancelCollect later sends to delete the entry. The description is shown whatever the
      // flag.
      if (collectResult.isFlagSuccess()) {
        topbarRightImg.setImageResource(R.drawable.act_ic_collect_yes);
        sellerDetail.getSellerInfo().get(0).setIsCollect(1);
        sellerDetail.getSellerInfo().get(0).setCollectID(collectResult.getObject().getCollectID());
      }
    } else if (method.equals("CollectManage_UserCollect_Delete")) {
      ResultObject<String> cancelCollectResult =
          new Gson().fromJson(jsonResult, new StringResultTypeToken(this).getType());
      ToastUtil.showLongToast(context, cancelCollectResult.getDecription());
      // After a delete the entry goes back to isCollect 0, so the next tap on the icon calls
      // addCollect again.
      if (cancelCollectResult.isFlagSuccess()) {
        topbarRightImg.setImageResource(R.drawable.act_ic_collect_no);
        sellerDetail.getSellerInfo().get(0).setIsCollect(0);
      }
    }
  }
  
  /**
   * A failure of any call only shows the result text; the icon and the stored state stay as they
   * were.
   */
  @Override protected void onRequestFail(String method, String result) {
    super.onRequestFail(method, result);
    ToastUtil.showToast(context, result, 0);
  }
  
  /**
   * Builds the sections in display order: name, hardware, a sticky tab title that stays pinned
   * while the list scrolls past it, reduce, recommend title, comment title, then one row per
   * comment. Each SingleLayoutHelper section holds one item, so a seller with 3 comments gives 6 +
   * 3 = 9 positions.
   */
  private void setupDelegateAdapters() {
    SingleLayoutHelper sellerNameHelper = new SingleLayoutHelper();
    delegateAdapters.add(new SellerNameAdapter(this, context, sellerNameHelper, 1));
    
    SingleLayoutHelper hardwarelHelper = new SingleLayoutHelper();
    delegateAdapters.add(new HardwareAdapter(this, context, hardwarelHelper, 1));
    
    StickyLayoutHelper tabTitleHelper = new StickyLayoutHelper();
    delegateAdapters.add(new TabTitleAdapter(this, context, tabTitleHelper, 1));
    
    SingleLayoutHelper reduceHelper = new SingleLayoutHelper();
    delegateAdapters.add(new ReduceAdapter(this, context, reduceHelper, 1));
    
    SingleLayoutHelper recommendTitleHelper = new SingleLayoutHelper();
    delegateAdapters.add(new RecommendTitleAdapter(this, context, recommendTitleHelper, 1));
    
    SingleLayoutHelper commentTitleHelper = new SingleLayoutHelper();
    delegateAdapters.add(new CommentTitleAdapter(this, context, commentTitleHelper, 1));
    
    LinearLayoutHelper mCommentHeler = new LinearLayoutHelper();
    Logger.debug("comment size:" + sellerDetail.getSellerComment().size());
    delegateAdapters.add(new CommentSectionAdapter(this, context, mCommentHeler,
        sellerDetail.getSellerComment().size()));
    
    delegateAdapter.setAdapters(delegateAdapters);
  }
  
  @OnClick({ R.id.topbar_right_img, R.id.topbar_right_txt, R.id.back_layout })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_layout:
        finish();
        break;
      case R.id.topbar_right_txt:
        break;
      case R.id.topbar_right_img:
        // seller detail not loaded yet
        if (sellerDetail == null || sellerDetail.getSellerInfo().isEmpty()) {
          break;
        }
        // The collected flag decides the action: isCollect 1 deletes the collection entry, and any
        // other value adds one.
        if (sellerDetail.getSellerInfo().get(0).getIsCollect() == 1) {
          cancelCollect();
        } else {
          addCollect();
        }
        break;
    }
  }
  
  /**
   * Adds the seller to the user's collection by sending sellerId as CollectInfoID with CollectType
   * 5. The base URL is set to the app's SOAP URL before the call.
   */
  private void addCollect() {
    showLoading();
    ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
    SoapClient soapClient = new SoapClient(this);
    HashMap<String, String> params = new HashMap<>();
    params.put("UserNeiMa", user.getUserNeiMa());
    params.put("CollectType", "5");
    params.put("CollectInfoID", sellerId + "");
    soapClient.call("CollectManage_UserCollect_Update", "CollectManage_UserCollect_Update", params);
  }
  
  /**
   * Deletes the collection entry using the CollectID held on the first seller entry, as last
   * stored there, for example by a successful addCollect.
   */
  private void cancelCollect() {
    showLoading();
    ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
    SoapClient soapClient = new SoapClient(this);
    HashMap<String, String> params = new HashMap<>();
    params.put("CollectID", sellerDetail.getSellerInfo().get(0).getCollectID() + "");
    soapClient.call("CollectManage_UserCollect_Delete", "CollectManage_UserCollect_Delete", params);
  }
  
  /**
   * Stops any running scroll first, so the new smooth scroll does not compete with a fling that is
   * still moving.
   */
  final void scrollToItem(int position) {
    Logger.debug("move:" + position + "/" + layoutManager.findFirstVisibleItemPosition());
    targetPosition = position;
    currentPosition = position;
    mRecyclerView.stopScroll();
    
    smoothScrollToItem(position);
  }
  
  /**
   * Chooses the scroll by where the target sits relative to the visible range. With items 3 to 8
   * visible, target 2 scrolls up until it comes into view, target 5 scrolls by its view's top
   * offset (say 240 px), and target 12 scrolls down toward it.
   */
  private void smoothScrollToItem(int position) {
    int firstPosition = layoutManager.findFirstVisibleItemPosition();
    int lastPosition = layoutManager.findLastVisibleItemPosition();
    if (position <= firstPosition) {
      mRecyclerView.smoothScrollToPosition(position);
    } else if (position <= lastPosition) {
      // The view exists because the position is inside the visible range, and its top is the
      // distance left to scroll.
      int top = layoutManager.findViewByPosition(position).getTop();
      mRecyclerView.smoothScrollBy(0, top);
    } else {
      // target below the visible range: the scroll listener finishes the move
      mRecyclerView.smoothScrollToPosition(position);
      pendingScroll = true;
    }
  }
  
  /**
   * Maps each comment picture to its full-size path and keeps the order; an empty input gives an
   * empty list.
   */
  List<String> getPicturePaths(
      List<CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity> entities) {
    List<String> strings = new ArrayList<>();
    for (int i = 0; i < entities.size(); i++) {
      strings.add(entities.get(i).getSellerPicturePath());
    }
    return strings;
  }
  
  /**
   * Same mapping as getPicturePaths, but it takes the small-picture path of each entity.
   */
  final List<String> getSmallPicturePaths(
      List<CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity> entities) {
    List<String> strings = new ArrayList<>();
    for (int i = 0; i < entities.size(); i++) {
      strings.add(entities.get(i).getSellerSmallPicturePath());
    }
    return strings;
  }
  
  /**
   * Returns a new ArrayList copy, so later changes to the copy do not affect the given list.
   */
  final ArrayList<String> toArrayList(List<String> strings) {
    return new ArrayList<>(strings);
  }
  
  /**
   * Launch path with separate extras, which readIntentExtras reads directly.
   */
  public static void startWithSeller(Context context, int sellerId, String sellerName,
      String sellerLogo) {
    Intent starter = new Intent(context, BusinessShopInfoActivity.class);
    starter.putExtra("sellerId", sellerId);
    starter.putExtra("sellerName", sellerName);
    starter.putExtra("sellerLogo", sellerLogo);
    context.startActivity(starter);
  }
  
  /**
   * Launch path that carries only the serialized SellerInfoList; its id, name and logo take
   * precedence when the extras are read.
   */
  public static void startFromSellerInfo(Context context,
      GetListByChainShopIDJson.SellerInfoList sellerInfo) {
    Intent starter = new Intent(context, BusinessShopInfoActivity.class);
    starter.putExtra(ITEM_INFO_KEY, sellerInfo);
    context.startActivity(starter);
  }
}
