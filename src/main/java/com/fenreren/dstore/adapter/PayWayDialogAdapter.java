/*
 * Lists payment ways in a dialog, one row per order item, showing its logo, its name and a check
 * box. Checking a box goes through CheckedPositionListener to selectItem. selectItem records that
 * item's pay type, redraws every row so that only rows with that pay type stay checked, and
 * reports the item to the PayWaySelectListener. The listener must be set before any row is bound,
 * because the first row bound is checked automatically and that check calls it.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.PayWaySelectListener;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.Logger;

import java.util.List;

public class PayWayDialogAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<RechargeIntegralOrder.RechargeIntegralOrderItem> items;
    private PayWaySelectListener selectListener;
    /**
     * Holds a pay type value, not a row index: getView compares it with each item's getPayType().
     */
    private int selectedPosition = -1;//选中的item
    /**
     * Cleared once the first row bound has been auto-checked, so the default choice is made only
     * once per adapter.
     */
    private boolean firstBind = true;

    public PayWayDialogAdapter(Context context, List<RechargeIntegralOrder.RechargeIntegralOrderItem> list ) {
        this.context = context;
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        RechargeIntegralOrder.RechargeIntegralOrderItem item = items.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_pay_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoaderHelper.loadUrl(context, item.getPayTypeLogo(), holder.credit_dialog_image);
        holder.credit_dialog_text_pay.setText(item.getPayTypeName());
        // Set before setChecked, so that a recycled row's box reports the position it now shows
        // and not the one it showed before.
        holder.credit_dialog_radio.setOnCheckedChangeListener(new CheckedPositionListener(position));
        if (item.getPayType() == selectedPosition) {
            holder.credit_dialog_radio.setChecked(true);
        } else {
            holder.credit_dialog_radio.setChecked(false);
        }

        // Checking the box here fires the listener set above, so the first row bound becomes the
        // selection. For example, with pay types 3 and 5, binding row 0 calls selectItem(3, 0) and
        // redraws all rows.
        if (firstBind) {
            holder.credit_dialog_radio.setChecked(true);//默认选第一种
            firstBind = false;
        }

        return convertView;
    }

    public PayWaySelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(PayWaySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * position is a pay type, and index is the list index of the chosen item.
     */
    public void selectItem(int position, int index){
        selectedPosition = position;
        notifyDataSetChanged();
        selectListener.onSelect(items.get(index));
    }

    class CheckedPositionListener implements CompoundButton.OnCheckedChangeListener {

        private int position = -1;

        public CheckedPositionListener(int position){
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking is ignored, so the setChecked(false) calls on the other rows during the
            // redraw leave the selection unchanged.
            if (isChecked){
                selectItem(items.get(position).getPayType(),position);
                Logger.debug("list.get(position).getPayType():"+items.get(position).getPayType());
            }
        }
    }

    static final class ViewHolder{
        @Bind(R.id.credit_dialog_radio) CheckBox credit_dialog_radio;
        @Bind(R.id.credit_dialog_text_pay) TextView credit_dialog_text_pay;
        @Bind(R.id.credit_dialog_image) ImageView credit_dialog_image;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
