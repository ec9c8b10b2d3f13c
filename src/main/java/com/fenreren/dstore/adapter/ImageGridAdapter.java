/*
 * Fills a grid of square images from ImageItem entries, using the items, inflater and context
 * inherited from BaseListAdapter. Each row view is inflated once and sized from the screen width,
 * then recycled. Every call replaces the view's tag with the current item and starts loading its
 * URL through Universal Image Loader with the chat avatar display options.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.ui.chat.ChatAvatarOptions;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseListAdapter<ImageGridAdapter.ImageItem>{
    public ImageGridAdapter(Context context, List<ImageItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItem item   = items.get(position);
        ImageView imageView;
        // Sizing happens only on first inflation, because recycled views already carry these
        // layout params.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.circle_imageview_item, parent, false);
            imageView = (ImageView) convertView.findViewById(R.id.item_iv);
            int [] size = DensityUtil2.getScreenSize(context);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            // Integer arithmetic: a 1080-pixel-wide screen gives 1080 / 4 - 50 = 220 pixels, and
            // the height copies it to make the cell square.
            lp.width = size[0] / 4 - 50; // a quarter of the screen width minus 50
            lp.height = lp.width;
            imageView.setLayoutParams(lp);
        }else{
            imageView = (ImageView) convertView.findViewById(R.id.item_iv);
        }

        //设置视图数据
        convertView.setTag(item);
        ImageLoader.getInstance().displayImage(item.imageUrl, imageView, ChatAvatarOptions.getDisplayOptions());
        return convertView;
    }

    // one image entry of the grid
    public static class ImageItem {
        /**
         * Stored as given and not read by getView; only imageUrl is used for display.
         */
        public int position;
        public String title;
        public String imageUrl;

        public ImageItem(int position,String title,String imageUrl){
            this.position = position;
            this.title = title;
            this.imageUrl = imageUrl;

        }
    }

}
