/*
 * Splits a list of home-screen modules into ViewPager pages of eight slots each, building every
 * page view up front in setModules and handing them out from a cached list when the pager asks.
 * For each page, bindViews points the shared slot fields at the newly inflated page and bindPage
 * fills those slots, so the two must run in that order, once per page. A single click listener is
 * attached to every slot layout. Refresh goes through refreshCount: notifyDataSetChanged sets it
 * to the page count, and getItemPosition answers POSITION_NONE that many times so the pager drops
 * and re-creates its pages.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ModulePictureBean;
import com.fenreren.dstore.util.ImageOptions;

import java.util.ArrayList;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 主页功能模块分页适配器
 */
public class MainPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The page being built, valid only inside the setModules loop, where bindViews reads it.
     */
    private View pageView;
    private View.OnClickListener clickListener;

    // 加载图片用的类
    private ImageLoader imageLoader;

    /**
     * The slot fields below are overwritten for each page built, so once setModules returns they
     * refer to the last page only.
     */
    private TextView paycostText;
    private TextView newsText;
    private TextView recruitmentText;
    private TextView communityText;
    private TextView tourismText;
    private TextView vipText;
    private TextView businessText;
    private TextView shoppingText;
    private LinearLayout paycostLayout;
    private LinearLayout newsLayout;
    private LinearLayout recruitmentLayout;
    private LinearLayout communityLayout;
    private LinearLayout tourismLayout;
    private LinearLayout vipLayout;
    private LinearLayout businessLayout;
    private LinearLayout shoppingLayout;
    private ImageView paycostIcon;
    private ImageView newsIcon;
    private ImageView recruitmentIcon;
    private ImageView communityIcon;
    private ImageView tourismIcon;
    private ImageView vipIcon;
    private ImageView businessIcon;
    private ImageView shoppingIcon;

    /**
     * How many more getItemPosition calls should report POSITION_NONE; set in notifyDataSetChanged
     * and counted down per call.
     */
    private int refreshCount = 0;
    private int pageCount = 0;

    /**
     * Prebuilt page views indexed by page position; instantiateItem serves directly from this
     * list.
     */
    private ArrayList<View> pageViews = new ArrayList<View>();
    private ArrayList<ModulePictureBean> modules;
    public MainPagerAdapter(Context context, ArrayList<ModulePictureBean> modules, View.OnClickListener clickListener) {
        this.context = context;
        imageLoader = ImageLoader.getInstance();
        this.clickListener = clickListener;
        // Passing false builds the pages without calling notifyDataSetChanged during construction.
        setModules(modules, false);
    }

    public void setModules(ArrayList<ModulePictureBean> modules, boolean notify) {
        // Cached pages are discarded and new ones inflated on every call, even when the module
        // list is unchanged.
        pageViews.clear();
        this.modules = modules;

        // 每页显示8个模块，至少一页
        pageCount = (this.modules.size() - 1) / 8;
        // Together with the line above this is size / 8 rounded up: 8 modules give 0 + 1 = 1 page,
        // 9 give 1 + 1 = 2, 16 give 2. An empty list gives (-1) / 8 = 0 under Java's truncating
        // division, then 1, so one page with every slot hidden.
        pageCount = pageCount + 1;

        for (int i = 0; i < pageCount; i++) {
            // Each page gets its own layout; bindViews has to run before bindPage because bindPage
            // writes into the fields bindViews just assigned.
            pageView = LayoutInflater.from(context).inflate(R.layout.adapter_mainviewpager, null);
            bindViews();
            bindPage(i);
            pageViews.add(pageView);
        }

        if (notify) {
            // Only on request, so the pager re-creates its pages from the rebuilt list.
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem added and returned.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // Each call during a refresh uses up one count. With 3 pages, notifyDataSetChanged sets 3
        // and the next three position queries return POSITION_NONE, so the pager destroys those
        // pages and asks instantiateItem again. Later queries fall back to the default answer.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cached view is both added and returned as the page key, which isViewFromObject then
        // matches by identity.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is set before the superclass call, because that call is what makes the
        // attached ViewPager query getItemPosition for its current pages.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Fills the eight fixed slots of the current page from modules[pageNumber * 8] through
     * modules[pageNumber * 8 + 7] and hides any slot whose index is past the end. Example: with 10
     * modules, page 1 shows indices 8 and 9 in the first two slots and hides the other six.
     */
    private void bindPage(int pageNumber) {
        // Slot offset within the page, 0 to 7, increased after each slot.
        int dex = 0;

        if (modules.size() > (pageNumber * 8 + dex)) {
            paycostLayout.setVisibility(View.VISIBLE);
            // Icon URL and name both come from the same module index.
            imageLoader.displayImage(modules.get((pageNumber * 8) + (dex)).getModuleIcon(), paycostIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            paycostText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            paycostLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            newsLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + dex).getModuleIcon(), newsIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            newsText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            newsLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            recruitmentLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + dex).getModuleIcon(), recruitmentIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            recruitmentText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            recruitmentLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            communityLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + (dex)).getModuleIcon(), communityIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            communityText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            communityLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            tourismLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + dex).getModuleIcon(), tourismIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            tourismText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            tourismLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            vipLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + (dex)).getModuleIcon(), vipIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            vipText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            vipLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            businessLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + dex).getModuleIcon(), businessIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            businessText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            businessLayout.setVisibility(View.GONE);
        }
        dex++;

        if (modules.size() > (pageNumber * 8 + dex)) {
            shoppingLayout.setVisibility(View.VISIBLE);
            imageLoader.displayImage(modules.get((pageNumber * 8) + dex).getModuleIcon(), shoppingIcon, ImageOptions.createDisplayOptions(R.drawable.default_round));
            shoppingText.setText((modules.get((pageNumber * 8) + dex).getModuleName()));
        } else {
            shoppingLayout.setVisibility(View.GONE);
        }

        // Runs once per page built, so with three pages each module's save is called three times.
        for (ModulePictureBean bean : modules) {
            bean.save();
        }
    }

    /**
     * Looks up the layout, text and icon of all eight slots inside pageView, so pageView must
     * already hold the newly inflated page.
     */
    private void bindViews() {
        paycostLayout = (LinearLayout) pageView.findViewById(R.id.mianpager_paycost_LRlayout);
        newsLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_news_LRlayout);
        recruitmentLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_recruitment_LRlayout);
        communityLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_community_LRlayout);
        tourismLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_tourism_LRlayout);
        vipLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_vip_LRlayout);
        businessLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_business_LRlayout);
        shoppingLayout = (LinearLayout) pageView.findViewById(R.id.mainpager_shopping_LRlayout);

        paycostText = (TextView) pageView.findViewById(R.id.mianpager_paycost_text);
        newsText = (TextView) pageView.findViewById(R.id.mainpager_news_text);
        recruitmentText = (TextView) pageView.findViewById(R.id.mainpager_recruitment_text);
        communityText = (TextView) pageView.findViewById(R.id.mainpager_community_text);
        tourismText = (TextView) pageView.findViewById(R.id.mainpager_tourism_text);
        vipText = (TextView) pageView.findViewById(R.id.mainpager_vip_text);
        businessText = (TextView) pageView.findViewById(R.id.mainpager_business_text);
        shoppingText = (TextView) pageView.findViewById(R.id.mainpager_shopping_text);

        paycostIcon = (ImageView) pageView.findViewById(R.id.mianpager_paycost);
        newsIcon = (ImageView) pageView.findViewById(R.id.mainpager_news);
        recruitmentIcon = (ImageView) pageView.findViewById(R.id.mainpager_recruitment);
        communityIcon = (ImageView) pageView.findViewById(R.id.mainpager_community);
        tourismIcon = (ImageView) pageView.findViewById(R.id.mainpager_tourism);
        vipIcon = (ImageView) pageView.findViewById(R.id.mainpager_vip);
        businessIcon = (ImageView) pageView.findViewById(R.id.mainpager_business);
        shoppingIcon = (ImageView) pageView.findViewById(R.id.mainpager_shopping);

        // All slots share one listener. Their ids repeat on every page because each page inflates
        // the same layout, so the view id alone does not tell pages apart.
        paycostLayout.setOnClickListener(clickListener);
        newsLayout.setOnClickListener(clickListener);
        recruitmentLayout.setOnClickListener(clickListener);
        communityLayout.setOnClickListener(clickListener);
        tourismLayout.setOnClickListener(clickListener);
        vipLayout.setOnClickListener(clickListener);
        businessLayout.setOnClickListener(clickListener);
        shoppingLayout.setOnClickListener(clickListener);
    }
}
