/*
 * Drives the home screen. Creating the view wires every header widget, shows any cached home page
 * JSON at once, and then asks a SOAP service for fresh home data and a weather service for current
 * conditions. bindHomeData copies each section of the parsed HomePageJson into this fragment's
 * lists and redraws the matching widgets, so the click handlers read the same lists the screen was
 * drawn from. Clicks on header widgets, list rows, pull-to-refresh and scroll steps all land in
 * this one class. initViews must finish before bindHomeData runs, since binding writes into the
 * lists, adapters and views that initViews creates.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.MainPagerAdapter;
import com.fenreren.dstore.adapter.ViewHolderAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.BusinessChainShopChirdJson;
import com.fenreren.dstore.entity.HomePageJson;
import com.fenreren.dstore.entity.MianPagerBean.EatBean;
import com.fenreren.dstore.entity.MianPagerBean.HomePageModuleBean;
import com.fenreren.dstore.entity.MianPagerBean.JobBean;
import com.fenreren.dstore.entity.MianPagerBean.LiveBean;
import com.fenreren.dstore.entity.MianPagerBean.NewsChirdJson;
import com.fenreren.dstore.entity.MianPagerBean.SellerBean;
import com.fenreren.dstore.entity.MianPagerBean.ServicesBean;
import com.fenreren.dstore.entity.ModulePictureBean;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.WeatherRTFJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.net.WeatherClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.business.BusinessItemActivity;
import com.fenreren.dstore.ui.message.MessageDetailActivity;
import com.fenreren.dstore.ui.news.NewsMainActivity;
import com.fenreren.dstore.ui.recruit.RecruitDetailActivity;
import com.fenreren.dstore.ui.recruit.RecruitMainActivity;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One object acts as the click, refresh, scroll-step and list-item listener, so every handler
 * shares the fields below.
 */
