/*
 * Shows a paged list of the user's wallet exchange records. onCreateView binds the views, reads
 * the stored user and calls initList, which creates the adapter over the bills list, requests page
 * 1 and adds a "load more" footer. Each footer click raises pageNum and calls loadBills again.
 * loadBills sends a SOAP request, and its BillLoadCallback receives the loadMore flag.
 */
package com.fenreren.dstore.ui.message;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.MessageBillAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 消费信息<BR>
 */
public class MessageBillFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.message_listview)
    ListView message_listview;

    Context context;
    MessageBillAdapter adapter;
    /**
     * The adapter is given this list once, so the same instance has to stay in use for new records
     * to appear.
     */
    ArrayList<UserAmountExchangeInfo> bills;
    private User user;
    private View footerView;
    Dialog loadingDialog;
    private RelativeLayout footerLayout;
    TextView footerText;
    ProgressBar footerProgress;
    /**
     * Page number sent with each request. It starts at 1 and grows by one on each footer click
     * made while the network is available.
     */
    private int pageNum = 1;

    @Override
    public void onClick(View v) {
        // With no connection the page number stays unchanged and only a toast appears.
        if (MyApplication.getInstance().isNetworkConnected()) {
            // loadBills reads pageNum when it builds the request, so the number is raised first;
            // after the first page, one click asks for page 2.
            pageNum++;
            footerText.setVisibility(View.GONE);
            footerProgress.setVisibility(View.VISIBLE);
            loadBills("", "", true);
        } else {
            ToastUtil.showShortResToast(context, R.string.net_error);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_billsystem, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        user = UserStore.getUser(context);
        loadingDialog = DialogUtils.showLoadingDialog((Activity) context);
        initList();
        return view;
    }

    private void initList() {
        bills = new ArrayList<UserAmountExchangeInfo>();
        adapter = new MessageBillAdapter(context, R.layout.adapter_messagebill, bills, user);
        message_listview.setAdapter(adapter);
        // The first request goes out before the footer is added, with loadMore false to mark it as
        // the initial page.
        loadBills("", "", false);
        footerView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        // The whole footer layout is the click target that leads to onClick.
        footerLayout.setOnClickListener(this);
        message_listview.addFooterView(footerView, null, false);                         //为listview添加底部
    }

    public void loadBills(String startDate, String endDate, final boolean loadMore) {
        // Points the API client at the application's SOAP URL before every request.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient mSoapClient = new SoapClient(new BillLoadCallback(this, loadMore));
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("UserNeiMa", user.getUserNeiMa());
        maps.put("VipCardID", "-1");
        maps.put("PayStatus", "1");
        maps.put("OperType", "-1");
        maps.put("PageNum", String.valueOf(pageNum));
        // Pages hold 20 records. Empty start and end times are sent unchanged when the caller
        // passes them, as both callers here do.
        maps.put("PageSize", "20");
        maps.put("StartTime", startDate);
        maps.put("EndTime", endDate);
        mSoapClient.call("MyWallet_UserAmountExchange_GetInfo", "MyWallet_UserAmountExchange_GetInfo", maps);
    }
}
