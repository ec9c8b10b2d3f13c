/*
 * Android service that keeps one chat-server (XMPP) session and tells the rest of the app how its
 * login is going. A login runs on its own worker thread, started by login(). Results come back
 * through postConnecting, postConnectionSucceeded and connectionFailed. These update
 * connectionStatus, call the registered status callback and post sticky LoginState events on
 * EventBus. The service gets its own LoginState events back and uses them to start the singleton
 * chat managers, which onStartCommand has attached to the application context. After a failure,
 * connectionFailed either shows a conflict or wrong-password screen or sets an alarm. That alarm
 * comes back to ReconnectReceiver, which logs in again with the saved account and password.
 */
package com.fenreren.dstore.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.XXBroadcastReceiver;
import com.fenreren.dstore.exception.ConnectionException;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.xmpp.XmppManager;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.NetworkUtil;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.chat.LocalMessageHelper;
import com.fenreren.dstore.ui.chat.LoginState;
import com.fenreren.dstore.ui.chat.LoginStore;
import com.fenreren.dstore.ui.chat.MessageEntity;
import com.fenreren.dstore.ui.chat.MessageEvent;
import com.fenreren.dstore.ui.chat.a.AccountManager;
import com.fenreren.dstore.ui.chat.a.ChatRecordManager;
import com.fenreren.dstore.ui.chat.a.ChatSessionManager;
import com.fenreren.dstore.ui.chat.a.ContactManager;
import com.fenreren.dstore.ui.chat.a.IMSocketManager;
import com.fenreren.dstore.ui.chat.a.RecentSessionManager;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.xmpp.LoginConflictActivity;
import com.fenreren.dstore.ui.xmpp.PasswordWrongActivity;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;

