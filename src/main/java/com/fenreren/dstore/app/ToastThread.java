/*
 * Thread that shows the crash toast. It prepares its own Looper because a Toast needs one on its
 * thread, and loop keeps the thread running until the process is killed.
 */
package com.fenreren.dstore.app;

import android.os.Looper;
import android.widget.Toast;

import com.fenreren.dstore.R;

class ToastThread extends Thread {

    final CrashHandler handler;

    ToastThread(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(handler.context, R.string.exception_msg, Toast.LENGTH_SHORT)
                .show();
        Looper.loop();
    }

}//end class
