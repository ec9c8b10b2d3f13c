/*
 * Shows a paged, pull-to-refresh list of numbers from the
 * GoodNumbersManage_GoodNumbers_GetListByPage call, optionally limited to one keyword.
 * requestNumbers records whether the load is a refresh and sends the query with this fragment as
 * the SoapClient target. requestSuccess then rebuilds or extends the shared numbers list, and
 * requestFail restores the footer. The footer tap raises pageNum before requesting, and each
 * failure path lowers it again unless it is 1. Tapping an eligible row opens
 * CreditApplyNumberActivity, and an OK result reloads from page 1.
 */
package com.fenreren.dstore.ui.credit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CreditNumberAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditNumberInfo;
import com.fenreren.dstore.entity.GoodNumbersJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.credit.CreditApplyNumberActivity;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class HasAppliedFragment extends BaseFragment implements RefreshLayout.OnRefreshListener,
        View.OnClickListener, AdapterView.OnItemClickListener {
    private static final int REQUEST_CODE = 5;

    private Context context;
    private ListView listView;
    private ArrayList<CreditNumberInfo> numbers;
    private CreditNumberAdapter adapter;
    private RefreshLayout refreshLayout;
    private View footerView;
    private RelativeLayout loadMoreLayout;
    private TextView loadMoreText;
    private ProgressBar loadMoreBar;
    /**
     * Set by requestNumbers and read by requestSuccess to decide whether to clear the list;
     * overlapping requests share this one flag.
     */
    private boolean refreshing;
    /**
     * True when keyword is non-empty; it adds deposit rows and is passed to the adapter when
     * setupList builds it.
     */
    private boolean filterByKeyword;
    private int pageNum = 1;
    private String keyword;

    @Bind(R.id.no_data_ll)//无数据的时候 显示
    RelativeLayout noDataLl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        // Footer tap swaps the text for the progress bar and requests the next page; failure paths
        // undo the increment, so page 2 becomes 3 and falls back to 2.
        loadMoreText.setVisibility(View.GONE);
        loadMoreBar.setVisibility(View.VISIBLE);
        pageNum++;
        requestNumbers(pageNum, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mayapply, null);
        // Binding must come before initViews, which hides noDataLl and would otherwise hit a null
        // field.
        ButterKnife.bind(this,view);
        initViews(view);
        setupList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases noDataLl through the generated binder, which sets the field to null.
        ButterKnife.unbind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only type 1 rows whose state is -1 open the apply screen; type 0 deposit rows ignore
        // taps. The footer is non-selectable, so positions index numbers directly.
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

    @Override
    protected void requestFail(String requestUrl, String methodName) {
        super.requestFail(requestUrl, methodName);
        // Reacts only to the list call; other request names are left to the base class.
        if (requestUrl.equals("GoodNumbersManage_GoodNumbers_GetListByPage")) {
            this.refreshLayout.finishRefresh();
            loadMoreText.setVisibility(View.VISIBLE);
            loadMoreBar.setVisibility(View.GONE);
            if (this.pageNum != 1) {
                this.pageNum--;
            }
        }
    }

    @Override
    protected void requestSuccess(String requestUrl, String methodName) {
        super.requestSuccess(requestUrl, methodName);
        if (requestUrl.equals("GoodNumbersManage_GoodNumbers_GetListByPage")) {
            // methodName carries the response text; an empty body counts as a network failure,
            // keeping the rows and undoing the page increment.
            if ("".equalsIgnoreCase(methodName)) {
                ToastUtil.showLongResToast(this.context, R.string.network_connection_fail);
                this.adapter.notifyDataSetChanged();
                this.refreshLayout.finishRefresh();
                this.loadMoreText.setVisibility(View.VISIBLE);
                this.loadMoreBar.setVisibility(View.GONE);
                if (this.pageNum != 1) {
                    this.pageNum--;
                }
                return;
            }
            // A refresh clears the stored group_numberphone1 value and the rows before the new
            // page is added; a load-more appends instead.
            if (this.refreshing) {
                UserStore.putStringRes(this.context, R.string.group_numberphone1, "");
                this.numbers.clear();
            }
            GoodNumbersJson json = JsonParser.parseJson(methodName, GoodNumbersJson.class);
            if (json.isIsSuccess()) {
                for (GoodNumbersJson.GoodNumbersChirdJson child : json.getObject()) {
                    // The update call runs for each child whatever filterByKeyword holds; a type 0
                    // row with deposit and poundage goes before the number only when it returns
                    // true and a keyword is set.
                    if (CommonUtils.updateGroupNumberPhone1(String.valueOf(child.getDeposit()),
                            this.context)) {
                        // 按号码查询时，另加一行押金与手续费
                        if (filterByKeyword) {
                            CreditNumberInfo head = new CreditNumberInfo();
                            head.setUserNumber(child.getGoodNumber());
                            head.setUserState(child.getApproveStatus());
                            head.setUserStateName(child.getApproveStatusName());
                            head.setGoodNumberID(child.getGoodNumberID());
                            head.setDeposit(child.getDeposit());
                            head.setPoundage(child.getPoundage());
                            head.setITEMSHOW_TYPE(0);
                            this.numbers.add(head);
                        }
                    }


                    // Type 1 row for the number itself; unlike the head row it carries no deposit
                    // or poundage.
                    CreditNumberInfo count = new CreditNumberInfo();
                    count.setITEMSHOW_TYPE(1);
                    count.setUserNumber(child.getGoodNumber());
                    count.setUserState(child.getApproveStatus());
                    count.setUserStateName(child.getApproveStatusName());
                    count.setGoodNumberID(child.getGoodNumberID());
                    count.setGoodNumber(child.getGoodNumber());
                    this.numbers.add(count);
                }
            } else {
                // Server failure shows its description and undoes the page increment, then still
                // runs the UI reset below.
                ToastUtil.showLongToast(this.context, json.getDecription());
                if (this.pageNum != 1) {
                    this.pageNum--;
                }
            }
            this.adapter.notifyDataSetChanged();
            this.refreshLayout.finishRefresh();
            this.loadMoreText.setVisibility(View.VISIBLE);
            this.loadMoreBar.setVisibility(View.GONE);
            // With no rows, the list area is hidden and the no-data layout shown; the empty-body
            // path above returns before this.
            refreshLayout.setVisibility((numbers.size()>0)?View.VISIBLE:View.GONE);
            noDataLl.setVisibility((numbers.size()>0)?View.GONE:View.VISIBLE);
        }
    }

    private void initViews(View view) {
        this.context = getActivity();
        this.listView = (ListView) view.findViewById(R.id.credit_buy_list);
        this.refreshLayout = (RefreshLayout) view.findViewById(R.id.RefreshLayout);
        this.refreshLayout.setSwipeMenuListView(false);
        this.refreshLayout.setRefreshListener(this, 113);
        this.numbers = new ArrayList<>();
        this.footerView = LayoutInflater.from(this.context).inflate(R.layout.pulladdmore, null);
        this.loadMoreLayout = (RelativeLayout) this.footerView.findViewById(R.id
                .addmore_RelativeLayout);
        this.loadMoreText = (TextView) this.footerView.findViewById(R.id.addmore_text);
        this.loadMoreBar = (ProgressBar) this.footerView.findViewById(R.id.addmore_bar);
        this.loadMoreLayout.setOnClickListener(this);
        // Added as non-selectable, so footer taps reach only loadMoreLayout's click listener, not
        // onItemClick.
        this.listView.addFooterView(this.footerView, null, false);
        this.listView.setOnItemClickListener(this);

        // 默认隐藏无数据视图
        noDataLl.setVisibility(View.GONE);
    }

    private void setupList() {
        // Each call builds a fresh adapter over the same numbers list with the current
        // filterByKeyword, clears the stored filter and reloads page 1; listView must exist, so
        // onCreateView has to have run.
        this.adapter = new CreditNumberAdapter(this.context, R.layout.credit_buynumberitem, this
                .numbers, this.filterByKeyword);
        this.listView.setAdapter(this.adapter);
        // 清空号码筛选
        UserStore.putStringRes(this.context, R.string.group_numberphone1, "");
        this.pageNum = 1;
        requestNumbers(1, true);
    }

    private void requestNumbers(int pageNum, boolean refreshing) {
        this.refreshing = refreshing;
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        // Page size is fixed at 20; GoodNumber is the keyword, null until setKeyword sets it.
        map.put("PageSize", "20");
        map.put("PageNum", String.valueOf(pageNum));
        map.put("ApproveStatus", "-1");
        map.put("GoodNumberType", "0");
        map.put("GoodNumber",keyword);
        // The same name is matched in requestSuccess and requestFail.
        client.call("GoodNumbersManage_GoodNumbers_GetListByPage",
                "GoodNumbersManage_GoodNumbers_GetListByPage", map);
    }

    public void reload() {
        this.pageNum = 1;
        requestNumbers(1, true);
    }

    public void setKeyword(String keyword) {
        // An empty or null keyword turns keyword rows off; either way the list is rebuilt and page
        // 1 requested.
        this.keyword=keyword;
        this.filterByKeyword = !TextUtils.isEmpty(keyword);
        setupList();
    }
}
