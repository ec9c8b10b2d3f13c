/*
 * Shows one activity's detail page and drives its actions. fetchData shows a loading state and
 * requests the detail over SoapClient; replies come back to requestSuccess or requestFail keyed by
 * the method name passed to call. A successful detail reply goes to bindDetail, which stores it in
 * activityDetail and fills the bound views, the two RecyclerView lists and the web view. Clicks go
 * through onViewClicked, which opens other screens, dials the service number, or adds or removes a
 * favourite through a second SOAP call whose reply updates activityDetail and the collect icon.
 * After a favourite change the fragment posts ActDetailUpdateEvent, which it also receives, so its
 * next onResume loads the detail again.
 */
package com.fenreren.dstore.ui.activitys;

import com.tbruyelle.rxpermissions.RxPermissions;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActDetailUpdateEvent;
import com.fenreren.dstore.entity.activitys.ActivityDetailBean;
import com.fenreren.dstore.entity.activitys.CollectBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.activitys.adapter.RecommendAdapter;
import com.fenreren.dstore.ui.activitys.adapter.SignPersonAdapter;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.widget.CommonWebView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views are bound in onCreateView and cleared in onDestroyView, so the bound fields are usable
 * only between those two calls; context, user, rootView and showLoading are inherited.
 */
public class ActDetailFragment extends BaseLazyFragment {
    public static final String dataBeanKey = "DATA_BEAN";
    /**
     * Owned by this fragment and handed to SignPersonAdapter in initViews; bindDetail clears and
     * refills it in place so the adapter keeps the same list object.
     */
    private final List<ActivityDetailBean.UserPictureBean> userPictures = new ArrayList<>();
    /**
     * Same arrangement as userPictures, shared with RecommendAdapter.
     */
    final List<ActivityDetailBean.RecommendActivityInfoBean> recommendActivities = new ArrayList<>();
    /**
     * Null until the first successful detail reply; the address, collect and help branches of
     * onViewClicked check it for null and for an empty activity info list before reading it.
     */
    public ActivityDetailBean activityDetail;
    @Bind(R.id.act_detail_title)
    TextView titleTxt;
    @Bind(R.id.act_detail_time)
    TextView timeTxt;
    @Bind(R.id.act_detail_seen)
    TextView seenTxt;
    @Bind(R.id.act_detail_pic)
    RoundedImageView picImg;
    @Bind(R.id.act_detail_pic_seen)
    TextView picNumTxt;
    @Bind(R.id.act_detail_last)
    TextView lastTimeTxt;
    @Bind(R.id.act_detail_address)
    TextView addressTxt;
    @Bind(R.id.act_detail_sign_number)
    TextView signNumTxt;
    @Bind(R.id.act_detail_sign_yet_num)
    TextView signYetNumTxt;
    @Bind(R.id.act_detail_sign_people_layout)
    RelativeLayout signPeopleLayout;
    @Bind(R.id.act_detail_people_rv)
    RecyclerView signPeopleRv;
    @Bind(R.id.act_detail_recommend_rv)
    RecyclerView recommendRv;
    @Bind(R.id.act_detail_help_layout)
    LinearLayout helpLayout;
    @Bind(R.id.act_detail_collect_layout)
    LinearLayout collectLayout;
    @Bind(R.id.act_detail_to_sign)
    Button toSignBtn;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.webView)
    CommonWebView webView;
    @Bind(R.id.collect_img)
    ImageView collectImg;
    @Bind(R.id.act_detail_sign_limit_number)
    TextView actDetailSignLimitNumber;
    @Bind(R.id.collect_text)
    TextView collectText;
    private SignPersonAdapter signPersonAdapter;
    private RecommendAdapter recommendAdapter;
    Context activityContext;
    /**
     * Set by onEvent and consumed by onResume, so a reload requested while the fragment is in the
     * background waits until it resumes.
     */
    private boolean needsReload = false;

    /**
     * The id stored under "ACTIVITY_ID" is read back by loadDetail, addCollect and the picture and
     * sign-list clicks, so the fragment needs to be created through this method or given the same
     * argument key.
     */
    public static ActDetailFragment newInstance(int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITY_ID", activityId);
        ActDetailFragment mFragment = new ActDetailFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Does nothing until a detail with at least one activity info entry is loaded; the CollectID
     * it sends comes from the detail or from the last successful add.
     */
    private void cancelCollect() {
        if (activityDetail != null && activityDetail.getActivityInfo() != null && activityDetail.getActivityInfo()
                .size() > 0) {
            showLoading();
            // The base URL is set before each client is created, here as in loadDetail and
            // addCollect.
            ApiMethods.setApiBaseUrl(context, MyApplication.getInstance()
                    .getSoapUrl());
            SoapClient mClient = new SoapClient(ActDetailFragment.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("CollectID", activityDetail.getActivityInfo()
                    .get(0)
                    .getCollectID() + "");
            // The reply arrives in requestSuccess under this method name, where a success resets
            // the collect state.
            mClient.call("CollectManage_UserCollect_Delete", "CollectManage_UserCollect_Delete", params);
        }
    }

    @Override
    public void fetchData() {
        // Also called from onResume after an update event; the loading indicator is shown before
        // the request starts.
        showLoading();
        loadDetail();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root element's layout attributes from XML are not
        // applied by inflate itself.
        rootView = inflater.inflate(R.layout.act_fragment_detail, null);
        // Binding has to come before initViews, which sizes picImg and sets adapters on the bound
        // RecyclerViews.
        ButterKnife.bind(this, rootView);
        // Registered for the view's lifetime and unregistered in onDestroyView, so update events
        // are only received while the view exists.
        EventBus.getDefault()
                .register(this);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * This fragment posts ActDetailUpdateEvent itself after a favourite add or delete, so it also
     * receives its own event.
     */
    public void onEvent(ActDetailUpdateEvent event) {
        // 标记一下，在 onResume 时重新加载
        needsReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            fetchData();

            // Cleared after fetchData so one event causes one reload; several events before a
            // resume still give a single reload.
            needsReload = false;
        }
    }

    @OnClick({ R.id.act_detail_collect_layout, R.id.address_layout, R.id.more_pic_layout, R.id.act_detail_help_layout, R.id.act_pic_layout, R.id.act_detail_sign_people_layout, R.id.act_detail_to_sign })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both picture areas open the same picture list for this activity id.
            case R.id.act_pic_layout:
            case R.id.more_pic_layout:
                PictureListActivity.start(getActivity(), getArguments().getInt("ACTIVITY_ID"));
                break;
            case R.id.address_layout:
                // Before the detail has loaded, an address tap does nothing, as in the collect
                // and help branches.
                if (activityDetail == null || activityDetail.getActivityInfo() == null || activityDetail.getActivityInfo()
                        .size() <= 0) {
                    return;
                }
                ActivityDetailBean.ActivityInfoBean activityInfoBean = activityDetail.getActivityInfo()
                        .get(0);
                // The coordinates are passed to BaiduMapAct as strings made with String.valueOf.
                String lat = String.valueOf(activityInfoBean.getLat());
                String lag = String.valueOf(activityInfoBean.getLng());
                String name = activityInfoBean.getActivityAddress();
                BaiduMapAct.start(context, lat, lag, name, activityInfoBean.getActivityName());
                break;
            case R.id.act_detail_collect_layout:
                MobclickAgentTool.onEvent(context, "ActivityDetail_Collection");//活动详情-点击收藏
                // A user who is not logged in gets no collect request, though the tap is still
                // counted by the analytics event above.
                if (!CommonUtils.isLoggedIn(context)) {
                    return;
                }
                if (activityDetail == null || activityDetail.getActivityInfo() == null || activityDetail.getActivityInfo()
                        .size() <= 0) {
                    return;
                }
                // IsCollect of 0 leads to adding a favourite; any other value removes it by
                // CollectID.
                if (activityDetail.getActivityInfo()
                        .get(0)
                        .getIsCollect() == 0) {
                    addCollect();
                } else {
                    cancelCollect();
                }
                break;
            case R.id.act_detail_help_layout:
                MobclickAgentTool.onEvent(context, "ActivityDetail_Customer_Service");//活动详情-联系客服
                if (activityDetail != null && activityDetail.getActivityInfo() != null && activityDetail.getActivityInfo()
                        .size() > 0) {
                    // Dialing goes through callServicePhone, which asks for the CALL_PHONE
                    // permission first.
                    callServicePhone(activityDetail.getActivityInfo()
                            .get(0)
                            .getServiceMobile());
                } else {
                    return;
                }
                break;
            case R.id.act_detail_sign_people_layout:
                MobclickAgentTool.onEvent(context, "ActivityDetail_MoreEnrolment");//活动详情-跳转到报名列表
                // Passes the registered count and the activity id to the sign-up list screen.
                SignListActivity.start(getActivity(), activityDetail.getRealActivitiesCount(), getArguments().getInt("ACTIVITY_ID"));
                break;
            case R.id.act_detail_to_sign:
                MobclickAgentTool.onEvent(context, "ActivityDetail_SignUp");//去报名
                // Login is checked before the sign-up screen opens, and the full detail bean is
                // handed to it.
                if (!CommonUtils.isLoggedIn(context)) {
                    return;
                }
                ToSignActivity.start(getActivity(), activityDetail);

                break;
            default:

                break;
        }
    }

    @Override
    protected void requestFail(String requestMethod, String data) {
        // The failure text from the client is shown as is, and no view state changes.
        ToastUtil.showToast(getActivity(), data, Toast.LENGTH_SHORT);
    }

    @Override
    protected void requestSuccess(String method, String data) {
        // Method names match those passed to SoapClient.call in loadDetail, addCollect and
        // cancelCollect; replies with any other name are ignored.
        if (method.equals("ActivityManage_Activity_GetDetail")) {
            Gson gson = new Gson();
            // ActDetailDetailTypeToken supplies the generic ResultObject<ActivityDetailBean> type
            // so Gson fills the inner object.
            ResultObject<ActivityDetailBean> signBeanResultObject = gson.fromJson(data, new ActDetailDetailTypeToken(this).getType());
            if (signBeanResultObject.isFlagSuccess()) {
                bindDetail(signBeanResultObject.getObject());
            } else {
                // On a failed flag the server's description is shown and the previous detail stays
                // in place.
                ToastUtil.showLongToast(context, signBeanResultObject.getDecription());
            }
        } else if (method.equals("CollectManage_UserCollect_Update")) {
            Gson gson = new Gson();
            ResultObject<CollectBean> collectBeanResultObject = gson.fromJson(data, new ActDetailCollectTypeToken(this).getType());
            // The description is shown for both success and failure.
            ToastUtil.showLongToast(context, collectBeanResultObject.getDecription());
            if (collectBeanResultObject.isFlagSuccess()) {
                // The new state and CollectID are written into activityDetail, so the next tap on
                // the collect area takes the cancel branch with the right id.
                activityDetail.getActivityInfo()
                        .get(0)
                        .setIsCollect(1);
                activityDetail.getActivityInfo()
                        .get(0)
                        .setCollectID(collectBeanResultObject.getObject()
                                .getCollectID());
                collectImg.setImageResource(R.drawable.act_ic_collect_yes);
                collectText.setTextColor(getResources().getColor(R.color.text_red));
                // Posting the event also marks this fragment for a reload on its next onResume.
                EventBus.getDefault()
                        .post(new ActDetailUpdateEvent());
            }
        } else if (method.equals("CollectManage_UserCollect_Delete")) {
            Gson gson = new Gson();
            // Read as a raw ResultObject because only the flag and the description are used.
            ResultObject stringResultObject = gson.fromJson(data, new ActDetailStringTypeToken(this).getType());
            ToastUtil.showLongToast(context, stringResultObject.getDecription());
            if (stringResultObject.isFlagSuccess()) {
                collectImg.setImageResource(R.drawable.act_ic_collect_no);
                collectText.setTextColor(getResources().getColor(R.color.text_blue));
                // Resetting IsCollect to 0 makes the next tap add a favourite again; the old
                // CollectID is left as it was.
                activityDetail.getActivityInfo()
                        .get(0)
                        .setIsCollect(0);
                EventBus.getDefault()
                        .post(new ActDetailUpdateEvent());
            }
        }
    }

    /**
     * ActDetailDialCallback receives the permission result together with the number.
     */
    private void callServicePhone(final String phoneNumber) {
        new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE)
                .subscribe(new ActDetailDialCallback(this, phoneNumber));
    }

    private void loadDetail() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance()
                .getSoapUrl());
        SoapClient mClient = new SoapClient(ActDetailFragment.this);
        HashMap<String, String> params = new HashMap<>();
        // The id goes out as its decimal string; for example, 12 becomes "12". user is inherited
        // from the base class.
        params.put("ActivityID", getArguments().getInt("ACTIVITY_ID") + "");
        params.put("UserNeiMa", user.getUserNeiMa());
        mClient.call("ActivityManage_Activity_GetDetail", "ActivityManage_Activity_GetDetail", params);
    }

    /**
     * Reads getActivityInfo().get(0), so the reply must hold at least one activity info entry.
     */
    private void bindDetail(ActivityDetailBean activityDetail) {
        this.activityDetail = activityDetail;
        ActivityDetailBean.ActivityInfoBean activityInfoBean = activityDetail.getActivityInfo()
                .get(0);

        // The description field holds a page address, and type=app is appended with & when it
        // already has a query and with ? otherwise; for example, page?id=1 becomes
        // page?id=1&type=app, and page becomes page?type=app.
        if (!TextUtils.isEmpty(activityInfoBean.getActivityDesc())) {
            if (activityInfoBean.getActivityDesc()
                    .contains("?")) {
                webView.loadUrl(activityInfoBean.getActivityDesc() + "&type=app");
            } else {
                webView.loadUrl(activityInfoBean.getActivityDesc() + "?type=app");
            }
        }
        titleTxt.setText(activityInfoBean.getActivityName());
        timeTxt.setText(ActivityUtils.getDayTimeCn(activityInfoBean.getStartTime()));
        seenTxt.setText(activityInfoBean.getViewCount() + "");
        UiUtils.loadImageWithHolder(picImg, activityInfoBean.getActivityPicture(), R.drawable.gray_long);
        picNumTxt.setText(activityInfoBean.getPictureCount() + "");
        // Shows the start and end hours joined by " ~ ".
        lastTimeTxt.setText(ActivityUtils.getHourTime(activityInfoBean.getStartTime()) + " ~ " + ActivityUtils.getHourTime(
                activityInfoBean.getEndTime()));
        addressTxt.setText(activityInfoBean.getActivityAddress());

        signNumTxt.setText(activityDetail.getRealActivitiesCount() + "");
        // The limit comes from the activity info and the registered count from the detail, each
        // formatted into its own string resource.
        actDetailSignLimitNumber.setText(getString(R.string.act_sign_num, activityInfoBean.getActivitiesCount() + ""));
        signYetNumTxt.setText(getString(R.string.act_sign_num2, activityDetail.getRealActivitiesCount() + ""));
        // Same icon and colour rules as the collect replies in requestSuccess, so a reload and a
        // local toggle show the same state.
        if (activityInfoBean.getIsCollect() == 0) {
            collectText.setTextColor(getResources().getColor(R.color.text_blue));
            collectImg.setImageResource(R.drawable.act_ic_collect_no);
        } else {
            collectText.setTextColor(getResources().getColor(R.color.text_red));
            collectImg.setImageResource(R.drawable.act_ic_collect_yes);
        }
        // An empty picture list hides the sign-up header and list; otherwise the shared list is
        // refilled and the adapter is notified.
        if (activityDetail.getUserPicture()
                .size() > 0) {
            signPeopleLayout.setVisibility(View.VISIBLE);
            signPeopleRv.setVisibility(View.VISIBLE);

            userPictures.clear();
            userPictures.addAll(activityDetail.getUserPicture());
            signPersonAdapter.notifyDataSetChanged();
            signYetNumTxt.setText(getString(R.string.act_sign_num2, String.valueOf(activityDetail.getRealActivitiesCount())));
        } else {
            signPeopleLayout.setVisibility(View.GONE);
            signPeopleRv.setVisibility(View.GONE);
        }

        // 是否可以报名
        int state = activityInfoBean.getStatus();
        // Statuses 4, 5 and 6 disable the button and show the text ActivityUtils gives for the
        // status; 3 enables sign-up unless IsSignUp is 1; 2 shows the sign-up text but disabled.
        // Any other status leaves the button as it was, which after a reload means its previous
        // state.
        switch (state) {
            case 4:
                toSignBtn.setText(ActivityUtils.getStringIdByStatus(activityInfoBean.getStatus()));
                toSignBtn.setEnabled(false);
                toSignBtn.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case 5:
                toSignBtn.setText(ActivityUtils.getStringIdByStatus(activityInfoBean.getStatus()));
                toSignBtn.setEnabled(false);
                toSignBtn.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case 6:
                toSignBtn.setText(ActivityUtils.getStringIdByStatus(activityInfoBean.getStatus()));
                toSignBtn.setEnabled(false);
                toSignBtn.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case 3:
                if (activityInfoBean.getIsSignUp() == 1) {
                    toSignBtn.setText(R.string.act_state_7);
                    toSignBtn.setEnabled(false);
                    toSignBtn.setTextColor(getResources().getColor(R.color.text_gray));
                } else {
                    toSignBtn.setText(R.string.act_detail_sign_up);
                    toSignBtn.setEnabled(true);
                    toSignBtn.setTextColor(getResources().getColor(R.color.text_white));
                }
                break;
            case 2:
                toSignBtn.setText(R.string.act_detail_sign_up);
                toSignBtn.setEnabled(false);
                toSignBtn.setTextColor(getResources().getColor(R.color.text_gray));
                break;
        }

        // Refilled in place and notified, like userPictures, so RecommendAdapter keeps its list
        // reference.
        recommendActivities.clear();
        recommendActivities.addAll(activityDetail.getRecommendActivityInfo());

        recommendAdapter.notifyDataSetChanged();

    }

    private void initViews() {
        // Kept as the activity context for the layout managers and the preference reads.
        activityContext = getActivity();
        Logger.debug("dev", "size:" + (StorePrefs.getIntOrZero(activityContext, "SP_SCREEN_WIDTH") * 330 / 670));

        // The height follows a 330:670 ratio of the stored screen width less 40; for a width of
        // 1080 it is (1080 - 40) * 330 / 670 = 343200 / 670, which integer division makes 512.
        picImg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (StorePrefs.getIntOrZero(activityContext, "SP_SCREEN_WIDTH") - 40) * 330 / 670));

        // ActDetailWebViewClient receives the web view's client callbacks for the description
        // page.
        webView.setClientCall(new ActDetailWebViewClient(this));
        // The adapters get the fragment's own lists, which bindDetail later fills.
        signPersonAdapter = new SignPersonAdapter(userPictures);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        // Sign-up avatars scroll horizontally, while recommendations use the default vertical
        // layout.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        signPeopleRv.setLayoutManager(layoutManager);
        signPeopleRv.setAdapter(signPersonAdapter);
        recommendAdapter = new RecommendAdapter(recommendActivities);
        // Taps on recommendation items go to ActDetailItemClickListener, which holds this
        // fragment.
        recommendAdapter.setOnItemClickListener(new ActDetailItemClickListener(this));
        recommendRv.setLayoutManager(new LinearLayoutManager(activityContext));
        recommendRv.setAdapter(recommendAdapter);
        // The listener runs on global layout changes in the bottom bar's view tree.
        bottomLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ActDetailLayoutListener(this));
    }

    /**
     * Only called from the collect branch of onViewClicked after the login and loaded-detail
     * checks, so the reply handler can update activityDetail.
     */
    private void addCollect() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance()
                .getSoapUrl());
        SoapClient mClient = new SoapClient(ActDetailFragment.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("CollectType", "4");//4是活动
        // The activity is identified by the id from the arguments, not by the one in
        // activityDetail.
        params.put("CollectInfoID", getArguments().getInt("ACTIVITY_ID") + "");
        mClient.call("CollectManage_UserCollect_Update", "CollectManage_UserCollect_Update", params);
    }

}
