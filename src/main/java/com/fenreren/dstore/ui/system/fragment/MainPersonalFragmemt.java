/*
 * Shows the personal-center screen. When its view is created, it binds the layout, pads the top
 * bar for the status bar, sends a system-content request and records a page-view event. Each
 * resume binds the background service and reloads the name, mobile text and avatar from the stored
 * user, and each pause unbinds the service. Taps reach onViewClicked, which switches on the view
 * id and hands off to an open helper. Every open helper starts its screen only when
 * CommonUtils.isLoggedIn returns true, and some also pass a network check first. All helpers use
 * the activity field set in onCreateView, so none may run before the view exists.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.RegisterTermsJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.activitys.orders.ActCollectionsActivity;
import com.fenreren.dstore.ui.activitys.orders.ActOrdersActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.card.VIPCouponActivity;
import com.fenreren.dstore.ui.recruit.RecruitResumeActivity;
import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.SettingCenterActivity;
import com.fenreren.dstore.ui.shopping.ShoppingAddressManagerActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.ui.system.AboutMCloudActivity;
import com.fenreren.dstore.ui.system.FeedBackActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MyBillSystemActivity;
import com.fenreren.dstore.ui.wallet.PersonalPromoteDetailActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.supertext.SuperTextView;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import com.fenreren.dstore.util.StorePrefs;

/**
 * 個人中心
 */
public class MainPersonalFragmemt extends BaseFragment implements View.OnClickListener {

    /**
     * The inflated layout returned from onCreateView. It is also searched directly for the promote
     * banner, which is not a bound field.
     */
    private View rootView;


