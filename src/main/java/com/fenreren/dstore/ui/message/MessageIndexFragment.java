package com.fenreren.dstore.ui.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.MessageStatsAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.listener.CartCountListener;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.MarchantChirdJson;
import com.fenreren.dstore.entity.MessageStats;
import com.fenreren.dstore.entity.MessageStatsItem;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.entity.RIDMax;
import com.fenreren.dstore.entity.SellerMax;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.system.NetWorkFailureActivity;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 推送首页
 */
public class MessageIndexFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, View.OnClickListener,
        AdapterView.OnItemClickListener {

    private Logger log = Logger.getLogger(MessageIndexFragment.class);
    Activity activity;
    private ListView swipeListView;

    RefreshLayout refreshLayout;
    private View rootView = null;
    /**
     * This list is shared with the adapter and MessageStatsCallback. After initAdapter it is only
     * cleared and refilled in place, so the adapter keeps seeing the same list.
     */
    List<MessageStatsItem> statsItems = null;
    MessageStatsAdapter adapter;
    private Dialog loadingDialog = null;
    private User user = null;
    CartCountListener listener;
    /**
     * Running unread total reported to the listener. Clicks subtract from it, so it can drop below
     * zero; it is clamped to 0 only when reported.
     */
    int unreadCount = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CartCountListener, otherwise attaching fails with the
        // rethrown ClassCastException.
        try {
            listener = (CartCountListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement UnReadMessageListner");
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log.debug("onCreateView");
        // Detaches any previous root from its parent before a new root is inflated.
        if (rootView != null) {
            log.debug("curView is not null, remove it");
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        activity = getActivity();
        rootView = inflater.inflate(R.layout.tt_fragment_merchant_push_main, null);

        initViews();
        loadingDialog = DialogUtils.showLoadingDialog(activity);
        user = UserStore.getUser(activity);
        initData();
        // Cached rows from the last successful reply fill the list first. This must run before
        // loadStats, which picks a request path by the list size, and before initAdapter, which
        // binds this exact list.
        statsItems = DataSupport.findAll(MessageStatsItem.class);
        loadStats();
        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!isDetached()) {
                if (activity == null) {
                    activity = getActivity();
                }
                if (activity != null) {
                    User tmpUser = UserStore.getUser(activity);
                    // Reloads only when the stored user's UserNeiMa differs from the one already
                    // loaded, as after an account switch.
                    if (!tmpUser.getUserNeiMa().equals(user.getUserNeiMa())) {
                        user = tmpUser;
                        loadStats();
                    }
                }


            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageStatsItem item = ((MessageStatsAdapter)parent.getAdapter()).getItem(position);
        log.debug("item点击 %s", item.toString());
        // The count is subtracted before it is zeroed. For example, a total of 7 with a clicked
        // count of 5 leaves 2.
        unreadCount -= item.getCount();
        // The position indexes statsItems directly, the same list the adapter was built on.
        statsItems.get(position).setCount(0);
        ((CartCountListener) getActivity()).updateCount(unreadCount < 0 ? 0 : unreadCount);
        log.debug("推送未读消息红点unReadCount  %d", unreadCount);
        adapter.notifyDataSetChanged();
        // The stored row is zeroed too, matched by GroupID, so the cleared count survives a reload
        // from the cache.
        ContentValues values = new ContentValues();
        values.put("Count", 0);
        DataSupport.updateAll(MessageStatsItem.class, values, "GroupID = ?", String.valueOf(item.getGroupID()));
        // Type 1 opens the bill detail. With no stored bill items and no network, the failure
        // screen opens instead, with the same extras and MessageIndexActivity as the return
        // target.
        if (item.getGroupType() == 1) {
            List<PayBillSwipeListViewItem> billItems = DataSupport.findAll(PayBillSwipeListViewItem.class);
            if (billItems.size() <= 0 && !MyApplication.getInstance().isNetworkConnected()) {
                Intent intent = new Intent(activity, NetWorkFailureActivity.class);
                intent.putExtra("SellerType", item.getGroupType());
                intent.putExtra("SellerID", 0);
                intent.putExtra("groupId", item.getGroupID());
                intent.putExtra("title", item.getGroupName());
                intent.putExtra("RankNo", item.getRankNo());
                intent.putExtra(activity.getString(R.string.network_error_id), MessageIndexActivity.class);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), MessageBillDetailActivity.class));
            }
        } else {
            if (item.getGroupType() == 2) {
                // Type 2 checks the cached rows for this group in the same way. The return keeps
                // it from falling through to the normal screen.
                List<MarchantChirdJson> chirdJsonList = DataSupport.where("GroupID = ?", String.valueOf(item.getGroupID())).find(MarchantChirdJson.class);
                if (chirdJsonList.size() <= 0 && !MyApplication.getInstance().isNetworkConnected()) {
                    Intent intent = new Intent(activity, NetWorkFailureActivity.class);
                    intent.putExtra("SellerType", item.getGroupType());
                    intent.putExtra("SellerID", 0);
                    intent.putExtra("groupId", item.getGroupID());
                    intent.putExtra("title", item.getGroupName());
                    intent.putExtra("RankNo", item.getRankNo());
                    intent.putExtra(activity.getString(R.string.network_error_id), MessageIndexActivity.class);
                    startActivity(intent);
                    return;
                }
            }
            Intent intent = null;
            // Types 6, 7 and 8 have their own screens. Every other type, including 2, opens
            // MessageIndexActivity.
            if (item.getGroupType() == 6) {
                intent = new Intent(activity, MessageCouponActivity.class);
            } else if (item.getGroupType() == 7) {
                intent = new Intent(activity, MessageSystemActivity.class);
            } else if (item.getGroupType() == 8) {
                intent = new Intent(activity, MessageLuckyDrawActivity.class);
            } else {
                intent = new Intent(activity, MessageIndexActivity.class);
            }
            intent.putExtra("SellerType", item.getGroupType());
            intent.putExtra("SellerID", 0);
            intent.putExtra("groupId", item.getGroupID());
            intent.putExtra("title", item.getGroupName());
            intent.putExtra("RankNo", item.getRankNo());
            startActivity(intent);
        }

    }

    @Override
    public void onRefresh() {
        // A pull refresh always takes the callback path, because only MessageStatsCallback
        // finishes the refresh indicator.
        UserStore.putStringRes(activity, R.string.MessagePreferential, "");
        requestStatsWithCallback();
    }

    @Override
    public void onResume() {
        super.onResume();
        user = UserStore.getUser(context);
    }

    /**
     * Handles the first-load reply when nothing was cached. Only the stats tag is handled; other
     * tags go only to the base class.
     */
    @Override
    protected void requestSuccess(String tag, String outPutString) {
        super.requestSuccess(tag, outPutString);
        if (tag.equals("MessageManage_MessageExchange_GetStatListByCacheVII")) {
            MessageStats stats = JsonParser.parseJson(outPutString, MessageStats.class);
            if (stats.getFlag() == 1) {
                statsItems.clear();
                statsItems.addAll(stats.getObject());
                DataSupport.deleteAll(MessageStatsItem.class);
                for (MessageStatsItem item : stats.getObject()) {
                    item.save();
                }
            } else {
                ToastUtil.showShortToast(activity, stats.getDecription());
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 请求消息统计，结果交给 MessageStatsCallback 处理
     */
    private void requestStatsWithCallback() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new MessageStatsCallback(this));
        HashMap<String, String> properties = new HashMap<>();
        properties.put("UserNeiMa", user.getUserNeiMa());
        properties.put("StartDate", "");
        properties.put("EndDate", "");
        properties.put("ExchangeID", String.valueOf(UserStore.getIntRes(activity, R.string.AmountExchangeID)));
        // MessageXml holds "groupID,messageID;" for each stored SellerMax row of this user. For
        // example, groups 3 and 9 with messages 40 and 12 give "3,40;9,12;". It is empty when no
        // rows are stored.
        List<SellerMax> sellerList = DataSupport.where("userNeima = ?", user.getUserNeiMa()).find(SellerMax.class);
        StringBuffer xml = new StringBuffer();
        for (int i = 0; i < sellerList.size(); i++) {
            xml.append(sellerList.get(i).getGroupID());
            xml.append(",");
            xml.append(sellerList.get(i).getMessageID());
            xml.append(";");
        }
        properties.put("MessageXml", xml.toString());
        // The country code and number are joined with no separator.
        properties.put("Mobile", user.getCountryCode() + user.getMobile());
        // RIDXML puts the RID first and then the group, as "rid,groupID;" per row, the reverse of
        // MessageXml's order.
        List<RIDMax> rIDMaxList = DataSupport.where("userNeiMa = ?", user.getUserNeiMa()).find(RIDMax.class);
        StringBuffer RIDXml = new StringBuffer();
        for (int i = 0; i < rIDMaxList.size(); i++) {
            RIDXml.append(rIDMaxList.get(i).getRID());
            RIDXml.append(",");
            RIDXml.append(rIDMaxList.get(i).getGroupID());
            RIDXml.append(";");

        }
        properties.put("RIDXML", RIDXml.toString());
        client.call("MessageManage_MessageExchange_GetStatListByCacheVII",
                "MessageManage_MessageExchange_GetStatListByCacheVII",
                properties);
    }

    /**
     * 已有缓存数据时用回调请求，否则结果由 requestSuccess 处理
     */
    private void loadStats() {
        // A non-empty cache means the list is already showing, so the callback path refreshes it
        // in place. An empty cache is answered through requestSuccess.
        if (statsItems.size() > 0) {
            requestStatsWithCallback();
        } else {
            requestStats();
        }
    }

    /**
     * 初始化视图
     *
     */
    private void initViews() {
        swipeListView = (ListView) rootView.findViewById(R.id.swipe_listView);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.RefreshLayout);
        refreshLayout.setOnRefreshListener(this, 15);
        refreshLayout.setSwipeMenuListView(false);
        swipeListView.setLongClickable(false);
    }

    /**
     * 设置数据流
     *
     */
    private void initData() {
        // This empty list is replaced by the cached rows in onCreateView before the adapter is
        // built.
        statsItems = new ArrayList<MessageStatsItem>();
        UserStore.putStringRes(activity, R.string.MessagePreferential, "");
    }

    /**
     * 设置配置器
     *
     */
    private void initAdapter() {
        adapter = new MessageStatsAdapter(activity, 1, statsItems);
        swipeListView.setAdapter(adapter);
        swipeListView.setOnItemClickListener(this);
    }

    /**
     * Builds the same request as requestStatsWithCallback, but the reply goes to this fragment's
     * requestSuccess.
     */
    private void requestStats() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> properties = new HashMap<>();
        properties.put("UserNeiMa", user.getUserNeiMa());
        properties.put("StartDate", "");
        properties.put("EndDate", "");
        properties.put("ExchangeID", String.valueOf(UserStore.getIntRes(activity, R.string.AmountExchangeID)));
        List<SellerMax> sellerList = DataSupport.where("userNeima = ?", user.getUserNeiMa()).find(SellerMax.class);
        StringBuffer xml = new StringBuffer();
        for (int i = 0; i < sellerList.size(); i++) {
            xml.append(sellerList.get(i).getGroupID());
            xml.append(",");
            xml.append(sellerList.get(i).getMessageID());
            xml.append(";");
        }
        properties.put("MessageXml", xml.toString());
        properties.put("Mobile", user.getCountryCode() + user.getMobile());
        List<RIDMax> rIDMaxList = DataSupport.where("userNeiMa = ?", user.getUserNeiMa()).find(RIDMax.class);
        StringBuffer RIDXml = new StringBuffer();
        for (int i = 0; i < rIDMaxList.size(); i++) {
            RIDXml.append(rIDMaxList.get(i).getRID());
            RIDXml.append(",");
            RIDXml.append(rIDMaxList.get(i).getGroupID());
            RIDXml.append(";");

        }
        properties.put("RIDXML", RIDXml.toString());
        client.call("MessageManage_MessageExchange_GetStatListByCacheVII",
                "MessageManage_MessageExchange_GetStatListByCacheVII",
                properties);
    }

    /**
     * Returns 0 for an empty list.
     */
    final int sumCounts(List<MessageStatsItem> items) {
        int rtn = 0;
        for (MessageStatsItem item :items) {
            rtn += item.getCount();
        }
        return rtn;
    }
}
