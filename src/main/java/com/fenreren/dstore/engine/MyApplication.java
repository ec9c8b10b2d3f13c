/*
 * Application object that boots the app's services and keeps process-wide state for other classes.
 * onCreate records the singleton and selects the server settings through switchEnvironment. It
 * then starts the IM service and sets up the API client, crash reporting, push, maps, language and
 * analytics, so anything that reads host, port or buglyAppId must run after that switch. A static
 * stack of activities, filled by pushActivity, backs the top-activity lookup and the finish
 * helpers. showAdvertisement starts the ad chain: AdLoadRunnable loads the image, AdImageCallback
 * shows it and AdClickListener acts on the click.
 */
package com.fenreren.dstore.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.request.target.ViewTarget;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.CrashHandler;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.push.PushHelper;
import com.fenreren.dstore.ui.chat.ChatAvatarOptions;
import com.fenreren.dstore.ui.stub.ApiClient;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.AppContext;
import com.fenreren.dstore.util.BaiduLocationHelper;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.service.XXService;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.litepal.LitePalApplication;

/**
 * application函数
 */
public class MyApplication extends Application {

	public static boolean debug = true;

	/**
	 * 超时时间
	 */
	public static final int TIMEOUT = 25000;

	/**
	 * 当前实例
	 */
	private static MyApplication instance;

	/**
	 * 活动的Activity栈记录
	 */
	public static Stack<Activity> activityStack;

	public static Map<String, Long> timestampMap;

	public static String lastPushInfo = "";

	/**
	 * 注册成功后待分享的邀请信息（新用户的UserNeiMa）
	 */
	public static String pendingUrl;

	/**
	 * 当前环境的配置，由switchEnvironment设置
	 */
	public static int imServerPort = 7222;

	/**
	 * These fields start with the production values and are reassigned by switchEnvironment in
	 * onCreate, so code that reads them before onCreate sees the production set.
	 */
	public static String resultNotifyUrl = "http://production.example:65500/ResultNotifyPage.aspx";

	public static String notifyUrl = "http://production.example:65500/notify_url.aspx";

	public static String host = "production.example";

	public static String serverIp = "production.example";

	public static String icbcPostUrl = "http://production.example:65500/ICBCPost.aspx";

	public static String port = "65500";

	public static String unionPayPostUrl = "http://production.example:65500/UnionPayPost.aspx";

	/**
	 * Read by CrashReport.initCrashReport only after switchEnvironment has set it.
	 */
	public static String buglyAppId = "YOUR_BUGLY_APP_ID";

	private static final String SOAP_NAMESPACE = "http://tempuri.org/";

	/**
	 * Filled by showAdvertisement and read later by AdLoadRunnable and AdClickListener, so it has
	 * to stay set from the time the ad is posted until the click.
	 */
	User user = null;

	/**
	 * API
	 */
	private ApiClient apiClient;

	/**
	 * Created in onCreate with the application context.
	 */
	public BaiduLocationHelper pushManager;

	/**
	 * 获取当前MyApplication实例
	 */
	public static MyApplication getInstance() {
		// Null until onCreate has run.
		return instance;
	}

	/**
	 * 启动IM服务
	 */
	private void startImService() {
		Logger.info(MyApplication.class, "start IMService");
		// An explicit intent naming XXService, so the service started is the one in this package.
		Intent intent = new Intent();
		intent.setClass(this, XXService.class);
		startService(intent);
	}

	/**
	 * 安装MultiDex
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate, so classes in secondary dex files can already be loaded when
		// onCreate initializes the libraries.
		MultiDex.install(this);
	}

	/**
	 * 获取活动栈顶的显示界面Activity
	 *
	 * @return
	 */
	public Activity getTopActivity() {
		// Only pushActivity creates activityStack, so it must have run once before this method or
		// any other stack helper. The top is the most recently pushed activity, and null is
		// returned when the stack is empty.
		if (activityStack.empty()) {
			return null;
		}
		return activityStack.lastElement();
	}

