/*
 * Shows a seller's menu pictures in a pager and offers a call button listing the seller's phone
 * numbers. onCreate binds the views, sets up the pager over the shared views list and requests the
 * pictures for the SellerID extra with a SOAP call whose result goes to MenuPicLoadCallback. The
 * top-bar skip button, shown with a phone icon, splits the comma-separated numbers from the intent
 * into a dialog list whose last entry is the cancel text. start builds the intent with both
 * extras.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PagerViewAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.PhotoViewpager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 菜单简介
 */
public class Business_MenuPicActivity extends BaseActivity {

    @Bind(R.id.topbar_skip_btn)
    Button topbarSkipBtn;
    @Bind(R.id.menupic_vp)
    PhotoViewpager menupicVp;
    @Bind(R.id.pager_number)
    TextView pagerNumber;

    /**
     * Shared with MenuPicItemClickAdapter; the pager shows whatever views end up in this list.
     */
    ArrayList<View> views = new ArrayList<>();

    PagerViewAdapter pagerAdapter;
    Dialog dialog;

    Context mContext = this;

    private void requestMenuPics(int sellerID) {
        // The API base URL is set to the application's SOAP address before the client is built.
        ApiMethods.setApiBaseUrl(Business_MenuPicActivity.this, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new MenuPicLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("SellerID", String.valueOf(sellerID));
        soapClient.call("SPay_SellerMenuPicture_GetList", "SPay_SellerMenuPicture_GetList", params);
    }


    private void initPager() {
        topbarSkipBtn.setVisibility(View.VISIBLE);
        topbarSkipBtn.setBackground(getResources().getDrawable(R.drawable.call_phone_white));
        pagerAdapter = new MenuPicItemClickAdapter(this, views);
        menupicVp.setAdapter(pagerAdapter);
        menupicVp.setOnPageChangeListener( new MenuPicPageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_menupic_act);
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.business_eatlist);
        initPager();
        // Requests seller 1 when the SellerID extra is missing.
        requestMenuPics(getIntent().getIntExtra("SellerID", 1));
    }

    @OnClick(R.id.topbar_skip_btn)
    public void ontopbar_skip_btn(View view) {
        String numbers = getIntent().getStringExtra("phone_country_num");
        if (TextUtils.isEmpty(numbers)) {
            ToastUtil.showShortResToast(context, R.string.business_no_phone);
        } else {
            // Example: "123,456" gives the list [123, 456, cancel text], so the dialog has one
            // more row than there are numbers.
            String[] aNumbers = numbers.split(",");
            List<String> teleNumbers = new ArrayList<>();
            Collections.addAll(teleNumbers, aNumbers);
            teleNumbers.add(context.getString(R.string.cancle));
            // The listener gets the same list, so a row's index matches its entry, including the
            // final cancel row.
            dialog = DialogUtils.showTelephoneDialog((Activity) mContext, new PhoneDialItemClickListener(this,teleNumbers), teleNumbers);
            dialog.show();
        }
    }

    /**
     * countryNumber is stored as phone_country_num, the comma-separated string that
     * ontopbar_skip_btn reads.
     */
    public static void start(Context context, int shopId, String countryNumber) {
        Intent intent = new Intent(context, Business_MenuPicActivity.class);
        intent.putExtra("SellerID", shopId);
        intent.putExtra("phone_country_num", countryNumber);
        context.startActivity(intent);
    }


}
