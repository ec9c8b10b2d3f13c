/*
 * Screen that lists the user's education records and lets them add or delete records. It fetches
 * the list over SOAP, fills the shared educations list and refreshes the RecyclerView adapter.
 * Adding opens RecruitAddEducationActivity with request code 4098, and a RESULT_OK reply triggers
 * a fresh fetch. Deleting sends the id of the record at selectedPosition and, once the server
 * confirms, removes that same index locally. The screen passes RESULT_OK back to its own caller
 * after a successful add and when a delete empties the list.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.RecruitEducation;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 教育经历列表
 */

public class RecruitEducationListActivity extends BaseActivity {

    @Bind(R.id.rv_education_list)
    RecyclerView rvEducationList;
    @Bind(R.id.btn_add)
    Button btnAdd;

    /**
     * One list object is shared with the adapter, so it is changed with clear, addAll and remove
     * and never replaced, which keeps the adapter's reference valid.
     */
    List<RecruitEducation> educations = new ArrayList<>();
    private BaseRecyclerAdapter<RecruitEducation> adapter;
    /**
     * The index that deleteEducation sends to the server and that the delete success handler later
     * removes. It must still point at the same record between the two calls.
     */
    int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AnalyticsHelper.onEvent(context, "Job_resume_educational_background");//教育背景

        setupViews();
        fetchEducationList();
        setupAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_education_list;
    }

    private void setupViews() {
        // The button text is the localized "education experience" string with a "+ " prefix.
        btnAdd.setText(new StringBuffer("+ ").append(getString(R.string.education_experience)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvEducationList.setLayoutManager(layoutManager);
    }

    private void setupAdapter() {
        // The adapter receives this activity as well as the shared list, which lets it work with
        // selectedPosition and deleteEducation.
        adapter = new EducationListAdapter(this, context, R.layout.item_education_list, educations);
        rvEducationList.setAdapter(adapter);
    }

    /**
     * 获取教育经历列表
     */
    private void fetchEducationList() {

        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> parms = new HashMap<>();
        parms.put("UserNeiMa", user.getUserNeiMa());
        // themeIndex is sent as the CV type, so the list fetched depends on that value.
        parms.put("CVType", String.valueOf(themeIndex));
        client.call("JobManageVII_UserCVEduca_GetList",
                "JobManageVII_UserCVEduca_GetList", parms);
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();

        TextView title = (TextView) findViewById(R.id.topbar_title_txt);
        title.setText(getString(R.string.education_experience));
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        Intent intent = new Intent(context, RecruitAddEducationActivity.class);
        // The literal 4098 must match the case in onActivityResult, or the list would not reload
        // after an add.
        startActivityForResult(intent, 4098);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 4098:
                // Guards against a missing adapter before fetching, so the list refresh below
                // always has an adapter to notify.
                if (adapter == null) {
                    setupAdapter();
                }

                fetchEducationList();
                // Lets this screen's own caller know the education data changed.
                setResult(RESULT_OK);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onRequestSuccess(String methodName, String result) {
        super.onRequestSuccess(methodName, result);

        if (methodName.equals("JobManageVII_UserCVEduca_GetList")) {

            Gson parser = new Gson();
            String educationListStr = result;
            // Gson needs the full generic type to build RecruitEducation objects inside
            // ResultObject, and EducationListTypeToken supplies it.
            ResultObject<List<RecruitEducation>> educationListObj = parser.fromJson(educationListStr, new EducationListTypeToken(this).getType());

            // Only flag 1 replaces the list. Any other flag keeps the current rows and shows the
            // server's description.
            if (educationListObj.getFlag() == 1) {

                educations.clear();
                educations.addAll(educationListObj.getObject());
                adapter.notifyDataSetChanged();

            } else {
                ToastUtil.showLongToast(context, educationListObj.getDecription());
            }

        } else if (methodName.equals("JobManageVII_UserCVEduca_Delete")) {
            // An empty delete response is ignored, and the list keeps the record.
            if ("".equals(result)) return;

            BaseObjectJson deleteRes = JsonParser.parseJson(result, BaseObjectJson.class);
            ToastUtil.showLongToast(context, deleteRes.getDecription());

            if (deleteRes.getFlag() == 1) {
                // Removes by the same selectedPosition used in the request, so an index of 2
                // removes the third row that was sent for deletion.
                educations.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                // When the last record is deleted, the caller is told the data changed even though
                // nothing was added.
                if(educations.size()<=0){
                    setResult(RESULT_OK);
                }
            }
        }
    }

    /**
     * 删除选中的教育经历
     */
    final void deleteEducation(){

        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        // selectedPosition must be a valid index into educations, or get throws before any request
        // is sent.
        params.put("UserCVEducaID", String.valueOf(educations.get(selectedPosition).getUserCVEducaID()));
        client.call("JobManageVII_UserCVEduca_Delete",
                "JobManageVII_UserCVEduca_Delete", params);

    }
}
