/*
 * Login screen that serves an SMS-code, a password and a gesture layout, chosen by the "type"
 * extra, plus entry points for WeChat, QQ and Facebook sign-in. loginOverHttp sends the
 * User_LoginVII SOAP request with the entered phone, country code, code or password and any
 * third-party id, and hands the reply to a LoginCallback. Third-party ids reach it either through
 * onActivityResult after phone binding or through an EventBus event of type 8. Separately,
 * loginWithCredentials logs in through the bound XXService under a TimeoutWatchdog. Success
 * arrives as connectionStatusChanged state 0 or as a LOCAL_LOGIN_SUCCESS event, and both stop the
 * watchdog, then call saveAccountPrefs and finishLogin.
 */
package com.fenreren.dstore.ui.system;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.push.PushHelper;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.FacebookLoginHelper;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.ScreenMetrics;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.service.ConnectionStatusCallback;
import com.fenreren.dstore.service.ServiceStateListener;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.account.BindPhoneActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.chat.LoginState;
import com.fenreren.dstore.ui.register.RegisterNewFirstActivity;
import com.fenreren.dstore.ui.register.RegisterTermsActivity;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;
import com.fenreren.dstore.widget.TimeButton;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements the callbacks for the bound service's connection status and for FacebookLoginHelper
 * results.
 */
public class GestureLoginAcitivity extends BaseActivity implements ConnectionStatusCallback, ServiceStateListener, FacebookLoginHelper.LoginCallback {


    /**
     * 短信登錄
     */
    public static final int LOGIN_TYPE_MESSAGE = 1;
    /**
     * 密碼登錄
     */
    public static final int LOGIN_TYPE_PASSWORD = 2;

    /**
     * 第三方登录
     */
    public static final int LOGIN_TYPE_THIRD_PARTY = 3;

    /**
     * 手势登录
     */
    public static final int LOGIN_TYPE_GESTURE = 4;

    //默认请求
    private static final int REQUEST_DEFAULT = 0;
    //绑定手机号
    private static final int REQUEST_BIND_PHONE = 1;

    /**
     * Created anew on each Facebook button click; while it is still null, onActivityResult
     * forwards nothing to Facebook.
     */
    private FacebookLoginHelper facebookLoginHelper;

    @Bind(R.id.topbar_title_txt)
    TextView TextTtitle;


    /**
     * 进入密码登录
     */
    @Nullable
    @OnClick(R.id.topbar_right_tv)
    public void openPasswordLogin(View view) {

        // Relaunches this same activity in password mode and finishes the current one, so only the
        // new screen stays on the stack. NEED_TO_MAIN is carried over and defaults to true.
        Intent intent = new Intent(context, GestureLoginAcitivity.class);
        intent.putExtra("type", LOGIN_TYPE_PASSWORD);
        intent.putExtra("NEED_TO_MAIN", getIntent().getBooleanExtra("NEED_TO_MAIN", true));
        startActivity(intent);
        finish();
    }

    TencentShareHelper thirdPartyLogin;

    public com.fenreren.dstore.ui.chat.Logger logger = com.fenreren.dstore.ui.chat.Logger.getLogger(GestureLoginAcitivity.class);

    @Nullable
    @Bind(R.id.btn_password_login)
    Button btnPassword;

    @Nullable
    @Bind(R.id.area_code)
    TextView register_first_country;

    /**
     * 真实手機號
     */
    @Nullable
    @Bind(R.id.phone_number_editText)
    EditText register_phone_number;


    /**
     * Used by loginOverHttp as the Password value only when the layout has no password field and
     * this string is non-empty.
     */
    String savedPassword;

    @Nullable
    @Bind(R.id.topbar_right_tv)
    TextView topbarRightTv;

    @Nullable
    @Bind(R.id.gesturepwd_unlock_lockview)
    LockPatternView mLockPatternView;
    @Nullable
    @Bind(R.id.gesturepwd_unlock_failtip)
    TextView gesturepwd_unlock_failtip;

    @Nullable
    @Bind(R.id.forget_password)
    TextView forget_password;

    @Nullable
    @Bind(R.id.btn_wechat_login)
    Button btnWeChatLogin;
    @Nullable
    @Bind(R.id.btn_qq_login)
    Button btnQQLogin;

