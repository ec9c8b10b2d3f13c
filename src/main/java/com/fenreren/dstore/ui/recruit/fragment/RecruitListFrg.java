/*
 * Shows one of several job lists in a pull-to-refresh recycler, chosen by the type argument: top
 * jobs, one company's jobs, the user's postings or the user's collected jobs. onCreateView binds
 * the views, builds the adapter over the jobs list, sends the first request through loadByType and
 * sets the pull listener. requestSuccess handles every list response: it parses the page with
 * Gson, appends to jobs, advances pageNum and turns off load-more when a page has fewer than 20
 * rows. In the collect list, a row's delete button sends JobManageVII_UserCollect_Insert for that
 * job, and on success the row at clickedPosition is removed.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.adapter.HotJobsAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 热门职位
 */

public class RecruitListFrg extends BaseFragment implements HotJobsAdapter.OnDeleteListener {

    public static final int TYPE_TOP_JOB = 1;      //热门职位type = 1;
    public static final int TYPE_COMPANY_JOBS = 2;//公司的职位列表,type =2
    public static final int TYPE_POSTING = 3;
    public static final int TYPE_USER_POSTING = 4; //用户投递的简历列表,type =4
    public static final int TYPE_COLLECT = 5; //用户收藏的职位列表,type =5
    public static final int TYPE_RESERVED_6 = 6;
    @Bind(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    /**
     * onCreateView reads this from the arguments. It decides which request loadByType sends,
     * whether load-more stays on, and what onDeleteClick does.
     */
    private int type = 1;
    @Bind(R.id.content_view)
    PullLoadMoreRecyclerView recyclerView;
    List<RecruitHotJobsJson> jobs = new ArrayList<>();
    HotJobsAdapter adapter;
    /**
     * Sent as PageNum by the paged lists. It rises by one for every non-empty list response, and
     * that includes the top-jobs and company-jobs responses.
     */
    int pageNum = 1;

    /**
     * Holds the row index of the last delete tap until the collect-insert response arrives. A
     * second tap before then overwrites it.
     */
    private int clickedPosition = 0;

    /**
     * Only the user-posting and collect lists keep the push-to-load-more gesture; onCreateView
     * turns it off for every other type.
     */
    final boolean isLoadMoreType() {
        return type == TYPE_USER_POSTING || type == TYPE_COLLECT;
    }

    /**
     * For example, type 5 calls loadCollectList(true), which also shows the loading dialog. Types
     * 3 and 6, and any unknown value, send no request here.
     */
    final void loadByType() {
        if (type == TYPE_TOP_JOB) {
            loadTopJobs();
        } else if (type == TYPE_COLLECT) {
            loadCollectList(true);
        } else if (type == TYPE_USER_POSTING) {
            loadUserPostings();
        } else if (type == TYPE_COMPANY_JOBS) {
            loadCompanyJobs();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_list_frg_old, null);
        ButterKnife.bind(this, view);
        // Reads the arguments without a null check, so the fragment must be created through
        // newInstance or newCompanyInstance.
        type = getArguments().getInt("type", TYPE_TOP_JOB);

        multipleStatusView.setOnRetryClickListener(new RecruitListRetryListener(this));
        setupRecycler();
        if (type == TYPE_COLLECT) {
            adapter.setShowDelete(true);//设置是否显示删除按钮，收藏列表显示删除按钮。
        }
        loadByType();

        recyclerView.setColorSchemeResources(R.color.text_blue);
        if (!isLoadMoreType()) {
            recyclerView.setPushRefreshEnable(false);
        }

        recyclerView.setOnPullLoadMoreListener(new RecruitListRefreshListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    protected void requestFail(String requestName, String error) {
        super.requestFail(requestName, error);
        // Only list loads switch the status view to the error state, and only while no rows are
        // loaded; any other failed request, such as the collect insert, just shows a toast.
        if (requestName.equals("JobManageVII_UserCollect_GetListByPage") || requestName.equals("JobManageVII_JobPosting_GetTOPJob") || requestName.equals("JobManageVII_UserJobPosting_GetListByPage") || requestName.equals("JobManageVII_JobPosting_GetListByPage")) {
            recyclerView.setPullLoadMoreCompleted();
            if (jobs.isEmpty()) {
                multipleStatusView.showError();
            }
        } else {
            ToastUtil.showToast(getActivity(), error, 0);
        }

    }

    @Override
    protected void requestSuccess(String requestName, String result) {
        super.requestSuccess(requestName, result);
        Gson gson = new Gson();
        // requestName is mapped to a local code first. Names that are not listed leave the code at
        // -1, and the second switch then does nothing.
        int method = -1;
        switch (requestName) {
            case "JobManageVII_UserCollect_GetListByPage":
                method = 0;
                break;
            case "JobManageVII_JobPosting_GetTOPJob":
                method = 1;
                break;
            case "JobManageVII_JobPosting_GetListByPage":
                method = 3;
                break;
            case "JobManageVII_UserCollect_Insert":
                method = 4;
                break;
            case "JobManageVII_UserJobPosting_GetListByPage":
                method = 2;
                break;
        }

        switch (method) {
            case 0:
            case 1:
            case 2:
            case 3:
                // All four list loads share this path: end the pull state, parse the response,
                // append the rows and update the status view.
                recyclerView.setPullLoadMoreCompleted();
                ResultObject<List<RecruitHotJobsJson>> obj = gson.fromJson(result, new RecruitHotJobsTypeToken(this).getType());
                if (obj.isFlagSuccess()) {
                    // Appends to the list the adapter holds, so rows from earlier pages stay in
                    // place.
                    jobs.addAll(obj.getObject());
                    updateEmptyState(jobs);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLongToast(context, obj.getDecription());
                }

                //判断数据为0
                if (obj.getObject().size() > 0) {
                    pageNum++;

                }
                // 20 matches the PageSize that the paged requests send, so a shorter page is
                // treated as the last one.
                if (obj.getObject().size() < 20) {
                    recyclerView.setPushRefreshEnable(false);
                }
                break;
            case 4:
                ResultObject<String> cancelResult = gson.fromJson(result, new RecruitStringTypeToken(this).getType());
                if (cancelResult.isFlagSuccess()) {
                    // Removes the row at the stored index, so it relies on clickedPosition still
                    // pointing at the tapped row when the response comes back.
                    jobs.remove(clickedPosition);
                    adapter.notifyDataSetChanged();
                    updateEmptyState(jobs);
                    ToastUtil.showShortToast(context, cancelResult.getDecription());
                    // After the row is removed, posts an EventData built with 5 to the default
                    // EventBus, so subscribers see the list already updated.
                    EventBus.getDefault().post(new EventData<>(5));
                } else {
                    ToastUtil.showShortToast(context, cancelResult.getDecription());
                }
                break;
        }
    }

    /**
     * Inspects the list passed in as the argument. A null or empty list shows the empty page.
     */
    private void updateEmptyState(List<RecruitHotJobsJson> jobs) {
        if (jobs != null && jobs.size() > 0) {
            multipleStatusView.showContent();
        } else {
            multipleStatusView.showEmpty();
        }
    }


    public static RecruitListFrg newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecruitListFrg frg = new RecruitListFrg();
        frg.setArguments(bundle);
        return frg;
    }

    private void loadUserPostings() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        // UserNeiMa comes from the user field inherited from BaseFragment. It is sent with PageNum
        // at 20 rows per page.
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("PageSize", "20");
        map.put("PageNum", String.valueOf(pageNum));
        client.call("JobManageVII_UserJobPosting_GetListByPage", "JobManageVII_UserJobPosting_GetListByPage", map);
    }


    private void setupRecycler() {
        adapter = new HotJobsAdapter(context, jobs);
        adapter.setOnDeleteListener(this);

        recyclerView.setLinearLayout();
        recyclerView.addItemDecoration(new RecyclerDivider(1, context, R.drawable.shape_rv_line_gray_left_right_padding));
        recyclerView.setAdapter(adapter);

    }


    public static RecruitListFrg newCompanyInstance(String companyId) {
        Bundle bundle = new Bundle();
        // Type 2 is TYPE_COMPANY_JOBS. loadCompanyJobs reads companyId back and sends it as
        // CompanyID.
        bundle.putInt("type", 2);
        bundle.putString("companyId", companyId);
        RecruitListFrg frg = new RecruitListFrg();
        frg.setArguments(bundle);
        return frg;
    }


    private void loadTopJobs() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        client.call("JobManageVII_JobPosting_GetTOPJob", "JobManageVII_JobPosting_GetTOPJob", map);
    }


