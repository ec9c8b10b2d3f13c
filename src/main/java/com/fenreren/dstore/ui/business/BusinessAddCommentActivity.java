/*
 * Lets a user rate a seller and post a text comment with up to eight pictures. When it is opened
 * from an exchange record, it also shows the ticket and coupon that came with that record.
 * onCreate binds the views, registers with EventBus and calls initData, which fills the header
 * from whichever intent extra is present. Picked pictures arrive through onEvent. On submit the
 * text is checked and each picture goes to the Tiny compressor; PictureUploadTask uploads
 * uploadPaths, and insertComment sends the rating, text and picture XML in one SOAP call.
 * sellerId, sellerLogo and exchangeInfo are shared between the intent, the SOAP replies and the
 * click handlers.
 */
package com.fenreren.dstore.ui.business;

import com.zxy.tiny.Tiny;

import com.fenreren.dstore.widget.StatusBarUtils;

import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessCommendUpdateEvent;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.PicturePickAdapter;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.card.VIPCouponActivity;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.PreferentialHelper;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.RatingBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 添加评论
 */
public class BusinessAddCommentActivity extends BaseActivity {


    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.avatar_img)
    ImageView avatarImg;
    @Bind(R.id.name_txt)
    TextView nameTxt;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.comment_txt)
    EditText commentTxt;
    @Bind(R.id.comment_gridview)
    GridView commentGridview;
    @Bind(R.id.commetn_btn)
    Button mCommetnBtn;
    @Bind(R.id.coupon_layout)
    LinearLayout couponContentView;
    @Bind(R.id.get_coupon_txt)
    TextView getCouponTxt;
    @Bind(R.id.content_view)
    RelativeLayout contentView;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.shop_arrow)
    ImageView shopArrow;
    @Bind(R.id.shop_message_layout)
    RelativeLayout shopMessageLayout;
    @Bind(R.id.coupon_share_btn)
    TextView shareBtn;
    @Bind(R.id.start_tips)
    TextView startTips;
    @Bind(R.id.text_status_start)
    TextView textStart;

    /**
     * Star count shown on the ratingbar. It starts at five and is sent multiplied by 20, so five
     * stars is sent as 100.
     */
    int ratingScore = 5;
    private PicturePickAdapter imageAdapter;
    /**
     * Seller the comment is posted for. It stays 0 until an intent extra or a ticket reply sets
     * it.
     */
    int sellerId = 0;

    Toast toast = null;


    /**
     * Local paths of picked pictures, handed to PicturePickAdapter's constructor and grown by
     * onEvent. Whether it is empty decides in submitComment if any compression starts.
     */
    final ArrayList<String> localPicturePaths = new ArrayList<>();

    /**
     * Read by PictureUploadTask as the files to upload, and by postCommentUpdateEvent to flag a
     * picture update.
     */
    final List<String> uploadPaths = new ArrayList<>();

    /**
     * Asks the server for the exchange's ticket info, with the reply going to
     * CommentTicketCallback. It reads exchangeInfo, so it must only run after the
     * UserAmountExchangeInfo extra has been read, as initData does.
     */
    private void loadLotteryInfo() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CommentTicketCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", UserStore.getUser(context).getUserNeiMa());
        params.put("ExchangeNo", exchangeInfo.getExchangeNo());
        soapClient.call("LotteryManage_ExchangeLottery_GetInfoVII",
                "LotteryManage_ExchangeLottery_GetInfoVII", params);

    }


    /**
     * Sets up the picture grid over localPicturePaths with a cap of eight pictures, deletion, a
     * limit and preview. Removals are reported to SelectedItemRemovedListener.
     */
    private void initAdapter() {
        imageAdapter = new PicturePickAdapter(this, null, localPicturePaths);
        imageAdapter.setMaxCount(8);
        imageAdapter.setDeleteEnabled(true);
        imageAdapter.setLimitEnabled(true);
        imageAdapter.setPreviewEnabled(true);
        imageAdapter.setOnDeleteListener(new SelectedItemRemovedListener(this));
        commentGridview.setAdapter(imageAdapter);

    }

    /**
     * Called once from onCreate after binding, because it touches the bound views.
     */
    private void initData() {
        ratingbar.setStar(ratingScore);
        ratingbar.setOnRatingChangeListener(new AddCommentRatingChangeListener(this));
        toast = Toast.makeText(context, getString(R.string.act_comment_hint_length_limit2), Toast.LENGTH_SHORT);
        commentTxt.addTextChangedListener(new CommentLengthWatcher(this));
        initAdapter();
        // Opened from a seller's page: the seller is fixed, so the shop row is not clickable.
        if (getIntent().hasExtra("data")) {
            shopMessageLayout.setClickable(false);
            SellerDetail.SellerInfoBean sellerInfoBean = (SellerDetail.SellerInfoBean) getIntent().getSerializableExtra("data");
            sellerId = sellerInfoBean.getSellerID();
            ImageLoaderHelper.loadUrlCircle(context, sellerInfoBean.getSellerPicture(), R.drawable.default_round, avatarImg);
            nameTxt.setText(sellerInfoBean.getSellerShortName());
        }

        // Opened from an exchange record. This branch runs after the first one, so if both extras
        // were present its seller would win. It also starts the ticket lookup and makes the shop
        // row clickable with a visible arrow.
        if (getIntent().hasExtra("UserAmountExchangeInfo")) {
            Logger.debug("czh", "getcardticket");
            exchangeInfo = (UserAmountExchangeInfo) getIntent().getSerializableExtra("UserAmountExchangeInfo");
            sellerId = exchangeInfo.getSellerID();
            ImageLoaderHelper.loadUrlCircle(context, exchangeInfo.getSellerLogo(), R.drawable.default_round, avatarImg);
            nameTxt.setText(exchangeInfo.getSellerName());
            loadLotteryInfo();
            shopMessageLayout.setClickable(true);
            shopArrow.setVisibility(View.VISIBLE);
        }
        // Asks the application to finish any BusinessPayItemActivity instance.
        MyApplication.getInstance().finishActivityOfClass(BusinessPayItemActivity.class);
    }


    /**
     * Posts an event on EventBus describing the new comment. The picture flag is set when
     * uploadPaths is non-empty. Ratings above 3 count as good and the rest as bad, so 4 stars is
     * good while 3 is bad.
     */
    final void postCommentUpdateEvent() {
        BusinessCommendUpdateEvent event = new BusinessCommendUpdateEvent();
        if (uploadPaths != null && uploadPaths.size() > 0)
            event.setPicUpdate(true);
        if (ratingScore > 3)
            event.setGoodUpdate(true);
        else
            event.setBadUpdate(true);
        EventBus.getDefault().post(event);
    }

    /**
     * Checks the trimmed text first. Empty text and text under 15 characters each show a toast and
     * return before the loading dialog, so 14 characters are rejected and 15 pass.
     */
    private void submitComment() {

        String content = commentTxt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongResToast(BusinessAddCommentActivity.this, R.string.business_toast_tip_without_comment);
            return;
        } else if (!TextUtils.isEmpty(content) && content.length() < 15) {
            ToastUtil.showLongResToast(BusinessAddCommentActivity.this, R.string.act_comment_hint_length_limit);
            return;
        }


        // Loading is shown only after validation passes, and a failed picture upload dismisses it
        // in PictureUploadTask.
        showLoading();
        // With no pictures the comment goes straight to insertComment with no image list, which
        // sends an empty PictureXML.
        if (localPicturePaths == null || localPicturePaths.size() == 0)
            insertComment(null);
        else {
            // Each picture is compressed separately, and each compression reports to its own
            // ImageCompressCallback.
            for (int i = 0; i < localPicturePaths.size(); i++) {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(localPicturePaths.get(i)).asFile().withOptions(options).compress(new ImageCompressCallback(this));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_add_comment);
        ButterKnife.bind(this);
        // Registers with priority 100 so that onEvent receives ListHolder events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this, 100);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.text_blue));
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends each item's path both to localPicturePaths and to the adapter, then refreshes the
     * grid. A null or empty list changes nothing.
     */
    public void onEvent(ListHolder holder) {

        List<PictureItem> list = holder.getItems();
        List<String> pathURls = new ArrayList<>();

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                localPicturePaths.add(list.get(i).getPath());
                pathURls.add(list.get(i).getPath());


            }
            imageAdapter.addPaths(pathURls);
            imageAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Handles the four ids listed here, while check_btn is handled by the overload without a
     * parameter.
     */
    @OnClick({R.id.commetn_btn, R.id.topbar_back_img,
            R.id.coupon_share_btn,R.id.shop_message_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_message_layout:
                // sellerLogo is set only by showTicketInfo, so it is null if no ticket reply has
                // filled it.
                BusinessInfoShopNewActivity.startWithId(context, sellerId, nameTxt.getText().toString(), sellerLogo);
                break;
            case R.id.coupon_share_btn:
                String shareTitle = this.getString(R.string.pay_success_share_title);
                String shareContent = this.getString(R.string.pay_success_share_content);
                // The share link is the tag set in showTicketInfo, and it is null when no coupon
                // was shown.
                String shareUrl = (String) view.getTag();
                String shareCoverImgUrl = "http://cloudshare.example:65500/ExchangePicture/share.png";
                ShareMainActivity.ShareParams shareParams = new ShareMainActivity.ShareParams(shareTitle, shareContent, shareUrl, shareCoverImgUrl);
                ShareMainActivity.start(context, shareParams);
                break;
            case R.id.topbar_back_img:
                finish();
                break;
            case R.id.commetn_btn:
                MobclickAgentTool.onEvent(context, "Business_ReleaseReviews_Click");
                submitComment();
                break;
        }
    }

    /**
     * The two start overloads store their argument under different extra keys, and that key is
     * what picks the branch in initData.
     */
    public static void start(Context context, SellerDetail.SellerInfoBean sellerInfoBean) {
        Intent starter = new Intent(context, BusinessAddCommentActivity.class);
        starter.putExtra("data", sellerInfoBean);
        context.startActivity(starter);
    }

    public static void start(Context context, UserAmountExchangeInfo sellerInfoBean) {
        Intent starter = new Intent(context, BusinessAddCommentActivity.class);
        starter.putExtra("UserAmountExchangeInfo", sellerInfoBean);
        context.startActivity(starter);
    }

    /**
     * Sends the comment in one SOAP call whose reply goes to CommentSubmitCallback. Point is
     * ratingScore times 20, so 3 stars becomes 60. PictureXML is empty without images. Otherwise
     * it is a ROOT element holding one ROW per uploaded image, carrying that image's full and
     * small paths.
     */
    private void insertComment(List<UploadImgBean> images) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CommentSubmitCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SellerID", String.valueOf(sellerId));
        params.put("Point", "" + ratingScore * 20);
        params.put("CommentContent", commentTxt.getText().toString().trim());
        if (images == null || images.size() == 0) {
            params.put("PictureXML", "");
        } else {
            StringBuilder sb = new StringBuilder("<ROOT>");
            if (images != null)
                for (int i = 0; i < images.size(); i++) {
                    sb.append(String.format("<ROW PicturePath=\"%s\"  SmallPicturePath=\"%2s\"/>",
                            images.get(i).getPicturePath(), images.get(i).getSmallPicturePath()));
                }
            sb.append("</ROOT>");
            params.put("PictureXML", sb.toString());
        }
        soapClient.call("CommentManage_SellerComment_Insert",
                "CommentManage_SellerComment_Insert", params);
    }

    @OnClick(R.id.check_btn)
    public void onViewClicked() {
        VIPCouponActivity.start(context, 1);
    }

    /**
     * Set only when the UserAmountExchangeInfo extra is present. loadLotteryInfo and the coupon
     * branch of showTicketInfo both read it.
     */
    private UserAmountExchangeInfo exchangeInfo;


    /**
     * Fills the screen from a ticket reply. The first exchange entry, if there is one, replaces
     * the header, the price and sellerId. The first coupon, if there is one, shows the coupon
     * block and prepares the share link.
     */
    void showTicketInfo(ExchangeGetTicket data) {
        if (data.getExchangeInfo().size() > 0) {
            ExchangeGetTicket.ExchangeInfo info = data.getExchangeInfo().get(0);
            ImageLoaderHelper.loadUrlCircle(context, info.getSellerLogo(), R.drawable.default_round, avatarImg);
            sellerLogo = info.getSellerLogo();
            nameTxt.setText(info.getSellerShortName());
            priceText.setText("MOP " + CommonUtils.formatDouble(info.getPrimeCost()));
            priceText.setVisibility(View.VISIBLE);
            sellerId = info.getSellerID();
        }

        if (data.getCouponInfo() != null && data.getCouponInfo().size() > 0) {
            couponContentView.setVisibility(View.VISIBLE);
            CardTicketJson cardTicketJson = data.getCouponInfo().get(0);
            PreferentialHelper.bindVipCouponView(context, contentView, new CouponListAdapter.CouponItem(cardTicketJson));
            // The exchange id is encrypted with CryptoUtil before it goes into the link.
            String idshare = CryptoUtil.encryptWithKey(String.valueOf(exchangeInfo.getExchangeID()), "MIGfMA0GCSqGSIb3DQEBAQUA");
            String shareURL = cardTicketJson.getShareURL();
            // Joins with & when the share URL already has a query and with ? otherwise, so
            // ExchangeID always ends up as a query parameter.
            String add = (shareURL.contains("?") ? "&" : "?") + "ExchangeID=" + idshare;
            shareBtn.setTag(shareURL + add);
            // Discount coupons show the discount divided by ten with the 折 suffix, so 85 is
            // formatted from 8.5. Other coupons show the reduce price.
            String value = cardTicketJson.isDiscount() ? (CommonUtils.formatDouble(cardTicketJson.getDiscount() / 10.0d) + "折") : ("" + cardTicketJson.getReducePrice());
            getCouponTxt.setText(Html.fromHtml("恭喜你獲得<font color=\"#ff0000\">" + value + "</font>的優惠券"));
        }
    }

    private String sellerLogo;


    /**
     * Uploads uploadPaths off the main thread and hands the parsed image list to insertComment.
     */
    class PictureUploadTask extends AsyncTask<Void, Integer, List<UploadImgBean>> {


        @Override
        protected List<UploadImgBean> doInBackground(Void... params) {
            ImageUploader imageUploader = new ImageUploader();
            String result = imageUploader.uploadMultipleImages(MyApplication.getInstance().getSoapUrl() + File.separator + "CommentPictureUpload", uploadPaths);
            Logger.debug("result:" + result);
            if (!TextUtils.isEmpty(result) && !StringChecks.isJsonObject(XmlStringParser.parseString(result))) {
                Gson gson = new Gson();

                Type type = new UploadImgTypeToken(this).getType();
                List<UploadImgBean> data = gson.fromJson(XmlStringParser.parseString(result), type);
                return data;
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(List<UploadImgBean> uploadImgBeanList) {
            super.onPostExecute(uploadImgBeanList);
            if (uploadImgBeanList == null) {
                dismissLoading();
                ToastUtil.showShortResToast(context, R.string.business_comment_upload_picture_failure);
            } else {
                insertComment(uploadImgBeanList);
            }

        }
    }
}
