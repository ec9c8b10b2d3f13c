/*
 * Shows a list of either all industries or all job categories, chosen by the SearchType extra.
 * onCreate binds the views and creates the shared dataList and adapter before starting the load,
 * so results always have somewhere to go. onProfessionsLoaded and onJobTypesLoaded take a parsed
 * result, append its entries to dataList and refresh the adapter.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.JobType_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.adapter.TypeGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择行业或专业类别
 */
public class RecruitTypeIndActivity extends BaseActivity {

    public static int requestCode = 10087;
    Context mContext = this;
    @Bind(R.id.recruit_type_LV)
    ListView recruitTypeLV;
    private TypeGridAdapter adapter;
    /**
     * Holds Industry_ProfessionJson or JobType_ProfessionJson entries, depending on which list was
     * loaded.
     */
    private ArrayList<Object> dataList;
    private int searchType = 0;

    /**
     * Requests every job type with an empty parameter map; the reply goes to
     * RecruitTypeIndListCallback.
     */
    private void loadJobTypes() {
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(mContext, url);
        SoapClient client = new SoapClient(new RecruitTypeIndListCallback(this));
        HashMap<String, String> input = new HashMap<>();
        client.call("JobManage_JobType_GetInfo", "JobManage_JobType_GetInfo", input);
    }

    /**
     * Same request pattern for professions, with RecruitTypeIndResultCallback receiving the reply.
     */
    private void loadProfessions() {
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(mContext, url);
        SoapClient client = new SoapClient(new RecruitTypeIndResultCallback(this));
        HashMap<String, String> input = new HashMap<>();
        client.call("JobManage_Profession_GetInfo", "JobManage_Profession_GetInfo", input);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new TypeGridAdapter(mContext, R.layout.adapter_recruittype, dataList);
        recruitTypeLV.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_typeindustry_act);
        ButterKnife.bind(this);
        // Any value other than 1, including a missing extra, selects job categories.
        searchType = getIntent().getIntExtra("SearchType", 0);
        initAdapter();
        if (searchType == 1) {
            //所有行业
            this.setTopBarTitleRes(R.string.all_industry);
            loadProfessions();
        } else {
            //所有专业类别
            this.setTopBarTitleRes(R.string.all_professional);
            loadJobTypes();
        }
    }

    /**
     * Appends every profession from the reply to the end of dataList without clearing it first, so
     * a second call would list the entries twice.
     */
    final void onProfessionsLoaded(ResultObject<List<Industry_ProfessionJson>> result) {
        for (Industry_ProfessionJson item : result.getObject()) {
            dataList.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same appending logic as onProfessionsLoaded, for job type entries.
     */
    void onJobTypesLoaded(ResultObject<List<JobType_ProfessionJson>> result) {
        for (JobType_ProfessionJson item : result.getObject()) {
            dataList.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
