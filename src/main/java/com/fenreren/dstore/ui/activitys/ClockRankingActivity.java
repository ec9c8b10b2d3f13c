/*
 * Shows a ranking of the users who signed in to one activity, which is named by the ACTIVITY_ID
 * extra, under a header with that activity's stats and a QR code. onCreate binds the views, and
 * initViews then starts two SOAP requests: the first page of the sign-in list and the activity
 * stats. Both replies come back through onRequestSuccess or onRequestFail, which tell them apart
 * by the tag given to SoapClient.call. pageNum is the shared page cursor that refresh, loadMore
 * and the reply handler keep in step. The stats reply, kept in statsResult, gates the share
 * button, and showShareDialog and access$3200 let other classes in this package open the share
 * sheet and share a finished bitmap.
 */
package com.fenreren.dstore.ui.activitys;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.google.gson.Gson;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityStats;
import com.fenreren.dstore.entity.activitys.RankingBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.StatusBarUtils;
import com.fenreren.dstore.ui.activitys.adapter.RankingAdapter;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;
import com.fenreren.dstore.ui.stub.QrCodeBitmaps;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.thirdutils.FacebookShareHelper;
import com.fenreren.dstore.util.thirdutils.WeChatShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockRankingActivity extends BaseActivity {

    /**
     * Owned here and handed to RankingAdapter at construction, so every change to it is followed
     * by notifyDataSetChanged. After a non-empty refresh with more than three rows, entry 0 is a
     * grouped bean that holds the top three.
     */
    private final List<RankingBean> rankingList = new ArrayList<>();
    @Bind(R.id.iv_back) ImageView ivBack;
    @Bind(R.id.rl_back) RelativeLayout rlBack;
    @Bind(R.id.iv_left) ImageView ivLeft;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.collapse_toolbar) CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.app_bar) AppBarLayout appBar;
    @Bind(R.id.rankList) RecyclerView recyclerView;
    @Bind(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
    @Bind(R.id.swipeLayout) SwipeRefreshLayout refreshLayout;
    @Bind(R.id.round_image) RoundedImageView roundImage;
    @Bind(R.id.iv_qr_code) ImageView ivQrCode;
    @Bind(R.id.frame_punch) FrameLayout framePunch;
    @Bind(R.id.punch_time) TextView punchTime;
    @Bind(R.id.punch_cost) TextView punchCost;
    @Bind(R.id.punch_member) TextView punchMember;
    @Bind(R.id.image_punch_head) RoundedImageView roundedImageViewHead;
    @Bind(R.id.share_btn) ImageView shareBtn;

    @Bind(R.id.dajfi_djfd) ImageView dajfiDjfd;
    private View headerView;
    private TextView titleText;
    private RankingAdapter adapter;
    /**
     * These tags are passed to SoapClient.call so the callbacks can tell a pull-to-refresh reply
     * from a load-more reply. The stats request uses its method name as its tag.
     */
    private static final String refreshTag = "REFRESH_TAG";
    private static final String loadMoreTag = "LOAD_MORE_TAG";

    /**
     * Rows requested per page; a reply with fewer rows than this is taken as the last page.
     */
    private final int pageSize = 20;
    /**
     * Number of the next page to fetch: 1 before any data, 2 after a non-empty refresh, then one
     * higher after each non-empty load-more reply.
     */
    private int pageNum = 1;

    /**
     * Null until the stats reply arrives, and onViewClicked does nothing while it is null.
     */
    ResultObject<List<ActivityStats>> statsResult;
    /**
     * One listener instance is reused by every share dialog opened through showShareDialog.
     */
    private final ShareBottomDialog.DialogListener dialogListener = new ClockRankingShareListener(this);

    /**
     * The activity ID travels as the ACTIVITY_ID extra. Both loaders read it back, with a default
     * of 0 if it is missing.
     */
    public static void start(Context context, int activityId) {
        Intent intent = new Intent(context, ClockRankingActivity.class);
        intent.putExtra("ACTIVITY_ID", activityId);
        context.startActivity(intent);
    }

    @OnClick(R.id.rl_back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.share_btn)
    public void onViewClicked() {
        // If the stats reply is not in yet, the tap is ignored rather than queued.
        if (statsResult == null) {
            return;
        }
        // A flag other than 1 shows the reply's description instead of sharing.
        if (statsResult.getFlag() != 1) {
            ToastUtil.showLongToast(context, statsResult.getDecription());
        } else {
            // The loading dialog stays up while Glide fetches the first stat's ADFilePath, blurs
            // it with BlurTransformation (radius 23, sampling 4) and hands it to
            // ClockRankingHeaderTarget together with framePunch.
            loadingDialog.show();
            Logger.debug("ClockRanking", "getADFilePath:" + statsResult.getObject().get(0).getADFilePath());
            Glide.with(this)
                    .load(statsResult.getObject().get(0).getADFilePath())
                    .apply(new RequestOptions().placeholder(R.drawable.gray_long).transform(new BlurTransformation(23, 4)))
                    .into(new ClockRankingHeaderTarget(this,framePunch));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_ranking);
        // Binding must come after setContentView, because the binder looks up each view in the
        // inflated layout.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Order matters: initHeaderView creates the adapter that refresh calls setEnableLoadMore
        // on, so it must run before refresh.
        initToolbar();

        initRefreshLayout();

        initHeaderView();

        // setRefreshing does not fire the refresh listener, so the spinner is shown by hand and
        // the first page is requested directly.
        refreshLayout.setRefreshing(true);
        refresh();
        loadActivityStats();
    }

    private void initToolbar() {
        StatusBarUtils.setTransparentStatusBar(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        //CollapsingToolbarLayout展开和折叠时的字体
        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        // Pull-to-refresh calls back into refresh through ClockRankingRefreshListener.
        refreshLayout.setOnRefreshListener(new ClockRankingRefreshListener(this));
    }

    /**
     * 初始化列表头部与适配器
     */
    private void initHeaderView() {
        // Inflated without a parent and kept in a field. It is attached to the adapter only after
        // a refresh returns rows, and detached when a refresh returns none.
        headerView = LayoutInflater.from(this).inflate(R.layout.act_clock_ranking_head_view, null);
        titleText = (TextView) headerView.findViewById(R.id.title_txt);
        titleText.setText(R.string.act_clock_ranking_day);
        adapter = new RankingAdapter(rankingList);
        // Scrolling to the end calls back into loadMore through ClockRankingLoadMoreListener.
        adapter.setOnLoadMoreListener(new ClockRankingLoadMoreListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    final void refresh() {
        // pageNum is turned into a string when loadSignList builds its map, so the request always
        // asks for page 1. Putting the old value back afterwards leaves pageNum as it was if the
        // refresh fails, and a successful reply sets it itself.
        int previousPageNum = pageNum;
        pageNum = 1;
        adapter.setEnableLoadMore(false);// 下拉刷新时禁止上拉加载
        loadSignList(refreshTag);
        pageNum = previousPageNum;
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        loadSignList(loadMoreTag);
    }

    private void loadSignList(String tag) {
        // The base URL is set again before each call, from the application's SOAP URL.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        // A missing extra sends ActivityID 0.
        params.put("ActivityID", String.valueOf(getIntent().getIntExtra("ACTIVITY_ID", 0)));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("PageNum", String.valueOf(pageNum));
        soap.call(tag, "ActivityManage_UserActivity_GetIsSignListByPage", params);
    }

    private void loadActivityStats() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("ActivityID", String.valueOf(getIntent().getIntExtra("ACTIVITY_ID", 0)));
        // Unlike the list request, the stats request also sends the signed-in user's UserNeiMa,
        // taken from the inherited user field.
        params.put("UserNeiMa", user.getUserNeiMa());
        soap.call("ActivityManage_Activity_GetStat", "ActivityManage_Activity_GetStat", params);
    }

    @Override
    protected void onRequestSuccess(String tag, String result) {
        // The spinner stops on every refresh reply, whether or not the call succeeded.
        if (tag.equals(refreshTag)) {
            refreshLayout.setRefreshing(false);
            ResultObject<List<RankingBean>> resObj = new Gson().fromJson(result, new ClockRankingRankingTypeToken(this).getType());

            if (resObj.isFlagSuccess()) {
                // Rows came back, so page 1 is now shown and the next load-more asks for page 2.
                // The header is removed before it is added, so it never appears twice.
                if (resObj.getObject().size() > 0) {
                    pageNum = 2;
                    buildRankingList(resObj.getObject());
                    adapter.removeAllHeaderView();
                    adapter.addHeaderView(headerView);
                    adapter.notifyDataSetChanged();
                } else {
                    // No rows: go back to page 1, empty the list, drop the header and show the
                    // no-data layout inside the RecyclerView's parent.
                    pageNum = 1;
                    rankingList.clear();
                    adapter.removeAllHeaderView();
                    adapter.setEmptyView(R.layout.no_data_layout, ((ViewGroup) recyclerView.getParent()));
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showLongToast(context, resObj.getDecription());
            }

            // Load-more is turned back on in every case, undoing the block set in refresh, and a
            // page shorter than pageSize then marks the end. For example, 12 rows end the list at
            // once. 20 rows leave load-more open, even though after grouping the top three the
            // list holds 18 entries.
            adapter.setEnableLoadMore(true);
            if (resObj.getObject() != null && resObj.getObject().size() < pageSize) {
                adapter.loadMoreEnd(false);
            }
        } else if (tag.equals(loadMoreTag)) {
            ResultObject<List<RankingBean>> resObj = new Gson().fromJson(result, new ClockRankingRankingLoadMoreTypeToken(this).getType());
            if (resObj.isFlagSuccess()) {
                // A page under 20 rows ends loading for good; a full page lets the next scroll
                // fetch again.
                if (resObj.getObject().size() < pageSize) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }

                // Only a non-empty page moves pageNum on, so an empty reply leaves the cursor on
                // the same page. Appended rows go after the top-three group as plain rows.
                if (resObj.getObject().size() > 0) {
                    pageNum++;
                    appendRankings(resObj.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.loadMoreComplete();
                ToastUtil.showLongToast(context, resObj.getDecription());
            }
        } else if (tag.equals("ActivityManage_Activity_GetStat")) {
            // The reply is kept even when it is not a success, so the share button can show its
            // description. The header is filled only when the reply succeeds and holds at least
            // one entry, and then from the first entry.
            statsResult = new Gson().fromJson(result, new ClockRankingStatsTypeToken(this).getType());
            if (statsResult.isFlagSuccess() && statsResult.getObject().size() > 0) {
                fillStats(statsResult.getObject().get(0)
                );
            }
        }
    }

    /**
     * The QR code encodes the download URL at 140dp square and is then scaled three times with
     * filtering. If 140dp comes to 280px, the bitmap shown is 840×840. A null QR bitmap leaves the
     * earlier image in place.
     */
    private void fillStats(ActivityStats stats) {
        Bitmap codeImage;
        int height = UiUtils.dipToPx(this, 140.0F);
        int width = UiUtils.dipToPx(this, 140.0F);
        codeImage = QrCodeBitmaps.createQrCodeWithLogo(stats.getDownloadURL(), width, height, null);
        if (codeImage != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(3, 3); //长和宽放大缩小的比例
            Bitmap resizeBmp = Bitmap.createBitmap(codeImage, 0, 0, codeImage.getWidth(), codeImage.getHeight(), matrix, true);
            ivQrCode.setImageBitmap(resizeBmp);
        }
        // Loads the AD file path into the round head image, with a placeholder and without cache.
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, stats.getADFilePath(), R.drawable.base_holder_43, roundedImageViewHead);
        punchTime.setText(DateFormatUtils.formatHourMinute(stats.getSignInTime()));
        punchMember.setText(String.valueOf(stats.getUserCount()));
        // The activity day count is shown with a 小時 suffix.
        punchCost.setText(stats.getActivityDay() + "小時");
        // The same RGB string colors all three texts. Color.parseColor accepts forms such as
        // #RRGGBB and throws IllegalArgumentException for text it cannot parse.
        if (stats.getRGB() != null && !TextUtils.isEmpty(stats.getRGB())) {
            punchTime.setTextColor(Color.parseColor(stats.getRGB()));
            punchMember.setTextColor(Color.parseColor(stats.getRGB()));
            punchCost.setTextColor(Color.parseColor(stats.getRGB()));
        }
    }


    /**
     * A failed refresh stops the spinner and turns load-more back on after refresh turned it off.
     * A failed load-more is marked failed on the adapter and pageNum is unchanged, so the next
     * load-more asks for the same page. Every failure, including the stats request, shows the
     * error message.
     */
    @Override
    protected void onRequestFail(String tag, String errorMsg) {
        if (tag.equals(refreshTag)) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (tag.equals(loadMoreTag)) {
            adapter.loadMoreFail();
        }
        ToastUtil.showToast(this, errorMsg, 0);
    }

    /**
     * The parameter has the same name as the field, so this.rankingList names the field that is
     * appended to.
     */
    private void appendRankings(List<RankingBean> rankingList) {
        this.rankingList.addAll(rankingList);
    }

    /**
     * Any dialog still registered under the same tag is removed in the same transaction that shows
     * the new one, so at most one share sheet is open. show also commits the transaction.
     */
    final void showShareDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag("ShareDialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }

        ShareBottomDialog sd = ShareBottomDialog.newInstance(false);
        sd.setDialogListener(dialogListener);
        sd.show(ft, "ShareDialogFragment");
    }

    /**
     * 供分享回调调用
     */
    static void access$3200(ClockRankingActivity activity, ShareBottomDialog.ShareType shareType, Bitmap bitmap) {
        // Static entry point that lets other classes in this package reach the private
        // shareBitmap.
        activity.shareBitmap(shareType, bitmap);
    }

    /**
     * 分享bitmap
     *
     * @param shareType 分享类型
     * @param bitmap    bitmap
     */
    private void shareBitmap(ShareBottomDialog.ShareType shareType, Bitmap bitmap) {
        // Each case shares the bitmap and logs a MobclickAgentTool event. QQ logs first and shares
        // only after the storage permission request, handing the bitmap to SavePictureCallback. A
        // ShareType with no case does nothing.
        switch (shareType) {
            case WX:
                new WeChatShareHelper(this).shareImageToSession(bitmap);
                MobclickAgentTool.onEvent(this, "ActivityDetail_ClockShare_WX");
                break;
            case WXPYQ:
                new WeChatShareHelper(this).shareImageToTimeline(bitmap);
                MobclickAgentTool.onEvent(this, "ActivityDetail_ClockShare_WXF");
                break;
            case QQ:
                MobclickAgentTool.onEvent(this, "ActivityDetail_ClockShare_QQ");
                new RxPermissions(this).request(android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new SavePictureCallback(this, bitmap));
                break;
            case FACEBOOK:
                new FacebookShareHelper(this).sharePhoto(bitmap);
                MobclickAgentTool.onEvent(this, "ActivityDetail_ClockShare_FB");
                break;
        }
    }

    /**
     * 构建排名列表：按前三名和其余名次分开处理
     *
     * @param rankings 排名数据
     */
    private void buildRankingList(List<RankingBean> rankings) {
        // The list is rebuilt from scratch, so this suits a first page only; load-more pages go
        // through appendRankings. With five rows r0–r4 the list becomes [group(r0,r1,r2), r3, r4],
        // where the group is a bean with item type 1. With three or fewer rows, even exactly
        // three, they are added as plain rows.
        rankingList.clear();

        if (rankings.size() > 3) {// 如果数据大于3条，将前三名作为整组数据放置到集合
            RankingBean bean = new RankingBean();
            bean.setItemType(1);

            List<RankingBean> top = new ArrayList<>();
            for (int i = 0; i < rankings.size(); i++) {
                if (i < 3) {
                    top.add(rankings.get(i));
                } else {
                    rankingList.add(rankings.get(i));
                }
            }
            bean.setTopList(top);

            // The group is inserted last but at index 0, so it sits ahead of the rows already
            // added.
            rankingList.add(0, bean);
        } else {
            rankingList.addAll(rankings);
        }
    }

}
