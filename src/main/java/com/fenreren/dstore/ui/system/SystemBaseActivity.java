/*
 * Base activity for this package that adds nothing to BaseActivity; onCreate only delegates to
 * super.
 */
package com.fenreren.dstore.ui.system;

import android.os.Bundle;

import com.fenreren.dstore.app.BaseActivity;

public class SystemBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
