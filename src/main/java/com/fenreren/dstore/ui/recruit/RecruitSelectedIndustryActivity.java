/*
 * Lists all professions returned by JobManage_Profession_GetInfo in a vertical RecyclerView with
 * dividers. onCreate sets up the list and an adapter over the shared industries list, then
 * loadProfessions shows the loading indicator and sends a request with no parameters, passing this
 * activity to SoapClient as its callback. onRequestSuccess parses the reply with
 * RecruitSelectedIndustryListTypeToken, appends the entries and refreshes the adapter. When the
 * isWithAll extra is true the title bar also shows a right-hand all option.
 */
package com.fenreren.dstore.ui.recruit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitSelectedIndustryActivity extends BaseActivity {

    private RecyclerView recyclerView;

    boolean isSingleMode;
    /**
     * Shared with the adapter, so entries added here appear after notifyDataSetChanged.
     */
    List<Industry_ProfessionJson> industries = new ArrayList<>();
    BaseRecyclerAdapter<Industry_ProfessionJson> adapter;

    private void loadProfessions() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The activity itself is the callback, so the reply comes back through onRequestSuccess,
        // filtered by request name.
        SoapClient client = new SoapClient(this);
        HashMap<String, String> input = new HashMap<>();
        client.call("JobManage_Profession_GetInfo", "JobManage_Profession_GetInfo", input);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_selected_industry;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        StatusBarHelper.apply(this);
        TextView titleTxt = (TextView) this.findViewById(R.id.topbar_title_txt);
        titleTxt.setText(R.string.recruit_choose_industry);
        // Defaults to false, so the all option appears only when the caller asks for it.
        boolean isWithAll = getIntent().getBooleanExtra("isWithAll", false);
        if (isWithAll) {
            TextView rightTxt = (TextView) this.findViewById(R.id.topbar_right_txt);
            rightTxt.setText(R.string.allmsg);
            View tv = findViewById(R.id.topbar_right_txt);
            tv.setVisibility(View.VISIBLE);
            View rightBtn = findViewById(R.id.right_btn_layout);
            // Both the label and the clickable layout are only set up in this branch; without the
            // extra the right area keeps its defaults.
            rightBtn.setOnClickListener(new AddExperienceClickListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // themeIndex comes from the base activity; only a value of 1 turns on single selection
        // mode.
        isSingleMode = themeIndex == 1;
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        int orientation = LinearLayoutManager.VERTICAL;
        int drawableRid = R.drawable.shape_rv_line_gray_left_right_padding;
        recyclerView.addItemDecoration(new RecyclerDivider(orientation, context, drawableRid));

        // The adapter is created before loadProfessions so the reply always has an adapter to
        // refresh.
        adapter = new IndustrySelectAdapter(this, context, R.layout.recruit_selected_item, industries);
        recyclerView.setAdapter(adapter);

        loadProfessions();
    }

    @Override
    protected void onRequestSuccess(String what, String json) {
        // Calling super first keeps the base class's handling ahead of parsing the reply.
        super.onRequestSuccess(what, json);

        // what carries the request name, so replies to other calls are ignored here.
        if (what.equals("JobManage_Profession_GetInfo")) {
            if ("".equalsIgnoreCase(json)) {
                ToastUtil.showShortResToast(context, R.string.net_error);
                return;
            }
            ResultObject<List<Industry_ProfessionJson>> result = (new Gson()).fromJson(json, new RecruitSelectedIndustryListTypeToken(this).getType());
            if (result.isFlagSuccess()) {
                // Entries are appended rather than replaced, so every successful reply adds to
                // what is already listed.
                industries.addAll(result.getObject());
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLongToast(context, result.getDecription());
            }
        }
    }
}
