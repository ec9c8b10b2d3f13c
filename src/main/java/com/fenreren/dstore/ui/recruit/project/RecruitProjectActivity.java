/*
 * Shows the user's project-experience entries in a vertical list and keeps them in step with the
 * server through SOAP calls. onCreate binds the views, sets up the list and requests the entries;
 * replies arrive in onRequestSuccess, which acts on the call's tag. Adding and editing both open
 * the add-project screen with request code 0x1004, and a RESULT_OK reply clears and reloads the
 * list. Deleting works through selectedPosition: the row listener sets it before calling
 * deleteProject, and the delete reply removes that row.
 */
package com.fenreren.dstore.ui.recruit.project;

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
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitProjectBean;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitProjectActivity extends BaseActivity {

    @Bind(R.id.rv_project_list)
    RecyclerView rvProjectList;
    @Bind(R.id.btn_add)
    Button btnAdd;

    /**
     * The adapter receives this same list instance, so changing it and then calling
     * notifyDataSetChanged is how the rows get updated.
     */
    private List<RecruitProjectBean> projects = new ArrayList<>();
    private BaseRecyclerAdapter<RecruitProjectBean> adapter;
    /**
     * Set by the row's delete listener; it must still point at the deleted row when the delete
     * reply arrives.
     */
    int selectedPosition = 0;

    @Override
    public void onLoading() {
        super.onLoading();
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.onEvent(context, "Job_resume_project_experience");
        // Must run before setupViews and setupAdapter, because both use the bound fields
        // rvProjectList and btnAdd.
        ButterKnife.bind(this);
        setupViews();
        setupAdapter();
        loadProjects();
    }

    private void setupAdapter() {
        adapter = new ProjectListAdapter(this,context, R.layout.item_project_experience_list, projects);
        rvProjectList.setAdapter(adapter);
    }

    private void loadProjects() {
        showLoading();
        // The base URL is set again before every call, here and in deleteProject.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // CVType sends the current language type, so the list returned depends on the selected
        // language.
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        // The method name is also used as the tag that onRequestSuccess uses to pick how to parse
        // the reply.
        client.call("JobManageVII_UserCVExperience_GetList", "JobManageVII_UserCVExperience_GetList", params);
    }

    private void setupViews() {
        btnAdd.setText("+ " + getString(R.string.project_experience));
        rvProjectList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onRequestSuccess(String tag, String result) {
        super.onRequestSuccess(tag, result);
        if (tag.equals("JobManageVII_UserCVExperience_GetList")) {
            Gson mGson = new Gson();
            ResultObject<List<RecruitProjectBean>> mResObject = mGson.fromJson(result, new ProjectListResultTypeToken(this).getType());
            if (mResObject.isFlagSuccess()) {
                // An empty list leaves the current rows as they are.
                if (mResObject.getObject().size() > 0) {
                    // addAll appends to the rows already there, so a reload relies on
                    // onActivityResult clearing the list first to avoid duplicate rows.
                    projects.addAll(mResObject.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showShortToast(context, mResObject.getDecription());
            }
        } else if (tag.equals("JobManageVII_UserCVExperience_Delete")) {
            ResultObject<String> mStringObject = new Gson().fromJson(result, new ProjectDeleteResultTypeToken(this).getType());
            if (mStringObject.isFlagSuccess()) {
                ToastUtil.showShortToast(context, mStringObject.getDecription());
                // Removes the row at selectedPosition, the index the delete listener recorded
                // before the request was sent.
                projects.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                // Once the last entry is deleted, RESULT_OK is set for whichever screen started
                // this one.
                if (projects.size() <= 0) {
                    setResult(RESULT_OK);
                }
            } else {
                ToastUtil.showShortToast(context, mStringObject.getDecription());
            }
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Request code 0x1004 is the one onActivityResult checks before reloading the list.
        startActivityForResult(new Intent(this, RecruitAddProjectActivity.class), 0x1004);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_project;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        TextView titleTxt = (TextView) findViewById(R.id.topbar_title_txt);
        titleTxt.setText(getString(R.string.project_experience));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1004 && resultCode == RESULT_OK) {
            // The list is emptied before loadProjects, because the list reply only appends.
            projects.clear();
            if (adapter == null) {
                setupAdapter();
            }
            adapter.notifyDataSetChanged();
            loadProjects();
            // Passes RESULT_OK on to this screen's own caller after any add or edit.
            setResult(RESULT_OK);
        }
    }

    final void deleteProject() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        // The server ID is taken from the entry at selectedPosition, so that index must be set
        // before this method is called.
        params.put("UserCVExperienceID", String.valueOf(projects.get(selectedPosition).getUserCVExperienceID()));
        client.call("JobManageVII_UserCVExperience_Delete", "JobManageVII_UserCVExperience_Delete", params);
    }
}
