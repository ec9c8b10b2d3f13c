/*
 * Shows the user's seller coupon messages in a list, and a tap sends the user to a ticket history
 * screen or to a VIP main tab, depending on whether that message's send time has expired. onCreate
 * sets the title and binds the views, then requests the list through a SOAP call whose reply goes
 * to CouponLoadCallback.
 */
package com.fenreren.dstore.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CouponAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.VIPMainActivity;
import com.fenreren.dstore.ui.card.VIPTicketHistoryActivity;
import com.fenreren.dstore.util.DateFormatUtils;

import java.util.HashMap;

public class MessageCouponActivity extends BaseActivity {

    @Bind(R.id.message_listview)
    ListView messageListview;

    CouponAdapter messageAdapter;
    Context activityContext = MessageCouponActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_coupon);
        String type = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the default expiry reminder string.
        setTopBarTitle(TextUtils.isEmpty(type) ? getString(R.string.coupon_overdue_remind) :type);
        ButterKnife.bind(this);
        loadCoupons();

    }

    private void loadCoupons() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        System.out.println("Coupon Url=== "+MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CouponLoadCallback(this));
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("UserNeiMa", user.getUserNeiMa());
        // Page size Integer.MAX_VALUE ("2147483647") with page 1 asks for every message in a
        // single request, so this list is not paged.
        properties.put("PageSize", String.valueOf(Integer.MAX_VALUE));
        properties.put("PageNum", String.valueOf(1));
        client.call("MessageManage_UserSellerMessage_GetListByPage", "MessageManage_UserSellerMessage_GetListByPage", properties);
    }

    @OnItemClick(R.id.message_listview)
    public void couponOnItemClick(AdapterView<?> parent, View view, int position, long id) {
        //区别优惠券过期与未过期
        if(DateFormatUtils.isExpired(messageAdapter.getItem(position).getSendTime())) {//过期
            Intent intent = new Intent(activityContext, VIPTicketHistoryActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }else {//未过期
            VIPMainActivity.startAtIndex(this, 2);
        }

    }

}
