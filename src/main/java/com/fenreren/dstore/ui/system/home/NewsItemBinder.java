/*
 * Shows the home news row as a ViewFlipper that cycles through pages of two headlines each, plus a
 * header image and a more button that both open the news list. The pages are built once, on the
 * first bind, and then flip on their own every three seconds. Clicks on all these views come to
 * onClick, which tells them apart by view ID. Headline views carry their NewsBean as a tag and
 * open the article screen.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.news.NewsInfoActivity;
import com.fenreren.dstore.ui.news.NewsMainActivity;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class NewsItemBinder implements ItemViewBinder<HomeItem>, View.OnClickListener {

    /**
     * Non-null once the first bind has run, and later binds then skip building so pages are not
     * added twice.
     */
    private ViewFlipper viewFlipper;

    @Override
    public void onClick(View v) {
        // Headline views pass the article ID, description and comment count to the article screen.
        if (v.getId() == R.id.new1_ll || v.getId() == R.id.new2_ll) {
            HomePageBean.NewsBean newsBean = (HomePageBean.NewsBean) v.getTag();
            Intent intent = new Intent(v.getContext(), NewsInfoActivity.class);
            intent.putExtra("news_id", newsBean.getArticle_id());
            intent.putExtra("newContent", newsBean.getDescription());
            intent.putExtra("Commentcount", newsBean.getCommentcount());
            v.getContext().startActivity(intent);
        } else if (v.getId() == R.id.banner_image || v.getId() == R.id.more_iv) {
            v.getContext().startActivity(new Intent(v.getContext(), NewsMainActivity.class));
        }
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_NEWS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hnews;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // Set on every bind, because these two views belong to the current holder.
        holder.setOnClickListener(R.id.banner_image, this);
        holder.setOnClickListener(R.id.more_iv, this);
        if (viewFlipper == null) {
            viewFlipper = (ViewFlipper) holder.getView(R.id.viewFinderView);
            List<HomePageBean.NewsBean> newsBeans = (List<HomePageBean.NewsBean>) item.data;
            // With a null or empty list, the flipper is stored but stays empty and never starts,
            // and later binds do not try again.
            if (newsBeans != null && newsBeans.size() != 0) {
                // two news entries per flipper page
                for (int i = 0; i < newsBeans.size(); i++) {
                    View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.header_viewflipper, null);
                    viewFlipper.addView(view);
                    HomePageBean.NewsBean item1 = newsBeans.get(i);
                    ((TextView) view.findViewById(R.id.news_hot1_text)).setText(item1.getCat_name());
                    ((TextView) view.findViewById(R.id.news_content1_text)).setText(item1.getTitle());
                    view.findViewById(R.id.new1_ll).setTag(item1);
                    view.findViewById(R.id.new1_ll).setOnClickListener(this);

                    // The loop index takes an extra step here so each pass uses two entries. For
                    // example, five news items give pages (0,1), (2,3) and (4), with the second
                    // slot hidden.
                    i++;
                    if (i < newsBeans.size()) {
                        HomePageBean.NewsBean item2 = newsBeans.get(i);
                        ((TextView) view.findViewById(R.id.news_hot2_text)).setText(item2.getCat_name());
                        ((TextView) view.findViewById(R.id.news_content2_text)).setText(item2.getTitle());
                        view.findViewById(R.id.new2_ll).setTag(item2);
                        view.findViewById(R.id.new2_ll).setOnClickListener(this);
                    } else {
                        // INVISIBLE keeps the empty second slot's space on the last page.
                        view.findViewById(R.id.new2_ll).setVisibility(View.INVISIBLE);
                    }
                }
                viewFlipper.setInAnimation(holder.getContext(), R.anim.news_in);
                viewFlipper.setOutAnimation(holder.getContext(), R.anim.news_out);
                // 设置循环播放
                viewFlipper.setFlipInterval(3000);
                viewFlipper.startFlipping();
            }
        }
    }
}
