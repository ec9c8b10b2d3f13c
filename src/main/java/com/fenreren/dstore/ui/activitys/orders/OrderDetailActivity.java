/*
 * Shows one activity enrolment order and lets the user cancel it or go on to comment. start passes
 * the activity ID in the intent. onCreate binds the views and sizes the banner, then loadDetail
 * issues a SOAP request whose JSON reply arrives in onRequestSuccess and is rendered by
 * bindDetail. bindDetail also keeps the order for later clicks. The order status decides what the
 * bottom button does in onViewClicked. Confirming a cancel calls cancelOrder, and a successful
 * reply closes the screen and posts an ActCancelEvent.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCancelEvent;
import com.fenreren.dstore.entity.activitys.ActOrderDetailbean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the activity ID. start writes it, and both loadDetail and cancelOrder
     * read it back, getting 0 when it is absent.
     */
    private static final String EXTRA_ACTIVITY_ID = "ACTIVITY_ID";
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.avatar_img)
    RoundedImageView avatarImg;
    @Bind(R.id.host_name)
    TextView hostName;
    @Bind(R.id.state_txt)
    TextView stateTxt;
    @Bind(R.id.pic_img)
    RoundedImageView picImg;
    @Bind(R.id.title_txt)
    TextView titleTxt;
    @Bind(R.id.time_txt)
    TextView timeTxt;
    @Bind(R.id.address_text)
    TextView addressText;
    @Bind(R.id.my_name)
    TextView myName;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.create_time_text)
    TextView createTimeText;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.cancel_btn)
    Button cancelBtn;

    @Bind(R.id.cancel_title_text)
    TextView cancelTitleText;
    @Bind(R.id.cancel_time_text)
    TextView cancelTimeText;
    @Bind(R.id.cancel_time_layout)
    LinearLayout cancelTimeLayout;

    /**
     * Set only by bindDetail after a successful detail reply, and null until then; the header
     * click checks for that before navigating.
     */
    private ActOrderDetailbean orderDetail;

    /**
     * Entry point used by the order list: it packs the activity ID into the intent so this screen
     * can request that order's detail.
     */
    public static void start(Context context, int activityId) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra(EXTRA_ACTIVITY_ID, activityId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView, because the looked-up views exist only after the
        // layout is inflated, and initViews then resizes picImg.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitleText(R.string.order_detail);
        // Sizes the banner to a 330:670 height-to-width ratio of the stored screen width minus
        // 40dp, using integer math that truncates. For example, a 1080 px width with 40dp = 120 px
        // gives (1080 - 120) * 330 / 670 = 472 px.
        int pictureHeight = (StorePrefs.getIntOrZero(this, "SP_SCREEN_WIDTH") - DensityUtil2.dipToPx(context, 40.0F)) * 330 / 670;
        picImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pictureHeight));
        loadDetail();
    }

    private void loadDetail() {
        // The loading state is shown before the call; the reply comes back later through
        // onRequestSuccess or onRequestFail, keyed by the API name given to call.
        showLoading();
        // Refreshes the API base URL from the application instance before each request this screen
        // makes.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> args = new HashMap<>();
        // user and context come from the BaseActivity side. The user's UserNeiMa plus the activity
        // ID identify which order to fetch.
        args.put("UserNeiMa", user.getUserNeiMa());
        args.put("ActivityID", String.valueOf(getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0)));
        client.call("ActivityManage_UserActivity_GetDetailForMine",
                "ActivityManage_UserActivity_GetDetailForMine",
                args);
    }

    @Override
    protected void onRequestSuccess(String apiName, String result) {
        // Both requests from this screen report here, so the API name selects how the JSON reply
        // is parsed.
        if (apiName.equals("ActivityManage_UserActivity_GetDetailForMine")) {
            Gson gson = new Gson();
            // OrderDetailTypeToken supplies the generic List<ActOrderDetailbean> type that Gson
            // cannot infer from a plain class literal.
            ResultObject<List<ActOrderDetailbean>> resultObject = gson.fromJson(result, new OrderDetailTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                // Only the first element of the list is shown. A null or empty list leaves the
                // screen unfilled and orderDetail null, with no message.
                if (resultObject.getObject() != null && resultObject.getObject().size() > 0) {
                    bindDetail(resultObject.getObject().get(0));
                }
            } else {
                // On a server-reported failure, the reply's description is toasted instead.
                ToastUtil.showLongToast(context, (CharSequence) resultObject.getDecription());
            }
        } else if (apiName.equals("ActivityManage_UserActivity_UpdateIsCancel")) {
            Gson gson = new Gson();
            ResultObject<String> resultObject = gson.fromJson(result, new CancelResultTypeToken(this).getType());
            // The description is toasted for both outcomes, success and failure alike.
            ToastUtil.showLongToast(context, (CharSequence) resultObject.getDecription());
            if (resultObject.isFlagSuccess()) {
                // finish is called first, then the event goes on the default EventBus for any
                // subscriber interested in the cancellation.
                finish();
                EventBus.getDefault().post(new ActCancelEvent());
            }
        }
    }

    @Override
    protected void onRequestFail(String apiName, String reason) {
        // A transport failure for either request only shows the reason in a short toast; nothing
        // is retried and the screen keeps its current content.
        ToastUtil.showToast(this, reason, Toast.LENGTH_SHORT);
    }

    @OnClick({R.id.rl_back, R.id.head_layout, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.head_layout: //进入详情
                // Ignored until the detail has loaded, since the target activity ID comes from
                // orderDetail.
                if (orderDetail != null) {
                    ActivityDetailActivity.startFromClicks(context, orderDetail.getActivityID(), 0);
                }
                break;
            case R.id.cancel_btn:
                // The button's meaning follows the status shown by bindDetail. Status 1 asks for
                // confirmation before cancelling, status 2 opens the comment page, and other
                // statuses do nothing here.
                if (orderDetail.getActivityType() == 1) { //取消报名
                    MobclickAgentTool.onEvent(context, "ActivityOrder_Cancel");
                    // Cancelling happens only through the dialog's OK button, via
                    // ConfirmCancelListener into cancelOrder; the negative button just dismisses
                    // the dialog.
                    new AlertDialog.Builder(context).setMessage(getString(R.string.act_sign_cancel_tips))
                            .setPositiveButton(R.string.ok, new ConfirmCancelListener(this))
                            .setNegativeButton(R.string.cancel, new DismissDialogListener(this))
                            .show();
                } else if (orderDetail.getActivityType() == 2) { //去评价
                    MobclickAgentTool.onEvent(context, "ActivityOrder_TopicComment");
                    // Opens the activity detail with 1 as the last argument, where the header
                    // click passes 0.
                    ActivityDetailActivity.startFromClicks(context, orderDetail.getActivityID(), 1);
                }
                break;
        }
    }

    /**
     * Package-private so that ConfirmCancelListener can call it. It builds the same user and
     * activity ID arguments as loadDetail but targets the cancel API, whose reply is handled in
     * onRequestSuccess.
     */
    final void cancelOrder() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> args = new HashMap<>();
        args.put("UserNeiMa", user.getUserNeiMa());
        args.put("ActivityID", String.valueOf(getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0)));
        client.call("ActivityManage_UserActivity_UpdateIsCancel",
                "ActivityManage_UserActivity_UpdateIsCancel",
                args);
    }


    private void bindDetail(ActOrderDetailbean orderDetail) {
        // Stored first so that the click handlers act on the order now being shown.
        this.orderDetail = orderDetail;
        UiUtils.loadImageWithHolder(avatarImg, orderDetail.getLogo(), R.drawable.logo_default);
        hostName.setText(orderDetail.getTitle());
        //订单状态：1：已报名（待参加）， 2：订单完成，3：已取消
        switch (orderDetail.getActivityType()) {
            // Status 1 shows the bottom bar with the button's layout text, and onViewClicked
            // treats that button as cancel.
            case 1:
                stateTxt.setText(R.string.act_orders_to_join);
                bottomLayout.setVisibility(View.VISIBLE);
                break;
            // Status 2 relabels the same button for commenting. The check-in time row appears only
            // when IsSignIn is 1.
            case 2:
                stateTxt.setText(R.string.act_orders_complete);
                cancelBtn.setText(R.string.act_to_comment);
                bottomLayout.setVisibility(View.VISIBLE);
                if (orderDetail.getIsSignIn() == 1) {
                    cancelTimeLayout.setVisibility(View.VISIBLE);
                    cancelTitleText.setText(R.string.act_orders_detail_check_time);
                    cancelTimeText.setText(ActivityUtils.getDayTimeEn(orderDetail.getSignInTime()));
                }
                break;
            // Status 3 hides the action bar, and the time row shows the order's update time under
            // the title text from the layout.
            case 3:
                stateTxt.setText(R.string.already_cancel);
                bottomLayout.setVisibility(View.GONE);
                cancelTimeLayout.setVisibility(View.VISIBLE);
                cancelTimeText.setText(ActivityUtils.getDayTimeEn(orderDetail.getUpdateTime()));
                break;
            // Status 4 shows the bar but disables and greys the button, and stateTxt is not set.
            // Any other status changes none of these views.
            case 4:
                bottomLayout.setVisibility(View.VISIBLE);
                cancelBtn.setEnabled(false);
                cancelBtn.setTextColor(getResources().getColor(R.color.text_gray));
                break;
        }
        UiUtils.loadImageWithHolder(picImg, orderDetail.getActivityPicture(), R.drawable.gray_long);
        titleTxt.setText(orderDetail.getActivityName());
        // Start and creation times go through getTotleTime, while the check-in and cancel rows
        // above use getDayTimeEn.
        timeTxt.setText(ActivityUtils.getTotleTime(orderDetail.getStartTime()));
        addressText.setText(orderDetail.getActivityAddress());
        // Each personal value is prefixed with a full-width colon.
        myName.setText("：" + orderDetail.getUserName());
        phoneText.setText("：" + orderDetail.getMobile());
        // Sex 0 shows female, and any other value shows male.
        if (orderDetail.getSex() == 0) {
            sexText.setText("：" + getString(R.string.recruit_gender_female));
        } else {
            sexText.setText("：" + getString(R.string.recruit_gender_male));
        }
        createTimeText.setText(ActivityUtils.getTotleTime(orderDetail.getCreateTime()));
    }
}
