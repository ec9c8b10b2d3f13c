/*
 * Draws one chat image message in either the sender's or the receiver's bubble layout, with the
 * side chosen when the view is inflated. onFinishInflate wires the bubble image, the progress
 * spinner and the image tap handler. render then loads a local file when one exists on disk,
 * otherwise the network address. Each source gets its own loading callback, and the failure marker
 * is wired to reload the network image.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;

import java.io.File;

/**
 * 一条图片消息：气泡里显示图片（本地文件优先，否则网络地址），加载时显示进度，
 * 点击图片回调 clickCallback，网络图片加载完回调 urlHandler，点失败标记重新加载。
 */
public class ImageRenderView extends BaseMessageView {

    /**
     * 图片被点击。
     */
    public interface ClickCallback {
        void onClick();
    }

    /**
     * 网络图片加载完成。
     */
    public interface UrlHandler {
        void onUrlLoaded(String url);
    }

    /**
     * 图片的加载进度（一个转圈的 View）。
     */
    public static class ImageProgress {
        /**
         * May be null when the layout has no progress view; show and hide then do nothing.
         */
        private final View view;

        ImageProgress(View view) {
            this.view = view;
        }

        public void show() {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        public void hide() {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set in onFinishInflate, so they are ready once the view comes out of inflater or XML.
     */
    BubbleImageView bubbleImageView;
    ImageProgress imageProgress;
    ClickCallback clickCallback;
    UrlHandler urlHandler;

    public ImageRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The root of both layouts must be an ImageRenderView or the cast fails; mine is stored for
     * the base class.
     */
    public static ImageRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int resource = isMine ? R.layout.tt_mine_image_message_item : R.layout.tt_other_image_message_item;
        // With attachToRoot false the view is not added to viewGroup, which only supplies layout
        // parameters, so the caller adds it.
        ImageRenderView view = (ImageRenderView) LayoutInflater.from(context).inflate(resource, viewGroup, false);
        view.mine = isMine;
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bubbleImageView = (BubbleImageView) findViewById(R.id.message_image);
        imageProgress = new ImageProgress(findViewById(R.id.tt_image_progress));
        bubbleImageView.setOnClickListener(new ImageRenderViewClickListener(this));
    }

    public ImageProgress getImageProgress() {
        return imageProgress;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setUrlHandler(UrlHandler urlHandler) {
        this.urlHandler = urlHandler;
    }

    public BubbleImageView getBubbleImageView() {
        return bubbleImageView;
    }

    /**
     * 显示一条图片消息。
     */
    public void render(ImageMessage imageMessage, SellerStoreEntity store, User user, Context context) {
        bind(imageMessage, store, user, context);
        String path = imageMessage.getPath();
        String url = imageMessage.getUrl();
        // A local file wins even when a url is also present, as with a just-sent image whose
        // upload has finished.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            bubbleImageView.setImageLoaddingCallback(new ImageRenderViewLoadListener(this));
            bubbleImageView.setImageUrl("file://" + path);
        } else if (!TextUtils.isEmpty(url)) {
            bubbleImageView.setImageLoaddingCallback(new ImageRenderViewProgressListener(this));
            bubbleImageView.setImageUrl(url);
            // Tapping the failure marker retries this same url.
            getMessageFailed().setOnClickListener(new ImageRenderViewUrlClickListener(this, url));
        }
    }
}