public class MainPagerFragment extends Fragment implements View.OnClickListener,
		RefreshLayout.OnRefreshListener,RefreshLayout.OnScrollStepListener, AdapterView.OnItemClickListener {
	/**
	 * Preference key whose stored string is parsed into homePage when the view is created; an
	 * empty value skips the cached render.
	 */
	private final String cacheKey = "SP_HOME_SAVE_DATA";
	/**
	 * Assigned in onCreateView before initViews, since rendering cached data already loads images
	 * through it.
	 */
	private ImageLoader imageLoader = null;
	/**
	 * Rebuilt in bindBanners; entry i here and entry i in bannerUrls describe the same banner, and
	 * both lists go to slideShow together.
	 */
	private List<ImageView> bannerViews = new ArrayList<>();
	/** Content Page 中广告部分 */
	private List<String> bannerUrls = new ArrayList<>();
	/** Content Page 中新闻部分 */
	ArrayList<NewsChirdJson> newsList = new ArrayList<NewsChirdJson>();
	/**
	 * Page offset for the navigation slots in onClick: each page holds eight module pictures, so a
	 * slot's index is pageIndex*8 plus its slot number. Example: pageIndex 1 and the shopping slot
	 * (7) read modulePictures[15]. This class only reads it.
	 */
	int pageIndex = 0;
	/** Content Page 中美食部分 */
	private ArrayList<EatBean> foodList = new ArrayList<EatBean>();
	/** Content Page 中Module部分 */
	private ArrayList<HomePageModuleBean> moduleList = new ArrayList<HomePageModuleBean>();

	/**
	 * Filled by updateSections from the payload; onClick and updateJobTexts use only entries 0 to
	 * 2.
	 */
	private ArrayList<JobBean> jobList = new ArrayList<JobBean>();
	/**
	 * Entries 0 to 2 fill the three kept rows and entries 3 to 5 fill the three service rows;
	 * onClick and updateLifeTexts share that split.
	 */
	private ArrayList<LiveBean> liveList = new ArrayList<LiveBean>();
	/**
	 * Seller entries behind the list rows; a row at list position p maps to entry p-1 because the
	 * header takes position 0.
	 */
	private ArrayList<SellerBean> chainShopList = new ArrayList<SellerBean>();
	/**
	 * Up to three entries drive the service images, both for drawing and for click actions.
	 */
	private ArrayList<ServicesBean> serviceList = new ArrayList<ServicesBean>();



	/**
	 * Captured in onCreateView and used as the Context for inflating, intents and requests; it is
	 * null before that.
	 */
	Activity activity;

	/**
	 * Its background alpha follows ScrollAlphaListener and its visibility follows onScrollStep.
	 */
	LinearLayout topBar;
	RefreshLayout refreshLayout;

	private ListView listView;
	/**
	 * Only ScrollAlphaListener uses this field: it is cached from the list's first child on the
	 * first scroll callback and reused afterwards. initViews and startNewsFlipper use locals of
	 * the same name.
	 */
	private View headerView;
	private TextView weatherText;

	private Button payCodeButton;

	/**
	 * A SellerListAdapter over sellers, built in initListView; bindHomeData refills sellers and
	 * then notifies it.
	 */
	private ViewHolderAdapter listAdapter;
	/**
	 * Pages modulePictures in bannerPager; it holds the list object from initContentViews, so
	 * updates clear and refill that list instead of replacing it.
	 */
	private MainPagerAdapter bannerAdapter;
	private ArrayList<SellerBean> sellers;
	/**
	 * Replaced in initContentViews right after initViews creates it; the second instance is the
	 * one bannerAdapter shares, and onClick indexes it by pageIndex*8 plus slot.
	 */
	private ArrayList<ModulePictureBean> modulePictures;
	/**
	 * Parsed payload read by bindHomeData and updateSections; both need it and its getObject() to
	 * be non-null.
	 */
	HomePageJson homePage;

	boolean initialized = true;

	/**
	 * Header widgets register this method with setOnClickListener, and the ButterKnife binder
	 * wires the lottery image to it. Each branch that reads a list first checks its size, so a
	 * click before data arrives, or on a slot the payload left empty, does nothing.
	 */
	@Override
	@OnClick(R.id.lottery_draw_iv)
	public void onClick(View v) {
		switch (v.getId()) {
		// Navigation slots map to offsets within a page of eight: paycost 0, news 1, recruitment
		// 2, community 3, tourism 4, vip 5, business 6, shopping 7. The size check keeps the index
		// in range: with 10 pictures and pageIndex 1, tourism needs index 12 and is ignored.
		case R.id.mainpager_tourism_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+4))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+4).getModuleID());
		}
			break;
		case R.id.mainpager_shopping_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+7))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+7).getModuleID());
		}
		break;
		case R.id.mainpager_recruitment_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+2))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+2).getModuleID());
		}
			break;
		case R.id.mainpager_news_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+1))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+1).getModuleID());
		}
			break;
		case R.id.mainpager_business_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+6))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+6).getModuleID());
		}
			break;
		case R.id.mainpager_community_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+3))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+3).getModuleID());
		}
			break;
		case R.id.mainpager_vip_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+5))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+5).getModuleID());
		}
			break;
		case R.id.mianpager_paycost_LRlayout:{
			if(modulePictures.size()>(pageIndex*8+0))
				CommonUtils.openHomeModule(activity,modulePictures.get(pageIndex*8+0).getModuleID());
		}
			break;
		// Service and food images pass the ad type and ad info of entry 0, 1 or 2 to
		// CommonUtils.handleBannerAction.
		case R.id.mainpager_service_IV1:{
			if(serviceList.size()>0)
				CommonUtils.handleBannerAction(activity,serviceList.get(0).getADType(),serviceList.get(0).getADInfo());
		}
		break;
		case R.id.mainpager_service_IV2:{
			if(serviceList.size()>1)
				CommonUtils.handleBannerAction(activity,serviceList.get(1).getADType(),serviceList.get(1).getADInfo());
		}
		break;
		case R.id.mainpager_service_IV3:{
			if(serviceList.size()>2)
				CommonUtils.handleBannerAction(activity,serviceList.get(2).getADType(),serviceList.get(2).getADInfo());
		}
		break;
		case R.id.food_recommend_IV1:{
			if(foodList.size()>0)
				CommonUtils.handleBannerAction(activity,foodList.get(0).getADType(),foodList.get(0).getADInfo());
		}
		break;
		case R.id.food_recommend_IV2:{
			if(foodList.size()>1)
				CommonUtils.handleBannerAction(activity,foodList.get(1).getADType(),foodList.get(1).getADInfo());
		}
		break;
		case R.id.food_recommend_IV3:{
			if(foodList.size()>2)
				CommonUtils.handleBannerAction(activity,foodList.get(2).getADType(),foodList.get(2).getADInfo());
		}
		break;
		// Both icons switch the host's tab, which assumes the fragment sits in a MainActivity; any
		// other host fails the cast.
		case R.id.macau_lifekept_iv:
		case R.id.macau_lifeservice_iv:
			((MainActivity)getActivity()).selectMessageTab();
			break;
		case R.id.macau_news_titleIv: {
			Intent intent = new Intent(activity, NewsMainActivity.class);
			startActivity(intent);
		}
		break;
		case R.id.macau_liferecruitment_iv: {
			startActivity(new Intent(activity, RecruitMainActivity.class));
		}
		break;
		// Kept rows 1 to 3 read liveList entries 0 to 2 and open the message detail screen with
		// the entry's seller name, title, link URL and seller logo.
		case R.id.macau_life_kept1: {
			if (liveList.size() > 0) {
				openMessageDetail(liveList.get(0).getSellerShortName(),liveList.get(0).getTitle(),liveList.get(0).getLinkURL(),liveList.get(0).getSellerLogo());
			}
		}
		break;
		case R.id.macau_life_kept2: {
			if (liveList.size() > 1) {
				openMessageDetail(liveList.get(1).getSellerShortName(),liveList.get(1).getTitle(),liveList.get(1).getLinkURL(),liveList.get(1).getSellerLogo());
			}
		}
		break;
		case R.id.macau_life_kept3: {
			if (liveList.size() > 2) {
				openMessageDetail(liveList.get(2).getSellerShortName(),liveList.get(2).getTitle(),liveList.get(2).getLinkURL(),liveList.get(2).getSellerLogo());
			}
		}
		break;
		// Acts only for a logged-in user once loadLotteryAd has set lotteryAd; the request sends
		// the stored user and the ad's info.
		case R.id.lottery_draw_iv: {
			if(CommonUtils.isLoggedIn(activity) && lotteryAd != null){
				User user = UserStore.getUser(activity);
				ServiceRequests.requestUserAction(activity,user,lotteryAd.getADInfo());
			}
		}
		break;
		// Service rows read liveList entries 3 to 5, after the three kept rows.
		case R.id.macau_life_service1: {
			if (liveList.size() > 3) {
				openMessageDetail(liveList.get(3).getSellerShortName(),liveList.get(3).getTitle(),liveList.get(3).getLinkURL(),liveList.get(3).getSellerLogo());
			}
		}
		break;
		case R.id.macau_life_service2: {
			if (liveList.size() > 4) {
				openMessageDetail(liveList.get(4).getSellerShortName(),liveList.get(4).getTitle(),liveList.get(4).getLinkURL(),liveList.get(4).getSellerLogo());
			}
		}
		break;
		case R.id.macau_life_service3: {

			if (liveList.size() > 5) {
				openMessageDetail(liveList.get(5).getSellerShortName(),liveList.get(5).getTitle(),liveList.get(5).getLinkURL(),liveList.get(5).getSellerLogo());
			}
		}
		break;
		// Each recruitment row opens the job detail screen with the matching entry's JobPostingID
		// as an extra.
		case R.id.macau_life_recruitment1: {
			if (jobList.size() > 0) {
				Intent intent = new Intent(activity, RecruitDetailActivity.class);
				intent.putExtra("JobPostingID", jobList.get(0).getJobPostingID());
				startActivity(intent);
			}
		}
		break;
		case R.id.macau_life_recruitment2: {
			if (jobList.size() > 1) {
				Intent intent = new Intent(activity, RecruitDetailActivity.class);
				intent.putExtra("JobPostingID", jobList.get(1).getJobPostingID());
				startActivity(intent);
			}
		}
			break;
		case R.id.macau_life_recruitment3: {
			if (jobList.size() > 2) {
				Intent intent = new Intent(activity, RecruitDetailActivity.class);
				intent.putExtra("JobPostingID", jobList.get(2).getJobPostingID());
				startActivity(intent);
			}
		}
		break;
		case R.id.pay_code_btn:{
		}
		break;
		default:
			break;
		}
	}



	ImageView lotteryImage;


	/**
	 * Also resized in adjustLayoutParams; it shows the icon of liveList entry 0.
	 */
	private ImageView lifeKeptIcon;
	private ImageView recruitmentIcon;
	private ImageView lifeServiceIcon;

	private ImageView serviceImage1;
	private ImageView serviceImage2;
	private ImageView serviceImage3;
	private ImageView foodImage1;
	private ImageView foodImage2;
	private ImageView foodImage3;

	private ImageView lifeTitleIcon;
	private ImageView lifeServiceTitleIcon;
	private ImageView foodTitleIcon;
	private ImageView businessTitleIcon;
	private ImageView newsTitleIcon;

	/**
	 * Holds the two-headline pages built by startNewsFlipper.
	 */
	private ViewFlipper headlineFlipper;
	private LinearLayout contentLayout;
	private LinearLayout serviceLayout;
	private LinearLayout foodLayout;
	private LinearLayout navigationLayout;

	private SlideShowView slideShow;
	/**
	 * Mirrors the children of dotLayout; bindHomeData clears both before initDots adds new dots,
	 * so they stay in step.
	 */
	ArrayList<ImageView> dotViews ;
	private LinearLayout dotLayout;

	/**
	 * Pages the module pictures through bannerAdapter; initDots resets it to page 0 whenever the
	 * dots are rebuilt.
	 */
	private ViewPager bannerPager;
	/**
	 * Repointed by bindHotNewsViews for each flipper page, so after startNewsFlipper they refer to
	 * the last page's views.
	 */
	private TextView hotNewsText1;
	private TextView hotNewsText2;
	private TextView newsContentText1;
	private TextView newsContentText2;
	private TextView lifeServiceText3;
	private TextView lifeServiceText2;
	private TextView lifeServiceText1;
	private TextView recruitmentText1;
	private TextView recruitmentText2;
	private TextView recruitmentText3;
	private TextView lifeKeptText1;
	private TextView lifeKeptText2;
	private TextView lifeKeptText3;


	/**
	 * The banner ad list from the last bindBanners call, cast to ArrayList, so the payload must
	 * return that type.
	 */
	ArrayList<AdvertisingChirdJson> adInfos;
	/**
	 * First hover ad from the payload; it stays null until loadLotteryAd gets a non-empty list,
	 * and the lottery click checks for that.
	 */
	private AdvertisingChirdJson lotteryAd;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater,container,savedInstanceState);
		activity = getActivity();
		View view = inflater.inflate(R.layout.layout_main,null);
		// Binds the @OnClick handler for the lottery image through the generated binder.
		ButterKnife.bind(this,view);
		UiUtils.applyStatusBarPadding(getActivity(), R.id.mainpager_topbar, view);
		imageLoader = ImageLoader.getInstance();
		initViews(view);
		String dataStr = StorePrefs.getString2(getActivity(), cacheKey);
		if(!TextUtils.isEmpty(dataStr)) {
			homePage = JsonParser.parseJson(dataStr, HomePageJson.class);
			bindHomeData();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Requests weather each time the fragment resumes, on top of the request initViews makes, so
	 * returning to the screen refreshes the temperature.
	 */
	@Override
	public void onResume() {
		super.onResume();
		requestWeather();
	}

	/**
	 * Fades the top bar in as the list header scrolls up, stepping the background alpha by how far
	 * the header's top sits above the list top.
	 */
	private class ScrollAlphaListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			int top = 0;
			if (null == headerView) {
				headerView = view.getChildAt(0);
			}
			if(null != headerView) {
				top = headerView.getTop();
				// Thresholds are in pixels: a top at -100 or above gives alpha 10, -101 to -150
				// gives 50, -151 to -200 gives 150, and below -200 gives 255. Example: a top of
				// -120 gives 50. mutate() keeps the alpha change from reaching other drawables
				// that share the same state.
				if (-100 <= top) {
					topBar.getBackground().mutate().setAlpha(10);
				} else if (-100 > top && top >= -150) {
					topBar.getBackground().mutate().setAlpha(50);
				} else if (-150 > top && top >= -200) {
					topBar.getBackground().mutate().setAlpha(150);
				} else if (-200 > top) {
					topBar.getBackground().mutate().setAlpha(255);
				}
			}

		}
	}

	/**
	 * Redraws the screen from homePage. Sellers are cleared first and refilled only if the payload
	 * has a seller list, so a payload without one shows no rows. The other sections, apart from
	 * the banners, are replaced only when present, so an absent section keeps what was drawn
	 * before.
	 */
	final void bindHomeData() {
		topBar.setVisibility(View.VISIBLE);
		refreshLayout.finishRefresh();

		sellers.clear();
		// Dots are removed even when no module pictures arrive, and in that case no dots show.
		dotLayout.removeAllViews();
		dotViews.clear();
		bindBanners();
		if (homePage.getObject().getModulePicture() != null){
			modulePictures.clear();
			modulePictures.addAll(homePage.getObject().getModulePicture());
			bannerAdapter.setModules(modulePictures, true);
			initDots();
		}
		updateSections();
		if(null != homePage.getObject().getSeller()) {
			chainShopList.clear();
			chainShopList.addAll(homePage.getObject().getSeller());
			// sellers receives the same entries in the same order as chainShopList, which keeps
			// the list rows aligned with the indices onItemClick reads.
			sellers.addAll(chainShopList);
		}

		listAdapter.notifyDataSetChanged();
		// Only the first hover ad, if any, is used.
		loadLotteryAd(homePage.getObject().getHover());
	}

	/** 初始化导航分页的指示点 */
	private void initDots() {
		// Dots are drawn only when there are more than eight pictures. Example: 12 pictures give
		// (12+7)/8 = 2 dots, while 8 or fewer give none. The first dot starts focused.
		for (int i = 0; i < (modulePictures.size() + 7) / 8 && modulePictures.size() > 8; i++) {
			ImageView dot = new ImageView(getActivity());
			// Sizes and margins are raw pixels, scaled neither by screen density nor by
			// scaleToScreen.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.leftMargin = 5;
			params.rightMargin = 5;
			params.topMargin = 5;
			params.bottomMargin = 5;
			dot.setLayoutParams(params);
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.dot_focused);
			} else {
				dot.setBackgroundResource(R.drawable.dot_gray);
			}
			dotLayout.addView(dot);
			dotViews.add(dot);
		}
		// Returns to the first page so the pager matches the focused first dot.
		bannerPager.setCurrentItem(0);
	}

	/** 绑定更新美食那一块的数据 **/
	private void updateFoodBanners(){
		// Each of the three slots is drawn only when its entry exists; slots beyond the list's
		// size keep their earlier image.
		if(foodList.size()>0)
			imageLoader.displayImage(foodList.get(0).getADFilePath(),foodImage1,ImageOptions.createDisplayOptions(R.drawable.gray_long));

		if(foodList.size()>1)
			imageLoader.displayImage(foodList.get(1).getADFilePath(),foodImage2,ImageOptions.createDisplayOptions(R.drawable.gray_long));

		if(foodList.size()>2)
			imageLoader.displayImage(foodList.get(2).getADFilePath(),foodImage3,ImageOptions.createDisplayOptions(R.drawable.gray_long));
	}
	/** 更新服务Banner **/
	private void updateServiceBanners(){
		if(serviceList.size()>0)
			imageLoader.displayImage(serviceList.get(0).getADFilePath(),serviceImage1,ImageOptions.createDisplayOptions(R.drawable.gray_long));

		if(serviceList.size()>1)
			imageLoader.displayImage(serviceList.get(1).getADFilePath(),serviceImage2,ImageOptions.createDisplayOptions(R.drawable.gray_long));

		if(serviceList.size()>2)
			imageLoader.displayImage(serviceList.get(2).getADFilePath(),serviceImage3,ImageOptions.createDisplayOptions(R.drawable.gray_long));
	}
	/** 更新模块的图标 **/
	private void updateModuleTitleLogos(){
		// Module entries 0 to 4 set the title icons of news, life, life service, food and
		// business, in that order.
		if(moduleList.size() > 0)
			imageLoader.displayImage(moduleList.get(0).getModuleTitleLogo(), newsTitleIcon, ImageOptions.createDisplayOptions(R.drawable.default_avatar));
		if(moduleList.size() > 1)
			imageLoader.displayImage(moduleList.get(1).getModuleTitleLogo(), lifeTitleIcon, ImageOptions.createDisplayOptions(R.drawable.default_avatar));
		if(moduleList.size() > 2)
			imageLoader.displayImage(moduleList.get(2).getModuleTitleLogo(), lifeServiceTitleIcon, ImageOptions.createDisplayOptions(R.drawable.default_avatar));
		if(moduleList.size() > 3)
			imageLoader.displayImage(moduleList.get(3).getModuleTitleLogo(), foodTitleIcon, ImageOptions.createDisplayOptions(R.drawable.default_avatar));
		if(moduleList.size() > 4)
			imageLoader.displayImage(moduleList.get(4).getModuleTitleLogo(), businessTitleIcon, ImageOptions.createDisplayOptions(R.drawable.default_avatar));
	}
	/**
	 * Writes up to three job names; only the first job supplies the recruitment icon.
	 */
	private void updateJobTexts(){
		if(jobList.size()>0) {
			recruitmentText1.setText(jobList.get(0).getJobName());
			imageLoader.displayImage(jobList.get(0).getJobIcon(), recruitmentIcon, ImageOptions.createDisplayOptions(R.drawable.default_shops));
		}
		if(jobList.size()>1) {
			recruitmentText2.setText(jobList.get(1).getJobName());
		}
		if(jobList.size()>2) {
			recruitmentText3.setText(jobList.get(2).getJobName());
		}
	}


	/**
	 * Fills the kept rows from entries 0 to 2 and the service rows from entries 3 to 5, taking
	 * icons from entries 0 and 3. This class registers a row's click listener only once that row's
	 * entry exists.
	 */
	private void updateLifeTexts(){
		if(liveList.size()>0) {
			lifeKeptText1.setText(liveList.get(0).getTitle());
			imageLoader.displayImage(liveList.get(0).getMessageIcon(), lifeKeptIcon, ImageOptions.createDisplayOptions(R.drawable.gray_long));
			lifeKeptText1.setOnClickListener(this);
		}
		if(liveList.size()>1) {
			lifeKeptText2.setText(liveList.get(1).getTitle());
			lifeKeptText2.setOnClickListener(this);
		}
		if(liveList.size()>2) {
			lifeKeptText3.setText(liveList.get(2).getTitle());
			lifeKeptText3.setOnClickListener(this);
		}
		if(liveList.size()>3){
			imageLoader.displayImage(liveList.get(3).getMessageIcon(), lifeServiceIcon, ImageOptions.createDisplayOptions(R.drawable.default_shops));
			lifeServiceText1.setText(liveList.get(3).getTitle());
			lifeServiceText1.setOnClickListener(this);
		}
		if(liveList.size()>4) {
			lifeServiceText2.setText(liveList.get(4).getTitle());
			lifeServiceText2.setOnClickListener(this);
		}
		if(liveList.size()>5) {
			lifeServiceText3.setText(liveList.get(5).getTitle());
			lifeServiceText3.setOnClickListener(this);
		}
	}
	/**一个小窗口显示几条新闻，每页两条**/
	private void startNewsFlipper(){
		if(newsList.size()>0) {
			// Old pages are removed first so repeated binds don't stack pages; an empty news list
			// skips this and leaves the old pages.
			headlineFlipper.removeAllViews();
			View headerView = null;
			int count = 0;
			// Builds one page per full pair, and the count+1 check drops a trailing odd item.
			// Example: 5 headlines give pages (0,1) and (2,3), and headline 4 is not shown; a
			// single headline clears the flipper and adds no page.
			for (count = 0; count < newsList.size()&&(count + 1)<newsList.size(); count = count + 2) {
				headerView = LayoutInflater.from(activity).inflate(R.layout.header_viewflipper, null);
				bindHotNewsViews(headerView);
				hotNewsText1.setText(newsList.get(count).getCat_name());
				// The tag holds the headline's index in newsList for the click listeners.
				newsContentText1.setTag(count);
				newsContentText1.setText(newsList.get(count).getTitle());
				hotNewsText2.setText(newsList.get(count + 1).getCat_name());
				newsContentText2.setTag(count+1);
				newsContentText2.setText(newsList.get(count + 1).getTitle());
				newsContentText1.setOnClickListener(new NewsItemClickListener(this));
				newsContentText2.setOnClickListener(new NewsItemClickAltListener(this));
				headlineFlipper.addView(headerView);
			}
			headlineFlipper.setInAnimation(activity, R.anim.news_in);
			headlineFlipper.setOutAnimation(activity, R.anim.news_out);
			// Advances every 3000 ms using the news_in and news_out animations.
			headlineFlipper.setFlipInterval(3000);
			headlineFlipper.startFlipping();
		}
	}

	/**
	 * Must run on each new page before its texts are set, since the setters go through these
	 * fields.
	 */
	private void bindHotNewsViews(View view) {
		hotNewsText1 = (TextView)view.findViewById(R.id.news_hot1_text);
		hotNewsText2 = (TextView)view.findViewById(R.id.news_hot2_text);
		newsContentText1 = (TextView)view.findViewById(R.id.news_content1_text);
		newsContentText2 = (TextView)view.findViewById(R.id.news_content2_text);
	}


	/**
	 * 绑定轮播图
	 */
	private void bindBanners() {
		// Both lists are cleared so each bind rebuilds the slideshow from scratch. Unlike the
		// other sections there is no null check here, so the payload must include the ADInfo list.
		bannerViews.clear();
		bannerUrls.clear();
		adInfos = (ArrayList<AdvertisingChirdJson>)homePage.getObject().getADInfo();
		for (AdvertisingChirdJson item : homePage.getObject().getADInfo()) {
			item.setLoadingID("1");
			bannerUrls.add(item.getADFilePath());
			ImageView imageView = new ImageView(getActivity());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Banner images are 145 pixels tall across the full width, and each picture is
			// center-cropped.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145);
			imageView.setLayoutParams(lp);
			imageLoader.displayImage(item.getADFilePath(), imageView,
					ImageOptions.createDisplayOptions(R.drawable.mainpager_banner));
			bannerViews.add(imageView);
		}
		slideShow.setData(bannerViews,bannerUrls);
	}

	/**
	 * 初始化UI
	 * @param rootView
	 */
	private void initViews(View rootView) {

		modulePictures= new ArrayList<>();
		dotViews = new ArrayList<ImageView>();
		lotteryImage = (ImageView) rootView.findViewById(R.id.lottery_draw_iv);
		topBar = (LinearLayout) rootView.findViewById(R.id.mainpager_topbar);
		View headerView = LayoutInflater.from(activity).inflate(R.layout.header_mainpager, null);
		// The header layout must be inflated and its views found before adjustLayoutParams,
		// initListView and adjustBannerHeight, which all use them.
		initContentViews(headerView);
		listView = (ListView)rootView.findViewById(R.id.mainpager_listview);
		weatherText = (TextView)rootView.findViewById(R.id.weather_number);
		refreshLayout=(RefreshLayout)rootView.findViewById(R.id.RefreshLayout);
		payCodeButton = (Button)rootView.findViewById(R.id.pay_code_btn);
		refreshLayout.setSwipeMenuListView(false);
		refreshLayout.setOnScrollStepListener(this, 211);
		refreshLayout.setOnRefreshingListener(this);
		adjustLayoutParams();//自适应界面元素大小
		initListView(headerView);
		// Starts nearly transparent, matching the alpha ScrollAlphaListener sets while the header
		// is within 100 pixels of the top.
		topBar.getBackground().mutate().setAlpha(10);
		adjustBannerHeight();
		slideShow.setOnPictureClickListener(new MainPagerSlideClickListener(this));
		// The requests go out only after every view and adapter has been set up.
		requestHomeData();
		requestWeather();

		bannerPager.setOnPageChangeListener(new MainPagerPageListener(this));
	}


	/**
	 * 初始化ListView
	 * @param headerView
	 */
	private void initListView(View headerView) {
		sellers = new ArrayList<>();
		this.listAdapter = new SellerListAdapter(this, activity, sellers, R.layout.adapter_mainpager);
		// The header is added before setAdapter, which older Android versions require; it becomes
		// position 0, so seller rows start at position 1.
		listView.addHeaderView(headerView);
		listView.setAdapter(this.listAdapter);
		listView.setVisibility(View.VISIBLE);
		listView.setOnScrollListener(new ScrollAlphaListener());
		listView.setOnItemClickListener(this);
	}


	/**
	 * 按照屏幕的比例对轮播图的高度进行自适应调整
	 */
	private void adjustBannerHeight() {
		// The cast requires a RelativeLayout parent. Height follows a 750:782 width-to-height
		// ratio. Example: a 1080-pixel-wide screen gives 1080*782/750 = 1126 pixels after integer
		// division.
		RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout.LayoutParams) slideShow.getLayoutParams();
		bannerLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
		int screenWidth = DensityUtil2.getScreenSize(activity)[0];
		bannerLayoutParams.height = screenWidth * 782 / 750;
		slideShow.setLayoutParams(bannerLayoutParams);
		slideShow.requestLayout();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Position 0 is the header, so position p reads chainShopList[p-1]. Example: position 3
		// opens the third seller. The size and null checks skip taps on rows without a matching
		// entry.
		if (position > 0 && (chainShopList.size() > (position - 1))
				&& (chainShopList.get(position - 1) != null)) {
			Intent intent = new Intent(activity, BusinessItemActivity.class);
			// Only these eight fields are copied into the object handed to BusinessItemActivity.
			BusinessChainShopChirdJson jsson = new BusinessChainShopChirdJson();
			jsson.setChainShopID(chainShopList.get(position - 1).getChainShopID());
			jsson.setSellerAddress(chainShopList.get(position - 1).getSellerAddress());
			jsson.setChainShopLogo(chainShopList.get(position-1).getChainShopLogo());
			jsson.setChainShopName(chainShopList.get(position - 1).getChainShopName());
			jsson.setDiscount(chainShopList.get(position - 1).getDiscount());
			jsson.setSellerCount(chainShopList.get(position-1).getSellerCount());
			jsson.setSellerMessage(chainShopList.get(position-1).getSellerMessage());
			jsson.setSellerTel(chainShopList.get(position-1).getSellerTel());
			intent.putExtra("BusinessChainShopChirdJson", jsson);
			startActivity(intent);
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// The refresh indicator is ended by the finishRefresh call in bindHomeData, not here.
		requestHomeData();
		requestWeather();
	}

	//设置padding和margin
	private void adjustLayoutParams(){
		// All sizes come from scaleToScreen. Example for a 1080-pixel-wide screen: top padding 408
		// becomes 587, navigation height 376 becomes 541, service height 164 becomes 236, and the
		// icon's 315x206 becomes 453x296.
		contentLayout.setPadding(0,scaleToScreen(408),0,0);
		LinearLayout.LayoutParams layoutParams  = (LinearLayout.LayoutParams) navigationLayout.getLayoutParams();
		layoutParams.height = scaleToScreen(376);
		navigationLayout.setLayoutParams(layoutParams);

		navigationLayout.setPadding(10,0,10,0);
		LinearLayout.LayoutParams serviceParams = (LinearLayout.LayoutParams) serviceLayout.getLayoutParams();
		serviceParams.height =scaleToScreen(164);
		serviceParams.setMargins(0,2,0,0);
		serviceLayout.setLayoutParams(serviceParams);
		// foodLayout gets the same LayoutParams object as serviceLayout, so the two share one
		// height and margin setting.
		foodLayout.setLayoutParams(serviceParams);

		LinearLayout.LayoutParams lifeParams = (LinearLayout.LayoutParams)lifeKeptIcon.getLayoutParams();
		lifeParams.height = scaleToScreen(206);
		lifeParams.width = scaleToScreen(315);
		lifeParams.setMargins(0,2,0,0);
		lifeKeptIcon.setLayoutParams(lifeParams);
	}
	// 按 750 宽的设计稿换算到当前屏幕宽度
	private int scaleToScreen(int value){
		int screenWidth = DensityUtil2.getScreenSize(activity)[0];

		// Multiplies before dividing so integer division loses only the final fraction: 408 on a
		// 1080-pixel screen gives 440640/750 = 587.
		return value* screenWidth/750;
	}




	/**
	 * 1 时隐藏顶部栏，2 时显示
	 * @param step
	 */
	@Override
	public void onScrollStep(int step) {
		// Values other than 1 and 2 leave the bar unchanged.
		if(step == 1) {
			if(topBar.getVisibility() == View.VISIBLE) {
				topBar.setVisibility(View.GONE);
			}

		} else if(step == 2) {
			topBar.setVisibility(View.VISIBLE);

		}
	}




	/**
	 * 请求首页数据
	 */
	private void requestHomeData() {
		// Points the API layer at the application's SOAP URL before each call. The request sends
		// an empty parameter map, and the answer goes to a HomePageRequestCallback holding this
		// fragment.
		ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new HomePageRequestCallback(this));
		HashMap<String, String> para = new HashMap<>();
		soapClient.call("SystemManage_HomePage_GetInfo", "SystemManage_HomePage_GetInfo", para);

	}


	/**
	 * 请求天气
	 */
	final void requestWeather() {
		// A new client is created per call, and its result goes to a WeatherCallback holding this
		// fragment.
		WeatherClient service = new WeatherClient();
		service.getNowWeather(new WeatherCallback(this));
	}
	private void loadLotteryAd(List<AdvertisingChirdJson> ads) {
		// A null or empty list leaves any earlier lotteryAd in place. Only the first ad is used,
		// and its image is fetched through the shared ImageLoader with a
		// MainPagerImageLoadListener.
		if (null != ads && ads.size() > 0) {
			lotteryAd = ads.get(0);
			ImageLoader.getInstance().loadImage(lotteryAd.getADFilePath(), new MainPagerImageLoadListener(this));
		}
	}


	/**
	 * Reads only the first result. Example: temperature 28 and text Sunny give "28℃ \nSunny". The
	 * condition code is parsed as an integer to choose the button background. Any failure, such as
	 * no results or a non-numeric code, is caught and printed after both views have already been
	 * made visible.
	 */
	void showWeather(WeatherRTFJson mWeatherInfo){
		try {
			weatherText.setVisibility(View.VISIBLE);
			payCodeButton.setVisibility(View.VISIBLE);
			weatherText.setText(mWeatherInfo.getResults().get(0).getNow().getTemperature()+"℃ \n"
					+ mWeatherInfo.getResults().get(0).getNow().getText());
			payCodeButton.setBackgroundResource(WeatherRTFJson.setWeatherImage(Integer.valueOf
					(mWeatherInfo.getResults().get(0).getNow().getCode())));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initContentViews(View headerView){
		// Replaces the list made in initViews; this instance is passed to MainPagerAdapter
		// together with this fragment, so later code must refill it in place.
		modulePictures = new ArrayList<>();
		bannerPager = (ViewPager) headerView.findViewById(R.id.mainpager_navigationPager);
		dotLayout = (LinearLayout) headerView.findViewById(R.id.business_dot);
		this.bannerAdapter = new MainPagerAdapter(activity, modulePictures, this);
		bannerPager.setAdapter(bannerAdapter);

		slideShow = (SlideShowView) headerView.findViewById(R.id.slideshowView);
		contentLayout =  (LinearLayout) headerView.findViewById(R.id.main_contentlayout);
		navigationLayout = (LinearLayout) headerView.findViewById(R.id.main_navigationlayout);
		serviceLayout =  (LinearLayout) headerView.findViewById(R.id.mainpager_service_LRlayout2);
		foodLayout =  (LinearLayout) headerView.findViewById(R.id.food_recommend_LRlayout2);
		headlineFlipper =  (ViewFlipper) headerView.findViewById(R.id.mainpager_headline_viewflipper);

		lifeServiceText3 =(TextView) headerView.findViewById(R.id.macau_life_service3);
		lifeServiceText2 =(TextView) headerView.findViewById(R.id.macau_life_service2);
		lifeServiceText1 =(TextView) headerView.findViewById(R.id.macau_life_service1);
		lifeKeptText2 =(TextView) headerView.findViewById(R.id.macau_life_kept2);
		lifeKeptText1 =(TextView) headerView.findViewById(R.id.macau_life_kept1);
		lifeKeptText3 =(TextView) headerView.findViewById(R.id.macau_life_kept3);
		recruitmentText1 = (TextView)headerView.findViewById(R.id.macau_life_recruitment1);
		recruitmentText2 = (TextView)headerView.findViewById(R.id.macau_life_recruitment2);
		recruitmentText3 = (TextView)headerView.findViewById(R.id.macau_life_recruitment3);
		// Recruitment texts, service and food images, and the news title and section icons get
		// this fragment as their click listener here; life texts get it later in updateLifeTexts.
		recruitmentText1.setOnClickListener(this);
		recruitmentText2.setOnClickListener(this);
		recruitmentText3.setOnClickListener(this);
		serviceImage1 = (ImageView) headerView.findViewById(R.id.mainpager_service_IV1);
		serviceImage2 = (ImageView) headerView.findViewById(R.id.mainpager_service_IV2);
		serviceImage3 = (ImageView) headerView.findViewById(R.id.mainpager_service_IV3);
		foodImage1 = (ImageView) headerView.findViewById(R.id.food_recommend_IV1);
		foodImage2 = (ImageView) headerView.findViewById(R.id.food_recommend_IV2);
		foodImage3 = (ImageView) headerView.findViewById(R.id.food_recommend_IV3);
		serviceImage1.setOnClickListener(this);
		serviceImage2.setOnClickListener(this);
		serviceImage3.setOnClickListener(this);
		foodImage1.setOnClickListener(this);
		foodImage2.setOnClickListener(this);
		foodImage3.setOnClickListener(this);




		lifeKeptIcon = (ImageView) headerView.findViewById(R.id.macau_lifekept_iv);
		recruitmentIcon = (ImageView) headerView.findViewById(R.id.macau_liferecruitment_iv);
		lifeServiceIcon = (ImageView) headerView.findViewById(R.id.macau_lifeservice_iv);

		lifeTitleIcon = (ImageView) headerView.findViewById(R.id.macau_life_titleIv);
		foodTitleIcon = (ImageView) headerView.findViewById(R.id.food_recommend_titleIV);
		businessTitleIcon = (ImageView) headerView.findViewById(R.id.business_recommend_titleIv);
		lifeServiceTitleIcon = (ImageView) headerView.findViewById(R.id.life_service_titleIv);
		newsTitleIcon = (ImageView) headerView.findViewById(R.id.macau_news_titleIv);
		newsTitleIcon.setOnClickListener(this);
		lifeKeptIcon.setOnClickListener(this);
		recruitmentIcon.setOnClickListener(this);
		lifeServiceIcon.setOnClickListener(this);
	}

	private void openMessageDetail(String sellerName, String title, String content, String logo) {

		// Callers pass the link URL as content; the target takes logo before content, the reverse
		// of this method's parameter order.
		MessageDetailActivity.startDetail(activity, sellerName, title, logo, content);

	}
	/**
	 * define function to update every section
	 */
	private void updateSections(){
		// Each section is replaced only when the payload carries it, so a missing section keeps
		// its previous data and widgets. News is the one section that takes the payload's list
		// object itself rather than copying into the existing list.
		if(null != homePage.getObject().getNews()){
			newsList.clear();
			newsList = homePage.getObject().getNews();
			startNewsFlipper();
		}
		if(null != homePage.getObject().getLive()) {
			liveList.clear();
			liveList.addAll(homePage.getObject().getLive());

			updateLifeTexts();
		}
		if(null != homePage.getObject().getJob()) {
			jobList.clear();
			jobList.addAll(homePage.getObject().getJob());
			updateJobTexts();
		}

		if(null != homePage.getObject().getServices()) {
			serviceList.clear();
			serviceList.addAll(homePage.getObject().getServices());
			updateServiceBanners();
		}
		if(null != homePage.getObject().getEat()) {
			foodList.clear();
			foodList.addAll(homePage.getObject().getEat());
			updateFoodBanners();
		}
		if(null != homePage.getObject().getHomePageModule()) {
			moduleList.clear();
			moduleList.addAll(homePage.getObject().getHomePageModule());
			updateModuleTitleLogos();
		}

	}
}
