/*
 * Fills one grid of a Macau news group. Each cell shows a NewsGridItem's name and image and stores
 * the item itself as the view's tag, which NewsMacauGroupAdapter.onItemClick hands to its
 * listener.
 */
package com.fenreren.dstore.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

public class NewsMacauGridAdapter extends BaseListAdapter<NewsMacauGroupAdapter.NewsGridItem> {
    public NewsMacauGridAdapter(Context ctx, List<NewsMacauGroupAdapter.NewsGridItem> items) {
        super(ctx, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsMacauGroupAdapter.NewsGridItem item = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.news_item_macau_grid, parent, false);
        }

        TextView nameText = (TextView) convertView.findViewById(R.id.name_txt);
        nameText.setText(item.name);

        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.img_iv);
        // A String image goes to UiUtils.loadImage, while an Integer is passed as the placeholder
        // with an empty URL. Any other type leaves the recycled ImageView showing whatever it had
        // before.
        if (item.image instanceof String) {
            UiUtils.loadImage(imgIcon, (String) item.image);
        } else if (item.image instanceof Integer) {
            UiUtils.loadImageWithHolder(imgIcon, "", ((Integer) item.image).intValue());
        }

        convertView.setTag(item);

        return convertView;
    }
}
