// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions.RxPermissionsFragment): a view-less
// fragment that RxPermissions adds to the activity to receive the permission dialog's answer.
package com.tbruyelle.rxpermissions;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {

    interface ResultCallback {
        void onResult(boolean granted);
    }

    private static final int FIRST_REQUEST_CODE = 42;

    private final SparseArray<ResultCallback> pending = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    void request(String[] permissions, ResultCallback callback) {
        int requestCode = nextRequestCode;
        // Request codes from a fragment must fit in the low 16 bits.
        nextRequestCode = nextRequestCode >= 0xff00 ? FIRST_REQUEST_CODE : nextRequestCode + 1;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty result means the request was interrupted: treat it as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        callback.onResult(granted);
    }
}
