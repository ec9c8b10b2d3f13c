/*
 * Button listener that just dismisses its dialog; AppInfoUtils uses it as the update dialog's
 * cancel button.
 */
package com.fenreren.dstore.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener{
    DismissClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
