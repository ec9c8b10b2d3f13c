/*
 * Receives a chosen option index through a result callback and deletes the user's attachment only
 * when the index is 2.
 */
package com.fenreren.dstore.ui.recruit;

/*
 * 描述：附件页面，选中第 2 项时删除附件
 */
class AttachmentStatusListener implements com.fenreren.dstore.callback.ResultCallback {

    private final RecruitAttachmentActivity activity;

    AttachmentStatusListener(RecruitAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        // data must be an Integer, which the cast unboxes; every index other than 2 is ignored.
        int position = (int) data;
        if (position == 2) {
            activity.deleteUserFile();
        }
    }
}
