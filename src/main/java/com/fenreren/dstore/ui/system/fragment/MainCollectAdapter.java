/*
 * Binds MyCollectionInfo rows to main_collect_item views for the collection screen.
 * MainCollectFragment swaps the backing list through setData when the tab changes. getView reuses
 * convertView, so each row sets the visibility of both branches instead of only the visible one. A
 * row with isStore 1 shows its content text and hides the goods layout with the prices and view
 * count; any other value does the reverse.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.entity.MyCollectionInfo;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表：商品行顯示價格與人氣，店鋪行（isStore 1）顯示地址。
 */
class MainCollectAdapter extends BaseListAdapter<MyCollectionInfo> {

    MainCollectAdapter(Context context) {
        // The adapter starts with an empty list, so getCount is 0 until setData is called.
        super(context, new ArrayList<MyCollectionInfo>());
    }

    /** The list is kept, not copied, so the fragment's removals show after notifyDataSetChanged. */
    void setData(List<MyCollectionInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_collect_item, parent, false);
        }
        MyCollectionInfo item = items.get(position);
        ImageLoaderHelper.loadUrl(context, item.getShoppingHeader(), (ImageView) convertView.findViewById(R.id.collect_item_img));
        ((TextView) convertView.findViewById(R.id.collect_item_title)).setText(item.getShoppingTitle());
        // Only exactly 1 marks a store row; every other value is treated as goods.
        boolean store = item.getIsStore() == 1;
        TextView content = (TextView) convertView.findViewById(R.id.collect_item_content);
        content.setText(item.getShoppingContent());
        // Both views are set each time because a recycled view may come from a row of the other
        // kind.
        content.setVisibility(store ? View.VISIBLE : View.GONE);
        // The goods fields below are filled even for store rows, where they are hidden.
        convertView.findViewById(R.id.collect_item_goods_layout).setVisibility(store ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.collect_item_price)).setText(item.getShoppingAfterPrice());
        TextView before = (TextView) convertView.findViewById(R.id.collect_item_before_price);
        before.setText(item.getShoppingBeforePrice());
        // setFlags replaces all flags on the paint, so strike-through is combined with
        // anti-aliasing to keep the old price smooth.
        before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ((TextView) convertView.findViewById(R.id.collect_item_see)).setText(item.getShoppingSee());
        return convertView;
    }
}
