/*
 * Binds each comment row: separators are shown or hidden by position, several child views are
 * registered as click targets, and the avatar, text, praise state, a reply teaser and a thumbnail
 * grid are filled from the comment bean. The grid shows small picture URLs. Its
 * CommentPictureListener rebuilds full-size URLs through getPictureUrls and copyStrings, so the
 * viewer opens the larger images in the same order.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.CommentBean;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.widget.MultiImageViewLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentInfoBean, BaseViewHolder> {

    /**
     * Same list reference that is handed to the base adapter; it is only used to compare its size
     * with a row's layout position.
     */
    private List<CommentBean.CommentInfoBean> comments;

    public CommentAdapter(@Nullable List<CommentBean.CommentInfoBean> data) {
        super(R.layout.item_act_topic_comment, data);
        this.comments = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.CommentInfoBean item) {

        // Separators and the spacer are hidden only for the row whose layout position equals the
        // data size; setVisible(false) makes them invisible but keeps their space.
        if (comments!=null && comments.size()==holder.getLayoutPosition()){
            //最后一条 隐藏分隔线
            holder.setVisible(R.id.line1,false);
            holder.setVisible(R.id.line2,false);
            holder.setVisible(R.id.line_split_layout,false);//隐藏间隔
        }else {
            holder.setVisible(R.id.line1,true);
            holder.setVisible(R.id.line2,true);
            holder.setVisible(R.id.line_split_layout,true);
        }

        // Taps on these children are reported through the base adapter's item-child click listener
        // set by the owning screen: comment count, comment icon, praise area and the reply teaser.
        holder.addOnClickListener(R.id.comment_count_txt)
                .addOnClickListener(R.id.comment_icon)
                .addOnClickListener(R.id.praise_layout)
                .addOnClickListener(R.id.more_comment_layout);

        ImageView avatarImage = holder.getView(R.id.avatar_img);
        UiUtils.loadImageWithHolder(avatarImage, item.getUserPicture(), R.drawable.logo_default);
        holder.setText(R.id.name_txt, item.getNickName());
        holder.setText(R.id.time_txt,ActivityUtils.getHourTime(item.getCommentTime()));
        // Counts are wrapped in parentheses, e.g. an agree count of 3 is shown as "(3)".
        holder.setText(R.id.comment_count_txt,"("+item.getCommentCount()+")");
        holder.setText(R.id.praise_count_txt,"("+item.getAgreeCount()+")");
        holder.setText(R.id.content_txt,item.getCommentContent());

        // Only an isPraise value of 1 shows the filled praise icon; any other value shows the
        // empty one.
        if (item.getIsPraise()==1){
            holder.setImageResource(R.id.praise_icon,R.drawable.act_ic_praised);
        }else {
            holder.setImageResource(R.id.praise_icon,R.drawable.act_ic_praise);
        }

        // setGone(id, true) shows the view and false removes it from layout. The teaser shows the
        // child nickname and the reply count formatted into act_comment_more as a string.
        if (item.getCommentCount()>0){
            holder.setGone(R.id.more_comment_layout,true);
            holder.setText(R.id.comment_persons_name,item.getChildNickName());
            holder.setText(R.id.comment_persons_txt,holder.itemView.getContext().getString(R.string.act_comment_more,item.getCommentCount()+""));
        }else {
            holder.setGone(R.id.more_comment_layout,false);
        }

        // Expects a non-null picture list. A new listener is made on every bind, which ties taps
        // to this row's item even when the grid view is recycled.
        if (item.getCommentPicture().size()>0){
            holder.setGone(R.id.pic_layout,true);
            MultiImageViewLayout multiImageView=holder.getView(R.id.pic_layout);
            multiImageView.setList(getSmallPictureUrls(item.getCommentPicture()));
            multiImageView.setOnItemClickListener(new CommentPictureListener(this, item));
        }else {
            holder.setGone(R.id.pic_layout,false);
        }

    }

    /**
     * Returns a new ArrayList holding the same elements, so the receiver gets a list separate from
     * the source.
     */
    final ArrayList<String> copyStrings(List<String> list){
        return new ArrayList<>(list);
    }

    /**
     * One thumbnail URL per picture, in list order, for the grid.
     */
    private ArrayList<String> getSmallPictureUrls(List<CommentBean.CommentInfoBean.CommentPictureBean> commentPicture) {
        ArrayList<String> picUrls=new ArrayList();
        for (CommentBean.CommentInfoBean.CommentPictureBean bean:commentPicture){
            picUrls.add(bean.getSmallPicturePathURL());
        }
        return picUrls;
    }

    /**
     * Full-size URLs in the same order as getSmallPictureUrls, so a tapped thumbnail's index
     * points at its full picture.
     */
    final ArrayList<String> getPictureUrls(List<CommentBean.CommentInfoBean.CommentPictureBean> commentPicture) {
        ArrayList<String> picUrls=new ArrayList();
        for (CommentBean.CommentInfoBean.CommentPictureBean bean:commentPicture){
            picUrls.add(bean.getPicturePathURL());
        }
        return picUrls;
    }


}
