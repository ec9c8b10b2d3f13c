// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions.RxPermissions, on RxJava 1): asks
// Android for runtime permissions and emits one Boolean: true when all of them are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import android.util.Log;
import android.support.v4.content.ContextCompat;
import android.content.pm.PackageManager;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Logs each request's answer when on. */
    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /**
     * On subscribe: emits true at once when every permission is already granted; otherwise asks
     * the user (one system dialog for all of them) and emits whether all were granted. Subscribe on
     * the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                if (allGranted(permissions)) {
                    emit(subscriber, true);
                    return;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Before Android 6 permissions are fixed at install: not granted stays not granted.
                    emit(subscriber, false);
                    return;
                }
                if (activity.isFinishing()) {
                    emit(subscriber, false);
                    return;
                }
                getFragment().request(permissions, new RxPermissionsFragment.ResultCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (logging) {
                            Log.d(TAG, java.util.Arrays.toString(permissions) + " granted: " + granted);
                        }
                        emit(subscriber, granted);
                    }
                });
            }
        });
    }

    private static void emit(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        subscriber.onNext(granted);
        subscriber.onCompleted();
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
