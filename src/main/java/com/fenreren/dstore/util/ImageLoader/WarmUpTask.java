package com.fenreren.dstore.util.ImageLoader;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Runs on a background thread: it clears the disk cache and makes sure Glide is initialized so
 * the next load does not pay for the set-up.
 */
class WarmUpTask implements Runnable {
    final Context context;

    WarmUpTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ImageLoaderHelper.clearDiskCache(context);
        Glide.get(context);
    }
}