    /**
     * These fields are filled during onCreateView and nulled in onDestroyView. Outside that window
     * they are null, so refreshUserInfo and the click handlers may only run while the view exists.
     */
    @Bind(R.id.back_btn)
    ImageButton backBtn;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.topbar_skip_btn)
    ImageButton topbarSkipBtn;
    @Bind(R.id.topbar_right_tv)
    TextView topbarRightTv;
    @Bind(R.id.topbar)
    RelativeLayout topbar;
    @Bind(R.id.text_user_name)
    TextView textUserName;
    @Bind(R.id.text_user_mobile)
    TextView textUserMobile;
    @Bind(R.id.user_icon)
    RoundedImageView userIcon;
    @Bind(R.id.image_my_bill)
    ImageView imageMyBill;
    @Bind(R.id.image_my_activity)
    ImageView imageMyActivity;
    @Bind(R.id.image_my_resume)
    ImageView imageMyResume;
    @Bind(R.id.image_my_order)
    ImageView imageMyOrder;
    @Bind(R.id.text_shipping_address)
    SuperTextView textShippingAddress;
    @Bind(R.id.text_activity_collection)
    SuperTextView textActivityCollection;
    @Bind(R.id.text_suguesstion_feedback)
    SuperTextView textSuguesstionFeedBack;
    @Bind(R.id.text_about_us)
    SuperTextView textAboutUs;
    @Bind(R.id.text_coupons)
    SuperTextView textCoupons;

    /**
     * The host activity, cached in onCreateView. It is the context for every intent, for the
     * service bind and unbind, and for the user lookups.
     */
    private Activity activity;
    /**
     * The stored user, reloaded from UserStore in onCreateView and again on every refreshUserInfo
     * call.
     */
    private User user;
    private String versionUri;

    /**
     * Read only by isServiceBound, which treats the service as usable only when this is non-null
     * and reports itself connected.
     */
    XXService service;

    /**
     * The same instance must be passed to bindService and unbindService, or the unbind cannot find
     * the binding to release.
     */
    ServiceConnection serviceConnection = new PersonalServiceConnection(this);


    /**
     * BIND_AUTO_CREATE starts the service if it is not already running. This is called from
     * onResume.
     */
    private void bindXXService() {
        Intent intent = new Intent(activity, XXService.class);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * If isLoggedIn returns false, nothing is started here; any other response to a logged-out
     * user happens inside CommonUtils.
     */
    private void openAccountPwd() {
        if (CommonUtils.isLoggedIn(activity)) {
            startActivity(new Intent(activity, AccountPwdActivity.class));
        }
    }

    private void openShippingAddress() {
        if (CommonUtils.isLoggedIn(activity)) {
            Intent intent = new Intent(activity, ShoppingAddressManagerActivity.class);
            // The address screen is launched with the boolean extra FromPersonal set to true.
            intent.putExtra("FromPersonal", true);
            startActivity(intent);
        }
    }

    private void openShoppingBill() {
        if (CommonUtils.isLoggedIn(activity)) {
            startActivity(new Intent(activity, ShoppingMainBillActivity.class));
        }
    }

    private void openCoupons() {
        if (CommonUtils.isLoggedIn(activity)) {
            startActivity(new Intent(activity, VIPCouponActivity.class));
        }
    }

    private void openFeedback() {
        if (CommonUtils.isLoggedIn(activity)) {
            // The screen is started here only when checkNetworkOrRedirect returns false. When it
            // returns true, this helper does nothing more and leaves any redirect to that call.
            if (!CommonUtils.checkNetworkOrRedirect(activity, FeedBackActivity.class)) {
                startActivity(new Intent(activity, FeedBackActivity.class));
            }
        }
    }

    private void openActOrders() {
        if (CommonUtils.isLoggedIn(activity)) {
            if (!CommonUtils.checkNetworkOrRedirect(activity, ActOrdersActivity.class)) {
                startActivity(new Intent(activity, ActOrdersActivity.class));
            }
        }
    }

    private void openCollections() {
        if (CommonUtils.isLoggedIn(activity)) {
            if (!CommonUtils.checkNetworkOrRedirect(activity, ActCollectionsActivity.class)) {
                startActivity(new Intent(activity, ActCollectionsActivity.class));
            }
        }
    }

    private void openMyBillSystem() {
        if (CommonUtils.isLoggedIn(activity)) {
            if (!CommonUtils.checkNetworkOrRedirect(activity, MyBillSystemActivity.class)) {
                startActivity(new Intent(activity, MyBillSystemActivity.class));
            }
        }
    }

    private void openResume() {
        if (CommonUtils.isLoggedIn(activity)) {
            // Launched through the resume activity's static launch method instead of an Intent
            // built here.
            RecruitResumeActivity.launch(activity);
        }
    }

    private void openSettingCenter() {
        if (CommonUtils.isLoggedIn(activity)) {
            startActivity(new Intent(activity, SettingCenterActivity.class));
        }
    }

    /**
     * The same name is passed as both the SOAP method and the action, so requestSuccess can
     * recognise the reply. The request asks for ContentType "10". refreshUserInfo runs right away
     * without waiting for the reply.
     */
    private void requestSystemContent() {
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ContentType", "10");
        client.call("SystemManage_SystemContent_GetInfo", "SystemManage_SystemContent_GetInfo", params);
        refreshUserInfo();
    }

    /**
     * The branch follows hasSavedCredentials, not whether user is non-null. With saved credentials
     * it shows the user's picture, bound mobile and nick name. Otherwise it shows a click-to-login
     * prompt and a login hint, and passes an empty URL so the default round drawable is shown.
     * Because the user is reloaded on every call, changes made on other screens appear on the next
     * resume.
     */
    private void refreshUserInfo() {
        user = UserStore.getUser(activity);
        if (CommonUtils.hasSavedCredentials(activity)) {
            ImageLoaderHelper.loadUrlCircle(activity, user.getUserPicture(), R.drawable.default_round, userIcon);
            textUserMobile.setText("綁定手機號碼:" + user.getMobile());
            Logger.debug("NickName:" + user.getNickName());
            textUserName.setText(user.getNickName());
        } else {
            textUserName.setText(R.string.click_login);
            ImageLoaderHelper.loadUrlCircle(activity, "", R.drawable.default_round, userIcon);
            textUserMobile.setText("登錄后可享受更多特權");
        }
    }

    /**
     * Records the System_Main_Pager analytics event with type "1" each time the view is created.
     */
    private void logMainPager() {
        HashMap<String, String> gatherParams = new HashMap<>();
        gatherParams.put("type", "1");
        MobclickAgent.onEvent(activity, "System_Main_Pager", gatherParams);
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not currently bound.
     * Catching it lets onPause run even when the bind in onResume did not take.
     */
    private void unbindXXService() {
        try {
            activity.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Logs the promote event first, then builds the share parameters from the app-name and
     * share-content strings plus a fixed link and image address. buildShareText is called after
     * the image path and title resource are set and before the share screen starts.
     */
    protected void shareApp() {
        HashMap<String, String> gatherParams = new HashMap<>();
        gatherParams.put("type", "1");
        MobclickAgent.onEvent(activity, "System_Promote_All", gatherParams);
        String title = getResources().getString(R.string.my_app_name);
        String content = getResources().getString(R.string.share_content);
        String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenreren.dstore";
        String imgUrl = "http://img.example:65500/ExchangePicture/share.png";
        ShareMainActivity.ShareParams params = new ShareMainActivity.ShareParams(title, content, shareUrl, imgUrl);
        params.setImagePath("");
        params.setTitleResId(R.string.share_to_colon);
        params.buildShareText();
        ShareMainActivity.start(context, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must follow the inflation, because the binder looks up every id inside
        // rootView.
        rootView = inflater.inflate(R.layout.layout_my_wallet_new, null);
        ButterKnife.bind(this, rootView);

        // activity must be set before the status-bar padding and before requestSystemContent,
        // since refreshUserInfo inside that call uses it.
        activity = getActivity();

        UiUtils.applyStatusBarPadding(activity, R.id.topbar, rootView);
        // Banner taps go to a separate listener that holds this fragment, not to onViewClicked.
        rootView.findViewById(R.id.image_promote_banner).setOnClickListener(new PromoteBannerClickListener(this));

        user = UserStore.getUser(activity);
        requestSystemContent();
        logMainPager();

        StorePrefs.getString2(getContext(), "VersionUri");
        // The stored VersionUri value is read through the application context and kept in
        // versionUri.
        versionUri = StorePrefs.getString2(getActivity().getApplicationContext(), "VersionUri");


        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, so later code sees nulls instead of
        // detached views.
        ButterKnife.unbind(this);
    }


    @Override
    public void onPause() {
        // Unbinding here pairs with the bind in onResume, so each resume–pause cycle releases the
        // binding it made.
        unbindXXService();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The user display is refreshed on every resume, so returning from a login or account
        // screen shows current data.
        bindXXService();
        refreshUserInfo();
        super.onResume();
    }


    /**
     * The id list matches the thirteen views the binder wires to this method.
     */
    @OnClick({R.id.back_btn, R.id.topbar_skip_btn, R.id.text_user_name, R.id.user_icon, R.id.image_my_bill, R.id.image_my_activity, R.id.image_my_resume, R.id.image_my_order, R.id.text_shipping_address, R.id.text_activity_collection, R.id.text_suguesstion_feedback, R.id.text_about_us, R.id.text_coupons})
    public void onViewClicked(View view) {
        // Each case handles one id; any id not listed falls to default and does nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                MobclickAgentTool.onEvent(context, "Setting_Click");
                openSettingCenter();
                break;
            case R.id.topbar_skip_btn:
                shareApp();
                break;
            case R.id.user_icon:
                MobclickAgentTool.onEvent(context, "Personal_Center_PersonalPage");
                openAccountPwd();
                break;
            case R.id.image_my_bill:
                openMyBillSystem();
                break;
            case R.id.image_my_activity:
                MobclickAgentTool.onEvent(context, "PersonalCenter_My_Activities");
                openActOrders();
                break;
            case R.id.image_my_resume:
                MobclickAgentTool.onEvent(context, "Personal_Center_Myresume");
                openResume();
                break;
            case R.id.image_my_order:
                openShoppingBill();
                break;
            case R.id.text_shipping_address:
                openShippingAddress();
                break;
            case R.id.text_activity_collection:
                openCollections();
                break;
            case R.id.text_suguesstion_feedback:
                openFeedback();
                break;
            case R.id.text_about_us:
                // About us is the only destination opened here without a login check.
                startActivity(new Intent(activity, AboutMCloudActivity.class));
                break;
            case R.id.text_coupons:
                openCoupons();
                break;
            case R.id.text_user_name:
                // The tap on the name goes to the account page when credentials are saved, and to
                // the gesture login screen otherwise.
                if (CommonUtils.hasSavedCredentials(context)) {
                    startActivity(new Intent(activity, AccountPwdActivity.class));
                } else {
                    startActivity(new Intent(activity, GestureLoginAcitivity.class));
                }
                break;
            default:
                break;
        }
    }



    /**
     * Replies are told apart by the action string given in requestSystemContent. The parsed object
     * is examined only when its flag is 1 and its object list is non-null.
     */
    @Override
    protected void requestSuccess(String action, String resultString) {
        super.requestSuccess(action, resultString);
        if (action.equals("SystemManage_SystemContent_GetInfo")) {
            RegisterTermsJson json = JsonParser.parseJson(resultString, RegisterTermsJson.class);
            if (json.getFlag() == 1 && json.getObject() != null) {
                json.getObject().size();
            }
        }
    }

    /**
     * Returns false while the service is null, so it is safe to call before the connection
     * delivers the service.
     */
    public boolean isServiceBound() {
        return service != null && service.isConnected();
    }

    /**
     * Gated like the other helpers, but the login check uses getActivity() while the intent uses
     * the cached activity field.
     */
    public void openPromoteDetail(View view) {
        if (CommonUtils.isLoggedIn(getActivity())) {
            startActivity(new Intent(activity, PersonalPromoteDetailActivity.class));
        }
    }
}
