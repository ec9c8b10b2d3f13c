/*
 * Shows a comment thread in one list, chosen by row type. Type 0 is built from the
 * CommentBean.CommentInfoBean the item wraps, type 1 is a title row, and type 2 is built from the
 * ChildCommentBean's own fields. Types 0 and 2 share item_act_topic_comment and hide its comment
 * icon, count and more-comments views, leaving the praise layout as the tappable child. Rows of
 * any other type are left unbound.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;
import com.fenreren.dstore.entity.activitys.CommentBean;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.MultiImageViewLayout;

import java.util.ArrayList;
import java.util.List;

public class AddCommentAdapter extends
        BaseMultiItemQuickAdapter<ChildCommentBean, BaseViewHolder> {
    /**
     * The list given to the constructor, kept to find the last row. Since it is the same object,
     * adding or removing items there changes which row counts as last.
     */
    private List<ChildCommentBean> commentList;

    public AddCommentAdapter(@Nullable List<ChildCommentBean> data) {
        super(data);
        // Two types map to one layout, so convert must branch on the view type, not the layout, to
        // pick the data source.
        addItemType(0, R.layout.item_act_topic_comment);
        addItemType(2, R.layout.item_act_topic_comment);
        addItemType(1, R.layout.act_add_comment_title);

        commentList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildCommentBean item) {
        if (helper.getItemViewType() == 2) {
            // The last row hides its divider lines. With 5 items, layout position 4 gives 4 + 1 ==
            // 5 and hides them, while positions 0 to 3 show them. Both cases set visibility, since
            // rows are recycled.
            if (commentList != null && commentList.size() == helper.getLayoutPosition() + 1) {
                helper.setVisible(R.id.line1, false);
                helper.setVisible(R.id.line2, false);
                helper.setVisible(R.id.line_split_layout, false);

            } else {
                helper.setVisible(R.id.line1, true);
                helper.setVisible(R.id.line2, true);
                helper.setVisible(R.id.line_split_layout, true);
            }
            helper.setGone(R.id.comment_icon, false);
            helper.setGone(R.id.comment_count_txt, false);
            helper.setGone(R.id.more_comment_layout, false);
            // Only praise_layout is registered here, so its taps reach the adapter's
            // OnItemChildClickListener with the row position.
            helper.addOnClickListener(R.id.praise_layout);
            UiUtils.loadImageWithHolder((ImageView) helper.getView(R.id.avatar_img), item.getUserPicture(), R.drawable.logo_default);
            helper.setText(R.id.name_txt, item.getNickName());
            helper.setText(R.id.time_txt, ActivityUtils.getHourTime(item.getCommentTime()));
            helper.setText(R.id.praise_count_txt, "(" + item.getAgreeCount() + ")");
            helper.setText(R.id.content_txt, item.getCommentContent());
            if (item.getIsPraise() == 1) {
                helper.setImageResource(R.id.praise_icon, R.drawable.act_ic_praised);
            } else {
                helper.setImageResource(R.id.praise_icon, R.drawable.act_ic_praise);
            }
        } else if (helper.getItemViewType() == 1) {
            helper.setText(R.id.title_txt, R.string.act_add_comment_title);
        } else if (helper.getItemViewType() == 0) {
            CommentBean.CommentInfoBean commentBean = item.getCommentBean();
            // This row always shows the split layout and hides all three lines, whatever its
            // position.
            helper.setVisible(R.id.line1, false);
            helper.setVisible(R.id.line2, false);
            helper.setVisible(R.id.line3, false);
            helper.setVisible(R.id.line_split_layout, true);
            helper.setGone(R.id.comment_icon, false);
            helper.setGone(R.id.comment_count_txt, false);
            helper.setGone(R.id.more_comment_layout, false);
            helper.addOnClickListener(R.id.praise_layout);
            UiUtils.loadImageWithHolder((ImageView) helper.getView(R.id.avatar_img), commentBean.getUserPicture(), R.drawable.logo_default);
            helper.setText(R.id.name_txt, commentBean.getNickName());
            helper.setText(R.id.time_txt, ActivityUtils.getHourTime(commentBean.getCommentTime()));
            helper.setText(R.id.praise_count_txt, "(" + commentBean.getAgreeCount() + ")");
            helper.setText(R.id.content_txt, commentBean.getCommentContent());

            if (commentBean.getIsPraise() == 1) {
                helper.setImageResource(R.id.praise_icon, R.drawable.act_ic_praised);
            } else {
                helper.setImageResource(R.id.praise_icon, R.drawable.act_ic_praise);
            }
            // pic_layout is shown or hidden on every bind so a recycled row never keeps another
            // comment's pictures. When there are pictures, their URLs go to the
            // MultiImageViewLayout in list order.
            if (commentBean.getCommentPicture().size() > 0) {
                helper.setGone(R.id.pic_layout, true);
                MultiImageViewLayout imageViewLayout = helper.getView(R.id.pic_layout);
                imageViewLayout.setList(extractPictureUrls(commentBean.getCommentPicture()));
                imageViewLayout.setOnItemClickListener(new AddCommentPictureListener(this));
            } else {
                helper.setGone(R.id.pic_layout, false);
            }
        }
    }

    /**
     * Copies each picture's getPicturePathURL into a new list in the same order; an empty input
     * gives an empty list.
     */
    private ArrayList<String> extractPictureUrls(List<CommentBean.CommentInfoBean.CommentPictureBean> commentPicture) {
        ArrayList<String> list = new ArrayList<>();
        for (CommentBean.CommentInfoBean.CommentPictureBean m : commentPicture) {
            list.add(m.getPicturePathURL());
        }
        return list;
    }

    /**
     * Returns a new ArrayList with the same strings, so changes to the copy do not touch the list
     * passed in.
     */
    final ArrayList<String> copyStringList(List<String> list) {
        return new ArrayList<String>(list);
    }
}
