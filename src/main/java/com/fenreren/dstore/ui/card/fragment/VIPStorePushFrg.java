/*
 * Shows the push messages for the group a card belongs to. The group ID arrives later through
 * setGroupId, and refresh does nothing while it is 0, so the view can be created before or after
 * the ID is known. Replies go to StorePushLoadCallback. setPushList rebuilds two parallel lists:
 * pushList holds the beans for clicks, and storeItems holds the display rows.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.recycleview.StoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员卡详情的"商家推送"页：该卡所属商家群组的推送消息。
 * 数据来自 "MessageManage_UserSellerMessage_GetInfoByGroupID"。
 */
public class VIPStorePushFrg extends BaseFragment {
    /** 点击位置直接对应它 */
    final List<VIPStorePushBean> pushList = new ArrayList<>();
    /** 适配器显示用的行，与 pushList 一一对应 */
    private final List<StoreItem> storeItems = new ArrayList<>();
    /**
     * It stays null until onCreateView, which is why setGroupId and setPushList both check it
     * first.
     */
    private StorePushAdapter adapter;
    /** 0 表示还不知道群组，不发请求 */
    private int groupId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_store_push_frg, null);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StorePushAdapter(this, context, R.layout.vip_store_push_item, storeItems);
        adapter.setOnItemClickListener(new StorePushClickListener(this));
        recyclerView.setAdapter(adapter);
        // If setGroupId ran before the view existed, this is where the first request is sent; if
        // the ID is still 0 it returns at once.
        refresh();
        return rootView;
    }

    /**
     * 会员卡资料到达后设定群组并加载
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
        // Before the view exists only the ID is stored; the refresh in onCreateView then does the
        // load.
        if (adapter != null) {
            refresh();
        }
    }

    /**
     * 重新加载推送
     */
    public void refresh() {
        if (groupId == 0) {
            return;
        }
        user = UserStore.getUser(context);
        SoapClient client = new SoapClient(new StorePushLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("GroupID", String.valueOf(groupId));
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("MessageManage_UserSellerMessage_GetInfoByGroupID", "MessageManage_UserSellerMessage_GetInfoByGroupID", params);
    }

    /**
     * 用新的推送替换列表
     */
    public void setPushList(List<VIPStorePushBean> list) {
        // Both lists are cleared together to keep their indices aligned; a null list leaves both
        // empty.
        pushList.clear();
        storeItems.clear();
        if (list != null) {
            pushList.addAll(list);
            for (VIPStorePushBean bean : list) {
                // Each row takes the picture path, short name, push time and title, in that order.
                storeItems.add(new StoreItem(bean.getPicturePath(), bean.getSellerShortName(), bean.getPushTime(), bean.getTitle()));
            }
        }
        // This may run before the view exists; the rows are then shown once the adapter is built
        // over storeItems.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
