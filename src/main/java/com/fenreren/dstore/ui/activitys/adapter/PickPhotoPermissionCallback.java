/*
 * Handles the result of the storage permission request. On grant it first tells the adapter's
 * select callback about the adapter's tag and then opens the photo picker for a result. On denial
 * it shows a toast. It reads the adapter's package-private fields directly.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.content.Intent;

import rx.functions.Action1;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.chat.PickPhotoActivity;

/**
 * Runs after the storage permission request from PicturePickAdapter.
 */
class PickPhotoPermissionCallback implements Action1<Boolean> {
    final PicturePickAdapter adapter;

    PickPhotoPermissionCallback(PicturePickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Boolean granted) {
        // The select callback gets the tag before the picker is started.
        if (granted) {
            if (adapter.selectCallback != null) {
                adapter.selectCallback.onSelected(adapter.callbackTag);
            }

            Intent intent = new Intent(adapter.activity, PickPhotoActivity.class);
            intent.putExtra("MAX_SELECT_IMAGE_COUNT", adapter.maxCount);
            intent.putExtra("chat_session_key", "");
            // The picker receives the maximum and how many images are already chosen; its result
            // returns to the activity's onActivityResult under request code 5.
            intent.putExtra("curSelImgCount", adapter.items.size());
            adapter.activity.startActivityForResult(intent, 5);
        } else {
            ToastUtil.showLongResToast(adapter.activity, R.string.get_permission_fail);
        }
    }
}
