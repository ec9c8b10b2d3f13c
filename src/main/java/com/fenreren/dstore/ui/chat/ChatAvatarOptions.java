/*
 * Configures the app-wide Universal Image Loader instance and lazily builds one shared set of
 * avatar display options. The loader has to be initialised through init before images are shown
 * with getImageLoader.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenreren.dstore.R;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片加载（Universal Image Loader）的全局配置和头像的显示选项。init 在应用启动时调用一次。
 */
public class ChatAvatarOptions {

    private static DisplayImageOptions avatarOptions;

    public static void init(Context context) {
        // Priority NORM_PRIORITY - 2 (5 - 2 = 3) keeps loading behind the UI thread. The memory
        // cache is 8 MB, keeping one size per image, and the disk cache is 50 MB. LIFO loads the
        // most recently requested images first, such as rows just scrolled into view.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(8 * 1024 * 1024))
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Skips init when the loader is already set up, so repeated calls keep the first
        // configuration.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(config);
        }
    }

    /**
     * 头像：圆角，加载中和失败时显示默认头像。
     */
    public static DisplayImageOptions getDisplayOptions() {
        if (avatarOptions == null) {
            // Built once and then shared. RGB_565 uses 2 bytes per pixel instead of 4, and corners
            // are rounded with a 10 px radius.
            avatarOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.tt_default_user_portrait_corner)
                    .showImageForEmptyUri(R.drawable.tt_default_user_portrait_corner)
                    .showImageOnFail(R.drawable.tt_default_user_portrait_corner)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(10))
                    .build();
        }
        return avatarOptions;
    }

    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }
}
