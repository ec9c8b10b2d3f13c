/*
 * Shows a list of education degrees fetched from a SOAP service. onCreate binds the view, starts
 * the JobManageVII_Educa_GetInfo request, then sets up the list. onRequestSuccess parses the
 * answer into degreeList, which the adapter shares, and refreshes the list. Taps on an item go to
 * DegreeItemClickListener.
 */
package com.fenreren.dstore.ui.recruit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitDegreeBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 招聘学历页面
 */
public class RecruitDegreeActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The list is shared with degreeAdapter. New data is appended with addAll, so a second
     * successful answer would add the entries again.
     */
    List<RecruitDegreeBean> degreeList = new ArrayList<RecruitDegreeBean>();
    private BaseRecyclerAdapter<RecruitDegreeBean> degreeAdapter;

    /**
     * 加载学历数据
     */
    private void loadDegrees() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The activity itself is passed as the callback, and onRequestSuccess picks out this
        // answer by method name. No parameters are sent.
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        client.call("JobManageVII_Educa_GetInfo", "JobManageVII_Educa_GetInfo", params);

    }

    private void initAdapter() {
        degreeAdapter = new DegreeListAdapter(this, context, R.layout.item_degree_list, degreeList);
        degreeAdapter.setOnItemClickListener(new DegreeItemClickListener(this));
        recyclerView.setAdapter(degreeAdapter);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerDivider(1,
                getResources().getDrawable(R.drawable.shape_rv_line_gray_left_right_padding)));
    }


    @Override
    protected void onRequestSuccess(String request, String json) {
        super.onRequestSuccess(request, json);
        if (request.equals("JobManageVII_Educa_GetInfo")) {
            Gson gson = new Gson();
            // The type token decides how Gson reads the payload. The cast below relies on
            // getObject holding a collection of RecruitDegreeBean.
            ResultObject data = gson.fromJson(json, new DegreeResultTypeToken(this).getType());
            if (data.isFlagSuccess()) {

                degreeList.addAll((Collection<RecruitDegreeBean>) data.getObject());
                // degreeAdapter must already be set by this point; initAdapter runs in onCreate
                // right after the request is started.
                degreeAdapter.notifyDataSetChanged();
            } else {
                // A failed flag shows the service's description and leaves the list unchanged.
                ToastUtil.showShortToast(context, data.getDecription());
            }
        }
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        StatusBarHelper.setupStatusBar(this);
        TextView title = (TextView) findViewById(R.id.topbar_title_txt);
        title.setText(R.string.recruit_title_degree);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding right after super.onCreate assumes the base class has already set the layout
        // from getLayoutId.
        ButterKnife.bind(this);
        loadDegrees();
        initRecyclerView();
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_degree;
    }
}
