/*
 * Feeds an ExpandableListView with recommended groups as parent rows and each group's sellers as
 * child rows. Both lists come from the caller and are read in parallel, so children.get(i) holds
 * the sellers shown under groups.get(i). Group and child rows are inflated once and reused through
 * view holders stored in the view tag, then refilled with title, description and logo on every
 * call. Each bind attaches new click listener objects built from this adapter and the row's bean.
 * The expansion state only changes the group's arrow icon.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ActionCallback;
import com.fenreren.dstore.entity.RecommendBean;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class ExpandableRecommendAdapter implements ExpandableListAdapter {
    private Context context;
    private List<RecommendBean.ObjectBean> groups;
    /**
     * Parallel to groups: entry i is the seller list under group i, and getChildrenCount, getChild
     * and getChildView all index it by group position first.
     */
    private List<List<RecommendBean.ObjectBean.SellerFocusBean>> children;
    /**
     * Stored exactly as passed to the constructor and public; no method shown here calls it, so it
     * is reached only through the adapter reference that each click listener receives.
     */
    public ActionCallback callback;

    public ExpandableRecommendAdapter(Context context,

                                       List<RecommendBean.ObjectBean> groups,
                                       List<List<RecommendBean.ObjectBean.SellerFocusBean>> children,
                                       ActionCallback callback) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.callback = callback;
    }

    /**
     * Observers are not kept, so no data-change notification from this adapter reaches the list
     * view.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        // A null group list counts as empty and gives zero groups.
        return groups!=null?groups.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list gives zero; otherwise it is the size of the seller list at the
        // group's index, e.g. group 2 holding three sellers returns 3.
        int a=children != null ? children.get(groupPosition).size() : 0;
        // Logs every count query under the tag "tag", which happens on each layout pass.
        Log.d("tag","getChildrenCount  groupPosition:"+groupPosition+"    "+a);
        return a;
    }

    @Override
    public Object getGroup(int groupPosition) {

        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; since hasStableIds returns false, the list does not rely on them
        // surviving data changes.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The bean is fetched before view reuse and captured by the listeners below, so each
        // listener stays tied to the group it was bound with.
        final RecommendBean.ObjectBean groupsCopy = groups.get(groupPosition);
        GroupViewHolder groupViewHolder;
        // ViewHolder模式
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_expandablelistview, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.titleView = (TextView) convertView.findViewById(R.id.text_subscribe_title);
            groupViewHolder.descriptionView = (TextView) convertView.findViewById(R.id.text_subscribe_description);
            groupViewHolder.logoView = (ImageView) convertView.findViewById(R.id.img_subscribe_logo);
            groupViewHolder.arrowView = (ImageView) convertView.findViewById(R.id.image_arrow);
            groupViewHolder.notSubscribeButton = (TextView) convertView.findViewById(R.id.button_not_subscribe);
            groupViewHolder.subscribeButton = (TextView) convertView.findViewById(R.id.button_subscribe);
            // The holder is stored in the tag so that a recycled convertView skips all six
            // findViewById lookups.
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The arrow is set on every bind because a reused view keeps the previous group's image:
        // up when expanded, down when collapsed.
        if(isExpanded) {
            groupViewHolder.arrowView.setImageResource(R.drawable.arrow_up_gray);
        } else {
            groupViewHolder.arrowView.setImageResource(R.drawable.arrow_down_gray);
        }

        // 为各个View添加数据
        groupViewHolder.titleView.setText(groupsCopy.getGroupShortName());
        groupViewHolder.descriptionView.setText(groupsCopy.getGroupDesc());
        ImageLoaderHelper.loadUrlWithError(context, groupsCopy.getGroupLogo(), R.drawable.default_avatar, groupViewHolder.logoView);
        // Button visibility is reset on every bind and does not depend on the bean: the
        // not-subscribed button always shows and the other is hidden.
        groupViewHolder.notSubscribeButton.setVisibility(View.VISIBLE);
        groupViewHolder.subscribeButton.setVisibility(View.GONE);

        // 添加各个控件监听器
        groupViewHolder.notSubscribeButton.setOnClickListener(new GroupSubscribeClickListener(this, groupsCopy));
        groupViewHolder.subscribeButton.setOnClickListener(new GroupUnsubscribeClickListener(this, groupsCopy));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Indexed by group first, then child, matching getChildrenCount for the same group.
        final RecommendBean.ObjectBean.SellerFocusBean childrenNode = children.get(groupPosition).get(childPosition);
        ChildViewHolder childViewHolder;
        // ViewHolder模式
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_expandablelistview, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.titleView = (TextView) convertView.findViewById(R.id.text_subscribe_title);
            childViewHolder.descriptionView = (TextView) convertView.findViewById(R.id.text_subscribe_description);
            childViewHolder.logoView = (ImageView) convertView.findViewById(R.id.img_subscribe_logo);
            childViewHolder.hasSubscribeButton = (TextView) convertView.findViewById(R.id.button_has_subscribe);
            childViewHolder.notSubscribeButton = (TextView) convertView.findViewById(R.id.button_not_subscribe);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.titleView.setText(childrenNode.getSellerShortName());
        childViewHolder.descriptionView.setText(childrenNode.getSellerDesc());
        ImageLoaderHelper.loadUrlWithError(context, childrenNode.getSellerLogo(),R.drawable.default_avatar, childViewHolder.logoView);
        // As for groups, the state is fixed per bind: hasSubscribeButton is hidden and
        // notSubscribeButton shown for every seller.
        childViewHolder.hasSubscribeButton.setVisibility(View.GONE);
        childViewHolder.notSubscribeButton.setVisibility(View.VISIBLE);

        // 添加各个控件监听器
        childViewHolder.hasSubscribeButton.setOnClickListener(new SellerUnsubscribeClickListener(this, childrenNode));
        // The listeners capture childrenNode, so each click carries the seller bound in this call
        // even after the view is reused.
        childViewHolder.notSubscribeButton.setOnClickListener(new SellerSubscribeClickListener(this, childrenNode));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * ViewHolder保存View控件对象，用于优化ExpandableListView中的各个View
     */
    class ChildViewHolder {
        TextView titleView;
        TextView descriptionView;
        ImageView logoView;
        TextView hasSubscribeButton;
        TextView notSubscribeButton;
    }

    /**
     * Cached views of one group row; arrowView reflects the expansion state and the two text
     * buttons are shown one at a time.
     */
    class GroupViewHolder {
        TextView titleView;
        TextView descriptionView;
        ImageView logoView;
        ImageView arrowView;
        TextView notSubscribeButton;
        TextView subscribeButton;
    }
}
