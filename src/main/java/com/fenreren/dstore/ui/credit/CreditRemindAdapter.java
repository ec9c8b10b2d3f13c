/*
 * Binds each bill reminder to a swipeable list row showing name, phone and operator, and wires a
 * settings button and a delete icon. Every bind creates fresh listeners: the settings listener
 * carries the item, and the delete listener carries the holder and the row's swipe menu.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CreditRemindListInfo;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.fenreren.dstore.widget.swipemenu.SwipeMenuView;

import java.util.List;

class CreditRemindAdapter extends BaseRecyclerAdapter<CreditRemindListInfo> {
    final CreditBillRemindActivity activity;

    CreditRemindAdapter(CreditBillRemindActivity activity, Context context, int itemLayoutId, List<CreditRemindListInfo> list) {
        super(context, itemLayoutId, list);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, CreditRemindListInfo item, int Position) {
        holder.setText(R.id.tv_name, item.getReminderName());
        holder.setText(R.id.tv_phone, item.getMobile());
        // A seller id of 0 marks a reminder with no operator, so the row shows the activity's
        // "unset" string instead of a seller name.
        if (item.getSellerID() == 0) {
            holder.setText(R.id.tv_operator, this.activity.activity.getString(R.string.unset));
        } else {
            holder.setText(R.id.tv_operator, item.getSellerName());
        }
        holder.setOnClickListener(R.id.btn_setting, new OpenSetRemindListener(this, item));
        SwipeMenuView menuView = (SwipeMenuView) holder.getView(R.id.swipe_menu);
        // The delete listener gets the holder rather than Position and reads the adapter position
        // at click time, so it picks the right row even after rows shift.
        holder.setOnClickListener(R.id.iv_delete, new RemindMenuClickListener(this, holder, menuView));
    }
}
