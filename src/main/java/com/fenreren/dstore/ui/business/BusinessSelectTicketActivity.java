/*
 * Lets the user pick a preferential way, either a VIP card or a coupon, from a
 * BusinessPreferentialWay passed in the intent. onCreate wraps the user coupons as CouponItems,
 * takes the VIP card list, creates one adapter for each and then clicks the VIP tab so it shows
 * first. switchTab recolours the two tab labels and either points the single RecyclerView at the
 * matching adapter or shows the empty view with a tab-specific icon and text. Item clicks go to
 * CouponItemClickListener and PreferentialWayClickListener, both of which receive this activity.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.BusinessPreferentialWay;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 优惠策略中的特惠活动-选择特惠
 */

public class BusinessSelectTicketActivity extends BaseActivity {

    Activity activity = this;

    @Bind(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.no_ticket_iv)
    ImageView noTicketIv;
    @Bind(R.id.no_data_txt)
    TextView noDataTxt;
    @Bind(R.id.club_card_txt)
    TextView clubCardTxt;
    @Bind(R.id.card_ticket_txt)
    TextView cardTicketTxt;

    /**
     * Null when the intent lacks the preferentialWay extra; both lists then stay empty and each
     * tab shows its empty view.
     */
    BusinessPreferentialWay preferentialWay;

    private CouponListAdapter couponAdapter;
    private ArrayList<CouponListAdapter.CouponItem> couponItems = new ArrayList<>(); //特惠卡券的数据
    private BaseRecyclerAdapter<BusinessPreferentialWay.VipCard> vipCardAdapter;
    ArrayList<BusinessPreferentialWay.VipCard> vipCards = new ArrayList<>(); //特惠vip的数据

    double inputMoney = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_select_ticket_activity);
        ButterKnife.bind(this);
        setTopBarTitle(getString(R.string.select_preferential_way));
        preferentialWay = (BusinessPreferentialWay) getIntent().getSerializableExtra("preferentialWay");
        inputMoney = getIntent().getDoubleExtra("curInputMoney", 0.0);
        if (preferentialWay != null) {
            couponItems.clear();
            // getUserCoupon must return a list here. Each entry is wrapped once, in order.
            for (CardTicketJson json : preferentialWay.getUserCoupon()
                    ) {
                couponItems.add(new CouponListAdapter.CouponItem(json));
            }
            // vipCards is replaced by the object's own list, which may be null; the check below
            // turns null into an empty list.
            vipCards = preferentialWay.getVipCard();
        }

        if (couponItems == null)
            couponItems = new ArrayList<>();
        if (vipCards == null)
            vipCards = new ArrayList<>();

        // The adapters must exist before the click below, because switchTab attaches them.
        setupAdapters();
        // performClick runs onClick and then switchTab(0), so the VIP tab is the one shown first.
        findViewById(R.id.club_card_rl).performClick();
    }

    @OnClick({R.id.club_card_rl, R.id.card_ticket_rl})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.club_card_rl) {
            switchTab(0);
        } else if (v.getId() == R.id.card_ticket_rl) {
            switchTab(1);
        }
    }

    /**
     * 切换vip会员卡及卡券
     *
     * @param position 0--vip会员卡 1--卡券
     */
    private void switchTab(int position) {
        // For example, position 1 paints the VIP label font_gray and the coupon label font_blue.
        clubCardTxt.setTextColor(getResources().getColor(position == 0 ? R.color.font_blue : R.color.font_gray));
        cardTicketTxt.setTextColor(getResources().getColor(position == 0 ? R.color.font_gray : R.color.font_blue));
        if (position == 0) {
            // When the list is empty, the RecyclerView is only hidden, and whatever adapter it
            // last had stays attached.
            if (vipCards.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataRl.setVisibility(View.GONE);
                recyclerView.setAdapter(vipCardAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataRl.setVisibility(View.VISIBLE);
                noTicketIv.setImageResource(R.drawable.no_data_ic);
                noDataTxt.setText(R.string.no_vipcard_and_apply);
            }
        } else if (position == 1) {
            if (couponItems.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataRl.setVisibility(View.GONE);
                recyclerView.setAdapter(couponAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataRl.setVisibility(View.VISIBLE);
                noTicketIv.setImageResource(R.drawable.no_card_ticket_ic);
                noDataTxt.setText(R.string.no_available_coupon);
            }
        }
    }

    /**
     * 初始化RecyclerView的Adapter
     */
    private void setupAdapters() {
        // The divider and layout manager are set once and shared by both adapters, since only the
        // adapter changes between tabs.
        recyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL,
                getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //卡券属性
        couponAdapter = new CouponListAdapter(activity, couponItems);
        couponAdapter.setSmallStyle(true);
        couponAdapter.setOnItemClickListener(new CouponItemClickListener(this));
        //vip卡属性
        vipCardAdapter = new VipCardAdapter(this, activity, R.layout.vip_select_card_item, vipCards);
        vipCardAdapter.setOnItemClickListener(new PreferentialWayClickListener(this));
    }
}
