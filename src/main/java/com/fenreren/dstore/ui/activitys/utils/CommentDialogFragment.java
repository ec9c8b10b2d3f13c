/*
 * Wraps a CommentDialog in a DialogFragment so the comment box can take an optional hint through
 * its arguments. onCreateDialog builds the dialog and attaches a CommentDialogPublishListener.
 * That listener calls publish, which hands the text and this fragment to the listener set by
 * setDialogListener.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenreren.dstore.widget.dialog.CommentDialog;

/**
 * Describe: 底部评论输入框（DialogFragment 包装 CommentDialog），
 * 点击发布时把输入内容交给 CommentDialogSendListener。
 */
public class CommentDialogFragment extends DialogFragment {

    private static final String HINT_KEY = "HINT";

    public interface CommentDialogSendListener {
        void sendComment(CommentDialogFragment commentDialogFragment, String content);
    }

    private CommentDialogSendListener dialogListener;

    /**
     * @param hint 输入框提示文字，为空时用布局里的提示
     */
    public static CommentDialogFragment newInstance(String hint) {
        Bundle args = new Bundle();
        args.putString(HINT_KEY, hint);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogListener(CommentDialogSendListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CommentDialog dialog = new CommentDialog(getActivity());
        // The arguments are absent if the fragment was built without newInstance; a null or empty
        // hint keeps the layout's own hint.
        String hint = getArguments() == null ? null : getArguments().getString(HINT_KEY);
        if (!TextUtils.isEmpty(hint)) {
            dialog.getEditText().setHint(hint);
        }
        dialog.setListener(new CommentDialogPublishListener(this));
        return dialog;
    }

    /**
     * With no listener set, the published text is dropped.
     */
    final void publish(String content) {
        if (dialogListener != null) {
            dialogListener.sendComment(this, content);
        }
    }
}
