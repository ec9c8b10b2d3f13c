package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;

/**
 * 图片格中删除一张图片时，把它也从待上传的路径列表中去掉。
 */
class ImageGridListener implements ResultCallback {
    final DlgTourismComment comment;

    ImageGridListener(DlgTourismComment comment) {
        this.comment = comment;
    }

    @Override
    public void onResult(Object result) {
        ImageGridAdapter.ImageItem item = (ImageGridAdapter.ImageItem) result;
        comment.pictureUrls.remove(item.path);
    }
}
