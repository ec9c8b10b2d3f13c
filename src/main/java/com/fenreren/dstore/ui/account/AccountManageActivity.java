/*
 * Shows which third-party accounts (WeChat, QQ, Facebook) are linked to the current user and lets
 * the user link or unlink them. Tapping an unlinked WeChat or QQ row starts that provider's
 * sign-in, while the Facebook row only offers unlinking. A sign-in result arrives as an EventBus
 * event, which sends an insert request through SoapClient. Tapping a linked row instead opens a
 * confirm dialog for unlinking. Replies are handled in onSuccess or onFail by action name. The
 * field loginType records which provider the pending request concerns, and onSuccess uses it to
 * flip the matching flag on the user, save the user and redraw the rows.
 */
package com.fenreren.dstore.ui.account;

import com.google.gson.Gson;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;
import com.fenreren.dstore.ui.setting.accountpwd.ChangeBoundTellActivity;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONObject;

public class AccountManageActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt) TextView topbarTitleTxt;
    @Bind(R.id.phone_num) TextView phoneNum;
    @Bind(R.id.wx_state) TextView wxState;
    @Bind(R.id.qq_state) TextView qqState;
    @Bind(R.id.facebook_state) TextView facebookState;

    /**
     * 登录处理Helper类
     */
    TencentShareHelper thirdLoginHelper;

    /**
     * QQ登录监听
     */
    IUiListener qqListener;

    /**
     * 1.微信 2.QQ 3.FaceBook
     */
    private int loginType = 1;

    @OnClick({R.id.back_layout, R.id.phone_num_layout, R.id.wx_layout, R.id.qq_layout, R.id.facebook_layout})
    public void onViewClicked(View view) {
        // Each provider row branches on the user's stored flag: 1 means linked and leads to the
        // unlink dialog, and any other value leads to sign-in.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.phone_num_layout:
                startActivity(new Intent(this, ChangeBoundTellActivity.class));
                break;
            case R.id.wx_layout:
                if (user.getIsWeiXin() != 1) {
                    //微信登录
                    final String scope = "snsapi_userinfo",state = "diandi_wx_login", APP_ID = "YOUR_WEIXIN_APP_ID";
                    final IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, false);
                    api.registerApp(APP_ID);
                    // Without the WeChat app installed, the request cannot be sent, so the user
                    // only sees a toast.
                    if (!api.isWXAppInstalled()) {
                        ToastUtil.showLongToast(this, (CharSequence) getString(R.string.wechat_not_install));
                        return;
                    }
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = scope;
                    req.state = state;
                    // sendReq returns no result here; linking continues only when
                    // onEventMainThread receives the matching event.
                    api.sendReq(req);
                } else {
                    //解绑微信账号
                    loginType = 1;
                    showUnbindDialog(loginType);
                }
                break;
            case R.id.qq_layout:
                if (user.getIsQQ() != 1) {
                    //QQ登录
                    thirdLoginHelper = new TencentShareHelper(this);
                    // The listener is kept in a field so that onActivityResult can hand QQ's
                    // returned data to it.
                    qqListener = new TencentShareHelper.QQAuthListener();
                    thirdLoginHelper.login(this, qqListener);
                } else {
                    //解绑QQ账号
                    loginType = 2;
                    showUnbindDialog(loginType);
                }
                break;
            case R.id.facebook_layout:
                if (user.getIsFaceBook() == 1) {
                    //解绑Facebook账号
                    loginType = 3;
                    showUnbindDialog(loginType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the QQ SDK together with the listener from the
        // last QQ click.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        //QQ授权回调
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, qqListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        ButterKnife.bind(this);
        // The check prevents a second register call on the same instance, and onDestroy mirrors it
        // when unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshViews();
    }

    private void refreshViews() {
        topbarTitleTxt.setText(R.string.account_manage_third);
        phoneNum.setText(initTopBar(user.getMobile()));
        refreshBindStates();
    }

    private void refreshBindStates() {
        //检查当前账户绑定类型
        user = UserStore.getUser(this);
        //微信
        if (user.getIsWeiXin() == 1) {
            wxState.setText(R.string.account_bind);
            wxState.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            wxState.setText(R.string.account_unbind);
            wxState.setTextColor(getResources().getColor(R.color.text_red));
        }
        //QQ
        if (user.getIsQQ() == 1) {
            qqState.setText(R.string.account_bind);
            qqState.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            qqState.setText(R.string.account_unbind);
            qqState.setTextColor(getResources().getColor(R.color.text_red));
        }
        //FaceBook
        if (user.getIsFaceBook() == 1) {
            facebookState.setText(R.string.account_bind);
            facebookState.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            facebookState.setText(R.string.account_unbind);
            facebookState.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    /**
     * 隐藏手机号中间几位
     * @param phoneStr 手机号
     * @return 格式化的电话号码
     */
    public  static String initTopBar(String phoneStr){
        String phoneNum;
        // Strings of eleven or more characters use the 3-4-4 digit pattern, so 13812345678 becomes
        // 138****5678; with no run of eleven digits, replaceAll leaves the string unchanged.
        if (phoneStr.length() > 10) {
            phoneNum = phoneStr.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            // Shorter strings get characters 2 and 3 replaced, so 12345678 becomes 12**5678; the
            // string needs at least two characters for this replace to run.
            StringBuilder sb = new StringBuilder(phoneStr);
            sb.replace(2, 4, "**");
            phoneNum = sb.toString();
        }
        return phoneNum;
    }

    /**
     * 显示【解绑】的对话框
     * @param type 1.微信 2.QQ 3.FaceBook
     */
    private void showUnbindDialog(int type) {
        // The provider name defaults to WeChat for any type other than 2 or 3, and that name fills
        // both placeholders of the message.
        int nType = R.string.wx;
        if (type == 2) {
            nType = R.string.qq;
        }
        if (type == 3) {
            nType = R.string.facebook;
        }
        String title = getString(R.string.account_unbind_tips_title, getString(nType));
        String message = getString(R.string.account_unbind_tips_content, getString(nType), getString(nType));
        ConfirmDialog dialog = new ConfirmDialog().showView(context, title, message,
                new AccountManageDeleteLoginConfirmListener(AccountManageActivity.this, type));
        dialog.setOkStr(R.string.account_unbind_account);
    }

    /**
     * 增加第三方登录绑定 - 网络请求
     * @param type 1.微信 2.QQ 3.FaceBook
     * @param id 登录ID
     */
    private void insertThirdLogin(String type, String id) {
        // The base URL is reset from the application's SOAP address before each call. The request
        // then carries the user's internal code, the provider type and the provider id, and
        // onSuccess matches the reply by this action name.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("ThirthLoginType", type);
        params.put("ThirthLoginID", id);
        soapClient.call("ThirthLoginAccount_Insert", "ThirthLoginAccount_Insert", params);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 登录操作回调
     * @param event 回调数据
     */
    public void onEventMainThread(EventData<Integer> event) {
        Logger.debug("收到第三方登錄通知1");
        if (event.getType() == 8) {
            Logger.debug("收到第三方登錄通知2");
           if (event.getData() == 1) {//微信
                loginType = 1;
                //获取微信的unionid
                JSONObject jsonObject = (JSONObject) event.getTag();
                String wechatId = jsonObject.optString("unionid");
                insertThirdLogin(String.valueOf(event.getData()), wechatId);
            } else if (event.getData() == 2) {//QQ
                loginType = 2;
                //获取QQ的accessToken
                QQToken qqToken = (QQToken) event.getTag();
                insertThirdLogin(String.valueOf(event.getData()), qqToken.getAccessToken());
            } else {//FaceBook
                loginType = 3;
                insertThirdLogin(String.valueOf(event.getData()), (String) event.getTag());
            }
        }
    }

    @Override
    public void onFail(String action, String message) {
        super.onFail(action, message);
        // A failure from any action only shows the message, and no binding flag changes.
        ToastUtil.showToast(context, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String action, String response) {
        super.onSuccess(action, response);
        // Each branch parses a ResultObject and changes a flag only when its flag is 1; the
        // description toast shows either way.
        if (action.equals("ThirthLoginAccount_Delete")) {
            // Delete and insert replies are parsed with different type tokens, so the two reply
            // shapes are read separately.
            ResultObject resultObject = new Gson().fromJson(response, new AccountManageResultTypeToken(this).getType());
            if (resultObject.getFlag() == 1) {
                // Any loginType other than 1 or 2 is treated as Facebook.
                if (loginType == 1) {
                    user.setIsWeiXin(0);
                } else if (loginType == 2) {
                    user.setIsQQ(0);
                } else {
                    user.setIsFaceBook(0);
                }
                // The user is saved before refreshViews because refreshBindStates reloads the user
                // from UserStore, which would otherwise discard the flag change.
                UserStore.saveUser(context, user);
                refreshViews();
            }
            ToastUtil.showLongToast(context, (CharSequence) resultObject.getDecription());
        } else if (action.equals("ThirthLoginAccount_Insert")) {
            ResultObject resultObject = new Gson().fromJson(response, new AccountManageStringResultTypeToken(this).getType());
            if (resultObject.getFlag() == 1) {
                if (loginType == 1) {
                    user.setIsWeiXin(1);
                } else if (loginType == 2) {
                    user.setIsQQ(1);
                } else {
                    user.setIsFaceBook(1);
                }
                UserStore.saveUser(context, user);
                refreshViews();
            }
            ToastUtil.showLongToast(context, (CharSequence) resultObject.getDecription());
        }
    }

    public static void start(Context context) {
        // No extras are passed; the screen reads the stored user when it is created.
        Intent intent = new Intent(context, AccountManageActivity.class);
        context.startActivity(intent);
    }
}
