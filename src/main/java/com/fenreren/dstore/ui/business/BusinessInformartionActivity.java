/*
 * Shows a seller's details passed in the intent. onCreate binds views, reads the serializable
 * SellerDetail, sets a fixed title and lets the back layout close the screen, then bindSellerInfo
 * fills the landmark and description texts and a three-column grid of hardware entries.
 */
package com.fenreren.dstore.ui.business;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.SellerDetail;

public class BusinessInformartionActivity extends BaseActivity {

    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_title_img)
    ImageView topbarTitleImg;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;
    @Bind(R.id.topbar_layout)
    LinearLayout topbarLayout;
    @Bind(R.id.seller_title)
    TextView sellerTitle;
    @Bind(R.id.recycle_view)
    RecyclerView recyclerView;
    @Bind(R.id.seller_traffic_first)
    TextView sellerTrafficFirst;
    @Bind(R.id.seller_traffic_second)
    TextView sellerTrafficSecond;
    @Bind(R.id.seller_introduction)
    TextView sellerIntroduction;
    private SellerDetail sellerDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_informartion);
        ButterKnife.bind(this);
        // Assumes the intent carries extras with a "sellerDetail" entry; bindSellerInfo reads from
        // it right after.
        sellerDetail = (SellerDetail) getIntent().getExtras().getSerializable("sellerDetail");
        topbarTitleTxt.setText("\u5546\u6236\u4fe1\u606f");
        // The activity is its own click listener; onClick below handles this view.
        backLayout.setOnClickListener(this);
        bindSellerInfo();
    }

    private void bindSellerInfo() {

        // All three texts come from the first seller info entry, so that list must hold at least
        // one item.
        sellerTrafficFirst.setText(sellerDetail.getSellerInfo().get(0).getTrafficLandmark());
        sellerTrafficSecond.setText(sellerDetail.getSellerInfo().get(0).getBuildingLandmark());
        sellerIntroduction.setText(sellerDetail.getSellerInfo().get(0).getSellerDesc());
        HardwareInfoAdapter adapter = new HardwareInfoAdapter(this, context, R.layout.seller_business_information_item, sellerDetail.getHardwareInfo());
        // Three columns per row, so seven hardware entries take three rows (3, 3, 1).
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; only back_layout gets extra handling here.
        super.onClick(v);
        if(v.getId() == R.id.back_layout){
            finish();
        }
    }
}
