/*
 * Receives text submitted from the comment dialog and posts it through AddCommentActivity.
 */
package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.ui.activitys.utils.CommentDialogFragment;

class AddCommentSendListener implements CommentDialogFragment.CommentDialogSendListener {

    final AddCommentActivity activity;

    AddCommentSendListener(AddCommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void sendComment(CommentDialogFragment commentDialogFragment, String content) {
        // The loading indicator is shown before sendComment is called.
        activity.showLoading();
        activity.sendComment(content);
    }
}
