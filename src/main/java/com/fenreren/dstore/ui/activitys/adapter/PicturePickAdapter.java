/*
 * Backs a grid for picking comment images: each ImageItem gets a thumbnail cell, followed by one
 * add cell unless the count limit is on and reached. All taps go to onClick. The add cell starts
 * the storage permission request, whose PickPhotoPermissionCallback opens the photo picker; a
 * thumbnail opens the image viewer when preview is on; a delete badge notifies the listener,
 * removes the item and refreshes. The items list is the caller's own object, and reset and
 * addPaths change it in place.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.system.ImageViewerActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PicturePickAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Package-private, like items, maxCount, callbackTag and selectCallback, because
     * PickPhotoPermissionCallback reads them.
     */
    Activity activity;
    List<ImageItem> items;
    private LayoutInflater inflater;
    private boolean allowPreview = false;
    private boolean showDelete = false;
    private ResultCallback deleteListener;
    /**
     * Sent to the picker as its selection maximum, and caps the grid when hasMaxLimit is on.
     */
    int maxCount = 10;
    private boolean hasMaxLimit = false;
    /**
     * Handed back unchanged through SelectCallback.onSelected.
     */
    Object callbackTag;
    PicturePickAdapter.SelectCallback selectCallback;

    public PicturePickAdapter(Activity activity, List<ImageItem> imagePaths) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = imagePaths;
    }

    public PicturePickAdapter(Activity activity, Object tag, List<String> list) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.callbackTag = tag;
        this.items = new ArrayList<>();
        for (String s : list) {
            items.add(new ImageItem(s, s, true));
        }
    }

    @Override
    public int getCount() {
        // E.g. with the limit on and maxCount 10, ten items give ten cells with no add cell, while
        // nine items give ten cells, the last being the add cell.
        if (hasMaxLimit && items.size() == maxCount) {
            return items.size();
        }
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The position equal to the item count is the add cell, which has no item.
        return items.size() == position ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated for every position; convertView is never reused.
        convertView = inflater.inflate(R.layout.act_item_comment_pick_pic, parent, false);

        if (showDelete) {
            convertView.findViewById(R.id.delete_iv).setOnClickListener(this);
        }

        // The add cell replaces the inflated thumbnail view, and its null tag is what onClick
        // reads as a request to add photos.
        if (items.size() == position) {
            convertView = inflater.inflate(R.layout.act_item_add_comment_pic, parent, false);
            convertView.setTag(null);
            convertView.setOnClickListener(this);
        } else {
            ImageView iv = (ImageView) convertView.findViewById(R.id.imgUploadCases);
            ImageItem imagePath = items.get(position);
            //设置图片
            String url = imagePath.isLocal ? "file://" + imagePath.displayPath : imagePath.displayPath;
            ImageLoaderHelper.loadUrl(activity, url, iv);
            // The item as tag lets onClick find which picture was tapped.
            iv.setTag(imagePath);

            if (showDelete) {
                convertView.findViewById(R.id.delete_iv).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.delete_iv).setTag(imagePath);
            }

            iv.setOnClickListener(this);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // A thumbnail with a null tag also means add; tagged thumbnails open the preview only when
        // previews are allowed.
        if (v.getId() == R.id.imgUploadCases) {
            if (v.getTag() == null) {
                requestStoragePermission();
            } else if (allowPreview) {
                openPreview((ImageItem) v.getTag());
            }
        } else if (v.getId() == R.id.delete_iv) {
            // The listener receives the ImageItem before it leaves the list; removal matches that
            // same instance.
            if (deleteListener != null)
                deleteListener.onResult(v.getTag());
            items.remove(v.getTag());
            notifyDataSetChanged();
        }

        // Any clicked view with a null tag, such as the add cell, also requests the permission
        // here.
        if (v.getTag() == null) {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // Asks for READ_EXTERNAL_STORAGE through RxPermissions; the callback opens the picker only
        // when the permission is granted.
        new RxPermissions(activity).request("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new PickPhotoPermissionCallback(this));
    }

    /**
     * Clears the current list in place, so a list given to the first constructor or setItems is
     * emptied too, then adds the paths as local items.
     */
    public void reset(Object tag, List<String> list) {
        callbackTag = tag;
        items.clear();
        addPaths(list);
    }

    /**
     * Uses the caller's list as is and redraws.
     */
    public void setItems(List<ImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next getCount; nothing is refreshed here.
     */
    public void setLimitEnabled(boolean hasMaxLimit) {
        this.hasMaxLimit = hasMaxLimit;
    }

    public void setMaxCount(int max) {
        this.maxCount = max;
    }

    public void setPreviewEnabled(boolean allow) {
        allowPreview = allow;
    }

    public void setDeleteEnabled(boolean allow) {
        showDelete = allow;
    }

    public void setOnDeleteListener(ResultCallback listener) {
        deleteListener = listener;
    }

    public void addPaths(List<String> pathList) {
        for (String s : pathList) {
            items.add(new ImageItem(s, s, true));
        }
        notifyDataSetChanged();
    }

    public void setSelectCallback(SelectCallback callback) {
        selectCallback = callback;
    }

    private void openPreview(ImageItem imagePath) {
        ArrayList<String> itemPaths = new ArrayList<>();
        for (ImageItem ii : items) {
            itemPaths.add(ii.isLocal ? "file://" + ii.path : ii.path);
        }
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putStringArrayListExtra("IMAGE_LIST", itemPaths);
        intent.putExtra("CUR_IMAG", imagePath.isLocal ? "file://" + imagePath.path : imagePath.path);
        activity.startActivity(intent);
    }

    public static class ImageItem {
        public String path;
        public String displayPath;
        public boolean isLocal;//是否是本地路径，需要加"file://"

        public ImageItem(String path, String displayPath, boolean isLocal) {
            this.path = path;
            this.displayPath = displayPath;
            this.isLocal = isLocal;
        }
    }

    /**
     * Called with the adapter's tag right after the permission is granted and before the picker
     * opens.
     */
    protected interface SelectCallback {
        void onSelected(Object tag);
    }
}
