/*
 * Shows the refund record of one order. It asks a SOAP service for the refund info by order
 * number, then fills the header text views and a progress list from the parsed reply. The reply
 * comes back through the base activity's onRequestSuccess and onFail hooks, which this class
 * overrides and filters by method name. The status view switches between its content and error
 * states, and its retry button sends the same request again.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RefundDetailBean;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingRefundDetailAct extends BaseActivity {

    @Bind(R.id.apply_time_tv)
    TextView applyTimeTv;

    @Bind(R.id.refund_no_tv)
    TextView refundNoTv;

    @Bind(R.id.refund_money_tv)
    TextView refundMoneyTv;

    @Bind(R.id.refund_account_tv)
    TextView refundAccountTv;

    @Bind(R.id.arrival_time_tv)
    TextView arrivalTimeTv;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;


    private String orderSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_refund_detail);
        // Binding has to follow setContentView, because the views are looked up in that layout. It
        // must also come before the retry listener below, which uses multiplestatusview.
        ButterKnife.bind(this);

        setTitleText(R.string.refund_detail);

        // Read before loadRefundInfo puts it into the request; getStringExtra gives null when the
        // extra is absent.
        orderSn = getIntent().getStringExtra("orderSn");
        loadRefundInfo();

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRefundInfo();
            }
        });

        showSkipButton(116);
    }

    final void loadRefundInfo() {
        showLoadingDialog();
        // A touch outside the loading dialog dismisses it while the request is pending.
        loadingDialog.setCanceledOnTouchOutside(true);

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The activity itself is passed as the callback, so replies arrive at onFail and
        // onRequestSuccess below.
        SoapClient client = new SoapClient(this);
        final HashMap<String, String> map = new HashMap<>();
        map.put("order_sn", orderSn);
        client.call("ShoppingManage_Order_GetRefundInfo", "ShoppingManage_Order_GetRefundInfo", map);
    }

    @Override
    public void onFail(String methodName, String msg) {
        super.onFail(methodName, msg);
        // Failures of other methods are left to the base class; only the refund request moves the
        // status view to its error state.
        if (methodName.equals("ShoppingManage_Order_GetRefundInfo")) {
            multiplestatusview.showError();
        }
    }

    @Override
    protected void onRequestSuccess(String methodName, String result) {
        super.onRequestSuccess(methodName, result);
        if (methodName.equals("ShoppingManage_Order_GetRefundInfo")) {

            com.google.gson.Gson gson = new com.google.gson.Gson();
            // RefundDetailTypeToken supplies the generic type, so Gson builds a ResultObject whose
            // object is a RefundDetailBean.
            ResultObject<RefundDetailBean> resultObject = gson.fromJson(result, new RefundDetailTypeToken(this).getType());

            if (resultObject.isFlagSuccess()) {
                multiplestatusview.showContent();

                bindRefundDetail(resultObject.getObject());

            } else {

                multiplestatusview.showError();

                // With a false flag, the server's description appears as a long toast, and retry
                // stays available from the error state.
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }

            return;
        }
    }

    private void bindRefundDetail(RefundDetailBean detailBean) {

        RefundDetailBean.RefundInfoBean refundInfo = detailBean.getRefundInfo();
        if (refundInfo != null) {

            // The header is filled only when refundInfo is present. The arrival line is a fixed
            // string resource, not a value from the reply.
            applyTimeTv.setText(DateFormatUtils.formatDateMinuteOrEmpty(refundInfo.getRefund_time()));
            refundNoTv.setText(refundInfo.getOrder_sn());
            TextHelper.showPriceText(context, refundInfo.getRefundAmount(), refundMoneyTv);
            refundAccountTv.setText(refundInfo.getPay_name());

            arrivalTimeTv.setText(R.string.about_seven_working_days_of_arrival);
        }

        List<RefundItem> items = new ArrayList<>();

        for (RefundDetailBean.DetailInfoBean infoBean : detailBean.getDetailInfos()) {

            // An entry is kept when either text is non-empty. For example, an empty desc with
            // blank "abc" gives hasDesc false and text "abc". Desc "xyz" gives hasDesc true and
            // text "xyz", whatever blank holds.
            if (!TextUtils.isEmpty(infoBean.getRefundinfo_desc()) || !TextUtils.isEmpty(infoBean.getRefundinfo_blank())) {

                RefundItem item = new RefundItem();

                item.hasDesc = !TextUtils.isEmpty(infoBean.getRefundinfo_desc());
                item.text = (item.hasDesc ? infoBean.getRefundinfo_desc() : infoBean.getRefundinfo_blank());
                item.refundTime = infoBean.getRefundtime();

                items.add(item);
            }
        }

        // Each successful load builds a new adapter, so a retry replaces the rows rather than
        // appending to them.
        RefundItemAdapter detailAdapter = new RefundItemAdapter(this, context, R.layout.shopping_item_refund_detail, items);
        recyclerView.setAdapter(detailAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * One row of the refund progress list: its text, its time, and whether the text came from the
     * description rather than the blank field.
     */
    static class RefundItem {

        public RefundItem() {

        }

        public RefundItem(boolean dotVisible, String text, String refundTime) {
            this.hasDesc = dotVisible;
            this.text = text;
            this.refundTime = refundTime;
        }

        boolean hasDesc;

        String text;

        String refundTime;
    }
}
