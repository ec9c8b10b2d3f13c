/*
 * Binds each major in the search results to a row. It hides the arrow, shows the name in the
 * language chosen by themeIndex, colours every occurrence of the search keyword blue, and attaches
 * a click handler that returns that major. The same activity fields drive both the label and the
 * click result, so the two stay in step.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.recruitbean.RecruitMajorBean;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 描述：搜索专业的item
 */
class MajorListAdapter extends BaseRecyclerAdapter<RecruitMajorBean.ChildMajorBean> {
    final RecruitMajorActivity activity;

    MajorListAdapter(RecruitMajorActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecruitMajorBean.ChildMajorBean bean, int position) {
        holder.setVisible(R.id.arrow_iv, false);
        // themeIndex 1 picks the English name and any other value picks the default name. The same
        // choice is repeated below and in the click handler.
        holder.setText(R.id.item_title, activity.themeIndex == 1 ? bean.getEnglishMajor() : bean.getMajor());
        TextView textView = (TextView) holder.getView(R.id.item_title);
        // This spanned copy replaces the plain text set just above once highlighting is finished.
        SpannableString spannableString = new SpannableString(activity.themeIndex == 1 ? bean.getEnglishMajor() : bean.getMajor());
        // 关键字按字面文本匹配并高亮
        Pattern pattern = Pattern.compile(Pattern.quote(activity.searchKeyword));
        // Matching runs on a lower-cased copy, and the found offsets are applied to the original
        // text. For example, the title Computer Science with keyword sci matches from 9 to 12 and
        // colours Sci.
        Matcher matcher = pattern.matcher(spannableString.toString().toLowerCase());
        // find resumes after each match, so every non-overlapping occurrence is coloured, not just
        // the first.
        while (matcher.find()) {

            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.context, R.color.text_blue)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Each bind creates a new listener holding the current bean, so a recycled row always
        // returns the major it now shows.
        holder.setOnClickListener(R.id.title_ll, new MajorItemClickListener(this, bean));
    }
}
