/*
 * Handles taps on child views of the comment rows in ActTopicFragment's list. The three comment
 * views open AddCommentActivity for the comment at that position. The praise layout flips that
 * comment's liked flag and count in fragment.comments, updates the row's icon and count text at
 * once, then calls fragment.agreeComment with the comment id. The adapter position indexes
 * fragment.comments directly, so both must hold the same items in the same order.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.CommentBean;

class ActTopicCommentClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ActTopicFragment fragment;

    ActTopicCommentClickListener(ActTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.comment_count_txt:
            case R.id.comment_icon:
            case R.id.more_comment_layout:
                AddCommentActivity.start(fragment.getContext(), fragment.comments.get(position));
                break;
            case R.id.praise_layout:
                CommentBean.CommentInfoBean comment = fragment.comments.get(position);
                // findViewById on the clicked praise_layout searches only that view and its
                // children, so praise_icon and praise_count_txt must sit inside it.
                ImageView praiseIcon = view.findViewById(R.id.praise_icon);
                TextView praise = view.findViewById(R.id.praise_count_txt);
                int praiseCount = fragment.comments.get(position).getAgreeCount();

                // A praised comment drops by one but never below zero (3 becomes 2, 0 stays 0); an
                // unpraised one goes up by one.
                if (comment.getIsPraise() == 1) {
                    //取消赞
                    praiseCount = praiseCount > 0 ? praiseCount - 1 : praiseCount;
                    fragment.comments.get(position).setAgreeCount(praiseCount);
                    praise.setText("(" + praiseCount + ")");
                    fragment.comments.get(position).setIsPraise(0);
                    praiseIcon.setImageResource(R.drawable.act_ic_praise);

                } else {
                    //点赞
                    praiseCount++;
                    fragment.comments.get(position).setAgreeCount(praiseCount);
                    praise.setText("(" + praiseCount + ")");
                    fragment.comments.get(position).setIsPraise(1);
                    praiseIcon.setImageResource(R.drawable.act_ic_praised);
                }
                fragment.agreeComment(fragment.comments.get(position).getCommentID());
                break;
        }
    }
}
