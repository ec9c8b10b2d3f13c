/*
 * Fragment counterpart of BaseActivity. onCreate captures the host activity, the stored user and a
 * loading dialog. SoapClient results run the requestSuccess or requestFail hooks and then dismiss
 * the dialog, but only while the fragment is attached and its activity is not finishing.
 */
package com.fenreren.dstore.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UserStore;

public class BaseFragment extends Fragment implements View.OnClickListener, SoapClient.ResultCallback {

    public Dialog loadingDialog = null;

    public Activity context;

    protected User user;

    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once; the activity, user and dialog fields keep these values for the fragment's
        // whole life.
        context = getActivity();
        user = UserStore.getUser(context);
        loadingDialog = DialogUtils.showLoadingDialog((Context) context);
    }

    @Override
    public void onSuccess(String method, String result) {
        // The host is checked because a response can arrive after the fragment has left its
        // activity; in that case the hook is skipped and the dialog is left alone.
        if (!isDetached() && getActivity() != null && !getActivity().isFinishing()) {
            requestSuccess(method, result);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onFail(String method, String result) {
        if (!isDetached() && getActivity() != null && !getActivity().isFinishing()) {
            requestFail(method, result);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the dialog with no checks, and lets a touch outside it cancel the dialog.
     */
    public void showLoading() {
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
    }

    protected void requestSuccess(String method, String result) {

    }

    protected void requestFail(String method, String result) {

    }

    /**
     * Uses the context captured in onCreate, so it must not be called before onCreate has run.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null && !context.isFinishing()) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    protected void showLoadingDialog() {
        if (loadingDialog != null && !context.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
