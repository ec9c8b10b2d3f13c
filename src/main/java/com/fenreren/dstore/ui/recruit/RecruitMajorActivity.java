/*
 * Lets the user pick a major from a grouped, expandable list loaded from the server, or type into
 * a search box to get a flat list of matching majors. The JobManageVII_Major_GetInfo reply fills
 * `majorBeans` and `childMajorGroups` for the expandable adapter, and `allChildMajors` for search.
 * `filterMajors` rebuilds `searchResults` from `allChildMajors` for the current keyword and
 * refreshes the search adapter.
 */
package com.fenreren.dstore.ui.recruit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitMajorBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.adapter.MajorExpandableAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.zqc.opencc.android.lib.ConversionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitMajorActivity extends BaseActivity
{


    @Bind(R.id.rv_result)
    RecyclerView rvResult;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.expandable_list)
    ExpandableListView expandableList;
    MajorExpandableAdapter expandAdapter;

    private List<RecruitMajorBean> majorBeans = new ArrayList<>();
    /**
     * Child lists by group index, kept parallel to `majorBeans`: entry i holds the children of
     * `majorBeans.get(i)`.
     */
    private List<List<RecruitMajorBean.ChildMajorBean>> childMajorGroups = new ArrayList<>();
    private List<RecruitMajorBean.ChildMajorBean> searchResults = new ArrayList<>();

    /**
     * Every child major of every group in one flat list; `filterMajors` searches this list.
     */
    private List<RecruitMajorBean.ChildMajorBean> allChildMajors = new ArrayList<>();
    private BaseRecyclerAdapter<RecruitMajorBean.ChildMajorBean> searchAdapter;
    String searchKeyword;

    @Override
    protected int getLayoutId()
    {
        return R.layout.recruit_major_activity;
    }

    /**
     * 请求专业列表
     */
    private void requestMajors()
    {
        // Sends the request with an empty parameter map; the reply is handled in
        // `onRequestSuccess`.
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        //no params
        client.call("JobManageVII_Major_GetInfo", "JobManageVII_Major_GetInfo", params);
    }

    private void initAdapters()
    {
        //搜索适配器
        searchAdapter = new MajorListAdapter(this, context, R.layout.recruit_major_item, searchResults);
        rvResult.setAdapter(searchAdapter);
        //主适配器
        expandAdapter = new MajorExpandableAdapter(context, majorBeans, childMajorGroups);
        expandableList.setAdapter(expandAdapter);
    }

    private void initListeners()
    {
        rvResult.setLayoutManager(new LinearLayoutManager(context));
        etSearch.addTextChangedListener(new MajorSearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new MajorSearchEditorActionListener(this));
        expandableList.setOnChildClickListener(new MajorChildClickListener(this));

    }


    /**
     * Clears and refills `searchResults`, the same list instance given to `searchAdapter`, then
     * notifies that adapter.
     */
    final void filterMajors()
    {
        if (searchResults.size() > 0) {
            searchResults.clear();
        }
        //英语时转换成小写
        if (themeIndex == 1) {
            // With `themeIndex` 1, both the keyword and each English name are lowercased, so a
            // typed "Eng" matches a name such as "Mechanical Engineering".
            searchKeyword = etSearch.getText().toString().trim().toLowerCase();
        } else {
            // Otherwise the keyword goes through OpenCC's S2TWP conversion (simplified to Taiwan
            // traditional, with phrases) and is compared case-sensitively with `getMajor`.
            searchKeyword = ChineseConverter.convert(etSearch.getText().toString().trim(), ConversionType.S2TWP, context);
        }
        int size = allChildMajors.size();
        for (int i = 0; i < size; i++) {
            RecruitMajorBean.ChildMajorBean item = allChildMajors.get(i);
            String majorName = (themeIndex == 1 ? item.getEnglishMajor().toLowerCase() : item.getMajor());
            // An empty keyword is contained in every name, so an empty box puts every major into
            // the search list.
            if (majorName.contains(searchKeyword)) {
                searchResults.add(item);
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This class never calls `setContentView`, so the layout named by `getLayoutId` must
        // already be set when `super.onCreate` returns, or binding cannot find the views.
        ButterKnife.bind(this);
        requestMajors();
        initListeners();
        initAdapters();
    }

    /**
     * `iv_delete` only empties the search box; any refiltering is left to the text watcher
     * attached in `initListeners`.
     */
    @OnClick({R.id.iv_delete, R.id.topbar_back_img})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.topbar_back_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRequestSuccess(String tag, String result)
    {
        super.onRequestSuccess(tag, result);
        // Only the major-list reply is handled here; other tags reach just the base class.
        if (tag.equals("JobManageVII_Major_GetInfo")) {
            Gson gson = new Gson();
            ResultObject<List<RecruitMajorBean>> object = gson.fromJson(result, new MajorListTypeToken(this).getType());
            if (object.isFlagSuccess()) {
                // Each group adds its children both to the flat `allChildMajors` and as one entry
                // in `childMajorGroups`, which keeps the group lists aligned with `majorBeans` by
                // index.
                majorBeans.addAll(object.getObject());
                for (RecruitMajorBean item : majorBeans) {
                    allChildMajors.addAll(item.getChildMajor());
                    childMajorGroups.add(item.getChildMajor());
                }
                expandAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShortToast(context, object.getDecription());
            }
        }


    }
}
