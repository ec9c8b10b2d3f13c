/*
 * On dialog cancel, sets the downloader's cancelled flag, which halts the download loop and the
 * install, and runs any cancel callback.
 */
package app.update;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final UpdateDownloader owner;

    CancelListener(UpdateDownloader owner) {
        this.owner = owner;
    }

    public void onCancel(DialogInterface arg1) {
        owner.cancelled = true;
        if (owner.cancelCallback != null) {
            owner.cancelCallback.cancel();
        }
    }
}
