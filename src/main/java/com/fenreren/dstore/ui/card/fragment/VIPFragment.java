/*
 * Shows the user's membership cards under a horizontal strip of seller types that filters them.
 * onCreateView binds the views, wires both adapters and their listeners, then starts two
 * independent SOAP requests that both report back to this fragment. requestSuccess and requestFail
 * tell the replies apart by comparing the method name with the two constants. selectedSellerType
 * is the shared filter state: selectSellerType toggles it and reloads, and loadCards sends it as
 * SellerType. cardList and sellerTypes are only ever cleared and refilled in place, and each
 * refill is followed by notifyDataSetChanged on the matching adapter.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerTypeJson;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.VIPApplyActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员卡钱包的"集客会员"页：上方是商户类型筛选，下方是我的会员卡列表。
 * 会员卡来自 "VipCardManage_VipCard_GetInfoVII"（SellerType 为所选类型，-1 为全部），
 * 商户类型来自 "SPay_SellerType_GetInfo"。
 */
public class VIPFragment extends BaseFragment {
    /**
     * The same constant names the request and is matched in requestSuccess and requestFail, so
     * changing it in one place but not the others would drop the reply.
     */
    private static final String METHOD_CARDS = "VipCardManage_VipCard_GetInfoVII";
    private static final String METHOD_SELLER_TYPES = ApiMethods.sPaySellerTypeGetInfo;
    /** 未选商户类型时请求全部会员卡 */
    static final int ALL_SELLER_TYPES = -1;

