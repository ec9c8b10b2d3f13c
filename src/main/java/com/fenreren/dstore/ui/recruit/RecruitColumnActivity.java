/*
 * Shows one company's recruitment column: a collapsing header with logo, name and address above a
 * two-tab pager of job list and company fragments. onCreate binds the views, reads CompanyID from
 * the intent, builds the pager, then requests the column's jobs. The reply fills the job list and,
 * when company info comes back, the header and title. Tapping the company header opens
 * RecruitOfficeInfoActivity once that info has loaded.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitColumnJobBean;
import com.fenreren.dstore.entity.recruitbean.RecruitCompanyBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.fragment.RecruitCompanyFragment;
import com.fenreren.dstore.ui.recruit.fragment.RecruitListFrg;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 招聘专栏Activity
 */
public class RecruitColumnActivity extends BaseActivity {

    @Bind(R.id.topbar_title_txt)
    TextView titleTv;
    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.office_logo_iv)
    RoundedImageView officeLogoIv;
    @Bind(R.id.columnNameTxt)
    TextView columnNameTxt;
    @Bind(R.id.addrTv)
    TextView addrTv;

    private RecruitCompanyBean companyBean;

    /**
     * Replaced in onCreate by the CompanyID extra before loadColumnJobs sends it.
     */
    private String companyId = "0";
    List<Fragment> fragments = new ArrayList<>();
    private RecruitListFrg listFragment;
    /**
     * The tab titles are in the same order as the fragments list: jobs first, then company.
     */
    private String[] tabTitles = {"職位", "公司"};

    private void setupPager() {
        // listFragment is kept so onSuccess can pass it the jobs. setupPager must therefore run
        // before loadColumnJobs so the reference is set.
        listFragment = RecruitListFrg.newInstance(6);
        fragments.add(listFragment);
        fragments.add(RecruitCompanyFragment.newInstance(2));
        viewPager.setAdapter(new ColumnPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recruit_column_activity;
    }

    private void loadColumnJobs() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("CompanyID", companyId);
        client.call("JobManageVII_JobPosting_GetSchoolJob",
                "JobManageVII_JobPosting_GetSchoolJob", params);
    }

    @Override
    @OnClick(R.id.company_ll)
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.company_ll) {
            // companyBean stays null until a successful reply with at least one company, so taps
            // before then do nothing.
            if (companyBean == null) return;
            Intent intent = new Intent(context, RecruitOfficeInfoActivity.class);
            intent.putExtra("officeId", companyBean.getCompanyID());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarTransparent(this);
        // Binding must come before the app bar listener and setupPager, which use the bound
        // appBarLayout, viewPager and tabLayout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        companyId = intent.getExtras().getString("CompanyID");
        AnalyticsHelper.onEvent(context, "Job_banner");
        appBarLayout.addOnOffsetChangedListener(new ColumnAppBarListener(this));
        setupPager();
        loadColumnJobs();
    }

    @Override
    public void onSuccess(String apiName, String result) {
        super.onSuccess(apiName, result);
        if (apiName.equals("JobManageVII_JobPosting_GetSchoolJob")) {
            // Gson needs the full generic type from ColumnJobTypeToken to build the nested
            // RecruitColumnJobBean.
            ResultObject<RecruitColumnJobBean> resultObject =
                    new Gson().fromJson(result, new ColumnJobTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                // Only the first company in CompanyInfo is used. Its name goes to both the top bar
                // title and the header, and its logo is loaded into the rounded image view. With
                // an empty list, the job list is still filled but the header stays unchanged.
                listFragment.setJobs(resultObject.getObject().getJobInfo());
                if (resultObject.getObject().getCompanyInfo().size() > 0) {
                    companyBean = resultObject.getObject().getCompanyInfo().get(0);
                    TextView titleTv = (TextView) findViewById(R.id.topbar_title_txt);
                    titleTv.setText(companyBean.getCompanyName());
                    columnNameTxt.setText(companyBean.getCompanyName());
                    addrTv.setText(companyBean.getCompanyAdress());
                    UiUtils.loadImage(officeLogoIv, companyBean.getCompanyLogo());
                }
            } else {
                // A failed flag leaves both fragments and the header as they were and only toasts
                // the server's description.
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        }
    }

}
