/*
 * Shows the consumption info detail screen: onCreate inflates a fixed layout and then sets the top
 * bar title from a string resource, with no data loaded.
 */
package com.fenreren.dstore.ui.message;

import android.os.Bundle;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

public class MessageBillDetailActivity extends BaseActivity {

    private void setupTitle() {
        setTopBarTitleRes(R.string.system_consumption_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_bill_detail_activity);
        setupTitle();
    }

}
