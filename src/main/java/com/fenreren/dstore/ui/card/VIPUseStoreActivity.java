/*
 * Lists the stores where a VIP card can be used. Callers open it through start, which puts the
 * seller list into the intent as a parcelable list under "data". onCreate reads that list back and
 * shows it in a RecyclerView through UseStoreSellerAdapter, with thin divider lines. It then
 * switches the status view between its empty and content states by list size. Item clicks go to
 * UseStoreItemClickListener, which receives this activity.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.widget.LineItemDecoration;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VIPUseStoreActivity extends BaseActivity {

    BaseRecyclerAdapter<VipCardDetail.SellerBean> adapter;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitle;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    List<VipCardDetail.SellerBean> sellers = new ArrayList<>();

    /**
     * Supplies the layout id to BaseActivity; this class itself never calls setContentView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipuse_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view in place, so it follows super.onCreate.
        ButterKnife.bind(this);
        topbarTitle.setText(R.string.vip_card_detail_fit_shops);
        // Callers must supply the "data" extra, as start does; the list read here replaces the
        // initial empty list.
        sellers = getIntent().getParcelableArrayListExtra("data");
        Logger.debug("debug", "size:" + sellers.size());
        // The adapter holds the same list that the size check below tests, so the empty state
        // matches what is shown.
        adapter = new UseStoreSellerAdapter(this, context, R.layout.vip_use_store_item, sellers);

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Divider height is 0.5 dp converted to pixels by DensityUtil2, drawn in line_color.
        recycleView.addItemDecoration(new LineItemDecoration(this,
                0,
                DensityUtil2.dip2px(this, 0.5f),
                ContextCompat.getColor(this, R.color.line_color)));
        recycleView.setAdapter(adapter);

        // An empty list shows the status view's empty state instead of a blank recycler.
        if (sellers.size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }

        // The listener is set after the adapter is attached; the adapter calls it for taps on
        // seller rows.
        adapter.setOnItemClickListener(new UseStoreItemClickListener(this));
    }

    /**
     * The list must be an ArrayList of parcelable sellers, because the intent stores it with
     * putParcelableArrayListExtra under the key onCreate reads.
     */
    public static void start(Context context, ArrayList<VipCardDetail.SellerBean> sellerBeans) {
        Intent intent = new Intent(context, VIPUseStoreActivity.class);
        intent.putParcelableArrayListExtra("data", sellerBeans);
        context.startActivity(intent);
    }

    /**
     * Both overrides only pass through to BaseActivity; this class sends no request itself.
     */
    @Override
    protected void onRequestSuccess(String methodName, String result) {
        super.onRequestSuccess(methodName, result);
    }

    @Override
    protected void onRequestFail(String methodName, String error) {
        super.onRequestFail(methodName, error);
    }
}
