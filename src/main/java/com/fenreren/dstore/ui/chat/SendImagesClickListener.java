/*
 * Sends the images picked in the grid. When the static selection map shared in ImageGridActivity
 * is non-empty, its values are copied into a list and the selected count is reset. The list is
 * then posted on the default EventBus inside a ListHolder, and the activity finishes with
 * RESULT_OK. With nothing selected, only a short toast is shown.
 */
package com.fenreren.dstore.ui.chat;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.fenreren.dstore.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class SendImagesClickListener implements View.OnClickListener {
    final ImageGridActivity activity;

    SendImagesClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logger.debug("pic#click send image btn");
        if (ImageGridActivity.selection.getSelectedMap().size() > 0) {
            List<PictureItem> list = new ArrayList<PictureItem>();
            Iterator<Integer> iter = ImageGridActivity.selection.getSelectedMap().keySet().iterator();
            for (Map.Entry<Integer,PictureItem> entry : ImageGridActivity.selection.getSelectedMap().entrySet()) {
                int key = entry.getKey();
                PictureItem val = entry.getValue();

            }
            // The list order follows the key iteration order of whatever map getSelectedMap
            // returns.
            while (iter.hasNext()) {
                int key = iter.next();
                PictureItem val = ImageGridActivity.selection.getSelectedMap().get(key);
                list.add(val);
            }
            ImageGridActivity.setSelectedCount(0);
            EventBus.getDefault().post(
                    new ListHolder(list));
            // No result Intent is attached; receivers get the images only through the EventBus
            // post above.
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.need_choose_images, Toast.LENGTH_SHORT).show();
        }
    }
}
