/*
 * Lists comments for the goods id reported by the hosting ShoppingCommentActivity, 20 per page, in
 * a pull-to-refresh list. The fragment's own layout id picks the filter: all, with pictures
 * (commenttype 2), or score type 1, 2 or 3. onAttach stores the activity, onCreateView sets the
 * filters and attaches the adapter over the shared comments list, and onActivityCreated requests
 * the first page. Pulling down restarts at page 1, pulling up asks for the current pageNum, and
 * ShoppingCommentCallback gets each reply along with the page index and the refresh view. When the
 * photo viewer returns, the next comment that has pictures is opened in it.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingCommentListJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessPhotoReviewActivity;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.shopping.ShoppingCommentActivity;
import com.fenreren.dstore.ui.shopping.upload.CommentListAdapter;
import com.fenreren.dstore.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCommentFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private Logger logger = Logger.getLogger(ShoppingCommentFragment.class);
    private Context context;
    Dialog loadingDialog = null;
    /**
     * Shared with CommentListAdapter by reference. onActivityResult indexes it by list position,
     * and updateEmptyView checks its size.
     */
    volatile List<ShoppingCommentListJson.ShoppingCommentItem> comments = new ArrayList<>();
    CommentListAdapter commentAdapter;
    private PullToRefreshListView listView;
    private final int pageSize=20;
    /**
     * onPullDownToRefresh resets this to 1, while onPullUpToRefresh sends it unchanged.
     */
    int pageNum=1;
    private View rootView;
    /**
     * A value of -1 means no filter; onCreateView overwrites both filters from the fragment's id.
     */
    private int commentType=-1;
    private int scoreType =-1;
    /**
     * onAttach fills this from the activity's goods id. loadComments only logs it and sends
     * activity.getGoodsId() directly.
     */
    private int sellerId =0;

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getSellerId() {
        return sellerId;
    }

    private ShoppingCommentActivity activity;

    public ShoppingCommentFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than Activity.RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1 belongs to the photo viewer started below, so each return opens the next
        // comment's pictures in turn.
        switch (requestCode) {
            case 1:
                logger.debug("浏览完成返回的onActivityResult position:%d", data.getIntExtra("position", 0));
                int pos = data.getIntExtra("position", 0); // 返回评论图片
                if (pos == comments.size())
                    return;
                int next;
                // For example, with 5 comments and a returned position of 1, the scan checks
                // indexes 2, 3 and 4 and stops at the first one with pictures. If none has
                // pictures, next ends at 5 and the method returns.
                for (next = pos + 1; next < comments.size(); next++) {//寻找下一组含有评论图片的评论项
                    if (comments.get(next).getCommentPicture().size() > 0) {
                        break;
                    }
                }
                pos = next;
                if (pos == comments.size())
                    return;
                // Collects that comment's picture paths in order for the viewer.
                ArrayList<String> arr = new ArrayList<String>(comments.get(pos).getCommentPicture().size());
                for (ShoppingCommentListJson.CommentImgPath i : comments.get(pos).getCommentPicture()) {
                    arr.add(i.getCommentpicturepath());
                }
                Intent i = new Intent(context, BusinessPhotoReviewActivity.class);
                // The viewer starts at the first picture and carries the list position, so its
                // next return continues the scan from this comment.
                i.putExtra(BusinessPhotoReviewActivity.EXTRA_INDEX, 0);
                i.putStringArrayListExtra(BusinessPhotoReviewActivity.EXTRA_LIST, arr);
                i.putExtra(BusinessPhotoReviewActivity.EXTRA_TEXT, comments.get(pos).getContent());
                i.putExtra(BusinessPhotoReviewActivity.EXTRA_LISTVIEW_POSITION, pos);
                i.putExtra(BusinessPhotoReviewActivity.EXTRA_COMMENT_PICTURE, true);
                this.startActivityForResult(i, 1);
                break;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads getActivity() rather than the parameter; the cast requires the host to be a
        // ShoppingCommentActivity.
        this.activity=(ShoppingCommentActivity) getActivity();
        sellerId = this.activity.getGoodsId();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here with no refresh view, after onCreateView has set the filters
        // and the adapter.
        loadComments(pageSize, pageNum, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shopping_comment_listview, null);
        context = getActivity();

        // Each tab places this fragment under its own id, and that id decides the filter. An id
        // not listed here keeps both filters at -1.
        if (getId() == R.id.fragment_all) {
            commentType = -1;
            scoreType = -1;
        } else if (getId() == R.id.fragment_pic) {
            commentType = 2;
            scoreType = -1;
        } else if (getId() == R.id.fragment_good) {
            commentType = -1;
            scoreType = 1;
        } else if (getId() == R.id.fragment_mid) {
            commentType = -1;
            scoreType = 2;
        } else if (getId() == R.id.fragment_bad) {
            commentType = -1;
            scoreType = 3;
        }

        loadingDialog = DialogUtils.showLoadingDialog((Context) getActivity());
        listView = (PullToRefreshListView) rootView.findViewById(R.id.business_comment_listview);
        listView.setIsNeedMoveConflictFun(true);
        initListView();
        commentAdapter=new CommentListAdapter(getActivity(),comments);
        commentAdapter.setShowFullText(false);
        commentAdapter.setFragment(this);
        listView.setAdapter(commentAdapter);

        return rootView;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down always restarts from the first page.
        pageNum=1;
        loadComments(pageSize,pageNum,refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadComments(pageSize,pageNum,refreshView);
    }

    private void loadComments(int pagesize, int pageIndex, PullToRefreshBase<ListView> actualPRLV) {
        logger.debug("sellerId  #%d", sellerId);
        ApiMethods.setApiBaseUrl(context,MyApplication.getInstance().getSoapUrl());
        // The callback receives this fragment, the requested page index and the refresh view,
        // which is null on the first load.
        SoapClient loadBusinessComments=new SoapClient(new ShoppingCommentCallback(this,pageIndex,actualPRLV));
        String mothodName="ShoppingComment_Comment_GetListByPageVII";

        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(activity.getGoodsId()));
        params.put("pagesize", String.valueOf(pagesize));
        params.put("pagenum", String.valueOf(pageIndex));
        params.put("commenttype", String.valueOf(commentType));
        params.put("scoretype", String.valueOf(scoreType));
        params.put("userneima",user.getUserNeiMa());
        loadBusinessComments.call(mothodName,mothodName,params);
    }

    private void initListView() {
        Drawable drawable = getResources().getDrawable(R.drawable.pull_to_refresh_indicator);
        // Converts 35 dp to pixels; for example, at a density of 2.0 this gives 70. The bounds set
        // next are a zero-size rectangle placed at that offset.
        int  dp35=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,getResources().getDisplayMetrics());
        drawable.setBounds(new Rect(0, dp35, 0, dp35));
        listView.getLoadingLayoutProxy().setLoadingDrawable(drawable);

        listView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        listView.getRefreshableView().setSelector( new ColorDrawable(Color.TRANSPARENT));
        // Mode BOTH turns on both pull directions, which reach onPullDownToRefresh and
        // onPullUpToRefresh below.
        listView.setMode(PullToRefreshBase.Mode.BOTH );
        listView.setOnRefreshListener(this);

    }

    /**
     * Shows the list and hides the no_comment_rl placeholder when comments has any entries, and
     * does the reverse when it is empty.
     */
    final void updateEmptyView() {
        if (comments.size() > 0) {
            rootView.findViewById(R.id.business_comment_listview).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.no_comment_rl).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.no_comment_rl).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.business_comment_listview).setVisibility(View.GONE);
        }

    }

}
