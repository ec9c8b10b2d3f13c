/*
 * Shows search results for either companies or job postings, chosen by the Search_type extra, with
 * the Search_name extra as the query. onCreate binds the views before initViews wires listeners
 * and the adapter and then starts the first load, so the list and adapter exist before any
 * callback fills them. loadOffices and loadJobs each send a SOAP request whose callback receives
 * isRefresh. Tapping a row opens company or job details, chosen by the same searchType.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.JobsSearchJson;
import com.fenreren.dstore.entity.RecruitOfficesJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.adapter.JobSearchAdapter;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class RecruitSearchItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The activity itself serves as the context for intents, the adapter and API setup.
     */
    Context mContext = this;

    @Bind(R.id.back_btn)
    ImageButton backBtn;
    @Bind(R.id.recruit_search_txt)
    EditText recruitSearchTxt;
    @Bind(R.id.recruit_search_listview)
    ListView recruitSearchListview;
    JobSearchAdapter adapter;
    /**
     * Backing list shared with the adapter; in company mode it holds RecruitOfficesJson entries
     * and otherwise JobsSearchJson entries, which the casts in onItemClick depend on.
     */
    ArrayList<Object> items;
    // 0 searches companies, any other value searches job postings
    int searchType = 0;
    private String searchName = "";
    private TextView.OnEditorActionListener editorActionListener = new SearchItemEditorActionListener(this);

    private void initViews() {
        searchType = getIntent().getIntExtra("Search_type",0);
        // getStringExtra yields null when Search_name is missing, and that value is passed on as
        // the query.
        searchName = getIntent().getStringExtra("Search_name");
        backBtn.setOnClickListener(new SearchItemBackClickListener(this));
        recruitSearchTxt.setOnEditorActionListener(editorActionListener);
        items = new ArrayList<>();
        adapter = new JobSearchAdapter(mContext, R.layout.recruit_office_list_item, items);
        recruitSearchListview.setAdapter(adapter);
        recruitSearchListview.setOnItemClickListener(this);
        // The mode is fixed once here; the same searchType later decides how rows are cast and
        // which screen they open.
        if (searchType == 0){
            loadOffices(1, searchName, true);
        }else{
            loadJobs(1, searchName, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_searchitem);
        ButterKnife.bind(this);
        UiUtils.addStatusBarPadding(this, R.id.topbar);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (searchType == 0){
            Intent intent = new Intent(mContext, RecruitOfficeInfoActivity.class);
            // This cast matches company mode, so in mode 0 items may hold only company entries.
            intent.putExtra("officeId",((RecruitOfficesJson)items.get(i)).getCompanyID());
            startActivity(intent);
        }else{
            Intent intent = new Intent(mContext, RecruitDetailActivity.class);
            intent.putExtra("JobPostingID",((JobsSearchJson)items.get(i)).getJobPostingID());
            startActivity(intent);
        }
    }

    /**
     * Requests one page of up to 99 companies matching companyName; initViews asks for page 1 with
     * isRefresh true.
     */
    final void loadOffices(int page, String companyName, boolean isRefresh) {
        String url = MyApplication.getInstance().getSoapUrl();
        // Points the API layer at the current SOAP URL before every request.
        ApiMethods.setApiBaseUrl(mContext,url);
        SoapClient client = new SoapClient(new SearchItemLoadCallback(this, isRefresh));
        HashMap<String, String> input = new HashMap<>();
        input.put("CompanyName", companyName);
        input.put("PageSize", "99");
        input.put("PageNum", String.valueOf(page));
        client.call("JobManage_Company_GetListByPage","JobManage_Company_GetListByPage",input);
    }

    /**
     * Same request shape as loadOffices, but searches job postings by jobName and reports to
     * SearchItemJobsCallback.
     */
    final void loadJobs(int page, String jobName, boolean isRefresh) {
        String url = MyApplication.getInstance().getSoapUrl();
        ApiMethods.setApiBaseUrl(mContext,url);
        SoapClient client = new SoapClient(new SearchItemJobsCallback(this, isRefresh));
        HashMap<String, String> input = new HashMap<>();
        input.put("JobName", jobName);
        input.put("PageSize", "99");
        input.put("PageNum", String.valueOf(page));
        client.call("JobManage_JobPosting_GetListByPageWITHJobName","JobManage_JobPosting_GetListByPageWITHJobName",input);
    }
}
