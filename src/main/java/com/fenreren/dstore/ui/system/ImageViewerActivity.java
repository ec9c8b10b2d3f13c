/*
 * Shows a swipeable, zoomable gallery of the image URLs passed in the launching Intent, with a
 * "current/total" counter under it. onCreate sets the top-bar title from TOPBAR_TITLE, falling
 * back to a string resource. It then runs initData to read the list and pick the start index. Next
 * it installs ImagePagerAdapter and a page listener that keeps the counter in step, and finally it
 * moves the pager to that index. start() launches the screen with a list and an index, but it
 * never sets CUR_IMAG.
 */
package com.fenreren.dstore.ui.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.PhotoViewpager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * @描述: 图片查看
 */
public class ImageViewerActivity extends BaseActivity {

    private PhotoViewpager viewPager;
    TextView pageNumber;
    List<String> imageList;
    private String title;
    private Context context = this;
    private String curImage = "";
    private int position = 0;

    /**
     * Picks the start index. If CUR_IMAG is non-empty, the last case-insensitive match in the list
     * wins, because the loop doesn't break. For example, with [a.jpg, B.jpg] and "b.jpg", position
     * is 1 and the counter shows "2/2". If nothing matches, position stays 0. Without CUR_IMAG,
     * the "position" extra is used, defaulting to 0.
     */
    private void initData() {
        imageList = getIntent().getStringArrayListExtra("IMAGE_LIST");
        viewPager = (PhotoViewpager) findViewById(R.id.viewpager);
        pageNumber = (TextView) findViewById(R.id.pager_number);
        curImage = getIntent().getStringExtra("CUR_IMAG");
        if (!TextUtils.isEmpty(curImage)) {
            for (int e = 0; e < imageList.size(); e++) {
                if (imageList.get(e).equalsIgnoreCase(curImage)) {
                    position = e;
                }
            }
        } else
            position = getIntent().getIntExtra("position", 0);

        // The counter is 1-based, so index 0 of 3 images reads "1/3".
        pageNumber.setText((position + 1) + "/" + imageList.size());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer_activity);

        title = getIntent().getStringExtra("TOPBAR_TITLE");
        if (TextHelper.isEmpty(title)) {
            title = getString(R.string.image);
        }
        setTopBarTitle(title);
        // Must run before setAdapter and setCurrentItem, since it assigns viewPager, imageList and
        // position.
        initData();
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This position parameter shadows the field, so the field keeps the start index
                // while the counter follows the page.
                pageNumber.setText((position + 1) + "/" + imageList.size());
            }
        });
        viewPager.setCurrentItem(position);
    }

    public static void start(Context context, String title, ArrayList<String> list, int position) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("TOPBAR_TITLE", title);
        intent.putExtra("IMAGE_LIST", list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Inflates a new page view for each requested index. It returns the view itself as the page
     * key, which isViewFromObject matches by identity and destroyItem removes.
     */
    class ImagePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.image_viewer_item, null);
            PhotoView image = (PhotoView) view.findViewById(R.id.photoview);

            ImageLoader.getInstance().displayImage(imageList.get(position), image);


            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