	/**
	 * 结束栈顶Activity
	 *
	 */
	public void finishTopActivity() {
		// lastElement throws NoSuchElementException on an empty stack, so callers must know that
		// an activity is present.
		finishActivity(activityStack.lastElement());
	}

	/**
	 * 结束所有Activitys
	 */
	public void finishAllActivities() {
		// Finishes the activities from bottom to top, skipping null entries, then clears the whole
		// stack in one step.
		for (int i = 0, size = activityStack.size(); i < size; i++) {
			if (null != activityStack.get(i)) {
				activityStack.get(i).finish();
			}
		}
		activityStack.clear();
	}

	/**
	 * 获取接口地址
	 * 
	 * @return
	 */
	public String getSoapUrl() {
		// Built from the current host and port, so it follows switchEnvironment; for example, port
		// "20005" gives an address ending in ":20005/DragonShoppingPlatform.asmx".
		return "http://" + host + ":" + port + "/DragonShoppingPlatform.asmx";
	}

	/**
	 * 获取API
	 * 
	 * @return
	 */
	public ApiClient getApiClient() {
		return apiClient;
	}

	/**
	 * 主机地址
	 * 
	 * @return
	 */
	public String getBaseUrl() {
		// Same host and port as the SOAP address, with a trailing slash so relative paths can be
		// appended.
		return "http://" + host + ":" + port + "/";
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @return true 网络可用 false 网络不可用
	 */
	public boolean isNetworkConnected() {
		System.out.println("isNetworkConnected");
		// Any exception here, such as a SecurityException when the network-state permission is
		// missing, counts as no network.
		try {
			ConnectivityManager manager = (ConnectivityManager)
					getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkinfo = manager.getActiveNetworkInfo();
			// A null value means there is no active network; a network that exists but is not
			// connected also counts as unavailable.
			if (networkinfo == null || !networkinfo.isConnected()) {
				return false;
			}
			return true;
		} catch (Exception e) {
			System.out.println(e);
			return false;
		}
	}

	/**
	 * 当程序启动的时候，运行此方法
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		LitePalApplication.initialize(this);
		// Set first so that code started below can call getInstance; switchEnvironment(3) runs
		// next and takes the production branch before ApiClient and Bugly read the settings.
		instance = this;
		// 切换到生产环境
		switchEnvironment(3);
		// 启动IM服务
		startImService();
		apiClient = new ApiClient(this);
		CrashHandler.getInstance().init(getApplicationContext());
		ChatAvatarOptions.init(getApplicationContext());
		// 配置腾迅Bugly上报
		CrashReport.initCrashReport(getApplicationContext(), buglyAppId, false);
		// 推送初始化
		PushHelper.initPush(this);
		pushManager = new BaiduLocationHelper(getApplicationContext());
		LitePalApplication.initialize(this);
		//百度地图初始化
		SDKInitializer.initialize(getApplicationContext());
		LanguageUtil.init(this);
		UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
		UMConfigure.setLogEnabled(true);
		AppContext.init(this);
		//百度地图坐标系初始化
		SDKInitializer.initialize(this);
		// Sets the map coordinate type only after the SDK has been initialized.
		SDKInitializer.setCoordType(CoordType.BD09LL);
		// 设置Glide在View上使用的tag id
		ViewTarget.setTagId(R.id.glide_tag_id);
	}

	/**
	 * 选择切换接口地址
	 *
	 */
	private void switchEnvironment(int mode) {
		// 1:内网测试，2:外网测试，3:生产环境
		if (mode == 1) {
			// Mode 1 selects the internal test servers and mode 2 the external test servers; any
			// other value, including 3, takes the production values. All three branches set the
			// same nine fields, so no value from an earlier mode is left behind.
			imServerPort = 6222;
			resultNotifyUrl = "http://dev-tunnel.example:65500/ResultNotifyPage.aspx";
			notifyUrl = "http://dev-tunnel.example:65500/notify_url.aspx";
			host = "192.168.254.10";
			serverIp = "192.168.254.10";
			icbcPostUrl = "http://192.168.254.10:65500/ICBCPost.aspx";
			port = "65500";
			unionPayPostUrl = "http://192.168.254.10:65500/UnionPayPost.aspx";
			buglyAppId = "YOUR_TEST_BUGLY_APP_ID";
		} else if (mode == 2) {
			imServerPort = 20012;
			resultNotifyUrl = "http://203.0.113.24:20005/ResultNotifyPage.aspx";
			notifyUrl = "http://203.0.113.24:20005/notify_url.aspx";
			host = "203.0.113.24";
			serverIp = "203.0.113.24";
			icbcPostUrl = "http://203.0.113.24:20005/ICBCPost.aspx";
			port = "20005";
			unionPayPostUrl = "http://203.0.113.24:20005/UnionPayPost.aspx";
			buglyAppId = "YOUR_TEST_BUGLY_APP_ID";
		} else {
			imServerPort = 7222;
			resultNotifyUrl = "http://production.example:65500/ResultNotifyPage.aspx";
			notifyUrl = "http://production.example:65500/notify_url.aspx";
			host = "production.example";
			serverIp = "production.example";
			icbcPostUrl = "http://production.example:65500/ICBCPost.aspx";
			port = "65500";
			unionPayPostUrl = "http://production.example:65500/UnionPayPost.aspx";
			buglyAppId = "YOUR_BUGLY_APP_ID";
		}
	}

	/**
	 * 结束指定activity
	 *
	 * @param activity
	 */
	public void finishActivity(Activity activity) {
		// A null activity is ignored; the activity is taken off the stack before finish so the
		// stack no longer lists it.
		if (activity != null) {
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 根据类名查找堆栈
	 *
	 * @param cls
	 * @return Activity
	 */
	public Activity findActivity(Class<?> cls) {
		// Matches the exact runtime class, not subclasses, and returns the lowest matching entry
		// on the stack, or null if none matches.
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				return activity;
			}
		}
		return null;
	}

	/**
	 * 除去传入的classes，其他的都结束
	 */
	public void finishActivitiesExcept(Class<?> cls) {
		// Matches are collected and removed after the loop, because removing inside the index loop
		// would shift later entries and skip some. The class test is exact, so subclasses of cls
		// are finished too.
		List<Activity> activities = new ArrayList();
		for (int i = 0, size = activityStack.size(); i < size; i++) {
			if (null != activityStack.get(i) && !cls.equals(activityStack.get(i).getClass())) {
				activityStack.get(i).finish();
				activities.add(activityStack.get(i));
			}
		}
		activityStack.removeAll(activities);

	}

	/**
	 * 显示网络错误信息
	 *
	 * @param context
	 */
	public void showNetworkError(Context context) {
		// The toast is shown through the application context rather than the context argument.
		ToastUtil.showShortToast(getApplicationContext(), "網絡連接出錯");
	}

	/**
	 * 入栈
	 *
	 * @param activity
	 */
	public void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}

