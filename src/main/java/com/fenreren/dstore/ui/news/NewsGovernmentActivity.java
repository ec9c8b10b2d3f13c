/*
 * Lists government bodies fetched from the SOAP service and opens a detail screen for the tapped
 * one. onCreate sets the layout and calls initViews, which binds the views and sets the title.
 * initViews also attaches a GovernmentAdapter over an initially empty governmentList and sends a
 * request with no parameters through a NewsGovernmentCallback holding this activity. A row tap
 * passes the matching entry to NewsGovernmentDetailActivity as a serializable extra keyed by the
 * service method name. The back button finishes the activity.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.MacauGovernmentJson.MacauGovernmentChirdJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsGovernmentActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    Context context;
    /**
     * The adapter's backing list; the entry at a clicked position is what the detail screen
     * receives.
     */
    ArrayList<MacauGovernmentChirdJson> governmentList;
    GovernmentAdapter adapter;

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.news_governmentListView)
    ListView news_governmentListView;

    /**
     * 获取政府机构数据
     */
    private void loadGovernmentInfo() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());

        SoapClient client = new SoapClient(new NewsGovernmentCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();

        client.call("GovernmentInfo_MacauGovernment_GetInfo", "GovernmentInfo_MacauGovernment_GetInfo", params);
    }

    private void initViews() {
        // context must be set before loadGovernmentInfo, which passes it to setApiBaseUrl.
        context = this;
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.news_Real_government);
        governmentList = new ArrayList<>();
        adapter = new GovernmentAdapter(context, R.layout.adapter_newsgovernment, governmentList);
        news_governmentListView.setAdapter(adapter);
        news_governmentListView.setOnItemClickListener(this);
        loadGovernmentInfo();

        showSkipButton(113);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.news_governmemt);

        ButterKnife.bind(this);

        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long _id) {
        Intent intent = new Intent(context, NewsGovernmentDetailActivity.class);
        // position indexes governmentList directly because this list has no header views; the
        // detail screen reads the entry back with getSerializableExtra under the same key.
        intent.putExtra("GovernmentInfo_MacauGovernment_GetInfo", governmentList.get(position));
        startActivity(intent);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Puts each entry's government name into news_govern_listtext, reusing convertView when the
     * list offers one.
     */
    public class GovernmentAdapter extends ArrayAdapter<MacauGovernmentChirdJson> {
        private Context context;

        public GovernmentAdapter(Context context, int resource, List<MacauGovernmentChirdJson> objects) {
            super(context, resource, objects);
            this.context = context;

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MacauGovernmentChirdJson item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_newsgovernment, null);
            }

            TextView nameText = (TextView) convertView.findViewById(R.id.news_govern_listtext);
            nameText.setText(item.getGovernmentName());
            return convertView;

        }
    }


}
