/*
 * Forwards text published from a CommentDialog to its owning CommentDialogFragment's publish
 * method, which passes it to the fragment's listener if one is set.
 */
package com.fenreren.dstore.ui.activitys.utils;

import com.fenreren.dstore.widget.dialog.CommentDialog;

/**
 * CommentDialog 发布回调：转给所属的 CommentDialogFragment（对话框随后自行关闭）。
 */
class CommentDialogPublishListener implements CommentDialog.OnCommentListener {

    final CommentDialogFragment fragment;

    CommentDialogPublishListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComment(String comment) {
        fragment.publish(comment);
    }
}
