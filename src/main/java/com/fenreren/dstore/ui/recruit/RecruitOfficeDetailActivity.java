/*
 * Shows one company's recruiting detail page: a picture banner, the logo and summary lines, and a
 * tabbed pager holding a company page and a job list. start passes the company id as the CompanyID
 * extra; onCreate styles the back button, registers an app-bar offset listener and sends a single
 * SOAP request for that id. onRequestSuccess parses the reply with Gson and rewrites the second
 * tab title with the job count. It then fills the header, fragments and pager from the first
 * company-info entry and builds the banner from the pictures. The banner is started and paused
 * along with the activity's resume and pause.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.CompanyDetailBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.fragment.RecruitListFrg;
import com.fenreren.dstore.ui.recruit.fragment.RecruitOfficeSituationFrg;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.zhouwei.mzbanner.MZBannerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 招聘单位详情 */
public class RecruitOfficeDetailActivity extends BaseActivity {
	@Bind(R.id.topbar_title_txt)
	TextView titleTv;
	@Bind(R.id.topbar_layout)
	LinearLayout topbarLayout;
	@Bind(R.id.topbar_back_img)
	ImageView topbarBackImg;
	@Bind(R.id.appBarLayout)
	AppBarLayout appBarLayout;
	@Bind(R.id.viewPager)
	ViewPager viewPager;
	@Bind(R.id.tabLayout)
	SlidingTabLayout tabLayout;

	@Bind(R.id.banner)
	MZBannerView banner;
	@Bind(R.id.office_logo_iv)
	RoundedImageView officeLogoIv;
	@Bind(R.id.tv_company_name)
	TextView tvCompanyName;
	@Bind(R.id.tv_company_url)
	TextView tvCompanyUrl;
	@Bind(R.id.tv_company_desc)
	TextView tvCompanyDesc;

	/**
	 * The id travels as a string extra under CompanyID; both loadDetail and bindCompanyInfo read
	 * it back from the intent, so callers must supply it here.
	 */
	public static void start(Context context,String compamId){
		Intent intent = new Intent(context,RecruitOfficeDetailActivity.class);
		intent.putExtra("CompanyID", compamId);
		context.startActivity(intent);
	}


	@Override protected void initTitleViews() {
		super.initTitleViews();
	}

	@Override protected int getLayoutId() {
		return R.layout.recruit_office_detail_activity;
	}

