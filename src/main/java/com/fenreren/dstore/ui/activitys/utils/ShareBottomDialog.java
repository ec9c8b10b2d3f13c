/*
 * Shows the share channels as a bottom menu inside a DialogFragment, with an optional title
 * controlled by its arguments. Each of the four items carries a ShareItemClickListener bound to
 * one ShareType. A tap calls onShareClick, which closes the panel and then reports that type to
 * the listener set by setDialogListener.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.dialog.BottomMenuDialog;

/**
 * Describe: 底部分享面板：微信好友、微信朋友圈、QQ、Facebook。
 * 点击某一渠道后关闭面板，并把渠道回调给 DialogListener。
 */
public class ShareBottomDialog extends DialogFragment {

    private static final String SHOW_TITLE_KEY = "SHOW_TITLE";

    public enum ShareType {
        WX,
        WXPYQ,
        QQ,
        FACEBOOK
    }

    public interface DialogListener {
        void btnClick(ShareType shareType);
    }

    private DialogListener dialogListener;

    /**
     * @param showTitle 是否在面板顶部显示“分享到：”
     */
    public static ShareBottomDialog newInstance(boolean showTitle) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_TITLE_KEY, showTitle);
        ShareBottomDialog dialog = new ShareBottomDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(getActivity());
        // Missing arguments and a missing flag both mean no title.
        if (getArguments() != null && getArguments().getBoolean(SHOW_TITLE_KEY, false)) {
            builder.setTitle(getString(R.string.share_to_colon));
        }
        builder.addItem(R.string.wx, new ShareItemClickListener(this, ShareType.WX));
        builder.addItem(R.string.share_wx_timeline, new ShareItemClickListener(this, ShareType.WXPYQ));
        builder.addItem(R.string.qq, new ShareItemClickListener(this, ShareType.QQ));
        builder.addItem(R.string.facebook, new ShareItemClickListener(this, ShareType.FACEBOOK));
        return builder.create();
    }

    /**
     * Dismisses before calling back, so the listener runs while the panel is already closing; with
     * no listener set, a tap only closes the panel.
     */
    final void onShareClick(ShareType shareType) {
        dismiss();
        if (dialogListener != null) {
            dialogListener.btnClick(shareType);
        }
    }
}
