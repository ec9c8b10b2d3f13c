/*
 * Grid of picked image file paths followed by one extra add-image cell. Each photo cell loads its
 * local file through Universal Image Loader, and the extra cell shows the select_image drawable.
 * Every image view gets its position as a tag and the adapter itself as click listener. Only a tap
 * on the last cell starts PickPhotoActivity for a result with request code 5, passing a limit of 4
 * and the current path count.
 */
package com.fenreren.dstore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.chat.PickPhotoActivity;
import com.fenreren.dstore.util.ImageOptions;

import java.util.ArrayList;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片GridView ADAPTER
 */
public class PhotoGridAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity activity;

    private LayoutInflater inflater;

    private ArrayList<String> paths;

    public PhotoGridAdapter(Activity context, ArrayList<String> paths) {
        activity = context;
        inflater = LayoutInflater.from(context);
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // Example: two paths give three cells, and an empty list still gives the single add cell.
        return paths.size() + 1;// 最后多一个增加图片item
    }

    @Override
    public Object getItem(int position) {
        // The extra cell has no backing path, so it returns null.
        return paths.size() == position ? null : paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Passing the parent with attach set to false applies the grid's layout params without
            // adding the view twice.
            convertView = inflater.inflate(R.layout.gv_item_image, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgUploadCases);
        // 最后多一个增加图片item
        if (getCount() - 1 == position) {
            // 加载图标
            ImageLoader.getInstance().displayImage(null, imageView, ImageOptions.createDisplayOptions(R.drawable.select_image));
        } else {
            String path = paths.get(position);
            ImageLoader.getInstance().displayImage("file://" + path, imageView);
        }
        imageView.setOnClickListener(this);
        // onClick reads this tag to learn which cell was tapped.
        imageView.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Only the last cell passes this check, so taps on photo cells do nothing. With two paths,
        // getCount is 3 and only position 2 launches the picker.
        if ((Integer) view.getTag() >= getCount() - 1) {
            Intent intent = new Intent(activity, PickPhotoActivity.class);
            intent.putExtra("MAX_SELECT_IMAGE_COUNT", 4);
            intent.putExtra("chat_session_key", "");
            // The picker receives how many images are already chosen alongside the cap of 4 set
            // above.
            intent.putExtra("curSelImgCount", paths.size());
            activity.startActivityForResult(intent, 5);
        }
    }

}
