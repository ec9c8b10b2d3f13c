/*
 * Shows the user's credit-limit application history in a pull-to-refresh list. onCreate binds the
 * views and calls initView, which links the adapter to the shared applyRecords list, sends the
 * first SOAP request and turns on the spinner. Pulling down, or a call to onRefresh, sends the
 * same request again. Replies go to ApplyHistoryCallback, which is built with this activity, and
 * RecordAdapter turns each record into one row.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ApplyHistoryChirdJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请额度记录
 */
public class CreditApplyRecordActivity extends BaseActivity implements RefreshLayout.OnRefreshListener, View.OnClickListener {


    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    RecordAdapter recordAdapter;
    /**
     * This is the same list instance the adapter holds, so it must be changed in place, not
     * replaced, for the rows to follow it.
     */
    ArrayList<ApplyHistoryChirdJson> applyRecords;
    Context context = this;

    /**
     * Points the API at the application's SOAP URL before each call. It then posts the user's
     * UserNeiMa under one name used as both method and action. The reply goes to
     * ApplyHistoryCallback, not to this class.
     */
    final void requestApplyList() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ApplyHistoryCallback(this));
        HashMap<String, String> prop = new HashMap<>();
        prop.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("GoodNumbersManage_ApplyHistory_GetList", "GoodNumbersManage_ApplyHistory_GetList", prop);


    }

    private void initView() {
        applyRecords = new ArrayList<>();
        swipeLayout.setColorSchemeResources(R.color.text_blue);
        swipeLayout.setOnRefreshListener(new ApplyRecordRefreshListener(this));
        recordAdapter = new RecordAdapter(applyRecords);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(recordAdapter);
        // Loads the data at once instead of waiting for a pull, and shows the spinner just as a
        // pull would.
        requestApplyList();
        swipeLayout.setRefreshing(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_applyrecord);
        // Must run after setContentView and before any field is used, since it fills
        // topbarTitleTxt and the other fields from the inflated layout.
        ButterKnife.bind(this);

        topbarTitleTxt.setText(R.string.credit_apply_record);
        initView();

    }

    @Override
    public void onRefresh() {
        requestApplyList();
    }


    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fills one adapter_applyrecord row per ApplyHistoryChirdJson: the number, the formatted apply
     * time, the status name and the styled amount.
     */
    public static class RecordAdapter extends BaseQuickAdapter<ApplyHistoryChirdJson, BaseViewHolder> {


        public RecordAdapter(@Nullable List<ApplyHistoryChirdJson> data) {
            super(R.layout.adapter_applyrecord, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplyHistoryChirdJson item) {
            helper.setText(R.id.credit_card_tv, item.getGoodNumber());
            helper.setText(R.id.credit_mobile_time_tv, DateFormatUtils.formatMonthDayTime(item.getApplyTime()));
            helper.setText(R.id.credit_mobile_status_tv, item.getApproveStatusName());
            TextView valueTxt = helper.getView(R.id.credit_amount_tv);
            // The text passed to trimming and styling already holds the "MOP " prefix, so those
            // helpers see the whole string, not just the number. String.valueOf on a String leaves
            // it as it is.
            String value = "MOP " + item.getValue();
            String moneyStr = CommonUtils.trimTrailingZeros(String.valueOf(value));
            CommonUtils.setStyledPhoneText(mContext, moneyStr, valueTxt, R.style.style_blue_12, 3);
        }
    }

}
