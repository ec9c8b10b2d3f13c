/*
 * Lists invitation records, one row per invitation showing the invitee's mobile number, the
 * invitation time and the points earned with a leading plus sign. A passed convertView is reused,
 * but its child views are looked up again on every call.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.PromoteInfoJson;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;

import java.util.List;

public class InvitationDetailAdapter extends BaseAdapter {
    private List<PromoteInfoJson.ObjectBean.InvitationInfoBean> invitations;
    /** 列表子项的布局加载器 */
    private LayoutInflater inflater;

    public InvitationDetailAdapter(Context context, List<PromoteInfoJson.ObjectBean.InvitationInfoBean> invitations) {
        inflater = LayoutInflater.from(context);
        this.invitations = invitations;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return invitations == null ? 0 : invitations.size();
    }

    @Override
    public Object getItem(int position) {
        return invitations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PromoteInfoJson.ObjectBean.InvitationInfoBean node = invitations.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.person_promote_detail_item, null);
        }

        // 展示用户手机号
        TextView userPhone = (TextView) convertView.findViewById(R.id.user_name);
        userPhone.setText(node.getMobile());
        // 展示邀请时间
        TextView userTime = (TextView) convertView.findViewById(R.id.time);
        // The formatted text goes straight into the view, so whatever the helper returns for a
        // missing time is what the row shows.
        String time = DateFormatUtils.formatDateMinuteOrEmpty(node.getInvitationTime());
        userTime.setText(time);
        // 展示积分数
        TextView amount = (TextView) convertView.findViewById(R.id.integration);
        // The amount passes through two helpers in order, decimal formatting and then
        // trailing-zero trimming, and the result always gets a "+" prefix.
        String amountText = CommonUtils.formatDecimal(node.getAmount());
        amountText = CommonUtils.trimTrailingZeros(amountText);
        amount.setText("+"+amountText);

        return convertView;
    }
}
