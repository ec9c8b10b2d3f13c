/*
 * Shows an activity's comments as a paged, pull-to-refresh list and lets the user open the comment
 * composer or like a comment. Requests go out through SoapClient tagged REFRESH_TAG, LOAD_MORE_TAG
 * or the like call's name, and requestSuccess and requestFail route replies by that tag into the
 * shared comments list, pageNum and the adapter's load-more state. Data loads when
 * BaseLazyFragment calls fetchData, and again on the next onResume after an ActTopicUpdateEvent
 * arrives. The activity id must be in the arguments, as newInstance puts it, since both the page
 * request and the composer read it.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.Gson;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActTopicUpdateEvent;
import com.fenreren.dstore.entity.activitys.CommentBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.activitys.adapter.CommentAdapter;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 主题详情之评论页面
 */

public class ActTopicFragment extends BaseLazyFragment {

    @Bind(R.id.comment_rv)
    RecyclerView commentRv;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;

    private CommentAdapter commentAdapter;
    final List<CommentBean.CommentInfoBean> comments = new ArrayList<>();
    private final int pageSize = 20;
    /**
     * Next page number to request, starting at 1. A refresh with results leaves it at 2, and each
     * non-empty load-more page adds 1, so after a 20-item refresh and one 20-item load it is 3.
     */
    private int pageNum = 1;
    private static final String REFRESH_TAG = "REFRESH_TAG";
    private static final String LOAD_MORE_TAG = "LOAD_MORE_TAG";
    private View headView;
    private TextView titleTxt;
    /**
     * Set by onEvent and consumed in onResume, so a comment posted elsewhere refreshes this list
     * once when the fragment comes back into view.
     */
    private boolean needsRefresh = false;

