/*
 * Shows the child entries of one government body and opens an item screen for the tapped entry.
 * initViews reads the MacauGovernmentChirdJson passed under the
 * GovernmentInfo_MacauGovernment_GetInfo extra and titles the page with its name. It lists that
 * object's getChildInfo entries through GovernmentDetailAdapter. Each row view is tagged with its
 * own item, which onItemClick forwards to NewsGovernmentDetailItemActivity. Each row's phone
 * button is tagged with the number to dial and handled by a PhoneClickListener built with the
 * adapter.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.MacauGovernmentJson.MacauGovernmentChirdInfoJson;
import com.fenreren.dstore.entity.MacauGovernmentJson.MacauGovernmentChirdJson;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class NewsGovernmentDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private Context context;
    private MacauGovernmentChirdJson governmentInfo;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.news_governmentListView)
    ListView news_governmentListView;

    GovernmentDetailAdapter adapter;


    private void initViews() {
        context = this;
        ButterKnife.bind(this);
        // The starting intent must carry this extra; without it governmentInfo is null and the
        // next line throws.
        governmentInfo = (MacauGovernmentChirdJson) getIntent().getSerializableExtra("GovernmentInfo_MacauGovernment_GetInfo");
        topbarTitleTxt.setText(governmentInfo.getGovernmentName());

        // The child list is handed to the adapter as returned by getChildInfo.
        adapter = new GovernmentDetailAdapter(context, R.layout.adapter_newsgoverdetail, governmentInfo.getChildInfo());
        news_governmentListView.setAdapter(adapter);
        news_governmentListView.setOnItemClickListener(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.news_govermentsdetail);

        ButterKnife.bind(this);

        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, NewsGovernmentDetailItemActivity.class);
        // The item comes from the clicked row's tag set in getView rather than from position.
        intent.putExtra("MacauGovernmentChirdInfoJson", (MacauGovernmentChirdInfoJson) view.getTag());
        startActivity(intent);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    public class GovernmentDetailAdapter extends ArrayAdapter<MacauGovernmentChirdInfoJson> {
        Context context;

        public GovernmentDetailAdapter(Context context, int resource, List<MacauGovernmentChirdInfoJson> objects) {
            super(context, resource, objects);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MacauGovernmentChirdInfoJson item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_newsgoverdetail, null);
                // The phone listener is attached only when a row is first inflated; recycled rows
                // keep it and just get a new tag below.
                convertView.findViewById(R.id.phone_iv).setOnClickListener(new PhoneClickListener(this));
            }
            // Reset on every call, so a recycled row's tag always matches the item it now shows.
            convertView.setTag(item);

            ((TextView) convertView.findViewById(R.id.news_govern_listtext)).setText(item.getGovernmentName());
            ((TextView) convertView.findViewById(R.id.address_txt)).setText(item.getAdress());
            ImageView img = ((ImageView) convertView.findViewById(R.id.news_govern_listimage));
            // Uses the activity's context field for the image load, not the adapter's own copy.
            ImageLoaderHelper.loadUrlPlaceholderNoCache(NewsGovernmentDetailActivity.this.context, item.getGovernmentLogo(), R.drawable.base_holder_11, img);
            // the phone button carries the full number to dial
            convertView.findViewById(R.id.phone_iv).setTag(item.getCountryCode() + item.getTel());
            // The tag is two strings joined with nothing between them; for example, "12" and "345"
            // give "12345".
            return convertView;
        }

    }
}