	/**
	 * 结束指定的类名Activity
	 *
	 * @param cls
	 */
	public void finishActivityOfClass(Class<?> cls) {
		// Only the first match from the bottom is finished; with no match finishActivity receives
		// null and does nothing.
		Activity activity = null;
		for (Activity other : activityStack) {
			if (other.getClass().equals(cls)) {
				activity = other;
				break;
			}
		}
		finishActivity(activity);
	}

	/**
	 * 应用程序退出
	 */
	public void exitApp() {
		try {
			// Activities are finished before the process is killed; any exception in these steps
			// is ignored.
			finishAllActivities();
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
			MobclickAgent.onKillProcess(this);
			System.exit(0);
		} catch (Exception e) {
		}
	}

	/**
	 * 如果是登录用户，且 当前有广告信息，那么尝试显示
	 *
	 * @param showAdDelayed 是否显示延迟效果
	 */
	public void showAdvertisement(boolean showAdDelayed) {
		// 只有用户曾登录过，且广告信息不为空，则显示广告
		user = UserStore.getUser(this);
		// All four checks must pass: a stored user, saved credentials, activity info, and a
		// non-empty ad file path.
		if (user != null && CommonUtils.hasSavedCredentials(getApplicationContext())
				&& user.getActivityInfo() != null &&
				!TextUtils.isEmpty(
						user.getActivityInfo().
								getADFilePath())) {
			// The activity info in UserStore is cleared before the delayed load is posted. new
			// Handler() binds to the calling thread's Looper, so this method must be called on a
			// thread that has one, such as the main thread. The load is delayed by 1000 ms, or not
			// at all.
			UserStore.clearActivityInfo(getApplicationContext());
			// 根据传入的参数，决定是否显示延迟
			new Handler().postDelayed(new AdLoadRunnable(this), showAdDelayed ? 1000 : 0);
		}
	}

