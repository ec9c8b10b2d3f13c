/*
 * Binds the comment-success screen's views to the activity. bind looks up the title text and the
 * recommendation list by id and stores them in the target's fields, then puts click listeners on
 * the back layout and the finish button; unbind clears the two fields.
 */
package com.fenreren.dstore.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessCommentSucessActivity$$ViewBinder<T extends BusinessCommentSucessActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // 标题
        View view = (View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarTitleTxt = (TextView) finder.castView(view , R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        // 推荐的列表
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        // 返回
        view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new OnViewClickedListener(this , target));
        // 完成按钮
        view = (View) finder.findRequiredView(source, R.id.finish, "method 'onCompleteClicked'");
        view.setOnClickListener(new OnCompleteClickListener(this , target));

    }

    /**
     * Only the two fields are cleared here; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.topbarTitleTxt = null;
        target.recyclerview = null;
    }
}
