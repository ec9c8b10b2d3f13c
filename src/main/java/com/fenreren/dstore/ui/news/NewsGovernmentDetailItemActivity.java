/*
 * Shows one government entry that arrives in the launching intent as a serializable extra. The
 * screen fills in the name, description, optional HTML details, address and logo, then offers
 * three actions: open the official site in the in-app web screen, open a map at the stored
 * position, or open the dialer with the entry's number. onCreate reads the extra before it calls
 * initViews. initViews returns early when the extra is absent, before it attaches the three action
 * listeners, so onClick only runs when governmentInfo is set.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.MacauGovernmentJson;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.business.BaiduMapAct;

public class NewsGovernmentDetailItemActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    private Context activityContext;
    /**
     * This holds the entry read from the intent, and both initViews and onClick read it.
     */
    private MacauGovernmentJson.MacauGovernmentChirdInfoJson governmentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_govermentsdetail_item_act);
        ButterKnife.bind(this);
        governmentInfo = (MacauGovernmentJson.MacauGovernmentChirdInfoJson) getIntent().getSerializableExtra("MacauGovernmentChirdInfoJson");
        initViews();
    }

    private void initViews() {
        activityContext = this;
        ButterKnife.bind(this);

        // Without an entry, the layout keeps its default texts and the action views get no
        // listeners.
        if (governmentInfo == null) {
            return;
        }
        topbarTitleTxt.setText(governmentInfo.getGovernmentName());
        findViewById(R.id.entry_official_web_btn).setOnClickListener(this);
        findViewById(R.id.address_txt).setOnClickListener(this);
        findViewById(R.id.phone_ib).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_txt)).setText(governmentInfo.getGovernmentName());
        ((TextView) findViewById(R.id.desc_txt)).setText(governmentInfo.getGovernmentDesc());

        // The details text is parsed as HTML. When it is empty, the text view and its separator
        // line are both hidden so that no blank row is left.
        if (!TextUtils.isEmpty(governmentInfo.getGovernmentMoreInfo())) {
            ((TextView) findViewById(R.id.date_and_time)).setText(Html.fromHtml(governmentInfo.getGovernmentMoreInfo()));
        } else {
            findViewById(R.id.date_and_time).setVisibility(View.GONE);
            findViewById(R.id.date_and_time_line).setVisibility(View.GONE);
        }


        // When the address is empty, the layout's default address text is left in place.
        if (!TextUtils.isEmpty(governmentInfo.getAdress())) {
            ((TextView) findViewById(R.id.address_txt)).setText(Html.fromHtml(governmentInfo.getAdress()));
        }

        UiUtils .loadImage( (ImageView) findViewById(R.id.imageview), governmentInfo.getGovernmentLogo());

    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * The branches are chosen by view id; ids with no branch do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.entry_official_web_btn) {
            Intent viewWebIntent = new Intent(activityContext, NewsWebViewActivity.class);
            viewWebIntent.putExtra("news_webview_title", governmentInfo.getGovernmentName());
            viewWebIntent.putExtra("news_webview_url", governmentInfo.getGovernmentURL());
            startActivity(viewWebIntent);
        } else if (v.getId() == R.id.address_txt) {
            if (!TextUtils.isEmpty(governmentInfo.getPosition())) {
                // The position is stored as "first,second", and the second part is passed first.
                // For example, "22.19,113.54" calls start3 with "113.54" and then "22.19".
                String[] latAndLng = governmentInfo.getPosition().split(",");
                BaiduMapAct.start3(this, latAndLng[1], latAndLng[0], governmentInfo.getAdress(), governmentInfo.getGovernmentName());
            } else {
                Toast.makeText(activityContext, R.string.business_not_support_location, Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.phone_ib) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The country code and number are joined directly, so "853" and "28000000" become
            // "tel:85328000000".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + governmentInfo.getCountryCode() +governmentInfo.getTel()));
            activityContext.startActivity(intent);
        }
    }
}
