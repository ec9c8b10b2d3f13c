/*
 * Shows the sellers attached to a VIP card as a vertical list. onCreateView inflates and binds the
 * view, then builds the adapter over the sellers list. The list stays empty until a caller passes
 * a card detail to updateSellers, and tapping a row opens that seller's shop page. fetchData does
 * nothing, so the fragment loads nothing on its own.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.card.vip.adapter.ShopListAdapter;

import java.util.ArrayList;
import java.util.List;

public class VIPShopListFragment extends BaseLazyFragment {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;


    final List<VipCardDetail.SellerBean> sellers = new ArrayList<>();

    private ShopListAdapter adapter;

    public static VIPShopListFragment newInstance() {

        Bundle args = new Bundle();

        VIPShopListFragment fragment = new VIPShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the layout root's layout parameters are not resolved
        // against a container.
        rootView = inflater.inflate(R.layout.vip_fragment_shop_list, null);
        ButterKnife.bind(this, rootView);

        setupViews();
        return rootView;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler view so the fragment keeps no reference to the destroyed view.
        ButterKnife.unbind(this);
    }


    private void setupRecyclerView() {
        adapter = new ShopListAdapter(sellers);
        adapter.setOnItemClickListener(new SellerItemClickListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    private void setupViews() {
        setupRecyclerView();
    }

    /**
     * Replaces the list contents in place rather than swapping in a new list, because the adapter
     * was constructed with this list object. It uses the adapter built in setupRecyclerView, so it
     * must be called after onCreateView.
     */
    public void updateSellers(VipCardDetail detail) {
        sellers.clear();
        sellers.addAll(detail.getSeller());
        adapter.notifyDataSetChanged();
    }
}
