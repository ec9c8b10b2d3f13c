/*
 * Applies updates to the dialog on the handler's thread: what 1 sets progress, what 2 shows a
 * message and an optional title.
 */
package app.update;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final UpdateDownloader owner;

    ProgressHandler(UpdateDownloader owner) {
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // elapsed is divided by 1000, e.g. 5000 becomes 5.
            owner.dialog.setProgress((int) (owner.elapsed / 0x3e8L));
        } else if (msg.what == 2) {
            if (msg.arg1 != 0)
                owner.dialog.setTitle(msg.arg1);
            owner.dialog.setMessage((String) msg.obj);
        }
    }

}
