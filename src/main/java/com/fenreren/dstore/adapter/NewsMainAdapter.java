/*
 * Lists News.Info items, one news_fragment_item row per item, showing the title, description,
 * formatted add time, a thumbnail and a play marker for videos. getView recycles rows through a
 * ViewHolder whose views ButterKnife binds once per inflation. The list is held by reference, and
 * a null list counts as empty.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.News;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class NewsMainAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<News.Info> newsInfos;
    Context context;

    public NewsMainAdapter(Context context, List<News.Info> newsInfos) {
        this.context = context;
        this.newsInfos = newsInfos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // getItem and getView index the list directly, so the positions they get must lie below
        // this count.
        return newsInfos == null ? 0 : newsInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return newsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing views
        News.Info info = newsInfos.get(position);
        Logger.debug("info："+info.toString());
        // The holder is created and tagged only on fresh inflation, then read back from the tag on
        // both paths.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.news_fragment_item, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.textTitle.setText(info.getTitle());
        holder.textDescription.setText(info.getDescription());
        // add_time is converted to its decimal text before formatDateTime receives it.
        holder.news_time_text.setText(DateFormatUtils.formatDateTime(String.valueOf(info.getAdd_time())));
        // Only is_video equal to 1 shows the play marker; any other value hides it, which also
        // clears the marker on recycled rows.
        if(info.getIs_video()==1){
            holder.news_isplayer.setVisibility(View.VISIBLE);
        }else {
            holder.news_isplayer.setVisibility(View.GONE);
        }

        // The image view gets the file URL, with logo_default passed alongside it.
        ImageLoaderHelper.loadUrlWithError(context, info.getFile_url(), R.drawable.logo_default,holder.imageView);

        return convertView;
    }

    static final class ViewHolder {
        @Bind(R.id.news_title_text)
        TextView textTitle;
        @Bind(R.id.news_description_text)
        TextView textDescription;
        @Bind(R.id.news_time_text)
        TextView news_time_text;
        @Bind(R.id.news_title_image)
        ImageView imageView;
        @Bind(R.id.news_isplayer)
        ImageView news_isplayer;
        @Bind(R.id.news_advertisement)
        TextView news_advertisement;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
