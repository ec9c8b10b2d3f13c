/*
 * Lists recharge amounts as selectable cells. The constructor builds a fixed amount list from
 * lineCount, and applyFilter marks which amounts are available. setSelectedPosition tracks one
 * chosen cell, setDiscountRate changes the price line and computeItemWidth sizes cells to fill a
 * row; each redraws the whole list. convert reads the shared selection, rate and width fields,
 * styling cells gray when unavailable, white when selected and blue otherwise.
 */
package com.fenreren.dstore.ui.credit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值面额列表适配器
 */
public class RechargeAmountAdapter extends BaseRecyclerAdapter<RechargeAmountAdapter.RechargeItem> {

    /**
     * Index of the chosen cell, or -1 for none; it is not checked against availability or list
     * size.
     */
    private int selectedPosition = -1;
    /**
     * Cell width in pixels from computeItemWidth; -1 leaves the layout's own width.
     */
    private int itemWidth = -1;
    /**
     * Percentage of the face amount shown as the price; 100 shows the full amount.
     */
    private double discountRate = 100;

    public RechargeAmountAdapter(Context context, int lineCount) {
        super(context, R.layout.item_recharge_money, createItems(lineCount));
    }

    /**
     * Returns the face amount, not the discounted price, at that position.
     */
    public int getAmount(int position) {
        return mData.get(position).amount;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when a selection existed, so repeated calls do not redraw.
     */
    public void clearSelection() {
        if (selectedPosition != -1) {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the selection, then sets availability. An empty string (FILTER_NONE) disables every
     * item and "all" enables every item. Otherwise a comma list such as "50,200.0" enables 50 and
     * 200, because the int cast drops decimals, and disables the others. A non-numeric entry
     * throws NumberFormatException.
     */
    public void applyFilter(String filterAvailable) {
        selectedPosition = -1;
        if (TextUtils.isEmpty(filterAvailable)) {
            for (RechargeItem item : mData) {
                item.available = false;
            }
        } else if (filterAvailable.equals(FILTER_ALL)) {
            for (RechargeItem item : mData) {
                item.available = true;
            }
        } else {
            for (RechargeItem item : mData) {
                item.available = false;
            }
            String[] amount_array = filterAvailable.split(",");
            for (int i = 0; i < amount_array.length; i++) {
                int amount = (int) Float.parseFloat(amount_array[i]);
                for (RechargeItem item : mData) {
                    if (item.amount == amount) {
                        item.available = true;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Maps lineCount to a fixed list: 0 gives six amounts up to 1000, 1 or 4 give 50, 100, 200 and
     * 500, 2 gives 50 and 100, and any other value gives 50, 100 and 200. Every item starts
     * unavailable until applyFilter runs.
     */
    private static List<RechargeItem> createItems(int lineCount) {
        List<RechargeItem> items = new ArrayList<>();
        if (lineCount == 0) {
            items.add(new RechargeItem(50, false));
            items.add(new RechargeItem(100, false));
            items.add(new RechargeItem(200, false));
            items.add(new RechargeItem(300, false));
            items.add(new RechargeItem(500, false));
            items.add(new RechargeItem(1000, false));
        } else if (lineCount == 0 || lineCount == 1 || lineCount == 4) {
            items.add(new RechargeItem(50, false));
            items.add(new RechargeItem(100, false));
            items.add(new RechargeItem(200, false));
            items.add(new RechargeItem(500, false));
        } else if (lineCount == 2) {
            items.add(new RechargeItem(50, false));
            items.add(new RechargeItem(100, false));
        } else {
            items.add(new RechargeItem(50, false));
            items.add(new RechargeItem(100, false));
            items.add(new RechargeItem(200, false));
        }
        return items;
    }

    public static class RechargeItem {

        /**
         * Private, yet read and written directly by the enclosing adapter, which Java allows for
         * nested classes.
         */
        private int amount;
        private boolean available;

        public RechargeItem(int amount, boolean available) {
            this.amount = amount;
            this.available = available;
        }
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
        notifyDataSetChanged();
    }

    public void computeItemWidth(int lineCount, int containerWidth) {
        // Gap between cells: 10dp converted to pixels and rounded by adding 0.5 before truncating.
        int space = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, mContext
                .getResources().getDisplayMetrics()) + 0.5f);
        // Integer division drops any remainder; a 1000px container, 3 per row and a 20px gap give
        // (1000 - 40) / 3 = 320. A lineCount of 0 throws ArithmeticException.
        int itemWidth = (containerWidth - space * (lineCount - 1)) / lineCount;
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RechargeItem item, int position) {
        holder.setText(R.id.item_money, String.valueOf(item.amount));
        // Price is amount × rate / 100, so 200 at a rate of 95 gives 190.0 before formatting and
        // zero trimming.
        holder.setText(R.id.item_discount, mContext.getString(R.string.price_colon) + CommonUtils
                .trimTrailingZeros(TextHelper.formatAmount(item.amount * discountRate / 100)));
        // Enabled and selected states go on the cell itself, while the text colors below are set
        // explicitly for the same three cases.
        holder.itemView.setEnabled(item.available);
        holder.itemView.setSelected(position == selectedPosition);
        if (!item.available) {
            holder.setTextColorRes(R.id.item_money, R.color.text_gray);
            holder.setTextColorRes(R.id.item_discount, R.color.text_gray);
            holder.setTextColorRes(R.id.item_unit, R.color.text_gray);
        } else {
            if (position == selectedPosition) {
                holder.setTextColorRes(R.id.item_money, R.color.font_white);
                holder.setTextColorRes(R.id.item_discount, R.color.font_white);
                holder.setTextColorRes(R.id.item_unit, R.color.font_white);
            } else {
                holder.setTextColorRes(R.id.item_money, R.color.text_blue);
                holder.setTextColorRes(R.id.item_discount, R.color.text_blue);
                holder.setTextColorRes(R.id.item_unit, R.color.text_blue);
            }
        }

        // Width is applied only after computeItemWidth has run; the existing params object is
        // changed in place.
        if (itemWidth != -1) {
            holder.itemView.getLayoutParams().width = itemWidth;
        }
    }

    public static final String FILTER_NONE = "";
    public static final String FILTER_ALL = "all";
    public static final int DEFAULT_LIMIT = 10;
}
