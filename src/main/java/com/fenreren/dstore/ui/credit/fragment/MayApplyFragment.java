/*
 * Shows a paged, pull-to-refresh list of numbers from GoodNumbersManage_GoodNumbers_GetListByPage
 * with GoodNumberType 1. Each requestNumbers call builds a new MayApplyCallback that fills the
 * package-private fields below, so those fields are shared with that class. The footer tap raises
 * pageNum before requesting, and the callback lowers it again on failure; pull-to-refresh and
 * reload reset it to 1. Tapping an eligible row opens CreditApplyNumberActivity, and an OK result
 * reloads.
 */
package com.fenreren.dstore.ui.credit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CreditNumberAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditNumberInfo;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.credit.CreditApplyNumberActivity;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MayApplyFragment extends BaseFragment implements RefreshLayout.OnRefreshListener,
        View.OnClickListener, AdapterView.OnItemClickListener {
    private static final int REQUEST_CODE = 5;

    /**
     * Left package-private because MayApplyCallback reads and updates these fields directly.
     */
    Context context;
    private ListView listView;
    ArrayList<CreditNumberInfo> numbers;
    CreditNumberAdapter adapter;
    RefreshLayout refreshLayout;
    private View footerView;
    private RelativeLayout loadMoreLayout;
    TextView loadMoreText;
    ProgressBar loadMoreBar;
    /**
     * Last requested page; it runs one ahead of the shown rows while a load-more is pending.
     */
    int pageNum = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        // Shows the progress bar and asks for the next page as a non-refresh, so the callback
        // appends rows.
        loadMoreText.setVisibility(View.GONE);
        loadMoreBar.setVisibility(View.VISIBLE);
        pageNum++;
        requestNumbers(pageNum, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mayapply, null);
        initViews(view);
        setupList();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only type 1 rows with state -1 open the apply screen; the selected row object is sent as
        // the GoodNumberID extra.
        if (numbers.get(position).getUserState() == -1 && numbers.get(position)
                .getITEMSHOW_TYPE() == 1) {
            Intent intent = new Intent(context, CreditApplyNumberActivity.class);
            intent.putExtra("GoodNumberID", numbers.get(position));
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onRefresh() {
        this.pageNum = 1;
        requestNumbers(pageNum, true);
    }

    private void initViews(View view) {
        this.context = getActivity();
        this.listView = (ListView) view.findViewById(R.id.credit_buy_list);
        this.refreshLayout = (RefreshLayout) view.findViewById(R.id.RefreshLayout);
        this.refreshLayout.setSwipeMenuListView(false);
        this.refreshLayout.setRefreshListener(this, 112);
        this.numbers = new ArrayList<>();
        this.footerView = LayoutInflater.from(this.context).inflate(R.layout.pulladdmore, null);
        this.loadMoreLayout = (RelativeLayout) this.footerView.findViewById(R.id
                .addmore_RelativeLayout);
        this.loadMoreText = (TextView) this.footerView.findViewById(R.id.addmore_text);
        this.loadMoreBar = (ProgressBar) this.footerView.findViewById(R.id.addmore_bar);
        this.loadMoreLayout.setOnClickListener(this);
        this.listView.addFooterView(this.footerView, null, false);
        this.listView.setOnItemClickListener(this);
    }

    private void setupList() {
        // The adapter flag is always true here, and the stored group_numberphone value is cleared
        // before page 1 is requested.
        this.adapter = new CreditNumberAdapter(this.context, R.layout.credit_buynumberitem, this
                .numbers, true);
        this.listView.setAdapter(this.adapter);
        UserStore.putStringRes(this.context, R.string.group_numberphone, "");
        requestNumbers(1, true);
    }

    private void requestNumbers(int pageNum, boolean refreshing) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // A fresh callback per request carries its own first-page flag, so replies do not depend
        // on a shared field.
        SoapClient client = new SoapClient(new MayApplyCallback(this, refreshing));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("PageSize", "20");
        map.put("PageNum", String.valueOf(pageNum));
        map.put("ApproveStatus", "-1");
        // GoodNumberType 1 with no GoodNumber entry, so no keyword filtering is sent.
        map.put("GoodNumberType", "1");
        client.call("GoodNumbersManage_GoodNumbers_GetListByPage",
                "GoodNumbersManage_GoodNumbers_GetListByPage", map);
    }

    public void reload() {
        // Used after the apply screen returns OK; resets paging so the callback clears and
        // rebuilds the list.
        this.pageNum = 1;
        requestNumbers(1, true);
    }
}
