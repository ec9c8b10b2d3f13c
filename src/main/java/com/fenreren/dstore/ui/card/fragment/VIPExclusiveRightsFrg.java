/*
 * Displays the sellers passed to updateData as ExclusiveRightsItem rows, keeping the latest
 * latitude and longitude for the click listener. updateData may run before or after onCreateView.
 * It always rewrites rightsItems but notifies the adapter only once one exists, and onCreateView
 * builds the adapter over that same list, so data that arrived early appears when the view does.
 * setSellerList simply delegates to updateData.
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
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.fenreren.dstore.ui.card.adapter.ExclusiveRightsAdapter;
import com.fenreren.dstore.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡详情的"专属权益"页：列出可使用该卡的商户及折扣。数据由 VIPCardDetailActivity 的回调送来。
 */
public class VIPExclusiveRightsFrg extends BaseFragment {
    /** 适配器基于这个列表，点击位置直接对应它 */
    final List<ExclusiveRightsAdapter.ExclusiveRightsItem> rightsItems = new ArrayList<>();
    private ExclusiveRightsAdapter adapter;
    /** 当前位置，打开商户模块时使用 */
    Double latitude = 0d;
    Double longitude = 0d;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_exclusive_rights_frg, null);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 数据可能在视图建立之前就到了，适配器直接用已有的 rightsItems
        adapter = new ExclusiveRightsAdapter(context, rightsItems);
        adapter.setOnItemClickListener(new ExclusiveRightsItemClickListener(this));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * 用商户列表替换当前内容
     */
    public void updateData(List<VIPCardDetailBean.Seller> sellers, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        rightsItems.clear();
        // A null seller list leaves the page empty rather than failing.
        if (sellers != null) {
            for (VIPCardDetailBean.Seller seller : sellers) {
                // Distance is turned into display text here, such as formatDecimal of the distance
                // plus "km", so the adapter receives a string, not a number.
                rightsItems.add(new ExclusiveRightsAdapter.ExclusiveRightsItem(seller.getSellerID(), seller.getSellerLogo(),
                        seller.getSellerShortName(), seller.getDiscount(),
                        CommonUtils.formatDecimal(seller.getDistance()) + "km", seller.getSellerAddress(),
                        seller.getSellerTel(), seller.getSellerType()));
            }
        }
        // adapter is null until onCreateView; until then the rows wait in rightsItems.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 适用门店：与 updateData 相同
     */
    public void setSellerList(List<VIPCardDetailBean.Seller> sellers, double latitude, double longitude) {
        updateData(sellers, latitude, longitude);
    }
}
