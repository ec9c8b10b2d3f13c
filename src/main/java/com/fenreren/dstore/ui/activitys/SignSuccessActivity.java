/*
 * Shows the confirmation screen after a sign-up and lets the user view orders or share the
 * activity. start passes an ActivityDetailBean under DATA_BEAN, which onCreate reads back before
 * the title is set up. onViewClicked switches on the tapped view's id: back finishes, the look
 * button opens ActOrdersActivity, and each share view calls shareTo with a type code from 1 to 4.
 * shareTo takes the first activity info entry, and share hands its fields to the matching share
 * helper and then records an analytics event.
 */
package com.fenreren.dstore.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.activitys.ActivityDetailBean;
import com.fenreren.dstore.ui.activitys.orders.ActOrdersActivity;
import com.fenreren.dstore.util.thirdutils.FacebookShareHelper;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;
import com.fenreren.dstore.util.thirdutils.WeChatShareHelper;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class SignSuccessActivity extends BaseActivity {

    /**
     * Set in onCreate from the intent and read by shareTo, so sharing needs the extra to be
     * present with at least one activity info entry.
     */
    private ActivityDetailBean activityDetail;

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    public static void start(Context context, ActivityDetailBean activityDetail) {
        Intent intent = new Intent(context, SignSuccessActivity.class);
        intent.putExtra("DATA_BEAN", activityDetail);
        context.startActivity(intent);
    }

    /**
     * Only the first entry of the info list is shared; its description, name, memo and picture are
     * passed in that order.
     */
    private void shareTo(int type) {
        ActivityDetailBean.ActivityInfoBean infoBean = activityDetail.getActivityInfo().get(0);
        share(type, infoBean.getActivityDesc(), infoBean.getActivityName(), infoBean.getActivityMemo(), infoBean.getActivityPicture());
    }

    private void initViews() {
        initTopbar();
    }

    private void initTopbar() {
        topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
        topbarTitleTxt.setTextColor(getResources().getColor(R.color.text_blue));
        topbarTitleTxt.setText(getString(R.string.act_sign_succeed));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_success);
        ButterKnife.bind(this);
        activityDetail = getIntent().getParcelableExtra("DATA_BEAN");
        initViews();
    }

    @OnClick({R.id.back_layout, R.id.wx, R.id.pyq, R.id.look_btn, R.id.qq, R.id.facebook_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // These type codes must match the ones tested in share: 1 for shareToWeChat, 2 for
            // shareToMoments, 3 for the QQ helper and 4 for the Facebook helper.
            case R.id.wx:
                shareTo(1);
                break;
            case R.id.pyq:
                shareTo(2);
                break;
            case R.id.look_btn:
                startActivity(new Intent(SignSuccessActivity.this, ActOrdersActivity.class));
                break;
            case R.id.qq:
                shareTo(3);
                break;
            case R.id.facebook_ll:
                shareTo(4);
                break;
        }
    }

    /**
     * A new helper is built on each tap. After the share call, an event named for the target is
     * sent to MobclickAgent with the same map for every target. A type outside 1 to 4 does
     * nothing.
     */
    private void share(int type, String activityDesc, String activityName, String activityMemo, String activityPicture) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        if (type == 1) {
            WeChatShareHelper weChatShareHelper = new WeChatShareHelper(this);
            weChatShareHelper.shareToWeChat(activityDesc, activityName, activityMemo, activityPicture);
            MobclickAgent.onEvent(this, "System_Promote_WeiChat", map);
        } else if (type == 2) {
            WeChatShareHelper weChatShareHelper = new WeChatShareHelper(this);
            weChatShareHelper.shareToMoments(activityDesc, activityName, activityMemo, activityPicture);
            MobclickAgent.onEvent(this, "System_Promote_Friend", map);
        } else if (type == 3) {
            TencentShareHelper tencentShareHelper = new TencentShareHelper(this);
            // Unlike the other helpers, the QQ call takes the name before the description, plus an
            // extra argument of 1.
            tencentShareHelper.shareToQQWithImage(activityName, activityDesc, 1, activityMemo, activityPicture);
            MobclickAgent.onEvent(this, "System_Promote_QQ", map);
        } else if (type == 4) {
            FacebookShareHelper facebookShareHelper = new FacebookShareHelper(this);
            facebookShareHelper.shareLink(activityDesc, activityName, activityMemo, activityPicture);
            MobclickAgent.onEvent(this, "System_Promote_FACEBOOK", map);
        }
    }
}
