/*
 * An ImageView that shows a remote image through Universal Image Loader only while it is attached
 * to a window. setImageUrl always records the URL, and onAttachedToWindow replays it, so a URL set
 * before attachment loads once the view appears. Detaching cancels any pending load for this view.
 * Corner rounding uses roudeCorner as it stands when a load starts.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class BubbleImageView extends ImageView {
    public static interface ImageLoadingCallback {
        void onLoadStarted(String id, View imageView);

        void onLoadComplete(String id, View imageView, Bitmap bitmap);

        void onLoadCancelled(String id, View imageView);

        void onLoadFailed(String id, View imageView);
    }

    protected String imageUrl = null;
    protected boolean attached = false;
    protected ImageLoadingCallback loadingCallback;
    protected int placeholderRes = R.drawable.tt_message_image_default;
    //圆角设置
    protected int roudeCorner = 0;

    public int getRoudeCorner() {
        return roudeCorner;
    }

    public void setRoudeCorner(int roudeCorner) {
        this.roudeCorner = roudeCorner;
    }

    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The flag must be set before the stored URL is replayed, or setImageUrl would take its
        // detached branch.
        attached = true;
        setImageUrl(imageUrl);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        attached = false;
        // Cancels the in-flight display task, so a finished download is not set on a view that is
        // no longer shown.
        ImageLoader.getInstance().cancelDisplayTask(this);
    }

    public void setImageLoaddingCallback(ImageLoadingCallback callback) {
        loadingCallback = callback;
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        if (attached) {
            // An empty URL while attached leaves the current drawable unchanged.
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }

            // false tells the loader not to measure the view's actual size.
            ImageViewAware listener = new ImageViewAware(this, false);

            // Caches in memory and on disk, decodes with a power-of-two sample size in RGB_565
            // (two bytes per pixel, no alpha) and waits 100 ms before loading. The default and
            // error drawables cover the loading and failed states.
            ImageLoader.getInstance().displayImage(imageUrl, listener, new DisplayImageOptions.Builder().
                    cacheInMemory(true).cacheOnDisk(true).
                    showImageOnLoading(R.drawable.tt_message_image_default).showImageOnFail(R.drawable.tt_message_image_error).
                    imageScaleType(ImageScaleType.IN_SAMPLE_INT).
                    bitmapConfig(Bitmap.Config.RGB_565).
                    displayer(new RoundedBitmapDisplayer(roudeCorner)).
                    delayBeforeLoading(100).
                    build(), new BubbleImageLoadListener(this));
        } else {
            // While detached, the placeholder is shown and the URL waits for onAttachedToWindow.
            setImageResource(R.drawable.tt_message_image_default);
        }
    }

}
