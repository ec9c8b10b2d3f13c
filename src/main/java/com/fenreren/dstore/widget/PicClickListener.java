/*
 * Passes an image click to the layout's itemListener with the Integer index from the
 * R.id.pic_layout tag and the layout's dataList; with no listener, nothing happens.
 */
package com.fenreren.dstore.widget;

import android.view.View;

import com.fenreren.dstore.R;

class PicClickListener implements View.OnClickListener {
    final MultiImageViewLayout layout;

    PicClickListener(MultiImageViewLayout multiImageView) {
        layout = multiImageView;
    }

    public void onClick(View view) {
        if (layout.itemListener != null)
            layout.itemListener.onItemClick(view, (Integer) view.getTag(R.id.pic_layout), layout.dataList);
    }
}
