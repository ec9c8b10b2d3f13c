/*
 * Shows the business upload layout with the business title in the top bar; the class does nothing
 * else.
 */
package com.fenreren.dstore.ui.business;

import android.os.Bundle;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

public class BusinessUploadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_upload);
        setTopBarTitleRes(R.string.business_title);
    }
}
