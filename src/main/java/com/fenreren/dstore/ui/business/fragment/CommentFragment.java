/*
 * Shows a seller's comments in a paged, pull-to-refresh list with optional All, Good and Bad
 * filters, and keeps a separate cache and next-page counter for each of the filter types 1 to 4.
 * The filter type sets commentType and scoreType, which go into the SOAP request, and
 * requestComments tags each call with its purpose and type so that requestSuccess can fill the
 * matching cache. onCreateView binds the views, registers for BusinessCommendUpdateEvent and calls
 * initView; when consumeUpdate finds the current filter's update flag set, onResume or a filter
 * switch reloads page one.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessCommendUpdateEvent;
import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.business.adapter.CommentAdapter;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentFragment extends BaseLazyFragment {

    @Bind(R.id.comment_rv)
    RecyclerView commentRv;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.btn_all)
    TextView btnAll;
    @Bind(R.id.btn_good)
    TextView btnGood;
    @Bind(R.id.btn_bad)
    TextView btnBad;
    @Bind(R.id.filter_layout)
    LinearLayout filterLayout;

    /**
     * Holds the buttons in the order highlightFilter indexes them (0 All, 1 Good, 2 Bad); it stays
     * empty when the filter bar is hidden, and highlighting then does nothing.
     */
    private final List<TextView> filterButtons = new ArrayList<>();
    /**
     * requestFail and requestSuccess branch on these prefixes with startsWith, so neither may
     * begin with the other.
     */
    private static final String refreshTag = "REFRESH_TAG";
    private static final String loadMoreTag = "LOAD_MORE_TAG";
    /**
     * One cache for each filter type: all (1), picture (2), good (3), bad (4). setNewData points
     * the adapter at one of them, so changing a cache and calling notifyDataSetChanged redraws the
     * list.
     */
    private final List<CommentList.ObjectEntity.CommentInfoEntity> allComments = new ArrayList<>();
    private final List<CommentList.ObjectEntity.CommentInfoEntity> picComments = new ArrayList<>();
    private final List<CommentList.ObjectEntity.CommentInfoEntity> goodComments = new ArrayList<>();
    private final List<CommentList.ObjectEntity.CommentInfoEntity> badComments = new ArrayList<>();
    /**
     * Sent as PageSize; responses treat fewer than a literal 20 items as the last page.
     */
    private final int pageSize = 20;
    /**
     * Next page to request for each filter. A refresh resets the counter to 1 and each non-empty
     * reply adds one: after a refresh returns 20 items, allPage is 2 and loadMore asks for page 2.
     */
    private int allPage = 1;
    private int picPage = 1;
    private int goodPage = 1;
    private int badPage = 1;

    private int filterType = 1;
    private int commentType = -1;
    private int scoreType = -1;
    private CommentAdapter adapter;
    BusinessCommendUpdateEvent updateEvent;

    public CommentFragment() {

    }

    /**
     * Both initView and requestComments read these arguments, so they must be set before the view
     * is created.
     */
    public static CommentFragment newInstance(int sellerId, int type, boolean showFilter) {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        args.putInt("sellerid", sellerId);
        args.putInt("type", type);
        args.putBoolean("fileter", showFilter);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after ButterKnife.bind because it uses the bound views; setupAdapter comes last because
     * it reads the filterType set here.
     */
    private void initView() {
        if (!getArguments().getBoolean("fileter", false)) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterButtons.clear();
            filterButtons.add(btnAll);
            filterButtons.add(btnGood);
            filterButtons.add(btnBad);
        }
        setFilterType(getArguments().getInt("type"));
        setupRefresh();
        setupAdapter();
    }

    /**
     * Acts only when a different filter is tapped. The list switches to that cache at once, and
     * setFilterType runs before consumeUpdate, so the flag checked is the new filter's. Good and
     * Bad also fetch when their cache is empty.
     */
    @OnClick({R.id.btn_all, R.id.btn_good, R.id.btn_bad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                if (filterType != 1) {
                    highlightFilter(0);
                    setFilterType(1);
                    adapter.setNewData(allComments);
                    if (consumeUpdate()) {
                        fetchData();
                    }
                }
                break;
            case R.id.btn_good:
                if (filterType != 3) {
                    highlightFilter(1);
                    setFilterType(3);
                    adapter.setNewData(goodComments);
                    if (consumeUpdate() || goodComments.size() == 0) {
                        fetchData();
                    }
                }
                break;
            case R.id.btn_bad:
                if (filterType != 4) {
                    highlightFilter(2);
                    setFilterType(4);
                    adapter.setNewData(badComments);
                    if (consumeUpdate() || badComments.size() == 0) {
                        fetchData();
                    }
                }
                break;
        }
    }

    /**
     * Type 1 sets both fields to -1, 2 sets commentType 2, 3 sets scoreType 1, and 4 sets
     * scoreType 3; any other value changes filterType but leaves both fields as they were.
     */
    private void setFilterType(int type) {
        filterType = type;
        if (filterType == 1) {
            commentType = -1;
            scoreType = -1;
        } else if (filterType == 2) {
            commentType = 2;
            scoreType = -1;
        } else if (filterType == 3) {
            commentType = -1;
            scoreType = 1;
        } else if (filterType == 4) {
            commentType = -1;
            scoreType = 3;
        }
    }

    /**
     * The index counts into filterButtons, not filter types: Good is index 1 but type 3.
     */
    private void highlightFilter(int index) {

        for (int i = 0; i < filterButtons.size(); i++) {
            TextView textView = filterButtons.get(i);
            if (i == index) {
                textView.setTextColor(getResources().getColor(R.color.text_white));
                textView.setBackgroundResource(R.drawable.shape_blue_corner);
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_gray));
                textView.setBackgroundResource(R.drawable.shape_gray_corner_r10);
            }
        }
    }

    /**
     * The adapter starts on allComments and switches only for type 2, so an initial type of 3 or 4
     * still shows allComments.
     */
    private void setupAdapter() {
        adapter = new CommentAdapter(allComments);
        if (filterType == 2) {
            adapter.setNewData(picComments);
        }
        adapter.setOnItemClickListener(new CommentItemClickListener(this));
        adapter.setOnLoadMoreListener(new CommentLoadMoreListener(this));
        commentRv.setLayoutManager(new LinearLayoutManager(context));
        commentRv.setAdapter(adapter);
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
    }

    /**
     * Reports a set flag for the current filter once: the flag is cleared, so the next call
     * returns false until the event's flag is set again.
     */
    private boolean consumeUpdate() {
        if (updateEvent == null) return false;
        if (filterType == 1) {
            if (updateEvent.isAllUpdate()) {
                updateEvent.setAllUpdate(false);
                return true;
            }
        } else if (filterType == 2) {
            if (updateEvent.isPicUpdate()) {
                updateEvent.setPicUpdate(false);
                return true;
            }
        } else if (filterType == 3) {
            if (updateEvent.isGoodUpdate()) {
                updateEvent.setGoodUpdate(false);
                return true;
            }
        } else if (filterType == 4) {
            if (updateEvent.isBadUpdate()) {
                updateEvent.setBadUpdate(false);
                return true;
            }
        }
        return false;
    }

    /**
     * The counter is reset so that the success increment makes it 2. Load-more stays off until the
     * refresh reply or failure turns it back on.
     */
    final void refreshData() {
        if (filterType == 1) {
            allPage = 1;
        } else if (filterType == 2) {
            picPage = 1;
        } else if (filterType == 3) {
            goodPage = 1;
        } else if (filterType == 4) {
            badPage = 1;
        }
        adapter.setEnableLoadMore(false);
        requestComments(refreshTag, 1);
    }

    @Override
    public void fetchData() {
        refreshLayout.setRefreshing(true);
        refreshData();
    }

    /**
     * Counters move only on a non-empty reply, so after a failed load-more the same page is
     * requested again.
     */
    final void loadMore() {
        int page = allPage;
        if (filterType == 1) {
            page = allPage;
        } else if (filterType == 2) {
            page = picPage;
        } else if (filterType == 3) {
            page = goodPage;
        } else if (filterType == 4) {
            page = badPage;
        }
        requestComments(loadMoreTag, page);
    }

    /**
     * A response is applied to the filter active when it was sent, which the tag carries.
     */
    private void requestComments(String tag, int page) {
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("SellerID", String.valueOf(getArguments().getInt("sellerid")));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("PageNum", String.valueOf(page));
        params.put("CommentType", String.valueOf(commentType));
        params.put("ScoreType", String.valueOf(scoreType));
        // For a Good refresh the tag is REFRESH_TAG#3, and tagFilterType reads the 3 back.
        client.call(tag + "#" + filterType, "CommentManage_SellerComment_GetListByPage", params);
    }

    /**
     * Parses what follows the last '#'. With no '#', lastIndexOf gives -1, the whole tag is
     * parsed, and parseInt throws NumberFormatException.
     */
    private int tagFilterType(String tag) {
        return Integer.parseInt(tag.substring(tag.lastIndexOf('#') + 1));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.business_comment_listview, null);
        ButterKnife.bind(this, rootView);
        // Events that arrive while the view is gone are missed; the last one received stays in
        // updateEvent across view recreation.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only stores the event; nothing reloads until consumeUpdate runs.
     */
    public void onEvent(BusinessCommendUpdateEvent updateEvent) {
        this.updateEvent = updateEvent;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (consumeUpdate()) {
            fetchData();
        }
    }

    /**
     * The page counters are left as they were, so a retry asks for the same page.
     */
    @Override
    protected void requestFail(String tag, String msg) {
        if (tag.startsWith(refreshTag)) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (tag.startsWith(loadMoreTag)) {
            adapter.loadMoreFail();
        }
        ToastUtil.showToast(getActivity(), msg, 0);
    }

    @Override
    protected void requestSuccess(String tag, String s) {
        // The cache is chosen from the tag, so it may not be the one currently on screen.
        int type = tagFilterType(tag);
        if (tag.startsWith(refreshTag)) {
            refreshLayout.setRefreshing(false);
            CommentList commentList = JsonParser.parseJson(s, CommentList.class);
            if (commentList.getFlag() == 1) {
                // An empty first page leaves the cache and counter as they were and shows the
                // empty view.
                if (commentList.getObject().getCommentInfo().size() > 0) {
                    if (type == 1) {
                        allPage++;
                        allComments.clear();
                        allComments.addAll(commentList.getObject().getCommentInfo());
                    } else if (type == 2) {
                        picPage++;
                        picComments.clear();
                        picComments.addAll(commentList.getObject().getCommentInfo());
                    } else if (type == 3) {
                        goodPage++;
                        goodComments.clear();
                        goodComments.addAll(commentList.getObject().getCommentInfo());
                    } else if (type == 4) {
                        badPage++;
                        badComments.clear();
                        badComments.addAll(commentList.getObject().getCommentInfo());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) commentRv.getParent());
                }
            } else {
                ToastUtil.showLongToast(context, commentList.getDecription());
            }
            // Load-more comes back on, then ends at once if the first page held fewer than 20
            // items.
            adapter.setEnableLoadMore(true);
            if (commentList.getObject() != null)
                if (commentList.getObject().getCommentInfo().size() < 20) {
                    adapter.loadMoreEnd(false);
                }
        } else if (tag.startsWith(loadMoreTag)) {
            CommentList commentList = JsonParser.parseJson(s, CommentList.class);
            if (commentList.getFlag() == 1) {
                // A short page ends paging but its items are still added: 7 items on page 3 are
                // appended and the counter becomes 4, with no further load offered.
                if (commentList.getObject().getCommentInfo().size() < 20) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                if (commentList.getObject().getCommentInfo().size() > 0) {
                    if (type == 1) {
                        allPage++;
                        allComments.addAll(commentList.getObject().getCommentInfo());
                    } else if (type == 2) {
                        picPage++;
                        picComments.addAll(commentList.getObject().getCommentInfo());
                    } else if (type == 3) {
                        goodPage++;
                        goodComments.addAll(commentList.getObject().getCommentInfo());
                    } else if (type == 4) {
                        badPage++;
                        badComments.addAll(commentList.getObject().getCommentInfo());
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A refused load-more is marked complete, not failed, and the counter stays, so
                // the next attempt asks for the same page.
                adapter.loadMoreComplete();
                ToastUtil.showLongToast(context, commentList.getDecription());
            }
        }
    }
}
