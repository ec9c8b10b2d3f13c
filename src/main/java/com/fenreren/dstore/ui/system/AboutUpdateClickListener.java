package com.fenreren.dstore.ui.system;

import android.app.Activity;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.DialogUtils;

class AboutUpdateClickListener implements View.OnClickListener {
    final AboutMCloudActivity activity;

    AboutUpdateClickListener(AboutMCloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The returned dialog is stored on the activity. The confirm and cancel listeners are
        // inner instances bound to that same activity: confirm opens the update link in a browser, cancel dismisses.
        activity.dialog = DialogUtils.showUpdateDialog((Activity) activity.context,
                activity.getString(R.string.main_check_updata), activity.new OpenBrowserListener(), activity.new DismissDialogListener(),
                false);
    }
}
