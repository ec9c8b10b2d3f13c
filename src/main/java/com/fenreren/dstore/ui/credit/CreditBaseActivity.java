package com.fenreren.dstore.ui.credit;

import android.os.Bundle;

import com.fenreren.dstore.app.BaseActivity;

/**
 * BaseActivity subclass whose onCreate only calls the parent, adding no behavior.
 */
public class CreditBaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
