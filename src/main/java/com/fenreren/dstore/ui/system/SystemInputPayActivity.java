/*
 * Hosts the BusinessPayItemFragment declared in its layout, hands it the "storeInfos" list from
 * the launching intent, and closes when the back layout is clicked.
 */
package com.fenreren.dstore.ui.system;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.business.fragment.BusinessPayItemFragment;

import java.util.List;

public class SystemInputPayActivity extends BaseActivity implements View.OnClickListener {

    private void initViews() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        TextView show_title = (TextView) findViewById(R.id.topbar_title_txt);
        show_title.setText(R.string.account_pay);
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is handled; any other clicked view does nothing.
        switch (v.getId()) {
            case R.id.back_layout:
                this.finish();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_inputpay_activity);
        ButterKnife.bind(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment comes from the layout, so it can be found only after setContentView has
        // run.
        BusinessPayItemFragment businessPayItemFragment = (BusinessPayItemFragment) fragmentManager.findFragmentById(R.id.business_pay_fragment);
        List stores = (List) getIntent().getSerializableExtra("storeInfos");
        // The list is passed on as a raw, unchecked List; a missing extra reaches the fragment as
        // null.
        businessPayItemFragment.setStoreList(stores);

        initViews();

    }
}