    @Nullable
    @Bind(R.id.btn_facebook_login)
    Button btnFaceBookLogin;

    @Nullable
    @Bind(R.id.verifi_code)
    EditText loginEditCode;


    @Nullable
    @Bind(R.id.code_button)
    TimeButton timeButton;

    @Nullable
    @Bind(R.id.text_protocal)
    TextView textProtocal;

    @Bind(R.id.topbar_right_txt)
    TextView textRegister;

    @Nullable
    @Bind(R.id.login)
    Button btnLogin;


    @Nullable
    @Bind(R.id.login_edit_password)
    EditText loginEditPassword;

    /**
     * Set to this in onCreate before any init method runs, because restoreSavedAccount and
     * initGesturePattern read it.
     */
    Context activityContext;
    XXService xxService;
    TimeoutWatchdog timeoutWatchdog;
    /**
     * Starts as message login; getLayoutId overwrites it from the intent, and third-party paths
     * set it to 3 just before loginOverHttp.
     */
    int loginType = LOGIN_TYPE_MESSAGE;
    private String mobile;
    // The login screen last brought to the front; only it handles a third-party login result.
    private static int resumedInstance;


    @Nullable
    @OnClick(R.id.text_protocal)
    public void OnRegister_agress_on(View v) {
        //注册条款
        Intent intent = new Intent(activityContext, RegisterTermsActivity.class);
        intent.putExtra("ContentType", 12);
        startActivity(intent);
    }

    @Nullable
    @OnClick(R.id.area_code_layout)
    public void OnRegister_first_country(View v) {
        Intent toSelectCountry = new Intent(activityContext, SelectCountryActivity.class);
        // The chosen country comes back in onActivityResult, where the code is prefixed with "+"
        // and shown in register_first_country.
        startActivityForResult(toSelectCountry, REQUEST_SELECT_COUNTRY);
    }

