/*
 * A bill-lookup page for the credit limit. Each of six icons opens either the SMS app or the
 * dialer with a fixed target filled in, and the back area closes the page.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

/**
 * 信用额度-查询帐单页面
 */
public class CreditCheckBillAct extends BaseActivity {


    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    private void initTitleText() {
        topbarTitleTxt.setText(R.string.ck_bill);
    }

    @Override
    @OnClick({R.id.zgdianxin_msg_iv,R.id.heji_phone1_iv,R.id.heji_phone2_iv,R.id.sumatong_phone_iv,R.id.amdianxin_phone1_iv,R.id.amdianxin_phone2_iv})
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.zgdianxin_msg_iv){
            Intent intent = new Intent(Intent.ACTION_SENDTO ,Uri.parse("smsto:1889"));
            intent.putExtra("sms_body", "bill");
            startActivity(intent);
        }else if(v.getId()==R.id.heji_phone1_iv){
            // ACTION_DIAL only opens the dialer with the number typed in. No call is placed, so no
            // call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:**105%23"));
            startActivity(intent);
        }else if(v.getId()==R.id.heji_phone2_iv){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:*82003"));
            startActivity(intent);
        }else if(v.getId()==R.id.sumatong_phone_iv){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10004"));
            startActivity(intent);
        }else if(v.getId()==R.id.amdianxin_phone1_iv){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:*137%23"));
            startActivity(intent);
        }else if(v.getId()==R.id.amdianxin_phone2_iv){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:*%23123%23"));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_check_bill_act);
        // Must come before initTitleText, which uses the bound topbarTitleTxt.
        ButterKnife.bind(this);
        initTitleText();

    }


    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
