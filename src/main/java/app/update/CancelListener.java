package app.update;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final UpdateDownloader owner;

    CancelListener(UpdateDownloader owner) {
        this.owner = owner;
    }

    public void onCancel(DialogInterface arg1) {
        if (owner.cancelCallback != null) {
            owner.cancelled = true;
            owner.cancelCallback.cancel();
        }
    }
}