    @Nullable
    @OnClick(R.id.forget_password)
    public void OnForget_password(View v) {
        Intent intent = new Intent(activityContext, ForgetPWNewActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Besides choosing the layout, this stores the requested type in loginType, which onCreate
        // and onLogin branch on. A type of 3 or any unknown value gets the message layout, while
        // loginType keeps that value.
        loginType = getIntent().getIntExtra("type", LOGIN_TYPE_MESSAGE);
        if (loginType == LOGIN_TYPE_MESSAGE) {
            return R.layout.system_message_login;
        } else if (loginType == LOGIN_TYPE_PASSWORD) {
            return R.layout.system_password_login;
        }else if (loginType == LOGIN_TYPE_GESTURE) {
            return R.layout.system_gesturelogin;
        }
        return R.layout.system_message_login;
    }

    /**
     * Receives the empty message 0 that TimeoutWatchdog sends from its background thread.
     */
    private Handler mHandler = new LoginTimeoutHandler(GestureLoginAcitivity.this);

    Runnable pendingRunnable = new ClearPatternRunnable(GestureLoginAcitivity.this);


    /**
     * 选择地区，从地区组件中返回来的
     */
    private static final int REQUEST_SELECT_COUNTRY = 0;


    /**
     * Set in qqqlogin and passed to the Tencent SDK in onActivityResult; it stays null until a QQ
     * login has started.
     */
    IUiListener qqListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.debug("result:" + requestCode + "  resultcode:" + resultCode);

        // Every result reaches the Facebook callback manager first once a Facebook login has been
        // started, whatever its request code.
        if (facebookLoginHelper != null) {
            Logger.debug("getCallbackManager().onActivityResult");
            facebookLoginHelper.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_SELECT_COUNTRY && resultCode == RESULT_OK) {
            countryName = data.getExtras().getString("countryname");
            // The country picker returns the bare digits, so "853" becomes "+853";
            // sendVerificationCode later sends this prefixed value.
            countryCode = "+" + data.getExtras().getString("countrycode");
            register_first_country.setText(countryCode);


        }
        //第三方登陸
        else if (requestCode == REQUEST_BIND_PHONE && resultCode == RESULT_OK) {
            Logger.debug("綁定手機成功開始http 登陸");
            showLoading();
            String phone = data.getExtras().getString("mobile");
            String area = data.getExtras().getString("area");
            String thirdLoginType = data.getExtras().getString("ThirthLoginType");
            String thirdLoginId = data.getExtras().getString("ThirthLoginID");
            // Set before the call so the request's LoginType becomes 3; the area and phone from
            // the bind screen take precedence over the view text.
            loginType = LOGIN_TYPE_THIRD_PARTY;
            loginOverHttp(thirdLoginType, thirdLoginId, area, phone);//第三方登录type 1.微信 2.qq 唯一ID 可为unionid和openid
        } else {
            //腾讯QQ登录之后的回调
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
            if (requestCode == 10100 && resultCode == 11101) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgentTool.onEvent(context, "Personal_Center_LoginPage");
        // Binding must come before any field use, such as hiding TextTtitle a few lines below.
        ButterKnife.bind(this);

        // The check keeps a second registration from throwing if this instance is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        bindXXService();
        activityContext = this;
        // shouldFinish is inherited and is set here without being read in this class.
        shouldFinish = true;
        TextTtitle.setVisibility(View.GONE);
        // loginType was already set by getLayoutId. Only password and gesture have their own init;
        // message login, third-party login and unknown types all use the message init.
        if (loginType == LOGIN_TYPE_PASSWORD) {//密码登录样式
            initRegisterLayout();
        } else if (loginType == LOGIN_TYPE_GESTURE) {//手势登录样式
            initGesturePattern();
        } else {//短信登录样式
            initMessageLogin();
        }
        PushHelper.initPush(this);
        PreferenceUtils.put(this, "server", MyApplication.serverIp);
        PreferenceUtils.put(this, "account_customserver", MyApplication.serverIp);
        startService(new Intent(this, XXService.class));


        // Created hidden here; loginWithCredentials shows it and the success and failure paths
        // dismiss it.
        loadingDialog = DialogUtils.showLoadingDialog(this);
        FacebookSdk.sdkInitialize(getApplicationContext());


    }

    /**
     * Called from onCreate and again from every onResume; BIND_AUTO_CREATE creates XXService if it
     * is not yet running, and the intent carries ACTION_LOGIN.
     */
    private void bindXXService() {

        Intent bindIntent = new Intent(this, XXService.class);
        bindIntent.setAction(ACTION_LOGIN);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    public final static String ACTION_LOGIN = "com.way.action.LOGIN";

    /**
     * A field initializer, so it exists before onCreate calls bindXXService even though it is
     * declared further down.
     */
    ServiceConnection serviceConnection = new GestureServiceConnection(this);

    @Override
    protected void onDestroy() {
        // Detaches this activity's callbacks before unbinding, so the service stops calling into a
        // destroyed screen.
        if (xxService != null) {
            xxService.clearConnectionStatusCallback();
            xxService.clearLoginCallback();
        }
        unbindXXService();

        // Clearing running ends the watchdog thread's loop and stops further timeout messages to
        // mHandler.
        if (timeoutWatchdog != null) {
            timeoutWatchdog.stop();
            timeoutWatchdog = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called from both onPause and onDestroy. When the connection is not bound, unbindService
     * throws IllegalArgumentException, which is caught and logged instead of crashing.
     */
    private void unbindXXService() {
        try {
            unbindService(serviceConnection);
            Logger.info(GestureLoginAcitivity.class, "[SERVICE] Unbind");
        } catch (IllegalArgumentException e) {
            Logger.error(GestureLoginAcitivity.class, "Service wasn't bound!");
        }
    }

    @Nullable
    @OnClick(R.id.login)
    public void onLogin() {
        // Only the message and password layouts act here; for gesture or third-party types the
        // click does nothing. Only a literally empty field is rejected, so a value of spaces
        // passes and loginOverHttp trims it to empty.
        if (loginType == LOGIN_TYPE_MESSAGE) {
            if ("".equalsIgnoreCase(register_phone_number.getText().toString())) {
                ToastUtil.showLongToast(context, getString(R.string.credit_input_mobile));
                return;
            }

            if ("".equalsIgnoreCase(loginEditCode.getText().toString())) {

                ToastUtil.showLongToast(context, getString(R.string.input_message_checkcode));
                return;
            }
            MobclickAgentTool.onEvent(context, "Free_registeredLogin_PassSubmit");
            Logger.debug("短信登錄");
            // Self login passes type "-1" and an empty id; the country comes from the displayed
            // code rather than the countryCode field.
            loginOverHttp("-1", "", register_first_country.getText().toString().trim(), register_phone_number.getText().toString().trim());

        } else if (loginType == LOGIN_TYPE_PASSWORD) {
            if ("".equalsIgnoreCase(register_phone_number.getText().toString())) {
                ToastUtil.showLongToast(context, getString(R.string.credit_input_mobile));
                return;
            }
            if ("".equalsIgnoreCase(loginEditPassword.getText().toString())) {
                ToastUtil.showLongToast(context, getString(R.string.account_reset_pw_hint1));
                return;
            }
            MobclickAgentTool.onEvent(context, "Pass_LoginSubmit");
            Logger.debug("密碼登錄");
            loginOverHttp("-1", "", register_first_country.getText().toString().trim(), register_phone_number.getText().toString().trim());

        }
    }

    @Override
    public void onPause() {

        // Paired with bindXXService in onResume, so the service is bound only while this screen is
        // in the foreground.
        unbindXXService();
        super.onPause();
    }

    @Override
    public void onResume() {
        bindXXService();
        // Records this instance as the front login screen; onEventMainThread for type 8 compares
        // against it, so only this instance handles a third-party result.
        resumedInstance = System.identityHashCode(this);
        super.onResume();
    }

    /**
     * 密码登录
     */
    @Nullable
    @OnClick(R.id.btn_login_message)
    public void passwordLogin(View view) {
        // Closes this screen only, bringing forward whatever screen is below it.
        finish();
    }

    /**
     * 忘记密码
     */
    @Nullable
    @OnClick(R.id.btn_login_forgot_password)
    public void forgotPassword(View view) {
        MobclickAgentTool.onEvent(context, "Pass_ForgetPass");
        Logger.debug("jdoe", "forgotPassword");
        BindPhoneActivity.start(
                this,
                2,
                "",
                "",
                0
        );

    }

    /**
     * Facebook登录
     */
    @Nullable
    @OnClick(R.id.btn_facebook_login)
    public void facebookLogin(View view) {
        MobclickAgentTool.onEvent(context, "Free_registeredLogin_facebookLogin");
        Logger.debug("facebookLogin");
        // A new helper on each click replaces any earlier one; its results come back through
        // onActivityResult and then onFacebookLoginSuccess or onFacebookLoginFail.
        facebookLoginHelper = new FacebookLoginHelper(this);
        facebookLoginHelper.setLoginCallback(this);
        facebookLoginHelper.login();
    }


    /**
     * 手勢登录
     */
    @Nullable
    @OnClick(R.id.btn_gusture_login)
    public void gestureLogin(View view) {
        MobclickAgentTool.onEvent(context, "Free_registeredLogin_gestureLogin");
        // Unlike openPasswordLogin(View), this does not finish, so the current login screen stays
        // underneath the gesture screen.
        Intent intent = new Intent(context, GestureLoginAcitivity.class);
        intent.putExtra("type", LOGIN_TYPE_GESTURE);
        intent.putExtra("NEED_TO_MAIN", getIntent().getBooleanExtra("NEED_TO_MAIN", true));
        startActivity(intent);
    }

    /**
     * 进入密码登录
     */
    @Nullable
    @OnClick(R.id.btn_password_login)
    public void openPasswordLogin() {

        // Also leaves the current screen on the stack, unlike the top-bar variant, which finishes
        // it.
        Intent intent = new Intent(context, GestureLoginAcitivity.class);
        intent.putExtra("type", LOGIN_TYPE_PASSWORD);
        intent.putExtra("NEED_TO_MAIN", getIntent().getBooleanExtra("NEED_TO_MAIN", true));
        startActivity(intent);
    }

    /**
     * 校验手机号是否已输入及网络是否可用
     */
    final boolean validateInput() {
        // The phone check runs before the network check. The message goes to the fail tip only
        // when the layout has one; otherwise false is returned without any message.
        if ("".equalsIgnoreCase(register_phone_number.getText().toString())) {
            if (gesturepwd_unlock_failtip != null) {
                gesturepwd_unlock_failtip.setTextColor(getResources().getColor(R.color.font_red));
                gesturepwd_unlock_failtip.setText(getString(R.string.credit_input_mobile));
            }
            return false;
        } else if (!MyApplication.getInstance().isNetworkConnected()) {
            if (gesturepwd_unlock_failtip != null) {
                gesturepwd_unlock_failtip.setTextColor(getResources().getColor(R.color.font_red));
                gesturepwd_unlock_failtip.setText(getString(R.string.net_error));
            }
            return false;
        }
        return true;
    }

    /**
     * Loaded only in initGesturePattern, so it stays null on the message and password layouts.
     */
    private Animation shakeAnimation;


    /**
     * 跳过
     */
    @Nullable
    @OnClick(R.id.topbar_right_txt)
    public void OnTopbar_skip_btn(View v) {
        MobclickAgentTool.onEvent(context, "Pass_Register");

        // Opens registration on top of this screen without finishing it.
        Intent Registerintent = new Intent(this, RegisterNewFirstActivity.class);
        startActivity(Registerintent);
    }

    /**
     * 微信
     */
    @Nullable
    @OnClick(R.id.btn_wechat_login)
    public void wechatLogin(View view) {
        MobclickAgentTool.onEvent(context, "Free_registeredLogin_WeixinLogin");
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false); // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api.registerApp("YOUR_WECHAT_APP_ID"); // 将应用的appId注册到微信
        // Stops with a toast when the WeChat app is missing; otherwise it sends an auth request
        // asking for the snsapi_userinfo scope.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showLongToast(this, getString(R.string.wechat_not_install));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    /**
     * qq
     */
    @Nullable
    @OnClick(R.id.btn_qq_login)
    public void qqqlogin(View view) {
        MobclickAgentTool.onEvent(context, "Free_registeredLogin_QQLogin");
        TencentShareHelper shareHelper = new TencentShareHelper(this);
        // Kept in a field so onActivityResult hands the Tencent SDK the same listener this login
        // used.
        qqListener = new TencentShareHelper.QQAuthListener();
        shareHelper.login(this, qqListener);
    }

    @Nullable
    @OnClick(R.id.code_button)
    public void timeButtonClick(View view) {
        // Analytics fire only on the message layout, but the code request and countdown run on any
        // layout that has this button.
        if (loginType == LOGIN_TYPE_MESSAGE) {
            MobclickAgentTool.onEvent(context, "Free_registeredLogin_GetVerificationCode");
        }
        // Unlike onLogin, this check trims first, so a phone of only spaces is rejected here.
        if (TextUtils.isEmpty(register_phone_number.getText().toString().trim())) {
            ToastUtil.showLongToast(activityContext, "請輸入手機號碼");
            return;
        }
        sendVerificationCode(register_phone_number.getText().toString().trim(), countryCode);
        // 60000 ms gives a 60 second countdown. It starts right after the request is sent and does
        // not wait for the server reply.
        timeButton.setDuration(60000L);
        timeButton.setTextResult(getString(R.string.again_check_code_input));
        timeButton.startCountdown();
    }


    private TextWatcher phoneTextWatcher = new RegisterPhoneWatcher(GestureLoginAcitivity.this);


    private void initGesturePattern() {

        //固定手势区域的宽高
        ViewGroup.LayoutParams param = mLockPatternView.getLayoutParams();
        // Makes the pattern area square: its side is the screen width minus 90 dp in pixels. For
        // example, a 1080 px wide screen at density 3 gives 1080 − 270 = 810 px.
        param.height = param.width = ScreenMetrics.getInstance(activityContext).getWidth() - DensityUtil2.dip2px(this.context, 90f);
        mLockPatternView.setLayoutParams(param);
        mLockPatternView.setOnPatternListener(patternListener);
        mLockPatternView.setTactileFeedbackEnabled(true);
        // 手势错误时的抖动动画
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
        forget_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Runs last, after the pattern view and animation are set up, and fills the phone and
        // country from the stored account.
        restoreSavedAccount();
    }

    /**
     * A field initializer, so the listener already exists when initGesturePattern attaches it.
     */
    protected LockPatternView.PatternListener patternListener = new GestureLoginPatternListener(GestureLoginAcitivity.this);


    private void initMessageLogin() {

        restoreSavedAccount();

    }


    /**
     * The password layout's setup: it shows the register link in the top bar, which onCreate does
     * not hide.
     */
    private void initRegisterLayout() {
        textRegister.setText(R.string.login_btn_register);
        textRegister.setVisibility(View.VISIBLE);
        restoreSavedAccount();
    }

    /**
     * 国家码
     */
    String countryCode = "+853";
    String countryName = "澳門";

    private void restoreSavedAccount() {
        mobile = UserStore.getStringRes(activityContext, R.string.Mobile);
        countryCode = UserStore.getStringRes(activityContext, R.string.CountryCode);
        countryName = UserStore.getStringRes(activityContext, R.string.CountryName);

        // The stored number is set before the watcher is attached, so restoring it does not fire
        // phoneTextWatcher.
        register_phone_number.setText(mobile);
        register_phone_number.addTextChangedListener(phoneTextWatcher);

        // When the stored code is empty or the name is null, both fields reset to the defaults and
        // the view keeps its layout text. Otherwise the stored code is shown.
        if ("".equalsIgnoreCase(countryCode) || countryName == null) {
            countryCode = "+853";
            countryName = "澳門";
        } else {
            register_first_country.setText(countryCode);
        }
        Log.d("Manage", "Manage---onPatternDetected..." + countryName);

    }

    /**
     * 发送短信验证码
     */
    private void sendVerificationCode(String phoneStr, String countryCodeStr) {

        // Points the API at the current SOAP URL before each call; the reply goes to
        // GestureLoginResultCallback.
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new GestureLoginResultCallback(GestureLoginAcitivity.this));
        HashMap<String, String> pairs = new HashMap<String, String>();
        pairs.put("OperType", "5");
        pairs.put("Mobile", phoneStr);
        pairs.put("CountryCode", countryCodeStr);
        client.call("MobileIdentifyCode_Insert", "MobileIdentifyCode_Insert", pairs);
    }

    /**
     * Stores the logged-in user's mobile and country code for the next restoreSavedAccount, clears
     * the stored name and login password, and stamps SetPasswordTime in milliseconds. NEED_TO_MAIN
     * defaults to true, which opens MainActivity with CLEAR_TOP, removing screens above an
     * existing MainActivity; otherwise this screen just finishes. Event type 2 is posted in both
     * cases.
     */
    private void finishLogin() {
        User user = UserStore.getUser(activityContext);
        UserStore.putStringRes(this, R.string.Mobile, user.getMobile());
        UserStore.putStringRes(this, R.string.CountryCode, user.getCountryCode());
        UserStore.putStringRes(this, R.string.CountryName, "");
        UserStore.putStringRes(activityContext, R.string.LoginPassword, "");
        UserStore.putStringRes(context, R.string.SetPasswordTime, String.valueOf(System.currentTimeMillis()));
        if (getIntent().getBooleanExtra("NEED_TO_MAIN", true)) {
            dismissLoading();
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        } else {
            finish();
        }
        EventBus.getDefault().post(new EventData<>(2));
    }

    private void saveAccountPrefs() {
        User user = UserStore.getUser(activityContext);
        // The account key joins the user's fields with dashes; for example, code "+853" and mobile
        // "12345678" give "1-+853-12345678". The stored password is the login token, not the typed
        // password.
        PreferenceUtils.put(this, "account", "1-" + user.getCountryCode() + "-" + user.getMobile());
        PreferenceUtils.put(this, "password", user.getLoginToken());
        PreferenceUtils.put(this, "auto_start", true);//是否开机自动登录
        PreferenceUtils.put(this, "status_mode", "xa");
        PreferenceUtils.put(this, "require_tls", false);
        PreferenceUtils.put(this, "ringtone", false);
    }


    public void onEventMainThread(EventData<Integer> data) {
        // Type 8 means third-party login. Data 1 carries a JSONObject with "unionid", 2 a QQToken
        // (its open id is used), and any other value a String id. Empty area and phone make
        // loginOverHttp fall back to the view text. Other event types, and the event on a login
        // screen left behind another, are ignored.
        if (data.getType() == 8 && resumedInstance == System.identityHashCode(this)) {
            Logger.debug("收到第三方登錄通知");
            loginType = LOGIN_TYPE_THIRD_PARTY;//第三方登录
            if (data.getData() == 1) {
                JSONObject json = (JSONObject) data.getTag();
                // optString gives an empty string when "unionid" is absent, so the request then
                // goes out with an empty id.
                String unionId = json.optString("unionid");
                loginOverHttp(String.valueOf(data.getData()), unionId, "", "");
            } else if (data.getData() == 2) {
                QQToken qqToken = (QQToken) data.getTag();
                loginOverHttp(String.valueOf(data.getData()), qqToken.getOpenId(), "", "");
            } else {
                String unionID = (String) data.getTag();
                loginOverHttp(String.valueOf(data.getData()), unionID, "", "");
            }
        }
    }


    @Override
    public void cancelLogin() {
        // Runs only while the loading dialog is visible. It disconnects the XMPP connection only
        // when the network is up, then dismisses the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            {
                if (MyApplication.getInstance().isNetworkConnected()) {
                    // 网络可用时才断开连接
                    xxService.getXMPPConnection().disconnect();
                }
            }
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFacebookLoginFail() {
        Logger.debug("facebookLoginFail");
        ToastUtil.showLongToast(context, "facebookLoginFail");
    }

    @Override
    public void onFacebookLoginSuccess(JSONObject object) {
        // Reads the current Facebook access token only for the log line.
        Logger.debug("facebookLoginSuccess:" + AccessToken.getCurrentAccessToken().getUserId());
        String headImgUrl = object.optJSONObject("picture").optJSONObject("data").optString("url");
    }


    /**
     * 调用登录接口
     *
     * @param type        第三方登录类型，本应用登录传-1
     * @param id          微信unionid，qqopenid
     * @param countryStr  国家码
     * @param mobilephone 真实手機號
     */
    final void loginOverHttp(String type, String id, String countryStr, String mobilephone) {
        Logger.debug("jdoe", "goto httpLogin");
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new LoginCallback(GestureLoginAcitivity.this, type, id));
        HashMap<String, String> pairs = new HashMap<String, String>();

        // The server sees gesture login (4) as password login (2); types 1 and 3 pass through
        // unchanged.
        pairs.put("LoginType", String.valueOf(loginType == LOGIN_TYPE_GESTURE ? LOGIN_TYPE_PASSWORD : loginType));//1 验证码登录 2 密码登录
        // Empty arguments fall back to the view text; the type 8 event path always passes empty
        // area and phone, so the displayed values are used.
        pairs.put("Mobile", TextUtils.isEmpty(mobilephone) ? register_phone_number.getText().toString().trim() : mobilephone);
        pairs.put("CountryCode", TextUtils.isEmpty(countryStr) ? register_first_country.getText().toString().trim() : countryStr);
        pairs.put("CheckCode", loginEditCode != null ? loginEditCode.getText().toString().trim() : "");//没有验证码就传”“空
        // The password field wins, then savedPassword, then "". For example, on the gesture layout
        // with savedPassword "abc", Password is "abc" and LoginType is "2".
        pairs.put("Password", loginEditPassword != null ? loginEditPassword.getText().toString().trim() : (!TextUtils.isEmpty(savedPassword) ? savedPassword : ""));//登录密码没就传”“
        pairs.put("ThirthLoginType", type);//第三方登录type，本应用登录传-1
        pairs.put("ThirthLoginID", id);//第三方登录ID
        pairs.put("DeviceType", "1");//1  Android
        pairs.put("DeviceID", CommonUtils.getDeviceUuid(activityContext));//"手机deviceID"
        pairs.put("TokenID", "");//推送token
        pairs.put("UserPId", UserStore.getStringRes(activityContext, R.string.push_userid));
        pairs.put("ChannelId", UserStore.getStringRes(activityContext, R.string.channelId));
        client.call("User_LoginVII", "User_LoginVII", pairs);
    }

    /**
     * A background thread that checks the elapsed time every 10 ms. Once more than 15000 ms have
     * passed since start, it sends message 0 to mHandler on each pass until running is cleared.
     */
    class TimeoutWatchdog implements Runnable {
        public boolean running = false;
        private long startTime = 0;
        private Thread watchdogThread = null;

        public void start() {
            watchdogThread = new Thread(this);
            running = true;
            startTime = System.currentTimeMillis();
            watchdogThread.start();
        }

        /**
         * Clears the flag without interrupting the thread, so the loop may sleep up to 10 ms more
         * before it exits.
         */
        public void stop() {
            running = false;
            watchdogThread = null;
            startTime = 0;
        }

        @Override
        public void run() {
            while (running) {
                if (System.currentTimeMillis() - startTime > 15000) {
                    mHandler.sendEmptyMessage(0);
                }

                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TimeoutWatchdog.class.getSimpleName(),
                            e.getLocalizedMessage());
                }
            }
        }

    }

