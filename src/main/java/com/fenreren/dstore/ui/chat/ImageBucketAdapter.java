/*
 * Feeds PickPhotoActivity's album list from a list of PhotoItem buckets, refilling recycled rows
 * on each getView. A null list counts as empty.
 */
package com.fenreren.dstore.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 相册列表：每行是相册的第一张图、相册名和张数。
 */
class ImageBucketAdapter extends BaseAdapter {

    final PickPhotoActivity activity;
    final List<PhotoItem> buckets;

    ImageBucketAdapter(PickPhotoActivity activity, List<PhotoItem> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        return buckets == null ? 0 : buckets.size();
    }

    @Override
    public Object getItem(int position) {
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled row is reused and all three of its fields are
        // overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.tt_item_pick_photo, parent, false);
        }
        ImageView cover = (ImageView) convertView.findViewById(R.id.image);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        TextView count = (TextView) convertView.findViewById(R.id.count);
        PhotoItem bucket = buckets.get(position);
        name.setText(bucket.bucketName);
        count.setText(String.valueOf(bucket.count));
        // The placeholder goes in first, so a recycled row does not keep the previous album's
        // cover while the new one loads or when none can be loaded.
        cover.setImageBitmap(PickPhotoActivity.defaultBitmap);
        if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
            PictureItem first = bucket.imageList.get(0);
            String path = first.getThumbnailPath() != null ? first.getThumbnailPath() : first.getPath();
            if (path != null && ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage("file://" + path, cover);
            }
        }
        return convertView;
    }
}
