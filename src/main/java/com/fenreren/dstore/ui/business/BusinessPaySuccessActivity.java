/*
 * Shows a finished payment's seller, amount, coupon and membership card, and lets the user rate
 * and review the seller. onCreate reads the exchange passed in the intent, sets up the title,
 * picture grid and three ratings, then sends a SOAP request whose reply goes to a callback that
 * holds this activity. showTicket and showVipCard fill the seller, coupon and card areas from an
 * ExchangeGetTicket. Picture items posted on EventBus build imagePaths. Publishing checks the
 * text, uploads any pictures on a background task, then sends the comment with a score drawn from
 * the three ratings.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.UploadImage;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.VIPMainActivity;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.PreferentialHelper;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.RatingBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BusinessPaySuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Alias of this, passed wherever an Activity or context is needed.
     */
    Activity activity = this;

    @Bind(R.id.business_comment_gridview)
    GridView business_comment_gridview;

    @Bind(R.id.seller_txt)
    TextView sellerTxt;

    @Bind(R.id.business_edit_comment_content)
    EditText business_edit_comment_content;

    @Bind(R.id.seller_iv)
    ImageView sellerIv;
    @Bind(R.id.environment_startbar)
    RatingBar environmentStartbar;

    @Bind(R.id.service_startbar)
    RatingBar serviceStartbar;

    @Bind(R.id.taste_startbar)
    RatingBar tasteStartbar;

    @Bind(R.id.content_view)
    LinearLayout ticketLl;
    @Bind(R.id.get_coupon_txt)
    TextView getCouponTxt;
    @Bind(R.id.coupon_content_view)
    LinearLayout couponContentView;
    @Bind(R.id.pay_money_txt)
    TextView payMoneyTxt;


    @Bind(R.id.card_tv)
    TextView cardTv;

    @Bind(R.id.card_iv)
    ImageView cardIv;

    @Bind(R.id.card_rl)
    LinearLayout cardRl;

    @Bind(R.id.business_comment_publish)
    Button businessCommentPublish;

    @Bind(R.id.store_logo)
    ImageView storeLogo;

    @Bind(R.id.card_name)
    TextView cardName;

    @Bind(R.id.discount_util_tv)
    TextView discountUtilTv;

    @Bind(R.id.unit)
    TextView unit;

    @Bind(R.id.user_condition)
    TextView userCondition;

    @Bind(R.id.date_tv)
    TextView dateTv;

    @Bind(R.id.store_name_txt)
    TextView storeNameTxt;

    @Bind(R.id.share_btn)
    Button shareBtn;

    @Bind(R.id.check_btn)
    Button checkBtn;

    //上传图片的适配器
    ImageGridAdapter adapter;

    //图片路径的集合
    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Created once in initViews. Each UploadPicturesTask shows it and dismisses it.
     */
    Dialog progressDialog;
    /**
     * Appended to the SOAP base URL as the upload path, not called as a SOAP method.
     */
    final static String UPLOAD_ACTION = "CommentPictureUpload";
    /**
     * Passed as both arguments of soapClient.call in submitComment.
     */
    final static String COMMENT_PUBLISH_ACTION = "CommentManage_SellerComment_Insert";

    /**
     * These start at 0, but initViews sets all three to 5. submitComment averages them into the
     * Point parameter.
     */
    int environmentStar = 0;
    int serviceStar = 0;
    int tasteStar = 0;

    private static final int PAY_SUCCESS_REQUEST = 3023;
    private static final int EXCHANGE_TICKET_REQUEST = 5;
    /**
     * Read from the intent extra in onCreate. Its status, number, ID and seller ID feed the title,
     * the details request, the share link and the comment, so it must be set before initViews
     * runs.
     */
    UserAmountExchangeInfo exchangeInfo;

    /**
     * Requests this exchange's details by user and exchange number, with the same string used as
     * both arguments of the call. The reply goes to ExchangeTicketCallback, not back to this
     * method. The base URL is set first so that the request goes to the application's current SOAP
     * URL.
     */
    private void loadExchangeInfo() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ExchangeTicketCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", UserStore.getUser(activity).getUserNeiMa());
        params.put("ExchangeNo", exchangeInfo.getExchangeNo());
        soapClient.call("LotteryManage_ExchangeLottery_GetInfoVII", "LotteryManage_ExchangeLottery_GetInfoVII", params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Priority 100 puts this subscriber ahead of lower-priority subscribers for the same
        // event. onDestroy removes the registration.
        EventBus.getDefault().register(this, 100);
        setContentView(R.layout.business_pay_success_activity);
        // The views must be bound and the extra read before initViews, because initViews uses
        // both.
        ButterKnife.bind(this);
        exchangeInfo = (UserAmountExchangeInfo) getIntent().getSerializableExtra("UserAmountExchangeInfo");
        initViews();
        loadExchangeInfo();
        AnalyticsHelper.Analytics.logEvent(activity, "Business_Pay_Success");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives picture items over EventBus. Each path is added to imagePaths, which the upload
     * sends, and to a new list that is handed to the adapter for display. A null or empty list
     * changes nothing, and a path that is already present is added again.
     */
    public void onEvent(ListHolder listHolder) {
        List<PictureItem> items = listHolder.getItems();
        List<String> paths = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                imagePaths.add(items.get(i).getPath());
                paths.add(items.get(i).getPath());
            }
            adapter.addImagePaths(paths);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses only the first card. Its picture loads with a gray placeholder, and the text either
     * tells the user to apply or says a card was granted. With no cards the card row turns
     * INVISIBLE, which keeps its space in the layout, unlike GONE.
     */
    final void showVipCard(List<ExchangeGetTicket.VipCardInfo> cardInfo) {
        if (cardInfo != null && cardInfo.size() > 0) {
            ExchangeGetTicket.VipCardInfo vipCardInfo = cardInfo.get(0);
            String url = vipCardInfo.getVipCardPicture();
            UiUtils.loadImageWithHolder(cardIv, url, R.drawable.gray_long);
            //根据是否需要申请会员卡显示提示
            int state = vipCardInfo.isNeedApply() ? R.string.go_to_apply_vip_card : R.string.you_got_vip_card;
            cardTv.setText(state);
        } else {
            cardRl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the seller header from the first exchange entry. When at least one coupon exists, it
     * also shows the first coupon, builds the share link and sets the congratulation line.
     * getExchangeInfo() must not be null, since its size is read without a check, while
     * getCouponInfo() may be null.
     */
    void showTicket(ExchangeGetTicket getCouponObj) {
        if (getCouponObj.getExchangeInfo().size() > 0) {
            ExchangeGetTicket.ExchangeInfo item = getCouponObj.getExchangeInfo().get(0);
            UiUtils.loadImage(sellerIv, item.getSellerLogo());
            sellerTxt.setText(item.getSellerShortName());
            payMoneyTxt.setText("mop " + CommonUtils.formatDouble(item.getPrimeCost()));
        }

        if (getCouponObj.getCouponInfo() != null && getCouponObj.getCouponInfo().size() > 0) {
            couponContentView.setVisibility(View.VISIBLE);

            CardTicketJson ticketJson = getCouponObj.getCouponInfo().get(0);
            PreferentialHelper.bindCardTicketView(ticketLl, new CouponListAdapter.CouponItem(ticketJson));

            String id = String.valueOf(exchangeInfo.getExchangeID());
            // The exchange ID goes into the link only in the encrypted form that CryptoUtil
            // returns.
            id = CryptoUtil.encryptWithKey(id, "MIGfMA0GCSqGSIb3DQEBAQUA");
            String url = ticketJson.getShareURL();
            String param = "ExchangeID=" + id;
            // Adds the parameter to an existing query with & or starts a query with ?. A link
            // ending in ?a=1 becomes ?a=1&ExchangeID=…, and a link without a query gets
            // ?ExchangeID=….
            if (url.contains("?")) {
                param = "&" + param;
            } else {
                param = "?" + param;
            }
            url = url + param;
            // This is the only place the share button's tag is set. onClick reads the tag back as
            // the link.
            findViewById(R.id.share_btn).setTag(url);

            String ticket = "";
            // A discount of 85 becomes 8.5 before formatting and is shown followed by 折. Any other
            // coupon shows its reduce price after a dollar sign.
            if (ticketJson.isDiscount()) {
                ticket = CommonUtils.formatDouble(ticketJson.getDiscount() / 10.0 ) + "折";
            } else {
                ticket = "$" + ticketJson.getReducePrice();
            }


            // The coupon value is wrapped in a red font tag, and Html.fromHtml turns the markup
            // into styled text for the TextView.
            String getCouponStr = TextUtils.concat("恭喜你獲得<font color=\"#ff0000\">", ticket, "</font>的優惠券").toString();
            this.getCouponTxt.setText(Html.fromHtml(getCouponStr));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PAY_SUCCESS_REQUEST only logs. EXCHANGE_TICKET_REQUEST replaces the activity's intent
        // with the returned data, but exchangeInfo, which was read once in onCreate, is not
        // changed.
        switch (requestCode) {
            case PAY_SUCCESS_REQUEST:
                Log.d("tag", "RESULT_OK1");
                break;
            case EXCHANGE_TICKET_REQUEST:
                Log.d("tag", "RESULT_OK2");
                setIntent(data);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
        // The status must be non-null. It is compared as trimmed text: exactly 1 picks the
        // completed title, and any other value picks the waiting-confirmation title.
        if (exchangeInfo.getExchangeStatus().trim().equals("1")) {
            setTopBarTitleRes(R.string.credit_pay_result_state2);
        } else {
            setTopBarTitleRes(R.string.wait_confirm);
        }

        progressDialog = DialogUtils.showLoadingDialog(activity);

        // The adapter starts from imagePaths, allows at most 4 pictures and shows an add slot.
        // Removals go through PaySuccessRemoveCallback, which receives this activity.
        adapter = new ImageGridAdapter(this, null, imagePaths);
        //设置适配器显示的最大数量
        adapter.setMaxCount(4);
        adapter.setAddEnabled(true);

        adapter.setRemoveCallback(new PaySuccessRemoveCallback(this));


        this.business_comment_gridview.setAdapter(adapter);

        environmentStartbar.setOnRatingChangeListener(new PaySuccessEnvironmentRatingListener(this));

        // Each rating defaults to 5 and its bar is set to match, so a form the user does not touch
        // submits a Point of 100.
        environmentStar = 5;
        this.environmentStartbar.setStar(environmentStar);

        serviceStartbar.setOnRatingChangeListener(new PaySuccessServiceRatingListener(this));


        serviceStar = 5;
        this.serviceStartbar.setStar(serviceStar);

        tasteStartbar.setOnRatingChangeListener(new PaySuccessTasteRatingListener(this));
        tasteStar = 5;
        this.tasteStartbar.setStar(tasteStar);

        // Kept hidden until showTicket finds a coupon.
        couponContentView.setVisibility(View.GONE);

        //动态设置 gridview 的高度
        business_comment_gridview.getViewTreeObserver().addOnPreDrawListener(new GridWidthPreDrawListener(this));
    }

    /**
     * Shows a toast and stops when the trimmed text is empty. With no queued pictures the comment
     * is sent at once; otherwise the pictures are uploaded first and the comment is sent from the
     * task's onPostExecute.
     */
    private void publishComment() {
        String content = business_edit_comment_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongResToast(activity, R.string.business_toast_tip_without_comment);
            return;
        }

        if (imagePaths == null || imagePaths.size() == 0) {
            submitComment(null);
        } else {
            new UploadPicturesTask().execute();
        }
    }

    boolean uploading = false;

    /**
     * Uploads all queued pictures in one request and parses the reply into UploadImage records. A
     * null result means failure, and only a non-null list leads to submitComment.
     */
    class UploadPicturesTask extends AsyncTask<Void, Integer, List<UploadImage>> {

        @Override
        protected List<UploadImage> doInBackground(Void... strings) {
            ImageUploader imageUploader = new ImageUploader();

            // The upload URL is the SOAP base URL, a path separator and UPLOAD_ACTION.
            String url = MyApplication.getInstance().getSoapUrl() + File.separator + BusinessPaySuccessActivity.UPLOAD_ACTION;
            String result = imageUploader.uploadMultipleImages(url, imagePaths);

            if (!TextUtils.isEmpty(result)) {
                String json = XmlStringParser.parseString(result);
                // A reply that is a JSON object is treated as a failure and gives null. Only a
                // JSON array is read as the list of uploaded pictures.
                if (StringChecks.isJsonObject(json)) {
                    return null;
                }

                List<UploadImage> imageList = new ArrayList<>();

                try {
                    // Each array element is parsed separately. A reply that cannot be parsed as an
                    // array ends in the final null return, as does an empty reply.
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UploadImage uploadImage = JsonParser.parseUploadImage(jsonArray.optString(i));
                        imageList.add(uploadImage);
                    }


                    return imageList;
                } catch (JSONException e) {
                    e.printStackTrace();
                    new JSONException(e.getLocalizedMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the upload starts. onPostExecute dismisses it before checking the
            // result.
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(List<UploadImage> imageList) {
            super.onPostExecute(imageList);
            progressDialog.dismiss();

            if (imageList == null) {
                ToastUtil.showShortResToast(activity, R.string.business_comment_upload_picture_failure);
            } else {
                submitComment(imageList);
            }

        }
    }

    /**
     * Sends the user, seller, rating score, trimmed text and picture list. The reply goes to
     * CommentPublishCallback. The text is read again from the field, not passed in from
     * publishComment.
     */
    private void submitComment(List<UploadImage> uploadImageList) {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CommentPublishCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", UserStore.getUser(activity).getUserNeiMa());
        params.put("SellerID", String.valueOf(exchangeInfo.getSellerID()));

        // The average is rounded to whole stars before scaling. Ratings 5, 5, 4 give 14 / 3 = 4.67,
        // rounded to 5, so a Point of 100. Ratings 4, 4, 3 give 80.
        int point = Math.round((environmentStar + serviceStar + tasteStar) / 3.0f) * 20;
        params.put("Point", String.valueOf(point));

        params.put("CommentContent", business_edit_comment_content.getText().toString().trim());

        // With no pictures, PictureXML is an empty string. Otherwise each picture adds its big
        // path, a comma, its small path and a semicolon, so two pictures give b1,s1;b2,s2; with a
        // trailing semicolon.
        if (uploadImageList == null || uploadImageList.size() == 0) {
            params.put("PictureXML", "");
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (UploadImage image : uploadImageList) {
                stringBuffer.append(image.getBigPicture().getPath());
                stringBuffer.append(",");
                stringBuffer.append(image.getSmallPicture().getPath());
                stringBuffer.append(";");
            }

            params.put("PictureXML", stringBuffer.toString());
        }

        soapClient.call(BusinessPaySuccessActivity.COMMENT_PUBLISH_ACTION, COMMENT_PUBLISH_ACTION, params);
    }

    @Override
    @OnClick({R.id.share_btn, R.id.business_comment_publish, R.id.check_btn, R.id.arrow_down_iv})
    public void onClick(View v) {
        if (v.getId() == R.id.share_btn) {
            String title = getString(R.string.pay_success_share_title);
            String content = getString(R.string.pay_success_share_content);
            // The link comes from the tag set in showTicket, and the shared image is a fixed
            // address.
            String url = (String) v.getTag();
            String imageUrl = "http://images.example:65500/ExchangePicture/share.png";
            ShareMainActivity.ShareParams params = new ShareMainActivity.ShareParams(title, content, url, imageUrl);
            ShareMainActivity.start(context, params);
        } else if (v.getId() == R.id.business_comment_publish) {
            publishComment();
        } else if (v.getId() == R.id.check_btn) {
            VIPMainActivity.startAtIndex(activity, 2);
        } else if (v.getId() == R.id.arrow_down_iv) {
            // Opens the bill detail for this same exchange, with a flag marking it as a payment
            // bill.
            Intent intent = new Intent(activity, BillDetailActivity.class);
            intent.putExtra("isPayBillDetail", true);
            intent.putExtra("UserAmountExchangeInfo", exchangeInfo);
            startActivity(intent);
        }
    }
}
