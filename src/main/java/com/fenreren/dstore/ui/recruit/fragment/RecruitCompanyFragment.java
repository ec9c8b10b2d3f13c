/*
 * Shows a paged list of organisations in a pull-to-refresh recycler and fetches either the company
 * list or the school list over SOAP, as chosen by the type argument. onCreateView binds the views,
 * reads the type, sets the retry listener, builds the adapter over the companies list and requests
 * the first page. requestSuccess parses each page with Gson, appends its rows, advances pageNum
 * and switches the status view between content and empty. pageNum and companies are the state that
 * every request reads and every successful response updates.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitCompanyBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.adapter.OfficeListAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 招聘 -- 事业单位
 */


public class RecruitCompanyFragment extends BaseFragment {

    @Bind(R.id.content_view)
    PullLoadMoreRecyclerView recyclerView;
    @Bind(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    List<RecruitCompanyBean> companies = new ArrayList<>();
    OfficeListAdapter adapter;

    /**
     * PageNum starts at 1. It only advances when a page returns at least one row, so after an
     * empty page the same page number is requested again.
     */
    int pageNum = 1;

    /**
     * loadData reads this field: TYPE_COMPANY requests the company list, and every other value
     * falls back to the school list.
     */
    private int type = TYPE_COMPANY;

    public static final int TYPE_COMPANY = 1;  //事业单位
    public static final int TYPE_SCHOOL = 2;   //院校单位

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit_company, container, false);
        ButterKnife.bind(this, view);
        // If no arguments were set, which happens when the fragment is built without newInstance,
        // the type stays TYPE_COMPANY.
        if (getArguments() != null) {
            type = getArguments().getInt("type", TYPE_COMPANY);
        }
        multipleStatusView.setOnRetryClickListener(new RecruitCompanyRetryListener(this));
        // setupRecyclerView creates the adapter, so it has to run before setupAdapter uses that
        // adapter.
        setupRecyclerView();
        setupAdapter();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onFail(String requestName, String error) {
        super.onFail(requestName, error);
        // Both page requests share this path; the status view is switched to the error page for
        // any failed request, but only while no rows have been loaded.
        if (requestName.equals("JobManageVII_Company_GetListByPage") || requestName.equals("JobManageVII_Company_GetSchoolListByPage")) {
            // Ends the pull-refresh or load-more state so that another pull can start.
            recyclerView.setPullLoadMoreCompleted();
        }
        if (companies.isEmpty()) {
            multipleStatusView.showError();
        }
    }

    @Override
    protected void requestSuccess(String requestName, String result) {
        super.requestSuccess(requestName, result);
        if (requestName.equals("JobManageVII_Company_GetListByPage") || requestName.equals("JobManageVII_Company_GetSchoolListByPage")) {
            recyclerView.setPullLoadMoreCompleted();
            Gson gson = new Gson();
            ResultObject<List<RecruitCompanyBean>> obj = gson.fromJson(result, new RecruitCompanyTypeToken(this).getType());
            if (obj.isFlagSuccess()) {
                // For example, page 1 returns 20 rows: pageNum becomes 2 and 20 rows are appended.
                // A later empty page changes neither value and only updates the status view.
                if (obj.getObject().size() > 0) {
                    pageNum++;
                    companies.addAll(obj.getObject());
                    adapter.notifyDataSetChanged();
                }
                if (companies.size() > 0) {
                    multipleStatusView.showContent();
                } else {
                    multipleStatusView.showEmpty();
                }
            } else {
                // When the flag is false nothing is appended and the status view stays as it was.
                // Only the server's description is shown.
                ToastUtil.showLongToast(context, obj.getDecription());
            }
        }
    }

    private void loadCompanyList() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("PageSize", "20");
        // Requests the page in pageNum at a fixed 20 rows per page.
        map.put("PageNum", String.valueOf(pageNum));
        client.call("JobManageVII_Company_GetListByPage", "JobManageVII_Company_GetListByPage", map);
    }


    /**
     * Stores the type in the arguments Bundle. onCreateView reads it back from there, including
     * when the system recreates the fragment.
     */
    public static RecruitCompanyFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecruitCompanyFragment fragment = new RecruitCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        adapter = new OfficeListAdapter(context, companies);
        recyclerView.setLinearLayout();
        recyclerView.setColorSchemeResources(R.color.text_blue);
        recyclerView.addItemDecoration(new RecyclerDivider(1, context, R.drawable.shape_rv_line_gray_left_right_padding));
        recyclerView.setOnPullLoadMoreListener(new RecruitCompanyRefreshListener(this));
    }

    /**
     * Sends one request for the page in pageNum. It never resets pageNum and never clears
     * companies, so repeated calls append later pages.
     */
    final void loadData() {
        if (type == TYPE_COMPANY) {
            loadCompanyList();
        } else {
            loadSchoolList();
        }
    }

    private void loadSchoolList() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("PageSize", "20");
        map.put("PageNum", String.valueOf(pageNum));
        client.call("JobManageVII_Company_GetSchoolListByPage", "JobManageVII_Company_GetSchoolListByPage", map);
    }

    private void setupAdapter() {
        adapter.setOnItemClickListener(new RecruitCompanyItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

}
