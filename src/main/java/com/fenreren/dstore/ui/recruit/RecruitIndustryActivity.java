/*
 * Shows a paged list of job postings filtered either by profession (SearchType extra 1) or by job
 * type (any other value). A header above the list holds a picture banner and six category
 * shortcuts, and a footer button asks for the next page. Picking a shortcut or a category in
 * RecruitTypeIndActivity stores that id in selectedId and requests page 1 for it. Pull-to-refresh
 * repeats page 1 for the current id, and the footer increments pageNum and requests the following
 * page. Each load method resets the SOAP base URL from the application, then passes an isUpdate
 * flag to its callback. The shortcuts fill in once the category list answers, through
 * showProfessions or showJobTypes.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.JobType_ProfessionJson;
import com.fenreren.dstore.entity.JobsListJson;
import com.fenreren.dstore.entity.inDustryListJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.search.RecruitSearchActivity;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 职位浏览页面
 * */
public class RecruitIndustryActivity extends BaseActivity implements View.OnClickListener, RefreshLayout.OnRefreshListener,android.widget.AdapterView.OnItemClickListener{
    /** 选择行业／工作类别的 request code */
    public static int REQUEST_CODE_INDUSTRY = 10086;

    Context context=this;
    SlideShowView slideShowView;
    TextView moreIndustryText;
    TextView searchText;
    TextView industryTitle;
    ImageButton backButton4;
    TextView industryTag1;
    TextView industryTag2;
    TextView industryTag3;
    TextView industryTag4;
    TextView industryTag5;
    TextView industryTag6;
    ListView listView;
    RefreshLayout refreshLayout;
    /** 列表头部view */
    private View headerView;
    /** 列表底部加载更多view */
    private View footerView;

    /** 上拉加载更多按钮 */
    private RelativeLayout addMoreLayout;
    /** 上拉加载更多文字 */
    private TextView addMoreText;
    /** 上拉加载更多进度 */
    private ProgressBar addMoreProgress;


    /** 轮播广告数据 */
    private ArrayList<AdvertisingChirdJson> advertisingList;
    /** 1：按行业搜索 ，其他：按工作搜索 */
    private int searchType=0;
    /**
     * Rows shared with industryAdapter; onItemClick casts them to inDustryListJson when searchType
     * is 1 and to JobsListJson otherwise, so the row type must match the current mode.
     */
    ArrayList<Object> dataList;
    /**
     * Built in initList over the same dataList instance, so it reads whatever that list holds.
     */
    com.fenreren.dstore.ui.recruit.adapter.JobListAdapter industryAdapter;
    /** 页码 */
    int pageNum=1;
    /** 当前选择的行业／工作 */
    private int selectedId=-1;

    /**
     * Requests the job type category list with an empty parameter map; the reply goes to
     * JobTypeResultCallback, which is given this activity.
     */
    private void loadJobTypes(){
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        new SoapClient(new JobTypeResultCallback(this))
                .call("JobManage_JobType_GetInfo", "JobManage_JobType_GetInfo",
                        new HashMap<String, String>());

    }