    @Override
    public void fetchData() {
        // The spinner is turned on here because fetchData can run without a swipe; requestSuccess
        // or requestFail turns it off for REFRESH_TAG.
        refreshLayout.setRefreshing(true);
        refreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.act_fragment_topic, null);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ActTopicUpdateEvent event) {
        Logger.debug("czh", "ActTopicUpdateEvent");
        needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            fetchData();
            needsRefresh = false;
        }
    }

    @OnClick(R.id.comment_btn)
    public void onViewClicked() {
        MobclickAgentTool.onEvent(context, "ActivityDetail_TopicComment");
        // The analytics event is logged on every tap, and the composer opens only when
        // CommonUtils.isLoggedIn returns true.
        if (CommonUtils.isLoggedIn(getActivity())) {
            ActivityCommentActivity.start(getContext(), getArguments().getInt("ACTIVITY_ID"));
        }
    }

    @Override
    protected void requestSuccess(String tag, String result) {
        if (tag.equals(REFRESH_TAG)) {
            refreshLayout.setRefreshing(false);
            ResultObject<CommentBean> response = new Gson().fromJson(result, new ActTopicCommentTypeToken(this).getType());
            if (response.isFlagSuccess()) {
                showCommentCount(response.getObject().getPageTotal());
                // A non-empty first page replaces the list and re-adds the header so it appears
                // exactly once; an empty one drops the header and shows no_data_layout in the
                // list's parent instead.
                if (response.getObject().getCommentInfo().size() > 0) {
                    pageNum = 2;
                    comments.clear();
                    comments.addAll(response.getObject().getCommentInfo());
                    commentAdapter.removeAllHeaderView();
                    commentAdapter.addHeaderView(headView);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    pageNum = 1;
                    comments.clear();
                    commentAdapter.removeAllHeaderView();
                    commentAdapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) commentRv.getParent());
                    commentAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showLongToast(context, response.getDecription());
            }
            // Load more is disabled while a refresh is in flight (see refreshData) and is
            // re-enabled here; a page shorter than pageSize, such as 12 of 20, then ends paging at
            // once. The null check covers failed replies that carry no object.
            commentAdapter.setEnableLoadMore(true);
            if (null != response.getObject() && response.getObject().getCommentInfo().size() < pageSize)
                commentAdapter.loadMoreEnd(false);
        } else if (tag.equals(LOAD_MORE_TAG)) {
            ResultObject<CommentBean> response = new Gson().fromJson(result, new ActTopicCommentReloadTypeToken(this).getType());
            if (response.isFlagSuccess()) {
                showCommentCount(response.getObject().getPageTotal());
                // A short page ends paging and a full page of 20 allows another; items are
                // appended and pageNum advanced only when the page has any, so a 7-item last page
                // still moves pageNum from 2 to 3.
                if (response.getObject().getCommentInfo().size() < pageSize) {
                    commentAdapter.loadMoreEnd(false);
                } else {
                    commentAdapter.loadMoreComplete();
                }
                if (response.getObject().getCommentInfo().size() > 0) {
                    pageNum++;
                    comments.addAll(response.getObject().getCommentInfo());
                    commentAdapter.notifyDataSetChanged();
                }
            } else {
                // On a failed reply the footer is reset to allow another load and pageNum stays
                // put, so the same page is asked for again.
                commentAdapter.loadMoreComplete();
                ToastUtil.showLongToast(context, response.getDecription());
            }
        } else if (tag.equals("ActivityManage_ActivityCommentAgree_Insert")) {
            ResultObject<String> response = new Gson().fromJson(result, new ActTopicStringTypeToken(this).getType());
            ToastUtil.showLongToast(context, response.getDecription());
            if (response.isFlagSuccess()) {

            }
        }
    }

    @Override
    protected void requestFail(String tag, String result) {
        // A failed refresh stops the spinner and re-enables load more without touching pageNum,
        // and a failed load more puts the adapter into its load-fail state. Either way the raw
        // result text is toasted.
        if (tag.equals(REFRESH_TAG)) {
            refreshLayout.setRefreshing(false);
            commentAdapter.setEnableLoadMore(true);
        } else if (tag.equals(LOAD_MORE_TAG)) {
            commentAdapter.loadMoreFail();
        }
        ToastUtil.showToast(getActivity(), result, 0);
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new ActTopicRefreshListener(this));
    }

    private void showCommentCount(int count) {
        titleTxt.setText(getString(R.string.act_comment_num, "" + count));
    }

    /**
     * Sends a like for one comment id with user.getUserNeiMa(); the call name doubles as the reply
     * tag matched in requestSuccess.
     */
    final void agreeComment(int commentId) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> props = new HashMap<>();
        props.put("CommentID", String.valueOf(commentId));
        props.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("ActivityManage_ActivityCommentAgree_Insert", "ActivityManage_ActivityCommentAgree_Insert", props);
    }

    public static ActTopicFragment newInstance(int activityId) {
        Bundle args = new Bundle();
        args.putInt("ACTIVITY_ID", activityId);
        ActTopicFragment fragment = new ActTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    final void refreshData() {
        // requestComments reads pageNum while building its request, so page 1 is sent and the old
        // value is put back right away; the success handler then sets it to 2 or 1. If the refresh
        // fails the old page number remains, for example 3 after two earlier loads.
        int previousPageNum = pageNum;
        pageNum = 1;
        commentAdapter.setEnableLoadMore(false);
        requestComments(REFRESH_TAG);
        pageNum = previousPageNum;
    }

    final void loadMore() {
        requestComments(LOAD_MORE_TAG);
    }

    private void initAdapter() {
        commentAdapter = new CommentAdapter(comments);
        // The header is inflated without a parent and kept in headView so requestSuccess can
        // remove and re-add the same view; titleTxt points into it.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.act_topic_head_view, null);
        titleTxt = (TextView) headView.findViewById(R.id.title_txt);
        commentAdapter.setOnItemClickListener(new ActTopicItemClickListener(this));
        commentAdapter.setOnItemChildClickListener(new ActTopicCommentClickListener(this));
        commentAdapter.setOnLoadMoreListener(new ActTopicLoadMoreListener(this));
        commentRv.setLayoutManager(new LinearLayoutManager(context));
        commentRv.setAdapter(commentAdapter);
    }

    private void initViews() {
        setupRefresh();
        initAdapter();
    }

    /**
     * Builds one page request from the activity id, user, pageSize and the current pageNum; the
     * tag tells the reply handlers whether to replace or append.
     */
    private void requestComments(String tag) {
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> props = new HashMap<>();
        props.put("ActivityID", String.valueOf(getArguments().getInt("ACTIVITY_ID")));
        props.put("UserNeiMa", user.getUserNeiMa());
        props.put("PageSize", String.valueOf(pageSize));
        props.put("PageNum", String.valueOf(pageNum));
        soapClient.call(tag, "ActivityManage_ActivityComments_GetListByPage", props);
    }
}
