/*
 * Lists phone information for the TelID taken from the launching intent. onCreate binds the views
 * and calls initView. initView reads telId and sets the title from it, creates an empty listData
 * with its GovernmentInfoAdapter, sends the request and attaches the adapter to the pinned-section
 * list.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.GovernmentInfoAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ListObjectEntity;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.widget.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsRealPhoneActivity extends BaseActivity {
    @Bind(R.id.news_governmentListView)
    PinnedSectionListView news_governmentListView;

    /**
     * Starts at 1 and is overwritten from the intent extra in initView before the request is
     * built.
     */
    private int telId = 1;

    Context context;

    GovernmentInfoAdapter adapter;
    ArrayList<ListObjectEntity> listData;


    private void requestPhoneInfo() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The reply goes to NewsRealPhoneCallback, not to this activity.
        SoapClient client = new SoapClient(new NewsRealPhoneCallback(this));
        HashMap<String,String> params = new HashMap<>();
        // TelID is sent as the decimal string of telId, for example "1" or "2".
        params.put("TelID", String.valueOf(telId));
        client.call("GovernmentInfo_MacauTel_GetInfo", "GovernmentInfo_MacauTel_GetInfo", params);
    }

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    private void initView() {
        // A missing extra gives 1, which is the same value ModuleClickListener passes.
        telId = getIntent().getIntExtra("MacauTel_GetInfoChirdJson", 1);
        context = this;
        // Only 2 selects the airplane title. Every other value, including the default 1, shows the
        // phone title. topbarTitleTxt can be used here because onCreate binds before it calls
        // initView.
        if(telId == 2){
            topbarTitleTxt.setText(R.string.news_Real_airplane);
        }else{
            topbarTitleTxt.setText(R.string.news_Real_phone);
        }
        ButterKnife.bind(this);
        listData = new ArrayList<>();
        adapter = new GovernmentInfoAdapter(context,  R.layout.adapter_realphone,listData);
        requestPhoneInfo();
        news_governmentListView.setAdapter(adapter);
        news_governmentListView.setShadowVisible(false);
        showSkipButton(114);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_realphone);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
