/*
 * Runnable that hands a loaded bitmap to its task's callback with the task's image view and URL,
 * on the thread that runs it.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Bitmap;

class ImageCallbackTask implements Runnable {

    final ImageLoadTask task;
    final Bitmap bitmap;

    ImageCallbackTask(ImageLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.callback.onImageLoaded(task.imageView, bitmap, task.url);
    }

}
