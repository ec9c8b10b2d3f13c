/*
 * Lets the user ask for a refund on one order passed in the launching intent. initViews reads the
 * order, shows its goods in a disabled recycler and builds three fixed refund reasons. Tapping the
 * reason row opens a single-choice dialog. The commit button sends the shown reason text and the
 * typed description to the ShoppingManage_Order_UpdateRefundStatus service, but only when a reason
 * is present. onRequestSuccess parses the reply and, when flag is 1, returns RESULT_OK to the
 * caller and closes.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.dialog.CommonDialog;
import com.fenreren.dstore.widget.dialog.DlgSingleSelector;
import com.fenreren.dstore.widget.recycleview.NestRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingApplyRefundActivity extends BaseActivity {

    @Bind(R.id.tv_reason)
    TextView tvReason; // 原因
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.rv_refund)
    NestRecyclerView rvRefund;
    @Bind(R.id.tv_seller)
    TextView tvSeller;
    @Bind(R.id.tv_paid)
    TextView tvPaid;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_refund_paid)
    TextView tvRefundPaid;

    /**
     * Choices for the reason dialog, filled once in initViews with ids 0, 1 and 2 in string order.
     */
    private List<DlgSingleSelector.SingleSelectorItem> reasons = new ArrayList<>();

    /**
     * Order being refunded, read from the intent extra; the request and every displayed amount
     * come from it.
     */
    private GetListByPageChirdJson refundOrder;

    /**
     * Holds just refundOrder; the adapter shows the goods_info of element 0.
     */
    List<GetListByPageChirdJson> refundGoods = new ArrayList<>();
    int reasonIndex = 0;

    /**
     * Sends the reason label currently shown in tvReason rather than an index, plus the trimmed
     * free text. The service name doubles as the request tag, and the base URL is set again before
     * each call.
     */
    private void submitRefund() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("order_sn", refundOrder.getOrder_sn());
        params.put("refund_reason", tvReason.getText().toString().trim());
        params.put("refund_desc", etReason.getText().toString().trim());
        client.call("ShoppingManage_Order_UpdateRefundStatus", "ShoppingManage_Order_UpdateRefundStatus", params);
    }

    private void initViews() {
        rvRefund.setEnabled(false);
        rvRefund.addItemDecoration(new RecyclerDivider(1, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        // The intent must carry this extra: if it is missing, refundOrder is null and the
        // getGoods_info call below throws.
        refundOrder = (GetListByPageChirdJson) getIntent().getSerializableExtra("GetListByPageChirdJson");
        refundGoods.add(refundOrder);
        rvRefund.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Position in this array becomes the selector item id, so reordering the strings changes
        // the ids.
        final int[] items = new int[] {R.string.refund_reason1, R.string.refund_reason2, R.string.refund_reason3};
        for (int i = 0; i < items.length; i++) {
            DlgSingleSelector.SingleSelectorItem item = new DlgSingleSelector.SingleSelectorItem(getString(items[i]), i);
            reasons.add(item);
        }
        RefundGoodsAdapter recyclerAdapter = new RefundGoodsAdapter(this, context, R.layout.shopping_item_refund, refundGoods.get(0).getGoods_info());
        rvRefund.setAdapter(recyclerAdapter);
    }

    final void bindOrderInfo() {
        // The refund amount shown is the online-payment part, while tvPaid shows the actual
        // payment; both values go through Double.valueOf before formatting.
        TextHelper.showPriceText(context, Double.valueOf(refundOrder.getPayOnline()).doubleValue(), tvRefundPaid);
        tvSeller.setText(refundOrder.getStore_name());
        TextHelper.showPriceText(context, Double.valueOf(refundOrder.getActualPay()).doubleValue(), tvPaid);
        // A positive reduction adds a parenthesised VIP-card label and a MOP amount formatted by
        // TextHelper.formatPrice after the paid price. A reduction of zero or less adds nothing.
        if (refundOrder.getReduceAmount() > 0) {
            tvPaid.append("(" + getString(R.string.contain_vip_card_colon) + "MOP " + TextHelper.formatPrice(refundOrder.getReduceAmount()) + ")");
        }
        etReason.addTextChangedListener(new ReasonLimitTextWatcher(this));
    }

    @OnClick({R.id.rl_reason, R.id.btn_commit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_reason:
                DlgSingleSelector dlgSingleSelector = new DlgSingleSelector(this, reasons);
                TextView title = (TextView) dlgSingleSelector.findViewById(R.id.tv_title);
                // Colons are stripped from the reason label, so a label such as "Reason:" becomes
                // the dialog title "Reason".
                title.setText(getString(R.string.refund_reason).replace(":", ""));
                dlgSingleSelector.setListener(new ApplyRefundReasonSelectCallback(this));
                dlgSingleSelector.show();
                break;
            case R.id.btn_commit:
                // Submission is blocked while the reason text is empty after trimming; a dialog
                // asks for at least one reason instead.
                if (TextUtils.isEmpty(tvReason.getText().toString().trim())) {
                    final Dialog dialog = new CommonDialog(context, getString(R.string.at_least_one_reason), null, getString(R.string.ok), getString(R.string.refund_reason).replace(":", ""));
                    TextView okBtn = (TextView) dialog.findViewById(R.id.rightBtn);
                    okBtn.setTextColor(getResources().getColor(R.color.font_blue));
                    dialog.show();
                } else {
                    submitRefund();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initViews
        // because initViews uses rvRefund.
        setContentView(R.layout.activity_shopping_apply_refund);
        ButterKnife.bind(this);
        setTransparentTitleRes(R.string.apply_refund);
        initViews();
        showSkipButton(115);
    }

    @Override
    public void onLoading() {
        super.onLoading();
        // loadingDialog is inherited from BaseActivity and is shown after the base class handles
        // the loading event.
        loadingDialog.show();
    }

    @Override
    protected void onRequestSuccess(String requestTag, String result) {
        super.onRequestSuccess(requestTag, result);
        // Every response is parsed the same way whatever its requestTag; submitRefund is the only
        // call this screen makes. When isSuccess is false, nothing is shown.
        ResultObject resultObject = (ResultObject) new com.google.gson.Gson().fromJson(result, new RefundResultTypeReference(this).getType());
        if (resultObject.isSuccess()) {
            if (resultObject.getFlag() == 1) { // 成功
                // RESULT_OK lets the launching activity react to a successful refund before this
                // screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showShortToast(context, resultObject.getDecription());
            }
        }
    }

    @Override
    protected void onRequestFail(String requestTag, String result) {
        super.onRequestFail(requestTag, result);
    }
}
