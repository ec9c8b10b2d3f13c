/*
 * Installs itself as the process-wide handler for uncaught exceptions. init stores the previous
 * default handler and replaces it with this lazily created singleton. On a crash it starts a
 * ToastThread to show the error message, waits two seconds, finishes all activities and kills the
 * process. The previous handler is used only when handleException declines, which happens only for
 * a null throwable.
 */
package com.fenreren.dstore.app;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.fenreren.dstore.engine.MyApplication;

/**
 * 应用出现异常的时候弹出错误提示
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "H";

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    Context context;

    private CrashHandler() {

    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        } else {
            e.printStackTrace();
            try {
                // The two-second pause gives the toast time to appear before the process is
                // killed.
                Thread.sleep(2000);
            } catch (InterruptedException ex) {
                Log.e(TAG, "error : ", ex);
            }
            MyApplication.getInstance().finishAllActivities();
            Process.killProcess(Process.myPid());
        }

    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * context must be set here before any crash, because ToastThread reads it to build the toast.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private boolean handleException(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        new ToastThread(this).start();

        return true;
    }
}
