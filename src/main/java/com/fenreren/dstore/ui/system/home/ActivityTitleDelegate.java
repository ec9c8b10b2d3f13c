/*
 * Binds the home list's title rows. isForViewType claims TYPE_TITLE items, and bindViewHolder
 * writes the title and shows the "more" text only when showMore is set. It then stores the
 * TitleData as the row's tag so the shared onClick can read it back and choose a screen by its
 * type: 1 opens BusinessNewActivity, and 5 logs an analytics event and opens ActivityListActivity.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.ActivityListActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.business.BusinessNewActivity;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

public class ActivityTitleDelegate implements ItemViewBinder<HomeItem>, View.OnClickListener {

    public static class TitleData {
        /**
         * With the two-argument constructor the "more" label stays hidden.
         */
        public TitleData(String title, int type) {
            this.title = title;
            this.type = type;
            showMore = false;
        }

        public TitleData(String title, int type, boolean showMore) {
            this.title = title;
            this.type = type;
            this.showMore = showMore;
        }

        String title;
        int type;
        boolean showMore = false;
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_TITLE;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // The cast assumes every TYPE_TITLE item carries a TitleData; any other payload throws
        // ClassCastException here.
        TitleData data = (TitleData) item.data;
        holder.setText(R.id.item_title, data.title);
        holder.setVisible(R.id.more_tv, data.showMore);
        // One listener serves every row, so the tag is how onClick learns which title was tapped.
        holder.getConvertView().setTag(data);
        holder.getConvertView().setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_htitle;
    }

    @Override
    public void onClick(View v) {
        TitleData data = (TitleData) v.getTag();
        // A type other than 1 or 5 matches no case, so the click does nothing.
        switch (data.type) {
            case 1: {
                Intent intent = new Intent(v.getContext(), BusinessNewActivity.class);
                v.getContext().startActivity(intent);
            }
            break;
            case 5: {
                MobclickAgentTool.onEvent(v.getContext(),"Homepage_Activity_More");
                Intent intent = new Intent(v.getContext(), ActivityListActivity.class);
                v.getContext().startActivity(intent);
            }
            break;
        }
    }
}
