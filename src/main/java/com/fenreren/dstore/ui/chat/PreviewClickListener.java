/*
 * Handles the preview button by checking the static selection shared in ImageGridActivity: when at
 * least one image is selected it shows a long toast, otherwise a short toast asking the user to
 * choose images.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;
import android.widget.Toast;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class PreviewClickListener implements View.OnClickListener {

    final ImageGridActivity activity;

    PreviewClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ImageGridActivity.selection.getSelectedMap().size() > 0) {
        	ToastUtil.showLongToast(activity, "跳转到PreviewActivity 还没完成");
        } else {
            Toast.makeText(activity, R.string.need_choose_images, Toast.LENGTH_SHORT).show();
        }
    }
}
