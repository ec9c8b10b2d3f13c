/*
 * Pages through a list of image URLs in a ViewPager, one zoomable PhotoView page per URL.
 * instantiateItem inflates a page, starts loading its image fit-centered with a gray placeholder,
 * and adds the page to the container. destroyItem removes it again, and the returned page view
 * doubles as the key that isViewFromObject compares by identity.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Context context;

    public ImagePagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the list's current size, so the caller must call notifyDataSetChanged after
        // changing it.
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_viewer_item, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
        ImageLoaderHelper.loadUrlFitCenterPlaceholder(context,imageUrls.get(position),R.drawable.gray_long,photoView);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
