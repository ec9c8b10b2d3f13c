package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;

/**
 * Chat image bubble with optional rounded corners. Images load only while the view is attached.
 * The URL is kept so it can be applied again on attach.
 */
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

        attached = true;
        // Applies the saved URL, since calling setImageUrl before attachment only shows the
        // placeholder.
        setImageUrl(imageUrl);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        attached = false;
        Y.c().a(this);
    }

    public void setImageLoaddingCallback(ImageLoadingCallback callback) {
        loadingCallback = callback;
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        if (attached) {
            // An empty URL leaves the current image unchanged.
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }

            e.n.a.b.e.b_2 listener = new e.n.a.b.e.b_2(this, false);

            // roudeCorner is read when the load starts, so setRoudeCorner affects only later
            // setImageUrl calls.
            Y.c().a(imageUrl, listener, new e.n.a.b.d_2.a_2().
                    a(true).c(true).
                    d(R.drawable.tt_message_image_default).c(R.drawable.tt_message_image_error).
                    a(e.n.a.b.a.d_2.IN_SAMPLE_INT).
                    a(Bitmap.Config.RGB_565).
                    a(new e.n.a.b.c.c_2(roudeCorner)).
                    a(100).
                    a(), new BubbleImageLoadListener(this));
        } else {
            // While detached, only the default placeholder is shown, and the URL stays saved for
            // onAttachedToWindow.
            setImageResource(R.drawable.tt_message_image_default);
        }
    }

}
