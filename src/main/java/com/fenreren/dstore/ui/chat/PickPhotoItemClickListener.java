/*
 * Item click handler for the photo album list that opens ImageGridActivity for the tapped album.
 * It passes the selection limits, the album's images and name, and the chat session key.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class PickPhotoItemClickListener implements AdapterView.OnItemClickListener {

    final PickPhotoActivity activity;

    PickPhotoItemClickListener(PickPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("MAX_SELECT_IMAGE_COUNT", activity.maxSelectCount);
        intent.putExtra("curSelImgCount", activity.currentSelectCount);
        // position indexes activity.photoList, so the list must match the adapter's item order.
        // The image list is cast to Serializable so it can travel in the Intent.
        intent.putExtra("imagelist", (Serializable) activity.photoList.get(position).imageList);
        intent.putExtra("name", activity.photoList.get(position).bucketName);
        intent.putExtra("chat_session_key", activity.chatSessionKey);
        // Request code 1 lets the activity recognise this result in onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

}
