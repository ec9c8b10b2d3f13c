/*
 * Shows the user's physical cards, paged, under a strip of card-type tabs. onCreateView records
 * the screen size, builds both adapters, then requests the types through CardTypeCallback and the
 * first page through VipEntityCardLoadCallback. Paging state is pageIndex plus cardList. The load
 * callback appends each page and advances pageIndex, so any change of type or refresh must first
 * set pageIndex to 1 and clear cardList, as onActivityResult does. mIndex and cardType hold the
 * current tab selection.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.VipEntityCardJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员卡钱包的"实体卡"页：上方是实体卡类型标签，下方是分页的实体卡列表，点卡打开付款码。
 * 类型来自 "VipCardManage_RealCardType_GetList"，卡片来自 "VipCardManage_UserRealCard_GetListByPage"。
 */
public class VipCardFragment extends BaseFragment {
    /** PayCodeActivity 的请求码，回来后刷新列表（卡可能已被修改或删除） */
    static final int REQUEST_PAY_CODE = 1000;
    /** 每页条数；少于这个数的一页视为最后一页 */
    static final int PAGE_SIZE = 20;
    /** 未选类型时请求全部实体卡 */
    static final int ALL_CARD_TYPES = -1;

    /**
     * Set from getActivity in onCreateView; used for the adapters, the user lookup and the
     * callbacks' toasts.
     */
    Context mContext;
    RecyclerView cardTypeRv;
    PullLoadMoreRecyclerView loadMoreRecyclerView;

    final List<RealCardTypeJson.DefaultBean> cardTypeList = new ArrayList<>();
    /** 适配器基于这个列表，点击位置直接对应它 */
    final List<VipEntityCardJson> cardList = new ArrayList<>();
    RealCardTypeAdapter cardTypeAdapter;
    VipEntityCardAdapter cardAdapter;
    /** 屏幕宽、高（像素），类型标签按宽度均分 */
    int[] screenSize = new int[2];
    /** 高亮的类型标签下标，-1 表示未选 */
    int mIndex = -1;
    /**
     * Sent as RealCardType; ALL_CARD_TYPES asks for every type.
     */
    int cardType = ALL_CARD_TYPES;
    /** 下一次请求的页码，成功加载一页后加一 */
    int pageIndex = 1;

    public static VipCardFragment newInstance() {
        Bundle args = new Bundle();
        VipCardFragment fragment = new VipCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenSize[0] = metrics.widthPixels;
        screenSize[1] = metrics.heightPixels;
        rootView = inflater.inflate(R.layout.vip_entity_card_frg, null);
        cardTypeRv = (RecyclerView) rootView.findViewById(R.id.card_type_rv);
        loadMoreRecyclerView = (PullLoadMoreRecyclerView) rootView.findViewById(R.id.loadMoreRecyclerView);
        initViews();
        loadCardTypes();
        // The first page is requested with cardType still at ALL_CARD_TYPES.
        loadCards(cardType);
        return rootView;
    }

    private void initViews() {
        cardTypeRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cardTypeAdapter = new RealCardTypeAdapter(this, mContext, R.layout.adapter_realcard_type, cardTypeList);
        cardTypeAdapter.setOnItemClickListener(new RealCardTypeClickListener(this));
        cardTypeRv.setAdapter(cardTypeAdapter);

        loadMoreRecyclerView.setLinearLayout();
        loadMoreRecyclerView.setPullRefreshEnable(true);
        // Loading more starts enabled; VipEntityCardLoadCallback turns it off once a short page
        // arrives.
        loadMoreRecyclerView.setPushRefreshEnable(true);
        loadMoreRecyclerView.setOnPullLoadMoreListener(new VipCardRefreshListener(this));
        cardAdapter = new VipEntityCardAdapter(this, mContext, R.layout.adapter_real_card, cardList);
        cardAdapter.setOnItemClickListener(new PayCodeClickListener(this));
        loadMoreRecyclerView.setAdapter(cardAdapter);
    }

    /**
     * 请求实体卡类型（默认类型作为标签）
     */
    private void loadCardTypes() {
        user = UserStore.getUser(mContext);
        SoapClient client = new SoapClient(new CardTypeCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_RealCardType_GetList", "VipCardManage_RealCardType_GetList", params);
    }

    /**
     * 请求某一类型实体卡的第 pageIndex 页
     */
    final void loadCards(int type) {
        // 切换类型时标签高亮跟着变
        cardTypeAdapter.notifyDataSetChanged();
        // Redraws the cards before the reply, so a list cleared by the caller shows as empty right
        // away.
        cardAdapter.notifyDataSetChanged();
        // Re-enabling only for page 1 lets a new type or refresh page again after an earlier short
        // page turned loading more off. For example, if type A ended with 7 items on page 2,
        // switching to type B at page 1 turns it back on.
        if (pageIndex == 1) {
            loadMoreRecyclerView.setPushRefreshEnable(true);
        }
        user = UserStore.getUser(mContext);
        SoapClient client = new SoapClient(new VipEntityCardLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // The type comes from the argument, not from cardType; the shown callers pass cardType.
        params.put("RealCardType", String.valueOf(type));
        params.put("PageNum", String.valueOf(pageIndex));
        // With PAGE_SIZE 20, page 2 covers items 21 to 40.
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        client.call("VipCardManage_UserRealCard_GetListByPage", "VipCardManage_UserRealCard_GetListByPage", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from this request triggers a reload.
        if (requestCode == REQUEST_PAY_CODE) {
            // Both resets are needed; without them the first page would be appended to the old
            // cards, or the next page number would be requested instead of page 1.
            pageIndex = 1;
            cardList.clear();
            loadCards(cardType);
        }
    }
}
