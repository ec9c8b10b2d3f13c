/*
 * Binds each comment row: avatar, nickname, hour-formatted date, text, a star rating derived from
 * points, and a picture grid that opens a full-size viewer on tap. Divider lines are hidden on the
 * last row. Helper methods turn a comment's picture entities into path lists, small ones for the
 * grid and full-size ones for the viewer.
 */
package com.fenreren.dstore.ui.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.MultiImageViewLayout;
import com.fenreren.dstore.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * com.fenreren.dstore.ui.business.adapter
 * CommentAdapter
 * 商家评价列表
 */
public class CommentAdapter extends BaseQuickAdapter<CommentList.ObjectEntity.CommentInfoEntity, BaseViewHolder> {


    public CommentAdapter(@Nullable List<CommentList.ObjectEntity.CommentInfoEntity> data) {
        super(R.layout.item_business_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentList.ObjectEntity.CommentInfoEntity item) {
        // Hidden dividers use setVisible(false), which makes them INVISIBLE so they keep their
        // space. Both branches set the state explicitly because recycled rows may carry the last
        // row's hidden lines.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line1, false);
            helper.setVisible(R.id.line2, false);
            helper.setVisible(R.id.line_split_layout, false);
        } else {
            helper.setVisible(R.id.line1, true);
            helper.setVisible(R.id.line2, true);
            helper.setVisible(R.id.line_split_layout, true);
        }
        ImageLoaderHelper.loadUrlCircle(helper.itemView.getContext(), item.getUserPicture(), R.drawable.default_round, (ImageView) helper.getView(R.id.avatar_img));
        helper.setText(R.id.name_txt, item.getNickName());
        //时间 评论日期 (显示小时)
        helper.setText(R.id.time_txt, ActivityUtils.getHourTime(item.getCommentDate()));
        //评论内容
        helper.setText(R.id.content_txt, item.getCommentContent());
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // Points are scaled down by 20 for the star count, so 100 points show 5 stars and 60 show
        // 3.
        ratingBar.setStar(item.getPoints() / 20);
        if (item.getCommentPicture().size() > 0) {
            //显示评论图片
            helper.setGone(R.id.pic_layout, true);
            MultiImageViewLayout mLayout = helper.getView(R.id.pic_layout);
            mLayout.setList(getSmallPicturePaths(item.getCommentPicture()));
            // A new listener is made on every bind, so a recycled grid always opens the pictures
            // of the item it now shows.
            mLayout.setOnItemClickListener(new CommentPictureClickListener(CommentAdapter.this, item));
        } else {
            helper.setGone(R.id.pic_layout, false);
        }
    }


    /**
     * Builds full-size paths in the same order as the small ones, so a grid position indexes the
     * same picture here.
     */
    final List<String> getPicturePaths(List<CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity> commentPictureEntities) {

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < commentPictureEntities.size(); i++) {
            paths.add(commentPictureEntities.get(i).getSellerPicturePath());
        }
        return paths;
    }

    /**
     * Returns a new ArrayList with the same paths, which is the concrete type passed to the
     * picture viewer.
     */
    final ArrayList<String> copyList(List<String> original) {
        return new ArrayList<>(original);
    }

    /**
     * 获取小图路径
     */
    private List<String> getSmallPicturePaths(List<CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity> commentPictureEntities) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < commentPictureEntities.size(); i++) {
            paths.add(commentPictureEntities.get(i).getSellerSmallPicturePath());
        }
        return paths;
    }
}