	/**
	 * 加载广告图片
	 */
	public void loadAdImage(String url) {
		// A fresh AdImageCallback is passed, so the image is shown over whichever activity is on
		// top when the download finishes.
		ImageLoaderHelper.loadUrlAsBitmap(this, url, new AdImageCallback(this));
	}

	/**
	 * 获取SOAP Namespace
	 *
	 * @return
	 */
	public String getSoapNamespace() {
		// Fixed namespace, not affected by switchEnvironment.
		return SOAP_NAMESPACE;
	}

	/**
	 * 生产环境
	 */
	public static final int PRODUCTION_IM_PORT = 7222;

	/**
	 * The PRODUCTION_, TEST_ and DEV_ constants repeat the literals in switchEnvironment, which
	 * never reads them; editing one set leaves the other unchanged.
	 */
	public static final String PRODUCTION_RETURN_URL = "http://production.example:65500/ResultNotifyPage.aspx";

	public static final String PRODUCTION_NOTIFY_URL = "http://production.example:65500/notify_url.aspx";

	public static final String PRODUCTION_HOST = "production.example";

	public static final String PRODUCTION_REAL_HOST = "production.example";

	public static final String PRODUCTION_ICBC_POST_URL = "http://production.example:65500/ICBCPost.aspx";

	public static final String PRODUCTION_PORT = "65500";

	/**
	 * 银联
	 */
	public static final String PRODUCTION_UNION_PAY_URL = "http://production.example:65500/UnionPayPost.aspx";

	/**
	 * Bugly Key
	 */
	public static final String PRODUCTION_BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

	/**
	 * 外网测试环境
	 */
	public static final int TEST_IM_PORT = 20012;

	/**
	 * Same values as switchEnvironment mode 2.
	 */
	public static final String TEST_RETURN_URL = "http://203.0.113.24:20005/ResultNotifyPage.aspx";

	public static final String TEST_NOTIFY_URL = "http://203.0.113.24:20005/notify_url.aspx";

	public static final String TEST_HOST = "203.0.113.24";

	public static final String TEST_REAL_HOST = "203.0.113.24";

	public static final String TEST_ICBC_POST_URL = "http://203.0.113.24:20005/ICBCPost.aspx";

	public static final String TEST_PORT = "20005";

	/**
	 * 银联
	 */
	public static final String TEST_UNION_PAY_URL = "http://203.0.113.24:20005/UnionPayPost.aspx";

	/**
	 * 测试Bugly Key
	 */
	public static final String TEST_BUGLY_APP_ID = "YOUR_TEST_BUGLY_APP_ID";

	/**
	 * 内网测试环境
	 */
	public static final int DEV_IM_PORT = 6222;

	/**
	 * Same values as switchEnvironment mode 1.
	 */
	public static final String DEV_RETURN_URL = "http://dev-tunnel.example:65500/ResultNotifyPage.aspx";

	public static final String DEV_NOTIFY_URL = "http://dev-tunnel.example:65500/notify_url.aspx";

	public static final String DEV_HOST = "192.168.254.10";

	public static final String DEV_REAL_HOST = "192.168.254.10";

	public static final String DEV_ICBC_POST_URL = "http://192.168.254.10:65500/ICBCPost.aspx";

	public static final String DEV_PORT = "65500";

	/**
	 * 银联
	 */
	public static final String DEV_UNION_PAY_URL = "http://192.168.254.10:65500/UnionPayPost.aspx";

	/**
	 * 内网测试Bugly Key
	 */
	public static final String DEV_BUGLY_APP_ID = "YOUR_TEST_BUGLY_APP_ID";
}
