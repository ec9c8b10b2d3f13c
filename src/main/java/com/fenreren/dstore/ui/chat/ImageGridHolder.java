/*
 * One page of the chat image viewer, showing an image message at full size. The message is handed
 * in through setImageMessage before the view is created. When the fragment is recreated without
 * it, the path and URL saved in onSaveInstanceState are used instead. Tapping the surrounding
 * layout finishes the host activity, while tapping the image itself goes to ForwardClickListener.
 */
package com.fenreren.dstore.ui.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fenreren.dstore.R;
import com.fenreren.dstore.service.XXService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

/**
 * 图片预览的一页：整张显示一条图片消息（本地文件优先），点图片关闭预览。
 */
public class ImageGridHolder extends Fragment {

    private static final String KEY_PATH = "image_path";
    private static final String KEY_URL = "image_url";

    private ImageMessage imageMessage;
    private String savedPath;
    private String savedUrl;
    private XXService service;
    /** 点击即关闭预览的区域 */
    View actionView;
    private ImageView imageView;
    private ProgressBar progressBar;

    public void setImageMessage(ImageMessage imageMessage) {
        this.imageMessage = imageMessage;
    }

    public void setService(XXService service) {
        this.service = service;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves from the message when one is present and otherwise from the values restored
        // earlier, so the path and URL survive repeated recreation.
        outState.putString(KEY_PATH, imageMessage != null ? imageMessage.getPath() : savedPath);
        outState.putString(KEY_URL, imageMessage != null ? imageMessage.getUrl() : savedUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The restored values matter only while imageMessage is null; a message that has been set
        // takes precedence in showImage.
        if (savedInstanceState != null) {
            savedPath = savedInstanceState.getString(KEY_PATH);
            savedUrl = savedInstanceState.getString(KEY_URL);
        }
        View root = inflater.inflate(R.layout.tt_fragment_message_image, container, false);
        actionView = root.findViewById(R.id.layout);
        imageView = (ImageView) root.findViewById(R.id.image);
        progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        imageView.setOnClickListener(new ForwardClickListener(this));
        showImage();
        return root;
    }

    private void showImage() {
        // If Universal Image Loader has not been initialised, nothing is loaded and the progress
        // bar keeps the visibility it has in the layout.
        if (!ImageLoader.getInstance().isInited()) {
            return;
        }
        String path = imageMessage != null ? imageMessage.getPath() : savedPath;
        String url = imageMessage != null ? imageMessage.getUrl() : savedUrl;
        // The local file is used only if the path is non-empty and the file exists. Otherwise the
        // remote URL is used, for example after the local file was deleted.
        String uri = !TextUtils.isEmpty(path) && new File(path).exists() ? "file://" + path : url;
        // With neither a usable file nor a URL, the image view stays empty.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // Only a failure image is set, so no placeholder is shown while loading. The progress bar
        // appears on start and is hidden on both failure and completion.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(R.drawable.tt_message_image_error).build();
        ImageLoader.getInstance().displayImage(uri, imageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, android.graphics.Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
