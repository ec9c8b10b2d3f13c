/*
 * Shows one VIP card that arrives in the launching intent under "item". Its name goes to the
 * top-bar title, its picture to the image view and its usage text to the description. The number
 * and points rows are hidden for card type -1. It also sends a SOAP detail request keyed by the
 * card's id, and VipDetailCallback receives the reply. Views must be found before any card data is
 * written, which is why onCreate binds and looks them up first. The back button finishes the
 * activity.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GroupVipList;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.HashMap;

public class VIPDetailNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The activity itself serves as the Context for the image loader, the SOAP base URL and the
     * user lookup.
     */
    Context context = this;
    @Bind(R.id.vip_detail_card_num_layout)
    LinearLayout vipDetailCardNumLayout;
    @Bind(R.id.vip_detail_card_integration_layout)
    LinearLayout vipDetailCardIntegrationLayout;
    ImageView cardImage;
    TextView nameTv;
    TextView cardNumTv;
    TextView integrationTv;
    TextView descriptionTv;
    VipCardItem cardItem;
    private GroupVipList.VipCardItem groupVipCardItem;
    private TextView titleTv;
    private ImageButton backButton2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_detail_new);
        // This must follow setContentView because the binder finds the two layouts in the content
        // view. Otherwise they stay null and the visibility calls below fail.
        ButterKnife.bind(this);

        UiUtils.addTopbarPadding(this);

        cardItem = (VipCardItem) getIntent().getSerializableExtra("item");
        // This runs before bindCardData because bindCardData writes to titleTv, cardImage and
        // descriptionTv, which only initViews assigns.
        initViews();
        if (cardItem != null) {
            bindCardData();
            // Only type -1 hides the card number and points rows. Every other type leaves them as
            // the layout defines them.
            if (cardItem.getVipCardType() == -1) {
                vipDetailCardNumLayout.setVisibility(View.GONE);
                vipDetailCardIntegrationLayout.setVisibility(View.GONE);
            }
        }
        //根据cardId 获取对应的详情数据
        if (cardItem != null) {
            requestCardDetail();
        }
    }

    @Override
    protected void onResume() {
        // The inherited user is re-read from UserStore on every resume, before super.onResume
        // runs.
        user = UserStore.getUser(context);
        super.onResume();
    }

    private void requestCardDetail() {
        // The base URL is set from the application's SOAP URL before the client is created, so
        // this call goes to the current endpoint.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new VipDetailCallback(this));
        HashMap<String, String> args = new HashMap<>();
        // The id is sent as a decimal string, so an id of 12 is sent as "12".
        args.put("VipCardID", String.valueOf(cardItem.getVipCardID()));
        client.call("VipCardManage_VipCard_GetDetail", "VipCardManage_VipCard_GetDetail", args);
    }

    private void initViews() {
        cardImage = (ImageView) findViewById(R.id.vip_card_image);
        nameTv = (TextView) findViewById(R.id.vip_detail_name);
        cardNumTv = (TextView) findViewById(R.id.vip_detail_card_num);
        integrationTv = (TextView) findViewById(R.id.vip_detail_card_integration);
        descriptionTv = (TextView) findViewById(R.id.vip_detail_description);

        backButton2 = (ImageButton) findViewById(R.id.back_btn);
        backButton2.setOnClickListener(this);
        titleTv = (TextView) findViewById(R.id.title_tv);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so any other id is ignored.
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    public void bindCardData() {
        titleTv.setText(cardItem.getVipCardName());
        // The card's picture URL is loaded into cardImage, with base_holder_169 as the
        // placeholder.
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, cardItem.getVipCardPicture(),
                R.drawable.base_holder_169, cardImage);
        descriptionTv.setText(cardItem.getVipCardUse());
    }
}
