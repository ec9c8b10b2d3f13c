/*
 * ImageView that loads a remote image through Universal Image Loader. The corner radius and
 * default resource are read only when setImageUrl runs, so they must be set before calling it.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 聊天头像：按地址加载图片，圆角 corner，没有地址或加载失败时显示默认图。
 */
public class IMBaseImageView extends ImageView {

    private int defaultImageRes;
    private int corner = 0;
    private String imageUrl;

    public IMBaseImageView(Context context) {
        super(context);
    }

    public IMBaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMBaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultImageRes(int defaultImageRes) {
        this.defaultImageRes = defaultImageRes;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
        // An empty URL or an uninitialised loader shows the default image directly. If no default
        // was set (0), the view keeps whatever it showed before.
        if (TextUtils.isEmpty(url) || !ImageLoader.getInstance().isInited()) {
            if (defaultImageRes != 0) {
                setImageResource(defaultImageRes);
            }
            return;
        }
        // The same default image is used while loading, for an empty URI and on failure. Images
        // are cached in memory and on disk and decoded as RGB_565, which uses two bytes per pixel,
        // half of what ARGB_8888 needs.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImageRes)
                .showImageForEmptyUri(defaultImageRes)
                .showImageOnFail(defaultImageRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(corner))
                .build();
        ImageLoader.getInstance().displayImage(url, this, options);
    }
}
