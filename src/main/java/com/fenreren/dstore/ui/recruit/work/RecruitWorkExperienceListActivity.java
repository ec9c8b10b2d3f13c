/*
 * Screen listing the user's work-experience entries. On create it builds a RecyclerView whose
 * adapter is wrapped in a HeaderRecyclerAdapter with an add button as footer, then requests the
 * list over SOAP. onSuccess replaces the contents of the experiences list and refreshes the
 * wrapper. Deleting relies on the position field naming the row, and that same index is removed
 * once the server confirms. A RESULT_OK for request 4099 reloads the list and passes RESULT_OK on
 * to this screen's caller.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.RecruitJob;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.RecyclerDividerSkipLast;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.HeaderRecyclerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class RecruitWorkExperienceListActivity extends BaseActivity {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseRecyclerAdapter<RecruitJob> adapter;
    /**
     * Passed to WorkExperienceAdapter. The list is cleared and refilled in place rather than
     * replaced, and headerAdapter is notified after each change.
     */
    List<RecruitJob> experiences = new ArrayList<>();
    private HeaderRecyclerAdapter<String> headerAdapter;
    /**
     * Index of the row to delete. It must be set before deleteExperience and must still point at
     * that row when the delete response arrives.
     */
    int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_work_experience_list;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        StatusBarHelper.setStatusBarStyle(this);
        TextView title = (TextView) findViewById(R.id.topbar_title_txt);
        title.setText(R.string.recruit_work_experience);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is emptied and shown empty at once, then reloaded. setupList runs only if the
        // adapter was never built.
        if (requestCode == 4099 && resultCode == Activity.RESULT_OK) {
            experiences.clear();
            if (adapter == null)
                setupList();
            headerAdapter.notifyDataSetChanged();
            requestExperienceList();
            // Reports the change to this screen's caller with RESULT_OK.
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.onEvent(context, "Job_resume_work_experience");
        ButterKnife.bind(this);
        setupList();
        requestExperienceList();
    }

    final void deleteExperience() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        // Throws IndexOutOfBoundsException if position is outside the list.
        map.put("UserCVWordID", String.valueOf(experiences.get(position).getUserCVWordID()));
        client.call("JobManageVII_UserCVWork_Delete", "JobManageVII_UserCVWork_Delete", map);
    }

    private Collection<String> getEducationLevels() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
        return Arrays.asList("初中", "高中", "中專", "大專", "本科", "碩士", "MBA", "EMBA", "博士", "其他");
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerDividerSkipLast(1, getResources().getDrawable(R.drawable.shape_rv_line_gray_left_right_padding)));
        // Notifications go to headerAdapter, which wraps this adapter and adds the footer row.
        adapter = new WorkExperienceAdapter(this, context, R.layout.item_recruit_work_experience, experiences);
        headerAdapter = new HeaderRecyclerAdapter<>(adapter);
        Button button = new Button(context);
        button.setTextAppearance(context, R.style.BlueCornerButton);
        button.setBackgroundResource(R.drawable.shape_blue_corner);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setText(new StringBuffer("+ ").append(getString(R.string.recruit_work_experience)));
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(new AddExperienceClickListener(this));
        // The footer button is full width and 44dp high, with 20dp side and bottom margins and a
        // 40dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil2.dpToPx(context, 44.0F));
        int space = DensityUtil2.dpToPx(context, 20);
        layoutParams.setMargins(space, DensityUtil2.dpToPx(context, 40), space, space);
        button.setLayoutParams(layoutParams);
        headerAdapter.addFooterView(button);
        recyclerView.setAdapter(headerAdapter);
    }

    private void requestExperienceList() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        // CVType matches the value the add screen sends on insert.
        map.put("CVType", String.valueOf(themeIndex));
        client.call("JobManageVII_UserCVWork_GetList", "JobManageVII_UserCVWork_GetList", map);
    }

    @Override
    public void onSuccess(String apiName, String soap) {
        super.onSuccess(apiName, soap);
        if (apiName.equals("JobManageVII_UserCVWork_GetList")) {
            // An empty response is ignored, leaving the list as it was.
            if ("".equals(soap)) {
                return;
            }
            Gson parser = new Gson();
            // The token's type tells Gson what to build; the object is then cast to a collection
            // of RecruitJob.
            ResultObject result = (ResultObject) parser.fromJson(soap, new WorkExperienceTypeToken(this).getType());
            if (result.getFlag() == 1) {
                // Clearing before addAll replaces the entries instead of appending duplicates.
                experiences.clear();
                experiences.addAll((Collection<? extends RecruitJob>) result.getObject());
                headerAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLongToast(context, result.getDecription());
            }
        } else if (apiName.equals("JobManageVII_UserCVWork_Delete")) {
            if ("".equals(soap)) {
                return;
            }
            BaseObjectJson baseJsons = JsonParser.parseJson(soap, BaseObjectJson.class);
            ToastUtil.showShortToast(context, baseJsons.getDecription());
            if (baseJsons.getFlag() == 1) {
                // Removes by the same position used in the request. Once no rows are left,
                // RESULT_OK is set for the caller.
                experiences.remove(position);
                headerAdapter.notifyDataSetChanged();
                if (experiences.size() <= 0) setResult(Activity.RESULT_OK);
            }
        }
    }

}
