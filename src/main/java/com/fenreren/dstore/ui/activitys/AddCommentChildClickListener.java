/*
 * Handles taps on child views inside the comment list's rows and acts only on the praise area. It
 * toggles the like locally, updating the model's flag and count and the row's icon and "(n)" text,
 * then asks AddCommentActivity to send the matching request. Row 0 holds the parent comment,
 * wrapped in the first entry of childComments. Rows from 2 onward are replies, and row 1 is not
 * handled. Adapter positions must match indices in activity.childComments.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;
import com.fenreren.dstore.entity.activitys.CommentBean;

class AddCommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final AddCommentActivity activity;

    AddCommentChildClickListener(AddCommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点赞
        if(view.getId() == R.id.praise_layout){
            if(position > 1){//点赞的是下级评论
                // praise_icon and praise_count_txt are looked up under the tapped praise_layout,
                // so both must sit inside it.
                ImageView praiseImg = view.findViewById(R.id.praise_icon);
                TextView praiseTxt = view.findViewById(R.id.praise_count_txt);
                ChildCommentBean childCommentBean = activity.childComments.get(position);
                int agreeCount = childCommentBean.getAgreeCount();
                if(childCommentBean.getIsPraise() == 1){//已经点赞过了，则取消点赞
                    // Unliking never goes below zero: a count of 5 becomes 4, but 0 stays 0.
                    agreeCount = agreeCount > 0 ? agreeCount - 1:agreeCount;
                    childCommentBean.setAgreeCount(agreeCount);
                    praiseTxt.setText("(" + agreeCount + ")");
                    childCommentBean.setIsPraise(0);
                    praiseImg.setImageResource(R.drawable.act_ic_praise);
                }else{//未点赞过
                    agreeCount ++;
                    childCommentBean.setAgreeCount(agreeCount);
                    praiseTxt.setText("(" + agreeCount + ")");
                    childCommentBean.setIsPraise(1);
                    praiseImg.setImageResource(R.drawable.act_ic_praised);
                }
                // The request is sent after the local toggle, with the reply's childCommentID, in
                // both directions.
                activity.agreeChildComment(childCommentBean.getChildCommentID());
            }else if(position == 0){//这里点赞的就是上级评论了
                ImageView praiseImg = view.findViewById(R.id.praise_icon);
                TextView praiseTxt = view.findViewById(R.id.praise_count_txt);
                ChildCommentBean childCommentBean = activity.childComments.get(position);
                // For the parent row, the counters live on the CommentInfoBean returned by
                // getCommentBean(), not on the ChildCommentBean itself.
                CommentBean.CommentInfoBean commentBean = childCommentBean.getCommentBean();
                int agreeCount = commentBean.getAgreeCount();
                if(commentBean.getIsPraise() == 1){//已经点赞过了，则取消点赞
                    agreeCount = agreeCount > 0 ? agreeCount - 1:agreeCount;
                    commentBean.setAgreeCount(agreeCount);
                    praiseTxt.setText("(" + agreeCount + ")");
                    commentBean.setIsPraise(0);
                    praiseImg.setImageResource(R.drawable.act_ic_praise);
                }else{//未点赞过
                    agreeCount ++;
                    commentBean.setAgreeCount(agreeCount);
                    praiseTxt.setText("(" + agreeCount + ")");
                    commentBean.setIsPraise(1);
                    praiseImg.setImageResource(R.drawable.act_ic_praised);
                }
                // The parent's commentID goes through agreeComment rather than agreeChildComment.
                activity.agreeComment(commentBean.getCommentID());
            }
        }
    }
}
