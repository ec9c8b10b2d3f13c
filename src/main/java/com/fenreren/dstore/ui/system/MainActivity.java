/*
 * Hosts four bottom tabs by showing one of four fragments that are added once and kept hidden. It
 * also keeps a shopping-cart badge in step with two counts. onCreate binds the views, binds
 * XXService, adds the fragments and clicks the first tab; onDestroy undoes those bindings and
 * registrations. The badge total adds a local count, set by onCountLoaded, to the chat service's
 * unread total, read in updateCartBadge. EventBus events and listener callbacks trigger these
 * updates, and a repeating task runs between onStart and onStop. The activity also tracks network
 * and service state and asks for a second back press before leaving.
 */
package com.fenreren.dstore.ui.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.VersionInfo;
import com.fenreren.dstore.R;
import com.fenreren.dstore.badge.BadgeUpdater;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.DstoreBroadcast;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.listener.CartCountListener;
import com.fenreren.dstore.service.ConnectionStatusCallback;
import com.fenreren.dstore.service.ServiceStateListener;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.chat.ChatLogger;
import com.fenreren.dstore.ui.chat.LoginState;
import com.fenreren.dstore.ui.chat.UnreadEvent;
import com.fenreren.dstore.ui.credit.CreditAnimationActivity;
import com.fenreren.dstore.ui.system.fragment.HomeFragment;
import com.fenreren.dstore.ui.system.fragment.MainMessageFragment;
import com.fenreren.dstore.ui.system.fragment.MainPersonalFragmemt;
import com.fenreren.dstore.ui.system.fragment.VipFragment;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.MessageHelper;
import com.fenreren.dstore.util.NetworkUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

import de.greenrobot.event.EventBus;