	/**
	 * Filled only in bindCompanyInfo, with the company page first and the job list second, to line
	 * up with tabTitles index 0 and 1.
	 */
	List<Fragment> fragments = new ArrayList<>();
	/**
	 * Two titles for the two pages; the second carries a job count in parentheses that starts as
	 * 20 and is replaced with the server's count before the tabs are attached.
	 */
	private String[] tabTitles = { "公司概況", "熱招職位(20)" };

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsHelper.Analytics.onEvent(context,"Job_company_detail");
		StatusBarHelper.applyStatusBar(this);
		// Binding has to happen before the lines below, which dereference topbarBackImg and
		// appBarLayout.
		ButterKnife.bind(this);
		topbarBackImg.setBackgroundResource(R.drawable.shape_corner_half_black);
		topbarBackImg.setImageResource(R.drawable.arrow_left_white_dot);
		// Converts 5 dp to pixels for the device density, giving even padding on all four sides of
		// the back arrow.
		int dp5 = DensityUtil2.dipToPx(context,5.0F);
		topbarBackImg.setPadding(dp5,dp5,dp5,dp5);
		appBarLayout.addOnOffsetChangedListener(new OfficeDetailAppBarListener(this));
		initViews();
		loadDetail();
	}

	/**
	 * Pausing here and restarting in onResume keeps the banner from cycling while the activity is
	 * not in the foreground.
	 */
	@Override protected void onPause() {
		super.onPause();
		banner.pause();
	}

	@Override protected void onResume() {
		super.onResume();
		banner.start();
	}

	private void initViews() {

	}

	/**
	 * Shows the loading state, points the API base URL at the application's SOAP address, then
	 * calls the company-detail method; the reply handlers below pick out that call by the same
	 * method name.
	 */
	private void loadDetail() {
		showLoading();
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(this);
		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("CompanyID", getIntent().getStringExtra("CompanyID"));
		client.call("JobManageVII_Company_GetDetail","JobManageVII_Company_GetDetail",paramsMap);
	}

	/**
	 * Only replies for the company-detail call are handled; other method names get only the
	 * base-class handling.
	 */
	@Override protected void onRequestSuccess(String method, String resultJson) {
		super.onRequestSuccess(method,resultJson);
		if(method.equals("JobManageVII_Company_GetDetail")){
			// The type token supplies the full generic type, so Gson can build
			// ResultObject<CompanyDetailBean> instead of losing the type parameter to erasure.
			ResultObject<CompanyDetailBean> detailBeanResultObject = new Gson().fromJson(resultJson,new CompanyDetailTypeToken(this).getType());
			if(detailBeanResultObject.isFlagSuccess()){
				// Rewritten before bindCompanyInfo attaches the tabs; for example, a job count of
				// 7 makes the title end in (7).
				tabTitles[1] = "熱招職位("+detailBeanResultObject.getObject().getJobCount()+")";
				// With an empty company-info list, the header, fragments, pager and tabs stay
				// unset, but the banner is still built from the pictures.
				if(detailBeanResultObject.getObject().getCompanyInfo().size()>0){
					bindCompanyInfo(detailBeanResultObject.getObject().getCompanyInfo().get(0));
				}
				setupBanner(detailBeanResultObject.getObject().getCompanyPicture());
			}
		}

	}

	/**
	 * Returns at once on null or empty input, leaving the banner without pages; otherwise it
	 * collects each picture's big-image URL in list order.
	 */
	private void setupBanner(List<CompanyDetailBean.CompanyPictureBean> picBeans){
		if(picBeans==null||picBeans.size()==0){
			return;
		}
		List<String> urls = new ArrayList<>();
		for(CompanyDetailBean.CompanyPictureBean bean : picBeans){
			urls.add(bean.getBigPicture());
		}
		banner.setIndicatorVisible(false);
		banner.setPages(urls,new OfficeBannerViewFactory(this));
		// Height is 9/16 of the screen width stored in preferences, in integer arithmetic: a
		// stored width of 1080 gives 9720/16 = 607 pixels.
		banner.getLayoutParams().height = StorePrefs.getIntOrZero(context,"SP_SCREEN_WIDTH")*9/16;
	}

	private void bindCompanyInfo(CompanyDetailBean.CompanyInfoBean companyInfoBean){

		UiUtils.loadImage(officeLogoIv,companyInfoBean.getCompanyLogo());
		tvCompanyName.setText(companyInfoBean.getCompanyName());
		tvCompanyUrl.setText(companyInfoBean.getCompanyURL());
		// Joins type, size and profession with " | " separators, for example "A | B | C" from
		// those three values.
		tvCompanyDesc.setText(new StringBuffer(companyInfoBean.getCompanyType()).append(" | ").append(companyInfoBean.getCompanySize()).append(" | ").append(companyInfoBean.getProfessionName()));

		((TextView)findViewById(R.id.topbar_title_txt)).setText(companyInfoBean.getCompanyName());

		fragments.add(RecruitOfficeSituationFrg.newInstance(companyInfoBean));
		// The job list is keyed by the CompanyID extra that started this activity, not by a field
		// of the parsed info.
		fragments.add(RecruitListFrg.newCompanyInstance(getIntent().getStringExtra("CompanyID")));

		// The adapter is set before setViewPager, because the tab layout reads the pager's adapter
		// when it is attached, and tabTitles needs one entry per page.
		viewPager.setAdapter(new OfficeDetailPagerAdapter(this,getSupportFragmentManager()));
		tabLayout.setViewPager(viewPager,tabTitles);
	}

	@Override protected void onRequestFail(String method, String error) {
		super.onRequestFail(method, error);
		if(method.equals("JobManageVII_Company_GetDetail")){

		}
	}
}
