/*
 * Binds a list of recruit job records to rows of the home screen's recommended-jobs list. For each
 * row, convert fills in the company logo, the job fields and an urgent badge, and rebuilds a row
 * of gray tag labels in a FlexboxLayout. Tapping the row opens the position detail screen with
 * that job. A delete button is shown only while showDelete is set, and its click is passed to the
 * registered OnDeleteListener together with the row's position.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.ui.recruit.RecruitPositionDetailActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页中的推荐职位适配器
 */

public class HotJobsAdapter extends BaseRecyclerAdapter<RecruitHotJobsJson> {

    /**
     * Keeps the same list that is handed to the base adapter, so both refer to one set of rows.
     */
    private List<RecruitHotJobsJson> jobs;
    /**
     * Read only inside convert, so changing it through setShowDelete affects rows only as they are
     * bound again, and the caller must refresh the adapter for rows already on screen.
     */
    private boolean showDelete = false;
    Context context;

    public HotJobsAdapter(Context context, List<RecruitHotJobsJson> jobs) {
        super(context, R.layout.recruit_main_item, jobs);
        this.jobs = jobs;
        this.context = context;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecruitHotJobsJson job,
                           int position) {

        //加载公司LOGO
        RoundedImageView imgLogo = holder.getView(R.id.recruit_image_company_icon);
        // Loads the logo with R.drawable.default_round as the placeholder while it loads or when
        // it is unavailable.
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, job.getCompanyLogo(), R.drawable.default_round, imgLogo);

        holder.setText(R.id.title_txt, job.getJobName());
        holder.setImageUrl(R.id.recruit_image_company_icon, job.getCompanyLogo());
        holder.setText(R.id.salary_txt, job.getPay());
        holder.setText(R.id.office_txt, job.getCompanyName());
        // Only an isUrgent value of exactly 1 shows the urgent badge, and any other value hides
        // it.
        holder.setVisible(R.id.tv_urgent, (job.getIsUrgent() == 1));

        List<String> tagNames = new ArrayList<>();

        FlexboxLayout tags_fbl = holder.getView(R.id.tags_fbl);
        // Row views are recycled, so the tags from a previous job must be removed first, or each
        // bind would add three more labels to the row.
        if (tags_fbl.getChildCount() > 0) {
            tags_fbl.removeAllViews();
        }

        // The first tag joins city and district with a hyphen, so a city "A" and a district "B"
        // give the label "A-B".
        tagNames.add(new StringBuffer().append(job.getCityName())
                .append("-").append(job.getDistrictName()).toString());
        tagNames.add(job.getEduca());
        tagNames.add(job.getWorkYear());
        TextView tagTxt;
        FlexboxLayout.LayoutParams lp;
        // Each of the three tag strings becomes a new TextView, with its own layout params so they
        // are not shared between views.
        for (String tagName : tagNames) {
            lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // The height is fixed at 22dp and converted to pixels for the current screen density,
            // so all tags line up on one height.
            lp.setHeight(DensityUtil2.dp2px(context, 22));//初始化标签的高度
            // Each tag gets a 10dp top margin and a 10dp right margin, which spaces the tags
            // across the row and between wrapped lines.
            lp.setMargins(0, DensityUtil2.dp2px(context, 10), DensityUtil2.dp2px(context, 10), 0);

            tagTxt = new TextView(context);
            // The size of 12 is in sp, because the single-argument setTextSize uses scaled pixels.
            tagTxt.setTextSize(12);
            tagTxt.setGravity(Gravity.CENTER);
            tagTxt.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
            tagTxt.setPadding(DensityUtil2.dp2px(context, 8), DensityUtil2.dp2px(context, 0),
                    DensityUtil2.dp2px(context, 8), DensityUtil2.dp2px(context, 0));
            tagTxt.setBackgroundResource(R.drawable.shape_gray_com_radius);
            tagTxt.setText(tagName);
            tagTxt.setLayoutParams(lp);
            tags_fbl.addView(tagTxt);
        }

        //点击职位项时，跳转到职位详情页面
        holder.setTag(R.id.ll_position, job);
        // The listener reads the job back from the view tag set just above, so a recycled row
        // always opens the job it was most recently bound to.
        holder.setOnClickListener(R.id.ll_position, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RecruitHotJobsJson positionJob = (RecruitHotJobsJson) v.getTag();

                Intent intent = new Intent();
                intent.setClass(context, RecruitPositionDetailActivity.class);
                // The whole job object travels as an extra, so RecruitHotJobsJson must fit one of
                // the Serializable or Parcelable putExtra overloads.
                intent.putExtra(RecruitPositionDetailActivity.KEY_POSITION_DATA, positionJob);
                context.startActivity(intent);
            }
        });

        // The visibility is set on every bind, so a recycled row cannot keep the button state of
        // an earlier row.
        holder.setVisible(R.id.tv_delete, showDelete);
        // A new listener records the position at bind time, and that index is what the delete
        // callback later receives.
        holder.setOnClickListener(R.id.tv_delete, new PositionClickListener(this, position));
    }

    /**
     * 设置显示删除按钮
     */
    public boolean setShowDelete(boolean showDelete) {
        // Returns the value it just stored, which lets a caller use the new state directly.
        this.showDelete = showDelete;
        return this.showDelete;
    }

    /**
     * 删除职位监听器
     */
    public OnDeleteListener deleteListener;

    /**
     * Only one listener is kept, and a later call replaces the earlier one. While it is null,
     * delete clicks do nothing.
     */
    public void setOnDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * 点击后删除当前职位
     */
    private class PositionClickListener implements View.OnClickListener {

        HotJobsAdapter adapter;
        int position;

        /**
         * Takes the row index that was current when the row was bound.
         */
        PositionClickListener(HotJobsAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The id check keeps this listener acting only for the delete button, even if it were
            // attached to another view.
            if (v.getId() == R.id.tv_delete) {
                if (deleteListener != null) {
                    deleteListener.onDeleteClick(position);
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list, which removes the job at the reported index.
     */
    public interface OnDeleteListener {

        /**
         * 点击删除职位后回调当前的职位index
         */

        void onDeleteClick(int index);
    }

}
