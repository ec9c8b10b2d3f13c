/*
 * Shows one parent comment with a paged list of its replies, and lets the user post a reply or
 * agree with a comment. Each server action builds a SoapClient request whose tag comes back to
 * onRequestSuccess or onRequestFail, which dispatch on it to update childComments and the adapter.
 * A refresh fetches page 1 and rebuilds the list, while load-more appends the page held in
 * pageNum. A successful reply or agree posts ActTopicUpdateEvent on EventBus, and a reply also
 * triggers a refresh.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.Gson;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActTopicUpdateEvent;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;
import com.fenreren.dstore.entity.activitys.CommentBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.activitys.adapter.AddCommentAdapter;
import com.fenreren.dstore.ui.activitys.utils.CommentDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddCommentActivity extends BaseActivity {
    /**
     * These two tags tell refresh and load-more responses apart, since both use the same list
     * interface.
     */
    private static final String refreshTag = "REFRESH_TAG";
    private static final String loadMoreTag = "LOAD_MORE_TAG";
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Intent extra key under which start stores the parent comment and initViews reads it back.
     */
    private static final String parentBeanKey = "PARENT_BEAN";

    /**
     * Backing list shared with the adapter: index 0 is the parent row, index 1 the title row, and
     * after each successful refresh the replies follow from index 2.
     */
    final List<ChildCommentBean> childComments = new ArrayList<>();

    final private int pageSize = 20;
    /**
     * Page the next load-more request asks for; a successful refresh sets it to 2 and each
     * non-empty load-more page increments it.
     */
    private int pageNum = 1;

    private AddCommentAdapter adapter;
    private CommentBean.CommentInfoBean parentComment;

    /**
     * Handed to every input dialog that showInputDialog creates.
     */
    private final CommentDialogFragment.CommentDialogSendListener dialogListener = new AddCommentSendListener(this);

    final void sendComment(String content) {
        // The base URL is set again before every request, as in each request method below.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("CommentID", "" + parentComment.getCommentID());
        map.put("UserNeiMa", user.getUserNeiMa());
        // IsAnonymous is always sent as 0 from this method.
        map.put("IsAnonymous", String.valueOf(0));
        map.put("CommentContent", content);
        String interfaceName = "ActivityManage_ActivityChlidComments_Insert";
        // The tag equals the interface name, which is how onRequestSuccess recognises the insert
        // response.
        client.call(interfaceName, interfaceName, map);
    }

    private void loadComments(String tag) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("CommentID", "" + parentComment.getCommentID());
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("PageSize", String.valueOf(pageSize));
        map.put("PageNum", String.valueOf(pageNum));
        // pageNum is read here while the call is made, which refresh relies on when it swaps the
        // value in and out around this call.
        client.call(tag, "ActivityManage_ActivityChlidComments_GetListByPage", map);
    }

    final void agreeComment(int commentID) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("CommentID", String.valueOf(commentID));
        map.put("UserNeiMa", user.getUserNeiMa());
        // Agree responses for parent and child comments share one branch in onRequestSuccess.
        client.call("ActivityManage_ActivityCommentAgree_Insert", "ActivityManage_ActivityCommentAgree_Insert", map);
    }

    final void agreeChildComment(int childCommentID) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("ChildCommentID", String.valueOf(childCommentID));
        map.put("UserNeiMa", user.getUserNeiMa());
        client.call("ActivityManage_ActivityChildCommentAgree_Insert", "ActivityManage_ActivityChildCommentAgree_Insert", map);
    }

    // The list starts with the parent comment row (type 0) and a fixed type 1 row
    private void addPlaceholders() {
        // Called only right after childComments.clear(), so the two fixed rows always sit at
        // indexes 0 and 1.
        ChildCommentBean parentRow = new ChildCommentBean();
        parentRow.setCommentBean(this.parentComment);
        parentRow.setItemType(0);
        ChildCommentBean titleRow = new ChildCommentBean();
        titleRow.setItemType(1);
        childComments.add(parentRow);
        childComments.add(titleRow);
    }


    private void initAdapter() {
        // The adapter works on childComments itself, so list changes appear after
        // notifyDataSetChanged.
        adapter = new AddCommentAdapter(childComments);
        adapter.setOnLoadMoreListener(new AddCommentLoadMoreListener(this));
        adapter.setOnItemChildClickListener(new AddCommentChildClickListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new AddCommentRefreshListener(this));
    }

    private void initViews() {
        topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
        topbarTitleTxt.setText(R.string.act_add_comment_title);
        // parentComment must be read before refresh, because loadComments dereferences it;
        // initAdapter also runs first because refresh uses adapter.
        parentComment = getIntent().getParcelableExtra(parentBeanKey);
        initRefresh();
        initAdapter();
        refreshLayout.setRefreshing(true);
        refresh();
    }

    final void loadMore() {
        loadComments(loadMoreTag);
    }

    final void refresh() {
        // Requests page 1 without losing the load-more position: pageNum is set to 1 only for the
        // call and then restored, e.g. 4, then 1, then 4 again, and a successful response then
        // sets it to 2. Load-more stays disabled until the refresh branch of onRequestSuccess or
        // onRequestFail turns it back on.
        int previousPageNum = pageNum;
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        loadComments(refreshTag);
        pageNum = previousPageNum;
    }

    private void showInputDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        final String inputTag = "InputDialogFragment";
        // An earlier dialog with the same tag is removed in the same transaction, so only one
        // input dialog is shown at a time.
        Fragment frag = getFragmentManager().findFragmentByTag(inputTag);
        if (frag != null) ft.remove(frag);
        CommentDialogFragment dialog = CommentDialogFragment.newInstance("");
        dialog.setDialogListener(dialogListener);
        dialog.show(ft, inputTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick(R.id.topbar_back_img)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.bottom_layout, R.id.swipeLayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bottom_layout) {
            showInputDialog();
        }
    }

    @Override
    protected void onRequestSuccess(String tag, String result) {
        // On success the whole list is replaced by the fixed rows plus page 1; on failure the old
        // rows stay and the server's description is shown.
        if (tag.equals(refreshTag)) {
            refreshLayout.setRefreshing(false);
            ResultObject refreshResult = (ResultObject) new Gson().fromJson(result, new AddCommentChildCommentTypeToken(this).getType());
            if (refreshResult.isFlagSuccess()) {
                pageNum = 2;
                childComments.clear();
                addPlaceholders();
                childComments.addAll((List<ChildCommentBean>) refreshResult.getObject());
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLongToast(context, refreshResult.getDecription());
            }
            // Load-more is re-enabled whether or not the refresh succeeded, undoing the disable
            // done in refresh.
            adapter.setEnableLoadMore(true);
            List<ChildCommentBean> list = (List<ChildCommentBean>) refreshResult.getObject();
            // A short first page ends paging: with pageSize 20, a first page of 12 replies means
            // no load-more request follows.
            if (list != null && list.size() < pageSize) {
                adapter.loadMoreEnd(false);
            }
        } else if (tag.equals(loadMoreTag)) {
            ResultObject loadMoreResult = (ResultObject) new Gson().fromJson(result, new AddCommentChildCommentLoadMoreTypeToken(this).getType());
            if (loadMoreResult.isFlagSuccess()) {
                // A page under pageSize marks the end of the list; a full page of 20 leaves
                // load-more open.
                if (((List<ChildCommentBean>) loadMoreResult.getObject()).size() < pageSize) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                int currentSize = ((List<ChildCommentBean>) loadMoreResult.getObject()).size();
                // pageNum advances for any non-empty page, e.g. from 2 to 3 after 7 or 20 rows; an
                // empty page leaves it unchanged and adds nothing.
                if (currentSize > 0) {
                    pageNum++;
                    childComments.addAll((List<ChildCommentBean>) loadMoreResult.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A failure reported by the server marks loading as complete rather than failed.
                adapter.loadMoreComplete();
                ToastUtil.showLongToast(context, loadMoreResult.getDecription());
            }
        } else if (tag.equals("ActivityManage_ActivityChlidComments_Insert")) {
            ResultObject pubCommentOrChild = (ResultObject) new Gson().fromJson(result, new AddCommentStringTypeToken(this).getType());
            ToastUtil.showLongToast(context, pubCommentOrChild.getDecription());
            // After a reply is posted, the list is reloaded from page 1 and subscribers are told
            // the topic changed.
            if (pubCommentOrChild.isFlagSuccess()) {
                refreshLayout.setRefreshing(true);
                refresh();
                EventBus.getDefault().post(new ActTopicUpdateEvent());
            }
        } else if (tag.equals("ActivityManage_ActivityChildCommentAgree_Insert") || tag.equals("ActivityManage_ActivityCommentAgree_Insert")) {
            ResultObject agreeResult = (ResultObject) new Gson().fromJson(result, new AddCommentAgreeTypeToken(this).getType());
            ToastUtil.showLongToast(context, agreeResult.getDecription());
            if (agreeResult.isFlagSuccess()) {
                EventBus.getDefault().post(new ActTopicUpdateEvent());
            }
        }
    }


    @Override
    protected void onRequestFail(String tag, String error) {
        // Network failures stop the refresh spinner or mark load-more as failed; the error toast
        // shows for every tag, including inserts and agrees.
        if (tag.equals(refreshTag)) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (tag.equals(loadMoreTag)) {
            adapter.loadMoreFail();
        }
        ToastUtil.showToast(this, error, Toast.LENGTH_SHORT);
    }

    /**
     * Launches the screen for one parent comment, which is passed as a Parcelable extra.
     */
    public static void start(Context context, CommentBean.CommentInfoBean bean) {
        Intent intent = new Intent(context, AddCommentActivity.class);
        intent.putExtra(AddCommentActivity.parentBeanKey, bean);
        context.startActivity(intent);
    }
}
