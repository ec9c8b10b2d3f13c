/*
 * Lazy-loading fragment that lists the shops accepting a member card. A factory stores a group id,
 * plus a card id when the fragment is built from a card bean. fetchData sends the by-card request
 * when a card id is present and the by-group request otherwise. requestSuccess parses either reply
 * as ResultObject<VipCardDetail> and swaps its sellers into the list the adapter shows.
 * CardShopItemClickListener reads that same list when a shop is tapped.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.card.vip.adapter.ShopListAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 卡中心会员卡详情的"店铺"页：列出可使用该卡的店铺。
 * 搜索结果按群组取（"VipCardManage_GroupCardType_GetInfoFromSellerModuleVII"），
 * 我的会员卡按卡号取（"VipCardManage_VipCard_GetDetailVIV"），两者都返回 VipCardDetail。
 */
public class VIPCardShopFragment extends BaseLazyFragment {
    /**
     * Argument keys. A missing key reads back as 0 from getInt, and fetchData relies on that to
     * tell the two modes apart.
     */
    private static final String KEY_GROUP_ID = "KEY_GROUP_ID";
    private static final String KEY_VIP_CARD_ID = "KEY_VIP_CARD_ID";
    private static final String METHOD_BY_GROUP = "VipCardManage_GroupCardType_GetInfoFromSellerModuleVII";
    private static final String METHOD_BY_CARD = "VipCardManage_VipCard_GetDetailVIV";
    /** 这个页面不取定位，按未定位的 "0,0" 请求 */
    private static final String NO_POSITION = "0,0";

    private RecyclerView recyclerview;
    /** 适配器基于这个列表，点击位置直接对应它 */
    final List<VipCardDetail.SellerBean> sellers = new ArrayList<>();
    private ShopListAdapter adapter;

    public static VIPCardShopFragment newInstanceForSearchItem(VIPSearchCardItem item) {
        Bundle args = new Bundle();
        // Only the group id is stored, so fetchData sees card id 0 and asks by group.
        args.putInt(KEY_GROUP_ID, item.getGroupID());
        VIPCardShopFragment fragment = new VIPCardShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static VIPCardShopFragment newInstanceForCardBean(VIPCardBean cardBean) {
        Bundle args = new Bundle();
        // The group id is kept as well, but fetchData uses it only when this card id is 0.
        args.putInt(KEY_VIP_CARD_ID, cardBean.getVipCardID());
        args.putInt(KEY_GROUP_ID, cardBean.getGroupID());
        VIPCardShopFragment fragment = new VIPCardShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_fragment_shop_list, null);
        recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // The adapter wraps sellers itself, so changing that list and then calling
        // notifyDataSetChanged is enough to refresh the rows.
        adapter = new ShopListAdapter(sellers);
        adapter.setOnItemClickListener(new CardShopItemClickListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void fetchData() {
        // Refreshed on each fetch; only the group request reads it, for UserNeiMa.
        user = UserStore.getUser(context);
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        int vipCardId = getArguments().getInt(KEY_VIP_CARD_ID);
        // Example: a card bean with card 12 and group 3 sends VipCardID 12, while a search item
        // with group 3 sends GroupID 3 together with UserNeiMa.
        if (vipCardId != 0) {
            params.put("VipCardID", String.valueOf(vipCardId));
            params.put("Position", NO_POSITION);
            client.call(METHOD_BY_CARD, METHOD_BY_CARD, params);
        } else {
            params.put("GroupID", String.valueOf(getArguments().getInt(KEY_GROUP_ID)));
            params.put("Position", NO_POSITION);
            params.put("UserNeiMa", user.getUserNeiMa());
            client.call(METHOD_BY_GROUP, METHOD_BY_GROUP, params);
        }
    }

    @Override
    protected void requestSuccess(String method, String result) {
        super.requestSuccess(method, result);
        // Both methods return the same result type, so the method argument is not checked.
        ResultObject<VipCardDetail> resultObject = new Gson().fromJson(result, new CardShopDetailTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            // Clearing first keeps a refetch from duplicating rows. A null detail or a null seller
            // list leaves the list empty.
            sellers.clear();
            if (resultObject.getObject() != null && resultObject.getObject().getSeller() != null) {
                sellers.addAll(resultObject.getObject().getSeller());
            }
            adapter.notifyDataSetChanged();
        } else {
            // When the failure flag is set, the old rows stay and the server's description is
            // shown.
            ToastUtil.showLongToast(context, resultObject.getDecription());
        }
    }

    @Override
    protected void requestFail(String method, String result) {
        super.requestFail(method, result);
        // The raw failure text is shown as is.
        ToastUtil.showLongToast(context, result);
    }
}
