/*
 * Requests a set of runtime permissions on behalf of another activity and reports back through the
 * activity result. The permissions arrive in an intent extra set by the static
 * startActivityForResult, and onResume calls retry, which either asks the system or finishes at
 * once with PERMISSIONS_GRANTED when nothing is missing. A refusal shows a dialog that cannot be
 * cancelled and clears requireCheck, so the onResume that follows the system prompt does not ask
 * again. The dialog's buttons are handled by PermissionsExitDialogListener and
 * PermissionsRetryDialogListener.
 */
package com.fenreren.dstore.ui.system;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.PermissionsChecker;

/**
 * 权限申请页：申请调用方传入的权限，全部授予时返回 PERMISSIONS_GRANTED；
 * 被拒绝时弹框，可“重试”再次申请，或“退出”返回 PERMISSIONS_DENIED（1）。
 */
public class PermissionsActivity extends AppCompatActivity {

    /**
     * These values are passed to setResult, so the caller compares resultCode in onActivityResult
     * against them.
     */
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    /**
     * This request code is only checked in onRequestPermissionsResult; any other code falls into
     * the refusal branch.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "com.fenreren.dstore.permission.extra_permission";

    private PermissionsChecker checker;
    /**
     * 拒绝后弹框期间不再自动申请，避免 onResume 反复弹系统权限框
     */
    private boolean requireCheck;

    /**
     * 启动权限申请页，结果在调用方 onActivityResult 的 requestCode 中返回
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting this activity without the extra fails in onCreate, which forces callers through
        // the static starter.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        checker = new PermissionsChecker(this);
        requireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracing one refusal: requestPermissions shows the system prompt, the result clears
        // requireCheck and shows the dialog, and the next onResume only sets the flag back to
        // true, so a later resume checks again.
        if (requireCheck) {
            retry();
        } else {
            requireCheck = true;
        }
    }

    /**
     * 缺少权限时再次申请，已全部授予则直接返回
     */
    void retry() {
        String[] permissions = getPermissions();
        if (checker.hasMissingPermission(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            allPermissionsGranted();
        }
    }

    private String[] getPermissions() {
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A missing array becomes an empty one, so retry never works with null.
        return permissions == null ? new String[0] : permissions;
    }

    private void allPermissionsGranted() {
        // finish follows setResult right away, which returns control to the caller.
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            requireCheck = true;
            allPermissionsGranted();
        } else {
            requireCheck = false;
            showMissingPermissionDialog();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty result array, which is what an interrupted request produces, counts as not
        // granted, so the dialog is shown instead of reporting success.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提示缺少权限：退出或重试
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_help);
        builder.setMessage(R.string.permission_help_text);
        builder.setNegativeButton(R.string.permission_quit, new PermissionsExitDialogListener(this));
        builder.setPositiveButton(R.string.permission_retry, new PermissionsRetryDialogListener(this));
        // With cancelling disabled, the two buttons are the only way to leave the dialog.
        builder.setCancelable(false);
        builder.show();
    }
}
