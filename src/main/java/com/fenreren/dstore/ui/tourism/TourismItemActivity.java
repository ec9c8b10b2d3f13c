/*
 * Shows one scenic spot: a header with a picture slideshow, a collapsible description and the
 * spot's details, above a paged list of its comments, with buttons to collect the spot and to post
 * a comment. initViews reads the spot id from the launching intent and sends SOAP requests for the
 * detail and the first comment page. Each request gets a callback object built with this activity,
 * and bindComments turns a comment reply into adapter rows. The rows live in one list that this
 * activity shares with TourismCommentAdapter, which HeaderRecyclerAdapter wraps behind the header
 * view. Rows change by editing commentItems and then notifying the header adapter. Collect and
 * uncollect requests go out the same SOAP way, and collectState records the current collect state.
 */
package com.fenreren.dstore.ui.tourism;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ImageGridAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.TourismCommentJson;
import com.fenreren.dstore.entity.TourismItemJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.listener.ItemClickListener;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.ui.business.BusinessPhotoReviewActivity;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.ui.system.ImageViewerActivity;
import com.fenreren.dstore.ui.tourism.adapter.TourismCommentAdapter;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.dialog.DlgTourismComment;
import com.fenreren.dstore.widget.recycleview.HeaderRecyclerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the publish button, the show-more toggle and the location row. It
 * is also the slideshow's picture listener, the load-more listener of the comment list and the
 * comment adapter's item listener.
 */
public class TourismItemActivity extends BaseActivity implements View.OnClickListener, SlideShowView.OnPictureClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener, ItemClickListener {
    SlideShowView slideShow;
    private View slideContainer;
    TextView imageCountView;
    ImageLoader imageLoader;
    TourismItemJson tourismItem;
    ArrayList<String> pictureUrls;
    private View headerView;
    PullLoadMoreRecyclerView pullLoadView;
    private TourismCommentAdapter commentAdapter;
    HeaderRecyclerAdapter headerAdapter;
    /**
     * initViews hands this same list object to TourismCommentAdapter, so rows added or cleared
     * here appear after headerAdapter.notifyDataSetChanged(). It must exist before initViews runs,
     * or the adapter would be given null.
     */
    List<TourismCommentAdapter.CommentItem> commentItems;
    Button topbarButton;
    TextView contentView;
    private View showMoreView;
    private ImageView spreadIcon;
    private ImageView shrinkIcon;
    TextView titleView;
    TextView addressView;
    TextView timeView;
    TextView admissionView;
    TextView typeView;
    private LinearLayout positionLayout;
    Activity activity = this;
    /**
     * Stays -1 if the launching intent has no ScenicSpotID extra; every request in this class
     * sends this value.
     */
    private int scenicSpotId = -1;
    /**
     * A 1-based page number that is sent as PageNum. reloadComments sets it back to 1, and
     * bindComments adds the section titles only when it is 1.
     */
    int pageNum = 1;
    List<ImageView> imageViews = new ArrayList<>();
    List<String> imageList = new ArrayList<>();
    private boolean needScrollToComment = true;

