/*
 * Shows one news category as a paged list, with a slide-show header of top stories and a
 * tap-to-load-more footer. onCreateView binds the list, adds the header, footer and adapter, and
 * requests page 1 only on the first view creation. Each request asks the SOAP service for 20
 * articles of categoryId and gives a NewsListCallback this fragment and the page number.
 * onNewsLoaded and onLoadMoreFailed take results back and keep page, loadingMore and the footer in
 * step. Tapping a row opens NewsInfoActivity with that article's id, description and comment
 * count.
 */
package com.fenreren.dstore.ui.news;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.NewsMainAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.News;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.stub.SlideShowView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsEntertainmentFragment extends Fragment implements View.OnClickListener {
    /**
     * Article rows shown by the adapter and returned by getInfoList; onNewsLoaded clears it for
     * page 1 and appends for later pages.
     */
    private List<News.Info> infoList = new ArrayList<News.Info>();
    private NewsMainAdapter adapter;
    private View footerView;
    private RelativeLayout footerLayout;
    private TextView footerText;
    private ProgressBar footerProgress;
    @Bind(R.id.news_fragment_listview)
    ListView listView;
    /**
     * Holds the dialog created by DialogUtils.showLoadingDialog in onCreateView.
     */
    Dialog loadingDialog;

    /**
     * Filled side by side in updateTopImages, one image and one title per top item, so equal
     * indexes describe the same slide.
     */
    private List<ImageView> topImageViews = new ArrayList<ImageView>();
    private List<String> topTitles = new ArrayList<String>();
    private SlideShowView slideShowView;

    /**
     * Last page requested. onClick raises it before asking; an empty reply in onNewsLoaded or a
     * failure in onLoadMoreFailed lowers it again. For example, tapping from 2 to 3 with no
     * results leaves 2, so the next tap asks for 3 again.
     */
    private int page = 1;
    /**
     * Sent as cat_id; setCategoryId must run before onCreateView for the first request to use it.
     */
    private int categoryId = 0;

    // whether the first page has already been requested
    private boolean loaded = false;

    // whether a later page request is still in flight
    private boolean loadingMore = false;

    /**
     * Runs before setAdapter in onCreateView; the footer is not selectable, so its taps come only
     * through footerLayout's click listener.
     */
    private void initFooter() {
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.pulladdmore, null);

        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);

        listView.addFooterView(footerView, null, false);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @OnItemClick(R.id.news_fragment_listview)
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
        // Header and footer views make the list's adapter a HeaderViewListAdapter, whose position
        // includes the header; its getItem skips the header and returns the News.Info row.
        News.Info info = (News.Info) ((HeaderViewListAdapter) parent.getAdapter()).getItem(position);
        int id_temp = info.getArticle_id();
        Logger.debug("點擊的newsId:" + id_temp);
        intent.putExtra("newContent", info.getDescription());
        intent.putExtra("news_id", id_temp);
        intent.putExtra("Commentcount", info.getCommentcount());

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addmore_RelativeLayout) {
            // Ignores taps while a later page is in flight, so page rises once per request.
            if (loadingMore) {
                return;
            }
            loadingMore = true;
            footerText.setVisibility(View.GONE);
            footerProgress.setVisibility(View.VISIBLE);
            page++;
            loadPage(page, categoryId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment, null);
        ButterKnife.bind(this, view);

        adapter = new NewsMainAdapter(getActivity(), infoList);
        initSlideShow();
        loadingDialog = DialogUtils.showLoadingDialog((Context) getActivity());
        // Added before setAdapter and as not selectable, so the header counts in positions but
        // never fires itemClick.
        listView.addHeaderView(slideShowView, null, false);

        initFooter();

        listView.setAdapter(adapter);

        // The loaded field outlives view re-creation while the fragment instance lives, so rebuilt
        // views reuse infoList without asking for page 1 again.
        if (!loaded) {
            loaded = true;

            loadPage(page, categoryId);
        }

        return view;
    }

    /**
     * Parameters shadow the fields; NewsListCallback is given this page so the reply can be
     * matched to it.
     */
    private void loadPage(int page, int categoryId) {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());

        SoapClient client = new SoapClient(new NewsListCallback(this, page));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cat_id", String.valueOf(categoryId));
        params.put("PageSize", String.valueOf(20));
        params.put("PageNum", String.valueOf(page));

        client.call("NewsManage_Article_GetListByPage", "NewsManage_Article_GetListByPage", params);
    }

    public List<News.Info> getInfoList() {
        return infoList;
    }

    /**
     * The page argument, not the field, chooses between first-load and load-more handling.
     */
    public void onNewsLoaded(int page, News news) {
        Logger.debug("news.getObject().getInfo().size():" + news.getObject().getInfo().size());
        if (page == 1) {
            infoList.clear();

            // Page 1 with no articles hides both footer label and spinner, leaving nothing to tap.
            if (news.getObject().getInfo().size() == 0) {
                footerText.setVisibility(View.GONE);
                footerProgress.setVisibility(View.GONE);
            }

            if (news.getObject().getTopInfo().size() == 0) {
                listView.removeHeaderView(slideShowView);
            }
        } else {
            // A later page has arrived: further taps are allowed again and the footer goes from
            // spinner back to label.
            loadingMore = false;
            footerText.setVisibility(View.VISIBLE);
            footerProgress.setVisibility(View.GONE);
        }

        if (news.getObject().getInfo().size() > 0) {
            infoList.addAll(news.getObject().getInfo());

            // Only the first page supplies the top items for the header.
            if (page == 1) {
                updateTopImages(news);
            }

            adapter.notifyDataSetChanged();
        } else {
            // An empty reply steps the field back. For a later page this undoes onClick's
            // increment; on page 1 it takes page from 1 to 0.
            this.page -= 1;

            ToastUtil.showShortResToast(getActivity(), R.string.no_more_data);
        }
    }

    /**
     * A later page that failed: the footer goes back to text and page steps back, so the next tap
     * asks for that page again.
     */
    void onLoadMoreFailed() {
        loadingMore = false;
        this.page -= 1;
        footerText.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(View.GONE);
    }

    private void initSlideShow() {
        // Starts with the still-empty image and title lists; updateTopImages fills them later.
        slideShowView = new SlideShowView(getActivity(), null, 0, topImageViews, topTitles, true);
        // header height is 5/8 of the screen width
        int height = DensityUtil2.getScreenSize(getActivity())[0] * 5 / 8;
        // AbsListView.LayoutParams because the view is a list header; for example, a screen width
        // of 1080 gives 1080 * 5 / 8 = 675.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        slideShowView.setLayoutParams(param);
        slideShowView.setData(topImageViews, topTitles, true, true);
    }

    private void updateTopImages(News news) {
        // The header is removed first and re-added only when there are top items, so it is not
        // added twice.
        listView.removeHeaderView(slideShowView);

        if (news == null) {
            return;
        }

        if (news.getObject().getTopInfo().size() > 0) {
            // Each top item gets a center-cropped ImageView 145 high, appended with its title to
            // the shared lists.
            for (int i = 0; i < news.getObject().getTopInfo().size(); i++) {
                News.TopInfo t = news.getObject().getTopInfo().get(i);
                ImageView view = new ImageView(getActivity());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145);
                view.setLayoutParams(lp);

                ImageLoaderHelper.loadUrlWithError(getActivity(), t.getFile_url(), R.drawable.gray_long, view);
                topImageViews.add(view);
                topTitles.add(t.getTitle());
            }

            slideShowView.setData(topImageViews, topTitles, true, true);
            // Picture clicks go to a NewsTopItemClickListener built with this fragment and the
            // whole reply.
            slideShowView.setOnPictureClickListener(new NewsTopItemClickListener(this, news));
            listView.addHeaderView(slideShowView, null, false);
        }
    }
}
