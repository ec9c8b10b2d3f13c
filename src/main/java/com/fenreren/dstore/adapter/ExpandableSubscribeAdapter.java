/*
 * Feeds an ExpandableListView with subscription data: each group is a SubscribeBean.ObjectBean,
 * and its children are the SellerFocusBean entries at the same index of the parallel children
 * list. Group rows show a logo, short name, description and an arrow for the expanded state. They
 * also show one of two buttons, chosen by whether every seller in the group has isFocus equal to
 * 1. Child rows pick their button from that seller's own isFocus. Each bind attaches fresh click
 * listeners that carry this adapter and the row's bean, and unsubscribeGroup and unsubscribeSeller
 * open a confirmation dialog whose callback gets the same pair.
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
import com.fenreren.dstore.entity.SubscribeBean;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class ExpandableSubscribeAdapter implements ExpandableListAdapter {

    /**
     * Children per group, indexed in step with groups: getChild, getChildView and getChildrenCount
     * index it directly, so children.get(g) must exist for every group position g the list asks
     * about.
     */
    private List<List<SubscribeBean.ObjectBean.SellerFocusBean>> children;
    private List<SubscribeBean.ObjectBean> groups;
    private Context context;

    public ActionCallback callback;

    /**
     * Keeps the caller's lists by reference, with no copy or check. A null groups list makes
     * getGroupCount return 0, and a null children list makes getChildrenCount return 0.
     */
    public ExpandableSubscribeAdapter(Context context, List<SubscribeBean.ObjectBean> groups, List<List<SubscribeBean.ObjectBean.SellerFocusBean>> children, ActionCallback callback) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.callback = callback;
    }


    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    /**
     * Child ids are positions within one group, so the same id repeats across groups;
     * getCombinedChildId adds the group id to tell them apart.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Inflates a row only when none is being recycled, and caches the looked-up views in a
        // ChildViewHolder tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_expandablelistview, null);
            holder = new ChildViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.text_subscribe_title);
            holder.descriptionText = (TextView) convertView.findViewById(R.id.text_subscribe_description);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_subscribe_logo);
            holder.hasSubscribeButton = (TextView) convertView.findViewById(R.id.button_has_subscribe);
            holder.notSubscribeButton = (TextView) convertView.findViewById(R.id.button_not_subscribe);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Every text and both button visibilities are set on each bind, because a recycled row
        // still shows the previous bean's state. Only isFocus exactly 1 counts as followed; 0 or
        // any other value shows the not-subscribed button.
        SubscribeBean.ObjectBean.SellerFocusBean bean = children.get(groupPosition).get(childPosition);
        holder.titleText.setText(bean.getSellerShortName());
        holder.descriptionText.setText(bean.getSellerDesc());
        ImageLoaderHelper.loadUrlWithError(context, bean.getSellerLogo(), R.drawable.default_avatar, holder.logoImage);
        //判断是否关注了该卖场
        if (bean.getIsFocus() == 1) {
            holder.hasSubscribeButton.setVisibility(View.VISIBLE);
            holder.notSubscribeButton.setVisibility(View.GONE);
        }else {
            holder.hasSubscribeButton.setVisibility(View.GONE);
            holder.notSubscribeButton.setVisibility(View.VISIBLE);
        }
        // New listeners are attached on every bind, so a recycled row's buttons act on the bean
        // shown now and not on the one the row was first built for.
        holder.hasSubscribeButton.setOnClickListener(new SellerFocusClickListener(this, bean));
        holder.notSubscribeButton.setOnClickListener(new SellerFollowClickListener(this, bean));

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        // Logs the count under tag "tag" on every call. When children is non-null, the group index
        // must be within it.
        int childrenCount = children != null ? children.get(groupPosition).size() : 0;
        Log.d("tag", "getChildrenCount  groupPosition:" + groupPosition + "    " + childrenCount);
        return childrenCount;
    }

    public long getCombinedChildId(long groupId, long childId) {
        // Packs a child id: the top bit is set to mark a child, bits 32 to 62 hold the low 31 bits
        // of the group id, and the low 32 bits hold the child id. Group 2, child 5 gives
        // 0x8000000200000005.
        return 0x8000000000000000L | ((groupId & 0x7FFFFFFFL) << 32) | (childId & 0xFFFFFFFFL);
    }

    public long getCombinedGroupId(long groupId) {
        // Uses the same 31-bit group field with the top bit clear, so a combined group id never
        // equals a combined child id. Group 2 gives 0x0000000200000000.
        return (groupId & 0x7FFFFFFFL) << 32;
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_expandablelistview, null);
            holder = new GroupViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.text_subscribe_title);
            holder.descriptionText = (TextView) convertView.findViewById(R.id.text_subscribe_description);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_subscribe_logo);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.image_arrow);
            holder.notSubscribeButton = (TextView) convertView.findViewById(R.id.button_not_subscribe);
            holder.subscribeButton = (TextView) convertView.findViewById(R.id.button_subscribe);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        SubscribeBean.ObjectBean bean = groups.get(groupPosition);
        // The arrow points up while expanded and down while collapsed; it is set on each bind
        // because the row view may be recycled.
        if (isExpanded) {
            holder.arrowImage.setImageResource(R.drawable.arrow_up_gray);
        } else {
            holder.arrowImage.setImageResource(R.drawable.arrow_down_gray);
        }

        holder.titleText.setText(bean.getGroupShortName());
        holder.descriptionText.setText(bean.getGroupDesc());
        ImageLoaderHelper.loadUrlWithError(context, bean.getGroupLogo(), R.drawable.default_avatar, holder.logoImage);
        int countSubscribe = 0;
        //判断品牌是否全部关注了
        for (int i = 0; i < bean.getSellerFocus().size(); i++) {
            // Sums isFocus over the group's sellers. When each value is 0 or 1, the sum equals the
            // list size only if all are followed. Sellers 1, 1, 0 give 2 of 3, so the
            // not-subscribe button shows; an empty seller list gives 0 of 0 and shows the
            // subscribe button.
            countSubscribe += bean.getSellerFocus().get(i).getIsFocus();
        }
        Log.d("tag", "countSubscribe:" + countSubscribe);
        if (countSubscribe == bean.getSellerFocus().size()) {
            holder.notSubscribeButton.setVisibility(View.GONE);
            holder.subscribeButton.setVisibility(View.VISIBLE);
        } else {
            holder.notSubscribeButton.setVisibility(View.VISIBLE);
            holder.subscribeButton.setVisibility(View.GONE);
        }
        // Both listeners are replaced on every bind so they always carry the group bean now shown.
        holder.notSubscribeButton.setOnClickListener(new GroupFocusClickListener(this, bean));
        holder.subscribeButton.setOnClickListener(new GroupConfirmUnsubscribeClickListener(this, bean));
        return convertView;
    }

    /**
     * Opens a titled dialog asking whether to unsubscribe, with cancel and confirm labels. This
     * method changes nothing itself; the GroupFocusCallback it passes carries this adapter and the
     * group bean.
     */
    void unsubscribeGroup(SubscribeBean.ObjectBean bean) {
        UiUtils.showTitledDialog(context, "提示", "取消", "確定", "是否取消訂閱?", new GroupFocusCallback(this, bean));
    }

    /**
     * Same dialog for a single seller, with a SellerFocusCallback bound to that seller's bean.
     */
    void unsubscribeSeller(SubscribeBean.ObjectBean.SellerFocusBean bean) {
        UiUtils.showTitledDialog(context, "提示", "取消", "確定", "是否取消訂閱?", new SellerFocusCallback(this, bean));
    }

    /**
     * Ids are plain positions, so they are reported as not stable.
     */
    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public void onGroupCollapsed(int groupPosition) {

    }

    public void onGroupExpanded(int groupPosition) {

    }

    public void registerDataSetObserver(DataSetObserver observer) {

    }

    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    /**
     * Caches a child row's views on its tag; it is filled once per inflation in getChildView.
     */
    class ChildViewHolder {
        TextView titleText;
        TextView descriptionText;
        ImageView logoImage;
        TextView hasSubscribeButton;
        TextView notSubscribeButton;
    }

    /**
     * Group-row counterpart of ChildViewHolder, with the expand arrow added and the button pair
     * used by getGroupView.
     */
    class GroupViewHolder {
        TextView titleText;
        TextView descriptionText;
        ImageView logoImage;
        ImageView arrowImage;
        TextView notSubscribeButton;
        TextView subscribeButton;
    }

}
