/*
 * Feeds a two-level expandable list of majors. The groups are RecruitMajorBean entries, and the
 * children come from a parallel list of lists, where children.get(i) holds the sub-majors of
 * groups.get(i). Group rows and child rows each cache their views in a holder stored as the view
 * tag. Both kinds of row ask LanguageUtil on every bind whether to show the English name or the
 * default major name. The group row also swaps its arrow image to match its expanded state.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.recruitbean.RecruitMajorBean;
import com.fenreren.dstore.j.language.LanguageUtil;

import java.util.List;

public class MajorExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<RecruitMajorBean> groups;
    /**
     * Must hold exactly one inner list per group, in the same order; a shorter list makes
     * getChildrenCount and getChild throw IndexOutOfBoundsException.
     */
    private List<List<RecruitMajorBean.ChildMajorBean>> children;

    public MajorExpandableAdapter(Context context, List<RecruitMajorBean> groups, List<List<RecruitMajorBean.ChildMajorBean>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public RecruitMajorBean.ChildMajorBean getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are simply positions, which is why hasStableIds reports false: once the lists change, an
     * id no longer names the same entry.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = null;
        GroupHolder holder = null;
        if (convertView == null) {
            holder = new GroupHolder();
            view = View.inflate(context, R.layout.recruit_major_item, null);
            holder.titleView = (TextView) view.findViewById(R.id.item_title);
            holder.arrowView = (ImageView) view.findViewById(R.id.arrow_iv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupHolder) view.getTag();
        }
        // language type 1 shows the English name
        if (LanguageUtil.getInstance().getLanguageType() == 1) {
            holder.titleView.setText(groups.get(groupPosition).getEnglishMajor());
        } else {
            holder.titleView.setText(groups.get(groupPosition).getMajor());
        }
        // Expanded groups show the up arrow and collapsed ones the down arrow; it is set on every
        // bind so a recycled row follows its new group.
        holder.arrowView.setImageResource(isExpanded ? R.drawable.arrow_up_gray_dot : R.drawable.arrow_down_gray_dot);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        ChildHolder holder = null;
        if (convertView == null) {
            holder = new ChildHolder();
            view = View.inflate(context, R.layout.recruit_major_child_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildHolder) view.getTag();
        }
        // Uses the same language check as the group row, read again on every bind, so a language
        // change appears once the rows are next redrawn.
        if (LanguageUtil.getInstance().getLanguageType() == 1) {
            holder.nameView.setText(children.get(groupPosition).get(childPosition).getEnglishMajor());
        } else {
            holder.nameView.setText(children.get(groupPosition).get(childPosition).getMajor());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list delivers click events for child rows.
        return true;
    }

    class GroupHolder {
        TextView titleView;
        ImageView arrowView;
    }

    class ChildHolder {
        TextView nameView;
    }
}