public class XXService extends BaseConnectionService implements
		XXBroadcastReceiver.NetworkChangeListener, BaseActivity.LifecycleListener {

	private final String logTag = XXService.class.getSimpleName();
	/**
	 * Every bind gets this same binder; LocalBinder hands the client this service instance
	 * directly.
	 */
	private IBinder binder = new LocalBinder();
	private String lastAccount = "";
	Handler handler = new Handler();
	/**
	 * Built once in onCreate. The same object is passed to every AlarmManager set and cancel call,
	 * so they all act on one pending reconnect alarm.
	 */
	private PendingIntent reconnectPendingIntent;
	private boolean reconnectEnabled = true;
	/**
	 * Told onLoginFailed when login() refuses to start a worker thread, either because there is no
	 * network or because a thread is already running.
	 */
	ServiceStateListener loginCallback;
	private ConnectionStatusCallback connectionStatusCallback;
	/**
	 * True when the latest bind or rebind carried the LOGIN action. In that case connectionFailed
	 * stops right after notifying the status callback, so it shows no wrong-password screen and
	 * sets no reconnect alarm.
	 */
	private boolean isLoginAction;
	private static final String RECONNECT_ACTION = "com.way.xx.RECONNECT_ALARM";
	/**
	 * connectionStatus always holds one of these three values; ReconnectReceiver and
	 * onNetworkChange only start a login while it is STATUS_DISCONNECTED.
	 */
	public static final int STATUS_CONNECTED = 0;
	public static final int STATUS_DISCONNECTED = -1;
	public static final int STATUS_CONNECTING = 1;
	public static final String NETWORK_ERROR_MESSAGE = "網絡錯誤，請檢查您的網絡設定";
	public static final String NETWORK_ERROR_MESSAGE_2 = "網絡錯誤，請檢查您的網絡設定";
	public static final String LOGOUT_REASON = "logout";
	public static final String NETWORK_ERROR_MESSAGE_3 = "網絡錯誤，請檢查您的網絡設定";
	public static final String DISCONNECT_WITHOUT_WARNING = "disconnected without warning";
	public static final String CONFLICT_REASON = "stream:error (conflict)";
	public static final String AUTH_FAILED_REASON = "SASL authentication failed using mechanism PLAIN";
	public static final String LOGIN_ACTIVITY_CLASS = "com.fenreren.anxin.activity.LoginActivity";

	private int connectionStatus = STATUS_DISCONNECTED;
	/**
	 * Seconds before the next automatic reconnect. connectionFailed doubles it after each alarm it
	 * sets, capped at MAX_RECONNECT_DELAY, and postConnectionSucceeded resets it to this value.
	 */
	private static final int DEFAULT_RECONNECT_DELAY = 7; // 7 seconds
	private static final int MAX_RECONNECT_DELAY = 60;
	private int reconnectDelaySeconds = DEFAULT_RECONNECT_DELAY;
	/**
	 * Carries RECONNECT_ACTION, the same action as the IntentFilter registered in onCreate, so the
	 * alarm's broadcast reaches reconnectReceiver.
	 */
	private Intent reconnectIntent = new Intent(RECONNECT_ACTION);
	private BroadcastReceiver reconnectReceiver = new ReconnectReceiver();
	Thread connectThread;
	/**
	 * Data strings of the intents used to bind. onBind and onRebind add them and onUnbind removes
	 * them; being a set, a repeated string is kept only once.
	 */
	private HashSet<String> dataStrings = new HashSet<String>();
	private com.fenreren.dstore.ui.chat.Logger logger = com.fenreren.dstore.ui.chat.Logger.getLogger(XXService.class);
	/**
	 * Stays null until something assigns it, for example getConnectionInfo. The send methods and
	 * isAuthenticated check for null; several roster methods do not.
	 */
	XmppManager xmppManager;
	/**
	 * Shared singleton managers. onStartCommand attaches them, the LoginState handlers start them
	 * and handleLogout stops them.
	 */
	private ChatSessionManager chatSessionManager = ChatSessionManager.getInstance();
	private ContactManager contactManager = ContactManager.getInstance();
	private ChatRecordManager chatRecordManager = ChatRecordManager.getInstance();
	private IMSocketManager chatNotifier = IMSocketManager.getInstance();
	private RecentSessionManager messageStore = RecentSessionManager.getInstance();
	private LoginStore dataManager = LoginStore.getInstance();
	private LoginState loginState = LoginState.NONE;
	private AccountManager userInfoManager = AccountManager.getInstance();
	private LocalMessageHelper localMessageHelper;

	/**
	 * Runs on LOCAL_LOGIN_MSG_SERVICE. It reads the login id from userInfoManager, so that id must
	 * already be set, for example by initLocalLogin.
	 */
	private void initLocalMessaging() {
		localMessageHelper = LocalMessageHelper.getInstance(this
						.getApplicationContext(), userInfoManager
						.getLoginId());
		messageStore.onLoginComplete();
		chatRecordManager.onLocalLogin();
	}

	/**
	 * Runs on LOGIN_OK. It sets up the same message helper as initLocalMessaging, but tells
	 * chatRecordManager about a server login instead of a local one, and also starts the session
	 * and contact managers.
	 */
	private void initAfterLogin() {
		logger.debug("imservice#onLogin Successful");
		localMessageHelper = LocalMessageHelper.getInstance(this
						.getApplicationContext(), userInfoManager
						.getLoginId());
		messageStore.onLoginComplete();
		chatRecordManager.onLoginSuccess();
		chatSessionManager.onLogin();
		contactManager.onLogin();
	}

	/**
	 * Posting to handler moves the work to the main thread, since the Handler was created when the
	 * service was built. onReconnected relies on this when it is called from the network library's
	 * thread.
	 */
	final void postStatusUpdate() {
		handler.post(new StatusRunnable(this));
	}

	final void postSessionUpdate() {
		handler.post(new SessionRunnable(this));
	}

	/**
	 * Setting STATUS_CONNECTING first makes onNetworkChange ignore network changes that arrive
	 * while this attempt is still running.
	 */
	final void postConnecting() {
		connectionStatus = STATUS_CONNECTING;
		ConnectionStatusCallback callback = this.connectionStatusCallback;
		if (callback != null) {
			callback.onConnectionStatusChanged(connectionStatus, "");
		}
	}

	final void postConnectionSucceeded() {
		connectionStatus = STATUS_CONNECTED;
		// Resetting the backoff here means the next failure schedules its reconnect after 7 s
		// again, not after the grown delay.
		reconnectDelaySeconds = DEFAULT_RECONNECT_DELAY;
		Logger.debug(" XXService postConnecting:" + connectionStatus);
		if (this.connectionStatusCallback != null) {
			Logger.debug("成功点3");
			this.connectionStatusCallback.onConnectionStatusChanged(
					connectionStatus, "");
		} else {
			Logger.debug(" XXService postConnecting:" + connectionStatus
					+ "mConnectionStatusCallback == null ");
		}
		User user = UserStore.getUser(this);
		UserStore.putIntRes(this, R.string.Service_isAutoLogin, 1);
		// a warned account is signed out and sent to the conflict screen
		if (user.getWarnState() == 1) {
			// doDisconnect ends with connectionFailed(LOGOUT_REASON), which marks the service
			// disconnected and cancels any pending reconnect alarm before the conflict screen
			// opens.
			doDisconnect();
			clearCredentials();
			showLoginConflict("");
			return;
		}
		// This sticky event is delivered back to onEvent(LoginState), which runs initLocalLogin.
		// Because it is sticky, subscribers that register later also receive it, until
		// handleLogout removes all sticky events.
		loginState = LoginState.LOCAL_LOGIN_SUCCESS;
		de.greenrobot.event.EventBus.getDefault().postSticky(loginState);
	}

	/**
	 * Receives the alarm that connectionFailed sets. It logs in again only when the "reconnect"
	 * preference is on, the status is disconnected and both account and password are saved.
	 * doDisconnect first clears any leftover connect thread so login() can start a new one.
	 */
	private class ReconnectReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.debug("Alarm received.");
			if (!PreferenceUtils.getPrefBoolean(XXService.this,
					"reconnect", true)) {
				return;
			}
			if (connectionStatus != STATUS_DISCONNECTED) {
				Logger.debug("Reconnect attempt aborted: we are connected again!");
				return;
			}
			if (connectionStatus == STATUS_CONNECTING) {
				Logger.debug("Reconnect attempt aborted: we are connecting 正在连接,不需要执行自动重连广播!");
				return;
			}
			String account = PreferenceUtils.getPrefString(XXService.this, "account",
					"");
			String password = PreferenceUtils.getPrefString(XXService.this,
					"password", "");
			if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
				Logger.debug("account = null || password = null");
				return;
			}
			doDisconnect();
			login(account, password);
		}
	}

	/**
	 * Posted again on every start command, activity resume and activity pause.
	 */
	Runnable pollRunnable = new UpdateRunnable(this);
	private ScheduledExecutorService scheduler;

	/**
	 * The LOGIN-action check here decides how connectionFailed treats later failures for this
	 * binding.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		Logger.info(XXService.class, "[SERVICE] onBind");
		logger.info("IMService onBind");
		String dataString = intent.getDataString();
		if (dataString != null) {
			dataStrings.add(dataString);
		}
		String action = intent.getAction();
		if ((!TextUtils.isEmpty(action))
				&& (TextUtils.equals(action, "com.way.action.LOGIN"))) {
			this.isLoginAction = true;
		} else {
			this.isLoginAction = false;
		}
		return binder;
	}

	/**
	 * The first registration uses Thread.MAX_PRIORITY as the EventBus subscriber priority. The
	 * isRegistered check registers with the default priority if that did not take effect.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		de.greenrobot.event.EventBus.getDefault().register(this,
				Thread.MAX_PRIORITY);

		if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
			de.greenrobot.event.EventBus.getDefault().register(this);
		}
		// Adding the service to these static lists is what routes network changes and activity
		// resume/pause calls here; onDestroy removes it again.
		XXBroadcastReceiver.listeners.add(this);
		BaseActivity.listeners.add(this);
		activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		packageName = getPackageName();
		// Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every call, so
		// cancel always matches the alarm that set registered.
		reconnectPendingIntent = PendingIntent.getBroadcast(this, 0,
				reconnectIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		registerReceiver(reconnectReceiver, new IntentFilter(RECONNECT_ACTION));
		startTime = System.currentTimeMillis();
	}

	/**
	 * Shuts down in this order: alarm and receiver, then the connection, then the managers, and
	 * only then the EventBus registration.
	 */
	@Override
	public void onDestroy() {
		if (scheduler != null) {
			scheduler.shutdown();
		}
		Logger.debug("XXService onDestory()");
		XXBroadcastReceiver.listeners.remove(this);
		BaseActivity.listeners.remove(this);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.cancel(reconnectPendingIntent);
		// connectionFailed may already have unregistered this receiver on a conflict or an
		// authentication failure. unregisterReceiver would then throw IllegalArgumentException,
		// which this catch absorbs.
		try {
			unregisterReceiver(reconnectReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		doDisconnect();
		this.handleLogout();

		if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
			de.greenrobot.event.EventBus.getDefault().unregister(this);
		}
		ContactManager.getInstance().stop();
		super.onDestroy();
	}
	

	/**
	 * Hands each received chat message to both the session manager and the record manager. For
	 * this event type the payload must be a MessageEntity, or the cast throws.
	 */
	public void onEvent(MessageEvent event) {
		switch (event.type) {
		case MSG_RECEIVED_MESSAGE:
			MessageEntity entity = (MessageEntity) event.payload;
			logger.debug("messageactivity#not this session msg -> id:%s",
					Integer.valueOf(entity.getFromId()));
			chatSessionManager.onMessageReceived(entity);
			chatRecordManager.onMessageReceived(entity);
			break;
		default:
			break;
		}
	}

	/**
	 * Called instead of onBind for later binds because onUnbind returns true. It repeats the same
	 * data-string and LOGIN-action bookkeeping.
	 */
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		String dataString = intent.getDataString();
		if (dataString != null) {
			this.dataStrings.add(dataString);
		}
		String action = intent.getAction();
		if ((!TextUtils.isEmpty(action))
				&& (TextUtils.equals(action, "com.way.action.LOGIN")))
			this.isLoginAction = true;
		else
			this.isLoginAction = false;
	}

	/**
	 * START_STICKY lets the system restart the service with a null intent, which the null check
	 * handles. The boot action logs in from the saved account and password only when both are
	 * non-empty.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		if ((intent != null) && (intent.getAction() != null)
				&& (TextUtils.equals(intent.getAction(), "com.way.action.BOOT_COMPLETED"))) {
			String account = PreferenceUtils.getPrefString(this,
					"account", "");
			String password = PreferenceUtils.getPrefString(this,
					"password", "");
			if ((!TextUtils.isEmpty(account))
					&& (!TextUtils.isEmpty(password))) {
				doDisconnect();
				login(account, password);
			}
		}
		// Removing before posting leaves at most one delayed pollRunnable from this path, even
		// when start commands arrive in quick succession.
		handler.removeCallbacks(this.pollRunnable);
		handler.postDelayed(this.pollRunnable, 1000L);
		if (scheduler != null) {
			scheduler.shutdown();
			scheduler = null;
		}


		// The managers are attached to the application context on every start command, not just
		// the first.
		Context ctx = getApplicationContext();
		dataManager.init(ctx);
		chatNotifier.attach(ctx);
		chatNotifier.setService(this);
		userInfoManager.attach(ctx);
		messageStore.attach(ctx);
		chatSessionManager.attach(ctx);
		contactManager.attach(ctx);
		chatRecordManager.attach(ctx);

		logger.debug("onStartCommand Context:", new Object[] { ctx.toString() });
		return START_STICKY;
	}

	private ActivityManager activityManager;
	String packageName;
	private long startTime;

	/**
	 * Returning true asks the system to call onRebind, not onBind, when a client binds again.
	 */
	public boolean onUnbind(Intent intent) {
		String dataString = intent.getDataString();
		if (dataString != null) {
			this.dataStrings.remove(dataString);
		}
		return true;
	}

	/**
	 * Interrupts any running login thread and waits at most 50 ms for it. It then sets
	 * connectThread to null in every case so login() can start a fresh thread. The result is false
	 * when there is no xmppManager; otherwise it is whatever logout returns. The final
	 * connectionFailed call records the logout and cancels the reconnect alarm.
	 */
	public boolean doDisconnect() {
		boolean success = false;

		if (connectThread != null) {
			synchronized (connectThread) {
				try {
					connectThread.interrupt();
					connectThread.join(50);
				} catch (Exception e) {
					Logger.error("doDisconnect: failed catching connecting thread");
				} finally {
					connectThread = null;
				}
			}
		}

		if (xmppManager != null) {
			success = xmppManager.logout();
		}

		connectionFailed(XXService.LOGOUT_REASON);
		return success;
	}

	/**
	 * Needs a non-null xmppManager. It does not clear connectThread, so if a login thread is still
	 * set, login() reports failure instead of starting another.
	 */
	public void reLogin() {
		xmppManager.logout();
		Logger.debug(this.logTag, "XXService reLogin invoke()");
		login(PreferenceUtils.getPrefString(this, "account", ""), PreferenceUtils
				.getPrefString(this, "password", ""));
	}

	/**
	 * A roster change arriving while the manager is no longer authenticated is treated as a
	 * dropped connection.
	 */
	public void onRosterChanged() {
		if (xmppManager == null)
			return;
		if ((xmppManager != null) && (!xmppManager.isAuthenticated())) {
			Logger.debug("rosterChanged(): disconnected without warning");
			connectionFailed(DISCONNECT_WITHOUT_WARNING);
		}
	}

	public void clearConnectionStatusCallback() {
		this.connectionStatusCallback = null;
	}

	public void clearLoginCallback() {
		this.loginCallback = null;
	}

	/**
	 * Every call first marks the service disconnected and posts a sticky LOGIN_AUTH_FAILED. Checks
	 * then run in this order: logout, conflict, login-action binding, authentication failure,
	 * network type 0, missing credentials. Only if none of them applies is a reconnect alarm set.
	 */
	final void connectionFailed(String reason) {
		connectionStatus = STATUS_DISCONNECTED;
		loginState = LoginState.LOGIN_AUTH_FAILED;
		de.greenrobot.event.EventBus.getDefault().postSticky(loginState);
		if (TextUtils.equals(reason, LOGOUT_REASON)) {
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			alarmManager.cancel(reconnectPendingIntent);
			return;
		}
		Logger.error("connectionFailed:" + reason);

		if (xmppManager == null)
			return;

		// A reason containing the conflict text, or a connection failure whose error code is "-4",
		// counts as a conflict. The alarm and receiver are removed so nothing logs back in
		// automatically, and the conflict screen opens.
		if (reason.contains(XXService.CONFLICT_REASON)
				|| ((xmppManager.getConnection()
						.getFailure() != null) && ("-4".equals(xmppManager
						.getConnection().getFailure().getErrorCode())))) {

			ConnectionStatusCallback localConnectionListener = this.connectionStatusCallback;
			if (localConnectionListener != null)
				this.connectionStatusCallback.onConnectionStatusChanged(
						this.connectionStatus, reason);
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			alarmManager.cancel(reconnectPendingIntent);
			try {
				unregisterReceiver(this.reconnectReceiver);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			xmppManager.logout();

			ToastUtil.showLongToast(this, "被人踢下线");
			showLoginConflict(reason);
			return;
		}

		// For ordinary failures the status callback is only notified here. A binding made with the
		// LOGIN action stops after this, leaving the error for its own screen to handle.
		if (this.connectionStatusCallback != null) {
			this.connectionStatusCallback.onConnectionStatusChanged(
					this.connectionStatus, reason);
			if (this.isLoginAction) {
				return;
			}

			// An authentication failure tears down the connection the same way a conflict does,
			// then clears the saved password and opens the wrong-password screen.
			if (reason.equalsIgnoreCase(AUTH_FAILED_REASON)) {
				AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
				alarmManager.cancel(reconnectPendingIntent);
				try {
					unregisterReceiver(this.reconnectReceiver);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				xmppManager.logout();
				Logger.debug("自動登錄失敗");
				onPasswordWrong();
				return;
			}
		}

		// With network type 0 no alarm is set; onNetworkChange starts the next login once the type
		// is nonzero again.
		int nettype = NetworkUtil.getNetworkType(this);
		if (nettype == 0) {
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			alarmManager.cancel(reconnectPendingIntent);
			return;
		}
		String account = PreferenceUtils.getPrefString(this, "account", "");
		String password = PreferenceUtils.getPrefString(this, "password", "");
		if ((TextUtils.isEmpty(account)) || (TextUtils.isEmpty(password))) {
			Logger.debug("account = null || password = null");
			return;
		}
		// Worked example starting from a reset delay: the first failure fires the alarm after 7000
		// ms and doubles the delay to 14. Later waits are 14, 28 and 56 s, then min(112, 60) = 60
		// s, which stays until postConnectionSucceeded resets it.
		if (PreferenceUtils.getPrefBoolean(this, "reconnect", true)) {
			Logger.debug("connectionFailed(): registering reconnect in "
					+ this.reconnectDelaySeconds + "s");
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			alarmManager.set(0, System.currentTimeMillis()
					+ this.reconnectDelaySeconds * 1000,
					this.reconnectPendingIntent);
			this.reconnectDelaySeconds = Math.min(this.reconnectDelaySeconds * 2,
					MAX_RECONNECT_DELAY);
		} else {
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			alarmManager.cancel(reconnectPendingIntent);
		}
	}

	/**
	 * 重新登录
	 * <p/>
	 * <p/> 清除本地保存的用户密码
	 * <p/>
	 * <p/> 跳入冲突界面
	 *
	 * @param reason
	 */
	private void showLoginConflict(String reason) {
		// Strips the conflict text out of the reason before passing it on, so "stream:error
		// (conflict)" becomes an empty string. FLAG_ACTIVITY_NEW_TASK is needed to start an
		// activity from a service context.
		clearCredentials();
		Intent intent = new Intent(this,LoginConflictActivity.class);
		intent.putExtra("reason", reason.replace(CONFLICT_REASON, ""));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	/**
	 * 密碼錯誤
	 */
	private void onPasswordWrong() {
		clearCredentials();
		Intent intent = new Intent(this,PasswordWrongActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * 清除本地保存的用户密码
	 */
	private void clearCredentials() {
		// With the password empty in both stores, ReconnectReceiver, onNetworkChange and the boot
		// start all skip their automatic login.
		UserStore.putStringRes(this, R.string.Password, "");
		PreferenceUtils.setPrefString(this, "password", "");
	}

	/**
	 * Sends only when xmppManager exists; otherwise it shows the offline toast.
	 */
	public void sendMessage(String to, Message mMessage) {
		if (xmppManager != null) {
			xmppManager.sendMessage(to, mMessage);
		} else {
			ToastUtil.showShortToast(this, "您已经离线 重新登录");
		}
	}

	/**
	 * Same call as requestSubscribe, including its error handling.
	 */
	public void subscribeRoster(String jid) {
		requestSubscribe(jid);
	}

	public void sendSubscribe(String jid) {
		xmppManager.sendSubscribe(jid);
	}

	public void sendTextMessage(String to, String msg) {
		if (xmppManager != null) {
			xmppManager.sendTextMessage(to, msg);
		} else {
			ToastUtil.showShortToast(this, "您已经离线 重新登录");
		}
	}

	/**
	 * A ConnectionException becomes a toast and a log entry and is not rethrown; the other methods
	 * ending in "2" and renameRosterItem work the same way.
	 */
	public void removeRosterItem2(String user) {
		try {
			xmppManager.removeRosterItem(user);
		} catch (ConnectionException e) {
			ToastUtil.showShortToast(this, e.getMessage());
			Logger.error("exception in removeRosterItem(): " + e.getMessage());
		}
	}

	/**
	 * Runs the text update on the main thread; onConnectionError sends its failure reason through
	 * here.
	 */
	public void postStatusText(String statusText) {
		handler.post(new StatusTextRunnable(this, statusText));
	}

	/**
	 * The title is the saved account name and the notification uses id 1. Assigning
	 * notification.flags replaces every flag the builder set, so the notification is ongoing and
	 * cannot be cleared.
	 */
	public void showForegroundNotification(String text) {
		if (!PreferenceUtils.getPrefBoolean(this, "foregroundService", true)) {
			return;
		}
		final String account = PreferenceUtils.getPrefString(this, "account", "");

		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Notification.Builder builder = new Notification.Builder(this);
		builder.setContentText(text);
		builder.setContentTitle(account);
		builder.setWhen(System.currentTimeMillis());
		builder.setAutoCancel(true);
		builder.setSmallIcon(R.drawable.default_avatar);
		builder.setContentIntent(PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT));
		Notification notification = builder.build();
		notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
		startForeground(1, notification);
	}

	public IMSocketManager getChatNotifier() {
		return this.chatNotifier;
	}

	public void unusedHook() {

	}

	public void addRosterGroup(String userId, String group) {
		this.xmppManager.addRosterGroup(userId, group);
	}

	public void renameRosterItem(String user, String newName) {
		try {
			this.xmppManager.renameRosterItem(user, newName);
		} catch (ConnectionException e) {
			ToastUtil.showShortToast(this, e.getMessage());
			Logger.error("exception in renameRosterItem(): " + e.getMessage());
		}

	}

	public ChatSessionManager getMessageSessionManager() {
		return this.chatSessionManager;
	}

	/**
	 * Called through BaseActivity.listeners: resume posts pollRunnable at once, while
	 * onActivityPause posts it with a one-second delay.
	 */
	@Override
	public void onActivityResume() {
		Logger.debug("activity onResume ...");
		this.handler.post(this.pollRunnable);
	}

	public void setLoginCallback(ServiceStateListener LoginCallback) {
		this.loginCallback = LoginCallback;
	}

	private void noopHook() {
	}

	@Override
	public void onActivityPause() {
		Logger.debug("activity onPause ...");
		this.handler.postDelayed(this.pollRunnable, 1000L);
	}

	public void moveRosterItemToGroup2(String user, String group) {
		try {
			xmppManager.moveRosterItemToGroup(user, group);
		} catch (ConnectionException e) {
			ToastUtil.showShortToast(this, e.getMessage());
			Logger.error("exception in moveRosterItemToGroup(): "
					+ e.getMessage());
		}

	}

	public void postRosterRefresh(String user) {
		handler.post(new RosterRunnable(this, user));
	}

	public ChatSessionManager getChatSessionManager() {
		return this.chatSessionManager;
	}

	/**
	 * The callback receives status codes and reasons from postConnecting, postConnectionSucceeded
	 * and connectionFailed, on whichever thread calls those methods.
	 */
	public void setConnectionStatusCallback(
			ConnectionStatusCallback callback) {
		this.connectionStatusCallback = callback;
	}



	public AccountManager getUserInfoManager() {
		return this.userInfoManager;
	}

	/**
	 * Receives the sticky LoginState events this service posts. LOGIN_AUTH_FAILED and any other
	 * state fall through to default and do nothing.
	 */
	public void onEvent(LoginState loginState) {
		switch (loginState) {
		case LOGIN_OK:
			initAfterLogin();
			break;
		case LOCAL_LOGIN_MSG_SERVICE:
			initLocalMessaging();
			break;
		case LOCAL_LOGIN_SUCCESS:
			initLocalLogin();
			break;
		default:
			break;
		}
	}

	/**
	 * Only one worker thread may run at a time; callers such as ReconnectReceiver call
	 * doDisconnect first so connectThread is null. With network type 0 it reports a failure with
	 * the connection_overtime text and starts no thread.
	 */
	public void login(String account, String password) {
		Logger.debug(" XXservice  Login");
		Logger.debug("account:" + account);
		if (NetworkUtil.getNetworkType(this) == 0) {
			connectionFailed(getString(R.string.connection_overtime));
			Logger.debug("TAG失败点1");
			ServiceStateListener callback = this.loginCallback;
			if (callback != null) {
				callback.onLoginFailed();
			}
			return;
		}
		if (connectThread != null) {
			Logger.debug("a connection is still goign on!");
			Logger.debug("TAG失败点2");
			ServiceStateListener callback = this.loginCallback;
			if (callback != null) {
				callback.onLoginFailed();
			}
			return;
		}
		connectThread = new LoginThread(this, account, password);
		connectThread.start();
	}

	public RecentSessionManager getMessageStore() {
		return this.messageStore;
	}

	/**
	 * Needs a non-null xmppManager.
	 */
	@Override
	public XMPPConnection getXMPPConnection() {
		return this.xmppManager.getConnection();
	}

	/**
	 * Looks only at the top running task and compares its package name with this app's.
	 */
	public boolean isAppInForeground() {
		List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
		return runningTasks.size() > 0
				&& TextUtils.equals(getPackageName(),
						runningTasks.get(0).topActivity.getPackageName());
	}

	/**
	 * Removing all sticky events means a subscriber that registers later does not receive an
	 * outdated LoginState.
	 */
	private void handleLogout() {
		logger.debug("imservice#handleLoginout");
		chatNotifier.stop();
		userInfoManager.stop();
		chatSessionManager.stop();
		chatRecordManager.stop();
		contactManager.stop();
		messageStore.stop();
		localMessageHelper = null;
		de.greenrobot.event.EventBus.getDefault().removeAllStickyEvents();
	}

	/**
	 * getUserNeiMa must hold a decimal integer, otherwise parseInt throws NumberFormatException.
	 * The login id has to be set before LocalMessageHelper is created, because the helper is
	 * created with it.
	 */
	private void initLocalLogin() {
		Context ctx = this.getApplicationContext();

		User user = UserStore.getUser(ctx);
		userInfoManager.setUser(user);
		userInfoManager.setLoginId(Integer.parseInt(user.getUserNeiMa()));

		// 消息模块
		localMessageHelper = LocalMessageHelper.getInstance(ctx, userInfoManager.getLoginId());
		/**1.最近会话*/
		messageStore.onLogin();
		/**2.获取联系人*/
		contactManager.onLogin();
		/**3.历史的聊天记录*/
		chatRecordManager.onLocalLogin();
		/**4.session会话*/
		chatSessionManager.onLogin();
	}

	public ChatRecordManager getChatRecordManager() {
		return this.chatRecordManager;
	}

	public boolean isAuthenticated() {
		if (this.xmppManager != null) {
			return xmppManager.isAuthenticated();
		}
		return false;
	}

	/**
	 * With network type 0 it records a failure and disconnects. Otherwise it logs in again only
	 * when it is not authenticated, the status is disconnected, both credentials are saved and the
	 * "reconnect" preference is on.
	 */
	@Override
	public void onNetworkChange() {
		if (NetworkUtil.getNetworkType(this) == 0) {
			connectionFailed(getString(R.string.connection_overtime));
			doDisconnect();
			return;
		}
		if (isAuthenticated()) { // 已经有一个连接了。
			return;
		}
		if(connectionStatus == STATUS_CONNECTING || connectionStatus == STATUS_CONNECTED)
			return;
		
		String account = PreferenceUtils.getPrefString(this, "account", "");
		String password = PreferenceUtils.getPrefString(this, "password", "");
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			return;
		}
		if (!PreferenceUtils.getPrefBoolean(this, "reconnect",
				true)) {
			return;
		}
		doDisconnect(); // 取消正在进行的连接，如果正在连接的话。。。
		login(account, password);
	}

	private class MessageTask implements Runnable {
		public void run() {
			synchronized (scheduler) {
				Logger.debug("MsgThread"
						+ System.currentTimeMillis());
				if (xmppManager != null
						&& connectionStatus != STATUS_DISCONNECTED) {

				} else {
				}
			}
		}

	}

	public ContactManager getContactManager() {
		return this.contactManager;
	}

	public void setMessageSessionManager(ChatSessionManager sessionManager) {
		this.chatSessionManager = sessionManager;
	}

	public void sendGroupMessage(String to, Message mMessage) {
		if (xmppManager != null) {
			xmppManager.sendGroupMessage(to, mMessage);
		} else {
			ToastUtil.showShortToast(this, "您已经离线 重新登录");
		}
	}

	public void addRosterItem2(String user, String alias, String group) {
		try {
			xmppManager.addRosterItem(user, alias, group);
		} catch (ConnectionException e) {
			ToastUtil.showShortToast(this, e.getMessage());
			Logger.error("exception in addRosterItem(): " + e.getMessage());
		}
	}

	/**
	 * Only logs the name and posts a MessageRunnable built from this service to the main thread.
	 */
	public void handleIncomingMessage(String from, String name, Message mMessage) {
		Logger.debug(logTag, "mMessage：" + name);
		handler.post(new MessageRunnable(this));
	}

	public void postStatusChange(int status) {
		handler.post(new StatusChangeRunnable(this, status));
	}

	public String getTopActivityName(Context context) {
		List runningTasks = ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1);
		if (runningTasks != null && !runningTasks.isEmpty()) {
			// getShortClassName starts with "." for classes inside the package. This gives names
			// such as "com.fenreren.dstore" + ".ui.system.MainActivity". Returns null when there is no
			// task list.
			return ((ActivityManager.RunningTaskInfo) runningTasks.get(0)).topActivity.getPackageName()
					+ ((ActivityManager.RunningTaskInfo) runningTasks.get(0)).topActivity.getShortClassName();
		}
		return null;
	}

	/**
	 * These setters only replace the references the service uses; they do not attach the new
	 * managers to a context.
	 */
	public void setChatNotifier(IMSocketManager notifier) {
		this.chatNotifier = notifier;
	}

	public void setChatSessionManager(ChatSessionManager sessionManager) {
		this.chatSessionManager = sessionManager;
	}

	public void setContactManager(ContactManager manager) {
		this.contactManager = manager;
	}

	public void setChatRecordManager(ChatRecordManager chatRecordManager) {
		this.chatRecordManager = chatRecordManager;

	}

	public void setUserInfoManager(AccountManager userInfoManager) {
		this.userInfoManager = userInfoManager;
	}



	/**
	 * Creates an XmppManager on first use, so xmppManager is non-null once this has run.
	 */
	public String getConnectionInfo() {
		if (xmppManager == null) {
			xmppManager = new XmppManager(this);
		}
		return xmppManager.getConnectionInfo();
	}

	/**
	 * 请求订阅对方的在线状态。
	 */
	public void requestSubscribe(String jid) {
		// A ConnectionException is shown as a toast and logged, not rethrown.
		try {
			xmppManager.requestSubscribe(jid);
		} catch (ConnectionException e) {
			ToastUtil.showShortToast(this, e.getMessage());
			Logger.error("exception in requestSubscribe(): " + e.getMessage());
		}
	}

	/**
	 * 连接因错误断开（由 Smack 的线程调用）：在主线程上按失败处理。
	 */
	public void onConnectionError(String reason) {
		// A null reason is replaced with DISCONNECT_WITHOUT_WARNING, so the posted text is never
		// null.
		postStatusText(reason == null ? DISCONNECT_WITHOUT_WARNING : reason);
	}

	/**
	 * 重新连上（由 Smack 的线程调用）：在主线程上按连接成功处理。
	 */
	public void onReconnected() {
		postStatusUpdate();
	}

	/**
	 * Clients in the same process call getService to work with this instance directly.
	 */
	public class LocalBinder extends Binder {
		public XXService getService() {
			return XXService.this;
		}
	}
}