    /**
     * Requests the profession category list with an empty parameter map; the reply goes to
     * IndustryResultCallback, which is given this activity.
     */
    private void loadProfessions() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        new SoapClient(new IndustryResultCallback(this))
                .call("JobManage_Profession_GetInfo", "JobManage_Profession_GetInfo",
                        new HashMap<String, String>());
    }

    /**
     * Reads the mode and binds the top bar, list, header and footer views, then starts two
     * requests for that mode: the first page of postings and the category list. selectedId is
     * still -1 here, so the first postings request sends "-1" as the category id.
     */
    private void initViews() {
        searchType=getIntent().getIntExtra("SearchType", 0);
        advertisingList=new ArrayList<>();
        backButton4=(ImageButton)findViewById(R.id.back_btn);
        searchText=(TextView)findViewById(R.id.recruit_search_txt);
        listView=(ListView)findViewById(R.id.recruit_industry_LV);
        refreshLayout=(RefreshLayout)findViewById(R.id.RefreshLayout);
        refreshLayout.setSwipeMenuListView(false);
        refreshLayout.setOnRefreshListener(this, 1003);

        // Inflated without a parent; it joins the list only when initList calls addHeaderView.
        headerView=LayoutInflater.from(context).inflate(R.layout.header_recruitindusty,null);
        slideShowView=(SlideShowView)headerView.findViewById(R.id.slideshowView);
        moreIndustryText=(TextView)headerView.findViewById(R.id.recruit_more_industry);
        industryTitle=(TextView)headerView.findViewById(R.id.industry_type_title);

        industryTag1=(TextView)headerView.findViewById(R.id.recruit_industry_TX1);
        industryTag2=(TextView)headerView.findViewById(R.id.recruit_industry_TX2);
        industryTag3=(TextView)headerView.findViewById(R.id.recruit_industry_TX3);
        industryTag4=(TextView)headerView.findViewById(R.id.recruit_industry_TX4);
        industryTag5=(TextView)headerView.findViewById(R.id.recruit_industry_TX5);
        industryTag6=(TextView)headerView.findViewById(R.id.recruit_industry_TX6);

        footerView=LayoutInflater.from(context).inflate(R.layout.pulladdmore,null);
        addMoreLayout=(RelativeLayout)footerView.findViewById(R.id.addmore_RelativeLayout);
        addMoreText=(TextView)footerView.findViewById(R.id.addmore_text);
        addMoreProgress=(ProgressBar)footerView.findViewById(R.id.addmore_bar);

        // The footer itself is added as not selectable, so load-more taps arrive here through
        // onClick instead of onItemClick.
        addMoreLayout.setOnClickListener(this);

        // Mode 1 uses the profession texts and requests; every other value falls through to the
        // job type texts and requests.
        if(searchType==1){
            industryTitle.setText(getString(R.string.industry));
            moreIndustryText.setText(getString(R.string.more_industry));
            loadPostingsByProfession(selectedId,1,true);
            loadProfessions();
        }else{
            industryTitle.setText(getString(R.string.job_title));
            moreIndustryText.setText(getString(R.string.more_professional));
            loadPostingsByJobType(selectedId,1,true);
            loadJobTypes();
        }

        // The six shortcut tags get their click listener only later, once category data has been
        // placed in them.
        backButton4.setOnClickListener(this);
        moreIndustryText.setOnClickListener(this);
        searchText.setOnClickListener(this);
        //轮播图点击
        slideShowView.setOnPictureClickListener(new RecruitIndustryBannerListener(this));

    }

    /**
     * The header and footer are added before setAdapter, which older ListView versions require.
     * The footer is flagged not selectable, and the header takes position 0, so each data row sits
     * one position past its dataList index.
     */
    private void initList(){
        dataList=new ArrayList<>();
        industryAdapter=new com.fenreren.dstore.ui.recruit.adapter.JobListAdapter(context, R.layout.recruit_industry_item, dataList);
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(industryAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker started from the "more" link, and only when its result code
        // equals RecruitTypeIndActivity.requestCode. The runtime class of the "ResultIndustry"
        // extra picks the reload: a ChildJobBean reloads by job type, a ChildProfessionBean
        // reloads by profession, and anything else is ignored.
        if (requestCode == REQUEST_CODE_INDUSTRY && resultCode == RecruitTypeIndActivity.requestCode) {
            Serializable industry = data.getSerializableExtra("ResultIndustry");
            if (industry instanceof JobType_ProfessionJson.ChildJobBean) {
                JobType_ProfessionJson.ChildJobBean childJob = (JobType_ProfessionJson.ChildJobBean) industry;
                selectedId = childJob.getChildJobType();
                loadPostingsByJobType(selectedId, 1, true);
            } else if (industry instanceof Industry_ProfessionJson.ChildProfessionBean) {
                Industry_ProfessionJson.ChildProfessionBean profession = (Industry_ProfessionJson.ChildProfessionBean) industry;
                selectedId = profession.getChildProfessionID();
                loadPostingsByProfession(selectedId, 1, true);
            }
        }
    }
    @ Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:finish();
                break;
            case R.id.recruit_search_txt:
                Intent intent0=new Intent(context, RecruitSearchActivity.class);
                startActivity(intent0);
                break;
            case R.id.recruit_more_industry:
                Intent intent5=new Intent(context,RecruitTypeIndActivity.class);
                intent5.putExtra("SearchType", searchType);
                // Passes the current mode on, so the picker can offer the matching kind of
                // category.
                startActivityForResult(intent5, REQUEST_CODE_INDUSTRY);
                break;
            case R.id.addmore_RelativeLayout:
                // pageNum is raised before the request, so the first tap after a load asks for
                // page 2 with the current selectedId.
                pageNum++;
                if(searchType==1){
                    loadPostingsByProfession(selectedId, pageNum, false);
                }else
                    loadPostingsByJobType(selectedId, pageNum, false);
                break;
            case R.id.recruit_industry_TX1:
                // The tag holds the id put there by showProfessions or showJobTypes, and this
                // listener exists only after that call, so the tag is set whenever this runs. Its
                // text is parsed back to an int: a tag of 37 loads page 1 for 37 and stores 37 in
                // selectedId.
                if(industryTag1.getTag().toString()!=null&&!"".equalsIgnoreCase(industryTag1.getTag().toString())){
                    if(searchType==1){
                        loadPostingsByProfession(Integer.valueOf(industryTag1.getTag().toString()), 1, true);
                    }else{
                        loadPostingsByJobType(Integer.valueOf(industryTag1.getTag().toString()),1,true);
                    }
                    selectedId=Integer.valueOf(industryTag1.getTag().toString());
                }
                break;
            // Tags two to six follow the same steps as the first tag, each with its own view's
            // tag.
            case R.id.recruit_industry_TX2:
                if(industryTag2.getTag().toString()!=null&&!"".equalsIgnoreCase(industryTag2.getTag().toString())){
                    if(searchType==1){
                        loadPostingsByProfession(Integer.valueOf(industryTag2.getTag().toString()), 1, true);
                    }else{
                        loadPostingsByJobType(Integer.valueOf(industryTag2.getTag().toString()),1,true);
                    }
                    selectedId=Integer.valueOf(industryTag2.getTag().toString());
                }
                break;
            case R.id.recruit_industry_TX3:
                if(industryTag3.getTag().toString()!=null&&!"".equalsIgnoreCase(industryTag3.getTag().toString())){
                    if(searchType==1){
                        loadPostingsByProfession(Integer.valueOf(industryTag3.getTag().toString()), 1, true);
                    }else{
                        loadPostingsByJobType(Integer.valueOf(industryTag3.getTag().toString()),1,true);
                    }
                    selectedId=Integer.valueOf(industryTag3.getTag().toString());
                }
                break;
            case R.id.recruit_industry_TX4:
                if(industryTag4.getTag().toString()!=null&&!"".equalsIgnoreCase(industryTag4.getTag().toString())){
                    if(searchType==1){
                        loadPostingsByProfession(Integer.valueOf(industryTag4.getTag().toString()), 1, true);
                    }else{
                        loadPostingsByJobType(Integer.valueOf(industryTag4.getTag().toString()),1,true);
                    }
                    selectedId=Integer.valueOf(industryTag4.getTag().toString());
                }
                break;
            case R.id.recruit_industry_TX5:
                if(industryTag5.getTag().toString()!=null&&!"".equalsIgnoreCase(industryTag5.getTag().toString())){
                    if(searchType==1){
                        loadPostingsByProfession(Integer.valueOf(industryTag5.getTag().toString()), 1, true);
                    }else{
                        loadPostingsByJobType(Integer.valueOf(industryTag5.getTag().toString()),1,true);
                    }
                    selectedId=Integer.valueOf(industryTag5.getTag().toString());
                }
                break;
            case R.id.recruit_industry_TX6:
                if(industryTag6.getTag().toString() != null
                        && !"".equalsIgnoreCase(industryTag6.getTag().toString())){
                    if(searchType==1){
                        loadPostingsByProfession(Integer.valueOf(industryTag6.getTag().toString()), 1, true);
                    }else{
                        loadPostingsByJobType(Integer.valueOf(industryTag6.getTag().toString()),1,true);
                    }
                    selectedId=Integer.valueOf(industryTag6.getTag().toString());
                }
                break;

        }

    }


    /**
     * initViews must run before initList, because initList uses listView, headerView and
     * footerView, which initViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_industry_act);
        ButterKnife.bind(this);
        UiUtils.addStatusBarPadding(this,R.id.topbar);
        initViews();
        initList();
    }

    @ Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header; a data row at position 3 maps to dataList index 2.
        if(position==0){//点击顶部
            return;
        }
        // Both row types carry a JobPostingID, which is passed to RecruitDetailActivity under the
        // "JobPostingID" extra; the cast follows searchType.
        if(dataList.get(position-1)!=null){
            Intent intent1=new Intent(context,RecruitDetailActivity.class);
            if(searchType==1){
                intent1.putExtra("JobPostingID", ((inDustryListJson)dataList.get(position-1)).getJobPostingID());
            }else{
                intent1.putExtra("JobPostingID", ((JobsListJson)dataList.get(position-1)).getJobPostingID());
            }
            startActivity(intent1);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always returns to page 1 for the current selection, with isUpdate true.
        pageNum=1;
        if(searchType==1){
            loadPostingsByProfession(selectedId, 1, true);
        }else{
            loadPostingsByJobType(selectedId, 1, true);
        }
    }

    /**
     * 通过产业分类获取工作列表
     * @param profesionId 产业id
     * @param pageNum 页码
     * @param isUpdate 刷新还是加载更多
     */
    private void loadPostingsByProfession(int profesionId,int pageNum,boolean isUpdate){
        // Every request sets the base URL again right before building its client.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The isUpdate flag goes to RecruitIndustryRefreshCallback; this method itself never
        // touches dataList.
        SoapClient client = new SoapClient(new RecruitIndustryRefreshCallback(this, isUpdate));
        HashMap<String, String> params = new HashMap<>();
        // All values are sent as strings, with a fixed page size; for example, page 3 of
        // profession 12 sends ProfessionID "12", PageSize "20", PageNum "3".
        params.put("ProfessionID", String.valueOf(profesionId));
        params.put("PageSize", "20");
        params.put("PageNum", String.valueOf(pageNum));
        client.call("JobManage_JobPosting_GetListByPageWITHProfession",
                "JobManage_JobPosting_GetListByPageWITHProfession",
                params);
    }

    /**
     * 通过职位类别获取工作列表
     * @param jobTypeId 职位id
     * @param pageNum 页码
     * @param isUpdate 刷新还是加载更多
     */
    private void loadPostingsByJobType(int jobTypeId, final int pageNum, boolean isUpdate) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // Same request shape as the profession version, but it uses the JobType key, the job type
        // service and RecruitIndustryLoadCallback.
        SoapClient client = new SoapClient(new RecruitIndustryLoadCallback(this, isUpdate));
        HashMap<String, String> params = new HashMap<>();
        params.put("JobType", String.valueOf(jobTypeId));
        params.put("PageSize", "20");
        params.put("PageNum", String.valueOf(pageNum));
        client.call("JobManage_JobPosting_GetListByPageWITHJobType",
                "JobManage_JobPosting_GetListByPageWITHJobType",
                params);
    }

    /** 显示产业分类 */
    void showProfessions(Industry_ProfessionJson response) {
        // Fills the six tags in order from the first six children, each with its name as text and
        // its id as tag. With four children, tags 5 and 6 keep their layout text and get no
        // listener; children past the sixth are not shown.
        if (response.getChildProfession().size() > 0) {
            industryTag1.setText(response.getChildProfession().get(0).getProfessionName());
            industryTag1.setTag(response.getChildProfession().get(0).getChildProfessionID());
            industryTag1.setOnClickListener(this);
        }
        if (response.getChildProfession().size() > 1) {
            industryTag2.setText(response.getChildProfession().get(1).getProfessionName());
            industryTag2.setTag(response.getChildProfession().get(1).getChildProfessionID());
            industryTag2.setOnClickListener(this);
        }
        if (response.getChildProfession().size() > 2) {
            industryTag3.setText(response.getChildProfession().get(2).getProfessionName());
            industryTag3.setTag(response.getChildProfession().get(2).getChildProfessionID());
            industryTag3.setOnClickListener(this);
        }
        if (response.getChildProfession().size() > 3) {
            industryTag4.setText(response.getChildProfession().get(3).getProfessionName());
            industryTag4.setTag(response.getChildProfession().get(3).getChildProfessionID());
            industryTag4.setOnClickListener(this);
        }
        if (response.getChildProfession().size() > 4) {
            industryTag5.setText(response.getChildProfession().get(4).getProfessionName());
            industryTag5.setTag(response.getChildProfession().get(4).getChildProfessionID());
            industryTag5.setOnClickListener(this);
        }
        if (response.getChildProfession().size() > 5) {
            industryTag6.setText(response.getChildProfession().get(5).getProfessionName());
            industryTag6.setTag(response.getChildProfession().get(5).getChildProfessionID());
            industryTag6.setOnClickListener(this);
        }
    }

    /** 显示工作类别 */
    void showJobTypes(JobType_ProfessionJson response) {
        // Same filling as showProfessions, using job type names as text and getChildJobType as the
        // id stored in each tag.
        if(response.getChildJob().size()>0){
            industryTag1.setText(response.getChildJob().get(0).getJobTypeName());
            industryTag1.setTag(response.getChildJob().get(0).getChildJobType());
            industryTag1.setOnClickListener(this);
        }
        if(response.getChildJob().size()>1){
            industryTag2.setText(response.getChildJob().get(1).getJobTypeName());
            industryTag2.setTag(response.getChildJob().get(1).getChildJobType());
            industryTag2.setOnClickListener(this);
        }
        if(response.getChildJob().size()>2) {
            industryTag3.setText(response.getChildJob().get(2).getJobTypeName());
            industryTag3.setTag(response.getChildJob().get(2).getChildJobType());
            industryTag3.setOnClickListener(this);
        }
        if(response.getChildJob().size()>3){
            industryTag4.setText(response.getChildJob().get(3).getJobTypeName());
            industryTag4.setTag(response.getChildJob().get(3).getChildJobType());
            industryTag4.setOnClickListener(this);
        }
        if(response.getChildJob().size()>4){
            industryTag5.setText(response.getChildJob().get(4).getJobTypeName());
            industryTag5.setTag(response.getChildJob().get(4).getChildJobType());
            industryTag5.setOnClickListener(this);
        }
        if(response.getChildJob().size()>5){
            industryTag6.setText(response.getChildJob().get(5).getJobTypeName());
            industryTag6.setTag(response.getChildJob().get(5).getChildJobType());
            industryTag6.setOnClickListener(this);
        }
    }

}