import com.umeng.analytics.MobclickAgent;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each registration has a matching removal in the paired lifecycle callback. EventBus and the
 * receiver run from onCreate to onDestroy, and DstoreBroadcast.listeners from onResume to onPause,
 * so no events arrive outside those spans.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, DstoreBroadcast.ConnectivityListener, MessageHelper.MessageCountListener, ConnectionStatusCallback, ServiceStateListener, CartCountListener {
    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before that. The four
     * layouts act as tab buttons whose clicks go to onClick.
     */
    @Bind(R.id.main_pager_layout)
    LinearLayout main_pager_layout;
    @Bind(R.id.main_collect_layout)
    LinearLayout main_collect_layout;
    @Bind(R.id.main_message_layout)
    LinearLayout main_message_layout;
    @Bind(R.id.main_personal_layout)
    LinearLayout main_personal_layout;
    @Bind(R.id.main_page_iv)
    ImageView main_page_iv;
    @Bind(R.id.main_collect_iv)
    ImageView main_collect_iv;
    @Bind(R.id.main_message_iv)
    ImageView main_message_iv;
    @Bind(R.id.mian_personal_iv)
    ImageView mian_personal_iv;
    @Bind(R.id.main_page_tv)
    TextView main_page_tv;
    @Bind(R.id.main_collect_tv)
    TextView main_collect_tv;
    @Bind(R.id.main_message_tv)
    TextView main_message_tv;
    @Bind(R.id.mian_personal_tv)
    TextView mian_personal_tv;
    /**
     * Cart badge text. It is hidden when the combined count is zero and capped at 99+.
     */
    @Bind(R.id.shopping_cart_count)
    TextView shopping_cart_count;
    @Bind(R.id.img_redDot)
    ImageView imgRedDot;
    /**
     * Tab button and fragment now shown. Both are null until the first switchTab, which uses them
     * to deselect and hide the previous tab.
     */
    private View currentView;
    private HomeFragment homeFragment;
    private Fragment vipFragment;
    private Fragment messageFragment;
    private Fragment personalFragment;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Request code whose RESULT_OK in onActivityResult selects the collect tab.
     */
    private final int backPressCode = 10101;
    /**
     * onActivityResult must see both this request code and RESULT_SELLER before it opens a seller
     * page.
     */
    public static int REQUEST_SELLER = 101;
    public static int RESULT_SELLER = 102;
    /**
     * Value of the pageIndex extra that makes setupFragments open the personal tab instead of
     * home.
     */
    public static final int PAGE_PERSONAL = 3;
    private MainActivity.KeyCheckReceiver keyCheckReceiver;
    private boolean permissionRequested;
    Context context;
    /**
     * Runs the repeating task from startCartRefreshTask. It is replaced on every onStart and shut
     * down in onStop.
     */
    private ScheduledExecutorService scheduler;
    /**
     * May be null. updateCartBadge, unbindXxService and isServiceOnline check for that before
     * using it.
     */
    XXService xxService;
    ChatLogger logger = ChatLogger.getLogger(MainActivity.class);
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Set by the first back press; while it stays true, the next press exits the app.
     */
    boolean exitPending = false;
    boolean networkAvailable = true;
    boolean serviceConnected = false;
    boolean serviceConnecting = false;
    private boolean firstRun = true;
    /**
     * The two halves of the badge total. The server half comes from the chat service's unread
     * count and the local half from onCountLoaded. Being volatile, a write on one thread is
     * visible to reads on any other.
     */
    private volatile int serverCartCount = 0;
    private volatile int localCartCount = 0;

    /**
     * Refreshes the server half from the chat record manager's total unread count and redraws the
     * badge. It does nothing while the service or its manager is null. Unlike onCountLoaded, it
     * leaves the launcher icon badge unchanged.
     */
    private void updateCartBadge() {
        if (xxService != null && xxService.getChatRecordManager() != null) {
            this.serverCartCount = xxService.getChatRecordManager().getTotalUnreadCount();
            // Example: local 60 plus server 45 gives 105, so the badge is visible and reads 99+.
            // Zero plus zero hides it.
            this.shopping_cart_count.setVisibility(this.localCartCount + this.serverCartCount == 0 ? View.GONE : View.VISIBLE);
            this.shopping_cart_count.setText(this.localCartCount + this.serverCartCount > 99 ? "99+" : String.valueOf(this.localCartCount + this.serverCartCount));
        }
    }

    /**
     * Clears both service callbacks before unbinding, so the service stops calling back into an
     * activity that is being destroyed.
     */
    private void unbindXxService() {
        if (xxService != null) {
            xxService.clearConnectionStatusCallback();
            this.xxService.clearLoginCallback();
        } else {
            Logger.info("mainActivity mXxService 为空");
        }

        // unbindService throws IllegalArgumentException when the connection is not bound. That
        // case is only logged, so onDestroy still finishes its teardown.
        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            Logger.error(MainActivity.class, "Service wasn't bound!");
        }

    }

    /**
     * Starts a new thread on each call, keeping the login work off the main thread.
     */
    final void startBackgroundLogin() {
        new Thread(new AutoLoginRunnable(this)).start();
    }

    ServiceConnection serviceConnection = new MainServiceConnection(this);
    private static final int REQUEST_CODE_CONST = 4;

    /**
     * Binds with the login action. Bind results arrive through serviceConnection.
     */
    private void bindXxService() {
        bindService(new Intent(this, XXService.class).setAction("com.way.action.LOGIN"), this.serviceConnection, 3);
    }

    /**
     * Adds all four tab fragments, hidden, to the same container in one transaction. Later tab
     * switches then only change visibility, and each fragment stays in place between switches.
     */
    private void setupFragments() {
        this.fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.homeFragment = new HomeFragment();
        transaction.add(R.id.mainpager_framelay, this.homeFragment);
        transaction.hide(this.homeFragment);
        this.vipFragment = new VipFragment();
        ((VipFragment) this.vipFragment).setShowBack(false);
        transaction.add(R.id.mainpager_framelay, this.vipFragment);
        transaction.hide(this.vipFragment);
        this.messageFragment = new MainMessageFragment();
        transaction.add(R.id.mainpager_framelay, this.messageFragment);
        transaction.hide(this.messageFragment);
        this.personalFragment = new MainPersonalFragmemt();
        transaction.add(R.id.mainpager_framelay, this.personalFragment);
        transaction.hide(this.personalFragment);
        // Committed before the click below, whose onClick starts a second transaction that shows
        // one of the fragments added here.
        transaction.commit();
        this.main_pager_layout.setOnClickListener(this);
        this.main_collect_layout.setOnClickListener(this);
        this.main_message_layout.setOnClickListener(this);
        this.main_personal_layout.setOnClickListener(this);
        // Only PAGE_PERSONAL opens the personal tab. A missing extra (-1) or any other value
        // opens home. performClick goes through onClick, so fragmentManager must already be set
        // above.
        int pageIndex = this.getIntent().getIntExtra("pageIndex", -1);
        if (pageIndex == PAGE_PERSONAL) {
            this.main_personal_layout.performClick();
        } else {
            this.main_pager_layout.performClick();
        }

        this.showCreditGuideOnce();
    }

    /**
     * The flag lives in a private preferences file. commit writes it synchronously before the
     * guide activity is launched.
     */
    private void showCreditGuideOnce() {
        // The flag is written before the guide starts, so the guide opens at most once while these
        // preferences keep state 1.
        SharedPreferences sp = this.context.getSharedPreferences("Dstore_install_state_save", Context.MODE_PRIVATE);
        int state = sp.getInt("state", 0);
        if (state == 0) {
            sp.edit().putInt("state", 1).commit();
            Intent intent = new Intent(this, CreditAnimationActivity.class);
            intent.putExtra(this.getString(R.string.credit_help_id), "MainActivity");
            this.startActivity(intent);
        }

    }

    /**
     * Runs only on API 23 and above, and only once per activity instance. It requests, with code
     * 0, just the listed permissions not yet granted, and skips the request when all are granted.
     */
    private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !this.permissionRequested) {
            this.permissionRequested = true;
            ArrayList needPermissions = new ArrayList();
            String[] permissionsNeeded = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE"};

            for (String p : permissionsNeeded) {
                if (this.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(p);
                }
            }

            if (!needPermissions.isEmpty()) {
                this.requestPermissions((String[]) needPermissions.toArray(new String[needPermissions.size()]), 0);
            }
        }

    }

    /**
     * Shuts down any earlier scheduler first, so at most one repeating task from this activity is
     * active. The task first runs 1 s after this call, then every 15 s, until the pool is shut
     * down.
     */
    private void startCartRefreshTask() {
        if (this.scheduler != null) {
            this.scheduler.shutdown();
        }

        this.scheduler = Executors.newScheduledThreadPool(5);
        this.scheduler.scheduleAtFixedRate(new DeferredInitRunnable(this), 1L, 15L, TimeUnit.SECONDS);
    }

    /**
     * A seller pick (REQUEST_SELLER, RESULT_SELLER and non-null data) opens that seller's shop
     * page, unless SellerID is missing or 0. backPressCode with RESULT_OK selects the collect tab
     * by clicking it, so the login check in onClick still applies.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_SELLER == requestCode && RESULT_SELLER == resultCode && data != null) {
            int sellerID = data.getIntExtra("SellerID", 0);
            if (sellerID != 0) {
                BusinessInfoShopNewActivity.startWithId(this.context, sellerID, "", "");
            }
        } else if (requestCode == this.backPressCode && resultCode == RESULT_OK) {
            this.findViewById(R.id.main_collect_layout).performClick();
        }

    }


    /**
     * Two-step exit. The first press sets exitPending, shows a toast and posts ResetFlagRunnable
     * to run 1500 ms later. A press while the flag is set finishes every activity, reports the
     * process end to analytics and sends the user to the home screen.
     */
    @Override
    public void onBackPressed() {
        if (!this.exitPending) {
            this.exitPending = true;
            Toast.makeText(this, R.string.double_back_exit, Toast.LENGTH_SHORT).show();
            (new Handler()).postDelayed(new ResetFlagRunnable(this), 1500L);
        } else {
            MyApplication.getInstance().finishAllActivities();
            MobclickAgent.onKillProcess(this.context);
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.HOME");
            this.startActivity(intent);
        }

    }

    /**
     * Always commits one transaction. The collect and message tabs switch only when
     * CommonUtils.isLoggedIn is true; otherwise the empty transaction leaves the current tab as it
     * is. Home and personal switch without any check.
     */
    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.main_collect_layout:
                if (CommonUtils.isLoggedIn(this.context)) {
                    StatusBarHelper.apply(this);
                    this.switchTab(v, this.vipFragment, transaction);
                }
                break;
            case R.id.main_message_layout:
                if (CommonUtils.isLoggedIn(this.context)) {
                    StatusBarHelper.apply(this);
                    this.switchTab(v, this.messageFragment, transaction);
                }
                break;
            case R.id.main_pager_layout:
                StatusBarHelper.apply(this);
                this.switchTab(v, this.homeFragment, transaction);
                break;
            case R.id.main_personal_layout:
                StatusBarHelper.apply(this);
                this.switchTab(v, this.personalFragment, transaction);
        }
        transaction.commit();
    }


    /**
     * Order matters here. ButterKnife.bind must come before setupFragments, which sets click
     * listeners on the bound layouts. context must be set before setupFragments, because
     * showCreditGuideOnce reads preferences through it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_mainpager);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        this.context = this;
        this.bindXxService();
        AnalyticsHelper.logEvent(this.context, "Yun_Main_Pager");
        this.setupFragments();
        boolean isNeedLogin = this.getIntent().getBooleanExtra("IS_NEED_LOGIN", false);
        if (isNeedLogin) {
            Logger.info("以前是在这地方弹出弹窗 现在不打开登录界面默认不处理");
        }
        // Receiver for the map key check actions and the network error action. It is unregistered
        // in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("permission check ok");
        filter.addAction("permission check error");
        filter.addAction("network error");
        this.keyCheckReceiver = new KeyCheckReceiver();
        this.registerReceiver(this.keyCheckReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate before the superclass teardown runs.
        this.unbindXxService();
        EventBus.getDefault().unregister(this);
        this.unregisterReceiver(this.keyCheckReceiver);
        super.onDestroy();
    }


    /**
     * Redraws the badge for the three unread-message statuses listed; any other status is ignored.
     */
    public void onEventMainThread(UnreadEvent event) {
        switch (event.status) {
            case SESSION_READED_UNREAD_MSG:
            case UNREAD_MSG_LIST_OK:
            case UNREAD_MSG_RECEIVED:
                this.updateCartBadge();
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards each new intent to the message fragment, which exists once setupFragments has run.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.messageFragment != null) {
            ((MainMessageFragment) this.messageFragment).handleIntent(intent);
        }

    }

    @Override
    protected void onPause() {
        DstoreBroadcast.listeners.remove(this);
        super.onPause();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Added here and removed in onPause, so connectivity changes reach this activity only
        // while it is resumed.
        DstoreBroadcast.listeners.add(this);
        // Re-read on each resume, because changes made while paused were not delivered to this
        // listener.
        this.networkAvailable = MyApplication.getInstance().isNetworkConnected();
        // An auto_login_status of -1 shows the login failure dialog 1 s later. The dialog is
        // skipped if the activity is finishing by then.
        if (UserStore.getIntRes(this.context, R.string.auto_login_status) == -1) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!MainActivity.this.isFinishing()) {
                        DialogUtils.showLoginFailDialog(MainActivity.this.context).show();
                    }
                }
            }, 1000L);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the shutdown in onStop, so the repeating task runs only while the activity
        // is started.
        this.startCartRefreshTask();
    }

    @Override
    public void onStop() {
        if (this.scheduler != null) {
            this.scheduler.shutdown();
        }

        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Goes through the tab's click handler, so nothing changes unless the user is logged in.
     */
    public void selectMessageTab() {
        this.findViewById(R.id.main_message_layout).performClick();
    }

    /**
     * True only when the service is present and its connection is authenticated.
     */
    public boolean isServiceOnline() {
        return this.xxService != null && this.xxService.isAuthenticated();
    }

    /**
     * Asks for the camera permission; CameraPermissionCallback receives the result.
     */
    public void userScan(View view) {
        (new RxPermissions(this)).request("android.permission.CAMERA").subscribe(new CameraPermissionCallback(this));
    }


    /**
     * A network type of 0 marks the network as unavailable. Any other type marks it available and,
     * when CommonUtils.hasSavedCredentials is true, starts a background login.
     */
    @Override
    public void onNetworkChanged() {
        if (NetworkUtil.getNetworkType(this) == 0) {
            this.networkAvailable = false;
            Logger.info("NetUtil.NETWORN_NONE");
        } else {
            Logger.info("网络链接好了");
            this.networkAvailable = true;
            if (CommonUtils.hasSavedCredentials(this.context)) {
                this.startBackgroundLogin();
            }
        }

    }


    /**
     * Stores the local half and redraws the badge with the same rule as updateCartBadge. It also
     * sets the launcher icon badge to the same total.
     */
    @Override
    public void onCountLoaded(int count) {
        this.localCartCount = count;
        this.shopping_cart_count.setVisibility(this.localCartCount + this.serverCartCount == 0 ? View.GONE : View.VISIBLE);
        this.shopping_cart_count.setText(this.localCartCount + this.serverCartCount > 99 ? "99+" : String.valueOf(this.localCartCount + this.serverCartCount));
        BadgeUpdater.setCount(this, this.localCartCount + this.serverCartCount);
    }

    /**
     * Passes the count on to the message fragment, or drops it if the fragment is not created yet.
     */
    @Override
    public void onMessageCountChanged(int count) {
        if (this.messageFragment != null) {
            ((MainMessageFragment) this.messageFragment).setMessageCount(count);
        }
    }

    /**
     * Passes the count on to the message fragment, or drops it if the fragment is not created yet.
     */
    @Override
    public void onNoticeCountChanged(int count) {
        if (this.messageFragment != null) {
            ((MainMessageFragment) this.messageFragment).setNoticeCount(count);
        }
    }

    /**
     * Deselects and hides the previous tab only if one exists, then selects and shows the new one
     * in the caller's transaction, which the caller commits. Clicking the current tab hides and
     * then shows the same fragment, so it stays visible.
     */
    private void switchTab(View v, Fragment fragment, FragmentTransaction transaction) {
        if (this.currentView != null) {
            this.currentView.setSelected(false);
        }

        if (this.currentFragment != null) {
            transaction.hide(this.currentFragment);
        }

        this.currentView = v;
        this.currentFragment = fragment;
        this.currentView.setSelected(true);
        transaction.show(this.currentFragment);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Event type 4 zeroes both halves of the count. This hides the badge and sets the launcher
     * icon badge to 0.
     */
    public void onEventMainThread(EventData<Object> event) {
        if (event.getType() == 4) {
            this.serverCartCount = 0;
            this.onCountLoaded(0);
        }

    }

    /**
     * Both successful login states redraw the badge; other states are ignored.
     */
    public void onEventMainThread(LoginState event) {
        switch (event) {
            case LOGIN_OK:
                this.updateCartBadge();
                break;
            case LOCAL_LOGIN_SUCCESS:
                this.updateCartBadge();
        }

    }


    /**
     * State -1 clears both flags. State 0 marks the service connected and calls
     * showAdvertisement(false). State 1 sets both flags to true. Any other value changes nothing.
     */
    @Override
    public void onServiceStateChanged(int state, String msg) {
        switch (state) {
            case -1:
                this.serviceConnecting = false;
                this.serviceConnected = false;
                Logger.info(this.TAG, "XXService.DISCONNECTED");
                break;
            case 0:
                this.serviceConnecting = false;
                this.serviceConnected = true;
                Logger.info(this.TAG, "XXService.CONNECTED");
                MyApplication.getInstance().showAdvertisement(false);
                this.xxService.getXMPPConnection().isAuthenticated();
                break;
            case 1:
                this.serviceConnecting = true;
                this.serviceConnected = true;
                Logger.info(this.TAG, "XXService.CONNECTING");
        }

    }

    @Override
    public void onServiceConnected() {
    }

    /**
     * Only writes logs. It logs the map SDK version on every broadcast, then a line for each of
     * the three registered actions. A failed key check includes the error_code extra, which
     * defaults to 0. Empty or unknown actions add nothing more.
     */
    public class KeyCheckReceiver extends BroadcastReceiver {
        public KeyCheckReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            Logger.info("欢迎使用百度地图Android SDK v" + VersionInfo.getApiVersion());
            if (!TextUtils.isEmpty(s)) {
                if (s.equals("permission check error")) {
                    Logger.error("key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0) + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
                } else if (s.equals("permission check ok")) {
                    Logger.error("key 验证成功! 功能可以正常使用");
                } else if (s.equals("network error")) {
                    Logger.error("网络出错");
                }
            }

        }
    }
}
