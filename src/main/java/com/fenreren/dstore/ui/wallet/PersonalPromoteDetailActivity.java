/*
 * Shows the user's invitation records in a paged list whose header holds a promotional image, the
 * invited-person count and the points earned. onCreate builds the adapter, then the views, then
 * requests page 1 of the records and the advertising image. SOAP responses arrive in onSuccess and
 * onFail and are filtered by method name. pageIndex and invitationList are shared with
 * RefreshRunnable, which resets them on pull-to-refresh, while the footer's load-more click
 * requests the next page.
 */
package com.fenreren.dstore.ui.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.InvitationDetailAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.PromoteInfoJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.MessageHelper;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 显示邀请界面
 */
@SuppressLint("WrongConstant")
public class PersonalPromoteDetailActivity extends BaseActivity implements RefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Held as a Context so that the callbacks and runnables in this package can use the activity
     * as their context.
     */
    Context activityContext = this;

    /**
     * Sits in the list header rather than the bound layout, so initHeaderView finds it;
     * AdvertisingCallback loads the ad image into it.
     */
    ImageView vipCardImage;
    @Bind(R.id.personal_promote_listview)
    ListView personal_promote_listview;
    @Bind(R.id.RefreshLayout)
    RefreshLayout refreshLayout;
    TextView promotePointText;
    TextView promoteNumText;

    @Bind(R.id.topbar_skip_btn)
    Button topbar_skip_btn;
    /**
     * The adapter holds this same list, so pages are appended to it and RefreshRunnable clears it
     * in place instead of replacing it.
     */
    List<PromoteInfoJson.ObjectBean.InvitationInfoBean> invitationList;
    InvitationDetailAdapter invitationAdapter;

    /**
     * Next page to request, starting at 1. It grows only after a page that returned at least one
     * record, so an empty page is asked for again on the next load-more.
     */
    int pageIndex = 1;
    private View footerView;
    private View headerView;
    TextView addMoreText;
    /**
     * Visible while a load-more request is pending; onClick checks it to refuse a second
     * overlapping request.
     */
    ProgressBar addMoreProgress;
    private RelativeLayout addMoreLayout;

    /**
     * 加载广告图片
     */
    private void loadAdvertising() {
        // AdvertisingCallback receives the result and sets the header image from its first entry.
        MessageHelper.fetchAdInfo(activityContext,new AdvertisingCallback(this),String.valueOf(30));
    }

    /**
     * Requests one page of 20 invitation records for the current user at pageIndex; the answer
     * comes back to this activity's onSuccess or onFail under the same method name. Package
     * visibility lets RefreshRunnable call it.
     */
    final void loadPromoteRecords() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        //UserNeiMa,PageSize,PageIndex
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("PageSize", "20");
        params.put("PageIndex", String.valueOf(pageIndex));
        soapClient.call("InvitationManage_InvitationRecord_GetListByPageVII",
                "InvitationManage_InvitationRecord_GetListByPageVII",
                params);
    }

    /**
     * Must run after initAdapter, because the adapter is attached to the list here. The header is
     * added before setAdapter, which older ListView versions require.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.setting_activity_promote);
        initHeaderView();
        footerView = LayoutInflater.from(activityContext).inflate(R.layout.pulladdmore, null);
        addMoreText = (TextView) footerView.findViewById(R.id.addmore_text);
        addMoreProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        refreshLayout.setOnRefreshListener(this, 6345);
        addMoreLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        addMoreLayout.setOnClickListener(this);
        personal_promote_listview.setAdapter(invitationAdapter);
        // Added as non-selectable, so list item clicks ignore the footer and only its inner
        // layout's click listener reacts.
        personal_promote_listview.addFooterView(footerView, null, false);
        topbar_skip_btn.setBackgroundResource(R.drawable.promote_explain);
        topbar_skip_btn.setVisibility(View.VISIBLE);
        topbar_skip_btn.setOnClickListener(this);
        // Clearing the text leaves only the background drawable visible on the top-bar button.
        topbar_skip_btn.setText("");
    }

    /**
     * Creates the shared list and its adapter before initViews attaches the adapter to the list
     * view.
     */
    private void initAdapter() {
        invitationList = new ArrayList<>();
        invitationAdapter = new InvitationDetailAdapter(this, invitationList);
    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(activityContext).inflate(R.layout.personal_promote_detail_header, null);
        vipCardImage = (ImageView) headerView.findViewById(R.id.vip_card_image);
        promoteNumText = (TextView) headerView.findViewById(R.id.promote_text_num);
        promotePointText = (TextView) headerView.findViewById(R.id.promote_text_point);
        personal_promote_listview.addHeaderView(headerView);
    }

    @Override
    public void onClick(View view) {
        // A click while the progress bar is visible is ignored, so only one page request runs at a
        // time; onSuccess and onFail both hide the bar again.
        if (view.getId() == R.id.addmore_RelativeLayout) {
            if (addMoreProgress.getVisibility() == View.VISIBLE) {
                return;
            }
            addMoreText.setVisibility(View.GONE);
            addMoreProgress.setVisibility(View.VISIBLE);
            loadPromoteRecords();
        } else if (view.getId() == R.id.topbar_skip_btn || view.getId() == R.id.vip_card_image) {
            Intent intent = new Intent(this, PersonalPromoteActivity.class);
            intent.putExtra("isHasBtn",false);
            startActivity(intent);
        }
    }

    @OnClick(R.id.immediately_promote)
    public void promoteClick(View view) {
        HashMap<String, String> m_rule_map_recharge = new HashMap<>();
        m_rule_map_recharge.put("type", "1");
        MobclickAgent.onEvent(activityContext, "System_Promote_All", m_rule_map_recharge);
        String title = getResources().getString(R.string.my_app_name);
        String content = getResources().getString(R.string.share_content);
        ShareMainActivity.ShareParams shareParams = new ShareMainActivity.ShareParams(title,content,"http://a.app.qq.com/o/simple.jsp?pkgname=com.fenreren.dstore","http://cdn.example:65500/ExchangePicture/share.png");
        shareParams.setImagePath("http://site.example/m.htm");
        shareParams.setTitleResId(R.string.setting_promote_immediately);
        shareParams.buildShareText();
        ShareMainActivity.start(context,shareParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the adapter must exist before initViews attaches it, and the views must
        // exist before the requests whose callbacks update them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_promote_detail);
        initAdapter();
        initViews();
        loadPromoteRecords();
        loadAdvertising();
    }

    @Override
    public void onFail(String method, String error) {
        super.onFail(method, error);
        if (method.equals("InvitationManage_InvitationRecord_GetListByPageVII")) {
            loadingDialog.dismiss();
            addMoreText.setVisibility(View.VISIBLE);
            addMoreProgress.setVisibility(View.GONE);
            refreshLayout.stopRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // RefreshRunnable runs the reset and reload on the UI thread, because it touches the
        // adapter and views.
        this.runOnUiThread(new RefreshRunnable(this));

    }

    @Override
    public void onSuccess(String method, String result) {
        super.onSuccess(method, result);
        if (method.equals("InvitationManage_InvitationRecord_GetListByPageVII")) {
            // The footer and refresh state are reset before parsing, so they recover even when the
            // flag is not 1.
            addMoreText.setVisibility(View.VISIBLE);
            addMoreProgress.setVisibility(View.GONE);
            refreshLayout.stopRefresh();
            PromoteInfoJson promoteInfoJson = JsonParser.parseJson(result, PromoteInfoJson.class);
            if (promoteInfoJson.getFlag() == 1) {
                // The count is put into a string resource and colored from index 5 to one
                // character before the end; for a 10-character text, characters 5 through 8 are
                // colored.
                String promoteNum = getString(R.string.invatited_person_num, String.valueOf(promoteInfoJson.getObject().getTotalCount()));
                SpannableString builderPromoteText = new SpannableString(promoteNum);
                builderPromoteText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9e05")), 5, builderPromoteText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                promoteNumText.setText(builderPromoteText);
                // The point total is formatted by TextHelper.formatPrice and colored from index 5
                // to two characters before the end, so the last two characters keep the default
                // color.
                String promotePoint = getString(R.string.invated_integration_num,TextHelper.formatPrice(promoteInfoJson.getObject().getTotalAmount()));
                SpannableString builderPromotePointText = new SpannableString(promotePoint);
                builderPromotePointText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9e05")), 5, builderPromotePointText.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                promotePointText.setText(builderPromotePointText);
                // An empty page appends nothing and leaves pageIndex where it is.
                if (promoteInfoJson.getObject().getInvitationInfo().size() > 0) {
                    invitationList.addAll(promoteInfoJson.getObject().getInvitationInfo());
                    invitationAdapter.notifyDataSetChanged();
                    pageIndex++;
                }
            } else ToastUtil.showShortToast(activityContext, promoteInfoJson.getDecription());


        }
    }
}
