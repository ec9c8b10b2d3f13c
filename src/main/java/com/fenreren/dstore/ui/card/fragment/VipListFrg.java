/*
 * Lists the user's VIP cards in a swipe-to-refresh RecyclerView. loadVipCards sends one SOAP call,
 * and replies are handled in requestSuccess and requestFail, keyed on the method name. Success
 * replaces cardBeans in place; failure of that call swaps in a retry view. Pull-down, retry and
 * reload all go through fetchData, which shows the spinner before requesting.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.card.adapter.VipListAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipListFrg extends BaseLazyFragment {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.cardList)
    RecyclerView recyclerView;
    /**
     * Created in initViews; showNoNetworkView and requestSuccess use it, so they rely on initViews
     * having run.
     */
    private VipListAdapter adapter;
    /**
     * Shared with the adapter and VipListItemClickListener; it is cleared and refilled in place,
     * so the adapter keeps seeing the same list.
     */
    List<VIPCardBean> cardBeans = new ArrayList<>();

    private void showNoNetworkView() {
        // Inflated with a null parent, so the XML root's layout params are not applied; the retry
        // button calls fetchData.
        View noNetworkView = LayoutInflater.from(getContext()).inflate(R.layout.custom_no_network_view, null);
        Button retry = (Button) noNetworkView.findViewById(R.id.no_network_retry_view);
        retry.setOnClickListener(new VipListRetryListener(this));
        adapter.setEmptyView(noNetworkView);
    }

    @Override
    public void fetchData() {
        refreshLayout.setRefreshing(true);
        loadVipCards();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_list_frg, null);
        // Views must be bound before initViews, which uses refreshLayout and recyclerView; this
        // first load starts without the spinner that fetchData shows.
        ButterKnife.bind(this, view);
        initViews();
        loadVipCards();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls refreshLayout and recyclerView, which is why both reply handlers return
        // early when refreshLayout is null.
        ButterKnife.unbind(this);
    }
    @Override
    protected void requestFail(String method, String errorMessage) {
        super.requestFail(method, errorMessage);
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // Only a failed card-list call shows the retry view; failures of other methods just toast
        // the message.
        if (method.equals("VipCardManage_VipCard_GetInfoVII")) {
            showNoNetworkView();
        } else {
            ToastUtil.showToast(getActivity(), errorMessage, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void requestSuccess(String method, String result) {
        super.requestSuccess(method, result);
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        if (method.equals("VipCardManage_VipCard_GetInfoVII")) {
            Gson gson = new Gson();
            ResultObject<List<VIPCardBean>> resultObject = gson.fromJson(result, new VipCardListTypeToken(this).getType());
            if(resultObject.isFlagSuccess()){
                // Clear then addAll stops a refresh from duplicating cards; an unflagged reply
                // leaves the old cards shown.
                cardBeans.clear();
                cardBeans.addAll(resultObject.getObject());
                // An empty result sets the no-data layout as the adapter's empty view, attached to
                // the RecyclerView's parent.
                if(resultObject.getObject().size() == 0){
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) recyclerView.getParent());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void loadVipCards() {
        // Re-reads the stored user on each load; the reply handlers match on this same method
        // name.
        user = UserStore.getUser(context);
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SellerType", String.valueOf(-1));
        soapClient.call("VipCardManage_VipCard_GetInfoVII", "VipCardManage_VipCard_GetInfoVII", params);
    }

    /**
     * The type is kept in the arguments Bundle, so it survives the fragment being re-created.
     */
    public static VipListFrg newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        VipListFrg fragment = new VipListFrg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 刷新该fragment，这里是重新加载列表重新获取数据
     */
    public void reload() {
        fetchData();
    }

    private void initViews() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        // Pull-down goes to fetchData through VipListRefreshListener; item taps go to
        // VipListItemClickListener, which reads cardBeans by position.
        refreshLayout.setOnRefreshListener(new VipListRefreshListener(this));
        adapter = new VipListAdapter(context, cardBeans);
        adapter.setOnItemClickListener(new VipListItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

}