    public void loginWithCredentials(final String username,
                                     final String password) {
        // The watchdog is created lazily and started only when idle, so repeated calls keep the
        // first start time. When xxService is null, the watchdog and dialog still start but no
        // login is attempted.
        if (timeoutWatchdog == null) {
            timeoutWatchdog = new TimeoutWatchdog();
        }
        // Starts only when idle, so the start time is not reset mid-login.
        if (timeoutWatchdog != null && !timeoutWatchdog.running) {
            timeoutWatchdog.start();
        }

        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        if (xxService != null) {
            // Disconnects any current session and turns off service auto-login before logging in
            // with the new credentials.
            xxService.doDisconnect();
            UserStore.putIntRes(activityContext, R.string.Service_isAutoLogin, 0);
            xxService.login(username, password);
        }
    }


    @Override
    public void connectionStatusChanged(int connectedState, String reason) {
        Logger.debug("connectionStatusChanged  connectedState reason" + connectedState + reason);
        // Any status update stops and discards the watchdog, so the next loginWithCredentials
        // builds a fresh one.
        if (timeoutWatchdog != null && timeoutWatchdog.running) {
            timeoutWatchdog.stop();
            timeoutWatchdog = null;
        }

        if (connectedState == 0) {
            Logger.debug("connectionStatusChanged  LoginActivity 登录成功");
            // State 0 counts as success only when the connection is authenticated; otherwise
            // nothing further happens and the dialog stays up.
            if (xxService.getXMPPConnection().isAuthenticated()) {

                ToastUtil.showLongToast(this, "登录成功");
                if (gesturepwd_unlock_failtip != null) {
                    gesturepwd_unlock_failtip.setTextColor(getResources().getColor(R.color.button_blue));
                    gesturepwd_unlock_failtip.setText("登录成功");
                }
                saveAccountPrefs();
                finishLogin();
            }

        } else if (connectedState == -1) {

            dismissLoading();
            ToastUtil.showLongToast(this, getString(R.string.request_failed) + reason);
            // The toast always shows, but the fail tip is updated only when a reason is given and
            // the layout has the view.
            if (!reason.isEmpty()) {
                if (gesturepwd_unlock_failtip != null) {
                    gesturepwd_unlock_failtip.setTextColor(getResources().getColor(R.color.font_red));
                    gesturepwd_unlock_failtip.setText(getString(R.string.request_failed) + reason);
                }
            }

        }

    }

    public void onEventMainThread(LoginState event) {
        logger.d("chatfragment#LoginEvent# -> %d", event.ordinal());

        // Only LOCAL_LOGIN_SUCCESS acts. It follows the same stop-watchdog, save and finish path
        // as connectionStatusChanged state 0, without the toast or fail-tip update.
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:

                logger.d("chatfragment#LoginEvent 2# -> %d", event.ordinal());

                if (timeoutWatchdog != null && timeoutWatchdog.running) {
                    timeoutWatchdog.stop();
                    timeoutWatchdog = null;
                }
                saveAccountPrefs();
                finishLogin();

            default:
                break;
        }
    }


}
