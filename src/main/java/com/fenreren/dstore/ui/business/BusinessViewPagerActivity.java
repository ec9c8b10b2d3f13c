/*
 * Shows a shop's pictures full-screen in a swipeable pager, starting at the picture whose small
 * path matches the Tag extra. initViews reads the picture list and the tag from the intent, finds
 * the matching index and writes the "current/total" label. onCreate then attaches
 * PhotoPagerAdapter and a page listener and jumps to that index. Each page inflates an item view
 * and loads the full-size picture path into a PhotoView without caching.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.GetListByChainShopIDJson;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.PhotoViewpager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class BusinessViewPagerActivity extends BaseActivity {


    private PhotoViewpager viewPager;
    TextView pageNumber;

    private Context mContext = this;

    /**
     * Zero-based index of the page shown; stays 0 when no small path matches the tag.
     */
    private int currentIndex = 0;

    ArrayList<GetListByChainShopIDJson.SellerPicture> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_viewpager);
        setTopBarTitleRes(R.string.business_detail_picture);
        initViews();
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));
        viewPager.setCurrentItem(currentIndex);
    }

    private void initViews() {
        String url = getIntent().getStringExtra("Tag");
        pictures = (ArrayList<GetListByChainShopIDJson.SellerPicture>) getIntent().getSerializableExtra("BusinessItemInfos");
        viewPager = (PhotoViewpager) findViewById(R.id.viewpager);
        pageNumber = (TextView) findViewById(R.id.pager_number);
        // The loop does not stop at a match, so the last match wins. Example: if the tag matches
        // items 1 and 3 of 5, currentIndex becomes 3 and the label reads "4/5".
        for (int i = 0; i < pictures.size(); i++) {
            // Case is ignored in the comparison, and a null tag never matches.
            if (pictures.get(i).getSellerSmallPicturePath().equalsIgnoreCase(url)) {
                currentIndex = i;
            }
        }
        pageNumber.setText((currentIndex + 1) + "/" + pictures.size());


    }

    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the inflated view itself, so an identity check is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with no parent and then added to the container by hand below.
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.business_viewpager_item, null);
            // 根据路径加载图片
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
            // Loads the full picture path, while the start page was found by the small path.
            ImageLoaderHelper.loadUrlNoCache(context, pictures.get(position).getSellerPicturePath(), photoView);
            container.addView(view);
            return view;
        }
    }

}
