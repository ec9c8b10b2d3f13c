/*
 * Shows a list of coupons passed in through the launching Intent and lets the user turn a switch
 * on or off before returning. A caller starts it with startForShopTickets or startForCardTickets,
 * which put a type code, the ticket list and the current amount as extras. onCreate binds views,
 * reads the amount, turns the tickets into CouponItem rows in loadTickets and hands them to the
 * adapter in setupViews. Leaving by back press or by the back row replies with
 * RESULT_TICKET_SELECTED and the switch state under "select"; item clicks go to
 * SelectTicketItemClickListener.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.widget.RecyclerDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选优惠券
 */
public class ShoppingSelectTicketActivity extends BaseActivity{

	@Bind(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.switch_btn)
    SwitchCompat switchBtn;

    private CouponListAdapter ticketAdapter;
    List<CardTicketJson> cardTickets;
    List<ShopPreferentialBean.Ticket> shopTickets;
    
    /**
     * setupViews gives the adapter this same list, so loadTickets must fill it before setupViews
     * runs.
     */
    List<CouponListAdapter.CouponItem> ticketItems = new ArrayList<CouponListAdapter.CouponItem>();

    
    /**
     * Defaults to 0.0 when the "curInputMoney" extra is missing.
     */
    double curInputMoney = 0.0;
    private static final int TYPE_CARD = 1;
    private static final int TYPE_SHOP = 2;
    /**
     * Read from the "type" extra: TYPE_CARD or TYPE_SHOP picks which ticket class is read, and any
     * other value, including the default 0, leaves ticketItems empty so the no-data view shows.
     */
    int type;
    
    /**
     * Sent on both exit paths, onBackPressed and onViewClicked, whether or not the switch is on.
     */
    public static final int RESULT_TICKET_SELECTED = 200;

    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_select_ticket_activity);
        // Binding must come before setText and setupViews, which use the bound fields.
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.coupons);
        curInputMoney = getIntent().getDoubleExtra("curInputMoney", 0.0);
        // loadTickets runs first because both the adapter and the empty-list check in setupViews
        // read ticketItems.
        loadTickets();
        setupViews();
    }

    private void loadTickets() {
    	type = getIntent().getIntExtra("type", 0);
    	if(type == TYPE_CARD) {
    		// For card tickets, a missing list is tolerated and just yields no rows.
    		cardTickets = (List<CardTicketJson>) getIntent().getSerializableExtra("tickets");
    		if(cardTickets != null) {
    			for (CardTicketJson cardTicketJson : cardTickets) {
    				ticketItems.add(new CouponListAdapter.CouponItem(cardTicketJson));
				}
    		}
    	} else if(type == TYPE_SHOP) {
    		shopTickets = (List<ShopPreferentialBean.Ticket>) getIntent().getSerializableExtra("tickets");
    		// The list is cleared first, so the rows come only from this extra.
    		ticketItems.clear();
    		for (ShopPreferentialBean.Ticket ticket : shopTickets) {
    			ticketItems.add(new CouponListAdapter.CouponItem(ticket));
			}

    		if(ticketItems == null) {
    			ticketItems = new ArrayList<CouponListAdapter.CouponItem>();
    		}
    	}
    }

    private void setupViews() {
        recyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL,
                getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        // context is not declared here; it is inherited from BaseActivity.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ticketAdapter = new CouponListAdapter(context, ticketItems);
        ticketAdapter.setSmallStyle(true);
        ticketAdapter.setOnItemClickListener(new SelectTicketItemClickListener(this));
        recyclerView.setAdapter(ticketAdapter);
        // Example: two tickets show the list and hide noDataRl; zero tickets hide the list and
        // show noDataRl.
        if (ticketItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataRl.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataRl.setVisibility(View.VISIBLE);
        }
    }

    private Intent buildResult() {
        Intent intent = new Intent();
        // The caller reads the switch state from the "select" extra of this Intent.
        intent.putExtra("select", switchBtn.isChecked());
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity; otherwise the
        // caller gets the default canceled result with no data.
        setResult(RESULT_TICKET_SELECTED, buildResult());
        super.onBackPressed();
    }

    @Override
    @OnClick(R.id.no_use_ticket_ll)
    public void onClick(View v) {
        // The base class's onClick is called first for every click routed here.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.no_use_ticket_ll:
            // toggles the "no coupon" switch
            if (switchBtn.isChecked()) {
                switchBtn.setChecked(false);
            } else {
            	switchBtn.setChecked(true);
            }
            break;
        }
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        setResult(RESULT_TICKET_SELECTED, buildResult());
        finish();
    }

    /**
     * Starts from an Activity with request code 1013, so that activity's onActivityResult receives
     * the reply.
     */
    public static void startForShopTickets(Activity activity, ArrayList<ShopPreferentialBean.Ticket> shopTickets, double money) {
    	Intent intent = new Intent(activity, ShoppingSelectTicketActivity.class);
    	intent.putExtra("type", TYPE_SHOP);
    	intent.putExtra("tickets", shopTickets);
        intent.putExtra("curInputMoney", money);
        activity.startActivityForResult(intent, 1013);
    }
    
    /**
     * Starts through the fragment with request code 1000, so the reply goes to the fragment's
     * onActivityResult; context is used only to build the Intent.
     */
    public static void startForCardTickets(Fragment fragment, Context context, ArrayList<CardTicketJson> cardTickets, double money) {
    	Intent intent = new Intent(context, ShoppingSelectTicketActivity.class);
    	intent.putExtra("type", TYPE_CARD);
        intent.putExtra("tickets", cardTickets);
        intent.putExtra("curInputMoney", money);
        fragment.startActivityForResult(intent, 1000);
    }

}
