/*
 * Shows the disclaimer layout with its title set, and closes when the back area is tapped.
 */
package com.fenreren.dstore.ui.credit;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

/**
 * 免责声明
 */
public class CreditDisclaimerActivity extends BaseActivity {


    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_disclaimer);
        // Must follow setContentView, since it finds the title in the inflated layout, and must
        // come before the title text is set.
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.title_credit_disclaimer);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
