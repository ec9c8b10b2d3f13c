/*
 * Shows resume rows with a title and a date, one ResumeItem per row, and tags each row with its
 * item so the entry can be read back from the view.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;

import java.util.List;

/**
 * 简历界面Adapter类
 */

public class ResumeAdapter extends BaseListAdapter<ResumeAdapter.ResumeItem> {

    public ResumeAdapter(Context context, List<ResumeItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ResumeItem item = getItem(position);
        if (contentView == null) {
            // A row is inflated only when no recycled one is passed in, and both texts are
            // rewritten on every bind.
            contentView = inflater.inflate(R.layout.recruit_resume_item, null);
        }
        ((TextView) contentView.findViewById(R.id.title_txt)).setText(item.title);
        ((TextView) contentView.findViewById(R.id.date_txt)).setText(item.date);
        // Replaced on each bind, so a recycled row's tag always matches the text it currently
        // shows.
        contentView.setTag(item);
        return contentView;
    }

    /**
     * 简历
     */
    public static class ResumeItem {

        public int resumeId; //ID
        public String title;
        public String date;

        public ResumeItem(int resumeId, String title, String date) {
            this.resumeId = resumeId;
            this.title = title;
            this.date = date;
        }
    }

}