    private void loadCompanyJobs() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("JobName", "");
        map.put("OrderType", "1");
        map.put("ProfessionIDArray", "");
        // Asks for all jobs on a single page of up to 20000 rows, with empty name and profession
        // filters and OrderType 1.
        map.put("PageSize", "20000");
        map.put("PageNum", "1");
        map.put("CompanyID", getArguments().getString("companyId"));
        client.call("JobManageVII_JobPosting_GetListByPage", "JobManageVII_JobPosting_GetListByPage", map);
    }

    /**
     * Replaces the current rows with the given list instead of appending to them, and leaves
     * pageNum unchanged.
     */
    public void setJobs(List<RecruitHotJobsJson> jobs) {
        this.jobs.clear();
        this.jobs.addAll(jobs);
        updateEmptyState(jobs);
        adapter.notifyDataSetChanged();
    }


    /**
     * Called by the collect list's delete button. The jobId is sent as JobPostingID together with
     * the user's UserNeiMa.
     */
    private void collectJob(int jobId) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("JobPostingID", String.valueOf(jobId));
        client.call("JobManageVII_UserCollect_Insert", "JobManageVII_UserCollect_Insert", map);
    }

    private void loadCollectList(boolean showDialog) {
        if (showDialog)
            showLoading();

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("PageSize", "20");
        map.put("PageNum", String.valueOf(pageNum));
        client.call("JobManageVII_UserCollect_GetListByPage", "JobManageVII_UserCollect_GetListByPage", map);
    }

    @Override
    public void onDeleteClick(int position) {
        // Only TYPE_COLLECT acts on a delete tap. The other listed types, and any unlisted one, do
        // nothing.
        switch (type) {
            case TYPE_TOP_JOB:      //热门职位type = 1;
            case TYPE_COMPANY_JOBS://公司的职位列表,type =2
            case TYPE_POSTING:
            case TYPE_USER_POSTING: //用户投递的简历列表,type =4
                break;

            case TYPE_COLLECT:  //用户收藏的职位列表,type =5
                clickedPosition = position;
                // The index is stored before the request is sent, so requestSuccess can remove
                // this row when the response arrives.
                collectJob(jobs.get(position).getJobPostingID());
        }
    }

    /**
     * Calls refresh on the pull-to-refresh view and resets no state in this fragment.
     */
    public void stopRefresh() {
        recyclerView.refresh();
    }

}
