/*
 * Lists cart items with one row each: thumbnail, name, quantity, price and, when it is higher, a
 * struck-through market price. The divider under the last row is hidden. Row views are bound by
 * ButterKnife when the ViewHolder is constructed for a newly inflated layout, and reused through
 * the view tag.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class WriteOrderAdapter extends BaseAdapter {
    private List<CartInfoItem> items;
    private Context context;
    /** 列表子项的布局加载器 */
    private LayoutInflater inflater;

    public WriteOrderAdapter(Context context, List<CartInfoItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // There is no null check, so the list passed to the constructor must not be null.
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @Bind(R.id.shopping_item_header)
        ImageView shoppingItemHeader;
        @Bind(R.id.shopping_item_title)
        TextView shoppingItemTitle;
        @Bind(R.id.shopping_item_price)
        TextView shoppingItemPrice;
        @Bind(R.id.shopping_item_number)
        TextView shoppingItemNumber;
        @Bind(R.id.shopping_item_paystate)
        TextView shoppingItemPaystate;
        @Bind(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        CartInfoItem item = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_shoppingitem, null);
            // The holder binds itself in its constructor and is stored in the tag, so recycled
            // rows skip the lookups.
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getGoods_thumb(), R.drawable.base_holder_11, viewHolder.shoppingItemHeader);
        // The quantity goes into shoppingItemPaystate as "x" followed by the number, e.g. 3
        // becomes x3.
        viewHolder.shoppingItemPaystate.setText("x"+ String.valueOf(item.getCart_goods_number()));
        viewHolder.shoppingItemTitle.setText(item.getGoods_name());

        TextHelper.showPriceText(context, item.getShop_price(), viewHolder.shoppingItemPrice);
        // The market price shows only when it is strictly above the shop price, e.g. 99 against 79
        // shows both. An equal or lower market price leaves the view INVISIBLE, which still takes
        // up its space in the row.
        if (item.getMarket_price() > item.getShop_price()) {
            viewHolder.shoppingItemNumber.setVisibility(View.VISIBLE);
            TextHelper.showPriceText(context, item.getMarket_price(), viewHolder.shoppingItemNumber);
            // The strike-through flag is OR-ed into the current paint flags, so the other flags
            // are kept. Nothing in this method clears it again.
            viewHolder.shoppingItemNumber.getPaint().setFlags(viewHolder.shoppingItemNumber.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        } else {
            viewHolder.shoppingItemNumber.setVisibility(View.INVISIBLE);
        }
        // Only the final position hides the divider, e.g. with 4 items just position 3. It is set
        // on every bind because a reused view keeps its previous visibility.
        viewHolder.line.setVisibility(position == getCount()-1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