    @Bind(R.id.seller_type_rv)
    RecyclerView sellerTypeRv;
    @Bind(R.id.recycler_view)
    PullLoadMoreRecyclerView recyclerView;
    @Bind(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /** 适配器基于这个列表，点击位置直接对应它 */
    final List<VIPCardBean> cardList = new ArrayList<>();
    /**
     * Filled from the object list of the seller-type reply; it is cleared and refilled rather than
     * reassigned because the strip's adapter is built over this instance in initViews.
     */
    final List<SellerTypeJson.SellerTypeChirdJson> sellerTypes = new ArrayList<>();
    /** 当前选中的商户大类，ALL_SELLER_TYPES 表示不筛选 */
    int selectedSellerType = ALL_SELLER_TYPES;
    VipCardAdapter cardAdapter;
    SellerTypeAdapter sellerTypeAdapter;

    public static VIPFragment newInstance() {
        Bundle args = new Bundle();
        VIPFragment fragment = new VIPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_club_card_frg, null);
        // Binding has to happen before initViews, which dereferences sellerTypeRv, recyclerView
        // and multiplestatusview; onDestroyView undoes it with unbind.
        ButterKnife.bind(this, rootView);
        initViews();
        // The two requests are independent, so the card list may arrive before the seller types.
        loadSellerTypes();
        loadCards();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initViews() {
        sellerTypeRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        sellerTypeAdapter = new SellerTypeAdapter(this, context, R.layout.single_text_item, sellerTypes);
        sellerTypeAdapter.setOnItemClickListener(new SellerTypeClickListener(this));
        sellerTypeRv.setAdapter(sellerTypeAdapter);

        recyclerView.setLinearLayout();
        // Only pull-down refresh is enabled; loading more is switched off because loadCards
        // fetches the whole list for one type with no page parameter.
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(false);
        recyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        recyclerView.setOnPullLoadMoreListener(new VipRefreshListener(this));
        cardAdapter = new VipCardAdapter(this, context, R.layout.vip_card_row_item, cardList);
        cardAdapter.setOnItemClickListener(new VipCardItemClickListener(this));
        recyclerView.setAdapter(cardAdapter);

        multiplestatusview.setOnRetryClickListener(new ViewClickListener(this));
    }

    /**
     * 请求我的会员卡（按当前选中的商户类型）
     */
    final void loadCards() {
        // The user is read from UserStore again on every request rather than cached at creation.
        user = UserStore.getUser(context);
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // With no filter this sends "-1"; after tapping type 5 it sends "5".
        params.put("SellerType", String.valueOf(selectedSellerType));
        client.call(METHOD_CARDS, METHOD_CARDS, params);
    }

    /**
     * 请求商户类型列表
     */
    final void loadSellerTypes() {
        SoapClient client = new SoapClient(this);
        // Only the success path handles this method, so a failed request leaves the strip with
        // whatever types it already had.
        client.call(METHOD_SELLER_TYPES, METHOD_SELLER_TYPES, new HashMap<String, String>());
    }

    /**
     * 选中某个商户大类后重新加载会员卡；再次点选已选中的类型则取消筛选。
     */
    final void selectSellerType(int sellerParentType) {
        // Tapping the selected type clears the filter. With -1 selected, tapping 5 gives 5,
        // tapping 5 again gives -1, and tapping 7 while 5 is selected gives 7.
        selectedSellerType = (selectedSellerType == sellerParentType) ? ALL_SELLER_TYPES : sellerParentType;
        sellerTypeAdapter.notifyDataSetChanged();
        // The old cards are cleared at once, so cards of the previous type are not shown while the
        // new request is pending.
        cardList.clear();
        cardAdapter.notifyDataSetChanged();
        // The spinner stays up until requestSuccess or requestFail calls setPullLoadMoreCompleted
        // for this method.
        recyclerView.setRefreshing(true);
        loadCards();
    }

    @Override
    @OnClick({R.id.apply_card_btn})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.apply_card_btn) {
            VIPApplyActivity.launch(context);
        }
    }

    @Override
    protected void requestSuccess(String method, String result) {
        super.requestSuccess(method, result);
        if (METHOD_CARDS.equals(method)) {
            // The spinner is stopped before parsing, whether the reply's flag reports success or
            // not.
            recyclerView.setPullLoadMoreCompleted();
            // Gson needs the TypeToken subclass to keep the generic type
            // ResultObject<List<VIPCardBean>> at runtime.
            ResultObject<List<VIPCardBean>> resultObject = new Gson().fromJson(result, new VipFragmentCardListTypeToken(this).getType());
            if (resultObject != null && resultObject.isFlagSuccess()) {
                // Because the request is not paged, a successful reply replaces the list instead
                // of appending to it. A null object counts as no cards and leads to the empty
                // view.
                cardList.clear();
                if (resultObject.getObject() != null) {
                    cardList.addAll(resultObject.getObject());
                }
                cardAdapter.notifyDataSetChanged();
                if (cardList.size() > 0) {
                    multiplestatusview.showContent();
                } else {
                    multiplestatusview.showEmpty();
                }
            } else if (resultObject != null && !TextUtils.isEmpty(resultObject.getDecription())) {
                // On a failed flag the previous cards and status view stay as they were; only a
                // non-empty description is toasted.
                ToastUtil.showShortToast(context, resultObject.getDecription());
            }
        } else if (METHOD_SELLER_TYPES.equals(method)) {
            SellerTypeJson json = JsonParser.parseJson(result, SellerTypeJson.class);
            // The flag must be exactly 1 and the object non-null; otherwise the strip keeps its
            // previous types.
            if (json != null && json.getFlag() == 1 && json.getObject() != null) {
                sellerTypes.clear();
                sellerTypes.addAll(json.getObject());
                sellerTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void requestFail(String method, String result) {
        super.requestFail(method, result);
        if (METHOD_CARDS.equals(method)) {
            recyclerView.setPullLoadMoreCompleted();
            // The retry error page appears only when there is nothing to show; otherwise the stale
            // cards stay visible and the error text is toasted.
            if (cardList.size() == 0) {
                multiplestatusview.showError();
            } else {
                ToastUtil.showShortToast(context, result);
            }
        }
    }
}