    /**
     * Inflates the header without a parent and keeps its views in fields that onClick,
     * adjustSlideHeight and bindComments read later, so it has to run before any of those.
     */
    private View createHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.tourism_detail_header_view, null);
        slideContainer = headerView.findViewById(R.id.slide_rl);
        imageCountView = (TextView) headerView.findViewById(R.id.number_of_img);
        contentView = (TextView) headerView.findViewById(R.id.text_content);
        titleView = (TextView) headerView.findViewById(R.id.tourism_title);
        timeView = (TextView) headerView.findViewById(R.id.tourism_time);
        admissionView = (TextView) headerView.findViewById(R.id.tourism_admission);
        addressView = (TextView) headerView.findViewById(R.id.tourism__item_address);
        typeView = (TextView) headerView.findViewById(R.id.tourism_type);
        positionLayout = (LinearLayout) headerView.findViewById(R.id.tourism__item_ll_position);
        showMoreView = headerView.findViewById(R.id.show_more);
        spreadIcon = (ImageView) headerView.findViewById(R.id.spread);
        shrinkIcon = (ImageView) headerView.findViewById(R.id.shrink_up);
        slideShow = (SlideShowView) headerView.findViewById(R.id.slideshowView);
        slideShow.setOnPictureClickListener(this);
        showMoreView.setOnClickListener(this);
        positionLayout.setOnClickListener(this);
        return headerView;
    }

    /**
     * Sets the slide area's height to five eighths of the first value from getScreenSize, using
     * integer math: 1080 gives 675. The cast requires the area's parent to be a LinearLayout, and
     * slideContainer must already be set by createHeaderView.
     */
    private void adjustSlideHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slideContainer.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil2.getScreenSize(activity)[0] * 5 / 8;
        slideContainer.setLayoutParams(params);
        slideContainer.requestLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results from the photo review screen, which is started with request code 1.
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }
        // position is the comment row the review screen was showing. If it equals the row count,
        // there is nothing after it to move to.
        int index = data.getIntExtra("position", 0);
        if (index == commentItems.size()) {
            return;
        }
        // find the next comment after the returned one that has photos
        int i;
        // With rows 0 to 4, a returned position of 1, no photos in row 2 and photos in row 3, the
        // loop stops at 3; if no later row has photos, i reaches the size and the method returns.
        for (i = index + 1 ; i < commentItems.size() && commentItems.get(i).photos.size() <= 0 ; i++);
        if (i == commentItems.size()) {
            return;
        }
        ArrayList<String> list = new ArrayList<>(commentItems.get(i).photos.size());
        for (ImageGridAdapter.ImageItem item : commentItems.get(i).photos) {
            list.add(item.title);
        }
        Intent intent = new Intent(activity, BusinessPhotoReviewActivity.class);
        intent.putExtra(BusinessPhotoReviewActivity.EXTRA_INDEX, 0);
        intent.putStringArrayListExtra(BusinessPhotoReviewActivity.EXTRA_LIST, list);
        intent.putExtra(BusinessPhotoReviewActivity.EXTRA_TEXT, commentItems.get(i).content);
        intent.putExtra(BusinessPhotoReviewActivity.EXTRA_LISTVIEW_POSITION, i);
        intent.putExtra(BusinessPhotoReviewActivity.EXTRA_COMMENT_PICTURE, true);
        // Starting with request code 1 again chains the screens: each return moves on to the next
        // comment with photos, until none are left.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_btn) {
            // Users who are not logged in get no dialog. The dialog reports back through an
            // ItemReloadCallback built on this activity.
            if (CommonUtils.isLoggedIn(activity)) {
                DlgTourismComment dlgSendComment = new DlgTourismComment(activity, scenicSpotId);
                dlgSendComment.setCallback(new ItemReloadCallback(this));
                dlgSendComment.show();
            }
        } else if (id == R.id.show_more) {
            // The line limit, both icons and descriptionState must change together, because the
            // next tap checks only the state.
            if (descriptionState == 2) {
                contentView.setMaxLines(2);
                contentView.requestLayout();
                shrinkIcon.setVisibility(View.GONE);
                spreadIcon.setVisibility(View.VISIBLE);
                descriptionState = 1;
            } else if (descriptionState == 1) {
                contentView.setMaxLines(Integer.MAX_VALUE);
                contentView.requestLayout();
                shrinkIcon.setVisibility(View.VISIBLE);
                spreadIcon.setVisibility(View.GONE);
                descriptionState = 2;
            }
        } else if (id == R.id.tourism__item_ll_position) {
            if (tourismItem != null && tourismItem.getScenicSpotInfo().size() > 0) {
                String location = tourismItem.getScenicSpotInfo().get(0).getPosition();
                // The second comma-separated part is passed to start before the first. Fewer than
                // two parts shows the no-location toast instead.
                String[] pos = TextHelper.isEmpty(location) ? null : location.split(",");
                // isEmpty is tested first, so pos, which is null for an empty position, is never
                // read. Parts after the second are ignored, so "a,b,c" still starts the map with b
                // and then a.
                if (TextHelper.isEmpty(tourismItem.getScenicSpotInfo().get(0).getPosition()) || pos.length <= 1) {
                    ToastUtil.showLongResToast(activity, R.string.business_not_support_location);
                } else {
                    BaiduMapAct.start(
                            activity, pos[1], pos[0],
                            tourismItem.getScenicSpotInfo().get(0).getScenicSpotAdress(),
                            tourismItem.getScenicSpotInfo().get(0).getScenicSpotName()
                    );
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourism_item_act);
        setTopBarTitleRes(R.string.tourism_detail);
        setSkipButtonIcon(R.drawable.money_ic);

        // Created before initViews, which passes this list to the comment adapter.
        commentItems = new ArrayList<>();
        descriptionState = STATE_COLLAPSED;

        initViews();

        imageLoader = ImageLoader.getInstance();
        // Runs after initViews because it needs the slide area that createHeaderView finds.
        adjustSlideHeight();
    }

    @Override
    protected void onSkip() {
    }

    /**
     * Clearing the rows and restarting at page 1 rebuilds the list with its section titles.
     * Load-more is turned back on because bindComments may have turned it off at the last page,
     * and pendingScroll makes the next bind scroll to the comments.
     */
    final void reloadComments(int position) {
        commentItems.clear();
        pageNum = 1;
        pendingScroll = true;
        pullLoadView.setPushRefreshEnable(true);
        loadComments();
    }

    /**
     * Removes the collection record with the given id. Like addCollection, it sends the reply to a
     * CollectCallback built on this activity.
     */
    final void deleteCollection(int collectId) {
        // Every request first points the API base URL at the application's SOAP URL, then builds
        // its client.
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CollectCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("CollectID", String.valueOf(collectId));
        soapClient.call(
                "CollectManage_UserCollect_Delete",
                "CollectManage_UserCollect_Delete",
                params
        );
    }

    final void addCollection() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CollectCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("CollectType", "2");
        params.put("CollectInfoID", String.valueOf(scenicSpotId));
        soapClient.call(
                "CollectManage_UserCollect_Update",
                "CollectManage_UserCollect_Update",
                params
        );
    }

    /**
     * Requests the page given by pageNum and sends the reply to CommentLoadCallback. Without a
     * stored user, it sends an empty UserNeiMa.
     */
    final void loadComments() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CommentLoadCallback(this));
        User user = UserStore.getUser(activity);
        String userNeiMa;
        if (user == null) {
            userNeiMa = "";
        } else {
            userNeiMa = user.getUserNeiMa();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", userNeiMa);
        params.put("ScenicSpotID", String.valueOf(scenicSpotId));
        // This page size matches the 20 in bindComments, which treats any shorter page as the last
        // one.
        params.put("PageSize", String.valueOf(20));
        params.put("PageNum", String.valueOf(pageNum));
        soapClient.call(
                "CommentManage_ScenicSpotComment_GetListByPage",
                "CommentManage_ScenicSpotComment_GetListByPage",
                params
        );
    }

    private void loadDetail() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ItemDetailLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("ScenicSpotID", String.valueOf(scenicSpotId));
        params.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call(
                "TourManage_ScenicSpot_GetDetail",
                "TourManage_ScenicSpot_GetDetail",
                params
        );
    }

    /**
     * The collect button reuses the top bar's skip button with a new background, and it starts
     * hidden. CollectClickListener is built on this activity, so it can read collectState.
     */
    private void setupTopBar() {
        topbarButton = (Button) findViewById(R.id.topbar_skip_btn);
        topbarButton.setBackground(getResources().getDrawable(R.drawable.shopping_collected_white));
        topbarButton.setOnClickListener(new CollectClickListener(this));
        topbarButton.setVisibility(View.GONE);
    }

    private void initViews() {
        pictureUrls = new ArrayList<>();

        Intent intent = getIntent();
        // Read before loadDetail and loadComments, because both send it.
        scenicSpotId = intent.getIntExtra("ScenicSpotID", -1);

        findViewById(R.id.publish_btn).setOnClickListener(this);
        loadDetail();

        pullLoadView = (PullLoadMoreRecyclerView) findViewById(R.id.recycler_view);
        commentAdapter = new TourismCommentAdapter(this, commentItems);
        commentAdapter.setListener(this);
        pullLoadView.setLinearLayout();
        pullLoadView.addItemDecoration(new RecyclerDivider(LinearLayout.VERTICAL, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        pullLoadView.setPushRefreshEnable(true);
        // Pull-down refresh is off, so paging happens only through onLoadMore.
        pullLoadView.setPullRefreshEnable(false);
        pullLoadView.setOnPullLoadMoreListener(this);
        pullLoadView.getRecyclerView().setHasFixedSize(true);
        // The header adapter wraps the comment adapter and shifts the comment rows below the
        // header view, so notifications go to headerAdapter.
        headerAdapter = new HeaderRecyclerAdapter<>(commentAdapter);
        createHeaderView();
        headerAdapter.addHeaderView(headerView);
        // The first request starts before the adapter is attached; its rows arrive in commentItems
        // when the reply is bound.
        loadComments();
        pullLoadView.setAdapter(headerAdapter);

        commentAdapter.setClickListener(new ItemSelectCallback(this));
        commentAdapter.setActionListener(new ItemRefreshCallback(this));

        setupTopBar();
    }

    /**
     * Appends one reply page to commentItems: hot comments first, then new ones. Each becomes a
     * row with its picture pairs, its agree data and whether the current user wrote it.
     */
    final void bindComments(TourismCommentJson json) {
        // A page with fewer than 20 comments in total is treated as the last one: 12 hot and 5
        // new, for example, turns load-more off.
        if (json.getHotComment().size() + json.getNewComment().size() < 20) {
            pullLoadView.setPushRefreshEnable(false);
        }
        User user = this.user;
        String currentId;
        if (user == null) {
            currentId = "";
        } else {
            currentId = user.getUserNeiMa();
        }
        for (int i = 0 ; i < json.getHotComment().size() ; i++) {
            List<ImageGridAdapter.ImageItem> photos = new ArrayList<>();
            for (TourismCommentJson.CommentPicture picture : json.getHotComment().get(i).getCommentPicture()) {
                photos.add(new ImageGridAdapter.ImageItem(1, picture.getBigPicture(), picture.getSmallPicture()));
            }
            // A row counts as the user's own only when saved credentials exist and the comment's
            // UserNeiMa matches. With no user, currentId is the empty string.
            boolean isComment = CommonUtils.hasSavedCredentials(this) && currentId.equals(json.getHotComment().get(i).getUserNeiMa());
            String commentDate = DateFormatUtils.formatDateOrEmpty(json.getHotComment().get(i).getCommentDate());
            // Points are divided by 20 before they are stored, so 100 becomes 5.
            TourismCommentAdapter.CommentItem item = new TourismCommentAdapter.CommentItem(
                    json.getHotComment().get(i).getScenicSpotCommentID(),
                    json.getHotComment().get(i).getUserName(),
                    json.getHotComment().get(i).getAgreeCount(),
                    json.getHotComment().get(i).isAgree(),
                    json.getHotComment().get(i).getPoints() / 20,
                    commentDate,
                    isComment,
                    json.getHotComment().get(i).getCommentContent(),
                    photos
            );
            commentItems.add(item);
        }
        for (int i = 0 ; i < json.getNewComment().size() ; i++) {
            List<ImageGridAdapter.ImageItem> photos = new ArrayList<>();
            for (TourismCommentJson.CommentPicture picture : json.getNewComment().get(i).getCommentPicture()) {
                photos.add(new ImageGridAdapter.ImageItem(1, picture.getBigPicture(), picture.getSmallPicture()));
            }
            String commentDate = DateFormatUtils.formatDateOrEmpty(json.getNewComment().get(i).getCommentDate());
            boolean isComment = CommonUtils.hasSavedCredentials(this) && currentId.equals(json.getNewComment().get(i).getUserNeiMa());
            TourismCommentAdapter.CommentItem item = new TourismCommentAdapter.CommentItem(
                    json.getNewComment().get(i).getScenicSpotCommentID(),
                    json.getNewComment().get(i).getUserName(),
                    json.getNewComment().get(i).getAgreeCount(),
                    json.getNewComment().get(i).isAgree(),
                    json.getNewComment().get(i).getPoints() / 20,
                    commentDate,
                    isComment,
                    json.getNewComment().get(i).getCommentContent(),
                    photos
            );
            commentItems.add(item);
        }

        // scroll past the header once when opened to show the comments
        if (needScrollToComment &&
                getIntent().getIntExtra("CommemtSpotID",0) == 1) {
            int h = headerView.getBottom();
            pullLoadView.getRecyclerView().smoothScrollBy(0,h);
            needScrollToComment = false;
        }
        // Section titles are added only on the first page, when this bind starts from an empty
        // list.
        if (pageNum == 1) {
            int firstCount = json.getHotComment().size();
            if (firstCount > 0) {
                commentItems.add(0, new TourismCommentAdapter.CommentItem(
                        1,
                        getString(R.string.hot_comment)
                ));
            }
            // The newest title goes after the hot title and the hot rows: with 3 hot comments it
            // is inserted at 4, and with none it goes at 0.
            if (json.getNewComment().size() > 0) {
                commentItems.add(
                        firstCount>0?(firstCount+1):0,
                        new TourismCommentAdapter.CommentItem(
                                1,
                                getString(R.string.newest_comment)
                        )
                );
            }
        }

        if (pendingScroll) {
            // The target is 2 plus the number of hot comments, so 3 hot comments give position 5.
            // That count includes the header view and the hot title ahead of the hot rows.
            pullLoadView.getRecyclerView().smoothScrollToPosition(2 + json.getHotComment().size());
            pendingScroll = false;
        }
        // The wrapping adapter is the one that is notified, because its positions include the
        // header.
        headerAdapter.notifyDataSetChanged();
    }

    int spareCounter = 0;

    @Override
    public void onRefresh() {

    }

    /**
     * Asks for the page in pageNum; bindComments appends the reply to the existing rows.
     */
    @Override
    public void onLoadMore() {
        loadComments();
    }

    /**
     * Opens the viewer on pictureUrls at the tapped index, but only after the detail has loaded
     * and has at least one picture.
     */
    @Override
    public void onPictureClick(int imgId) {
        if (tourismItem == null) {
            return;
        } else {
            if (tourismItem.getPictureInfo().size() > 0) {
                Intent intent = new Intent(activity, ImageViewerActivity.class);
                intent.putExtra("IMAGE_LIST", pictureUrls);
                intent.putExtra("position", imgId);
                activity.startActivity(intent);
            }
        }
    }

    public class ValueHolder {
        private int value;
        public int getValue() {
            return value;
        }
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * onClick compares descriptionState with the literals 1 and 2 and calls setMaxLines(2), so
     * these values have to stay in step with it.
     */
    private static final int COLLAPSED_MAX_LINES = 2;
    private static final int STATE_NONE = 0;
    private static final int STATE_COLLAPSED = 1;
    private static final int STATE_EXPANDED = 2;
    /**
     * Static, but reset to collapsed in onCreate, so each instance of this screen starts
     * collapsed. onClick only acts on 1 and 2; a value of 0 makes the show-more toggle do
     * nothing.
     */
    private static int descriptionState = STATE_COLLAPSED;

    /**
     * Registered through commentAdapter.setListener but does nothing; item selection is wired
     * separately in initViews through setClickListener.
     */
    @Override
    public void onItemClick(int position, View view) {

    }

    /**
     * Set by reloadComments and cleared by the next bindComments once it has scrolled.
     */
    boolean pendingScroll = false;
    int selectedIndex = -1;
    /**
     * 1 while the spot is in the user's collection, else 0. Set from the detail reply and from
     * each collect / uncollect reply; CollectClickListener reads it to pick the request.
     */
    int collectState = 0;
}
