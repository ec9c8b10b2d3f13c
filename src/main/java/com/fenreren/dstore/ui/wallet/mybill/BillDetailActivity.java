/*
 * Shows the detail page for one wallet bill, taken from up to three Serializable Intent extras
 * keyed by each entity class's simple name. onCreate sets the layout, lets ButterKnife fill the
 * annotated fields, fills the remaining views through bindViews, and then calls the show method
 * for each extra that is present. All three show methods write into the same title, description,
 * amount and time views, so when several extras arrive the later call overwrites the earlier one.
 * The amount-exchange entry alone supplies the share link used by the red-packet button and the
 * seller id used by the skip action. Detail amounts arrive as one string whose entries are
 * separated by '|'.
 */
package com.fenreren.dstore.ui.wallet.mybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.ScanStoreBillChirdJson;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.entity.UserCurrencyChangeInfo;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.ui.business.BusinessUploadActivity;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

public class BillDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are found by hand in bindViews and stay null until it runs.
     */
    private TextView titleText;
    private TextView descriptionText;
    private TextView amountText;
    private TextView nameText;
    private TextView tradeTypeText;
    private TextView creationTimeText;
    private TextView tradeNumText;
    private TextView accountNumText;
    private TextView statusText;
    private TextView amount2Text;
    private LinearLayout payLayout;
    private ImageView image = null;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.message_payimages)
    ImageView message_payimages;

    @Bind(R.id.message_creditAmount_text)
    TextView message_creditAmount_text;
    @Bind(R.id.message_payAmount_text)
    TextView message_payAmount_text;

    @Bind(R.id.message_creditAmount_layout)
    LinearLayout message_creditlayout;


    @Bind(R.id.message_creditAmount)
    TextView message_creditAmount;
    @Bind(R.id.message_payAmount)
    TextView message_payAmount;
    @Bind(R.id.message_paytype)
    TextView message_paytype;

    @Bind(R.id.message_feedback_layout)
    LinearLayout message_feedback_layout;
    @Bind(R.id.message_feedback_text)
    TextView message_feedback_text;
    @Bind(R.id.message_feedback)
    TextView message_feedback;

    @Bind(R.id.message_allamount_layout)
    LinearLayout message_allamount_layout;
    @Bind(R.id.message_allamount_text)
    TextView message_allamount_text;
    @Bind(R.id.message_allamount)
    TextView message_allamount;


    /**
     * Kept so onCreate can read the three bill extras and the boolean flag from one Intent
     * reference.
     */
    private Intent intent;
    /**
     * Any of the three bill objects may be null; each show method dereferences only its own object
     * and is called only when that object is non-null.
     */
    private UserCurrencyChangeInfo currencyChangeInfo;
    /**
     * Read from the "isPayBillDetail" extra, defaulting to false when the extra is absent.
     */
    private boolean payBillDetail;
    private UserAmountExchangeInfo amountExchangeInfo;
    private ScanStoreBillChirdJson scanBillInfo;
    private Context context = this;

    /**
     * Must run after setContentView; before that, every findViewById here returns null.
     */
    private void bindViews() {
        titleText = findViewById(R.id.bill_detail_tv);
        descriptionText = findViewById(R.id.bill_detail_description_tv);
        amountText = findViewById(R.id.transaction_amount_tv2);
        nameText = findViewById(R.id.bill_detail_name_tv);
        tradeTypeText = findViewById(R.id.bill_detail_trade_type_tv);
        creationTimeText = findViewById(R.id.bill_detail_creation_time_tv);
        tradeNumText = findViewById(R.id.bill_detail_trade_odd_num_tv);
        accountNumText = findViewById(R.id.bill_detail_account_odd_num_tv);
        statusText = findViewById(R.id.bill_detail_status_tv);
        amount2Text = findViewById(R.id.transaction_amount_tv3);
        image = findViewById(R.id.bill_detail_img);
        payLayout = findViewById(R.id.bill_pay_layout);
    }


    /**
     * Fills the page for an amount exchange. The detail string is split on '|', and the entry
     * count picks the rows shown. With "Credit:10.00|Paid:5.00" the credit row and the pay row
     * each show a label and an amount. A third entry adds the feedback row only when the title
     * equals the mobile_recharge string. A fourth entry adds the all-amount row; because the
     * feedback check needs exactly three entries, a four-entry string never shows the feedback
     * row.
     */
    private void showAmountExchange() {
        amountExchangeInfo.isCanShare();
        ((TextView) findViewById(R.id.pay_way_title)).setText(R.string.bill_default_msg_pay_way);
        titleText.setText(amountExchangeInfo.getTitle());
        descriptionText.setText(amountExchangeInfo.getTitleDesc());
        nameText.setText(amountExchangeInfo.getExchangeObjectName());
        creationTimeText.setText(DateFormatUtils.formatDateTime(amountExchangeInfo.getExchangeTime()));
        tradeNumText.setText(amountExchangeInfo.getExchangeNo());
        // Only an empty account hides the pay layout; a null account makes equalsIgnoreCase return
        // false, so the layout stays visible. The account text is set either way.
        if ("".equalsIgnoreCase(amountExchangeInfo.getPayAccount())) {
            payLayout.setVisibility(View.GONE);
        }
        accountNumText.setText(amountExchangeInfo.getPayAccount());
        statusText.setText(amountExchangeInfo.getExchangeStatusDesc());
        // The status is trimmed before the comparison, so " -2 " also switches the icon.
        if (amountExchangeInfo.getExchangeStatus().trim().equals("-2")) {
            ((ImageView) findViewById(R.id.iv_status)).setImageResource(R.drawable.transfer_wait);
        }
        ImageLoaderHelper.loadUrl(context, amountExchangeInfo.getPayTypeLogo(), message_payimages);
        ImageLoaderHelper.loadUrlWithError(context, amountExchangeInfo.getExchangePicture(), R.drawable.gray_long, image);
        message_paytype.setText(amountExchangeInfo.getPayType());
        if (amountExchangeInfo.getExchangeDetailInfo() != null) {

            // detail info holds "label:amount" entries separated by '|'
            String[] msg = amountExchangeInfo.getExchangeDetailInfo().split("\\|");
            if (msg.length > 1) {
                message_creditlayout.setVisibility(View.VISIBLE);
                // Index 0 of the split is the label; amountOf reads index 1 only when it exists,
                // so an entry with no ':' shows its label and an empty amount.
                String[] creditmsg = msg[0].split(":");
                message_creditAmount_text.setText(creditmsg[0]);
                String[] paymsg = msg[1].split(":");

                message_payAmount_text.setText(paymsg[0]);

                CommonUtils.setStyledPhoneText(context, amountOf(creditmsg), message_creditAmount, R.style.text16, 3);
                CommonUtils.setStyledPhoneText(context, amountOf(paymsg), message_payAmount, R.style.text16, 3);
                if (msg.length == 3 && amountExchangeInfo.getTitle().equals(getString(R.string.mobile_recharge)))
                {
                    String[] feedbackmsg = msg[2].split(":");
                    message_feedback_layout.setVisibility(View.VISIBLE);

                    message_feedback_text.setText(feedbackmsg[0]);
                    CommonUtils.setStyledPhoneText(context, amountOf(feedbackmsg), message_feedback, R.style.text16, 3);
                }
                if (msg.length == 4)
                {
                    String[] allamountmsg = msg[3].split(":");
                    message_allamount_layout.setVisibility(View.VISIBLE);

                    message_allamount_text.setText(allamountmsg[0]);
                    CommonUtils.setStyledPhoneText(context, amountOf(allamountmsg), message_allamount, R.style.text16, 3);
                }


            } else {
                // A single entry fills only the pay row. Its amount is styled only when it is
                // non-empty, so an entry like "Paid" leaves the amount view untouched.
                String[] paymsg = msg[0].split(":");
                message_creditlayout.setVisibility(View.GONE);
                if (!"".equalsIgnoreCase(amountOf(paymsg)))
                    CommonUtils.setStyledPhoneText(context, amountOf(paymsg), message_payAmount, R.style.text16, 3);
                message_payAmount_text.setText(paymsg[0]);

            }
        } else {
            // With no detail string, both amount rows are hidden.
            message_creditlayout.setVisibility(View.GONE);
            findViewById(R.id.ll_pay_amount).setVisibility(View.GONE);
        }
    }

    /** The amount after the first ':' of a "label:amount" entry, or "" when it has no ':'. */
    private static String amountOf(String[] entry) {
        // An entry with extra colons, such as "a:b:c", yields "b".
        return entry.length > 1 ? entry[1] : "";
    }

    /**
     * Fills the page for a currency change. The pay layout is always hidden here, and the detail
     * string is trimmed before it is split on '|'.
     */
    private void showCurrencyChange() {
        titleText.setText(currencyChangeInfo.getTitle());
        descriptionText.setText(currencyChangeInfo.getTitleDesc());
        nameText.setText(currencyChangeInfo.getGoodsName());
        tradeTypeText.setText(currencyChangeInfo.getExchangeTypeName());
        creationTimeText.setText(DateFormatUtils.formatDateTime(currencyChangeInfo.getCreateTime()));
        tradeNumText.setText(currencyChangeInfo.getExchangeNo());
        payLayout.setVisibility(View.GONE);
        if (currencyChangeInfo.getExchangeDetailInfo() != null) {
            String[] msg = currencyChangeInfo.getExchangeDetailInfo().trim().split("\\|");
            if (msg.length > 1) {
                Log.i("current_currency", "current_currency:" + msg[0] + msg[1]);
                amountText.setText(msg[0]);
                // When the second entry counts as a decimal, the part before the dot goes through
                // CommonUtils.formatThousands and the part after it is appended unchanged. For
                // example, "12345.67" is rebuilt as formatThousands("12345") + ".67". Otherwise
                // the raw text is shown.
                if (StringChecks.isDecimal(msg[1])) {
                    String mBeforDotStr = msg[1].split("\\.")[0];
                    String mAfterDotStr = msg[1].split("\\.")[1];
                    amount2Text.setText(CommonUtils.formatThousands(mBeforDotStr) + "." + mAfterDotStr);
                } else {
                    amount2Text.setText(msg[1]);

                }
            } else {
                // With a single entry, only the first amount view is set and amount2Text keeps its
                // layout text.
                amountText.setText(msg[0]);
            }
        } else {
            message_creditlayout.setVisibility(View.GONE);
            findViewById(R.id.ll_pay_amount).setVisibility(View.GONE);
        }
        // Set even though the pay layout holding it was hidden above.
        accountNumText.setText(currencyChangeInfo.getPayAccount());
        ImageLoaderHelper.loadUrlWithError(context, currencyChangeInfo.getExchangePicture(), R.drawable.gray_long, image);
    }

    /**
     * Fills the page for a scanned-store bill. Unlike the other show methods, it joins the label
     * and the amount into one text and formats the creation time with formatSlashMinute.
     */
    private void showScanStoreBill() {
        titleText.setText(scanBillInfo.getTitle());
        descriptionText.setText(scanBillInfo.getTitleDesc());
        nameText.setText(scanBillInfo.getGoodsName());
        if (scanBillInfo.getExchangeDetailInfo() != null) {
            String[] msg = scanBillInfo.getExchangeDetailInfo().split("\\|");
            if (msg.length > 1) {
                // Expects the second entry to contain a '.', because index 1 of its split is read.
                // A detail string with a single entry leaves amountText unchanged.
                String mAfterDotStr = msg[1].split("\\.")[1];
                String mBeforDotStr = msg[1].split("\\.")[0];
                amountText.setText(msg[0] + " " + CommonUtils.formatThousands(mBeforDotStr) + "." + mAfterDotStr);
            }
        } else {
            message_creditlayout.setVisibility(View.GONE);
            findViewById(R.id.ll_pay_amount).setVisibility(View.GONE);
        }
        tradeTypeText.setText(scanBillInfo.getExchangeTypeName());
        creationTimeText.setText(DateFormatUtils.formatSlashMinute(scanBillInfo.getCreateTime()));
        tradeNumText.setText(scanBillInfo.getExchangeNo());
        payLayout.setVisibility(View.GONE);
        ImageLoaderHelper.loadUrlWithError(context, scanBillInfo.getExchangePicture(), R.drawable.gray_long, image);
    }

    /**
     * Opens the business upload screen for the seller of this exchange, but only for a logged-in
     * user. It reads amountExchangeInfo without a null check, so it relies on that extra being
     * present. The skip icon is set in onCreate only for store pay types.
     */
    @Override
    protected void onSkip() {
        super.onSkip();
        if (!CommonUtils.isLoggedIn(context)) {
            return;
        }
        Intent intent = new Intent(context, BusinessUploadActivity.class);
        intent.putExtra("EXTRA_SELLER_ID", amountExchangeInfo.getSellerID());
        startActivity(intent);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.red_packet_iv)
    @Override
    public void onClick(View view) {
        // The id check keeps any other view that receives this listener from starting a share.
        int i = view.getId();
        if (i == R.id.red_packet_iv) {
            String exchangeId = String.valueOf(amountExchangeInfo.getExchangeID());
            String mPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUA";

            String mExchangeId = CryptoUtil.encryptWithKey(exchangeId, mPublicKey);
            String urlAffix = (amountExchangeInfo.getShareURL().contains("?") ? "&" : "?") + "ExchangeID=" + mExchangeId;

            String shareUrl = amountExchangeInfo.getShareURL() + urlAffix;
            String shareLogo = "http://share-host.example:65500/ExchangePicture/share.png";
            String shareTitle = getString(R.string.pay_success_share_title);
            String content = getString(R.string.pay_success_share_content);
            ShareMainActivity.ShareParams shareParams = new ShareMainActivity.ShareParams(shareTitle, content, shareUrl, shareLogo);
            ShareMainActivity.start(context, shareParams);
        }
    }

    /**
     * The order of steps matters: the layout must exist before ButterKnife.bind and bindViews look
     * up views, and both must finish before any show method writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bill_detail);
        intent = getIntent();
        ButterKnife.bind(this);
        currencyChangeInfo = (UserCurrencyChangeInfo) intent
                .getSerializableExtra(UserCurrencyChangeInfo.class
                        .getSimpleName());
        amountExchangeInfo = (UserAmountExchangeInfo) intent
                .getSerializableExtra(UserAmountExchangeInfo.class
                        .getSimpleName());
        scanBillInfo = (ScanStoreBillChirdJson) intent
                .getSerializableExtra(ScanStoreBillChirdJson.class
                        .getSimpleName());
        topbarTitleTxt.setText(R.string.bill_default_title);
        bindViews();
        payBillDetail = intent.getBooleanExtra("isPayBillDetail", false);
        // The three checks are independent, so every extra that is present is rendered in this
        // order, and the scan bill is written last.
        if (currencyChangeInfo != null) {
            showCurrencyChange();
        }
        if (amountExchangeInfo != null) {
            showAmountExchange();
            // Only store pay types get the skip icon that leads to onSkip.
            if (amountExchangeInfo.isStorePayType()) {
                setSkipButtonIcon(R.drawable.shopping_edit);
            }
            Logger.info("payBillSwipeListViewItem:" + amountExchangeInfo.getExchangePicture());
        }


        if (scanBillInfo != null) {
            showScanStoreBill();
        }
    }

}
