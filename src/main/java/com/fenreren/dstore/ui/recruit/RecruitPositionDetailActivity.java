/*
 * Shows one job posting's details and lets the user share it, collect it and apply for it.
 * onCreate reads the posting from the intent and requests the detail and the CV statistics. Every
 * request goes through a SoapClient, and each reply lands in onRequestSuccess, which switches on
 * the method name and parses the reply with Gson. The detail reply fills detailBean, which
 * bindDetailViews, the welfare tags and the share and company clicks read; until it arrives, those
 * two clicks do nothing. Applying takes two calls: a confirm whose reply flag decides whether to
 * insert the application, show a dialog or open the privacy screen.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.entity.RecruitStat;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitPositionDetailBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * All network replies for this screen come back through onRequestSuccess, keyed by the same method
 * string that was sent.
 */
public class RecruitPositionDetailActivity extends BaseActivity {

    /**
     * 职位详情的 Intent 键，值为 RecruitHotJobsJson
     */
    public static final String KEY_POSITION_DATA = "recruit_position_detail";

    /**
     * The bound views are assigned by ButterKnife.bind in onCreate, after setContentView, and are
     * unusable before that call.
     */
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_right2)
    ImageView ivRight2;
    @Bind(R.id.tv_position_address)
    TextView tvPositionAddress;
    @Bind(R.id.tv_position_experience)
    TextView tvPositionExperience;
    @Bind(R.id.tv_position_edu)
    TextView tvPositionEdu;
    @Bind(R.id.tv_salary)
    TextView tvSalary;
    @Bind(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_company_url)
    TextView tvCompanyUrl;
    @Bind(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @Bind(R.id.office_logo_iv)
    RoundedImageView officeLogoIv;
    @Bind(R.id.tv_position_desc)
    TextView tvPositionDesc;
    @Bind(R.id.btn_apply)
    TextView btnApply;

    /**
     * Set from the intent extra in onCreate; only its posting id and job name are read here, and
     * it must be non-null because onCreate reads the name right away.
     */
    RecruitHotJobsJson recruitHotJob;
    /**
     * Null until a detail reply succeeds with a non-empty list, so the share and company clicks
     * check it first.
     */
    RecruitPositionDetailBean detailBean;

    /**
     * Starts false, is set from the detail reply's collect state, and flips on each successful
     * collect reply; its value picks which icon the animation ends on.
     */
    private boolean notCollected = false;
    private BaiduMap baiduMap;
    /**
     * Holds the job location built in showJobLocation from the detail's position string.
     */
    LatLng latLng;
    /**
     * Replaced by each successful CV statistics reply.
     */
    private RecruitStat recruitStat;
    /**
     * Rebuilt from the comma-separated welfare string in each detail reply that has one.
     */
    private List<String> welfareTags = new ArrayList<>();

    /**
     * 播放收藏動畫
     */
    private void playCollectAnimation(int src) {
        // Scales from full size down to 60% around the icon's own center (0.5, 0.5 relative to
        // self).
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.6f, 1.0f,
                0.6f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setRepeatCount(0);
        // Because fillAfter is false, the icon returns to full size once the 200 ms run ends.
        scaleAnimation.setFillAfter(false);

        ivRight2.startAnimation(scaleAnimation);

        // The listener is given the drawable id that the collect reply chose for the new state.
        scaleAnimation.setAnimationListener(new RecruitImageScaleAnimationListener(RecruitPositionDetailActivity.this, src));
    }

    /**
     * 申請職位
     */
    final void submitApplication() {
        // Runs only from the confirm reply with flag 1; its reply is handled under this same
        // method name and greys out the apply button.
        String method = "JobManageVII_UserJobPosting_Insert";
        // Every request resets the API base URL to the application's SOAP URL before it builds its
        // client.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("JobPostingID", String.valueOf(recruitHotJob.getJobPostingID()));
        client.call(method, method, params);
    }

    /**
     * 確認申請
     */
    private void confirmApplication() {
        // Confirm shows loading, but the follow-up insert call does not call showLoading itself.
        showLoading();
        String method = "JobManageVII_UserJobPosting_Confirm";
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call(method, method, params);
    }

    /**
     * 收藏職位
     */
    private void collectJob() {
        // Returns quietly when the user is not logged in, so no request is sent and the icon is
        // unchanged.
        if (!CommonUtils.isLoggedIn(context)) return;
        String method = "JobManageVII_UserCollect_Insert";
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("JobPostingID", String.valueOf(recruitHotJob.getJobPostingID()));
        client.call(method, method, params);
    }

    /**
     * 加載職位詳情
     */
    private void loadJobDetail() {
        // Also called from the event handler after the user changes, which refreshes the collect
        // and applied states for the new user.
        showLoading();
        final String method = "JobManageVII_JobPosting_GetDetail";
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("JobPostingID", String.valueOf(recruitHotJob.getJobPostingID()));
        client.call(method, method, params);
    }


    /**
     * 加載簡歷統計
     */
    private void loadCvStat() {
        // Skips the request entirely when no saved credentials exist, so recruitStat keeps its
        // previous value.
        if (!CommonUtils.hasSavedCredentials(context)) return;
        String method = "JobManageVII_UserCV_GetStat";
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call(method, method, params);
    }

    /**
     * Fills every detail view from detailBean, so it may run only after a successful detail reply
     * has set it.
     */
    private void bindDetailViews() {
        // 設置地圖大小
        int dimension = getResources().getDimensionPixelSize(R.dimen.standard_left_right_margin);
        // The map is as wide as the screen minus both side margins and has a 16:9 shape; for
        // example, a 1080 px screen with 30 px margins gives 1020 wide and 1020 / 1.777… = 573.75,
        // which truncates to 573 high.
        int width = ScreenUtils.getScreenWidth(context) - dimension * 2;
        int height = (int) (width / (16 / 9f));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mapView.setLayoutParams(params);

        ivRight.setImageResource(R.drawable.ic_share_blue);

        // An isCollect of 0 means not collected and shows the blue icon; any other value shows the
        // red one.
        notCollected = detailBean.getIsCollect() == 0;
        ivRight2.setImageResource(notCollected ? R.drawable.ic_collect_blue : R.drawable.ic_collect_red);

        tvSalary.setText(detailBean.getPay());

        tvPositionDesc.setText(Html.fromHtml(detailBean.getJobDesc()));

        // Builds the address as city, a dash and then district.
        StringBuffer address = new StringBuffer().append(detailBean.getCityName()).append("-").append(detailBean.getDistrictName());
        tvPositionAddress.setText(address.toString());
        tvPositionEdu.setText(detailBean.getEduca());
        tvPositionExperience.setText(detailBean.getWorkYear());

        // 公司信息
        UiUtils.loadImage(officeLogoIv, detailBean.getCompanyLogo());
        // Joins company type, size and profession with " | " separators.
        StringBuffer companyInfo = new StringBuffer(detailBean.getCompanyType()).append(" | ")
                .append(detailBean.getCompanySize()).append(" | ").append(detailBean.getProfessionName());
        tvCompanyDesc.setText(companyInfo);
        String companyURL = detailBean.getCompanyURL();
        // An empty or null company URL falls back to a fixed placeholder text.
        tvCompanyUrl.setText(TextUtils.isEmpty(companyURL) ? "暫無公司網址" : companyURL);
        tvCompanyName.setText(detailBean.getCompanyName());

        // 顯示地圖
        baiduMap = mapView.getMap();
        // The position string is split on a comma, the second part is passed as latitude and the
        // first as longitude; for example, "121.5,31.2" gives latitude 31.2 and longitude 121.5.
        String[] position = detailBean.getPosition().split(",");
        showJobLocation(Double.valueOf(position[1]), Double.valueOf(position[0]));

        // 設置申請
        btnApply.setEnabled(!detailBean.IsPost());
        // A posting that is already applied for gets the same disabled grey state that a
        // successful insert reply sets.
        if (detailBean.IsPost()) {
            btnApply.setTextColor(getResources().getColor(R.color.text_gray));
            btnApply.setText("已投遞");
        }
    }

    private void showWelfareTags() {
        // The old tags are cleared first so that a second detail reply replaces the chips instead
        // of adding to them.
        flexBoxLayout.removeAllViews();
        for (String welfare : welfareTags) {
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // A 10 dp top and right margin spaces the chips apart when they wrap onto new lines.
            params.setMargins(0, DensityUtil2.dip2px(context, 10), DensityUtil2.dip2px(context, 10), 0);

            TextView textView = new TextView(context);
            textView.setTextSize(14f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            textView.setPadding(DensityUtil2.dip2px(context, 8), DensityUtil2.dip2px(context, 2),
                    DensityUtil2.dip2px(context, 8), DensityUtil2.dip2px(context, 2));

            textView.setBackgroundResource(R.drawable.shape_gray_com_radius);
            textView.setText(welfare);
            textView.setLayoutParams(params);
            flexBoxLayout.addView(textView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1000 refreshes the CV statistics, whatever the result code is.
        if (requestCode == 1000) {
            loadCvStat();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position_detail);
        AnalyticsHelper.Analytics.onEvent(context, "Job_position_detail");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The extra must be present, because the next line reads the job name from it without a
        // null check.
        recruitHotJob = (RecruitHotJobsJson) getIntent().getSerializableExtra(KEY_POSITION_DATA);
        setTitleText(recruitHotJob.getJobName());
        loadJobDetail();
        loadCvStat();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, and the EventBus registration is
        // removed after it.
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(EventData<String> eventData) {
        // Event type 2 re-reads the stored user and reloads both the detail and the statistics for
        // that user.
        if (eventData.getType() == 2) {
            user = UserStore.getUser(this);
            loadJobDetail();
            loadCvStat();
        }
    }

    @Override
    public void onFail(String method, String errorMessage) {
        super.onFail(method, errorMessage);
    }

    /**
     * One handler serves all four clickable views and branches on the view id.
     */
    @OnClick({R.id.iv_right, R.id.iv_right2, R.id.view_company, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Sharing needs the loaded detail, because the title, text and link all come from
                // detailBean.
                if (detailBean == null) break;
                String title = detailBean.getJobName();
                String desc = getString(R.string.job_share_content, detailBean.getCompanyName());
                // The posting's share URL is used both as the share image path and as the target
                // link.
                String imageUrl = detailBean.getJobPostingShareURL();
                String targetUrl = detailBean.getJobPostingShareURL();
                ShareMainActivity.ShareParams shareParams =
                        new ShareMainActivity.ShareParams(title, desc, targetUrl,
                                "http://cdn.example:65500/ExchangePicture/share.png");
                shareParams.setImagePath(imageUrl);
                shareParams.setTitleResId(R.string.share_to_colon);
                shareParams.setShareText(desc);
                ShareMainActivity.start(context, shareParams);
                AnalyticsHelper.Analytics.onEvent(context, "Job_position_share");
                break;
            case R.id.iv_right2:
                // The icon does not change here; it changes only when a successful collect reply
                // plays the animation.
                collectJob();
                break;
            case R.id.view_company:
                if (detailBean == null) break;
                RecruitOfficeDetailActivity.start(context, String.valueOf(detailBean.getCompanyID()));
                AnalyticsHelper.Analytics.onEvent(context, "Job_position_companyaddres");
                break;
            case R.id.btn_apply:
                AnalyticsHelper.Analytics.onEvent(context, "Job_position_Delivery");
                // The analytics event is logged before the login check, so it is recorded even
                // when the apply request is not sent.
                if (CommonUtils.isLoggedIn(context))
                  confirmApplication();
                break;
        }
    }

    @Override
    protected void onRequestSuccess(String method, String result) {
        super.onRequestSuccess(method, result);
        Gson gson = new Gson();
        switch (method) {
            case "JobManageVII_UserCV_GetStat":
                // A failed statistics reply shows the server's description in a toast and keeps
                // the previous recruitStat.
                ResultObject resultObject = gson.fromJson(result, new RecruitStatTypeToken(this).getType());
                if (resultObject.isFlagSuccess()) {
                    recruitStat = (RecruitStat) resultObject.getObject();
                } else {
                    ToastUtil.showLongToast(context, resultObject.getDecription());
                }
                break;
            case "JobManageVII_JobPosting_GetDetail":
                ResultObject detailJsonA = gson.fromJson(result, new RecruitPositionDetailListTypeToken(this).getType());
                if (detailJsonA.isFlagSuccess()) {
                    List<RecruitPositionDetailBean> detailList = (List<RecruitPositionDetailBean>) detailJsonA.getObject();
                    // An empty detail list leaves detailBean and every view unchanged.
                    if (detailList.size() > 0) {
                        detailBean = detailList.get(0);
                        bindDetailViews();
                        String welfare = detailList.get(0).getWelfareName();
                        // An empty or missing welfare string hides the tag area; otherwise the
                        // area is shown and refilled.
                        if (!TextUtils.isEmpty(detailList.get(0).getWelfareName())) {
                            flexBoxLayout.setVisibility(View.VISIBLE);
                            if (welfare.contains(",")) {
                                // For example, "A,B,C" becomes three tags, while a string with no
                                // comma becomes one tag.
                                String[] welfareTag = welfare.split(",");
                                welfareTags = new ArrayList<>(Arrays.asList(welfareTag));
                            } else {
                                welfareTags = new ArrayList<>(Arrays.asList(welfare));
                            }
                            showWelfareTags();
                        } else {
                            flexBoxLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case "JobManageVII_UserCollect_Insert":
                ResultObject collectRes = gson.fromJson(result, new RecruitPositionCollectTypeToken(this).getType());
                if (collectRes.isFlagSuccess()) {
                    // A successful reply toggles the state: a posting that was not collected
                    // animates to red, one that was collected animates to blue, and notCollected
                    // is flipped to match.
                    if (notCollected) {
                        ToastUtil.showShortToast(context, collectRes.getDecription());
                        int src = R.drawable.ic_collect_red;
                        playCollectAnimation(src);
                        notCollected = false;
                    } else {
                        ToastUtil.showShortToast(context, collectRes.getDecription());
                        int src = R.drawable.ic_collect_blue;
                        playCollectAnimation(src);
                        notCollected = true;
                    }
                    // After each successful toggle, an EventData of type 5 is posted so that other
                    // subscribers can react.
                    EventBus.getDefault().post(new EventData<>(5));
                }
                break;
            case "JobManageVII_UserJobPosting_Confirm":
                ResultObject confirm = gson.fromJson(result, new RecruitPositionConfirmTypeToken(this).getType());
                // The confirm reply is checked with isSuccess, and its flag then picks the next
                // step. Flag 1 sends the insert, 2 or 3 open the dialog with a cancel button, 4
                // opens the privacy screen, and 5 or 6 open the dialog with a continue button. Any
                // other flag does nothing.
                if (confirm.isSuccess()) {
                    switch (confirm.getFlag()) {
                        case 1:
                            submitApplication();
                            break;
                        case 2:
                        case 3:
                            showDeliveryDialog(confirm.getDecription(), false);
                            break;
                        case 4:
                            startActivity(new Intent(context, RecruitPrivacyActivity.class));
                            break;
                        case 5:
                        case 6:
                            showDeliveryDialog(confirm.getDecription(), true);
                            break;
                    }
                } else {
                    ToastUtil.showShortToast(context, confirm.getDecription());
                }
                break;
            case "JobManageVII_UserJobPosting_Insert":
                ResultObject insert = gson.fromJson(result, new RecruitPositionSubmitTypeToken(this).getType());
                // On success, the button is disabled and shows the applied label in grey; either
                // way, the server's description is shown.
                if (insert.isFlagSuccess()) {
                    ToastUtil.showShortToast(context, insert.getDecription());
                    btnApply.setEnabled(false);
                    btnApply.setTextColor(getResources().getColor(R.color.text_gray));
                    btnApply.setText("已投遞");
                } else {
                    ToastUtil.showShortToast(context, insert.getDecription());
                }
                break;
        }
    }


    /**
     * 定位工作地點
     */
    private void showJobLocation(double latitude, double longitude) {
        latLng = new LatLng(latitude, longitude);
        // Centers the map on the job at zoom level 16 and hides the zoom controls.
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(16f).build();
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(update);
        mapView.showZoomControls(false);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
        OverlayOptions overlayOptions = new MarkerOptions().position(latLng).animateType(MarkerOptions
                .MarkerAnimateType.grow).icon(icon);
        // Adds a marker with the grow animation at the job location, then sets the map's click
        // listener.
        baiduMap.addOverlay(overlayOptions);
        baiduMap.setOnMapClickListener(new RecruitPositionMapClickListener(RecruitPositionDetailActivity.this));
    }


    /**
     * 投遞職位對話框
     */
    private void showDeliveryDialog(String decription, boolean toRecruit) {
        // When toRecruit is true, the first button reads "continue delivery"; otherwise it reads
        // "cancel". The second button always leads to completing the recruit profile, and the
        // listener receives toRecruit to tell the two cases apart.
        String positive = toRecruit ?
                getString(R.string.continue_delivery) : getString(R.string.cancel);
        UiUtils.showTwoButtonDialog(
                context,
                positive,
                getString(R.string.go_perfect_recruit),
                decription, new RecruitPositionActionListener(RecruitPositionDetailActivity.this, toRecruit));
    }
}
